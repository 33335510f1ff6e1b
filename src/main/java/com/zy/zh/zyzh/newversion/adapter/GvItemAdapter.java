/*
 * Chooses one of two layouts for the whole list from the showStyle given at construction and binds
 * the name and picture, plus the description for cards. Taps are reported by adapter position
 * through OnItemClicker. Each view type has its own holder class, and bind tells them apart with
 * instanceof, so onCreateViewHolder and onBindViewHolder must agree on which holder goes with
 * which type.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.entity.MenuData;

import java.util.List;

/**
 * Entries of one menu group of the first page. Show styles 7, 8 and 10 (two columns) use the card
 * item with name, description and picture; the other styles an icon over the name.
 */
public class GvItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ICON = 0;
    private static final int TYPE_CARD = 1;
    private Context context;
    private List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean> list;
    /**
     * Fixed at construction with no setter, so a different style needs a new adapter.
     */
    private int showStyle;
    private OnItemClicker onItemClicker;

    public GvItemAdapter(Context context, List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean> list, int showStyle) {
        this.context = context;
        this.list = list;
        this.showStyle = showStyle;
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on showStyle, so every row gets the same type: style 8 gives TYPE_CARD and
        // item_gv_style_one, while style 3 gives TYPE_ICON and item_menu_icon_name.
        return (7 == showStyle || 8 == showStyle || 10 == showStyle) ? TYPE_CARD : TYPE_ICON;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CARD) {
            return new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_gv_style_one, parent, false));
        }
        return new IconHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_icon_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean bean = list.get(position);
        // The holder's class, chosen by onCreateViewHolder from the view type, decides which views
        // exist to fill.
        if (holder instanceof CardHolder) {
            CardHolder cardHolder = (CardHolder) holder;
            cardHolder.tv_name.setText(bean.getName());
            cardHolder.tv_content.setText(bean.getDescription());
            GlideUtils.showImageView(context, bean.getPicUrl(), cardHolder.img_pic);
        } else {
            IconHolder iconHolder = (IconHolder) holder;
            iconHolder.tv_name.setText(bean.getName());
            GlideUtils.showImageView(context, bean.getPicUrl(), iconHolder.img_icon);
        }
        // A new listener is set on every bind; it reads the position when clicked, so later
        // inserts or moves are reflected.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered clicker, taps do nothing.
                if (onItemClicker != null) {
                    onItemClicker.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor allows, counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClicker {
        void onItemClick(int index);
    }

    static class IconHolder extends RecyclerView.ViewHolder {
        ImageView img_icon;
        TextView tv_name;

        IconHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_menu_icon);
            tv_name = itemView.findViewById(R.id.tv_menu_name);
        }
    }

    /**
     * Holds the card layout's picture, name and description views.
     */
    static class CardHolder extends RecyclerView.ViewHolder {
        ImageView img_pic;
        TextView tv_name;
        TextView tv_content;

        CardHolder(View itemView) {
            super(itemView);
            img_pic = itemView.findViewById(R.id.gv_item_iv);
            tv_name = itemView.findViewById(R.id.gv_item_tv);
            tv_content = itemView.findViewById(R.id.gv_item_tv_content);
        }
    }
}
