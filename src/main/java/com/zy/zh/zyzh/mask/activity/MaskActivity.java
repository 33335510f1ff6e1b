/*
 * Displays the offer's booking-number explanation from the MaskItem extra and, on the button,
 * copies the offer into a Bundle of plain values for MaskAppointmentActivity.
 */
package com.zy.zh.zyzh.mask.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.mask.item.MaskItem;

/**
 * 平价口罩, opened with the "item" extra (MaskItem); "预约口罩" hands the offer to
 * MaskAppointmentActivity.
 */
public class MaskActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initBarBack();
        setTitle("平价口罩");
        // The MaskItem arrives whole through Serializable; it is final so the click listener can
        // still read it later.
        final MaskItem item = (MaskItem) getIntent().getSerializableExtra("item");
        getTextView(R.id.plain_text).setText(item.getSubscribeNumExplain());
        Button button = findViewById(R.id.plain_button);
        button.setText("预约口罩");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each offer field is put under its own key, so the appointment screen reads
                // primitives and strings rather than the MaskItem; a key renamed here must also be
                // renamed where it is read.
                Bundle bundle = new Bundle();
                bundle.putString("itemId", item.getItemId());
                bundle.putDouble("amount", item.getAmount());
                bundle.putDouble("amount1", item.getAmount1());
                bundle.putInt("discountsNum", item.getDiscountsNum());
                bundle.putDouble("discountMoney", item.getDiscountMoney());
                bundle.putInt("maxNum", item.getMaxNum());
                bundle.putInt("minNum", item.getMinNum());
                bundle.putInt("defaultNum", item.getDefaultNum());
                bundle.putString("hasBuy", item.getHasBuy());
                bundle.putString("priceExplain", item.getPriceExplain());
                bundle.putString("subscribeNumExplain", item.getSubscribeNumExplain());
                openActivity(MaskAppointmentActivity.class, bundle);
            }
        });
    }
}
