/*
 * Maps each id in the layout to a slot in an array, hands the cast views to the parent constructor
 * and tracks pending work in a dirty-flag bitmask. mapBindings walks the root into a 17-element
 * array: slot 0 is the root (mainContent) and slots 1–16 follow the id table. The constructor
 * marks the binding dirty and requests a rebind. executeBindings only clears the flags, and
 * setEvent stores its value without marking anything dirty.
 */
package com.zy.zh.zyzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.zh.zyzh.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These indexes must match the bindings[] casts in the private constructor; for example
        // R.id.tv_count maps to 16, which becomes tvCount.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.recycler_recommend_service, 3);
        sViewsWithIds.put(R.id.title_rela, 4);
        sViewsWithIds.put(R.id.img_first_page_logo, 5);
        sViewsWithIds.put(R.id.title_search, 6);
        sViewsWithIds.put(R.id.search_iv, 7);
        sViewsWithIds.put(R.id.tv_search_hint, 8);
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.img_first_page_address_white, 10);
        sViewsWithIds.put(R.id.tv_first_page_address_white, 11);
        sViewsWithIds.put(R.id.message_rela, 12);
        sViewsWithIds.put(R.id.img_first_page_msg_white, 13);
        sViewsWithIds.put(R.id.relative_message, 14);
        sViewsWithIds.put(R.id.rrl_first_message, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
    }

    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the 16 ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.zy.zh.zyzh.view.MyHeaderView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.zy.zh.zyzh.activity.homepage.vm.BetterRecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.zy.zh.zyzh.view.RoundRelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tag that mapBindings reads from the root, then setRootTag records this
        // binding on the root.
        this.mainContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit; any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending; the read happens under the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false so the caller
        // knows the variable was not applied.
        if (1 == variableId) {
            setEvent((com.zy.zh.zyzh.activity.homepage.HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.zy.zh.zyzh.activity.homepage.HomePageFragment Event) {
        // Neither the dirty flags nor requestRebind are touched, so changing the event does not
        // schedule a rebind.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
