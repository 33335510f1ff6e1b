/*
 * Binds each AbnormalDetailItem in the supplied list to a display-only row inflated from the
 * student_add_item layout, and reuses recycled rows through a ViewHolder stored as the view tag.
 * getView fills the name, document number, temperature, sex and other-symptoms fields from the
 * item at that position. It uses an empty string, or the 暂无 placeholder for symptoms, when a value
 * is empty, and titles each row 学生 plus its one-based position. The list is held by reference, so
 * its size when getCount runs decides how many rows appear.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.school.Item.AbnormalDetailItem;

import java.util.List;

public class AppearDetailAdapter extends BaseAdapter {
    /**
     * Shared across calls: each getView overwrites it with the holder of the row being bound, so
     * it only refers to the current row inside a single getView call.
     */
    ViewHolder holder = null;
    private List<AbnormalDetailItem> list;
    private Context context;
    private LayoutInflater inflater;

    public AppearDetailAdapter(Context context, List<AbnormalDetailItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // Follows the live list passed to the constructor, so the list must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the item; row data is read from list by index
        // inside getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //当前View
        if (convertView == null) {
            // Inflated with a null parent, so layout params declared on the XML root are not
            // applied to the row.
            convertView = inflater.inflate(R.layout.student_add_item, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_out = convertView.findViewById(R.id.tv_out);
            holder.et_idCode = convertView.findViewById(R.id.et_idCode);
            holder.et_sex = convertView.findViewById(R.id.et_sex);
            holder.et_num = convertView.findViewById(R.id.et_num);
            holder.linear = convertView.findViewById(R.id.linear);
            holder.linear_out = convertView.findViewById(R.id.linear_out);
            holder.image1 = convertView.findViewById(R.id.image1);
            holder.image2 = convertView.findViewById(R.id.image2);
            // Caching the holder on the view lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // On every bind both images are hidden and the temperature field is disabled, which makes
        // the shared layout read-only in this list.
        holder.image2.setVisibility(View.GONE);
        holder.image1.setVisibility(View.GONE);
        holder.et_num.setClickable(false);
        holder.et_num.setEnabled(false);

        // Each field is either set or cleared explicitly because a recycled row still carries the
        // previous item's text.
        if (!StringUtil.isEmpty(list.get(position).getAnimalHeat())) {
            holder.et_num.setText(list.get(position).getAnimalHeat());
        } else {
            holder.et_num.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getDocumentNo())) {
            holder.et_idCode.setText(list.get(position).getDocumentNo());
        } else {

            holder.et_idCode.setText("");
        }
        // Sex code 0 shows 不详 (unknown), 1 shows 男 (male) and 2 shows 女 (female); an empty code
        // clears the field.
        if (!StringUtil.isEmpty(list.get(position).getSex())) {
            switch (list.get(position).getSex()) {
                case "0":
                    holder.et_sex.setText("不详");
                    break;
                case "1":
                    holder.et_sex.setText("男");
                    break;
                case "2":
                    holder.et_sex.setText("女");
                    break;
            }
        } else {

            holder.et_sex.setText("");
        }
        if (!StringUtil.isEmpty(list.get(position).getStudentName())) {
            holder.tv_name.setText(list.get(position).getStudentName());
        } else {
            holder.tv_name.setText("");
        }

        if (!StringUtil.isEmpty(list.get(position).getOtherSymptoms())) {
            holder.tv_out.setText(list.get(position).getOtherSymptoms());
        } else {
            // An empty symptom text shows 暂无 instead of leaving the field blank.
            holder.tv_out.setText("暂无");

        }
        // Position 0 is titled 学生1 and position 4 is titled 学生5.
        holder.tv_title.setText("学生" + (position + 1));
        ZyzhTextUtils.setTextBold(holder.tv_title);

        return convertView;
    }

    /**
     * Holds the child views of one inflated row, so that binding reads them from fields instead of
     * searching the view tree.
     */
    class ViewHolder {

        private TextView tv_name;

        private TextView tv_title, tv_out;

        private TextView et_idCode;

        private TextView et_sex;
        private EditText et_num;
        private LinearLayout linear, linear_out;
        private ImageView image1, image2;


    }
}
