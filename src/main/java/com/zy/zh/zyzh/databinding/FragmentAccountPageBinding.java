/*
 * Binds the fragment_account_page layout, whose root is a FrameLayout, to nineteen typed child
 * references. These include a SmartRefreshLayout with a ClassicsHeader, a NestedScrollView, a
 * RecyclerView, images, relative layouts and text fields. inflate builds the tree and delegates to
 * bind, which resolves each ID in a fixed order. bind either returns a fully populated instance or
 * throws, naming the first ID it could not find. Because the constructor is private and bind
 * checks every reference, an instance never holds a null field.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class FragmentAccountPageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied root to FrameLayout, so a tree with any
   * other root type is rejected there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountMoney;

  @NonNull
  public final MediumBoldTextView accountpageTitle;

  /**
   * Typed as the library's ClassicsHeader, so the view carrying R.id.header must be that class or
   * a subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final ImageView imageOpen;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeAccount;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvMenuGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleRela;

  @NonNull
  public final TextView tvAccountId;

  /**
   * Bound from R.id.tv_balance_; the trailing underscore of that ID does not appear in the field
   * name.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankList;

  @NonNull
  public final TextView tvFz;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvZh;

  /**
   * Private so that bind, after checking all nineteen lookups, is the only path to an instance.
   */
  private FragmentAccountPageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountMoney, @NonNull MediumBoldTextView accountpageTitle,
      @NonNull ClassicsHeader header, @NonNull ImageView imageHelp, @NonNull ImageView imageOpen,
      @NonNull LinearLayout linear, @NonNull ImageView parallax,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeAccount,
      @NonNull RelativeLayout relativeTop, @NonNull RecyclerView rvMenuGroup,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout titleRela,
      @NonNull TextView tvAccountId, @NonNull TextView tvBalance, @NonNull TextView tvBankList,
      @NonNull TextView tvFz, @NonNull TextView tvRight, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.accountMoney = accountMoney;
    this.accountpageTitle = accountpageTitle;
    this.header = header;
    this.imageHelp = imageHelp;
    this.imageOpen = imageOpen;
    this.linear = linear;
    this.parallax = parallax;
    this.refreshLayout = refreshLayout;
    this.relativeAccount = relativeAccount;
    this.relativeTop = relativeTop;
    this.rvMenuGroup = rvMenuGroup;
    this.scrollView = scrollView;
    this.titleRela = titleRela;
    this.tvAccountId = tvAccountId;
    this.tvBalance = tvBalance;
    this.tvBankList = tvBankList;
    this.tvFz = tvFz;
    this.tvRight = tvRight;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no
    // container-derived layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind receives the layout's own FrameLayout root;
    // attaching here would return the parent instead. The parent is still used to build layout
    // params, and addView below performs the attachment when requested.
    View root = inflater.inflate(R.layout.fragment_account_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup and left unchanged by a break, so after leaving the block it
    // names the view that was missing. The order of the lookups decides which ID is reported when
    // several are absent.
    int id;
    missingId: {
      id = R.id.account_money;
      // findViewById checks rootView itself and its descendants; the assignment casts the found
      // view, so a matching ID on the wrong class throws ClassCastException rather than yielding
      // null.
      TextView accountMoney = rootView.findViewById(id);
      if (accountMoney == null) {
        break missingId;
      }

      id = R.id.accountpage_title;
      MediumBoldTextView accountpageTitle = rootView.findViewById(id);
      if (accountpageTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_help;
      ImageView imageHelp = rootView.findViewById(id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.image_open;
      ImageView imageOpen = rootView.findViewById(id);
      if (imageOpen == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.parallax;
      ImageView parallax = rootView.findViewById(id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is the library type the layout must declare for this ID; a plain view
      // with the same ID would fail the cast.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_account;
      RelativeLayout relativeAccount = rootView.findViewById(id);
      if (relativeAccount == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.rv_menuGroup;
      RecyclerView rvMenuGroup = rootView.findViewById(id);
      if (rvMenuGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_rela;
      RelativeLayout titleRela = rootView.findViewById(id);
      if (titleRela == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = rootView.findViewById(id);
      if (tvAccountId == null) {
        break missingId;
      }

      // The lookup uses the underscore-suffixed ID tv_balance_; renaming that ID in the layout
      // requires changing this line, or bind will throw for it.
      id = R.id.tv_balance_;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank_list;
      TextView tvBankList = rootView.findViewById(id);
      if (tvBankList == null) {
        break missingId;
      }

      id = R.id.tv_fz;
      TextView tvFz = rootView.findViewById(id);
      if (tvFz == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      // Reached only when all nineteen references are non-null; the cast throws ClassCastException
      // if the supplied root is not a FrameLayout.
      return new FragmentAccountPageBinding((FrameLayout) rootView, accountMoney, accountpageTitle,
          header, imageHelp, imageOpen, linear, parallax, refreshLayout, relativeAccount,
          relativeTop, rvMenuGroup, scrollView, titleRela, tvAccountId, tvBalance, tvBankList, tvFz,
          tvRight, tvZh);
    }
    // Resolves the numeric ID to its package:type/entry name for the message; a missing tv_zh, for
    // example, produces a message ending in id/tv_zh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
