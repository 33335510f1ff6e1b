/*
 * Base class for screens. On create it stores itself as context, registers with ActivityCollector
 * and runs the window-flags hook, and on destroy it unregisters. The title-bar helpers look up
 * views of the shared action bar layout, so a subclass must call setContentView with a layout
 * holding those ids before it uses them. requestPermission stores a callback and request code when
 * a system dialog is needed. onRequestPermissionsResult passes the outcome to that callback once
 * and then clears it.
 */
package com.zy.zh.zyzh.beas;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.login.NewLoginActivity;

/**
 * 页面基类。标题栏使用 activity_actionbar 中的 image_back、bar_title、bar_title_right、image_right。
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Same object as this, set in onCreate and null before then.
     */
    public Context context;
    /**
     * Only one request is pending at a time. A new request replaces this callback and its code, so
     * a later result with the older code is ignored.
     */
    private PermissionCallback permissionCallback;
    private int permissionRequestCode;

    /**
     * 权限申请结果
     */
    public interface PermissionCallback {
        void onGranted(int requestCode);

        void onDenied(int requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Registering lets MyApp.exit finish this page. onDestroy removes it again.
        ActivityCollector.addActivity(this);
        // This runs inside super.onCreate, before a subclass calls setContentView, so an override
        // runs before the layout is inflated.
        setWindowTranslucentFlags();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * 窗口设置，子类重写以设置透明状态栏等；基类保持主题的状态栏
     */
    protected void setWindowTranslucentFlags() {
    }

    /**
     * 设置当前页面亮度，-1 恢复跟随系统
     */
    public void setWindowBrightness(float brightness) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Values from 0 (darkest) to 1 (brightest) override the system setting for this window
        // only.
        lp.screenBrightness = brightness;
        getWindow().setAttributes(lp);
    }

    /**
     * 节日主题的配置由 HomePageClickUtil.loadFestivalConfig 保存，各页面创建时读取；这里不做额外处理
     */
    protected void initConfig() {
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the page with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openLoginActivity() {
        openActivity(NewLoginActivity.class);
    }

    /**
     * 可在任意线程调用
     */
    public void showToast(final String msg) {
        // runOnUiThread runs the toast at once on the UI thread and posts it from any other
        // thread. The application context is used for the toast rather than the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public TextView getTextView(int id) {
        return (TextView) findViewById(id);
    }

    public ImageView getImageView(int id) {
        return (ImageView) findViewById(id);
    }

    public LinearLayout getLinearLayout(int id) {
        return (LinearLayout) findViewById(id);
    }

    public RelativeLayout getRelativeLayout(int id) {
        return (RelativeLayout) findViewById(id);
    }

    public ListView getListView(int id) {
        return (ListView) findViewById(id);
    }

    public String getString(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * 显示标题栏返回键，点击关闭页面
     */
    public void initBarBack() {
        // If the current layout has no image_back, findViewById returns null and this line throws
        // NullPointerException.
        ImageView back = getImageView(R.id.image_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This overload takes a String, so a String argument picks it over
     * Activity.setTitle(CharSequence). It writes to the bar_title view, not the window title.
     */
    public void setTitle(String title) {
        getTextView(R.id.bar_title).setText(title);
    }

    public void setTitleRight(int resId) {
        ImageView right = getImageView(R.id.image_right);
        right.setVisibility(View.VISIBLE);
        right.setImageResource(resId);
    }

    public void setTitleRight(int resId, View.OnClickListener listener) {
        // Sets the image first, then the listener, on the same image_right view.
        setTitleRight(resId);
        getImageView(R.id.image_right).setOnClickListener(listener);
    }

    public void setTitleRight(String text, View.OnClickListener listener) {
        TextView right = getTextView(R.id.bar_title_right);
        right.setVisibility(View.VISIBLE);
        right.setText(text);
        right.setOnClickListener(listener);
    }

    /**
     * 申请权限，结果回调到 callback（PermissionCheckUtil 使用）
     */
    public void requestPermission(String[] permissions, int requestCode, PermissionCallback callback) {
        boolean granted = true;
        // The loop stops at the first permission not yet granted. With an empty array, granted
        // stays true and the callback runs at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            // When every permission is already granted, the callback runs before this method
            // returns and no dialog appears.
            callback.onGranted(requestCode);
            return;
        }
        permissionCallback = callback;
        permissionRequestCode = requestCode;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with another request code, or arriving after the callback was used, go only to
        // super.
        if (permissionCallback == null || requestCode != permissionRequestCode) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        // The callback is cleared before it is called, so a repeat of this result is ignored and
        // the callback can start a new request.
        permissionCallback = null;
        // An empty result array, which happens when the request is interrupted, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            callback.onGranted(requestCode);
        } else {
            callback.onDenied(requestCode);
        }
    }
}
