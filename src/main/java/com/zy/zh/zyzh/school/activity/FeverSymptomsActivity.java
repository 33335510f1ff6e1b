/*
 * Lets the user tick symptoms from a list the server provides and add free text, then returns the
 * choice as one comma-joined string by broadcast. onCreate reads any earlier choice from the other
 * extra, builds the list and adapter, and then posts the query. The response handler ticks names
 * found in that earlier choice and writes the leftover text into the input box. Taps toggle an
 * item's flag. The confirm button joins the ticked names and the typed text, broadcasts them, and
 * closes the screen.
 */
package com.zy.zh.zyzh.school.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.Item.FeverSymptomsItem;
import com.zy.zh.zyzh.school.adapter.FeverSymptomsAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeverSymptomsActivity extends BaseActivity {


    @BindView(R.id.fever_et)
    EditText feverEt;
    private ListView listveiw;
    private List<FeverSymptomsItem> list;
    private FeverSymptomsAdapter adapter;
    private String other;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fever_symptoms);
        ButterKnife.bind(this);
        // The earlier choice is read before getNetUitl runs, so the response handler can pre-tick
        // from it.
        other = getIntent().getStringExtra("other");
        setTitle("选择症状");
        initBarBack();
        init();
        getNetUitl();
    }

    private void init() {
        list = new ArrayList<>();
        listveiw = getListView(R.id.listveiw);
        // The adapter holds this same list instance, so the response handler refills it in place
        // rather than assigning a new list.
        adapter = new FeverSymptomsAdapter(this, list);
        listveiw.setAdapter(adapter);
        listveiw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                FeverSymptomsItem item = list.get(position);
                item.setBo(!item.isBo());
                list.set(position, item);
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void getNetUitl() {

        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_FEVER_SYMPTOMS, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    String data = JSONUtil.getData(json);
                    List<FeverSymptomsItem> dataList = new Gson().fromJson(data, new TypeToken<List<FeverSymptomsItem>>() {
                    }.getType());
                    // An empty response list leaves the current list and the adapter untouched.
                    if (dataList != null && dataList.size() > 0) {
                        list.clear();
                        if (!StringUtil.isEmpty(other)) {
                            // 勾选已选过的症状，剩余内容回填到输入框
                            String oth = other + ",";
                            for (int i = 0; i < dataList.size(); i++) {
                                FeverSymptomsItem item = dataList.get(i);
                                // Matching uses contains on the whole earlier string, so any name
                                // that appears inside it is ticked. Example: other "A,B,pain"
                                // gives oth "A,B,pain,". Items A and B remove "A," and "B,", which
                                // leaves "pain,", and that becomes "pain" in the box.
                                if (other.contains(item.getName())) {
                                    item.setBo(true);
                                    oth = oth.replace(item.getName() + ",", "");
                                }
                                list.add(item);

                            }
                            // Drops the trailing comma. When every part matched an item, oth ends
                            // up empty and the box is left unchanged.
                            if (!StringUtil.isEmpty(oth) && oth.length() > 1) {
                                oth = oth.substring(0, oth.length() - 1);
                                feverEt.setText(oth);
                                feverEt.setSelection(oth.length());
                            }
                        } else {
                            list.addAll(dataList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception error) {

            }
        });

    }


    @OnClick(R.id.fever_btn)
    public void onViewClicked() {
        if (!Utils.isFastClick(R.id.fever_btn)) {
            return;
        }
        // Appends each part followed by a comma, then removes the last comma. Example: ticked A
        // and B plus typed pain gives "A,B,pain", and nothing ticked or typed gives an empty
        // string.
        String s = "";
        for (int i = 0; i < list.size(); i++) {
            FeverSymptomsItem item = list.get(i);
            if (item.isBo()) {
                s = s + item.getName() + ",";
            }
        }
        String fever_et = feverEt.getText().toString().trim();
        if (!StringUtil.isEmpty(fever_et)) {
            s = s + fever_et + ",";
        }
        // The result is sent as a broadcast with the action action_student_fever_symptoms rather
        // than as an activity result, and the screen finishes right after.
        Intent intent = new Intent("action_student_fever_symptoms");
        intent.putExtra("otherSymptoms", StringUtil.isEmpty(s) ? "" : s.substring(0, s.length() - 1));
        sendBroadcast(intent);
        finish();
    }
}
