/*
 * Feeds a ListView with one row per section title and marks the row at pos as selected. The
 * selected row gets the selected text colour, a visible underline in the same colour and the
 * selected background. setPos moves the mark and redraws. Rows are reused through a ViewHolder
 * kept as the view's tag, so both branches of getView set the text colour, line visibility and row
 * background, and a reused row does not keep an old selection.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;

import java.util.List;

/**
 * Side list of the all-apps screen: one title per section, the current section highlighted.
 */
public class AllAppAdapter extends BaseAdapter {
    private Context context;
    private List<String> titles;
    private LayoutInflater inflater;
    /**
     * Festival mode takes the highlight colour from the stored "index_see_more" value.
     */
    private boolean isNationalDay;
    /**
     * Index of the highlighted row, starting at the first title. A value outside 0 to count-1
     * leaves no row highlighted, because no position equals it.
     */
    private int pos = 0;

    public AllAppAdapter(Context context, List<String> titles, boolean isNationalDay) {
        this.context = context;
        this.titles = titles;
        this.isNationalDay = isNationalDay;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Highlights the title at pos and redraws the list.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // titles is read without a null check, so the constructor must get a non-null list.
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_all_app_title, null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_all_app_title);
            holder.line = convertView.findViewById(R.id.view_all_app_title_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(titles.get(position));
        if (position == pos) {
            int color = context.getResources().getColor(R.color.all_app_title_selected);
            // In festival mode the stored string, for example "#FF0000", replaces the resource
            // colour. If the stored value is one parseColor cannot read, it throws, and the empty
            // catch keeps the resource colour.
            if (isNationalDay) {
                try {
                    color = Color.parseColor(SpUtil.getInstance().getString("index_see_more"));
                } catch (Exception e) {
                }
            }
            holder.tv_title.setTextColor(color);
            holder.line.setBackgroundColor(color);
            holder.line.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.all_app_title_selected_bg));
        } else {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.all_app_title_normal));
            // INVISIBLE, unlike GONE, keeps the line's space in the row layout.
            holder.line.setVisibility(View.INVISIBLE);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.all_app_title_normal_bg));
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tv_title;
        private View line;
    }
}
