/*
 * Binds activity_financing_progress_info, a LinearLayout screen with a nested LinearLayout, a
 * MyListView, two MediumBoldTextViews and seven TextViews. Callers get an instance from inflate,
 * which builds the tree from the layout resource, or from bind when the tree already exists;
 * inflate always finishes by calling bind. bind resolves all eleven child views by ID before
 * constructing anything, so each public field refers to a view that was found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityFinancingProgressInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Typed as MyListView, so the view under R.id.mylistView must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final MediumBoldTextView tvBank;

  @NonNull
  public final MediumBoldTextView tvChat;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private ActivityFinancingProgressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull MyListView mylistView,
      @NonNull MediumBoldTextView tvBank, @NonNull MediumBoldTextView tvChat,
      @NonNull TextView tvCode, @NonNull TextView tvData, @NonNull TextView tvInterest,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linear = linear;
    this.mylistView = mylistView;
    this.tvBank = tvBank;
    this.tvChat = tvChat;
    this.tvCode = tvCode;
    this.tvData = tvData;
    this.tvInterest = tvInterest;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancingProgressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancingProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds the root's layout params for that parent yet returns
    // the root itself.
    View root = inflater.inflate(R.layout.activity_financing_progress_info, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancingProgressInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // Lookups run in field order; the first failure stops the sequence, so later views are never
      // searched for.
      id = R.id.mylistView;
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      MediumBoldTextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      MediumBoldTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; a root that is not a LinearLayout makes the cast
      // throw.
      return new ActivityFinancingProgressInfoBinding((LinearLayout) rootView, linear, mylistView,
          tvBank, tvChat, tvCode, tvData, tvInterest, tvName, tvNum, tvTime, tvType);
    }
    // getResourceName renders the failed ID as package:type/entry, giving a readable name for the
    // view absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
