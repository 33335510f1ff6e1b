package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class NewIdentityInfoActivity_ViewBinding implements Unbinder {
  private NewIdentityInfoActivity target;

  private View viewIdentityFrontLayout;

  private View viewIdentityBackLayout;

  private View viewIdentityBtn1;

  private View viewIdentityBtn2;

  private View viewSwitchTv1;

  private View viewSwitchTv2;

  private View viewTvFront;

  private View viewTvSide;

  private View viewInputDelete;

  public NewIdentityInfoActivity_ViewBinding(NewIdentityInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewIdentityInfoActivity_ViewBinding(final NewIdentityInfoActivity target, View source) {
    this.target = target;

    View view;
    target.identityFrontIv = Utils.findRequiredViewAsType(source, R.id.identity_front_iv, "field 'identityFrontIv'", ImageView.class);
    target.identityBackIv = Utils.findRequiredViewAsType(source, R.id.identity_back_iv, "field 'identityBackIv'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.identityLayout1 = Utils.findRequiredViewAsType(source, R.id.identity_layout1, "field 'identityLayout1'", RelativeLayout.class);
    target.identityLayout2 = Utils.findRequiredViewAsType(source, R.id.identity_layout2, "field 'identityLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_front, "field 'tv_front' and method 'onViewClicked'");
    target.tv_front = Utils.castView(view, R.id.tv_front, "field 'tv_front'", TextView.class);
    viewTvFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_side, "field 'tv_side' and method 'onViewClicked'");
    target.tv_side = Utils.castView(view, R.id.tv_side, "field 'tv_side'", TextView.class);
    viewTvSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
    target.inputIdnum = Utils.findRequiredViewAsType(source, R.id.input_idnum, "field 'inputIdnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_delete, "field 'inputDelete' and method 'onViewClicked'");
    target.inputDelete = Utils.castView(view, R.id.input_delete, "field 'inputDelete'", RelativeLayout.class);
    viewInputDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_front_layout, "method 'onViewClicked'");
    viewIdentityFrontLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_back_layout, "method 'onViewClicked'");
    viewIdentityBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_btn1, "method 'onViewClicked'");
    viewIdentityBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_btn2, "method 'onViewClicked'");
    viewIdentityBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_tv1, "method 'onViewClicked'");
    viewSwitchTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_tv2, "method 'onViewClicked'");
    viewSwitchTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewIdentityInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identityFrontIv = null;
    target.identityBackIv = null;
    target.radioGroup = null;
    target.radio1 = null;
    target.radio2 = null;
    target.identityLayout1 = null;
    target.identityLayout2 = null;
    target.tv_front = null;
    target.tv_side = null;
    target.inputName = null;
    target.inputIdnum = null;
    target.inputDelete = null;

    viewTvFront.setOnClickListener(null);
    viewTvFront = null;
    viewTvSide.setOnClickListener(null);
    viewTvSide = null;
    viewInputDelete.setOnClickListener(null);
    viewInputDelete = null;
    viewIdentityFrontLayout.setOnClickListener(null);
    viewIdentityFrontLayout = null;
    viewIdentityBackLayout.setOnClickListener(null);
    viewIdentityBackLayout = null;
    viewIdentityBtn1.setOnClickListener(null);
    viewIdentityBtn1 = null;
    viewIdentityBtn2.setOnClickListener(null);
    viewIdentityBtn2 = null;
    viewSwitchTv1.setOnClickListener(null);
    viewSwitchTv1 = null;
    viewSwitchTv2.setOnClickListener(null);
    viewSwitchTv2 = null;
  }
}
