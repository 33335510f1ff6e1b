/*
 * Adapts a menu list to grid cells with the icon above the name. The list is untyped, and type
 * decides how getView casts each element: type 1 needs fixed-menu beans and any other type needs
 * ordinary-menu beans, or the cast throws ClassCastException. Cells reuse their views through a
 * ViewHolder kept in the view's tag, and icons load through GlideUtils.
 */
package com.zy.zh.zyzh.NewAccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.entity.MenuData;

import java.util.List;

/**
 * Menu grids of the first page, icon over name. type 1 (FirstPageFragment.TOPMENU) serves the
 * fixed menus, type 2 (MENULIST) the ordinary menus below them.
 */
public class FirstMenuAdapter extends BaseAdapter {
    /**
     * Local copy of the fixed-menu type value. It must stay equal to the value callers pass for
     * fixed menus, or those lists take the wrong cast.
     */
    private static final int TOPMENU = 1;
    private Context context;
    private List<?> list;
    private int type;
    private LayoutInflater inflater;

    /**
     * list holds FixedAppMenuBean for type 1 and OrdinaryAppMenusBean for type 2.
     */
    public FirstMenuAdapter(Context context, List<?> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list without notifying; the caller notifies.
     */
    public void setList(List<?> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only for a new cell. Recycled cells carry their holder in the tag,
        // which saves the findViewById calls on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_menu_icon_name, null);
            holder = new ViewHolder();
            holder.img_icon = (ImageView) convertView.findViewById(R.id.img_menu_icon);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_menu_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name;
        String iconUrl;
        // Any type other than 1, not only 2, takes the ordinary-menu branch.
        if (type == TOPMENU) {
            MenuData.DataBean.MenuVoBean.FixedAppMenuBean bean = (MenuData.DataBean.MenuVoBean.FixedAppMenuBean) list.get(position);
            name = bean.getName();
            iconUrl = bean.getIconUrl();
        } else {
            MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean bean = (MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean) list.get(position);
            name = bean.getName();
            iconUrl = bean.getIconUrl();
        }
        holder.tv_name.setText(name);
        GlideUtils.showImageView(context, iconUrl, holder.img_icon);
        return convertView;
    }

    class ViewHolder {
        private ImageView img_icon;
        private TextView tv_name;
    }
}
