/*
 * Shows project status cards, one ProjectStatusItem per project_status_item row. Each card shows a
 * bold start date and project name, the company name, a formatted interest rate, the amount in 万
 * and the term in 个月. Taps on a row report its bind-time position to the OnItemClicker, which must
 * be set before any row is tapped.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.ProjectStatusItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.FormatUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;

import java.util.List;

public class ProjectStatusAdapter extends RecyclerView.Adapter<ProjectStatusAdapter.MyViewHolder> {

    private Context context;
    private List<ProjectStatusItem> datas;

    public ProjectStatusAdapter(Context context, List<ProjectStatusItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.project_status_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The item is fetched once and reused for every field below.
        ProjectStatusItem item = datas.get(position);
        holder.time_tv.setText(item.getStartDate());
        ZyzhTextUtils.setTextBold(holder.time_tv);
        holder.title_tv.setText(item.getProjectName());
        ZyzhTextUtils.setTextBold(holder.title_tv);

        holder.name_tv.setText(item.getQyName());
        // FormatUtil formats the rate, and the amount and term only get a unit suffix appended.
        holder.rate_tv.setText(FormatUtil.formatInterestRate(item.getTheInterestRate()));
        holder.money_tv.setText(item.getTheFinancingAmount() + "万");
        holder.limit_tv.setText(item.getApplicationPeriod() + "个月");

        // The position is the one captured at bind time. If items shift without a rebind, the
        // reported index can differ from the row's current place.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicker.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView time_tv, title_tv, name_tv, rate_tv, money_tv, limit_tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            time_tv = itemView.findViewById(R.id.time_tv);
            title_tv = itemView.findViewById(R.id.title_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            rate_tv = itemView.findViewById(R.id.rate_tv);
            money_tv = itemView.findViewById(R.id.money_tv);
            limit_tv = itemView.findViewById(R.id.limit_tv);
        }
    }

    private OnItemClicker onItemClicker;

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    /**
     * Receives the position of the tapped row as bound.
     */
    public interface OnItemClicker {
        public void onItemClick(int position);
    }
}
