package com.zy.zh.zyzh.activity.mypage.Message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.zy.zh.zyzh.Item.MessageItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通知消息, opened from the home menu, the my page and a notification click: lists the stored push
 * messages, newest first, then marks them read and tells the dots with "zkt_action_push_type_read".
 */
public class MyMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        initBarBack();
        setTitle("通知消息");

        List<MessageItem> list = new ArrayList<>();
        try {
            Dao<MessageItem, ?> dao = DatabaseHelper.getInstance(this).getDao(MessageItem.class);
            list = dao.queryForAll();
            Collections.reverse(list);
            UpdateBuilder<MessageItem, ?> read = dao.updateBuilder();
            read.updateColumnValue("is", new SelectArg(true));
            read.update();
        } catch (SQLException e) {
            LogUtil.showLog("MyMessageActivity", e.toString());
        }
        sendBroadcast(new Intent("zkt_action_push_type_read"));

        ListView listView = (ListView) findViewById(R.id.message_list);
        listView.setEmptyView(findViewById(R.id.message_empty));
        final List<MessageItem> items = list;
        listView.setAdapter(new ArrayAdapter<MessageItem>(this, android.R.layout.simple_list_item_2, android.R.id.text1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(items.get(position).getTitle());
                ((TextView) view.findViewById(android.R.id.text2)).setText(items.get(position).getText());
                return view;
            }
        });
    }
}
