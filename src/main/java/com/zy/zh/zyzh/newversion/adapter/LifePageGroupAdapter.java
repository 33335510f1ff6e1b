/*
 * Binds each LifeAndMyItem to a bold title, an optional festival colour bar and a nested
 * four-column grid built from menusOf, giving every row its own MenuAdapter. A grid tap comes back
 * to openMenu with the menu taken from that row's list. openMenu checks its gates in order and
 * stops at the first that fails, showing a login screen, dialog or toast. Menus that pass open an
 * H5 page, a native action, or an external channel through HomePageClickUtil; an H5 page waits for
 * a location permission request when its URL asks for one.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;

import java.util.List;

/**
 * Menu groups of the life page: each row is one LifeAndMyItem with its name over a grid of the
 * menus of its first group. Taps are handled here, through the same gates as the "my" page menus:
 * login, identity level, electronic account, then the opening itself.
 */
public class LifePageGroupAdapter extends RecyclerView.Adapter<LifePageGroupAdapter.ViewHolder> {
    /**
     * Columns in each group's menu grid.
     */
    private static final int SPAN_COUNT = 4;
    private Activity activity;
    private List<LifeAndMyItem> list;
    /**
     * Festival mode colours each row's title bar with the stored "index_title_icon" value.
     */
    private boolean isNationalDay;

    public LifePageGroupAdapter(Activity activity, List<LifeAndMyItem> list, boolean isNationalDay) {
        this.activity = activity;
        this.list = list;
        this.isNationalDay = isNationalDay;
    }

    /**
     * Replaces the list and redraws; null shows no rows.
     */
    public void setList(List<LifeAndMyItem> list) {
        // Redraws all rows, which rebuilds every nested grid.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_life_menu_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LifeAndMyItem item = list.get(position);
        holder.tv_name.setText(item.getName());
        ZyzhTextUtils.setTextBold(holder.tv_name);
        if (isNationalDay) {
            // Color.parseColor throws on a missing or malformed stored value; the catch leaves the
            // bar at its layout colour in that case.
            try {
                holder.line.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("index_title_icon")));
            } catch (Exception e) {
            }
        }
        // May be null, which MenuAdapter shows as an empty grid; the click handler only runs for
        // existing cells, so menus is non-null there.
        final List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> menus = menusOf(item);
        // A fresh adapter per bind keeps each recycled row tied to the menus of the item it now
        // shows.
        MenuAdapter menuAdapter = new MenuAdapter(activity, menus);
        menuAdapter.setOnItemClicker(new MenuAdapter.OnItemClicker() {
            @Override
            public void onItemClick(int index) {
                openMenu(menus.get(index));
            }
        });
        // Nested scrolling is off so the grid scrolls with the outer list instead of on its own.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, SPAN_COUNT));
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setAdapter(menuAdapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The menus of the item's first group; null when it has none.
     */
    static List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> menusOf(LifeAndMyItem item) {
        // Only the first group counts: an item with two groups shows the menus of index 0 and
        // ignores the second. A null or empty group list gives null.
        if (item.getAppLifeGroupDTOList() == null || item.getAppLifeGroupDTOList().isEmpty()) {
            return null;
        }
        return item.getAppLifeGroupDTOList().get(0).getLifeMenuDTOList();
    }

    /**
     * Each gate that fails shows its own prompt and returns, so a menu needing login, level 3 and
     * an account reports only the first unmet requirement.
     */
    private void openMenu(LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean menu) {
        // loginEnabled "1" needs a logged-in user; other values skip this check.
        if ("1".equals(menu.getLoginEnabled()) && !LoginInfo.getInstance(activity).isAutoLogin()) {
            HomePageClickUtil.openActivity(NewLoginActivity.class, activity);
            return;
        }
        // authLevel "1" needs any stored level other than 0, authLevel "3" needs exactly 3, and
        // other values skip the check. For example, stored level 2 passes "1" but gets the upgrade
        // dialog for "3".
        if ("1".equals(menu.getAuthLevel())) {
            if (SpUtil.getInstance().getInteger("authentication_level") == 0) {
                HomePageClickUtil.showIdentityDialog(activity);
                return;
            }
        } else if ("3".equals(menu.getAuthLevel())) {
            if (3 != SpUtil.getInstance().getInteger("authentication_level")) {
                HomePageClickUtil.showIdentityUpDialog(activity);
                return;
            }
        }
        // tradeStatus "1" needs the stored account_Status3 flag to be true.
        if ("1".equals(menu.getTradeStatus()) && !SpUtil.getInstance().getBoolean("account_Status3")) {
            HomePageClickUtil.shopBankTipOpen(activity);
            return;
        }
        // applicationType "0" opens inside the app and "1" through an external channel; other
        // values do nothing.
        if ("0".equals(menu.getApplicationType())) {
            // loadType 1 opens an H5 page and 2 a native action; other values do nothing.
            switch (menu.getLoadType()) {
                case 1:
                    if (menu.getJumpUrl() != null && !menu.getJumpUrl().equals("")) {
                        // The [用户标识] placeholder in the URL is replaced with the user's sysUserId
                        // before opening.
                        String url = menu.getJumpUrl().replace("[用户标识]", LoginInfo.getInstance(activity).getUser().getSysUserId());
                        // Checked on the original jumpUrl; a URL containing action=location waits
                        // for the location permission before the page opens.
                        if (menu.getJumpUrl().contains("action=location")) {
                            openAfterLocationPermission(url);
                        } else {
                            openWeb(url);
                        }
                    } else {
                        // A null or empty jumpUrl shows the no_open_hint string instead of opening
                        // anything.
                        DialogUtil.getInstance().showToast(activity, activity.getString(R.string.no_open_hint));
                    }
                    break;
                case 2:
                    HomePageClickUtil.openAction(activity, menu.getAndroidAction());
                    break;
            }
        } else if ("1".equals(menu.getApplicationType())) {
            // openChannel "0", "1" and "2" each go to their own HomePageClickUtil helper with
            // appletId and/or pageUrl; any other value does nothing.
            if ("0".equals(menu.getOpenChannel())) {
                HomePageClickUtil.openWxMiniProgram(activity, menu.getAppletId(), menu.getPageUrl());
            } else if ("1".equals(menu.getOpenChannel())) {
                HomePageClickUtil.openAliPayMiniProgram(activity, menu.getAppletId(), menu.getPageUrl());
            } else if ("2".equals(menu.getOpenChannel())) {
                HomePageClickUtil.openYSF(activity, menu.getPageUrl());
            }
        }
    }

    private void openAfterLocationPermission(final String url) {
        // Request code 205 identifies this request; onGranted opens the page only when that code
        // comes back.
        PermissionCheckUtil.checkLocationPermission(activity, 205, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 205) {
                    openWeb(url);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                // On denial only a toast is shown and the page is not opened.
                DialogUtil.getInstance().showToast(activity, "未同意获取定位权限");
            }
        });
    }

    /**
     * WebViewActivity receives the final URL under the "url" key.
     */
    private void openWeb(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        HomePageClickUtil.openActivity(WebViewActivity.class, bundle, activity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View line;
        TextView tv_name;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.view_life_menu_group_line);
            tv_name = itemView.findViewById(R.id.tv_life_menu_group_name);
            recyclerView = itemView.findViewById(R.id.rv_life_menu_group);
        }
    }

    /**
     * Grid of the menus of one group: icon over name. Also used by MyPageMenuAdapter.
     */
    static class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {
        private Context context;
        private List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> menus;
        private OnItemClicker onItemClicker;

        MenuAdapter(Context context, List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> menus) {
            this.context = context;
            this.menus = menus;
        }

        void setOnItemClicker(OnItemClicker onItemClicker) {
            this.onItemClicker = onItemClicker;
        }

        @NonNull
        @Override
        public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_icon_name, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
            holder.tv_name.setText(menus.get(position).getName());
            GlideUtils.showImageView(context, menus.get(position).getImageUrl(), holder.img_icon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClicker != null) {
                        // The position is read when clicked, and LifePageGroupAdapter uses it as
                        // an index into the same menus list.
                        onItemClicker.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A group without menus (a null list) shows no cells.
            return menus == null ? 0 : menus.size();
        }

        interface OnItemClicker {
            void onItemClick(int index);
        }

        static class MenuHolder extends RecyclerView.ViewHolder {
            ImageView img_icon;
            TextView tv_name;

            MenuHolder(View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_menu_icon);
                tv_name = itemView.findViewById(R.id.tv_menu_name);
            }
        }
    }
}
