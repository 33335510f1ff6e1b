/*
 * Binds the activity_my_bank_list layout. inflate builds the tree, and bind collects five child
 * views plus a nested binding for the included top_title block. The private constructor stores
 * them beside the LinearLayout root. bind checks the ids in order and throws a
 * NullPointerException naming the first missing one, so a returned instance has every field set.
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
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class ActivityMyBankListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyListView listview;

    @NonNull
    public final RoundRelativeLayout rlAddBank;

    /**
     * Holds a binding object, not a View, so the included block's own children are reached through
     * its fields instead of being looked up again from the root.
     */
    @NonNull
    public final ActivityActionbarBinding topTitle;

    @NonNull
    public final MediumBoldTextView tvOne;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTwo;

    private ActivityMyBankListBinding(@NonNull LinearLayout rootView, @NonNull MyListView listview,
                                      @NonNull RoundRelativeLayout rlAddBank, @NonNull ActivityActionbarBinding topTitle,
                                      @NonNull MediumBoldTextView tvOne, @NonNull TextView tvSend, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.listview = listview;
        this.rlAddBank = rlAddBank;
        this.topTitle = topTitle;
        this.tvOne = tvOne;
        this.tvSend = tvSend;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBankListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns this layout's root, not the parent, and that root is
        // what bind expects; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_my_bank_list, parent, false);
        // When attachToParent is true, parent must be non-null for the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBankListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        missingId: {
            id = R.id.listview;
            MyListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.rl_add_bank;
            RoundRelativeLayout rlAddBank = rootView.findViewById(id);
            if (rlAddBank == null) {
                break missingId;
            }

            id = R.id.top_title;
            // Looked up as a plain View because this id marks an included layout whose contents
            // are bound separately on the next step.
            View topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }
            // Runs as soon as the include is found and before tv_one and the later ids are
            // checked, so anything the nested bind throws surfaces ahead of a missing tv_one,
            // tv_send or tv_two.
            ActivityActionbarBinding binding_topTitle = ActivityActionbarBinding.bind(topTitle);

            id = R.id.tv_one;
            MediumBoldTextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            // The cast expects a LinearLayout as the layout's top element, and the nested binding
            // is stored in place of the raw included View.
            return new ActivityMyBankListBinding((LinearLayout) rootView, listview, rlAddBank,
                    binding_topTitle, tvOne, tvSend, tvTwo);
        }
        // id still holds the last value assigned before the break. For example, it is R.id.tv_send
        // if listview through tv_one were all found but tv_send was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
