/*
 * Binds the dialog_bottom_social_card layout, exposing eleven child views under a RelativeLayout
 * root. inflate builds the tree with the layout inflater and hands the root to bind. bind resolves
 * each id in a fixed order and builds the immutable holder through the private constructor only
 * when every lookup succeeds. Any missing view ends bind with a NullPointerException naming the
 * first absent id, so a caller gets either a fully populated binding or none. Ids such as
 * image_tips and tv_bank also appear in dialog_bottom_payway; each binding searches only its own
 * root's subtree.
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
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class DialogBottomSocialCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so another root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSocialCardPay;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPayLogo;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final MediumBoldTextView tvBank;

  @NonNull
  public final TextView tvHouseholdInfo;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  /**
   * Takes the views in the same order bind resolves them; the fields are final, so a binding never
   * switches to views from another tree.
   */
  private DialogBottomSocialCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSocialCardPay, @NonNull ImageView imageTips,
      @NonNull ImageView imgNext, @NonNull ImageView imgPayLogo, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlPayType, @NonNull MediumBoldTextView tvBank,
      @NonNull TextView tvHouseholdInfo, @NonNull TextView tvOrderAmount, @NonNull TextView tvPay,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.bottomSocialCardPay = bottomSocialCardPay;
    this.imageTips = imageTips;
    this.imgNext = imgNext;
    this.imgPayLogo = imgPayLogo;
    this.rlClose = rlClose;
    this.rlPayType = rlPayType;
    this.tvBank = tvBank;
    this.tvHouseholdInfo = tvHouseholdInfo;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSocialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSocialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the binding's root is this layout;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bottom_social_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSocialCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The first null lookup wins. For example, with bottom_social_card_pay and image_tips
      // present but img_next and tv_pay absent, bind stops at img_next and never looks for tv_pay.
      id = R.id.bottom_social_card_pay;
      LinearLayout bottomSocialCardPay = rootView.findViewById(id);
      if (bottomSocialCardPay == null) {
        break missingId;
      }

      id = R.id.image_tips;
      ImageView imageTips = rootView.findViewById(id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pay_logo;
      ImageView imgPayLogo = rootView.findViewById(id);
      if (imgPayLogo == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = rootView.findViewById(id);
      if (rlPayType == null) {
        break missingId;
      }

      // tv_bank must resolve to a MediumBoldTextView from com.zy.zh.zyzh.view; another view type
      // with this id fails the assignment with ClassCastException.
      id = R.id.tv_bank;
      MediumBoldTextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_household_info;
      TextView tvHouseholdInfo = rootView.findViewById(id);
      if (tvHouseholdInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a wrong root type is reported
      // as ClassCastException rather than a missing view.
      return new DialogBottomSocialCardBinding((RelativeLayout) rootView, bottomSocialCardPay,
          imageTips, imgNext, imgPayLogo, rlClose, rlPayType, tvBank, tvHouseholdInfo,
          tvOrderAmount, tvPay, tvPayType);
    }
    // id still holds the value it had at the break, so the message reads like
    // <package>:id/img_next for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
