/*
 * Binds the dialog_bottom_payway layout and gives typed access to its eight child views, including
 * a RecyclerView and several containers, under a RelativeLayout root. inflate creates the tree and
 * passes its root to bind. bind resolves each child by id in a fixed order and builds the holder
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
 * No state beyond the final view references is kept, so getRoot returns the same root on every
 * call.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class DialogBottomPaywayBinding implements ViewBinding {
  /**
   * Also the object bind casts to RelativeLayout; a layout root of another type makes bind throw
   * ClassCastException once all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceNo;

  @NonNull
  public final LinearLayout bankcardAdd;

  @NonNull
  public final LinearLayout bottomSheetPayway;

  @NonNull
  public final RelativeLayout closeIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageTips;

  /**
   * bind only finds this view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MediumBoldTextView tvBank;

  private DialogBottomPaywayBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceNo,
      @NonNull LinearLayout bankcardAdd, @NonNull LinearLayout bottomSheetPayway,
      @NonNull RelativeLayout closeIv, @NonNull View divider, @NonNull ImageView imageTips,
      @NonNull RecyclerView recyclerview, @NonNull MediumBoldTextView tvBank) {
    this.rootView = rootView;
    this.balanceNo = balanceNo;
    this.bankcardAdd = bankcardAdd;
    this.bottomSheetPayway = bottomSheetPayway;
    this.closeIv = closeIv;
    this.divider = divider;
    this.imageTips = imageTips;
    this.recyclerview = recyclerview;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPaywayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means the binding's root is this layout even when
    // attached; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bottom_payway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPaywayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order decides the reported id. If balance_no exists but both bankcard_add and
      // divider are missing, the break happens at bankcard_add and the message names only that id.
      id = R.id.balance_no;
      TextView balanceNo = rootView.findViewById(id);
      if (balanceNo == null) {
        break missingId;
      }

      id = R.id.bankcard_add;
      LinearLayout bankcardAdd = rootView.findViewById(id);
      if (bankcardAdd == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_payway;
      LinearLayout bottomSheetPayway = rootView.findViewById(id);
      if (bottomSheetPayway == null) {
        break missingId;
      }

      id = R.id.close_iv;
      RelativeLayout closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // divider is read as a plain View, so any view type with that id satisfies the lookup.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_tips;
      ImageView imageTips = rootView.findViewById(id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      MediumBoldTextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      return new DialogBottomPaywayBinding((RelativeLayout) rootView, balanceNo, bankcardAdd,
          bottomSheetPayway, closeIv, divider, imageTips, recyclerview, tvBank);
    }
    // The message is the fixed prefix followed by the package:type/entry name, for example
    // <package>:id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
