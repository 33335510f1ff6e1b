package com.zy.zh.zyzh.activity.mypage.MySetting.item;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.BindListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 三方授权登录: lists the third-party accounts bound for login. The list comes from
 * MySettingActivity as the "bindList" extra; a missing list shows as empty.
 */
public class MySettingBindList extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_bind_list);
        initBarBack();
        setTitle(getResources().getString(R.string.my_setting_bind_title));

        List<BindListItem> bindList = (List<BindListItem>) getIntent().getSerializableExtra("bindList");
        if (bindList == null) {
            bindList = new ArrayList<>();
        }
        ListView listView = (ListView) findViewById(R.id.bind_list);
        listView.setEmptyView(findViewById(R.id.bind_empty));
        final List<BindListItem> items = bindList;
        listView.setAdapter(new ArrayAdapter<BindListItem>(this, android.R.layout.simple_list_item_2, android.R.id.text1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(items.get(position).getThirdType());
                ((TextView) view.findViewById(android.R.id.text2)).setText(items.get(position).getNickName());
                return view;
            }
        });
    }
}
