// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x, not
// served on Maven Central): the layout as refresh listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the running refresh and hides the header. */
    RefreshLayout finishRefresh();
}
