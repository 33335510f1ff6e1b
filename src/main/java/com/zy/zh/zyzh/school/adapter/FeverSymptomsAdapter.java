/*
 * Binds a list of FeverSymptomsItem to rows, each showing a name and a check image. getView reuses
 * recycled rows through a ViewHolder kept in the view's tag. It reads isBo on every call, so a
 * changed flag shows once the list redraws.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.school.Item.FeverSymptomsItem;

import java.util.List;

/**
 * Symptom list: each symptom's name, with a tick while it is chosen (isBo).
 */
public class FeverSymptomsAdapter extends BaseAdapter {
    private Context context;
    private List<FeverSymptomsItem> list;
    private LayoutInflater inflater;

    public FeverSymptomsAdapter(Context context, List<FeverSymptomsItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list given to the constructor is stored as is, with no null check, so it must be
        // non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_name_check, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_item_name_check);
            holder.img_check = (ImageView) convertView.findViewById(R.id.img_item_name_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getName());
        // Set both ways on every bind, because a recycled row may still carry the previous item's
        // tick.
        holder.img_check.setVisibility(list.get(position).isBo() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class ViewHolder {
        private TextView tv_name;
        private ImageView img_check;
    }
}
