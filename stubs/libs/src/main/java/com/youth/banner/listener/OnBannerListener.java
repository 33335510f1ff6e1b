// Stand-in for com.youth.banner.listener.OnBannerListener (youth banner 1.4, not served on Maven
// Central).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The page at position (0-based, in the order of setImages) was clicked. */
    void OnBannerClick(int position);
}
