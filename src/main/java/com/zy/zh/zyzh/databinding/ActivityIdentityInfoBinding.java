/*
 * Gives typed access to the nineteen child views of the activity_identity_info layout and to its
 * LinearLayout root. These include image views and relative layouts for two sides, two EditText
 * inputs, a RadioGroup with two RadioButtons, and several TextViews. The inflate overloads inflate
 * that layout and pass its root to bind. bind resolves each id in a fixed sequence and constructs
 * the object only when every view is present. A missing view ends bind with a NullPointerException
 * naming the first id not found, and a root that is not a LinearLayout fails the cast.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityIdentityInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and distinct from the linear field, which is a child found by
   * the id linear.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView identityBackIv;

  @NonNull
  public final RelativeLayout identityBackLayout;

  @NonNull
  public final TextView identityBtn1;

  @NonNull
  public final TextView identityBtn2;

  @NonNull
  public final ImageView identityFrontIv;

  @NonNull
  public final RelativeLayout identityFrontLayout;

  @NonNull
  public final RelativeLayout identityLayout1;

  @NonNull
  public final LinearLayout identityLayout2;

  @NonNull
  public final RelativeLayout inputDelete;

  @NonNull
  public final EditText inputIdnum;

  @NonNull
  public final EditText inputName;

  /**
   * Holds the view with id linear found inside the tree; getRoot, not this field, returns the top
   * of the layout.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  /**
   * radio1 and radio2 are bound as separate fields; bind does not check that they sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView switchTv1;

  @NonNull
  public final TextView switchTv2;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvSide;

  /**
   * Private so every instance passes through bind's null checks; all nineteen child arguments are
   * non-null by then.
   */
  private ActivityIdentityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView identityBackIv, @NonNull RelativeLayout identityBackLayout,
      @NonNull TextView identityBtn1, @NonNull TextView identityBtn2,
      @NonNull ImageView identityFrontIv, @NonNull RelativeLayout identityFrontLayout,
      @NonNull RelativeLayout identityLayout1, @NonNull LinearLayout identityLayout2,
      @NonNull RelativeLayout inputDelete, @NonNull EditText inputIdnum,
      @NonNull EditText inputName, @NonNull LinearLayout linear, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup, @NonNull TextView switchTv1,
      @NonNull TextView switchTv2, @NonNull TextView tvFront, @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.identityBackIv = identityBackIv;
    this.identityBackLayout = identityBackLayout;
    this.identityBtn1 = identityBtn1;
    this.identityBtn2 = identityBtn2;
    this.identityFrontIv = identityFrontIv;
    this.identityFrontLayout = identityFrontLayout;
    this.identityLayout1 = identityLayout1;
    this.identityLayout2 = identityLayout2;
    this.inputDelete = inputDelete;
    this.inputIdnum = inputIdnum;
    this.inputName = inputName;
    this.linear = linear;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.switchTv1 = switchTv1;
    this.switchTv2 = switchTv2;
    this.tvFront = tvFront;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_identity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id at the failed view. If
    // input_name is missing, id ends as R.id.input_name and the eight lookups after it never run.
    missingId: {
      id = R.id.identity_back_iv;
      ImageView identityBackIv = rootView.findViewById(id);
      if (identityBackIv == null) {
        break missingId;
      }

      id = R.id.identity_back_layout;
      RelativeLayout identityBackLayout = rootView.findViewById(id);
      if (identityBackLayout == null) {
        break missingId;
      }

      id = R.id.identity_btn1;
      TextView identityBtn1 = rootView.findViewById(id);
      if (identityBtn1 == null) {
        break missingId;
      }

      id = R.id.identity_btn2;
      TextView identityBtn2 = rootView.findViewById(id);
      if (identityBtn2 == null) {
        break missingId;
      }

      id = R.id.identity_front_iv;
      ImageView identityFrontIv = rootView.findViewById(id);
      if (identityFrontIv == null) {
        break missingId;
      }

      id = R.id.identity_front_layout;
      RelativeLayout identityFrontLayout = rootView.findViewById(id);
      if (identityFrontLayout == null) {
        break missingId;
      }

      id = R.id.identity_layout1;
      RelativeLayout identityLayout1 = rootView.findViewById(id);
      if (identityLayout1 == null) {
        break missingId;
      }

      id = R.id.identity_layout2;
      LinearLayout identityLayout2 = rootView.findViewById(id);
      if (identityLayout2 == null) {
        break missingId;
      }

      id = R.id.input_delete;
      RelativeLayout inputDelete = rootView.findViewById(id);
      if (inputDelete == null) {
        break missingId;
      }

      id = R.id.input_idnum;
      EditText inputIdnum = rootView.findViewById(id);
      if (inputIdnum == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      // The id is radioGroup in camel case, unlike the underscore ids around it, and the lookup
      // must use it exactly as declared.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.switch_tv1;
      TextView switchTv1 = rootView.findViewById(id);
      if (switchTv1 == null) {
        break missingId;
      }

      id = R.id.switch_tv2;
      TextView switchTv2 = rootView.findViewById(id);
      if (switchTv2 == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = rootView.findViewById(id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups returned non-null; the argument order mirrors the
      // constructor's parameters and must stay in step with them.
      return new ActivityIdentityInfoBinding((LinearLayout) rootView, identityBackIv,
          identityBackLayout, identityBtn1, identityBtn2, identityFrontIv, identityFrontLayout,
          identityLayout1, identityLayout2, inputDelete, inputIdnum, inputName, linear, radio1,
          radio2, radioGroup, switchTv1, switchTv2, tvFront, tvSide);
    }
    // The message carries the full resource name, such as "Missing required view with ID:
    // com.zy.zh.zyzh:id/input_name", so the absent view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
