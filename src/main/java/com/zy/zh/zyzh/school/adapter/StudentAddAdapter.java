/*
 * Binds AbnormalDetailItem rows into an editable list whose temperature field reports edits back
 * to the hosting activity. getView fills each recycled row from its item and tags the temperature
 * EditText and the two clickable layouts with the row position. It also attaches a TextSwitcher
 * watcher that passes every text change to StudentAddActivity.saveEditData together with the
 * tagged position. Clicks on the two layouts are forwarded by position to the OnItemClicker and
 * OnItemClickerOut listeners, which must be set before a row is clicked. The Context must be a
 * StudentAddActivity, because the watcher casts it.
 */
package com.zy.zh.zyzh.school.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.school.Item.AbnormalDetailItem;
import com.zy.zh.zyzh.school.activity.teacher.StudentAddActivity;

import java.util.List;

public class StudentAddAdapter extends BaseAdapter {

    ViewHolder holder = null;
    private List<AbnormalDetailItem> list;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClicker onItemClicker;
    private OnItemClickerOut onItemClickerOut;

    public StudentAddAdapter(Context context, List<AbnormalDetailItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Returns the backing list itself, so changes made through it affect what the next getView
     * binds.
     */
    public List<AbnormalDetailItem> getLists() {
        return list;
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

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //当前View
        if (convertView == null) {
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
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        ZyzhTextUtils.setTextBold(holder.tv_title);
        // The tag is set before the setText calls below, so the watcher, which reads the position
        // from this tag, attributes the change to the row being bound rather than the row this
        // view showed last.
        holder.et_num.setTag(position);
        holder.et_num.clearFocus();

        // The setText below fires this watcher, so binding a row also reports the item's current
        // temperature, or an empty string, to saveEditData for that position.
        holder.et_num.addTextChangedListener(new TextSwitcher(holder));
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
        if (!StringUtil.isEmpty(list.get(position).getSex())) {
            // Sex code 0 shows 不详, 1 shows 男 and 2 shows 女; an empty code clears the field.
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
            // Unlike the read-only adapter, an empty symptom text leaves the field blank here.
            holder.tv_out.setText("");

        }
        // The title is one-based, so position 2 is titled 学生3.
        holder.tv_title.setText("学生" + (position + 1));

        // The position is stored on the view tag so the listener reads the clicked row from the
        // view it receives rather than from a captured variable.
        holder.linear.setTag(position);
        holder.linear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // onItemClicker must be set through setOnItemClicker before this click, or the
                // call throws NullPointerException.
                onItemClicker.onItemClick((int) v.getTag());

            }
        });
        holder.linear_out.setTag(position);
        holder.linear_out.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // onItemClickerOut must likewise be set before linear_out is clicked.
                onItemClickerOut.onItemClick((int) v.getTag());

            }
        });

        return convertView;
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    public void setOnItemClickerOut(OnItemClickerOut onItemClickerOut) {
        this.onItemClickerOut = onItemClickerOut;
    }


    /**
     * Watches one holder's EditText; only onTextChanged acts, and the two other callbacks are left
     * empty.
     */
    class TextSwitcher implements TextWatcher {

        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The position is read from the tag at change time rather than captured at
            // construction, so a recycled view reports against whichever row it is currently bound
            // to.
            int pos = (int) mHolder.et_num.getTag();
            //这里在实际开发中不应该把处理的逻辑写在适配器里，应给调用者提供一个接口用于数据处理
            ((StudentAddActivity) context).saveEditData(pos, s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    class ViewHolder {


        private TextView tv_name;

        private TextView tv_title, tv_out;

        private TextView et_idCode;

        private TextView et_sex;
        private EditText et_num;
        private LinearLayout linear, linear_out;

    }

    /**
     * Receives the position of the row whose linear layout was clicked.
     */
    public interface OnItemClicker {
        void onItemClick(int position);
    }

    /**
     * Receives the position of the row whose linear_out layout was clicked.
     */
    public interface OnItemClickerOut {
        void onItemClick(int position);
    }
}
