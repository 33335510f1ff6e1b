// Stand-in for com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
// (SmartRefreshLayout 1.x, not served on Maven Central): a listener for every state of the layout,
// each method doing nothing until overridden.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleMultiPurposeListener {
    /**
     * The header moved: offset is how far (px) the content is pulled down, percent is
     * offset / headerHeight. isDragging tells a finger drag from the layout's own movement.
     */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
            int headerHeight, int extendHeight) {
    }

    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /** This layout has no load-more footer, so it never calls this. */
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
