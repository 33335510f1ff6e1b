/*
 * Base for paged ListView adapters. It owns the item list, and subclasses draw rows through the
 * two-argument getView, which the framework's getView calls without the parent. addResult stores
 * the total it is given and leaves the list alone. Items arrive only through addAll, which appends
 * them and redraws.
 */
package com.zy.zh.zyzh.beas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表适配器基类：addResult 先记录总数，子类解析数据后 addAll
 */
public abstract class BaseBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> list = new ArrayList<>();
    /**
     * Set by addResult and 0 until it is called.
     */
    protected int total;

    public BaseBaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract View getView(int position, View convertView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent is dropped, so subclasses inflate rows without it.
        return getView(position, convertView);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addResult(int total, String array) {
        this.total = total;
    }

    public void addAll(List<T> items) {
        // Items are appended rather than replaced, so each page adds to the ones before it. A null
        // page still triggers a redraw.
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    protected TextView getTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    protected ImageView getImageView(View view, int id) {
        return (ImageView) view.findViewById(id);
    }
}
