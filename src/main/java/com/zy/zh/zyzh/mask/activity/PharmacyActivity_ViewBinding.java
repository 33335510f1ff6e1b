/*
 * Connects PharmacyActivity's annotated fields and click handler to views in its layout, and later
 * undoes that wiring. The constructor looks up tv_area and listveiw in the source view, which
 * defaults to the window's decor view. It routes tv_area clicks through a debouncing listener to
 * onViewClicked, and unbind clears all of it.
 */
package com.zy.zh.zyzh.mask.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class PharmacyActivity_ViewBinding implements Unbinder {
  private PharmacyActivity target;

  /**
   * Keeps the tv_area view so unbind can still remove its click listener after the target's fields
   * have been nulled.
   */
  private View view2131298828;

  public PharmacyActivity_ViewBinding(PharmacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PharmacyActivity_ViewBinding(final PharmacyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131298828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listveiw = Utils.findRequiredViewAsType(source, R.id.listveiw, "field 'listveiw'", ListView.class);
  }

  @Override
  public void unbind() {
    PharmacyActivity target = this.target;
    // unbind works once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.listveiw = null;

    view2131298828.setOnClickListener(null);
    view2131298828 = null;
  }
}
