// Stand-in for com.scwang.smartrefresh.layout.api.RefreshHeader (SmartRefreshLayout 1.x, not
// served on Maven Central): marks the child view of a SmartRefreshLayout that is shown above the
// content while it is pulled down or refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
