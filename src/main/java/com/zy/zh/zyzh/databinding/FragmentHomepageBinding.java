/*
 * Holds typed references to the views of the fragment_homepage layout and one bindable variable, a
 * HomePageFragment, and offers static factories that produce a binding. The inflate overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which give the layout id to ViewDataBinding.inflateInternal. bind does the same for a
 * view that is already inflated. A subclass supplies setEvent and fills every view field once
 * through the protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.homepage.HomePageFragment;
import com.zy.zh.zyzh.activity.homepage.vm.BetterRecyclerView;
import com.zy.zh.zyzh.view.MyHeaderView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @Bindable
  protected HomePageFragment mEvent;

  public final MyHeaderView header;

  public final ImageView imgFirstPageAddressWhite;

  public final ImageView imgFirstPageLogo;

  public final ImageView imgFirstPageMsgWhite;

  public final LinearLayout ll1;

  /**
   * Receives the layout root itself, which the implementation takes from slot 0 of its binding
   * array rather than from an id lookup.
   */
  public final FrameLayout mainContent;

  public final RelativeLayout messageRela;

  public final BetterRecyclerView recyclerRecommendService;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout relativeMessage;

  public final RoundRelativeLayout rrlFirstMessage;

  public final ImageView searchIv;

  public final LinearLayout titleRela;

  public final RelativeLayout titleSearch;

  public final TextView tvCount;

  public final TextView tvFirstPageAddressWhite;

  public final TextView tvSearchHint;

  /**
   * Every view argument is stored in a final field, so the subclass must pass them in exactly this
   * order; _localFieldCount is the number of observable fields the binding will track.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeaderView header, ImageView imgFirstPageAddressWhite, ImageView imgFirstPageLogo,
      ImageView imgFirstPageMsgWhite, LinearLayout ll1, FrameLayout mainContent,
      RelativeLayout messageRela, BetterRecyclerView recyclerRecommendService,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeMessage,
      RoundRelativeLayout rrlFirstMessage, ImageView searchIv, LinearLayout titleRela,
      RelativeLayout titleSearch, TextView tvCount, TextView tvFirstPageAddressWhite,
      TextView tvSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgFirstPageAddressWhite = imgFirstPageAddressWhite;
    this.imgFirstPageLogo = imgFirstPageLogo;
    this.imgFirstPageMsgWhite = imgFirstPageMsgWhite;
    this.ll1 = ll1;
    this.mainContent = mainContent;
    this.messageRela = messageRela;
    this.recyclerRecommendService = recyclerRecommendService;
    this.refreshLayout = refreshLayout;
    this.relativeMessage = relativeMessage;
    this.rrlFirstMessage = rrlFirstMessage;
    this.searchIv = searchIv;
    this.titleRela = titleRela;
    this.titleSearch = titleSearch;
    this.tvCount = tvCount;
    this.tvFirstPageAddressWhite = tvFirstPageAddressWhite;
    this.tvSearchHint = tvSearchHint;
  }

  /**
   * The implementation only stores the value in mEvent.
   */
  public abstract void setEvent(@Nullable HomePageFragment event);

  @Nullable
  public HomePageFragment getEvent() {
    return mEvent;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only the deprecated overload below ever sees an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout parameters from a future parent are not
   * applied.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_homepage layout, because the binding is
   * looked up by that layout id.
   */
  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.fragment_homepage is a
    // FragmentHomepageBinding.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
