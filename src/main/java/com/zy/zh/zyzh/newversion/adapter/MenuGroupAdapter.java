/*
 * Binds each home-page menu group to one RecyclerView row. Each row has a title, an optional
 * "more" link, and either a nested item grid or, for show style 9, three fixed tiles.
 * onBindViewHolder reads the group's show style to decide whether the more link is shown, how many
 * columns the grid has and which spacing decoration it gets. The type field, set through setType,
 * chooses which of the group's two item lists is used. Every click goes to the single
 * OnItemClicker as the group position plus, for items, the item index. When the holiday flag is
 * on, colors and images are first read from fixed SpUtil keys.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.SpaceItemDecoration;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/*
首页按照数据改适配器
 */
public class MenuGroupAdapter extends RecyclerView.Adapter<MenuGroupAdapter.MyViewHolder> {

    private Context context;
    /**
     * getItemCount treats a null list as empty, so the adapter may be built before data arrives.
     */
    private List<MenuData.DataBean.RecommendMenuGroupVosBean> list;//所有数据
    /**
     * Click handlers read this field only when a click happens, so it must be set before the user
     * can tap a row.
     */
    private OnItemClicker onItemClicker;
    /**
     * Built on the first bind of a show-style-1 group and reused for every later style-1 grid.
     */
    private SpaceItemDecoration itemDecoration;
    /**
     * Built on the first bind of a show-style-2 group and reused for every later style-2 grid.
     */
    private SpaceItemDecoration itemDecoration2;
    private int type = 0;//用来区分数据来源
    /**
     * Fixed at construction; when true, onBindViewHolder applies the SpUtil-driven colors and
     * images.
     */
    private boolean isNationalDay;//节日模板

    /**
     * Affects only rows bound after the call; rows already on screen keep their old item list
     * until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Swaps the reference only and sends no notification, so the caller must trigger a notify call
     * for visible rows to change.
     */
    public void setList(List<MenuData.DataBean.RecommendMenuGroupVosBean> mlist) {
        list = mlist;
    }


    /**
     * A null mlist shows no rows; the holiday flag cannot be changed after this.
     */
    public MenuGroupAdapter(Context mContext, List<MenuData.DataBean.RecommendMenuGroupVosBean> mlist, boolean isNationalDay) {
        context = mContext;
        list = mlist;
        this.isNationalDay = isNationalDay;
    }


    //创建视图
    @Override
    public MenuGroupAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_rv_menugroup, parent, false);
        MenuGroupAdapter.MyViewHolder holder = new MenuGroupAdapter.MyViewHolder(v);
        return holder;
    }

    /**
     * Holders are recycled, so ll_all, style6LinearLayout and gv_item get an explicit visibility
     * on every path through this method; otherwise a row could keep the state of the group it
     * showed before.
     */
    @Override
    public void onBindViewHolder(MenuGroupAdapter.MyViewHolder holder, final int position) {
        //样式2和3不显示更多button
        if (2 != list.get(position).getShowStyle() && 3 != list.get(position).getShowStyle()) {
            //显示分割线和更多
            if ("1".equals(list.get(position).getLoadEnabled())) {//这里可以判断不显示更多按钮
                // Example: show style 1 with loadEnabled "1" shows the link. Style 1 with any
                // other value, and styles 2 and 3 whatever the value, hide it.
                holder.ll_all.setVisibility(View.VISIBLE);
            } else {
                holder.ll_all.setVisibility(View.GONE);
            }
        } else if (3 == list.get(position).getShowStyle()) {
            //隐藏分割线和更多
            holder.ll_all.setVisibility(View.GONE);
        } else {
            //隐藏分割线和更多
            holder.ll_all.setVisibility(View.GONE);
        }
        //标题
        holder.tv_title.setText(list.get(position).getName());
        ZyzhTextUtils.setTextBold(holder.tv_title);//设置粗体
        //更多
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the group position captured when this row was bound.
                onItemClicker.onAllClick(position);
            }
        });

        if (isNationalDay) {
            // Color.parseColor throws on a missing or malformed color string, and the empty catch
            // then skips every later call in this block. The order of these calls therefore
            // decides which styling still applies when one key is bad.
            try {
                String mainColor = SpUtil.getInstance().getString("index_title_icon");
                holder.line1.setBackgroundColor(Color.parseColor(mainColor));
                GlideUtils.showImageView(context, SpUtil.getInstance().getString("config_home_title_icon"), holder.lineImageView);
                GlideUtils.showImageView(context, SpUtil.getInstance().getString("config_home_service_style_six"), holder.goLookImageView);
                holder.tv_more.setTextColor(Color.parseColor(SpUtil.getInstance().getString("index_see_more")));
                //设置背景色
                holder.item1RelativeLayout.setRectAdius(5.0F);
                holder.item2RelativeLayout.setRectAdius(5.0F);
                holder.item3RelativeLayout.setRectAdius(5.0F);
                holder.item1RelativeLayout.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
                holder.item2RelativeLayout.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
                holder.item3RelativeLayout.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
            } catch (Exception e) {

            }

        }
        // In the style-9 branch this list is checked for null before any item is read.
        List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean> beanList;
        //按type选择数据来源
        LogUtil.showLog("MENUGROUP==", "type==" + type);
        // type 1 reads getAppActivityMenuVos; any other value, including the default 0, reads
        // getAppActivityMenuVosjaon. The grid branch below repeats the same choice.
        if (1 == type) {
            beanList = list.get(position).getAppActivityMenuVos();
        } else {
            beanList = list.get(position).getAppActivityMenuVosjaon();
        }
        // Style 9 shows three fixed tiles instead of the grid. They are filled only when there are
        // at least three items, and items past the third are not shown. With fewer than three,
        // the tiles are hidden.
        if (9 == list.get(position).getShowStyle()) {
            holder.style6LinearLayout.setVisibility(View.VISIBLE);
            holder.gv_item.setVisibility(View.GONE);
            // The null test comes first, so a null list takes the hidden path instead of throwing
            // on size().
            if (null != beanList && beanList.size() > 2) {
                for (int i = 0; i < 3; i++) {
                    MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean menuObj = beanList.get(i);
                    // Item i goes to entry i of the title and image lists, which the holder filled
                    // in tile order 1, 2, 3.
                    holder.titleTextViewList.get(i).setText(menuObj.getName());
                    ZyzhTextUtils.setTextBold(holder.titleTextViewList.get(i));//设置粗体
                    //加载图片
                    ImageUtil.getDownImageUrl(beanList.get(i).getPicUrl(), holder.style6ImageViewList.get(i));
                }
                // Only the first item's description is used. TextUtils.isEmpty also covers null,
                // and in that case the text view is hidden.
                if (!TextUtils.isEmpty(beanList.get(0).getDescription())) {
                    holder.decTextView.setText(beanList.get(0).getDescription());
                    holder.decTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.decTextView.setVisibility(View.GONE);
                }
            } else {
                // gv_item was already set to GONE above, so this row shows only its title and, if
                // enabled, the more link.
                holder.style6LinearLayout.setVisibility(View.GONE);
            }
        } else {
            holder.style6LinearLayout.setVisibility(View.GONE);
            holder.gv_item.setVisibility(View.VISIBLE);
            // xz is the group's show style; it sets the column count and decoration and is passed
            // on to GvItemAdapter.
            int xz = list.get(position).getShowStyle();
            // A fresh GvItemAdapter is created on every bind, over the same list the type choice
            // selects.
            GvItemAdapter gvItemAdapter;
            if (1 == type) {
                gvItemAdapter = new GvItemAdapter(context, list.get(position).getAppActivityMenuVos(), xz);
            } else {
                gvItemAdapter = new GvItemAdapter(context, list.get(position).getAppActivityMenuVosjaon(), xz);
            }
            // addItemDecoration adds rather than replaces, so without these removals a recycled
            // row would collect spacing from every group it had shown.
            if (itemDecoration != null) {
                holder.gv_item.removeItemDecoration(itemDecoration);
            }
            if (itemDecoration2 != null) {
                holder.gv_item.removeItemDecoration(itemDecoration2);
            }
            //判断类型
            if (7 == xz || 8 == xz || 10 == xz) {
                holder.gv_item.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                holder.gv_item.setLayoutManager(new GridLayoutManager(context, 3));//每列数
                if (1 == xz) {//如果当前类型要设置分割线，则设置
                    // Each decoration is created once per adapter and shared by the grids of its
                    // style. Decorations are removed from gv_item on every bind and the one for
                    // the current style is added back.
                    if (itemDecoration == null) {
                        itemDecoration = new SpaceItemDecoration(context, 1);
                    }
                    holder.gv_item.addItemDecoration(itemDecoration);
                } else if (2 == xz) {
                    if (itemDecoration2 == null) {
                        itemDecoration2 = new SpaceItemDecoration(context, 2);
                    }
                    holder.gv_item.addItemDecoration(itemDecoration2);
                }
            }
            holder.gv_item.setAdapter(gvItemAdapter);
            // Turns a grid cell index into onItemClick(group position, cell index).
            gvItemAdapter.setOnItemClicker(new GvItemAdapter.OnItemClicker() {
                @Override
                public void onItemClick(int index) {
                    onItemClicker.onItemClick(position, index);
                }
            });
        }

        // The tile listeners are set on every bind, even when the grid is shown. Tiles report item
        // indices 0, 1 and 2, matching the order they were filled above.
        holder.item1RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicker.onItemClick(position, 0);
            }
        });
        holder.item2RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicker.onItemClick(position, 1);
            }
        });
        holder.item3RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicker.onItemClick(position, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, an adapter built with a null list and no later setList shows zero rows.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Rows already bound also use the new listener, because their handlers read this field at
     * click time.
     */
    public void setOnItemClicker(OnItemClicker mOnItemClicker) {
        this.onItemClicker = mOnItemClicker;
    }

    /**
     * pos is the group's position in the list; gvpos is the item index within that group's list, 0
     * to 2 for the tiles.
     */
    public interface OnItemClicker {
        void onAllClick(int pos);

        void onItemClick(int pos, int gvpos);
    }

    /**
     * Looks up each child view once per inflated row, so rebinding reuses these references without
     * further findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_more;
        RecyclerView gv_item;
        TextView tv_title;
        LinearLayout ll_all;
        RoundRelativeLayout line1;
        ImageView lineImageView;
        ImageView goLookImageView;
        LinearLayout style6LinearLayout;
        ImageView item1ImageView;
        ImageView item2ImageView;
        ImageView item3ImageView;
        TextView title1TextView;
        TextView title2TextView;
        TextView title3TextView;
        TextView decTextView;
        RoundRelativeLayout item1RelativeLayout;
        RoundRelativeLayout item2RelativeLayout;
        RoundRelativeLayout item3RelativeLayout;
        List<ImageView> style6ImageViewList;
        List<TextView> titleTextViewList;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_more = (TextView) itemView.findViewById(R.id.tv_more);
            line1 = (RoundRelativeLayout) itemView.findViewById(R.id.line1);
            gv_item = (RecyclerView) itemView.findViewById(R.id.gv_item);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_all = (LinearLayout) itemView.findViewById(R.id.ll_all);
            lineImageView = (ImageView) itemView.findViewById(R.id.img_item_rv_menu_group_line);
            goLookImageView = (ImageView) itemView.findViewById(R.id.img_item_rv_menu_group_go_look);
            style6LinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_rv_menu_group_style6);
            item1ImageView = (ImageView) itemView.findViewById(R.id.img_item_rv_menu_group_first);
            item2ImageView = (ImageView) itemView.findViewById(R.id.img_item_rv_menu_group_second);
            item3ImageView = (ImageView) itemView.findViewById(R.id.img_item_rv_menu_group_third);
            title1TextView = (TextView) itemView.findViewById(R.id.tv_item_rv_menu_group_title1);
            title2TextView = (TextView) itemView.findViewById(R.id.tv_item_rv_menu_group_title2);
            title3TextView = (TextView) itemView.findViewById(R.id.tv_item_rv_menu_group_title3);
            decTextView = (TextView) itemView.findViewById(R.id.tv_item_rv_menu_group_dec);
            item1RelativeLayout = (RoundRelativeLayout) itemView.findViewById(R.id.rl_item_rv_menu_group_item1);
            item2RelativeLayout = (RoundRelativeLayout) itemView.findViewById(R.id.rl_item_rv_menu_group_item2);
            item3RelativeLayout = (RoundRelativeLayout) itemView.findViewById(R.id.rl_item_rv_menu_group_item3);


            // The order here must match item indices 0 to 2, since onBindViewHolder writes item i
            // into entry i.
            titleTextViewList = new ArrayList<>();
            titleTextViewList.add(title1TextView);
            titleTextViewList.add(title2TextView);
            titleTextViewList.add(title3TextView);

            style6ImageViewList = new ArrayList<>();
            style6ImageViewList.add(item1ImageView);
            style6ImageViewList.add(item2ImageView);
            style6ImageViewList.add(item3ImageView);
        }
    }
}
