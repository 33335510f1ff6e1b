package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.entity.GridBean;

import java.util.List;

/**
 * App grid of the all-apps screen: icon and name of each GridBean. The list is held by
 * reference, so callers change it in place and notify.
 */
public class MainHomeFragemtAdapter extends BaseAdapter {
    private Context context;
    private List<GridBean> list;
    private LayoutInflater inflater;
    /**
     * True for the top grid (the first group); both grids draw their cells the same way.
     */
    private boolean isTop;

    public MainHomeFragemtAdapter(Context context, List<GridBean> list) {
        this(context, list, false);
    }

    public MainHomeFragemtAdapter(Context context, List<GridBean> list, boolean isTop) {
        this.context = context;
        this.list = list;
        this.isTop = isTop;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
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
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getName());
        GlideUtils.showImageView(context, list.get(position).getIconUrl(), holder.img_icon);
        return convertView;
    }

    class ViewHolder {
        private ImageView img_icon;
        private TextView tv_name;
    }
}
