/*
 * Lists the news titles of one column as tappable rows in a vertical layout. onCreateView
 * registers the root view with the pager under this page's index and, when a column is set,
 * requests that column's news by GET. The response rebuilds the rows from scratch and, if this
 * page is the one on screen, asks the pager to remeasure. A tap opens WebViewActivity with the
 * item's outside URL.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.bean.MainPageNewsRecommendBean;
import com.zy.zh.zyzh.view.notice.NoticeModel;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the first page's news pager: the news titles of one column. Tapping a title opens
 * its page. The page registers its view with the pager so the pager can take its height.
 */
public class FirstPageNewsItemFragment extends BaseFragment {
    private WrapContentHeightViewPager viewPager;
    private MainPageNewsRecommendBean column;
    /**
     * Index of this page in the pager, compared with getCurrentItem to decide whether a resize is
     * needed.
     */
    private int position;
    private View mView;
    private LinearLayout newsLinearLayout;

    /**
     * For the system's re-creation only; such a page stays empty.
     */
    public FirstPageNewsItemFragment() {
    }

    public FirstPageNewsItemFragment(WrapContentHeightViewPager viewPager, MainPageNewsRecommendBean column, int position) {
        this.viewPager = viewPager;
        this.column = column;
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_first_page_news_item, container, false);
        newsLinearLayout = mView.findViewById(R.id.ll_first_page_news_item);
        if (viewPager != null) {
            viewPager.setObjectForPosition(mView, position);
        }
        if (column != null) {
            getNewsList();
        }
        return mView;
    }

    //首页下方 列表
    private void getNewsList() {
        Map<String, String> map = new HashMap<>();
        // The column id is sent under the key columnId.
        map.put("columnId", String.valueOf(column.getId()));
        OkhttpUtils.getInstance(getActivity()).doGet(UrlUtils.MAIN_PAGE_BOTTOM_NEWS_LIST, map, false, new OkhttpListener() {
            @Override
            public void Ok(String results) {
                // getActivity is checked because the rows below are inflated from it. A failed
                // status leaves the old rows in place.
                if (mView == null || getActivity() == null || !JSONUtil.isStatus(results)) {
                    return;
                }
                List<NoticeModel> list = new Gson().fromJson(JSONUtil.getData(results), new TypeToken<List<NoticeModel>>() {
                }.getType());
                // Old rows are removed first, so a repeat response replaces the list rather than
                // appending to it; a null list leaves the layout empty.
                newsLinearLayout.removeAllViews();
                if (list != null) {
                    // news is final so that each row's click handler keeps its own item.
                    for (final NoticeModel news : list) {
                        // Inflated with the layout as parent but not attached, so the row's root
                        // gets LinearLayout params before addView.
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_first_page_news, newsLinearLayout, false);
                        TextView titleTextView = itemView.findViewById(R.id.tv_first_page_news_title);
                        titleTextView.setText(news.getTitle());
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A news item without an outside URL gives a row that does nothing
                                // when tapped.
                                if (!TextUtils.isEmpty(news.getOutsideUrl())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", news.getOutsideUrl());
                                    openActivity(WebViewActivity.class, bundle);
                                }
                            }
                        });
                        newsLinearLayout.addView(itemView);
                    }
                }
                // The pager follows the height of the page it shows, so a shown page that has
                // just grown asks for a new height.
                if (viewPager != null && viewPager.getCurrentItem() == position) {
                    // Posted so the resize runs after the new rows have been added and this
                    // callback has returned.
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
}
