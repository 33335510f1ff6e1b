/*
 * Runs the launch splash screen and decides where startup goes. The guide screen opens when
 * LoginInfo reports isFirst or the "isAllowProtocol" flag is unset; otherwise the activity shows a
 * cached full-screen ad with a skippable five-second countdown, or goes straight to MainActivity.
 * Meanwhile it fills caches: home picture size, festival config, the city table, menu and banner
 * data in the database, the ad list for the next launch, and, for auto-login users, face-identity
 * status and an exchanged AES key. Network callbacks arrive on background threads and reach the UI
 * thread through the handler or runOnUiThread; several paths can open MainActivity, and most check
 * isFinishing first.
 */
package com.zy.zh.zyzh.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.AdvertisingItem;
import com.zy.zh.zyzh.Item.CityEntity;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.HomePageAppItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.JsonReadUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.UmengEventUtils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 欢迎页
 */
public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Countdown label inside ll_advertisingTime; the timer writes the whole seconds left into it
     * as two digits.
     */
    private TextView tv_advertisingTime;
    private ImageView iv_advertising;
    /**
     * Skip control; isOpen makes it visible only when an ad is shown, and onClick opens
     * MainActivity at once when it is tapped.
     */
    private LinearLayout ll_advertisingTime;
    /**
     * Ad that isOpen chose, the last entry of the cached list; onClick reads its address and click
     * type. It is set on the same path that attaches iv_advertising's click listener, so an image
     * click always finds it set.
     */
    private AdvertisingItem item;
    LoginInfo loginInfo;
    /**
     * Read once in onCreate; only when true does the activity check face identity and run the RSA
     * key exchange.
     */
    boolean isAutoLogin = false;
    int time = 2000;
    /**
     * Created during field initialisation on the main thread, so it is bound to the main looper.
     * getIMG_ACTIVE's worker threads post messages 17 and 18 here, so cache writes, file deletion
     * and navigation run on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Sent by getIMG_ACTIVE on request failure: ad cache and downloaded images are
            // dropped, then MainActivity opens unless isOpen's delayed step has opened it already.
            if (msg.what == 17) {
                SpUtil.getInstance().savaString("Advertising", "");
                SpUtil.getInstance().savaString("Advertising_List", "");
                deleteDir(context.getExternalCacheDir().getPath() + "/zdb/pic/advertising/");
                if (isFinishing()) return;
                Bundle bundle = new Bundle();
                bundle.putString("from", "welcome");
                openActivity(MainActivity.class, bundle);
                Log.d("WelcomeActivity", "handleMessage: open 4");
                finish();
            } else if (msg.what == 18) {
                String doPost = (String) msg.obj;
                Gson gson = new Gson();
                AdvertisingItem item = gson.fromJson(doPost, AdvertisingItem.class);
                String data = (String) StringUtil.getCurrentDataTime();
                if (JSONUtil.isStatus(doPost) && JSONUtil.getData(doPost) != null) {
                    // Nothing cached yet: the first ad is saved as a one-entry list, the same JSON
                    // list shape that isOpen parses.
                    if ("".equals(SpUtil.getInstance().getString("Advertising"))) {
                        LogUtil.showLog("Advertising-----本地未保存广告页信息");
                        List<AdvertisingItem> entityList = new ArrayList<>();
                        entityList.add(item);
                        String json = gson.toJson(entityList);
                        LogUtil.showLog("Advertising-----本地未保存广告页信息" + json);
                        SpUtil.getInstance().savaString("Advertising", json);
                        int asStart = StringUtil.getTimeCompareSize(item.getData().getStartTime(), data);
                        int asEnd = StringUtil.getTimeCompareSize(data, item.getData().getEndTime());
                        LogUtil.showLog("Advertising-----data--" + data + "asStart——" + asStart + "--asEnd--" + asEnd);
                        // The image is downloaded only when the ad is enabled and passes the same
                        // two getTimeCompareSize checks that isOpen uses to decide whether to show
                        // it.
                        if (item.getData().getEnable() == 1) {
                            if (asStart != 1) {
                                if (asEnd == 3) {
                                    OkHttp3Util.downloadImg(item.getData().getAndroidUrl(), item.getData().getId(), WelcomeActivity.this);
                                }
                            }
                        }
                    } else {
                        LogUtil.showLog("Advertising-----非第一次请求数据，已保存数据信息");
                        String string = SpUtil.getInstance().getString("Advertising");
                        boolean isCache = true;
                        List<AdvertisingItem> entityList = gson.fromJson(string, new TypeToken<List<AdvertisingItem>>() {
                        }.getType());
                        AdvertisingItem oldItem = entityList.get(entityList.size() - 1);
                        // Compared against the last cached entry, which is the ad isOpen shows.
                        // When the update times match, only logging happens and the cache is left
                        // as it is.
                        if (item.getData().getUpdateTime().equals(oldItem.getData().getUpdateTime())) {
                            LogUtil.showLog("Advertising-----获取的更新时间与本地保存的更新时间一致");
                            int asStart = StringUtil.getTimeCompareSize(item.getData().getStartTime(), data);
                            int asEnd = StringUtil.getTimeCompareSize(data, item.getData().getEndTime());
                            LogUtil.showLog("Advertising-----data--" + data + "asStart——" + asStart + "--asEnd--" + asEnd);
                        } else {
                            LogUtil.showLog("Advertising-----获取的更新时间与本地保存的更新时间不一致");
                            // The update time differs, so the cache is searched for the same ad
                            // id; a match is replaced with the server's version rather than added
                            // a second time.
                            for (AdvertisingItem gcItem : entityList) {
                                if (gcItem.getData().getId().equals(item.getData().getId())) {
                                    LogUtil.showLog("Advertising-----缓存中有相同活动ID");
                                    isCache = false;
                                    if (!gcItem.getData().getUpdateTime().equals(item.getData().getUpdateTime())) {
                                        //请求的活动更新时间和缓存的活动更新时间不一致，则重新下载图片
                                        OkHttp3Util.downloadImg(item.getData().getAndroidUrl(), item.getData().getId(), WelcomeActivity.this);
                                    }

                                    // 将该活动移到列表末尾
                                    entityList.remove(gcItem);
                                    entityList.add(item);
                                    // Leaving the loop right after remove/add keeps the enhanced
                                    // for from going on over a modified list, which would throw
                                    // ConcurrentModificationException. The server's entry replaces
                                    // the matched ad at the end, so it becomes the one isOpen shows.
                                    break;
                                }
                            }
                            // isCache turns false only when an id matched, meaning the list
                            // already has the server's entry moved to the end and just needs
                            // saving.
                            if (!isCache) {
                                doPost = gson.toJson(entityList);
                                SpUtil.getInstance().savaString("Advertising", doPost);
                                LogUtil.showLog("保存信息StartAdvertisingActivity:" + doPost);
                            } else {
                                // New id: it is appended, then the list is trimmed from the front.
                                // Example: 3 cached entries plus the new one give 4, index 0 is
                                // dropped, and 3 remain, so the list never grows past three. This
                                // branch starts no download, so isOpen will load the picture from
                                // its URL.
                                entityList.add(item);
                                if (entityList.size() >= 4) {
                                    LogUtil.showLog("Advertising-----缓存数据大于等于4");
                                    entityList.remove(0);
                                }
                                LogUtil.showLog("Advertising-----缓存中无相同活动ID");
                                doPost = gson.toJson(entityList);
                                SpUtil.getInstance().savaString("Advertising", doPost);
                                LogUtil.showLog("保存信息StartAdvertisingActivity:" + doPost);
                            }

                        }
                    }
                } else {
                    // With no ad data, the cached list and the image folder are cleared, so the
                    // next isOpen goes straight to MainActivity. The server message is sent as an
                    // analytics event.
                    SpUtil.getInstance().savaString("Advertising", "");
                    SpUtil.getInstance().savaString("Advertising_List", "");
                    deleteDir(context.getExternalCacheDir().getPath() + "/zdb/pic/advertising/");
                    Map<String, String> map = new HashMap<>();
                    map.put("error", JSONUtil.getMessage(doPost));
                    UmengEventUtils.onEvent(WelcomeActivity.this, map, "android-welcome-img_active");

                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up and before
        // setWindowTranslucentFlags changes the window.
        setContentView(R.layout.activity_start_advertising);
        loginInfo = LoginInfo.getInstance(getApplicationContext());
        isAutoLogin = loginInfo.isAutoLogin();
        tv_advertisingTime = getTextView(R.id.tv_advertisingTime);
        ll_advertisingTime = (LinearLayout) findViewById(R.id.ll_advertisingTime);
        iv_advertising = getImageView(R.id.iv_advertising);
        ll_advertisingTime.setOnClickListener(this);
        // Picture-size and festival requests run only after the protocol flag is set, the same
        // flag onWindowFocusChanged checks before contacting the server.
        if (SpUtil.getInstance().getBoolean("isAllowProtocol")) {
            getServerPicSize();
            getNationalDay2();
        }
        //查询人脸实名
        if (isAutoLogin) {
            try {
                // A face-identity request is made when either identity flag is false and a stored
                // "ori_info" parses to a status other than 1. If parsing throws, the request is
                // made anyway. If "ori_info" is empty, no request is made.
                if (!SpUtil.getInstance().getBoolean("is_idcode_user") || !SpUtil.getInstance().getBoolean("is_idcode_faceuser")) {
                    if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_info"))) {
                        FaceIdentityItem item = new Gson().fromJson(SpUtil.getInstance().getString("ori_info"), FaceIdentityItem.class);
                        if (item.getStatus() != 1) {
                            getFaceState();
                        }
                    }
                }
            } catch (Exception e) {
                getFaceState();
            }
            // The key exchange runs on every auto-login launch, whatever the face check decided.
            getNetUitlkey(this);
        }
        setWindowTranslucentFlags();
    }

    /**
     * 获取首页长宽
     */
    private void getServerPicSize() {
        // Stores "home_pic_size" when the status is good, using "48" when the data is empty. A bad
        // status or network failure leaves any earlier value in place.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.HOME_PIC_SIZE, null, false, new OkhttpListener() {
            @Override
            public void Ok(String doPost) {
                if (JSONUtil.isStatus(doPost)) {
                    SpUtil.getInstance().savaString("home_pic_size", TextUtils.isEmpty(JSONUtil.getData(doPost)) ? "48" : JSONUtil.getData(doPost));
                }
            }

            @Override
            public void No(Exception ex) {

            }
        });
    }

    /*
     * 节日皮肤切换
     * */
    private void getNationalDay2() {
        //加载节日主题的配置
        HomePageClickUtil.loadFestivalConfig(this);
        initConfig();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Routing waits for window focus instead of running in onCreate. Every gain of focus runs
        // this block again, and the isFinishing checks in the delayed opens stop an activity that
        // is already finishing from opening MainActivity.
        if (hasFocus) {

            try {
                // Users who have not yet passed the first run, or who have not accepted the
                // protocol, go to the guide screen and never reach the ad or the home-data
                // requests.
                if (!LoginInfo.getInstance(this).isFirst() && SpUtil.getInstance().getBoolean("isAllowProtocol")) {
                    //显示广告窗口
                    List<CityEntity> homeCity = DatabaseHelper.getInstance(this).getHomeCity();

                    // The city table is seeded from assets only when it is empty. This runs
                    // synchronously on the UI thread before the ad decision.
                    if (homeCity == null || homeCity.size() <= 0) {
                        initTotalCityList();
                    }
                    // isOpen reads the ad cache before getIMG_ACTIVE's response can rewrite it, so
                    // this launch shows the ad saved on an earlier launch and the new response
                    // only affects the next one.
                    isOpen();
                    getIMG_ACTIVE();//广告接口
                    // false keeps getNetUtil from navigating; leaving this screen is left to
                    // isOpen, the timer, or message 17.
                    getNetUtil(false);//请求首页数据
                } else {

                    // The guide opens after 3000 ms through a Handler created on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new Handler().postDelayed(() -> {
                                openActivity(GuideActivity.class);
                                finish();
                            }, 3000);
                        }
                    });

                }
            } catch (Exception e) {


                // Any exception above, such as a JsonSyntaxException from Gson in isOpen or a
                // database error, also sends the user to the guide after 3000 ms.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().postDelayed(() -> {
                            openActivity(GuideActivity.class);
                            finish();
                        }, 3000);
                    }
                });
            }
        }
    }

    private void isOpen() {
        // Empty cache: MainActivity opens after 500 ms with the welcome enter and exit animations,
        // with "from" set to "welcome" as on every route to MainActivity here.
        if ("".equals(SpUtil.getInstance().getString("Advertising"))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(() -> {
                        if (isFinishing()) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "welcome");
                        Intent intent  = new Intent(WelcomeActivity.this, MainActivity.class);
                        intent.putExtras(bundle);
                        Log.d("WelcomeActivity", "isOpen: qidongzhuyemian3333");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.animation_welcome_open, R.anim.animation_welcome_exit);
                    }, 500);
                }
            });
        } else {
            String localData = SpUtil.getInstance().getString("Advertising");
            Gson gson = new Gson();
            List<AdvertisingItem> localEntity = gson.fromJson(localData, new TypeToken<List<AdvertisingItem>>() {
            }.getType());
            for (AdvertisingItem item : localEntity) {
                Log.d("WelcomeActivity", "isOpen: " + item.getData().toString());
            }
            // A cached but empty list is treated like having no ad.
            if (localEntity.size() > 0) {
                String data = (String) StringUtil.getCurrentDataTime();
                // The handler keeps the newest or most recently matched ad at the end of the list,
                // so the last entry is the one shown.
                item = localEntity.get(localEntity.size() - 1);
                int asStart = StringUtil.getTimeCompareSize((localEntity.get(localEntity.size() - 1)).getData().getStartTime(), data);
                int asEnd = StringUtil.getTimeCompareSize(data, item.getData().getEndTime());
                LogUtil.showLog("Advertising-----data--" + data + "asStart——" + asStart + "--asEnd--" + asEnd);
                // The ad is shown only when enabled, when getTimeCompareSize(start, now) is not 1,
                // and when getTimeCompareSize(now, end) is 3. Any other result opens MainActivity
                // instead.
                if (item.getData().getEnable() == 1 && asStart != 1 && asEnd == 3) {
                    iv_advertising.setOnClickListener(this);
                    // The local image is looked up by ad id under the external cache folder that
                    // deleteDir clears.
                    String filePath = context.getExternalCacheDir().getPath() + "/zdb/pic/advertising/" + item.getData().getId() + ".jpg";
                    File file = new File(filePath);
                    LogUtil.showLog("下载图片路径:" + file.getPath());
                    Log.d("WelcomeActivity", "isOpen: " + item.getData().getAndroidUrl());
                    if (file.exists()) {
                        // NO_CACHE on both policies makes Picasso skip its memory and disk caches.
                        // The welcome_bg placeholder and error image keep the default background
                        // if the load fails.
                        Picasso.with(context).load(file)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .placeholder(R.mipmap.welcome_bg)
                                .error(R.mipmap.welcome_bg)
                                .into(iv_advertising);
                    } else {
                        Picasso.with(context).load(item.getData().getAndroidUrl())
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .placeholder(R.mipmap.welcome_bg)
                                .error(R.mipmap.welcome_bg)
                                .into(iv_advertising);
                    }
                    // Once the ad is visible, leaving the screen depends on the countdown, the
                    // skip control or an ad click.
                    ll_advertisingTime.setVisibility(View.VISIBLE);
                    timer.start();
                } else {
                    // An ad that is disabled or outside its time window falls back to opening
                    // MainActivity after 500 ms.
                    runOnUiThread(() -> new Handler().postDelayed(() -> {
                        if (isFinishing()) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "welcome");
                        openActivity(MainActivity.class, bundle);
                        Log.d("welcomeActivity", "isOpen:zhelishi1 ");
                        finish();
                    }, 500));
                }
            } else {
                runOnUiThread(() -> new Handler().postDelayed(() -> {
                    if (isFinishing()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "welcome");
                    openActivity(MainActivity.class, bundle);
                    Log.d("welcomeActivity", "isOpen:zhelishi2 ");
                    finish();
                }, 500));
            }
        }
    }

    private void getBaseHost() {
        OkHttp3Util.doPost(this, "", null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = JSONUtil.getData("baseUrl");
                SpUtil.getInstance().savaString("base_host", data);
            }
        });
    }

    //将assets中的全量城市数据写入数据库
    public void initTotalCityList() {
        // The asset file is read as a JSON object whose "City" array holds one object per city.
        List<CityEntity> list = new ArrayList<>();
        String jsonStr = JsonReadUtil.getJsonStr(this, "allcity.json");
        try {
            JSONObject object = new JSONObject(jsonStr);
            JSONArray array = object.getJSONArray("City");
            // Each entry's "full" becomes the pinyin and "code" becomes the city code. A missing
            // key throws JSONException and ends the loop.
            for (int i = 0; i < array.length(); i++) {
                JSONObject cityJson = array.getJSONObject(i);
                String name = cityJson.getString("name");
                String key = cityJson.getString("key");
                String full = cityJson.getString("full");
                String first = cityJson.getString("first");
                String cityCode = cityJson.getString("code");

                CityEntity cityEntity = new CityEntity();
                cityEntity.setName(name);
                cityEntity.setKey(key);
                cityEntity.setPinyin(full);
                cityEntity.setFirst(first);
                cityEntity.setCityCode(cityCode);
                list.add(cityEntity);
            }
            // Everything is inserted in one call after the loop, so any parse error leaves the
            // table unchanged.
            DatabaseHelper.getInstance(this).insertCity(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and given an Activity so the callback can return to that activity's UI thread.
     */
    static void getNetUitlkey(final Activity activity) {
        //生成秘钥
        CryptUtil.rsaInitBank(activity);
        Map<String, String> params = new HashMap<>();
        String publicKey = SpUtil.getInstance().getString("mPublicKeyStringBank");
        params.put("rsaPublicKey", publicKey);
        OkHttp3Util.doPost(activity, UrlUtils.ACCOUNT_SET_RSA_KEY, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once and is read here on the OkHttp thread; only the
                // result is handed to the UI thread.
                final String doPost = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(doPost)) {
                            String data = JSONUtil.getData(doPost);
                            String privateKey = SpUtil.getInstance().getString("mPrivateKeyStringBank");//获取私钥
                            // The response data is Base64-decoded (NO_WRAP) and RSA-decrypted with
                            // the stored private key. The plain bytes are saved as "aes_key" using
                            // the platform default charset, and the still-encrypted text is saved
                            // under "account_set_rsa_key".
                            byte[] bbb = CryptUtil.rsaDecrypt(Base64.decode(data.getBytes(), Base64.NO_WRAP), RSAUtil.keyStrToPrivate(privateKey));
                            if (bbb != null) {
                                String aaa = new String(bbb);
                                SpUtil.getInstance().savaString("aes_key", aaa);
                                SpUtil.getInstance().savaString("account_set_rsa_key", data);
                            } else {
                                // When decryption yields null, no keys are saved and OkHttp3Util's
                                // progress dialog is closed.
                                OkHttp3Util.closePd();
                            }

                            LogUtil.showLog("===========>>>>" + SpUtil.getInstance().getString("account_set_rsa_key"));
                        } else {
                            // A bad status is sent as an analytics event with the server message;
                            // a network failure is ignored.
                            Map<String, String> map = new HashMap<>();
                            map.put("error", JSONUtil.getMessage(doPost));
                            UmengEventUtils.onEvent(activity, map, "android-welcome-setRsaKey");

                        }
                    }
                });
            }
        });
    }

    public static void deleteDir(String dirPath) {
        File file = new File(dirPath);
        deleteDirWihtFile(file);
    }

    /**
     * Deletes depth first: files go first, subfolders recurse, and then the folder itself is
     * removed. A path that is missing or is not a directory returns without doing anything. Delete
     * results are not checked, so a file that cannot be removed also leaves its parent folder in
     * place.
     */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWihtFile(file); // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
    }

    //请求启动页广告图片接口
    private void getIMG_ACTIVE() {
        // The outcome reaches the handler as message 17 or 18, each sent from a new thread and run
        // on the main looper.
        OkHttp3Util.doPost(this, UrlUtils.IMG_ACTIVE, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 17;
                        handler.sendMessage(message);
                    }
                }).start();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the callback thread. Only a good status sends message 18
                // with the raw body; otherwise the server message is passed to showToast and the
                // cache stays untouched.
                final String doPost = response.body().string();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(doPost)) {
                            Message message = new Message();
                            message.what = 18;
                            message.obj = doPost;
                            handler.sendMessage(message);
                        } else {
                            showToast(JSONUtil.getMessage(doPost));
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Three requests go out together and may finish in any order. Only the HOMEPAGE_INFO callback
     * looks at the flag.
     */
    private void getNetUtil(final boolean is) {
        //快捷导航
        OkHttp3Util.doPost(this, UrlUtils.MENU_INFO, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This callback writes to the database directly on the OkHttp thread, without
                // switching to the UI thread.
                final String doPost = response.body().string();
                if (JSONUtil.isStatus(doPost)) {
                    HomePageAppItem item = new Gson().fromJson(doPost, HomePageAppItem.class);
                    // A null item or empty group list stores nothing and leaves the menu table as
                    // it was.
                    if (item == null || item.getData().size() == 0) {
                        return;
                    }
                    // The first group is always dropped before collecting. Groups without a menu
                    // list are skipped, and the rest are kept or skipped by the fixed group-id
                    // test.
                    item.getData().remove(0);
                    List<GridBean> dataList = new ArrayList<>();
                    for (int i = 0; i < item.getData().size(); i++) {
                        if (item.getData().get(i).getMenuVoList() != null) {
                            if (!"126085636088992998".equals(item.getData().get(i).getMenuGroupId()) || "126085636088992563".equals(item.getData().get(i).getMenuGroupId())) {
                                dataList.addAll(item.getData().get(i).getMenuVoList());
                            }
                        }
                    }
                    //将其他快捷导航写入数据库
                    DatabaseHelper.getInstance(WelcomeActivity.this).insertMenu(dataList);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("error", JSONUtil.getMessage(doPost));
                    UmengEventUtils.onEvent(WelcomeActivity.this, map, "android-welcome-homePageInfo_menuInfo");
                }
            }
        });
        //首页信息(固定快捷导航、自定义快捷导航、轮播图)
        OkHttp3Util.doPost(this, UrlUtils.HOMEPAGE_INFO, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the guide opens only when the flag is true; nothing is
                // stored.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (is) {
                            openActivity(GuideActivity.class);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String doPost = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (JSONUtil.isStatus(doPost)) {
                                Gson gson = new Gson();
                                MenuData menuData = gson.fromJson(doPost, MenuData.class);
                                // Each home-page section goes to its own table: fixed menus,
                                // ordinary menus, banners and banner menu groups.
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertFixedAppMenu(menuData.getData().getMenuVo().getFixedAppMenu());
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertOrdinaryAppMenu(menuData.getData().getMenuVo().getOrdinaryAppMenus());
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertBannerListBean(menuData.getData().getBanner().getBannerList());
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertMenuGroupVoListBean(menuData.getData().getBanner().getAppActivityMenuGroupVoList());
                                // Each recommend group's nested menu list is serialised to JSON
                                // and put in a string field before the groups are inserted.
                                for (MenuData.DataBean.RecommendMenuGroupVosBean item : menuData.getData().getRecommendMenuGroupVos()) {
                                    item.setAppActivityMenuVosjaon(new Gson().toJson(item.getAppActivityMenuVos()));
                                }
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertRecommendMenuGroupVosBean(menuData.getData().getRecommendMenuGroupVos());
                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("error", JSONUtil.getMessage(doPost));
                                UmengEventUtils.onEvent(WelcomeActivity.this, map, "android-welcome-homePageInfo_allInfo");
                            }
                            // With the flag set, the guide opens after both a stored response and
                            // a bad status.
                            if (is) {
                                openActivity(GuideActivity.class);
                                finish();
                            }
                        } catch (Exception e) {
                            // An exception, such as a missing section, stops the inserts where it
                            // is thrown and shows its text as a toast without navigating.
                            showToast(e.toString());
                        }
                    }
                });
            }
        });

        // This second MENU_INFO request only closes its response; its body is never read.
        OkHttp3Util.doPost(this, UrlUtils.MENU_INFO, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    private void getFaceState() {
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String doPost = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(doPost)) {
                            // Only the "data" part is parsed; a null result ends the callback
                            // without changing any flag.
                            FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(doPost), FaceIdentityItem.class);
                            if (item == null) {
                                return;
                            }
                            try {
                                // Status 1 stores the identity fields and "ori_info". On the next
                                // launch onCreate finds status 1 in "ori_info" and skips this
                                // request.
                                if (item.getStatus() == 1) {
                                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(doPost));
                                    SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                    SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                    SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                    SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                    // The stored user's name is replaced with oriName and saved
                                    // back through LoginInfo.
                                    UserItem userItem = LoginInfo.getInstance(WelcomeActivity.this).getUser();
                                    userItem.setName(item.getOriName());
                                    LoginInfo.getInstance(WelcomeActivity.this).saveUserInfo(new Gson().toJson(userItem), WelcomeActivity.this);
                                } else {
                                    // Any other status clears "is_idcode_user", which makes
                                    // onCreate consider a face check again next time.
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                }
                            } catch (Exception e) {

                            }
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("error", JSONUtil.getMessage(doPost));
                            UmengEventUtils.onEvent(WelcomeActivity.this, map, "android-welcome-findUserIdentityFace");
                        }
                    }
                });


            }
        });
    }

    /**
     * 设置状态栏和导航栏透明
     */
    @Override
    protected void setWindowTranslucentFlags() {
        // From KitKat on, the status and navigation bars become translucent, so the ad image can
        // draw behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Skipping opens MainActivity at once; the countdown is stopped by onDestroy after
            // finish.
            case R.id.ll_advertisingTime:
                Bundle bundle = new Bundle();
                bundle.putString("from", "welcome");
                openActivity(MainActivity.class, bundle);
                finish();
                break;
            case R.id.iv_advertising:
                // The click acts when an address exists and is non-empty, or when the click type
                // is not 1. Example: clickType 1 with address "" does nothing and the countdown
                // keeps running.
                if (item.getData().getAndroidAddress() != null && (!"".equals(item.getData().getAndroidAddress()) || item.getData().getClickType() != 1)) {
                    // Cancelling first keeps the countdown from opening MainActivity over the ad's
                    // target.
                    timer.cancel();
                    if (item.getData().getClickType() == 1) {
                        // Web addresses that contain "action=location" need the location
                        // permission before the web view opens; other web addresses open with
                        // "start" set.
                        if (item.getData().getAndroidAddress().contains("action=location")) {
                            getLocationPermission(item.getData().getAndroidAddress());
                        } else {
                            Bundle b = new Bundle();
                            b.putString("url", item.getData().getAndroidAddress());
                            b.putString("start", "start");
                            openActivity(WebViewActivity.class, b);
                        }
                    } else {
                        // Click types other than 1 pass the address to
                        // HomePageClickUtil.openAction.
                        HomePageClickUtil.openAction(this, item.getData().getAndroidAddress());
                    }
                    finish();
                }
                break;
        }

    }

    private void getLocationPermission(String url) {
        // The same request code 206 is passed in and checked in onGranted, so only this request
        // opens the web view.
        PermissionCheckUtil.checkLocationPermission(this, 206, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 206) {
                    Bundle b = new Bundle();
                    // The "[用户标识]" placeholder in the address is replaced with the logged-in
                    // user's sysUserId.
                    b.putString("url", url.replace("[用户标识]", LoginInfo.getInstance(WelcomeActivity.this).getUser().getSysUserId()));
                    openActivity(WebViewActivity.class, b);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                showToast("未同意获取定位权限");
            }
        });
    }

    /**
     * Created at field initialisation and started only by isOpen when an ad is shown. It counts
     * 5000 ms in 1000 ms ticks.
     */
    private CountDownTimer timer = new CountDownTimer(5000, 1000) {
        public void onTick(long millisUntilFinished) {
            long time;
            LogUtil.showLog("Advertising-----" + millisUntilFinished);
            // Remaining milliseconds become whole seconds. Example: 3980 ms gives 3, shown as
            // "03".
            time = millisUntilFinished / 1000;
            // A tick with under one second left gives 0 and opens MainActivity right there,
            // cancelling the timer before onFinish can run.
            if (time == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "welcome");
                Intent intent  = new Intent(WelcomeActivity.this, MainActivity.class);
                intent.putExtras(bundle);
                Log.d("WelcomeActivity", "isOpen: qidongzhuyemian222");
                startActivity(intent);
                LogUtil.showLog("Advertising-----" + millisUntilFinished);
                timer.cancel();
                finish();
                overridePendingTransition(R.anim.animation_welcome_open, R.anim.animation_welcome_exit);
            } else {
                // Values under 10 get a leading zero so the label always shows two digits.
                tv_advertisingTime.setText(time < 10 ? "0" + time : time + "");
            }
        }

        // Reached when no tick opened MainActivity first; it opens it with the same extras and
        // animations as the other routes.
        public void onFinish() {
            Bundle bundle = new Bundle();
            bundle.putString("from", "welcome");
            Intent intent  = new Intent(WelcomeActivity.this, MainActivity.class);
            intent.putExtras(bundle);
            Log.d("WelcomeActivity", "isOpen: qidongzhuyemian1");
            startActivity(intent);
            finish();
            timer.cancel();
            finish();
            overridePendingTransition(R.anim.animation_welcome_open, R.anim.animation_welcome_exit);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a countdown that is still running from opening MainActivity after
        // the screen has closed through the skip control or an ad click.
        timer.cancel();
        timer = null;
    }
}
