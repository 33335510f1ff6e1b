/*
 * Shows the entries of one recommend category in a two-column grid and sends taps through a chain
 * of access checks. onCreateView builds the grid and registers the root view with the pager under
 * this page's index. It then posts the category id to fetch entries. The response refills the
 * list, refreshes the adapter and, if this page is the one showing, asks the pager to remeasure.
 * Each tap runs itemClick, which opens login, an identity or account prompt, a web page or a
 * native action.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.adapter.GvItemAdapter;
import com.zy.zh.zyzh.newversion.bean.MainPageRecommendClass;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the first page's recommend pager: the entries of one recommend category, two cards
 * a row. The page registers its view with the pager so the pager can take its height.
 */
public class FirstPageItemFragment extends BaseFragment {
    private WrapContentHeightViewPager viewPager;
    private MainPageRecommendClass recommendClass;
    /**
     * Index of this page in the pager. It is used both to register the view and to tell whether
     * this page is the one on screen.
     */
    private int position;
    private View mView;
    private GvItemAdapter adapter;
    /**
     * Filled in place by the request and indexed by the click handler, so it is cleared and
     * refilled rather than replaced.
     */
    private List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean> list = new ArrayList<>();

    /**
     * For the system's re-creation only; such a page stays empty.
     */
    public FirstPageItemFragment() {
    }

    public FirstPageItemFragment(WrapContentHeightViewPager viewPager, MainPageRecommendClass recommendClass, int position) {
        this.viewPager = viewPager;
        this.recommendClass = recommendClass;
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_first_page_item, container, false);
        RecyclerView recyclerView = mView.findViewById(R.id.rv_first_page_item);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setNestedScrollingEnabled(false);
        // Show style 7 gives the two-column card.
        adapter = new GvItemAdapter(getActivity(), list, 7);
        adapter.setOnItemClicker(new GvItemAdapter.OnItemClicker() {
            @Override
            public void onItemClick(int index) {
                itemClick(list.get(index));
            }
        });
        recyclerView.setAdapter(adapter);
        if (viewPager != null) {
            // Registration happens before the request, so the view is already registered under
            // position when the response asks for a resize.
            viewPager.setObjectForPosition(mView, position);
        }
        if (recommendClass != null) {
            getRecommendList();
        }
        return mView;
    }

    //根据类别获取推荐列表
    private void getRecommendList() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(recommendClass.getId()));
        OkhttpUtils.getInstance(getActivity()).doPost(UrlUtils.MAIN_PAGE_RECOMMEND_LIST, map, false, new OkhttpListener() {
            @Override
            public void Ok(String results) {
                // A failed status leaves the current entries and the pager height as they were.
                if (mView == null || !JSONUtil.isStatus(results)) {
                    return;
                }
                List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean> items = new Gson().fromJson(JSONUtil.getData(results),
                        new TypeToken<List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean>>() {
                        }.getType());
                list.clear();
                // A null data field ends as an empty list, so the grid is cleared rather than left
                // with old entries.
                if (items != null) {
                    list.addAll(items);
                }
                adapter.notifyDataSetChanged();
                // The pager follows the height of the page it shows, so a shown page that has
                // just grown asks for a new height.
                if (viewPager != null && viewPager.getCurrentItem() == position) {
                    // Posted rather than called at once, so it runs after this callback returns
                    // and after the adapter change has been handed to the views.
                    mView.post(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.resetHeight(position);
                        }
                    });
                }
            }

            @Override
            public void No(Exception exp) {

            }
        });
    }

    /**
     * Same gates as the first page's menus: login, identity level, electronic account, then a web
     * page (clickType 1) or a native action.
     */
    private void itemClick(MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean bean) {
        // The checks run in order and the first match wins. An entry that needs both login and
        // identity sends a logged-out user only to login.
        if (bean.getLoginEnabled() == 1 && !LoginInfo.getInstance(getActivity()).isAutoLogin()) {
            openLoginActivity(NewLoginActivity.class);
        } else if (bean.getAuthEnabled() == 1 && bean.getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
            // Reached when authEnabled is 1, authLevel is 1 and the stored authentication_level is
            // 0.
            HomePageClickUtil.showIdentityDialog(getActivity());
        } else if (bean.getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
            // authLevel 3 needs the stored level to be exactly 3, whether or not authEnabled is
            // set, so a stored 1 or 2 gets the upgrade prompt.
            HomePageClickUtil.showIdentityUpDialog(getActivity());
        } else if (bean.getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
            // Trade entries also need the account_Status3 flag to be set in storage.
            HomePageClickUtil.shopBankTipOpen(getActivity());
        } else if (bean.getClickType() == 1) {
            if (bean.getWebUrl() != null && !bean.getWebUrl().equals("")) {
                Bundle bundle = new Bundle();
                // Every occurrence of the [用户标识] placeholder in the URL is replaced with the
                // logged-in user's sysUserId.
                bundle.putString("url", bean.getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                openActivity(WebViewActivity.class, bundle);
            } else {
                // A web entry with a null or empty URL only shows a toast.
                DialogUtil.getInstance().showToast(getActivity(), getString(R.string.no_open_hint));
            }
        } else {
            // Any clickType other than 1 goes to the native action string.
            HomePageClickUtil.openAction(getActivity(), bean.getAndroidAction());
        }
    }
}
