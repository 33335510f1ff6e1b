/*
 * Backs an AdapterView list of PharmacyInfoItem rows, reusing each row view through a ViewHolder
 * stored in its tag. The selected id is kept as a string and compared with every row's id at draw
 * time, so changing the selection needs only setPharmacyId and a notify.
 */
package com.zy.zh.zyzh.mask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.mask.item.PharmacyInfoItem;

import java.util.List;

/**
 * Pharmacy list of the mask appointment: the name of each pharmacy, with a tick on the one chosen
 * before (setPharmacyId).
 */
public class PharmacyAdapter extends BaseAdapter {
    private Context context;
    private List<PharmacyInfoItem> list;
    private LayoutInflater inflater;
    /**
     * Null until a pharmacy is chosen; while it is null no row shows a tick.
     */
    private String pharmacyId;

    public PharmacyAdapter(Context context, List<PharmacyInfoItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Takes effect on the next redraw; the caller notifies.
     */
    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The first use of a row view builds its holder once; later binds fetch it from the
            // tag instead of looking the views up again.
            convertView = inflater.inflate(R.layout.item_name_check, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_item_name_check);
            holder.img_check = (ImageView) convertView.findViewById(R.id.img_item_name_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getDrugstoreName());
        if (pharmacyId != null && pharmacyId.equals(String.valueOf(list.get(position).getId()))) {
            holder.img_check.setVisibility(View.VISIBLE);
        } else {
            // Hiding the tick explicitly matters because a recycled view keeps the visibility set
            // for the row it showed before.
            holder.img_check.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tv_name;
        private ImageView img_check;
    }
}
