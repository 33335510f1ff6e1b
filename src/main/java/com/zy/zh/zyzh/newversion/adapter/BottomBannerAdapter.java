/*
 * Binds each entry's picture through GlideUtils into one item layout and, depending on type, its
 * name as well. The list, type and click callback are all set after construction. Taps report only
 * the adapter position, so the caller looks the entry up in its own copy of the list.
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
 * Horizontal row of activity pictures on the first page. Type 0 (the bottom banner) shows the
 * pictures only; type 1 (the activity row) shows each activity's name under its picture.
 */
public class BottomBannerAdapter extends RecyclerView.Adapter<BottomBannerAdapter.ViewHolder> {
    private Context context;
    private List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> list;
    /**
     * Type 0 unless setType is called; any value other than 1 hides the names.
     */
    private int type = 0;
    private OnItemClicker onItemClicker;

    public BottomBannerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list without notifying; the caller notifies. A null list shows no rows.
     */
    public void setList(List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> list) {
        this.list = list;
    }

    /**
     * Like setList, this takes effect on the next bind and does not notify.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView's layout params apply
        // and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Bind is only reached for rows counted by getItemCount, which is zero while the list is
        // null.
        MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean bean = list.get(position);
        GlideUtils.showImageView(context, bean.getPicUrl(), holder.img_banner);
        if (type == 1) {
            holder.tv_name.setText(bean.getName());
            holder.tv_name.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly so that a recycled holder which showed a name in type 1 does not
            // keep it.
            holder.tv_name.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicker != null) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows items that have moved since binding.
                    onItemClicker.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClicker {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_banner;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            img_banner = itemView.findViewById(R.id.img_bottom_banner);
            tv_name = itemView.findViewById(R.id.tv_bottom_banner_name);
        }
    }
}
