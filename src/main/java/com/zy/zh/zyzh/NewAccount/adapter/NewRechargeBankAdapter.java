/*
 * Lists bound cards in a RecyclerView using the pay-way row layout and tracks one selected row in
 * pos. Binding a row sets its name, loads its logo and checks the box only when the row is pos.
 * Tapping a row moves pos there, redraws all rows so the old check clears, and then calls the
 * listener set by setItemClickListener, which uses the pay-way adapter's click interface.
 */
package com.zy.zh.zyzh.NewAccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.BankCardUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;

import java.util.List;

/**
 * Bank card rows of the bottom card picker, in the row layout of the pay-way picker: logo, bank
 * name and a check box. pos is the checked row; -1 checks none.
 */
public class NewRechargeBankAdapter extends RecyclerView.Adapter<NewRechargeBankAdapter.ViewHolder> {
    private Context context;
    private List<RechargeItem> list;
    /**
     * Starts at the caller's value. -1, or any index outside the list, leaves every box unchecked
     * until a row is tapped.
     */
    private int pos;
    private PayWayListAdapter.ItemClickListener mItemClickListener;

    public NewRechargeBankAdapter(Context context, List<RechargeItem> list, int pos) {
        this.context = context;
        this.list = list;
        this.pos = pos;
    }

    public void setItemClickListener(PayWayListAdapter.ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.bottom_payway_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargeItem item = list.get(position);
        // Card rows never show the layout's mask or status label, so both are reset on every bind,
        // including for recycled rows.
        holder.mask.setAlpha(0);
        holder.account_status.setVisibility(View.GONE);
        holder.payTv.setText(item.getBankName());
        // The server logo, "base_host" plus the item's path, wins over the bundled bank image.
        if (!StringUtil.isEmpty(item.getBankLogo())) {
            Picasso.with(context).load(SpUtil.getInstance().getString("base_host") + item.getBankLogo()).into(holder.payIv);
        } else {
            // Cancels any Picasso load still pending for this recycled view. Otherwise it could
            // finish later and replace the bundled image with another row's logo.
            Picasso.with(context).cancelRequest(holder.payIv);
            holder.payIv.setImageResource(BankCardUtil.getBankImg(item.getBankName()));
        }
        // The listener is cleared before setChecked so a recycled row can't fire an old listener
        // while its state is being set.
        holder.paySelect.setOnCheckedChangeListener(null);
        holder.paySelect.setChecked(pos == position);
        // The box is not clickable, so it can't toggle on its own; its state follows only pos.
        holder.paySelect.setClickable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is used instead of the bound position because the holder may
                // have been moved or rebound since onBindViewHolder ran.
                pos = holder.getAdapterPosition();
                // A full refresh unchecks the previously checked row, whose index is overwritten
                // here and not kept.
                notifyDataSetChanged();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mask;
        ImageView payIv;
        CheckBox paySelect;
        TextView payTv;
        TextView account_status;

        public ViewHolder(View itemView) {
            super(itemView);
            mask = itemView.findViewById(R.id.mask);
            payIv = itemView.findViewById(R.id.payway_iv);
            paySelect = itemView.findViewById(R.id.payway_select);
            payTv = itemView.findViewById(R.id.payway_tv);
            account_status = itemView.findViewById(R.id.account_status);
        }
    }
}
