/*
 * Base for fragments, with helpers that start activities, find views inside a given root and show
 * toasts. showToast posts to the main looper and uses the application instance, so it can be
 * called from a background thread. It also still shows after the fragment has left its activity.
 */
package com.zy.zh.zyzh.beas;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zy.zh.zyzh.application.MyApp;

/**
 * Fragment 基类
 */
public class BaseFragment extends Fragment {

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // getActivity() returns null once the fragment is detached, so this must be called while
        // the fragment is attached to an activity.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 打开登录页
     */
    public void openLoginActivity(Class<?> cls) {
        // The caller picks the class to open. This does the same as openActivity(cls).
        openActivity(cls);
    }

    /**
     * 可在任意线程调用，页面已离开时仍能提示
     */
    public void showToast(final String msg) {
        // A new Handler on the main looper posts even when already on the main thread, so the
        // toast appears on a later pass of the loop.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApp.getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public TextView getTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    public ImageView getImageView(View view, int id) {
        return (ImageView) view.findViewById(id);
    }

    public String getString(TextView textView) {
        return textView.getText().toString();
    }
}
