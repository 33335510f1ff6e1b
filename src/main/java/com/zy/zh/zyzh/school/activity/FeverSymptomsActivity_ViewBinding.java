/*
 * Binds the symptoms screen's input field and confirm button for ButterKnife. The constructor
 * finds both views in the window's decor view or in a given root, and routes button clicks through
 * a debouncing listener to onViewClicked. unbind clears the field and the listener, and a second
 * call throws IllegalStateException.
 */
package com.zy.zh.zyzh.school.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class FeverSymptomsActivity_ViewBinding implements Unbinder {
  private FeverSymptomsActivity target;

  private View view7f09038e;

  public FeverSymptomsActivity_ViewBinding(FeverSymptomsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeverSymptomsActivity_ViewBinding(final FeverSymptomsActivity target, View source) {
    this.target = target;

    View view;
    target.feverEt = Utils.findRequiredViewAsType(source, R.id.fever_et, "field 'feverEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fever_btn, "method 'onViewClicked'");
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeverSymptomsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feverEt = null;

    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
  }
}
