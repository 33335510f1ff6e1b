package com.zy.zh.zyzh.newversion.imp;

/**
 * Tap on an entry inside a row of a nested list: parentPosition is the row, childPosition the
 * entry inside it.
 */
public interface OnItemChildClickListener {
    void onItemClick(int parentPosition, int childPosition);
}
