/*
 * Renders LifeAndMyItem rows, each with a bold title above a nested grid built by
 * LifePageGroupAdapter.MenuAdapter. The caller supplies rows through setList and refreshes
 * afterwards. Each bind creates a fresh inner adapter and layout manager for that holder's grid. A
 * tap in an inner grid becomes a (row, menu) pair for the single listener, if one is set.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.newversion.imp.OnItemChildClickListener;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;

import java.util.List;

/**
 * Menu groups of the "my" page: each row is one LifeAndMyItem with its name over a grid of the
 * menus of its first group. Taps go to the OnItemChildClickListener as (row, menu index).
 */
public class MyPageMenuAdapter extends RecyclerView.Adapter<MyPageMenuAdapter.ViewHolder> {
    /**
     * Column count of each inner grid; with 4, a group of 6 menus fills one row and two cells of a
     * second.
     */
    private static final int SPAN_COUNT = 4;
    private Activity activity;
    private List<LifeAndMyItem> list;
    private OnItemChildClickListener onItemChildClickListener;

    public MyPageMenuAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list without notifying; the caller notifies.
     */
    public void setList(List<LifeAndMyItem> list) {
        this.list = list;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, so the row gets RecyclerView layout params and
        // the RecyclerView attaches it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_life_menu_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LifeAndMyItem item = list.get(position);
        holder.tv_name.setText(item.getName());
        ZyzhTextUtils.setTextBold(holder.tv_name);
        // A new inner adapter is built on every bind, so a recycled holder never keeps the
        // previous row's menus.
        LifePageGroupAdapter.MenuAdapter menuAdapter = new LifePageGroupAdapter.MenuAdapter(activity, LifePageGroupAdapter.menusOf(item));
        menuAdapter.setOnItemClicker(new LifePageGroupAdapter.MenuAdapter.OnItemClicker() {
            @Override
            public void onItemClick(int index) {
                if (onItemChildClickListener != null) {
                    // The row is read at tap time rather than captured from position, so it stays
                    // correct after rows move; it is RecyclerView.NO_POSITION if the row was
                    // removed in the meantime.
                    onItemChildClickListener.onItemClick(holder.getAdapterPosition(), index);
                }
            }
        });
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, SPAN_COUNT));
        // The grid sits inside the outer scrolling list, so it does not scroll on its own.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setAdapter(menuAdapter);
    }

    @Override
    public int getItemCount() {
        // Stays zero until setList gives a list, so the adapter can be attached before any data
        // arrives.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_life_menu_group_name);
            recyclerView = itemView.findViewById(R.id.rv_life_menu_group);
        }
    }
}
