/*
 * Shows a list of pharmacies fetched from the server and returns the tapped one to the screen that
 * started it. On creation it reads the preselected id from the intent, binds the views, connects
 * the list view to an adapter that shares this activity's list object, and requests pharmacies
 * before any area is chosen. Tapping the area label requests area names and shows them in a
 * picker. Picking one stores the area and repeats the pharmacy request with it. The list, the
 * adapter, id and areaName are the state these callbacks share.
 */
package com.zy.zh.zyzh.mask.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.adapter.PharmacyAdapter;
import com.zy.zh.zyzh.mask.item.PharmacyInfoItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomPickerDalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PharmacyActivity extends BaseActivity {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.listveiw)
    ListView listveiw;

    /**
     * Pharmacy id passed in by the caller under "id"; after each non-empty load it is handed to
     * the adapter through setPharmacyId.
     */
    private String id;
    private List<PharmacyInfoItem> list;
    private PharmacyAdapter adapter;
    /**
     * Null until the user picks an area, so the request made from onCreate puts a null areaName
     * into the parameter map.
     */
    private String areaName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy);
        id=getIntent().getStringExtra("id");

        initBarBack();
        setTitle("选择药房");
        // Binding must happen before init(), which dereferences listveiw.
        ButterKnife.bind(this);
        init();
        getNetUitl();
    }

    private void init(){
        list=new ArrayList<>();
        adapter=new PharmacyAdapter(PharmacyActivity.this,list);
        listveiw.setAdapter(adapter);
        // Sends the tapped row's id and drugstore name back with result code 1001 and closes; i
        // indexes the same list object the adapter displays.
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent=new Intent();
                intent.putExtra("id",list.get(i).getId());
                intent.putExtra("name",list.get(i).getDrugstoreName());
                setResult(1001,intent);
                finish();
            }
        });
    }


    private void getNetUitl() {
        Map<String, String> map_par = new HashMap<String, String>();
        map_par.put("areaName", areaName);
        OkhttpUtils.getInstance(PharmacyActivity.this).doPost(UrlUtils.MASK_DRUGSTORE_LIST, map_par, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    Gson gson = new Gson();
                    List<PharmacyInfoItem> Items = gson.fromJson(JSONUtil.getData(json), new TypeToken<List<PharmacyInfoItem>>() {
                    }.getType());
                    // Clearing first means a new area's results replace the old rows instead of
                    // being appended. A null or empty result leaves the list empty and still
                    // refreshes, so the previous rows disappear. The adapter holds this same list
                    // instance, which is why notifyDataSetChanged is enough.
                    list.clear();
                    if (Items != null && Items.size() > 0) {
                        list.addAll(Items);
                        adapter.setPharmacyId(id);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(JSONUtil.getMessage(json));
                }

            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    private void getNetUtilArea() {
        // Area names are requested with no parameters; a non-empty list opens the picker, and a
        // null or empty one only shows a toast.
        OkhttpUtils.getInstance(PharmacyActivity.this).doPost(UrlUtils.MASK_LIST_AREA, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    Gson gson = new Gson();
                    List<String> schoolArea = gson.fromJson(JSONUtil.getData(json), new TypeToken<List<String>>() {
                    }.getType());
                    if (schoolArea != null && schoolArea.size() > 0) {
                        showDatePicker(schoolArea);
                    } else {
                        showToast("没有获取到区/县");
                    }

                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    private void showDatePicker(final List<String> schoolAreaItems) {
        // The picker opens at index 0. The chosen position indexes schoolAreaItems: position 2
        // sets both the label and areaName to the third name, then reloads pharmacies for that
        // area.
        CommomPickerDalog dalog = new CommomPickerDalog(PharmacyActivity.this, schoolAreaItems, 0, new CommomPickerDalog.Callback() {

            @Override
            public void onTimeSelected(int postition) {
                tvArea.setText(schoolAreaItems.get(postition));
                areaName = schoolAreaItems.get(postition);
                getNetUitl();
            }
        });
        dalog.show();
    }

    @OnClick(R.id.tv_area)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_area) {
            getNetUtilArea();
        }
    }
}
