/*
 * Connects the home page fragment to its layout: views found by id are stored in FirstPageFragment
 * fields, and clicks on seven views are routed to the fragment's onViewClicked. The constructor
 * must run on an inflated layout, since each required lookup throws when an id is absent or the
 * view has another type. Each clickable view is also kept in a private field so unbind can later
 * remove its listener. unbind then nulls every fragment field it set and may run only once per
 * binding.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.BannerCustom;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyHeaderView;
import com.zy.zh.zyzh.view.ObservableScrollView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;
import com.zy.zh.zyzh.view.notice.NoticeView;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

public class FirstPageFragment_ViewBinding implements Unbinder {
    private FirstPageFragment target;

    /**
     * These references exist only so unbind can detach listeners. titleSearch, titleSearch2,
     * messageRela and messageRela2 have no matching field in the fragment.
     */
    private View nvMainView;
    private View addressWhiteView;
    private View addressBlueView;
    private View titleSearchView;
    private View titleSearch2View;
    private View messageRelaView;
    private View messageRela2View;

    /**
     * target is final so the anonymous click listeners below can capture it.
     */
    public FirstPageFragment_ViewBinding(final FirstPageFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener.
        View view;
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerCustom.class);
        // Bound as a plain View, so no type check is made for titleMask.
        target.titleMask = Utils.findRequiredView(source, R.id.title_mask, "field 'titleMask'");
        target.titleRela = Utils.findRequiredViewAsType(source, R.id.title_rela, "field 'titleRela'", RelativeLayout.class);
        target.titleRela2 = Utils.findRequiredViewAsType(source, R.id.title_rela2, "field 'titleRela2'", RelativeLayout.class);
        target.mygridView = Utils.findRequiredViewAsType(source, R.id.mygridView, "field 'mygridView'", MyGridView.class);
        target.mytopgridView = Utils.findRequiredViewAsType(source, R.id.mytopgridView, "field 'mytopgridView'", MyGridView.class);
        target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_first_page_activity, "field 'activityRecyclerView'", RecyclerView.class);
        target.bottomBannerRecyclerview = Utils.findRequiredViewAsType(source, R.id.bottom_banner_recyclerview, "field 'bottomBannerRecyclerview'", RecyclerView.class);
        target.rv_menuGroup = Utils.findRequiredViewAsType(source, R.id.rv_menuGroup, "field 'rv_menuGroup'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.relativeMessage = Utils.findRequiredViewAsType(source, R.id.relative_message, "field 'relativeMessage'", RelativeLayout.class);
        target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
        target.relativeMessage2 = Utils.findRequiredViewAsType(source, R.id.relative_message2, "field 'relativeMessage2'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyHeaderView.class);
        // Looked up as a plain View first, so the same reference can take the listener and be cast
        // into the field. castView throws if the view is not a NoticeView.
        view = Utils.findRequiredView(source, R.id.nv_main, "field 'noticeView' and method 'onViewClicked'");
        target.noticeView = Utils.castView(view, R.id.nv_main, "field 'noticeView'", NoticeView.class);
        nvMainView = view;
        // ButterKnife's debouncing listener filters out repeated clicks that arrive in quick
        // succession before passing the click on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven click sources share onViewClicked, which receives the clicked view and
                // can tell the sources apart by its id.
                target.onViewClicked(v);
            }
        });
        target.noticeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_notice, "field 'noticeLinearLayout'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", WrapContentHeightViewPager.class);
        target.horizontalLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_center_title, "field 'horizontalLinearLayout'", LinearLayout.class);
        target.horizontalLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_main_center_title_scroll, "field 'horizontalLinearLayout2'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hs_main, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.horizontalScrollView2 = Utils.findRequiredViewAsType(source, R.id.hs_main_scroll, "field 'horizontalScrollView2'", HorizontalScrollView.class);
        // Bound the same way as nvMain: the field and the click handling share one lookup.
        view = Utils.findRequiredView(source, R.id.tv_first_page_address_white, "field 'addressWhiteTextView' and method 'onViewClicked'");
        target.addressWhiteTextView = Utils.castView(view, R.id.tv_first_page_address_white, "field 'addressWhiteTextView'", TextView.class);
        addressWhiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first_page_address_blue, "field 'addressBlueTextView' and method 'onViewClicked'");
        target.addressBlueTextView = Utils.castView(view, R.id.tv_first_page_address_blue, "field 'addressBlueTextView'", TextView.class);
        addressBlueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomThemeTextView = Utils.findRequiredViewAsType(source, R.id.tv_first_page_bottom_theme, "field 'bottomThemeTextView'", TextView.class);
        target.newsTitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_news, "field 'newsTitleLinearLayout'", LinearLayout.class);
        target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main_news, "field 'newsViewPager'", WrapContentHeightViewPager.class);
        target.blueAddressImageView = Utils.findRequiredViewAsType(source, R.id.img_first_page_address_blue, "field 'blueAddressImageView'", ImageView.class);
        target.blueMsgImageView = Utils.findRequiredViewAsType(source, R.id.img_first_page_msg_blue, "field 'blueMsgImageView'", ImageView.class);
        target.noticeLeftImageView = Utils.findRequiredViewAsType(source, R.id.img_notice_left, "field 'noticeLeftImageView'", ImageView.class);
        target.messageRoundView = Utils.findRequiredViewAsType(source, R.id.rrl_first_message, "field 'messageRoundView'", RoundRelativeLayout.class);
        target.messageRoundView2 = Utils.findRequiredViewAsType(source, R.id.rrl_first_message2, "field 'messageRoundView2'", RoundRelativeLayout.class);
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.img_first_page_logo, "field 'logoImageView'", ImageView.class);
        target.blueLogoImageView = Utils.findRequiredViewAsType(source, R.id.img_first_page_logo_blue, "field 'blueLogoImageView'", ImageView.class);
        // Only a listener is bound here; the fragment gets no field for this view.
        view = Utils.findRequiredView(source, R.id.title_search, "method 'onViewClicked'");
        titleSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_search2, "method 'onViewClicked'");
        titleSearch2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_rela, "method 'onViewClicked'");
        messageRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_rela2, "method 'onViewClicked'");
        messageRela2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and cleared before the fields are nulled, so a repeated call throws
        // instead of running again.
        FirstPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment holds none of the views this binding set.
        target.scrollView = null;
        target.banner = null;
        target.titleMask = null;
        target.titleRela = null;
        target.titleRela2 = null;
        target.mygridView = null;
        target.mytopgridView = null;
        target.activityRecyclerView = null;
        target.bottomBannerRecyclerview = null;
        target.rv_menuGroup = null;
        target.tvCount = null;
        target.relativeMessage = null;
        target.tvCount2 = null;
        target.relativeMessage2 = null;
        target.refreshLayout = null;
        target.header = null;
        target.noticeView = null;
        target.noticeLinearLayout = null;
        target.viewPager = null;
        target.horizontalLinearLayout = null;
        target.horizontalLinearLayout2 = null;
        target.horizontalScrollView = null;
        target.horizontalScrollView2 = null;
        target.addressWhiteTextView = null;
        target.addressBlueTextView = null;
        target.bottomThemeTextView = null;
        target.newsTitleLinearLayout = null;
        target.newsViewPager = null;
        target.blueAddressImageView = null;
        target.blueMsgImageView = null;
        target.noticeLeftImageView = null;
        target.messageRoundView = null;
        target.messageRoundView2 = null;
        target.logoImageView = null;
        target.blueLogoImageView = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the fragment even if they outlive this binding.
        nvMainView.setOnClickListener(null);
        nvMainView = null;
        addressWhiteView.setOnClickListener(null);
        addressWhiteView = null;
        addressBlueView.setOnClickListener(null);
        addressBlueView = null;
        titleSearchView.setOnClickListener(null);
        titleSearchView = null;
        titleSearch2View.setOnClickListener(null);
        titleSearch2View = null;
        messageRelaView.setOnClickListener(null);
        messageRelaView = null;
        messageRela2View.setOnClickListener(null);
        messageRela2View = null;
    }
}
