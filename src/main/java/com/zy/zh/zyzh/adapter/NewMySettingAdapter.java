/*
 * Binds RecyclerView rows from the parallel name and icon arrays. The length of name sets the row
 * count, and an icon is used only where icon has an entry for that position. Clicks on a row's
 * whole area go to the single OnItemClickListener. That listener is read at click time, so it can
 * be set or replaced at any point. The arrow is shown or hidden the same way for every row.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;

/**
 * Rows of the settings screens: an optional icon, the name and an arrow. name and icon are
 * parallel arrays held by reference, so a caller can change a name and notify. icon may be null,
 * which hides the icons.
 */
public class NewMySettingAdapter extends RecyclerView.Adapter<NewMySettingAdapter.ViewHolder> {
    private Context context;
    private String[] name;
    private int[] icon;
    private boolean showArrow;
    private OnItemClickListener onItemClickListener;

    public NewMySettingAdapter(Context context, String[] name, int[] icon, boolean showArrow) {
        this.context = context;
        this.name = name;
        this.icon = icon;
        this.showArrow = showArrow;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_setting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_name.setText(name[position]);
        // Checking icon.length lets icon be shorter than name. For example, with 3 names and 2
        // icons the third row shows no icon.
        if (icon != null && position < icon.length) {
            holder.img_icon.setImageResource(icon[position]);
            holder.img_icon.setVisibility(View.VISIBLE);
        } else {
            holder.img_icon.setVisibility(View.GONE);
        }
        holder.img_arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        // Every bind sets a new listener, which replaces the one left from the row's earlier
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time rather than taken from position, so it
                    // reflects moves made since the bind. It can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null name array gives an empty list.
        return name == null ? 0 : name.length;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_icon;
        TextView tv_name;
        ImageView img_arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_my_setting_icon);
            tv_name = itemView.findViewById(R.id.tv_my_setting_name);
            img_arrow = itemView.findViewById(R.id.img_my_setting_arrow);
        }
    }
}
