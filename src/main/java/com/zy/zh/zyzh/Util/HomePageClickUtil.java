/*
 * Static helpers that turn home-page menu taps into screen launches, click and login reports, and
 * cached account state. openAction debounces a tap and then matches its label. Some labels go
 * straight to openActivity. Others go to a helper whose backend request picks the screen, fills
 * its Bundle, or shows the server's message as a toast. Reports such as onMenuClick, onStatistics
 * and activitClick post a map and ignore the reply or only log it. Several helpers write SpUtil
 * keys that others read later: getStatus and getFaceState set "is_idcode_user" and
 * "authentication_level", which openAction and showIdentityUpDialog consult, and the static
 * lastClick, appKey and bindId are shared by every caller in the process.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.zh.zyzh.FinancialService.activity.FinancialServiceHome;
import com.zy.zh.zyzh.FinancialService.item.FindPcAppUserItem;
import com.zy.zh.zyzh.GovernmentService.BenefitPeopleActivity;
import com.zy.zh.zyzh.GovernmentService.ExamQueryActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentDealActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentHomeActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentListActivity;
import com.zy.zh.zyzh.GovernmentService.GridManagePlatflamActivity;
import com.zy.zh.zyzh.GovernmentService.SocialSecurityActivity;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.FindInstitutionsByUidItem;
import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.Item.TokenItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Item.ViolationRegulationsItem;
import com.zy.zh.zyzh.Item.YSYconfigsItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.activity.MyBankListActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorListActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorListListActivity;
import com.zy.zh.zyzh.activity.TravelActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentCodeActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.MobileDoorActivity;
import com.zy.zh.zyzh.activity.homepage.AllAPPActivity;
import com.zy.zh.zyzh.activity.homepage.Charging.ChargingPileActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoanActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanManagementActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.ProjectFindActivity;
import com.zy.zh.zyzh.activity.homepage.KabawActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyArchivesActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyCaseActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.BookQueryActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.ExpressQueryActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay.ParkingPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.phone.CellularPhoneReplenishingActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.regulations.NoRegulationsActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.regulations.ViolationRegulationsActivity;
import com.zy.zh.zyzh.activity.mypage.Family.MyFamilyActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.activity.mypage.MyOrderActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.activity.newdoor.VisitorsOpenDoor;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.epidemic.activity.EpidemicPlatformActivity;
import com.zy.zh.zyzh.epidemic.activity.EpidemicPublishActivity;
import com.zy.zh.zyzh.festival.FestivalBean;
import com.zy.zh.zyzh.healthCode.activity.HealthCardActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.activity.MaskActivity;
import com.zy.zh.zyzh.mask.item.MaskItem;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.activity.SchoolPlatflamActivity;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HomePageClickUtil {
    /**
     * Time in milliseconds of the last tap that openAction accepted. Starting at 0 lets the first
     * tap through, because the current time is far past it.
     */
    private static long lastClick = 0;

    /**
     * These are static. getNetUtilToken empties them, then fills them from the cached entry that
     * matches the id; if no entry matches, it sends empty strings.
     */
    static String appKey = "";
    static String bindId = "";


    /**
     * Builds a WeChat SDK handle on each call and sends a launch request for the mini program
     * named by originID, opening path inside it. The boolean returned by sendReq is not read, so
     * the user gets no feedback when the launch is refused.
     */
    public static void openWxMiniProgram(Context context, String originID, String path) {
        Log.d("HomePageClick", "openWxMiniProgram: " + path);
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originID; // 填小程序原始id
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页

        api.sendReq(req);
    }


    /*打开支付宝小程序*/
    public static void openAliPayMiniProgram(Context context, String appId, String page) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("alipays://platformapi/startapp?");
            // An empty or null appId stops here with a toast, before any intent is built or
            // started.
            if(TextUtils.isEmpty(appId)) {
                Toast.makeText(context, "appid不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            stringBuffer.append("appId=");
            stringBuffer.append(appId);
            if(!TextUtils.isEmpty(page)) {
                stringBuffer.append("&page=");
                stringBuffer.append(page);
            }
            Uri uri = Uri.parse(stringBuffer.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort("手机未安装支付宝app，请安装后重试！");
        }
    }


    /*打开云闪付*/
    public static void openYSF(Context context, String id) {
        // Treats id as a complete URI and opens it with ACTION_VIEW, so the caller must pass the
        // full link rather than a bare identifier. A missing handler app becomes a toast, as in
        // openAliPayMiniProgram.
        try {
            Log.d("HomePageClick", "openYSF: " + id);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(id);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort("手机未安装云闪付app，请安装后重试！");
        }
    }


    /*活动点击事件*/
    public static void activitClick(String activityId, String type, Activity context) {
        // Reports a tap on a promotional item, sending its id and the position label given in
        // type. The call is fire-and-forget: the reply is closed unread and network failures are
        // dropped without a message.
        Map<String, String> map = new HashMap<>();
        map.put("id", activityId);
        map.put("position", type);

        OkHttp3Util.doPost(context, UrlUtils.ACTIVITY_CLICK, map, false, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Closing releases the connection even though the body is never read.
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /*用户登录信息*/
    public static void setLogin(Activity context, String phone, String type, String event, String isPayPassword) {
        // Posts the phone number, the type and event codes and the pay-password flag to the
        // login/register endpoint. Like activitClick, it closes the reply unread and ignores
        // failures.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", phone);
        map.put("type", type);
        map.put("event", event);
        map.put("isSetPwd", isPayPassword);

        OkHttp3Util.doPost(context, UrlUtils.LOGIN_REGISTER, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Records a menu event through onMenuClick, using online to decide which field name carries
     * menuName. The logged-in account is sent as phoneNum when present, otherwise an empty string.
     * An online value outside 0 to 11 sends only phoneNum, type and event.
     */
    public static void setAppMD(Activity context, String type, String event, String menuName, int online) {
        String phone = "";
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getAccount())) {
            phone = LoginInfo.getInstance(MyApp.getApplication()).getAccount();
        }

        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", phone);
        map.put("type", type);
        map.put("event", event);

        // Several codes share a field: 0 and 1 send menuName; 3, 7 and 8 send content; 6 sends
        // title. Codes 4, 10 and 11 split menuName on the underscore into two fields.
        switch (online) {
            case 0:
                map.put("menuName", menuName);
                break;

            case 1:
                map.put("menuName", menuName);
                break;

            case 2:
                map.put("subMenuName", menuName);
                break;

            case 3:
                map.put("content", menuName);
                break;

            case 4:
                // "Policy_Notice" gives title "Policy" and newsType "Notice". "Policy" or
                // "Policy_" puts "Policy" in both, because split drops the trailing empty piece.
                // Pieces after the second are dropped, so "a_b_c" sends "a" and "b".
                try {
                    String[] name = menuName.split("_");
                    map.put("title", name[0]);
                    if (name.length < 2) {
                        map.put("newsType", name[0]);
                    } else {
                        map.put("newsType", name[1]);
                    }
                } catch (Exception e) {
                    map.put("title", menuName);
                }
                break;

            case 5:
                map.put("consultanType", menuName);
                break;

            case 6:
                map.put("title", menuName);
                break;

            case 7:
                map.put("content", menuName);
                break;

            case 8:
                map.put("content", menuName);
                break;

            case 9:
                map.put("keyWord", menuName);
                break;

            case 10:
                // Same split as code 4. The first piece goes to menuName, and keyWord gets the
                // second piece or, when there is none, the first again.
                try {
                    String[] name = menuName.split("_");
                    map.put("menuName", name[0]);
                    if (name.length < 2) {
                        map.put("keyWord", name[0]);
                    } else {
                        map.put("keyWord", name[1]);
                    }
                } catch (Exception e) {
                    map.put("menuName", menuName);
                }
                break;

            case 11:
                // Same split again, this time into menuName and subMenuName, matching what the
                // String overload below always does.
                try {
                    String[] name = menuName.split("_");
                    map.put("menuName", name[0]);
                    if (name.length < 2) {
                        map.put("subMenuName", name[0]);
                    } else {
                        map.put("subMenuName", name[1]);
                    }
                } catch (Exception e) {
                    map.put("menuName", menuName);
                }
                break;
        }

        onMenuClick(context, map);
    }



    /**
     * Variant that always sends title and always splits menuName on the underscore into menuName
     * and subMenuName, with the same rule as code 11 of the int overload. There is no catch here,
     * so menuName must not be null.
     */
    public static void setAppMD(Activity context, String type, String event, String menuName, String title) {
        String phone = "";
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getAccount())) {
            phone = LoginInfo.getInstance(MyApp.getApplication()).getAccount();
        }

        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", phone);
        map.put("type", type);
        map.put("event", event);
        map.put("title", title);

        // "Home_Banner" sends menuName "Home" and subMenuName "Banner". "Home" alone sends "Home"
        // for both.
        String[] name = menuName.split("_");
        map.put("menuName", name[0]);
        if (name.length < 2) {
            map.put("subMenuName", name[0]);
        } else {
            map.put("subMenuName", name[1]);
        }

        onMenuClick(context, map);
    }


    /**
     * Single entry point for home-page menu labels: it drops repeated taps, then maps the label to
     * a screen or to a helper that decides one. Labels are matched as whole strings, so any label
     * the switch does not list falls to the default not-open toast.
     */
    public static void openAction(Activity activity, String action) {
        // The debounce is shared across all labels. After a tap accepted at 5000 ms, a tap at 5800
        // ms is dropped (800 ≤ 1000) and one at 6001 ms is accepted. Dropped taps do not move
        // lastClick, so the window counts from the last accepted tap.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();

        // A null or empty label still counts as an accepted tap for the debounce, but it only
        // shows the not-open hint.
        if (action == null || action.length() <= 0) {
            DialogUtil.getInstance().showToast(activity, activity.getString(R.string.no_open_hint));
            return;
        }

        switch (action) {
            // Labels reach screens through numeric codes: getFaceState takes 1 to 6 and
            // getNetUtilSelect takes 4 to 7 from here. Both health-code labels use code 6, which
            // fetches account data before opening the card.
            case "我的二维码":
                getFaceState(6, activity);
                break;

            case "电子健康码":
                getFaceState(6, activity);
                break;

            case "付款":
                getFaceState(1, activity);
                break;

            case "卡包":
                getFaceState(2, activity);
                break;

            case "旅游":
            case "机票查询":
            case "车票查询":
                openActivity(TravelActivity.class, activity);
                break;

            // Opens the all-apps screen on its first tab and passes the cached real-name flag,
            // which getFaceState and getStatus maintain.
            case "更多": {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 0);
                bundle.putBoolean("authStatus", SpUtil.getInstance().getBoolean("is_idcode_user"));
                openActivity(AllAPPActivity.class, bundle, activity);
                break;
            }

            case "充电桩":
                openActivity(ChargingPileActivity.class, activity);
                break;

            case "扫一扫":
                if (activity == null) {
                    return;
                }
                // The scanner is not started here. A broadcast with this action is sent, and
                // handling it is left to whichever receiver registered for it.
                activity.sendBroadcast(new Intent("zkt_action_startQrCode"));
                break;

            case "找项目":
                openActivity(ProjectFindActivity.class, activity);
                break;

            case "菊城惠":
                // Goes through the role check in getNetUtilFinancialType before the financial home
                // opens.
                getNetUtilFinancialType(activity);
                break;

            case "银行卡":
                // Logs the tap with code 9, which sends the label as keyWord, before opening the
                // bank list.
                setAppMD(activity, "9", "15", "我的银行卡按钮", 9);
                openActivity(MyBankListActivity.class, activity);
                break;

            case "个人病历":
            case "电子病历":
                getFaceState(4, activity);
                break;

            case "便民缴费":
            case "生活缴费":
                getFaceState(5, activity);
                break;

            case "健康档案":
                openActivity(MyArchivesActivity.class, activity);
                break;

            case "停车缴费":
                openActivity(ParkingPayActivity.class, activity);
                break;

            case "图书查询":
                openActivity(BookQueryActivity.class, activity);
                break;

            case "复学登记":
                openActivity(SchoolPlatflamActivity.class, activity);
                break;

            case "审批查询":
                openActivity(ExamQueryActivity.class, activity);
                break;

            case "平价口罩":
                // Whether the mask screen or a stop notice appears depends on the server's enabled
                // flag, checked in getNetUtilTime.
                getNetUtilTime(activity);
                break;

            case "惠民补贴":
                getNetUtilSelect(7, activity);
                break;

            case "快递查询":
                openActivity(ExpressQueryActivity.class, activity);
                break;

            case "手机充值":
                getFaceState(3, activity);
                break;

            case "手机开门":
                openActivity(MobileDoorActivity.class, activity);
                break;

            case "我的家庭":
                // The family screen opens only after getMyFamily has fetched the default family
                // id.
                getMyFamily(activity);
                break;

            case "我的订单":
                openActivity(MyOrderActivity.class, activity);
                break;

            case "政务办理":
                getNetUtilSelect(4, activity);
                break;

            case "智慧政务": {
                Bundle bundle = new Bundle();
                bundle.putInt("key", 1);
                // Sends the life-tab broadcast, then starts the main screen with key 1 in its
                // extras.
                activity.sendBroadcast(new Intent("zkt_action_click_life"));
                openActivity(MainActivity.class, bundle, activity);
                break;
            }

            case "疫情发布":
                openActivity(EpidemicPublishActivity.class, activity);
                break;

            case "疫情数据":
                // The epidemic platform opens only when the access check in getNetUtil returns
                // data.
                getNetUtil(activity);
                break;

            case "社会保障":
                getNetUtilSelect(6, activity);
                break;

            case "网上警局":
                getNetUtilSelect(5, activity);
                break;

            case "网格系统":
                openActivity(GridManagePlatflamActivity.class, activity);
                break;

            case "访客开门":
                // The visitor door screen receives the manageable device list when the server
                // returns one.
                getNetUtilNewDoor(activity);
                break;

            case "账户余额":
                break;

            case "贷款管理":
                // Needs the institution lookup in getNetUtil_Loan before the management screen can
                // open.
                getNetUtil_Loan(activity);
                break;

            case "贷款融资":
                // The endpoint is passed in, so getNetUtil_Finance opens the loan screen with
                // whatever string list that endpoint returns.
                getNetUtil_Finance(UrlUtils.LOANS_LOGO, activity);
                break;

            case "违章查询":
                // The history request decides between the record list and the empty-state screen.
                getNetUtil_History(activity);
                break;

            case "通知消息":
                openActivity(MyMessageActivity.class, activity);
                break;

            default:
                DialogUtil.getInstance().showToast(activity, activity.getString(R.string.no_open_hint));
                break;
        }
    }


    /*渠道注册上报*/
    public static void channelRegisterReport(Context context, String phone, String uid) {
        // Reports a registration only when a channel code was stored earlier under
        // "channel_code_key"; without one, nothing is sent. The field named imei carries the
        // Android ID from DeviceUtils. The reply is passed to JSONUtil.isStatus, and its result is
        // not used.
        String channel_code = SystemSpUtil.getInstance().getString("channel_code_key");
        Log.d("HomePageClickUtil", "channelRegisterReport: " + channel_code);

        if (TextUtils.isEmpty(channel_code)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("operateType", "1");
        map.put("channelCode", channel_code);
        map.put("imei", DeviceUtils.getAndroidID());

        OkHttp3Util.doPost(context, UrlUtils.CHANNEL_REGISTER_RECORD, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, as OkHttp requires.
                String json = response.body().string();
                JSONUtil.isStatus(json);
            }
        });
    }

    /**
     * Sends a menu click with only type, menuId and menuName filled in. The phone, uid and device
     * fields go as empty strings. A non-success reply is logged with its server message and
     * otherwise ignored.
     */
    public static void onStatistics(Context context, String type, String id, String menuName) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", "");
        map.put("type", type);
        map.put("menuId", id);
        map.put("menuName", menuName);
        map.put("uid", "");
        map.put("imei", "");
        map.put("phoneModel", "");
        map.put("phoneType", "");
        map.put("phoneVersion", "");
        map.put("appVersion", "");

        OkHttp3Util.doPost(context, UrlUtils.ALL_MENU_CLICK, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.d("HomePageClickUtil", "onResponse: " + body);
                if (!JSONUtil.isStatus(body)) {
                    Log.d("TAG", "onResponse: " + JSONUtil.getMessage(body));
                }
            }
        });
    }


    /**
     * Reports a tap on a recommended menu with its group and menu ids and names. phone goes empty,
     * and the reply is only logged.
     */
    public static void onRecommendMenuLickStatistics(Context context, String groupName, String groupId, String menuName, String menuId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("groupName", groupName);
        map.put("groupId", groupId);
        map.put("menuId", menuId);
        map.put("menuName", menuName);
        map.put("phone", "");
        map.put("type", type);

        OkHttp3Util.doPost(context, UrlUtils.RECOMMEND_MENU_CLICK, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.d("HomePageClickUtil", "onResponse: " + body);
                JSONUtil.isStatus(body);
            }
        });
    }

    /**
     * Asks the server for the account's roles. When the data contains one of three fixed role ids,
     * it stores that id under "account_roles" and continues to getNetUtilFindUser. Any other
     * result opens the financial home with no item. context must be an Activity, because it is
     * cast for OkhttpUtils.
     */
    public static void getNetUtilFinancialType(Context context) {
        OkhttpUtils.getInstance((Activity) context).doPost(UrlUtils.ACCOUNT_ROLES, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    // The checks run in this order and match by substring on the raw data. If
                    // several ids appear, the first one listed wins and is the one saved.
                    if (JSONUtil.getData(response).contains("17598914539037696")) {
                        SpUtil.getInstance().savaString("account_roles", "17598914539037696");
                        getNetUtilFindUser(context);
                    } else if (JSONUtil.getData(response).contains("17598918224126976")) {
                        SpUtil.getInstance().savaString("account_roles", "17598918224126976");
                        getNetUtilFindUser(context);
                    } else if (JSONUtil.getData(response).contains("17598920334126999")) {
                        SpUtil.getInstance().savaString("account_roles", "17598920334126999");
                        getNetUtilFindUser(context);
                    } else {
                        openActivity(FinancialServiceHome.class, context);
                    }
                } else {
                    // A failed status shows the server message. A transport failure reaches No,
                    // which does nothing, so the tap has no visible result.
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Loads the financial user's record and opens the financial home with it in the "item" extra.
     * Along the way it caches the mechanism code and writes qyId into the stored user JSON, so
     * later reads of LoginInfo see it.
     */
    public static void getNetUtilFindUser(Context context) {
        OkHttp3Util.doPost(context, UrlUtils.FIND_PC_APP_USER, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(json)) {
                            // Gson returns null for empty data, which is why each use below checks
                            // item. The activity still opens with a null item in that case.
                            FindPcAppUserItem item = new Gson().fromJson(JSONUtil.getData(json), FindPcAppUserItem.class);
                            if (item != null && item.getMechanismCode() != null) {
                                SpUtil.getInstance().savaString("mechanismCode", item.getMechanismCode());
                            }

                            if (item != null && item.getQyId() != null) {
                                UserItem userItem = LoginInfo.getInstance(context).getUser();
                                // Read-modify-write of the cached user: the whole user object is
                                // serialized back after setting one field.
                                userItem.setQyId(item.getQyId());
                                LoginInfo.getInstance(context).saveUserInfo(new Gson().toJson(userItem), context);
                            }

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("item", item);
                            openActivity(FinancialServiceHome.class, bundle, context);
                        } else {
                            DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(json));
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the devices this user can open. The visitor door screen starts with the list and
     * from=true, or with from=false when the list is empty or absent.
     */
    public static void getNetUtilNewDoor(Context context) {
        OkhttpUtils.getInstance((Activity) context).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    List<NetDoorListItem> list = new Gson().fromJson(JSONUtil.getData(response), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", true);
                        // Gson builds an ArrayList for a List type, and ArrayList is Serializable,
                        // so the cast holds for the extra.
                        bundle.putSerializable("list", (Serializable) list);
                        openActivity(VisitorsOpenDoor.class, bundle, context);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", false);
                        openActivity(VisitorsOpenDoor.class, bundle, context);
                    }
                } else {
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Fetches the violation history only to pick a screen. One or more records open the list
     * screen; none opens the empty-state screen. The records themselves are not passed on.
     */
    public static void getNetUtil_History(Context context) {
        OkHttp3Util.doPost((Activity) context, UrlUtils.GET_PECCANCY_HISTORY, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's thread, and only the UI work is posted to the
                // main thread.
                String json = response.body().string();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(json)) {
                            List<ViolationRegulationsItem> item = new Gson().fromJson(JSONUtil.getData(json), new TypeToken<List<ViolationRegulationsItem>>() {
                            }.getType());
                            if (item != null && item.size() > 0) {
                                openActivity(ViolationRegulationsActivity.class, context);
                            } else {
                                openActivity(NoRegulationsActivity.class, context);
                            }
                        } else {
                            DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(json));
                        }
                    }
                });
            }
        });
    }

    /**
     * Looks up the cached camera config for id, asks the server for a token, and opens one of two
     * monitor list screens with the token and app key. is selects MonitorListActivity when true
     * and MonitorListListActivity when false.
     */
    public static void getNetUtilToken(boolean is, Activity context, String id) {
        appKey = "";
        bindId = "";
        // The substring test on the raw cached JSON skips parsing when id cannot be present. The
        // loop below still needs an exact bindId match, so a partial match leaves both values
        // empty.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ysy_key_token_info")) && SpUtil.getInstance().getString("ysy_key_token_info").contains(id)) {
            List<YSYconfigsItem> items = new Gson().fromJson(SpUtil.getInstance().getString("ysy_key_token_info"), new TypeToken<List<YSYconfigsItem>>() {
            }.getType());
            for (YSYconfigsItem item : items) {
                // The first matching entry wins, so a later entry with the same bindId is never
                // read.
                if (item.getBindId().equals(id)) {
                    appKey = item.getAppKey();
                    bindId = item.getBindId();
                    break;
                }
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("bindId", bindId);
        map.put("appKey", appKey);
        OkHttp3Util.doPost(context, UrlUtils.YSY_GETTOKEN, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Called on both outcomes before any toast or navigation.
                        OkHttp3Util.closePd();
                        DialogUtil.getInstance().showToast(context, "连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(str)) {
                            TokenItem item = new Gson().fromJson(JSONUtil.getData(str), TokenItem.class);

                            Bundle bundle = new Bundle();
                            // The token goes into the extras even when it is empty. The check
                            // below decides whether the screen opens at all.
                            bundle.putString("token", item.getToken());
                            bundle.putString("appKey", appKey);
                            // The appKey checked here is the static one, empty when this call's
                            // id had no cache entry.
                            if (StringUtil.isEmpty(item.getToken()) || StringUtil.isEmpty(appKey)) {
                                DialogUtil.getInstance().showToast(context, "抱歉，您没有该功能的权限");
                            } else {
                                if (is) {
                                    openActivity(MonitorListActivity.class, bundle, context);
                                } else {
                                    openActivity(MonitorListListActivity.class, bundle, context);
                                }
                            }
                        } else {
                            DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }


    static boolean isCheck;

    /**
     * Fetches the real-name record and caches it in SpUtil. Status 1 stores the raw data, card
     * numbers, name, sex, current account and user id, and sets "is_idcode_user" true. Any other
     * status only sets that flag false. A failed status or null record leaves the cache untouched.
     * Exceptions while saving are caught and dropped, so a partial write can remain.
     */
    public static void getFaceState(Activity context) {

        OkHttp3Util.doPost(context, UrlUtils.IDENTITY_FACE_FIND, null, false,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.getInstance().showToast(context, "连接超时，请检查您的网络");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        String json = response.body().string();
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (JSONUtil.isStatus(json)) {
                                    FaceIdentityItem faceIdentityItem = new Gson().fromJson(
                                            JSONUtil.getData(json), FaceIdentityItem.class);
                                    if (faceIdentityItem != null) {
                                        try {
                                            int status = faceIdentityItem.getStatus();
                                            if (status == 1) {
                                                SpUtil.getInstance().savaString(
                                                        "ori_info",
                                                        JSONUtil.getData(json));
                                                SpUtil.getInstance().savaString(
                                                        "idcode_idcartnum",
                                                        faceIdentityItem.getCardNum());
                                                SpUtil.getInstance().savaString("idcode_userName",
                                                        faceIdentityItem.getName());
                                                SpUtil.getInstance().savaString("ori_idcode_idcartnum",
                                                        faceIdentityItem.getOriCardNum());
                                                SpUtil.getInstance().savaBoolean("is_idcode_user",
                                                        true);
                                                SpUtil.getInstance().savaString("idcode_phone",
                                                        LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                                SpUtil.getInstance().savaInteger("sex",
                                                        faceIdentityItem.getSex());
                                                SpUtil.getInstance().savaString("account_accessAccount",
                                                        LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                                SpUtil.getInstance().savaString("account_accountId",
                                                        LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
                                            } else {
                                                SpUtil.getInstance().savaBoolean("is_idcode_user",
                                                        false);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
    }


    /*
     * 1 付款码
     * 2 卡包
     * 3 手机充值
     * 4 电子病历
     * 5 便民缴费
     * 6 查询账户信息后打开健康码
     * */
    public static void getFaceState(int type, Activity activity) {
        // Maps a code to a screen: 1 payment code, 2 card pack, 3 phone top-up, 4 medical record,
        // 5 convenience payments. Code 6 goes through getMemberNo to the health card. Any other
        // code does nothing, and codes 1 to 5 make no request.
        if (activity == null) {
            return;
        }
        if (type == 1) {
            openActivity(PaymentCodeActivity.class, activity);
        } else if (type == 2) {
            openActivity(KabawActivity.class, activity);
        } else if (type == 3) {

            openActivity(CellularPhoneReplenishingActivity.class, activity);
        } else if (type == 5) {

            openActivity(ConvenientPayActivity.class, activity);
        } else if (type == 4) {

            openActivity(MyCaseActivity.class, activity);
        } else if (type == 6) {
            getMemberNo(activity, type);
        }
    }

    /**
     * Posts the menu-event map built by setAppMD and logs the raw reply. Failures are dropped.
     */
    public static void onMenuClick(Activity activity, Map<String, String> map) {
        OkHttp3Util.doPost(activity, UrlUtils.MENU_CLICK, map, false, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                LogUtil.showLog(body);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Fetches account info and, on success, caches the raw data under "account_member_INFO" and
     * the parsed item in LoginInfo. The screen opens whether or not the status succeeded: code 1
     * opens the payment code and 6 the health card, and other codes open nothing. A transport
     * failure goes to No, which opens nothing.
     */
    public static void getMemberNo(Activity activity, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        OkhttpUtils.getInstance(activity).doPostkey(UrlUtils.ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    // The raw data is cached before parsing, so it is kept even when Gson yields
                    // null.
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(response));

                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(response), AccountOpenItem.class);
                    if (item != null) {
                        LoginInfo.getInstance(activity).saveAccountInfo(item);
                    }

                    if (type == 1) {
                        openActivity(PaymentCodeActivity.class, activity);
                    } else if (type == 6) {
                        openActivity(HealthCardActivity.class, activity);
                    }
                } else {
                    if (type == 1) {
                        openActivity(PaymentCodeActivity.class, activity);
                    } else if (type == 6) {
                        openActivity(HealthCardActivity.class, activity);
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Asks for the default family and opens the family screen with its id as "familyId". An empty
     * id still opens the screen, with isFamily false.
     */
    private static void getMyFamily(Activity activity) {
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.DEFAULT_HOME, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("familyId", JSONUtil.getData(response));
                    if (!StringUtil.isEmpty(JSONUtil.getData(response))) {
                        bundle.putBoolean("isFamily", true);
                    } else {
                        bundle.putBoolean("isFamily", false);
                    }
                    openActivity(MyFamilyActivity.class, bundle, activity);
                } else {
                    DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Fetches account info and, when getThirdAcc is true, opens the screen for form 1, 3 or 5;
     * other forms open nothing. When getThirdAcc is false, when no item is parsed, or when the
     * server returns tip code "1508", it shows the electronic-account prompt. Other errors show
     * the server message.
     */
    public static void getNetUtil_Pay(int form, Activity activity) {
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        OkhttpUtils.getInstance(activity).doPostkey(UrlUtils.ACCOUNT_INFO, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(response));
                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(response), AccountOpenItem.class);
                    if (item != null) {
                        // Caches the pay member number under its own key, separately from the full
                        // record saved just above.
                        SpUtil.getInstance().savaString("account_memberNo", item.getPayMemberNo());
                        LoginInfo.getInstance(activity).saveAccountInfo(item);
                        if (item.getThirdAcc()) {
                            switch (form) {
                                case 1:
                                    openActivity(ParkingPayActivity.class, activity);
                                    break;
                                case 3:
                                    openActivity(CellularPhoneReplenishingActivity.class, activity);
                                    break;
                                case 5:
                                    openActivity(ConvenientPayActivity.class, activity);
                                    break;
                            }
                        } else {
                            shopBankTipOpen(activity);
                        }
                    } else {
                        shopBankTipOpen(activity);
                    }
                } else {
                    if (JSONUtil.getTipString(response).equals("1508")) {
                        shopBankTipOpen(activity);
                    } else {
                        DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(response));
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });

    }


    /**
     * Shows a two-button prompt. Confirming opens the bank-adding screen with key 2; cancelling
     * only closes the dialog.
     */
    public static void shopBankTipOpen(Activity activity) {
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (activity != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key", 2);
                        openActivity(NewAddBankActivity.class, bundle, activity);
                    }
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    /**
     * Prompt to set a pay password; only the confirm button navigates.
     */
    private static void showCustomizeDialog(final Activity context) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class, context);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }


    /**
     * Starts cls with no extras or flags. context should be an Activity, since starting an
     * activity from a plain application context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openActivity(Class<?> cls, Context context) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * Same as above, with bundle copied into the intent's extras.
     */
    public static void openActivity(Class<?> cls, Bundle bundle, Context context) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Second routing table for service codes: 0 health card, 1 school platform, 4 government
     * services, 5 the online police list, 6 social security, 7 benefits. Other codes do nothing,
     * and a null activity returns before any of them.
     */
    private static void getNetUtilSelect(int form, Activity activity) {
        if (activity == null) {
            return;
        }
        switch (form) {
            case 0:
                openActivity(HealthCardActivity.class, activity);
                break;
            case 1:
                openActivity(SchoolPlatflamActivity.class, activity);
                break;
            case 4:
                if (LoginInfo.getInstance(MyApp.getApplication()).isFirst_zwfw()) {
                    openActivity(GovernmentHomeActivity.class, activity);
                } else {
                    openActivity(GovernmentDealActivity.class, activity);
                }
                break;
            case 5:

                // A stored area code wins; an empty one falls back to the fixed default below. The
                // department code and id are fixed values passed every time this case opens the
                // list.
                String areaCode =SpUtil.getInstance().getString("areaCode");
                if (StringUtil.isEmpty(areaCode)) {
                    areaCode = "410200000000";
                }

                Bundle bundle = new Bundle();
                bundle.putString("areaCode", areaCode);
                bundle.putString("deptCode", "11410200005317074R");
                bundle.putString("deptId", "001003012002038");
                bundle.putString("title", "网上警局");
                bundle.putBoolean("from", true);
                openActivity(GovernmentListActivity.class, bundle, activity);
                break;
            case 6:
                openActivity(SocialSecurityActivity.class, activity);
                break;
            case 7:
                openActivity(BenefitPeopleActivity.class, activity);
                break;
        }
    }


    /**
     * Reads the certification level and caches it in SpUtil. getFaceState only sends its own
     * request here. Its callback writes "is_idcode_user" later, after the switch below has run, so
     * that value is the one that stays.
     */
    public static void getStatus(Activity activity) {
        OkHttp3Util.doPost(activity, UrlUtils.CERTIFICATION_STATUS, null, false,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String res = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (JSONUtil.isStatus(res)) {
                                    getFaceState(activity);
                                    // Level 0 clears both flags and level 3 sets both. Level 1
                                    // sets only "is_idcode_user" and leaves "is_idcode_faceuser"
                                    // as it was. Level 2 or any other value changes nothing.
                                    switch (JSONUtil.getAuthLevel(JSONUtil.getData(res))) {
                                        case 0:
                                            LogUtil.showLog("未实名认证");
                                            SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                            SpUtil.getInstance().savaBoolean("is_idcode_faceuser", false);
                                            SpUtil.getInstance().savaInteger("authentication_level", 0);
                                            break;

                                        case 1:
                                            LogUtil.showLog("实名认证初级");
                                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                            SpUtil.getInstance().savaInteger("authentication_level", 1);
                                            break;

                                        case 3:
                                            LogUtil.showLog("实名认证高级");
                                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                            SpUtil.getInstance().savaInteger("authentication_level", 3);
                                            SpUtil.getInstance().savaBoolean("is_idcode_faceuser", true);
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // Errors are shown only when auto-login is on; otherwise they
                                    // pass silently.
                                    if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin())
                                        DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(res));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Prompts for real-name verification. Confirming opens the identity info screen through
     * BaseActivity, so context must be a BaseActivity.
     */
    public static void showIdentityDialog(Context context) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "你还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    ((BaseActivity) context).openActivity(NewIdentityInfoActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去认证");
        dialog.show();
    }


    /**
     * Asks for camera permission with request code 66, then shows one of two prompts depending on
     * the cached "authentication_level". Level 1 gets a face-verification prompt. Any other level
     * gets a general prompt whose confirm button reads the level again.
     */
    public static void showIdentityUpDialog(Context context) {
        PermissionCheckUtil.checkCameraPermiss(context, 66, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 66) {
                    // One Bundle is made per grant, and it is filled only when the user confirms.
                    Bundle bundle = new Bundle();
                    if (SpUtil.getInstance().getInteger("authentication_level") == 1) {
                        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "使用此业务需进行人脸认证", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The stored name and card number are added only when
                                    // "ori_oriName" is non-empty, so the face screen may open with
                                    // only type set.
                                    bundle.putString("type", "1");
                                    if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                                        bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                                        bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                                    }
                                    openActivity(NewIdentityFaceActivity.class, bundle, context);
                                }
                            }
                        });
                        dialog.setNegativeButton("取消");
                        dialog.setPositiveButton("去认证");
                        dialog.show();
                    } else {
                        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "您还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The level is read again on confirm: 0 opens the identity
                                    // info screen and 1 the face screen. 3 or any other level
                                    // closes the prompt without navigating.
                                    switch (SpUtil.getInstance().getInteger("authentication_level")) {
                                        case 0: {
                                            bundle.putString("type", "1");
                                            openActivity(NewIdentityInfoActivity.class, bundle, context);
                                        }
                                        break;
                                        case 1: {
                                            if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                                                bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                                                bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                                            }
                                            bundle.putString("type", "1");
                                            openActivity(NewIdentityFaceActivity.class, bundle, context);
                                        }
                                        break;
                                    }
                                }
                            }
                        });
                        dialog.setNegativeButton("取消");
                        dialog.setPositiveButton("去认证");
                        dialog.show();
                    }
                }
            }

            @Override
            public void onDenied(int requestCode) {
                // The code check matches the 66 used in the request, so denials for other codes
                // are ignored. context must be a BaseActivity for the toast cast below.
                if (requestCode == 66) {
                    ((BaseActivity) context).showToast(context.getResources().getString(R.string.permission_camera));
                }
            }
        });

    }


    /**
     * Posts to the given url and opens the loan screen with the returned string list. Empty data
     * gives a null list, which is still put in the extras.
     */
    private static void getNetUtil_Finance(String url, Activity activity) {
        OkhttpUtils.getInstance(activity).doPost(url, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    List<String> list = new Gson().fromJson(JSONUtil.getData(response), new TypeToken<List<String>>() {
                    }.getType());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) list);
                    openActivity(FinanceLoanActivity.class, bundle, activity);
                } else {
                    DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Fetches the institution for this user and opens loan management with its mechanism code. A
     * null item shows a toast instead of opening the screen.
     */
    private static void getNetUtil_Loan(Activity activity) {
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.FIND_INSTITUTIONS_BY_UID, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    FindInstitutionsByUidItem item = new Gson().fromJson(JSONUtil.getData(response), FindInstitutionsByUidItem.class);
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mechanismCode", item.getMechanismCode());
                        openActivity(LoanManagementActivity.class, bundle, activity);
                    } else {
                        DialogUtil.getInstance().showToast(activity, "没有获取到机构信息");
                    }
                } else {
                    DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    /**
     * Checks whether the mask service is enabled. "0" shows the stop message; any other value,
     * null included, opens the mask screen with the item. A null item after a success status does
     * nothing.
     */
    private static void getNetUtilTime(Activity activity) {
        OkHttp3Util.doPost(activity, UrlUtils.MASK_GAUZE_STATUS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            MaskItem item = new Gson().fromJson(JSONUtil.getData(str), MaskItem.class);
                            if (item != null) {
                                if ("0".equals(item.getIsEnabled())) {
                                    shopTipR(item.getStopMsg(), activity);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("item", item);
                                    openActivity(MaskActivity.class, bundle, activity);
                                }
                            }
                        } else {
                            DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    /**
     * Single-button notice showing msg; it has no listener, so the button opens nothing.
     */
    private static void shopTipR(String msg, Activity activity) {
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, msg, true);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }


    /**
     * Downloads theme settings and caches eight theme values. "is_festival_config" is set true
     * only after all eight are saved. A failed request, a non-success status, empty data or "{}"
     * sets it false.
     */
    public static void loadFestivalConfig(Activity activity) {
        OkHttp3Util.doPost(activity, UrlUtils.FESTIVAL_CONFIGS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SpUtil.getInstance().savaBoolean("is_festival_config", false);
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                // The reply is handled without runOnUiThread, since only SpUtil writes happen
                // here.
                if (JSONUtil.isStatus(res)) {
                    if (!TextUtils.isEmpty(JSONUtil.getData(res)) && !"{}".equals(JSONUtil.getData(res))) {
                        try {
                            FestivalBean bean = new Gson().fromJson(JSONUtil.getData(res), FestivalBean.class);
                            SpUtil.getInstance().savaString("config_index_server", bean.getIndex_service().getThemeValue());
                            SpUtil.getInstance().savaString("config_index_see_more", bean.getIndex_see_more().getThemeValue());
                            SpUtil.getInstance().savaString("config_bottom_navigation", bean.getFoot_nav().getThemeValue());
                            SpUtil.getInstance().savaString("config_app_logo", bean.getApp_logo().getThemeValue());
                            SpUtil.getInstance().savaString("config_home_index_icon", bean.getHome_index_icon().getThemeValue());
                            SpUtil.getInstance().savaString("config_home_more", bean.getHome_more().getThemeValue());
                            SpUtil.getInstance().savaString("config_home_service_icon", bean.getHome_service_icon().getThemeValue());
                            SpUtil.getInstance().savaString("config_mine_background", bean.getMine_background().getThemeValue());
                            SpUtil.getInstance().savaBoolean("is_festival_config", true);
                        } catch (NullPointerException e) {
                            SpUtil.getInstance().savaBoolean("is_festival_config", false);
                        }
                    } else {
                        SpUtil.getInstance().savaBoolean("is_festival_config", false);
                    }
                } else {
                    SpUtil.getInstance().savaBoolean("is_festival_config", false);
                }
            }
        });
    }


    /**
     * Checks the logged-in phone number's access to the epidemic platform. Non-empty data opens
     * the platform with the raw data string; empty data shows the server message as a toast.
     */
    public static void getNetUtil(Activity activity) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", LoginInfo.getInstance(MyApp.getApplication()).getAccount());//电话号码
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.QUERY_AUTHORITY, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    String dataObj = JSONUtil.getData(response);
                    if (!StringUtil.isEmpty(dataObj)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", dataObj);
                        openActivity(EpidemicPlatformActivity.class, bundle, activity);
                    } else {
                        DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(response));
                    }
                } else {
                    DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
