package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * Payment units of one utility, opened from the web page with "from" "home" and "type":
 * 0 water (水费缴费), 1 electricity (电费缴费), 2 gas (燃气缴费).
 */
public class StructureListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                setTitle("电费缴费");
                break;
            case 2:
                setTitle("燃气缴费");
                break;
            default:
                setTitle("水费缴费");
                break;
        }
    }
}
