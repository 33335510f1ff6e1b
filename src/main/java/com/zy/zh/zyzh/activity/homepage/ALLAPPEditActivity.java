/*
 * Builds one grid for the user's own apps and then one grid per group, all sharing the mutable
 * list mine. Taps only change that local list. 完成 turns it into a comma-joined id string and posts
 * it. A failed post leaves the screen open with a toast, and the edits stay for another try. The
 * own-apps adapter gets an extra true flag that the group adapters do not get.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.HomePageAppItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.adapter.MainHomeFragemtAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edits the user's apps. Opened for result (request 0) with "list_top" (the user's apps), "lists"
 * (the groups) and "title": a tap on one of the user's apps removes it, a tap on a group's app adds
 * it; "完成" saves them with UPDATE_MYAPP and returns RESULT_OK with "from" "edit", which makes
 * AllAPPActivity reload.
 */
public class ALLAPPEditActivity extends BaseActivity {
    /**
     * The user's apps as edited so far. It is a new list built from the list_top extra, so
     * removing and adding here never change the list read from the intent.
     */
    private List<GridBean> mine;
    private MainHomeFragemtAdapter mineAdapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_app_edit);
        initBarBack();
        setTitle("编辑应用");
        LinearLayout container = getLinearLayout(R.id.container);
        // list_top must be present, because new ArrayList throws on a null collection.
        mine = new ArrayList<>((List<GridBean>) getIntent().getSerializableExtra("list_top"));
        mineAdapter = new MainHomeFragemtAdapter(this, mine, true);
        section(container, getIntent().getStringExtra("title"), mineAdapter).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used as an index into mine, the list this grid's adapter was given.
                // Redrawing through notifyDataSetChanged keeps the two in step.
                mine.remove(position);
                mineAdapter.notifyDataSetChanged();
            }
        });
        // lists must be present. A group whose menu list is null gets an empty grid instead of an
        // adapter over null.
        for (HomePageAppItem.DataBean group : (List<HomePageAppItem.DataBean>) getIntent().getSerializableExtra("lists")) {
            final List<GridBean> apps = group.getMenuVoList() == null ? new ArrayList<GridBean>() : group.getMenuVoList();
            section(container, group.getName(), new MainHomeFragemtAdapter(this, apps)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Duplicates are refused by id. If any app in mine has the tapped app's id,
                    // the tap does nothing. TextUtils.equals also treats two null ids as equal.
                    for (GridBean app : mine) {
                        if (TextUtils.equals(app.getId(), apps.get(position).getId())) {
                            return;
                        }
                    }
                    // New apps go to the end, so the saved order is the kept apps followed by the
                    // added ones in tap order. For example, mine [a, b] plus a tap on c gives [a,
                    // b, c].
                    mine.add(apps.get(position));
                    mineAdapter.notifyDataSetChanged();
                }
            });
        }
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /** Adds a titled grid of apps to the container and returns the grid. */
    private GridView section(LinearLayout container, String title, MainHomeFragemtAdapter adapter) {
        // The section is inflated against the container for its layout params but not attached.
        // addView attaches it below the sections already added.
        View section = getLayoutInflater().inflate(R.layout.all_app_list_item, container, false);
        ((TextView) section.findViewById(R.id.tv_name)).setText(title);
        GridView grid = section.findViewById(R.id.mygridView);
        grid.setAdapter(adapter);
        container.addView(section);
        return grid;
    }

    private void save() {
        // Ids follow the order of mine. For example, ids 3, 7 and 12 give menuIds "3,7,12", and an
        // empty list sends an empty string.
        List<String> ids = new ArrayList<>();
        for (GridBean app : mine) {
            ids.add(app.getId());
        }
        Map<String, String> map = new HashMap<>();
        map.put("menuIds", TextUtils.join(",", ids));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.UPDATE_MYAPP, map, true, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // Only a success status sets the result and closes the screen. Otherwise the
                // server's message is shown.
                if (JSONUtil.isStatus(result)) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "edit");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                // Every failed request gets this same timeout text, whatever the exception was.
                showToast("连接超时，请检查您的网络");
            }
        });
    }
}
