package com.zy.zh.zyzh.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Edits the home apps. Opened for result (request 0) with "list_top", "lists" and "title";
 * "完成" returns RESULT_OK with "from" "edit", which makes AllAPPActivity reload.
 */
public class ALLAPPEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("编辑应用");
        Button button = findViewById(R.id.plain_button);
        button.setText("完成");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("from", "edit");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
