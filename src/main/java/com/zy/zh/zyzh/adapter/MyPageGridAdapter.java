/*
 * Fills a grid with one cell per menu bean: the name, an icon loaded through GlideUtils, and an
 * unread badge on the message entry. setData and setMessageNum only replace the values and do not
 * notify. A caller must call notifyDataSetChanged afterwards for the grid to redraw. The badge is
 * shown or hidden on every bind, so a reused cell never carries a badge over from another entry.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.MyMenuItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.GlideUtils;

import java.util.List;

/**
 * Menu grid of the "my" page. The message entry ("通知消息") carries the unread count as a badge.
 */
public class MyPageGridAdapter extends BaseAdapter {
    /**
     * Compared with both the bean's action and its name, so the message entry is found whichever
     * of the two holds this text.
     */
    private static final String MESSAGE_MENU = "通知消息";
    private Context context;
    private List<MyMenuItem.DataBean> data;
    private LayoutInflater inflater;
    /**
     * Unread count. Zero or a negative value hides the badge.
     */
    private int messageNum;

    public MyPageGridAdapter(Context context, List<MyMenuItem.DataBean> data, int messageNum) {
        this.context = context;
        this.data = data;
        this.messageNum = messageNum;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<MyMenuItem.DataBean> data) {
        // Only the reference changes. The grid keeps its old cells until it is notified.
        this.data = data;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a position.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_menu_icon_name, null);
            holder = new ViewHolder();
            holder.img_icon = (ImageView) convertView.findViewById(R.id.img_menu_icon);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_menu_name);
            holder.tv_badge = (TextView) convertView.findViewById(R.id.tv_menu_badge);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyMenuItem.DataBean bean = data.get(position);
        holder.tv_name.setText(bean.getName());
        GlideUtils.showImageView(context, bean.getIconUrl(), holder.img_icon);
        // Counts above 99 show as "99+".
        if (messageNum > 0 && (MESSAGE_MENU.equals(bean.getAndroidAction()) || MESSAGE_MENU.equals(bean.getName()))) {
            // For example, 5 shows "5" and 100 shows "99+".
            holder.tv_badge.setText(messageNum > 99 ? "99+" : String.valueOf(messageNum));
            holder.tv_badge.setVisibility(View.VISIBLE);
        } else {
            // GONE removes a badge that a reused cell showed for the message entry.
            holder.tv_badge.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        private ImageView img_icon;
        private TextView tv_name;
        private TextView tv_badge;
    }
}
