package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.ProjectItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.FormatUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;

import java.util.List;

/**
 * Shows financing projects as cards, one ProjectItem per project_find_item row. Each card shows
 * the amount in units of 万, the project name, a rate-and-term line with two highlighted figures,
 * and the company name. Row taps are passed to the OnItemClicker set on the adapter, which must be
 * in place before the first tap.
 */
public class ProjectFindListAdapter extends RecyclerView.Adapter<ProjectFindListAdapter.MyViewHolder> {

    private List<ProjectItem> datas;
    private Context context;

    public ProjectFindListAdapter(Context context, List<ProjectItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.project_find_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The raw financing amount is shown with the 万 suffix, and the amount text is then made
        // bold.
        holder.money_tv.setText(datas.get(position).getTheFinancingAmount() + "万");
        holder.title_tv.setText(datas.get(position).getTheProjectNeme());

        ZyzhTextUtils.setTextBold(holder.money_tv);

        String rate = FormatUtil.formatInterestRate(datas.get(position).getTheInterestRate());
        String endDate = datas.get(position).getApplicationPeriod();

        // The line is "利率" + rate + " 贷" + term + "个月". The fixed prefix and the " 贷" separator
        // are each two characters, which the span offsets below rely on.
        SpannableString spannableString = new SpannableString("利率" + rate + " 贷" + endDate + "个月");
        // The rate is coloured from index 2 to 2 + rate length. For example, with a rate "5.6%" of
        // length 4, the span covers 2 to 6.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA500")), 2, rate.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The term starts after the rate plus " 贷", at rate length + 4. Continuing the example, a
        // term "12" covers 8 to 10.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA500")), rate.length() + 4,
                rate.length() + 4 + endDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.rate_tv.setText(spannableString);
        holder.time_tv.setText(datas.get(position).getQyName());
        // The listener uses the position captured at bind time.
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
        TextView money_tv, title_tv, rate_tv, time_tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            money_tv = itemView.findViewById(R.id.money_tv);
            title_tv = itemView.findViewById(R.id.title_tv);
            rate_tv = itemView.findViewById(R.id.rate_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
        }
    }

    private OnItemClicker onItemClicker;

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClicker {
        public void onItemClick(int position);
    }
}
