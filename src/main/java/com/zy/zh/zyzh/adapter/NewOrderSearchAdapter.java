/*
 * Shows a caller-supplied list of NewOrderListItem rows as a plain BaseAdapter. Each row uses the
 * same new_order_item layout and the same binding as the paged order list. The list reference is
 * stored as given, so the caller's later changes appear once the adapter is notified. getCount,
 * getItem and getView all index that list directly, and the position doubles as the item id.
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
import com.zy.zh.zyzh.Item.NewOrderListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;

import java.util.List;

public class NewOrderSearchAdapter extends BaseAdapter {

    /**
     * This is the caller's own list object. Every row read goes straight to it by position.
     */
    private List<NewOrderListItem> mList;
    private Context mContext;

    public NewOrderSearchAdapter(Context context, List<NewOrderListItem> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * Ids are positions, so an item's id changes whenever items before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // A recycled view already carries its holder in the tag. Only a new inflation creates
            // one.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_order_item, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The views are looked up again through ViewUtil on every call, for new and recycled rows
        // alike, and then written into the holder.
        holder.tv_business_type = ViewUtil.getTextView(convertView, R.id.tv_business_type);
        ZyzhTextUtils.setTextBold(holder.tv_business_type);
        holder.tv_pay_status = ViewUtil.getTextView(convertView, R.id.tv_pay_status);
        holder.tv_goods_introduction = ViewUtil.getTextView(convertView, R.id.tv_goods_introduction);
        holder.img_business_logo = ViewUtil.getImageView(convertView, R.id.img_business_logo);
        holder.tv_create_order_time = ViewUtil.getTextView(convertView, R.id.tv_create_order_time);
        holder.tv_total_price = ViewUtil.getTextView(convertView, R.id.tv_total_price);
        ZyzhTextUtils.setTextBold(holder.tv_total_price);
        holder.tv_look_detail = ViewUtil.getTextView(convertView, R.id.tv_look_detail);
        holder.tv_pay_child_status = ViewUtil.getTextView(convertView, R.id.tv_pay_child_status);
        holder.tv_business_type.setText(mList.get(position).getSubject());
        holder.tv_pay_status.setText(mList.get(position).getStatusMsg());
        holder.tv_goods_introduction.setText(mList.get(position).getBody());
        // The logo URL is the stored base_host value followed by the item's logo path. Any
        // exception while starting the load is swallowed so the text fields below are still set.
        // news_bg is both the placeholder and the error image.
        try {
            Picasso.with(mContext).load(SpUtil.getInstance().getString("base_host") + mList.get(position).getLogoUri()).placeholder(R.mipmap.news_bg).error(R.mipmap.news_bg).into(holder.img_business_logo);
        } catch (Exception e) {
        }
        holder.tv_create_order_time.setText("下单时间：" + mList.get(position).getCreateTime());
        holder.tv_total_price.setText("¥" + mList.get(position).getPayAmount());
        // The description line is shown only when it has text. Setting GONE otherwise keeps a
        // recycled row from showing a stale description.
        if (!StringUtil.isEmpty(mList.get(position).getStatusDescribe())) {
            holder.tv_pay_child_status.setVisibility(View.VISIBLE);
            holder.tv_pay_child_status.setText(mList.get(position).getStatusDescribe());
        } else {
            holder.tv_pay_child_status.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img_business_logo;
        TextView tv_business_type, tv_pay_status, tv_goods_introduction, tv_create_order_time, tv_total_price,
                tv_look_detail, tv_pay_child_status;
    }
}
