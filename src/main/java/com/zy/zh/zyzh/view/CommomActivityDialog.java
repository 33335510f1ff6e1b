/*
 * Shows a modal image dialog whose picture Picasso loads from imageUrl. It tells an
 * OnCloseListener whether the user tapped the image (true) or the close icon (false). setImageUrl
 * must be called before the dialog is first shown, because onCreate reads the URL while building
 * the views. An empty URL makes the dialog dismiss itself at once, and touches outside the dialog
 * do not cancel it.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.Utils;

public class CommomActivityDialog extends Dialog implements View.OnClickListener {
    private ImageView image,image_close;
    private Context mContext;
    private OnCloseListener listener;
    private String imageUrl;
    public CommomActivityDialog(Context context) {
        super(context);
        mContext = context;
    }

    public CommomActivityDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    protected CommomActivityDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_activity);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        image_close = (ImageView) findViewById(R.id.image_close);
        image = (ImageView) findViewById(R.id.image);

        image.setOnClickListener(this);


        image_close.setOnClickListener(this);

        if (!TextUtils.isEmpty(imageUrl)){
            // The same placeholder image is shown while loading and when the load fails.
            Picasso.with(mContext).load(imageUrl).error(R.mipmap.image_main_dialog_placeholder).placeholder(R.mipmap.image_main_dialog_placeholder).into(image);
        }else {
            dismiss();

        }


    }


    @Override
    public void onClick(View v) {
        // When Utils.isFastClick returns false for this view id, the click is dropped before the
        // listener is called.
        if (!Utils.isFastClick(v.getId())) return;

        // library-module resource ids are not constants, so no switch here
        int id = v.getId();
        if (id == R.id.image_close) {
            // The listener is optional, since the one- and three-argument constructors leave it
            // null, and the dialog is dismissed in either case.
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (id == R.id.image) {
            if (listener != null) {
                listener.onClick(this, true);
            }
            dismiss();
        }
    }


    /**
     * confirm is true for a tap on the image and false for a tap on the close icon.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }


}
