/*
 * Connects four views of the account page layout to fields of an AccountPageFragment and later
 * clears them. The constructor looks up each view by id in source; ButterKnife's Utils throws if
 * an id is absent or the view has another type. unbind nulls the fields and may be called only
 * once per binding.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;

public class AccountPageFragment_ViewBinding implements Unbinder {
    private AccountPageFragment target;

    public AccountPageFragment_ViewBinding(AccountPageFragment target, View source) {
        this.target = target;

        target.rv_menuGroup = Utils.findRequiredViewAsType(source, R.id.rv_menuGroup, "field 'rv_menuGroup'", RecyclerView.class);
        target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AccountPageFragment target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_menuGroup = null;
        target.parallax = null;
        target.scrollView = null;
        target.refreshLayout = null;
    }
}
