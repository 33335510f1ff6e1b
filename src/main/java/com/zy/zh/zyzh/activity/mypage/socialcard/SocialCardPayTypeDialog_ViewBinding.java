/*
 * Fills four view fields of the dialog from its layout, and unbind clears them again. The
 * one-argument constructor looks the views up in the dialog window's decor view, and the
 * two-argument one accepts any root view. Every lookup is required, so a missing id or a view of
 * the wrong type fails when the binding is made rather than later.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class SocialCardPayTypeDialog_ViewBinding implements Unbinder {
  private SocialCardPayTypeDialog target;

  public SocialCardPayTypeDialog_ViewBinding(SocialCardPayTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialCardPayTypeDialog_ViewBinding(SocialCardPayTypeDialog target, View source) {
    this.target = target;

    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", RelativeLayout.class);
    target.balance_no = Utils.findRequiredViewAsType(source, R.id.balance_no, "field 'balance_no'", TextView.class);
    target.bankcard_add = Utils.findRequiredViewAsType(source, R.id.bankcard_add, "field 'bankcard_add'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SocialCardPayTypeDialog target = this.target;
    // unbind can run only once. A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_iv = null;
    target.balance_no = null;
    target.bankcard_add = null;
    target.recyclerview = null;
  }
}
