package com.zy.zh.zyzh.school.activity.teacher;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.school.Item.AbnormalDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds students. StudentAddAdapter is built on this screen and pushes each temperature edit back
 * through saveEditData.
 */
public class StudentAddActivity extends BaseActivity {
    private List<AbnormalDetailItem> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("添加学生");
    }

    /**
     * Stores the temperature typed in row pos.
     */
    public void saveEditData(int pos, String str) {
        if (pos >= 0 && pos < list.size()) {
            list.get(pos).setAnimalHeat(str);
        }
    }
}
