package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Face step of real-name certification. Opened with "type" ("1", "2", "3", "8", "10" for
 * certifying another person, "11"), "UserName" and "UserId". For type "10" the web page starts it
 * for result (request 0x3e9) and reads "certifyForOther": "确认" returns the person's name and
 * idNum there. A face check a page asks for (requests 123 and 1231) reads "similarity" and
 * "photoId": no face engine is here, so the similarity is the one the system property
 * stub.face.similarity gives, else 0 (no match), with no stored photo.
 */
public class NewIdentityFaceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("人脸认证");
        final String userName = getIntent().getStringExtra("UserName");
        final String userId = getIntent().getStringExtra("UserId");
        TextView textView = findViewById(R.id.plain_text);
        textView.setText(userName == null ? "" : userName);
        Button button = findViewById(R.id.plain_button);
        button.setText("确认");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                try {
                    object.put("name", userName);
                    object.put("idNum", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("certifyForOther", object.toString());
                intent.putExtra("similarity", System.getProperty("stub.face.similarity", "0"));
                intent.putExtra("photoId", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
