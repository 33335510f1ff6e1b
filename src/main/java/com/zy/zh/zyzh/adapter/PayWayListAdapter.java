/*
 * Lists payment methods for a bottom chooser, one CodePayChannelItem.PayModeVOListBean per row,
 * and reports taps through ItemClickListener. The adapter works in one of two modes. In normal
 * mode, pos marks the checked row. In scanned mode, the checkbox state is left alone and rows
 * whose method is unsupported are dimmed by a mask and made unclickable. Each row's icon is chosen
 * by whether the description names one of two wallets (logoUrl) or not (bankLogoUrl), with a local
 * balance icon when the URL is empty.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class PayWayListAdapter extends RecyclerView.Adapter<PayWayListAdapter.ViewHolder> {
    private List<CodePayChannelItem.PayModeVOListBean> list;
    private ItemClickListener mItemClickListener;
    private Context context;
    /**
     * Index of the row whose checkbox is checked in normal mode.
     */
    private int pos;
    /**
     * When true, support for each method decides the row's dimming and clickability, and pos is
     * not applied to the checkboxes.
     */
    private boolean isScanned;

    /**
     * Redraws every row so that exactly the checkbox at the new index is checked in normal mode.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public PayWayListAdapter(Context context, List<CodePayChannelItem.PayModeVOListBean> list, int pos) {
        this.context = context;
        this.list = list;
        this.pos = pos;
    }

    public void setScanned(boolean scanned) {
        isScanned = scanned;
    }

    /**
     * Must be set before rows are tapped, because every handler below calls it without a null
     * check.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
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
        // The mask's alpha controls the dimming: 0 leaves the row clear and 0.7 greys it out. The
        // text colour is the same in both branches.
        if (isScanned) {
            if (list.get(position).isSupportPayWay()) {
                holder.mask.setAlpha(0);
                holder.itemView.setClickable(true);
                holder.paySelect.setClickable(true);
                holder.payTv.setTextColor(context.getResources().getColor(R.color.textColor));
            } else {
                holder.mask.setAlpha((float) 0.7);
                holder.itemView.setClickable(false);
                holder.paySelect.setClickable(false);
                holder.payTv.setTextColor(context.getResources().getColor(R.color.textColor));
            }
        } else {
            if (pos == position) {
                holder.paySelect.setChecked(true);
            } else {
                holder.paySelect.setChecked(false);
            }
        }
        holder.payTv.setText(list.get(position).getPayModeDesc());
        holder.paySelect.setVisibility(View.VISIBLE);
        holder.account_status.setVisibility(View.GONE);
        // The tap is forwarded in normal mode, or in scanned mode only for a supported method. The
        // reported index is the holder's current adapter position, not the bound one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isScanned || (list.get(position).isSupportPayWay() && isScanned)) {
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        // Checking the box reports a tap on the whole row. Unchecking reports nothing.
        holder.paySelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        // Any pending load for this recycled ImageView is cancelled first. Otherwise a slower
        // request from the row's previous item could overwrite the new icon.
        Picasso.with(context).cancelRequest(holder.payIv);
        // Descriptions containing either wallet name use logoUrl, and all others use bankLogoUrl.
        // Both URLs are prefixed with the stored base_host.
        if (list.get(position).getPayModeDesc().contains("微信") || list.get(position).getPayModeDesc().contains("支付宝")) {
            if(!StringUtil.isEmpty(list.get(position).getLogoUrl())) {
                Picasso.with(context).load(SpUtil.getInstance().getString("base_host") + list.get(position).getLogoUrl()).into(holder.payIv);
            }else{
                holder.payIv.setImageResource(R.mipmap.icon_payway_balance);
            }
        } else {
            if(!StringUtil.isEmpty(list.get(position).getBankLogoUrl())) {
                Picasso.with(context).load(SpUtil.getInstance().getString("base_host") + list.get(position).getBankLogoUrl()).into(holder.payIv);
            }else{
                holder.payIv.setImageResource(R.mipmap.icon_payway_balance);
            }
        }
        // Taps on the status label are passed to onPopDismiss together with the label view.
        holder.account_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPopDismiss(holder.account_status);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callbacks to the screen that hosts the chooser. onItemClick receives the row view and its
     * position, and onPopDismiss receives the tapped status label.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onPopDismiss(View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mask;
        ImageView payIv;
        CheckBox paySelect;
        TextView payTv;
        TextView account_status;

        public ViewHolder(View dialogItem) {
            super(dialogItem);
            mask = dialogItem.findViewById(R.id.mask);
            payIv = dialogItem.findViewById(R.id.payway_iv);
            paySelect = dialogItem.findViewById(R.id.payway_select);
            payTv = dialogItem.findViewById(R.id.payway_tv);
            account_status = dialogItem.findViewById(R.id.account_status);
        }
    }
}
