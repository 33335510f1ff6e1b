/*
 * Shows order rows in a list, using the new_order_item layout for each NewOrderListItem. Pages of
 * results arrive through addResult as a JSON array string, which is parsed and appended to the
 * list that the base class holds. getView then fills each row from getItem: text fields, a logo
 * loaded from the stored base_host prefix plus the item's logo path, and an optional status
 * description.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.NewOrderListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

public class NewOrderAdapter extends BaseBaseAdapter<NewOrderListItem> {
	public NewOrderAdapter(Context context) {
		super(context);
	}
	@Override
	public View getView(int position, View convertView) {
		ViewHolder holder;
		NewOrderListItem item = getItem(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.new_order_item, null);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every view is looked up again on each call and stored in the holder, whether the row was
		// just inflated or recycled.
		holder.tv_business_type = getTextView(convertView, R.id.tv_business_type);
		ZyzhTextUtils.setTextBold(holder.tv_business_type);
		holder.tv_pay_status = getTextView(convertView, R.id.tv_pay_status);
		holder.tv_goods_introduction = getTextView(convertView, R.id.tv_goods_introduction);
		holder.img_business_logo = getImageView(convertView, R.id.img_business_logo);
		holder.tv_create_order_time = getTextView(convertView, R.id.tv_create_order_time);
		holder.tv_total_price = getTextView(convertView, R.id.tv_total_price);
		ZyzhTextUtils.setTextBold(holder.tv_total_price);
		holder.tv_look_detail = getTextView(convertView, R.id.tv_look_detail);
		holder.tv_pay_child_status = getTextView(convertView, R.id.tv_pay_child_status);
		holder.tv_business_type.setText(item.getSubject());
		holder.tv_pay_status.setText(item.getStatusMsg());
		holder.tv_goods_introduction.setText(item.getBody());
		// A failure while starting the logo load is caught and ignored, so the rest of the row is
		// still filled. news_bg shows while loading and on a load error.
		try {
			Picasso.with(context)
					.load(SpUtil.getInstance().getString("base_host") + item.getLogoUri()).error(R.mipmap.news_bg)
					.placeholder(R.mipmap.news_bg)
					.into(holder.img_business_logo);
		} catch (Exception e) {
		}
		holder.tv_create_order_time.setText("下单时间：" + item.getCreateTime());
		holder.tv_total_price.setText("¥" + item.getPayAmount());
		// Hiding with GONE when the description is empty stops a recycled row from keeping the
		// previous item's text or leaving blank space.
		if (!StringUtil.isEmpty(item.getStatusDescribe())) {
			holder.tv_pay_child_status.setVisibility(View.VISIBLE);
			holder.tv_pay_child_status.setText(item.getStatusDescribe());
		} else {
			holder.tv_pay_child_status.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * The parent is given the total first. The array string is then parsed by Gson into
	 * NewOrderListItem objects and appended with addAll. The TypeToken is needed because a plain
	 * List class carries no element type at runtime.
	 */
	@Override
	public void addResult(int total, String array) {
		super.addResult(total, array);
		addAll(new Gson().fromJson(array, new TypeToken<List<NewOrderListItem>>() {
		}.getType()));
	}

	class ViewHolder {
		ImageView img_business_logo;
		TextView tv_business_type, tv_pay_status, tv_goods_introduction, tv_create_order_time, tv_total_price,
				tv_look_detail, tv_pay_child_status;
	}

}
