/*
 * Groups a list of notices into pages of two, then inflates a row layout and fills its two slots
 * with each notice's title and a badge image. getCount gives the number of pages. getItem returns
 * the one or two notices on a page. setItem binds them into a view made by getView. The badge
 * choice depends on the notice type and on a config flag that switches between stored URLs and
 * bundled images.
 */
package com.zy.zh.zyzh.view.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CommonUtils;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.Util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter {

    private List<NoticeModel> mDatas;
    private Context mContext;

    public NoticeAdapter(List<NoticeModel> datas, Context context) {
        mDatas = datas;
        mContext = context;
        // Throws even though getCount tolerates null, so a constructed adapter always has at least
        // one page.
        if (datas == null || datas.isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
    }

    public int getCount() {
        if (mDatas == null) {
            return 0;
        }
        //两个一组
        if (mDatas.size() % 2 == 0) {
            return mDatas.size() / 2;
        } else {
            return mDatas.size() / 2 + 1;
        }
    }

    /**
     * Page position covers indices 2*position and 2*position+1. With 5 notices, position 2 returns
     * only index 4, and a position past the end returns an empty list.
     */
    public List<NoticeModel> getItem(int position) {
        List<NoticeModel> list = new ArrayList<>();

        if (mDatas.size() > position * 2) {
            list.add(mDatas.get(position * 2));
        }
        if (mDatas.size() > (position * 2 + 1)) {
            list.add(mDatas.get(position * 2 + 1));
        }

        return list;
    }

    public View getView(NoticeView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_notice, null, false);
        return view;
    }

    public void setItem(View item, List<NoticeModel> dto) {


        ImageView imgNewView = (ImageView) item.findViewById(R.id.img_new);
        ImageView imgHotView = (ImageView) item.findViewById(R.id.img_hot);
        TextView title1 = (TextView) item.findViewById(R.id.tv2);
        TextView title2 = (TextView) item.findViewById(R.id.tv4);
        LinearLayout ll3 = (LinearLayout) item.findViewById(R.id.ll3);
        LinearLayout ll2 = (LinearLayout) item.findViewById(R.id.ll2);
        LinearLayout ll1 = (LinearLayout) item.findViewById(R.id.ll1);


        // An empty page hides the whole row. A list longer than two falls through both branches
        // and leaves the view unchanged.
        if (dto == null || dto.isEmpty()) {
            ll1.setVisibility(View.GONE);
        } else {
            if (1 == dto.size()) {
                // One notice hides the second slot, so the two-notice branch sets it visible again
                // for a view hidden earlier.
                ll3.setVisibility(View.GONE);
                setBgImage(dto.get(0).getHomePageNewsEnum(), imgNewView);
                title1.setText(dto.get(0).getTitle());
            } else if (2 == dto.size()) {
                ll3.setVisibility(View.VISIBLE);
                setBgImage(dto.get(0).getHomePageNewsEnum(), imgNewView);
                setBgImage(dto.get(1).getHomePageNewsEnum(), imgHotView);
                title1.setText(dto.get(0).getTitle());
                title2.setText(dto.get(1).getTitle());
            }
        }
    }

    /**
     * Type 1 gets the "new" badge and any other value the "hot" one. When the config flag is on,
     * the image loads from a URL saved in SpUtil; otherwise it comes from a bundled mipmap.
     */
    private void setBgImage(int homePageNewsEnum, ImageView imgView) {
        if (1 == homePageNewsEnum) {
            if (CommonUtils.getIsConfig(mContext)) {
                GlideUtils.showImageView(mContext, SpUtil.getInstance().getString("config_home_announcement_new"), imgView);
            } else {
                imgView.setImageResource(R.mipmap.first_page_new);
            }
        } else {
            if (CommonUtils.getIsConfig(mContext)) {
                GlideUtils.showImageView(mContext, SpUtil.getInstance().getString("config_home_announcement_hot"), imgView);
            } else {
                imgView.setImageResource(R.mipmap.first_page_hot);
            }
        }
    }
}
