/*
 * Lists bank entries from RechargeItem objects, one payment_bank_item row each, showing a logo and
 * the bank name. The logo comes from the network when the item has a bank logo path, and otherwise
 * from a local image that BankCardUtil picks by bank name. Child views are found once at inflation
 * and cached in the tag holder for reuse.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.BankCardUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class PaymentBankListAdapter extends BaseAdapter {

    private Context context;
    private List<RechargeItem> list;
    private LayoutInflater inflater;

    public PaymentBankListAdapter(Context context, List<RechargeItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.payment_bank_item, null);
            holder = new ViewHolder();
            // Child views are resolved only when the row is first inflated. Recycled rows reuse
            // the references stored in the tag.
            holder.bank_ic = (ImageView) convertView.findViewById(R.id.bank_ic);
            holder.bank_tv = (TextView) convertView.findViewById(R.id.bank_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A non-empty logo path is loaded from the stored base_host prefix plus that path.
        if (!StringUtil.isEmpty(list.get(position).getBankLogo())) {
            Picasso.with(context).load(SpUtil.getInstance().getString("base_host") + list.get(position).getBankLogo())
                    .into(holder.bank_ic);
        } else {
            // The pending network load is cancelled before the local image is set. This keeps an
            // earlier request for a recycled row from replacing it.
            Picasso.with(context).cancelRequest(holder.bank_ic);
            holder.bank_ic.setImageResource(BankCardUtil.getBankImg(list.get(position).getBankName()));
        }
        try {
            holder.bank_tv.setText(list.get(position).getBankName());
        } catch (Exception e) {
            holder.bank_tv.setText(list.get(position).getBankName());
        }
        return convertView;
    }

    class ViewHolder {
        private ImageView bank_ic;
        private TextView bank_tv;
    }

}
