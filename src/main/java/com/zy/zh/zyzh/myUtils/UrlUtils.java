/*
 * Holds the app's endpoint and page addresses as static string fields. It has no methods and sends
 * no requests. Most fields are built during class initialization by adding a path to one of a few
 * base prefixes. ROOT_URL and URL_H5 are each read once from SpUtil, every service prefix (URL,
 * URL_TRADING, HEALTH_URL, URL_GOVERNMENT, URL_ORDER_APP, URL_COMMUNITY_APP, URL_DATA, URL_SCHOOL,
 * URL_GRID, URL_UPP, URL_MASK) is derived from ROOT_URL, and the H5 page routes hang off URL_H5. A
 * smaller set of fields are absolute literals that ignore both stored bases, and the last group is
 * static but not final.
 */
package com.zy.zh.zyzh.myUtils;

import com.zy.zh.zyzh.Util.SpUtil;

/**
 * 接口地址
 */

public class UrlUtils {

    /**
     * 默认城市：周口市
     * 周口市城市编码：4116
     * 默认经纬度：（114.703146，33.632800）
     */
    public static final String Default_City = "周口";
    /**
     * Default_City and Default_City_Code have literal initializers, so they are compile-time
     * constants that Java copies into any class using them; changing them means recompiling those
     * classes too. No field in this class builds an address from either of them.
     */
    public static final String Default_City_Code = "4116";
    /**
     * Both doubles are literal compile-time constants, fixed before any stored setting is read.
     * Unlike the address fields below, they never depend on SpUtil.
     */
    public static final double Default_log = 33.6328;
    public static final double Default_lat = 114.703146;

    /**
     * 地址切换
     */
    public static final String ROOT_URL = SpUtil.getInstance().getString("root_url");

    /**
     * ROOT_URL is fetched from SpUtil once, when this class is initialized, and each derived field
     * is then evaluated in declaration order. Any stored root_url written after that point is not
     * seen until the class is loaded again, so whatever stores it must run before the first use of
     * any field here. With ROOT_URL written as R, URL is R/app-server.
     */
    public static final String URL = ROOT_URL + "/app-server";

    /**
     * Only ONLINE_PAY_PRE is built from this trading prefix. The other trading and payment paths
     * go through URL_UPP or URL_ORDER_APP, and FRONTURL is a separate absolute literal.
     */
    public static final String URL_TRADING = ROOT_URL + "/trading";

    /**
     * Health-card prefix, R/electronichealthcard-app. HAVE_INOCULATE further down writes the same
     * segment onto ROOT_URL directly instead of using this field, so both places need editing if
     * the segment ever changes.
     */
    public static final String HEALTH_URL = ROOT_URL + "/electronichealthcard-app";

    /**
     * Government-service prefix, R/government-web. The declare, complain, collect, online-booking
     * and identity-authentication paths use it, but GOVERNMENT_TYPE and GOVERNMENT_BUSINESS do
     * not.
     */
    public static final String URL_GOVERNMENT = ROOT_URL + "/government-web";

    /**
     * Order prefix, R/order-app. URL_MASK is R/order-app-mask, a different first segment and not a
     * child of this one. PARK_SELECT_DETAIL and PARK_SELECT_LIST spell out R/order-app by hand, so
     * they land under this prefix without referencing it.
     */
    public static final String URL_ORDER_APP = ROOT_URL + "/order-app";

    /**
     * Community prefix, R/community-app, used by the parking fields. OPEN_AREA_BY_MANAGE,
     * OPEN_DOOR_AUTHORIZATION, DOOR_OPEN, DOOR_LIST and PARK_CREATE_ORDER write the same segment
     * onto ROOT_URL and resolve under this prefix too.
     */
    public static final String URL_COMMUNITY_APP = ROOT_URL + "/community-app";

    //数据服务接口
    public static final String URL_DATA = ROOT_URL;

    //疫情接口
    public static final String URL_SCHOOL = URL_DATA;
    /**
     * URL_DATA, URL_SCHOOL and URL_GRID all hold the same string as ROOT_URL. The chain only gives
     * one value several names, so any field built from one of them is ROOT_URL plus its path. For
     * example, RECORDED_DATA is R/grid/user/recorded_data. A base must be declared above every
     * field built from it, because Java rejects a simple-name forward reference in a static
     * initializer.
     */
    public static final String URL_GRID = URL_SCHOOL;
    /**
     * Payment prefix, R/upp. TOTAL, CHECK_PRE_RECHARGE, QUERY_ACCOUNT_STATUS, REMOVE_OVERDRAFT,
     * REMOVE_HALF and REOPEN_THIRD_ACCT write /upp onto ROOT_URL by hand and reach this same
     * prefix.
     */
    public static final String URL_UPP = URL_GRID + "/upp";
    /**
     * Mask prefix, R/order-app-mask. The MASK_ fields, FIND_ORDER_BY_ORDER_NO,
     * ORDER_GAUZE_MASK_LIST and FIND_ORDER_ORDER_ON are all built from it.
     */
    public static final String URL_MASK = URL_GRID + "/order-app-mask";

    /**
     * H5地址
     */
    public static final String URL_H5 = SpUtil.getInstance().getString("url_h5");

    /**
     * 派拉登录
     */
    public static final String PAI_LA_PASSWORD_LOGIN = URL_GRID + "/app-server/paila/account/login/password";
    /**
     * URL_GRID equals ROOT_URL, so each URL_GRID-based PAI_LA_ field resolves to URL plus
     * /paila/account/... For this one that gives R/app-server/paila/account/login/code. That is
     * one segment deeper than NEW_LOGIN_CODE's R/app-server/account/login/code.
     */
    public static final String PAI_LA_CODE_LOGIN = URL_GRID + "/app-server/paila/account/login/code";
    public static final String PAI_LA_IDENTITY_CHECK = URL_GRID + "/app-server/paila/account/identity/check";
    public static final String PAI_LA_CODE_CHECK = URL_GRID + "/app-server/paila/account/verifyCode";
    /**
     * Password change within the /paila/account subtree. It is a different path from MODIFIED_PWD
     * and NEW_RESETPWD, which sit directly under URL.
     */
    public static final String PAI_LA_REVISE_PASSWORD = URL_GRID + "/app-server/paila/account/changePwd";
    public static final String PAI_LA_LOGOUT = URL_GRID + "/app-server/paila/account/logout";
    /**
     * The phone-change flow here has two paths: this check under /changePhonePwdCheck and
     * PAI_LA_REVISE_PHONE under /changePhone.
     */
    public static final String PAI_LA_REVISE_PHONE_VERIFY = URL_GRID + "/app-server/paila/account/changePhonePwdCheck";
    public static final String PAI_LA_REVISE_PHONE = URL_GRID + "/app-server/paila/account/changePhone";
    /**
     * The two SMS paths share /paila/account/sms and differ only in the last segment, mobile here
     * and login on the next line.
     */
    public static final String PAI_LA_LOGOUT_CODE = URL_GRID + "/app-server/paila/account/sms/mobile";
    public static final String PAI_LA_GET_LOGIN_CODE = URL_GRID + "/app-server/paila/account/sms/login";
    /**
     * The PAI_LA register and forget-password pages are absolute literals, not built from ROOT_URL
     * or URL_H5, so changing the stored root_url or url_h5 never moves them.
     */
    public static final String PAI_LA_REGISTER_H5 = "https://iam.service-portal.example:9010/snackbar/package/portal/selfcareregister/index.html";
    public static final String PAI_LA_FORGET_PASSWORD = "https://iam.service-portal.example:9010/snackbar/package/portal/selfcareforgetpassword/index.html";
    /**
     * The _TEST pair uses plain http on a fixed host and port. Nothing in this class chooses
     * between this pair and the two fields above.
     */
    public static final String PAI_LA_REGISTER_H5_TEST = "http://203.0.113.10:8010/snackbar/package/portal/selfcareregister/index.html";
    public static final String PAI_LA_FORGET_PASSWORD_TEST = "http://203.0.113.10:8010/snackbar/package/portal/selfcareforgetpassword/index.html";

    /**
     * 交易
     */
    public static final String DID="14141";            //身份过多时，确认身份
    //反显地址
    public static final String FRONTURL = "https://www.city-app.example/trading/close";

    //银联
    public static final String YINLIAN_INDEX = "https://www.city-app.example/yinlian/index.html";
    //缴费协议
    public static final String JIAOFEIXIEYI = "https://www.city-app.example/dist/protokoll/jiaofeixieyi.html";

    /**
     * 协议地址
     */
    public static final String PROTOCOL_URL = "https://www.service-portal.example/static";
    /**
     * The agreement pages repeat PROTOCOL_URL's text instead of concatenating onto it, so editing
     * PROTOCOL_URL alone leaves them unchanged. Two of them sit under /static/rules and the others
     * directly under /static.
     */
    public static final String PROTOCOL_ACCOUNT = "https://www.service-portal.example/static/zhanghuxieyi.html";
    public static final String PROTOCOL_AUTHORIZE = "https://www.service-portal.example/static/rules/shouquantiaokuan.html";
    public static final String PROTOCOL_CAPTURE = "https://www.service-portal.example/static/zhifuxieyi.html";
    public static final String PROTOCOL_PAYMENT = "https://www.service-portal.example/static/rules/serviceAgreement.html";
    public static final String PROTOCOL_SECRET = "https://www.service-portal.example/static/mianmixieyi.html";
    public static final String BANK_OPEN = "https://www.service-portal.example/static/rules/pinganService.html";
    //提现提示
    public static final String DIALOG_BANK_TIPS = "https://www.service-portal.example/app/static/tixian.html";

    //平安信用卡申请
    public static final String PING_AN_CREDIT_CARD = "https://c.pingan.com/ca/applyIndex?data=YOUR_APPLY_DATA&sign=YOUR_APPLY_SIGN";

    //学校管理
    public static final String SCHOOL_ADMIN = "https://api.service-portal.example/static/school/code/admin.html";

    //社保卡回调地址
    public static final String SOCIAL_CALL_BACK_URL = "https://api.service-portal.example/electronichealthcard-app/social_security_card_call_bak/call_back";

    /**
     * 缩减版首页配置
     */
    public static final String HOME_PAGE_URL = URL + "/homePageInfo/V2/allInfo";


    /**
     * 首页-最近使用、推荐菜单调用接口记录是否热门
     */
    public static final String RECOMMEND_MENU_CLICK = URL_GRID + "/report/common/recommend/menuClick";


    /**
     * "点击"数据校正
     */
    public static final String ALL_MENU_CLICK = URL_GRID + "/report/zk/menuClick/saveRecord";


    /**
     * 渠道推广下载统计
     */
    public static final String CHANNEL_DOWNLOAD_RECORD = URL_GRID + "/app-custom/zk/promotion/save-download";


    /**
     * 渠道推广注册、登录统计
     */
    public static final String CHANNEL_REGISTER_RECORD = URL_GRID + "/app-custom/zk/promotion/save-register-login";

    /**
     * 渠道推广实名认证统计
     */
    public static final String CHANNEL_VERIFY_SAVE = URL_GRID + "/app-custom/zk/promotion/save-verify";

    /**
     * 节日灰度配置
     */
    public static final String FESTIVAL_GRAY_SETTING = URL + "/festival/isOpen";

    /**
     * 个人中心配置
     */
    public static final String PERSONAL_CENTER_CONFIGS = URL + "/homePageInfo/v3/personalCenterConfigs";

    /**
     * 个人中心推荐应用和帮助列表
     */
    public static final String PERSONAL_CENTER_RECOMMEND_SERVICE = URL + "/homePageInfo/V3/personalCenterRecommendMenu";

    /**
     * 办事
     * 缺省
     */
    public static final String APP_BANSHI_BASE = URL_H5 + "/h5/app-v/#/handleAffairs/index";
    /**
     * URL_H5 is read from SpUtil under url_h5 during the same class initialization as ROOT_URL, so
     * H5 routes share that one-time capture. Everything after # is a URL fragment that the browser
     * keeps to itself. The server sees only the part before #, and the page's own router reads
     * /handleAffairs/index. APP_BANSHI_BASE uses /h5/app-v, while this field uses /zk-app-v with
     * no /h5 segment.
     */
    public static final String APP_BANSHI = URL_H5 + "/zk-app-v/#/handleAffairs/index";

    /**
     * 资讯
     * 缺省
     */
    public static final String APP_NEWS = URL_H5 + "/h5/zk-module-app-v/common/#/newsInfo/news";
    /**
     * APP_NEWS lives under zk-module-app-v and APP_NEWS2 under common-app-v; both end in the same
     * newsInfo/news route.
     */
    public static final String APP_NEWS2 = URL_H5 + "/h5/common-app-v/common/#/newsInfo/news";
    /**
     * The id and type parameters come after the #, inside the fragment. They are handed to the
     * page's router and never reach the server as a query string.
     */
    public static final String APP_NEWS_DETAIL = URL_H5 + "/h5/common-app-v/common/#/newsInfo/detail?id=NEWS_ID&type=0";
    /**
     * Same route and parameters as APP_NEWS_DETAIL, but under zk-module-app-v instead of
     * common-app-v.
     */
    public static final String APP_NEWS_DETAIL_TEST = URL_H5 + "/h5/zk-module-app-v/common/#/newsInfo/detail?id=NEWS_ID&type=0";


    /**
     * 生活
     * 缺省
     */
    public static final String APP_LIFE = URL_H5 + "/h5/zk-module-app-v/common/#/life";
    /**
     * Same life route as APP_LIFE, moved from zk-module-app-v to common-app-v, mirroring the
     * APP_NEWS and APP_NEWS2 pair.
     */
    public static final String APP_LIFE2 = URL_H5 + "/h5/common-app-v/common/#/life";


    /**
     * 收银台
     */
    public static final String SHOUYINTAI = URL_H5 + "/h5/app-v/#/government/estate/payStyle";


    /**
     * 初始化离线密钥
     */
    public static final String INIT_APP_SECRET = URL + "/user/initAppSecret?";




    /**
     * 根据授权时间返回用户信息
     */
    public static final String GET_USER = URL + "/backStage/getUser";
    /**
     * Grant call under /access, the controller segment also used by ACCESSDOORLIST through
     * ACCESS_OP_DOOR. MONITOR_AUTHORIZATION repeats the last segment under /camera.
     */
    public static final String USER_TOAUTHORIZATION = URL + "/access/userToAuthorization";
    public static final String FIND_PHONE_STATUS = URL + "/account/find_phone_status";

    /**
     * Login by password and login by code, R/app-server/account/login/password and .../code. These
     * run beside the PAI_LA_ login paths, which add a /paila segment.
     */
    public static final String NEW_LOGIN = URL + "/account/login/password";
    public static final String NEW_LOGIN_CODE = URL + "/account/login/code";

    /**
     * Account-creation and password paths under /account. NEW_RESETPWD is the reset route, while
     * MODIFIED_PWD further down is a separate /modified/pwd path.
     */
    public static final String SET_PASSWORD = URL + "/account/set_password";
    public static final String NEW_REGISTER = URL + "/account/register";
    public static final String LOGIN_PHONE = URL + "/account/login/phone";
    public static final String NEW_RESETPWD = URL + "/account/resetPwd";
    /**
     * Logout sits under /user, not /account like the login paths above. PAI_LA_LOGOUT goes to
     * /paila/account/logout instead.
     */
    public static final String LOGOUT = URL + "/user/logout";

    /**
     * The /user group covers sending codes, checking the password and changing the phone. It is a
     * separate route set from PAI_LA_REVISE_PHONE_VERIFY and PAI_LA_REVISE_PHONE.
     */
    public static final String CODE_BY_PHONE = URL + "/user/codeByPhone";
    public static final String CODE_SEND_MODIFY = URL + "/user/send_code_modify";
    public static final String CHECK_PWD = URL + "/user/check_password";
    public static final String MODIFY_PHONE = URL + "/user/modifyPhone";

    public static final String ACCESSDOORLIST = URL + "/access/getAccDoorList";
    public static final String ACCESSUSERACCREDIT = URL + "/access/getUserAccreditState";
    public static final String ACCREDITLIST = URL + "/access/getAccreditList";
    public static final String ACCESS_OP_DOOR = URL + "/access/scanningOpDoor";
    /**
     * Upload under /upload/uploadFile. FILE_UPLOAD further down is a different path, /file/upload,
     * on the same URL base.
     */
    public static final String UPLOADFILE = URL + "/upload/uploadFile";

    public static final String APP_INITIALIZER = URL + "/app/initializer";
    public static final String MENU_APP = URL + "/menu/hitApp";

    public static final String ARTICLE_FINDAPP = URL + "/article/findAppArticleList";

    /**
     * DSJFX and DSJFXTJBB are HTML pages under ROOT_URL/mobile, not API paths under /app-server.
     */
    public static final String DSJFX = ROOT_URL + "/mobile/bigdata.html";
    public static final String DSJFXTJBB = ROOT_URL + "/mobile/satisticalForm.html";

    /**
     * Resolves to the same string as ACTIVITY_CLICK, which writes /app-server onto ROOT_URL by
     * hand. Both name one endpoint, and editing one literal does not change the other.
     */
    public static final String MENU_SAVE_APP = URL + "/homePageInfo/menuClick";

    public static final String UPLOADUSERIDCARD = URL + "/certification/uploadUserIdCard";
    public static final String UPLOADUSERINFO = URL + "/certification/userIdentityInfo";

    public static final String MODIFIED_PWD = URL + "/modified/pwd";
    public static final String CREATE_QRCODE = URL + "/qrcode/createQRCode";
    /**
     * CREATE_MEMBER_QRCODE and QRCODE_API_STATIC_CODE hold the same string, URL plus
     * /home/createMemberQrCode.
     */
    public static final String CREATE_MEMBER_QRCODE = URL + "/home/createMemberQrCode";

    public static final String REPEAT_PHONE = URL + "/user/repeatPhone";
    public static final String VERIFY_CODE = URL + "/user/verifyCode";
    public static final String SAVE_USET_PHOTO = URL + "/upload/saveUserPhoto";
    public static final String INFO_BYID = URL + "/personalInfo/personalInfoById";

    /**
     * GET_TOKEN and YSY_GETTOKEN resolve to the same string, URL plus /Ysy/getToken. The Ysy
     * segment keeps its capital Y because URI paths are case-sensitive.
     */
    public static final String GET_TOKEN = URL + "/Ysy/getToken";

    public static final String VERSION_LAST = URL + "/version/last";

    public static final String ARTICLE_FINDONE = URL + "/article/findOne";

    /**
     * The camera group repeats the access group's shape: getUserAccreditState and
     * userToAuthorization appear under both /camera and /access.
     */
    public static final String CAMETA_STATE = URL + "/camera/getUserAccreditState";
    public static final String CAMETA_LIST = URL + "/camera/getCameraList";
    public static final String MONITOR_AUTHORIZATION = URL + "/camera/userToAuthorization";
    public static final String CAMERA_USET_LIST = URL + "/camera/userList";


    public static final String FEEDBACK_ADD = URL + "/feedback/add";
    public static final String WEATHER_SELECT = URL + "/weather/select";
    public static final String UPDATENICKNAME = URL + "/personalInfo/updateNickName";
    /**
     * The controller segment is spelled qRcode here and qrcode in CREATE_QRCODE. The URI standard
     * treats paths as case-sensitive, so each spelling must stay as written.
     */
    public static final String ANDROIDIMAGE = URL + "/qRcode/androidImage";
    public static final String GET_LOCAL_SERVER_MENU = URL + "/article/getLocalServerMenu";
    public static final String COLLECTION_SAVE = URL + "/collection/save";
    /**
     * Only a V2 list path is defined for collections; save and delete carry no version segment.
     */
    public static final String COLLECTION_FINDLIST2 = URL + "/collection/findListV2";
    public static final String COLLECTION_DELETE = URL + "/collection/delete";
    public static final String UPDATE_WORKTIME = URL + "/access/updateWorkTime";


    /**
     * 家庭
     */
    public static final String FIND_HOMES = URL + "/home/findHomes";
    public static final String CREATE_HOME = URL + "/home/create";
    public static final String DEFAULT_HOME = URL + "/home/defaultHomeNumber";
    /**
     * FIND_HOME_INFO ends in findHomeInfoAndMemberInfo, while HOME_FIND_HOME_INFO further down
     * ends in findHomeInfo; the two names differ by one word order but point to different paths.
     */
    public static final String FIND_HOME_INFO = URL + "/home/findHomeInfoAndMemberInfo";
    public static final String HOME_OWNER_AUTHORIZE = URL + "/home/homeOwnerAuthorizeByPhone";
    public static final String TRANSFER_HOME_OWNER = URL + "/home/transferHomeOwner";
    public static final String OUT_HOME = URL + "/home/outHome";
    public static final String UPDATE_HOME_NAME = URL + "/home/updateHomeName";
    public static final String UPDATE_HOME_PHOTO = URL + "/home/updateHomePhoto";
    public static final String SELECT_HOME_QR_CODE = URL + "/home/selectHomeQrCode";
    public static final String FIND_ADD_MS_LIST = URL + "/article/findAppMsList";
    public static final String QRCODE_API_STATIC_CODE = URL + "/home/createMemberQrCode";
    public static final String REMOVE_MEMBER = URL + "/home/removeMember";
    /**
     * The medical-record, archive and health-history paths are filed in the home group but built
     * on HEALTH_URL. They follow that prefix, not URL.
     */
    public static final String GET_MEDICAL_RECORD_LIST = HEALTH_URL + "/his/medical/getMedicalRecordList";
    public static final String GET_ARCHIVE_RECORD = HEALTH_URL + "/his/archive/getArchiveRecord";
    public static final String GET_HEALTH_HISTORYLIST = HEALTH_URL + "/his/healthHistory/getHealthHistoryList";
    public static final String JOINHOME = URL + "/home/joinHome";
    public static final String NO_PHONE_HOME_MEMBER = URL + "/home/addNotPhoneHomeMember";
    public static final String USER_CITY_ADD = URL + "/userCity/add";
    public static final String FIND_USER_STATUS = URL + "/home/findUserStatus";
    public static final String SEND_PUSH_INFO = URL + "/home/sendPushInfo";
    /**
     * The segment UpdateMemberState starts with a capital letter, unlike its neighbours, and is
     * kept that way because path matching is case-sensitive.
     */
    public static final String UPDATE_MEMBER_STATE = URL + "/home/UpdateMemberState";
    public static final String GET_MESSAGE_LIST = URL + "/push/getMessageList";
    /**
     * GET_NEWST_MESSAGE_LIST uses ROOT_URL/push, while GET_MESSAGE_LIST uses URL/push. The two
     * differ by the /app-server segment.
     */
    public static final String GET_NEWST_MESSAGE_LIST = ROOT_URL + "/push/getuiRecord/selectNewMessage";
    /**
     * The health-code paths use three bases: MY_QR_CODE, MAKE_OTHER_CODE and MY_FAMILY_CODE go to
     * HEALTH_URL, and MY_QR_CODE_COLOR and GET_QRCODE go to ROOT_URL/antiepidemic.
     * GET_QRCODENOPHONE near the end joins the second set.
     */
    public static final String MY_QR_CODE = HEALTH_URL + "/healthCode/api/getHealthCodeByUid";
    public static final String MY_QR_CODE_COLOR = ROOT_URL + "/antiepidemic/healthQrCode/getQrCodeColor";
    public static final String GET_QRCODE = ROOT_URL + "/antiepidemic/healthQrCode/getQrCode";
    public static final String MAKE_OTHER_CODE = HEALTH_URL + "/healthCode/api/makerStaticHealthCode";
    public static final String MY_FAMILY_CODE = HEALTH_URL + "/qrcode/api/makerFamilyQrCodes";

    //是否打开"付款码付款功能"
    public static final String IS_OPEN_HEALTH_PAY_FUNCTION = URL_UPP + "/qr_v2/health_code_pay_status";

    //开通"付款码付款功能"
    public static final String OPEN_HEALTH_PAY_FUNCTION = URL_UPP + "/qr_v2/open_health_pay_qr_code";

    //关闭"付款码付款功能"
    public static final String CLOSE_HEALTH_PAY_FUNCTION = URL_UPP + "/qr_v2/close_health_pay_qr_code";

    /**
     * The health pay-code status and bound-card list use the order prefix, while the open, close
     * and status toggles just above use URL_UPP/qr_v2.
     */
    public static final String HEALTH_PAYCODE_STATUS = URL_ORDER_APP + "/find_by_pay_qr_code_status";

    public static final String HEALTH_PAYMENT_BOUND_CARD_LIST = URL_ORDER_APP + "/qr_pay_channel/list_v2";


    public static final String GET_MESSAGE_TEXT = URL + "/push/getMessageText";
    /**
     * PUSH_GROUP_MEMBER and PUSH_DETAIL_MEMBER share ROOT_URL/push/getuiRecord with
     * GET_NEWST_MESSAGE_LIST, not the URL/push base used by GET_MESSAGE_TEXT and UPDATE_CID.
     */
    public static final String PUSH_GROUP_MEMBER = ROOT_URL + "/push/getuiRecord/homeMessageByPage";
    public static final String PUSH_DETAIL_MEMBER = ROOT_URL + "/push/getuiRecord/homeMessageList";
    public static final String UPDATE_CID = URL + "/push/updateCid";
    public static final String UPDATE_MEMBER_PERMISSION = URL + "/home/updateMemberPermission";
    public static final String HOME_FIND_HOME_INFO = URL + "/home/findHomeInfo";
    public static final String GET_HIS_MEDICAL_RECORD_BYID = HEALTH_URL + "/his/medical/getHisMedicalRecordById";
    public static final String HEALTH_INIT = URL + "/health/init";
    public static final String HOME_LIST_ALL = URL + "/home/list-all";

    /**
     * 快递
     */
    public static final String EXPRESS_FIND = URL + "/backstage/appPsExpressEnterprise/findExpress";
    /**
     * The express paths use /backstage in lower case, while GET_USER uses /backStage; each
     * spelling is sent as written.
     */
    public static final String EXPRESS_LIST = URL + "/backstage/appPsExpressEnterprise/list";
    public static final String EXPRESS_HISTORY = URL + "/backstage/appPsExpressHistory/expressHistory";
    public static final String EXPRESS_HISTORY_CLEAR = URL + "/backstage/appPsExpressHistory/clearHistory";

    /**
     * 今日订阅
     */
    public static final String BOOK_LIST = URL + "/book/list";
    /**
     * BOOK_HISTORY and BOOK_HISTORY_CLEAR pair a read with a clear, like EXPRESS_HISTORY and
     * EXPRESS_HISTORY_CLEAR above.
     */
    public static final String BOOK_HISTORY = URL + "/book/history";
    public static final String BOOK_HISTORY_CLEAR = URL + "/book/clearHistory";

    /**
     * These are app-server paths under URL/government. They are not under URL_GOVERNMENT, which is
     * ROOT_URL/government-web.
     */
    public static final String GOVERNMENT_TYPE = URL + "/government/getGovernmentType";
    public static final String GOVERNMENT_BUSINESS = URL + "/government/getGovernmentBusiness";

    /**
     * 交通违章
     */
    public static final String GET_PECCANCY_HISTORY = URL + "/peccancy/getPeccancyHistory";
    public static final String ADD_PECCANCY = URL + "/peccancy/addPeccancy";
    public static final String DO_PECCANCY = URL + "/peccancy/doPeccancy";
    public static final String GET_PECCANCY = URL + "/peccancy/getPeccancy";
    /**
     * Filed among the traffic-violation paths but built on ROOT_URL/utilitiespay/wec. That is the
     * same subtree as WEC_ACCOUNT_INFO and WEC_ACCOUNT_DEL further down.
     */
    public static final String GET_MECHANISM = ROOT_URL + "/utilitiespay/wec/unit_list";
    public static final String DEL_PECCANCY = URL + "/peccancy/delPeccancy";


    /**
     * 人脸识别
     */
    public static final String UPDATE_PHOTO = URL + "/access/updatePhoto";
    public static final String PHOTO_ACCESS = URL + "/access/photo";

    /**
     * 小程序
     */
    public static final String SAVE_USER_INFO = URL + "/appCertificate/saveUserInfo";
    /**
     * Certificate paths split between /appCertificate and /appCertificateSignature. Saving and
     * downloading the signature use the second segment, and everything else uses the first.
     */
    public static final String SAVE_CERTIFICATE_SIGN = URL + "/appCertificateSignature/saveCertificateSignature";
    public static final String DOWN_CERTIFICATE_SIGN = URL + "/appCertificateSignature/downloadCertificateSignature";
    public static final String GET_CERTIFICATE_RECEIPT = URL + "/appCertificate/getCertificateReceipt";
    public static final String SAVE_CERTIFICATE = URL + "/appCertificate/saveCertificate";
    public static final String GET_CERTIFICATE_INFO_BY_Uid = URL + "/appCertificate/getCertificateInfoByUid";


    /**
     * 金融
     */
    public static final String ONLINE_PAY_PRE = URL_TRADING + "/online-pay/pre";
    /**
     * LOANS_LOGO and FIND_INDEX_INFO go through URL. FIND_INDEX_INFO_V2 and the rest of the
     * finance group are written onto ROOT_URL/fina with no named prefix, so moving that service
     * means editing each literal.
     */
    public static final String LOANS_LOGO = URL + "/product/find/loans-logo";
    public static final String FIND_INDEX_INFO = URL + "/information/find-index-info";
    public static final String FIND_INDEX_INFO_V2 = ROOT_URL + "/fina/information/find-index-info-v2";
    public static final String FIND_PC_APP_USER = ROOT_URL + "/fina/user/find_pc_app_user";
    public static final String FIND_BY_PAGELIST = ROOT_URL + "/fina/product/find/byPageList";
    public static final String FIND_LIST_BY_PAGE = ROOT_URL + "/fina/information/find-list-by-page";
    public static final String FIND_NEWS_BY_ID = ROOT_URL + "/fina/information/find-news-by-id";
    public static final String PRODUCT_FIND_BY_ID = ROOT_URL + "/fina/product/find/byId";
    public static final String TRANSACTION_LIST = ROOT_URL + "/fina/product/find/transaction_list";
    public static final String PRODUCT_APPLY = ROOT_URL + "/fina/product/apply";
    public static final String STATUS_CLIENT_RESULT = ROOT_URL + "/fina/product/status_client_result";
    public static final String SELECT_APPLY_INFO = ROOT_URL + "/fina/product/select_apply_info";

    /**
     * PROJECT_SELECT_LIST and its financing siblings sit under /fina/financing/project.
     * PROJECT_LIST, PROJECT_DETAIL and PROJECT_APPLY sit under /fina/project, a separate subtree.
     */
    public static final String PROJECT_SELECT_LIST = ROOT_URL + "/fina/financing/project/select_list";
    public static final String PROJECT_LIST = ROOT_URL + "/fina/project/find_list_by_page";
    public static final String PROJECT_DETAIL = ROOT_URL + "/fina/project/select_one";
    public static final String PROJECT_APPLY = ROOT_URL + "/fina/project/apply";
    public static final String PROJECT_STATUS_LIST = ROOT_URL + "/fina/financing/project/deal_details";
    public static final String PROJECT_DEAL_COUNT = ROOT_URL + "/fina/financing/project/deal_record";
    /**
     * The company report, operating, danger, property and development paths share
     * /fina/enterprise_info/to, while COMPANY_INFO uses /fina/enterprise_info/select_by_id without
     * the /to step.
     */
    public static final String COMPANY_REPORT = ROOT_URL + "/fina/enterprise_info/to/corporate_reports";
    public static final String COMPANY_OPERATE = ROOT_URL + "/fina/enterprise_info/to/enterprise_operating";
    public static final String COMPANY_DANGER = ROOT_URL + "/fina/enterprise_info/to/business";
    public static final String COMPANY_PROPERTY = ROOT_URL + "/fina/enterprise_info/to/property_rights";
    public static final String COMPANY_DEVELOP = ROOT_URL + "/fina/enterprise_info/to/enterprise_development_info";
    public static final String COMPANY_INFO = ROOT_URL + "/fina/enterprise_info/select_by_id";
    public static final String PROJECT_RELEASE = ROOT_URL + "/fina/financing/project/release";
    public static final String PROJECT_BANK_APPLY_LIST = ROOT_URL + "/fina/financing/project/bank_apply_list";
    public static final String FIND_INSTITUTIONS_BY_UID = ROOT_URL + "/fina/financing/project/find_institutions_by_uid";
    public static final String PRODUCT_LOAN_RECORD = ROOT_URL + "/fina/financing/product/loan_record";
    public static final String WARNING_FIND_LIST = ROOT_URL + "/fina/warning/find_list";
    public static final String APPLY_QUERY_LIST = ROOT_URL + "/fina/financing/product/apply_query_list";
    public static final String PERSONAL_APPLY_LIST = ROOT_URL + "/fina/financing/product/personal_apply_list";
    public static final String PRODUCT_APPLY_DETAIL = ROOT_URL + "/fina/financing/product/apply_detail";
    public static final String PRODUCT_UPDATE_STATUS = ROOT_URL + "/fina/financing/product/update_status";
    public static final String PRODUCT_PERSONAL_APPLY_DETAIL = ROOT_URL + "/fina/financing/product/personal_apply_detail";
    public static final String USER_INFO_SELECT_BY_UID = ROOT_URL + "/fina/user_info/select_by_uid";
    /**
     * The enterprise certification paths live under /fina/certification. They are separate from
     * the /certification paths under URL used for personal identity.
     */
    public static final String CERTIFICATION_TO_ENTERPRISE_CODE = ROOT_URL + "/fina/certification/to-enterprise-code";
    public static final String CERTIFICATION_SAVE_DATA = ROOT_URL + "/fina/certification/save-data";
    public static final String FIND_ENTERPRISE_NAME = ROOT_URL + "/fina/certification/find-enterprise-name";
    public static final String QY_STTART = ROOT_URL + "/fina/certification/qy_start";


    /**
     * 门禁
     */
    public static final String OPEN_ONLY_DEVICE_BY_MANAGE = URL + "/openDoor/getOnlyDeviceByManage";
    /**
     * The door fields mix bases. The openDoor device and visitor paths use URL, while area lookup
     * and authorization go to ROOT_URL/community-app, the same value as URL_COMMUNITY_APP.
     */
    public static final String OPEN_AREA_BY_MANAGE = ROOT_URL + "/community-app/auth/obtain_community";
    public static final String OPEN_DOOR_AUTHORIZATION = ROOT_URL + "/community-app/auth/auth_user";
    public static final String OPEN_DOOR_VISITOR_PAGELIST = URL + "/openDoor/visitorPageList";
    public static final String OPEN_DOOR_ADD_VISITOR = URL + "/openDoor/addVisitor";


    /**
     * 省级账号相关
     */
    public static final String PROVINCE_ACCOUNT_LOGIN = URL + "/provinceAccount/login";
    /**
     * Province-account paths sit under URL/provinceAccount. The login, register, token, SMS and
     * password steps differ only in the last segment.
     */
    public static final String PROVINCE_ACCOUNT_REGISTER = URL + "/provinceAccount/register";
    public static final String PROVINCE_ACCOUNT_TOKEN = URL + "/provinceAccount/token";
    public static final String PROVINCE_ACCOUNT_SEND_SMSCODE = URL + "/provinceAccount/sendSmsCode";
    public static final String PROVINCE_ACCOUNT_PHONE_IS_REGIST = URL + "/provinceAccount/phoneIsRegist";
    public static final String PROVINCE_ACCOUNT_CHANGE_PHONE = URL + "/provinceAccount/changePhone";
    public static final String PROVINCE_ACCOUNT_RESET_PWD = URL + "/provinceAccount/resetPwd";
    public static final String PROVINCE_ACCOUNT_CHANGE_PWD = URL + "/provinceAccount/changePassword";

    /**
     * 政务管理（公积金社保套餐领取）
     */
    public static final String DEPARTMENT_TYPE = URL_GOVERNMENT + "/governmentType/listBygenre";
    /**
     * Department, matter and area lookups, each URL_GOVERNMENT plus a controller segment. For
     * example, GOVERNMNET_ARER_LIST is R/government-web/governmentArea/list.
     */
    public static final String DEPARTMENT_LIST = URL_GOVERNMENT + "/governmentDept/listByAreaId";
    public static final String MATTER_DEPARTMENT_LIST = URL_GOVERNMENT + "/governmentMatter/gevernmentMatterList";
    public static final String MATTER_QUERY_MATTER_BY_ID = URL_GOVERNMENT + "/governmentMatter/queryGevernmentMatter";
    public static final String GOVERNMNET_ARER_LIST = URL_GOVERNMENT + "/governmentArea/list";

    /**
     * Declarations and complaints each have a submit path, a list path and a single-record query
     * on URL_GOVERNMENT.
     */
    public static final String DECLARE_DO_DECLARE = URL_GOVERNMENT + "/declare/doDeclare";
    public static final String CONPLAIN_DO_COMPLAIN = URL_GOVERNMENT + "/complain/doComplain";
    public static final String CONPLAIN_COMPLAIN_LIST = URL_GOVERNMENT + "/complain/complainList";
    public static final String CONPLAIN_QUERY_COMPLAIN = URL_GOVERNMENT + "/complain/queryComplain";

    public static final String DECLARE_LIST = URL_GOVERNMENT + "/declare/declareList";
    public static final String DECLARE_DETAIL = URL_GOVERNMENT + "/declare/queryDeclare";

    /**
     * Material upload belongs to the /declare controller, alongside DECLARE_DO_DECLARE and
     * DECLARE_LIST.
     */
    public static final String DECLARE_UPLOAD_MATERIAL = URL_GOVERNMENT + "/declare/uploadMaterial";
    public static final String SUBSIDIES_MATTERS = URL_GOVERNMENT + "/governmentMatter/subsidiesMatters";

    /**
     * Collect, cancel and list for government items. These use URL_GOVERNMENT/collect, not the
     * app-server /collection paths of COLLECTION_SAVE.
     */
    public static final String COLLECT_DO = URL_GOVERNMENT + "/collect/doCollect";
    public static final String COLLECT_CANCEL = URL_GOVERNMENT + "/collect/cancelCollect";
    public static final String COLLECT_LIST = URL_GOVERNMENT + "/collect/collectList";
    public static final String ONLINEBOOKING_ADD = URL_GOVERNMENT + "/onlinebooking/add";
    public static final String ONLINEBOOKING_LIST = URL_GOVERNMENT + "/onlinebooking/list";


    /**
     * 账户
     */
    public static final String ACCOUNT_SET_RSA_KEY = URL + "/rsa/setRsaKey";
    /**
     * Third-party account fields use URL_UPP/third_acct, member fields use URL_UPP/v2/member, and
     * wallet password and balance fields use URL_UPP/account/jzb. The sub-path, not the field-name
     * prefix, decides where each goes.
     */
    public static final String ADD_OCCUPATION = URL_UPP + "/third_acct/add_occupation";
    public static final String THIRD_ACCOUNT_BALANCE = URL_UPP + "/third_acct/balance";
    public static final String THIRD_ACCOUNT_BIND_CARD = URL_UPP + "/third_acct/bind_card";
    public static final String CHECK_IMAGES = URL_UPP + "/third_acct/check_images";
    public static final String CHECK_UPLOAD_TOKEN = URL_UPP + "/third_acct/check_upload_token";
    public static final String CLOSE_ACCOUNT = URL_UPP + "/third_acct/close_account";
    public static final String THIRD_ACCOUNT_OPEN = URL_UPP + "/third_acct/open";
    public static final String QUERY_OCCUPTION_DESCRIBE = URL_UPP + "/third_acct/query_occupation_describe";
    public static final String QUERY_PROVINCE_CITY_LIST = URL_UPP + "/third_acct/query_province_city_list";
    public static final String UN_BIND_CARD = URL_UPP + "/third_acct/un_bind_card";
    public static final String BIND_CARD_LIST = URL_UPP + "/third_acct/bind_card_list";
    /**
     * MEMBER_BIND_CARD_LIST and UNBIND_UNION_PAY are /v2/member paths. BIND_CARD_LIST and
     * UN_BIND_CARD are their /third_acct counterparts.
     */
    public static final String MEMBER_BIND_CARD_LIST = URL_UPP + "/v2/member/bank_list";
    public static final String THIRD_UNBIND_REQUEST = URL_UPP + "/third_acct/check_unbind";
    public static final String UNBIND_UNION_PAY = URL_UPP + "/v2/member/unbind";
    public static final String MEMBER_BIND_CARD_INFO = URL_UPP + "/account/query_member_tiedCard_info";
    public static final String QUERY_SUPPORT_CARD = URL_UPP + "/account/query_card_bank_name";
    public static final String THIRD_ACCOUNT_SEND_SMS = URL_UPP + "/sms/send_otp_sms";
    /**
     * The pay-sort query and save paths sit under /v2/member, split into /query and /save
     * sub-paths.
     */
    public static final String QUERY_PAY_SORT_SET = URL_UPP + "/v2/member/query/sort_set";
    public static final String QUERY_PAY_SORT = URL_UPP + "/v2/member/query/sort_list";
    public static final String SAVE_PAY_SORT = URL_UPP + "/v2/member/save/sort_set";
    /**
     * Password and balance paths under URL_UPP/account/jzb. REGISTER_JZB_MEMBER below reaches
     * /v2/member/jzb instead, so the jzb segment appears in both subtrees.
     */
    public static final String ACCOUNT_MODIFY_PWD = URL_UPP + "/account/jzb/modify_pwd";
    public static final String ACCOUNT_SET_PAY_PWD = URL_UPP + "/account/jzb/set_pay_pwd";
    public static final String ACCOUNT_FORGET_PASSWORD = URL_UPP + "/account/jzb/forget_pwd";
    public static final String ACCOUNT_VALID_PWD = URL_UPP + "/account/jzb/valid_pay_pwd";
    public static final String ACCOUNT_BALANCE = URL_UPP + "/account/jzb/wallet/balance";
    public static final String ACCOUNT_INFO = URL_UPP + "/v2/member/register";
    public static final String IS_SET_PWD = URL_UPP + "/v2/member/check_exists_pwd";
    public static final String REGISTER_JZB_MEMBER = URL_UPP + "/v2/member/jzb/register";
    public static final String THIRD_ACCOUNT_VERIFY_CARD = URL_UPP + "/account/verify_card";

    //钱包明细列表
    public static final String ORDER_FIND_LIST = URL_UPP + "/trade_related/wallet_detail_list";
    //钱包明细详情
    public static final String ORDER_SELECT_DETAIL = URL_UPP + "/trade_related/wallet_detail";

    /**
     * Recharge and withdraw use the order prefix, although the rest of /third_acct is on URL_UPP.
     * That gives R/order-app/third_acct/recharge versus R/upp/third_acct/balance.
     */
    public static final String THIRD_ACCOUNT_RECHARGE = URL_ORDER_APP + "/third_acct/recharge";
    public static final String THIRD_ACCOUNT_WITHDRAW = URL_ORDER_APP + "/third_acct/withdraw";


    //交易-活动中心-地址
    public static final String MY_ORDER_LIST = URL_ORDER_APP + "/v2/order_list";

    /**
     * The pay-code setup paths use URL_UPP/qr_v2. Their last segments carry their own version
     * suffixes (v2, v3), separate from the qr_v2 directory name.
     */
    public static final String PAYCODE_IS_OPEN = URL_UPP + "/qr_v2/query_open_status";

    public static final String PAYCODE_QRCODE = URL_UPP + "/qr_v2/acquire_qr_code_v3";

    public static final String CLOSE_CODE = URL_UPP + "/qr_v2/close_pay_qr_v2";

    public static final String SIGN_CODE = URL_UPP + "/qr_v2/open_pay_qr_v2";

    public static final String SIGN_PWD = URL_UPP + "/qr_v2/open_acct_not_pwd";

    public static final String LIMIT_SETTING = URL_UPP + "/qr_v2/pay_qr_info_v2";

    /**
     * Status polling for the pay code is on the order prefix, while the code itself comes from
     * PAYCODE_QRCODE on URL_UPP.
     */
    public static final String PAYCODE_STATUS = URL_ORDER_APP + "/query_qr_pay_status_v3";

    /**
     * The bound-card list for payment codes is on the order prefix. Opening a card and the
     * after-scan follow-up use URL_UPP/union_pay.
     */
    public static final String PAYMENT_BOUND_CARD_LIST = URL_ORDER_APP + "/mch_qr_pay_way/list";
    public static final String OPEN_CARD = URL_UPP + "/union_pay/open_card";
    public static final String PAYCODE_ADDITIONAL = URL_UPP + "/union_pay/by_scan_result";

    /**
     * 收款码
     */
    public static final String ACCOUNT_OPEN = URL_UPP + "/account/open";
    /**
     * Receive-code paths split between URL_UPP/account and URL_UPP/payment; ACCOUNT_OPEN differs
     * from THIRD_ACCOUNT_OPEN, which is under /third_acct.
     */
    public static final String PAYMENT_WALLET_TOP_UP = URL_UPP + "/payment/wallet_top_up";
    public static final String CHECK_BIND_IDCARD = URL_UPP + "/account/check_bind_idcard";
    public static final String BIND_E_CARD = URL_UPP + "/account/bind_e_card";


    /**
     * Protocol check and the two open-pay switches share URL_UPP/limit with SIGN_OR_CANCEL,
     * LIMIT_LIST and LIMIT_UPDATE further down.
     */
    public static final String CHECK_SIGN_PROTOCOL = URL_UPP + "/limit/check_sign_protocol";
    public static final String OPEN_BANK_PAY = URL_UPP + "/limit/open_bank_pay";
    public static final String OPEN_NO_PAWSSWORD_PAY = URL_UPP + "/limit/open_no_password_pay";

    public static final String PAYMENT_BALANCE_EXTRACT_BIND_CARD = URL_UPP + "/payment/balance_extract_bind_card";
    /**
     * Two SMS-for-pay paths, one under /account/jump and one under /sms. UNION_PAY_CONSUME on the
     * order prefix completes a consume, and the others in this block stay on URL_UPP/payment.
     */
    public static final String SEND_SMS_FOR_PAY = URL_UPP + "/account/jump/send_sms_for_pay";
    public static final String JDB_SEND_SMS_FOR_PAY = URL_UPP + "/sms/jzb_send_union_pay";
    public static final String UNION_PAY_CONSUME = URL_ORDER_APP + "/sms/union_pay_consume";
    public static final String PAYMENT_BALANCE_CODE_VALID = URL_UPP + "/payment/balance_code_valid";
    public static final String PAYMENT_WITHDRAWAL_ENTRANCE = URL_UPP + "/payment/withdrawal_entrance";
    public static final String SELECT_PROCEDURE_FEE = URL_UPP + "/payment/select_procedure_fee";
    public static final String BALANCE_EXTRACT = URL_UPP + "/payment/balance_extract";

    /**
     * 实名认证新东西
     */
    public static final String CHECK_IDCARD_NUM = URL + "/certification/checkIdCardNum";
    /**
     * Identity-face find and save are under URL/certification. The photo checks below use
     * URL/biap.
     */
    public static final String IDENTITY_FACE_FIND = URL + "/certification/findUserIdentityFace";
    public static final String IDENTITY_FACE_SAVE = URL + "/certification/saveUserIdentityFace";
    public static final String FILE_UPLOAD = URL + "/file/upload";
    public static final String PHOTO_CHECK = URL + "/biap/checkPhotoAndResetPwd";
    public static final String PHOTO_CHECK_USER = URL + "/biap/checkUserIdentityPhoto";
    public static final String PHOTO_CHECK_OTHER = URL + "/biap/faceVerification";
    /**
     * QUERY_QR_CODE reads from URL_UPP/order/find_one, while CONFIRM_PAY posts to
     * URL_ORDER_APP/v2/pay.
     */
    public static final String QUERY_QR_CODE = URL_UPP + "/order/find_one";
    public static final String CONFIRM_PAY = URL_ORDER_APP + "/v2/pay";

    /**
     * Door opening and mode lookup use ROOT_URL/community-app/open_door, which is
     * URL_COMMUNITY_APP plus /open_door.
     */
    public static final String DOOR_OPEN = ROOT_URL + "/community-app/open_door/open_door";
    public static final String DOOR_LIST = ROOT_URL + "/community-app/open_door/obtain_mode";


    /**
     * 车位
     */
    public static final String PARKINGLOT_HASPARK = URL_COMMUNITY_APP + "/parkingLot/hasPark";
    /**
     * Parking checks, queries, payment and plate management all use URL_COMMUNITY_APP.
     * PARK_CREATE_ORDER below reaches the same prefix by spelling it out on ROOT_URL.
     */
    public static final String PARKING_CHECK = URL_COMMUNITY_APP + "/parkingOrder/beforePayCheck";
    public static final String PARKING_QUERY = URL_COMMUNITY_APP + "/parkingOrder/query";
    public static final String PARKING_PAY = URL_COMMUNITY_APP + "/parkingOrder/pay";
    public static final String PLATE_INSERT = URL_COMMUNITY_APP + "/parkingUserPlate/insert";
    public static final String PLATE_LIST = URL_COMMUNITY_APP + "/parkingUserPlate/list";


    /**
     * 水电煤
     */

    //通过订单号获取订单信息
    public static final String GET_ORDER_HISTORY_INFO = URL_ORDER_APP + "/order/info";
    //修改订单状态
    public static final String UPDATE_ORDER_STATUS = URL + "/hydroelectricCoal/updateOrderStatus";
    //验证通过跳转到收银台界面
    public static final String BACKURL = URL_ORDER_APP + "/hydroelectricCoal/toPay";

    /**
     * 第三方接口
     */
    public static final String GET_PHONE_TYPE = ROOT_URL + "/utilitiespay/mobile/info";
    /**
     * The phone top-up and utility paths use ROOT_URL/utilitiespay. The /wec/wec/ doubling in
     * LIFE_TIPS and LIFE_CREATE_ORDER is part of the literal path.
     */
    public static final String GET_PHONE_DISCOUNT = ROOT_URL + "/utilitiespay/mobile/item_info";
    public static final String PHONE_SAVE_ORDER = ROOT_URL + "/utilitiespay/mobile/create_order";
    public static final String LIFE_TIPS = ROOT_URL + "/utilitiespay/wec/wec/notice_word";
    public static final String LIFE_CREATE_ORDER = ROOT_URL + "/utilitiespay/wec/wec/create_order";
    public static final String WEC_ACCOUNT_INFO = ROOT_URL + "/utilitiespay/wec/pay_history";
    public static final String WEC_ACCOUNT_DEL = ROOT_URL + "/utilitiespay/wec/del_history";


    /**
     * Vehicle-type lookup for violations, on URL_ORDER_APP/life/tf rather than the URL/peccancy
     * group.
     */
    public static final String BREAK_RULES_CAR_TYPE = URL_ORDER_APP + "/life/tf/car_type";


    /**
     * Parking order creation is written onto ROOT_URL/community-app, matching URL_COMMUNITY_APP
     * plus /parkingOrder/create.
     */
    public static final String PARK_CREATE_ORDER = ROOT_URL + "/community-app/parkingOrder/create";

    /**
     * Equals URL_ORDER_APP plus /park/select_details; the order-app segment is typed out, not
     * taken from that field.
     */
    public static final String PARK_SELECT_DETAIL = ROOT_URL + "/order-app/park/select_details";
    public static final String PARK_SELECT_LIST = ROOT_URL + "/order-app/park/select_list";

    /**
     * ORDER_LIST and ORDER_DETAIL use ROOT_URL/utilitiespay/order, while the status, cancel, repay
     * and refund paths below use URL_ORDER_APP/order.
     */
    public static final String ORDER_LIST = ROOT_URL + "/utilitiespay/order/list";
    public static final String ORDER_DETAIL = ROOT_URL + "/utilitiespay/order/detail";

    /**
     * Lookup by order number at URL_ORDER_APP/query/order_no. It sits beside
     * GET_ORDER_HISTORY_INFO, which uses /order/info on the same prefix.
     */
    public static final String ORDER_DETAIL_NO = URL_ORDER_APP + "/query/order_no";
    public static final String ORDER_STATUS = URL_ORDER_APP + "/order/query_status";
    public static final String ORDER_CANCEL = URL_ORDER_APP + "/order/cancel_order";
    public static final String ORDER_REPAY = URL_ORDER_APP + "/order/re_pay";
    public static final String ORDER_REFUND = URL_ORDER_APP + "/order/refund";


    /**
     * Pay-code order creation on the order prefix. PAYCODE_PAY_TIP sits on URL_UPP/pay_way and
     * PAYCODE_ORDER_CLOSE sits directly under URL_ORDER_APP as /close.
     */
    public static final String PAYCODE_CREATE_ORDER = URL_ORDER_APP + "/pay_code/create_order";

    public static final String PAYCODE_PAY_TIP = URL_UPP + "/pay_way/qr_pay_show";

    public static final String PAYCODE_ORDER_CLOSE = URL_ORDER_APP + "/close";


    /**
     * The limit paths update the pay account, list the config and update the quota, all under
     * URL_UPP/limit.
     */
    public static final String SIGN_OR_CANCEL = URL_UPP + "/limit/update_pay_account";
    public static final String LIMIT_LIST = URL_UPP + "/limit/list_config";
    public static final String LIMIT_UPDATE = URL_UPP + "/limit/update_quota";

    public static final String THIRD_PAY_WAY_USABLE = URL_UPP + "/pay_way/usable";
    /**
     * Account deletion is on URL/user, alongside the other user-level paths such as LOGOUT.
     */
    public static final String DELETE_ACCOUNT = URL + "/user/delete_account";


    //消费标记卡
    public static final String MARK_CARD_BANK_USER_LIST = URL_ORDER_APP + "/markCard/bankUserList";
    /**
     * The mark-card paths are on URL_ORDER_APP/markCard. MARK_CARD_APPLY and MARK_CARD_PAY further
     * down use the same controller.
     */
    public static final String MARK_CARD_INDUSTRY_USER_LIST = URL_ORDER_APP + "/markCard/industryUserList";
    public static final String MARK_CARD_INDUSTRY_CARD_TYPE = URL_ORDER_APP + "/markCard/industryCardType";

    //消费标记卡 - 收货地址
    public static final String CONSIGNEE_ADDRESS_ADD = URL_ORDER_APP + "/consigneeAddress/add";
    /**
     * Delivery-address create, update, delete and list paths, plus an area list, all under
     * URL_ORDER_APP/consigneeAddress.
     */
    public static final String CONSIGNEE_ADDRESS_UPDATE = URL_ORDER_APP + "/consigneeAddress/update";
    public static final String CONSIGNEE_ADDRESS_DELETE = URL_ORDER_APP + "/consigneeAddress/delete";
    public static final String CONSIGNEE_ADDRESS_LIST = URL_ORDER_APP + "/consigneeAddress/list";
    public static final String CONSIGNEE_ADDRESS_SYSAREA_LIST = URL_ORDER_APP + "/consigneeAddress/sysAreaList";


    public static final String MARK_CARD_APPLY = URL_ORDER_APP + "/markCard/apply";
    public static final String MARK_CARD_PAY = URL_ORDER_APP + "/markCard/pay";


    /**
     * 新版疫情 的接口
     */
    public static final String DATA_MENU = URL_DATA + "/antiepidemic/data/select_menus";
    /**
     * Data paths build on URL_DATA, which equals ROOT_URL, so DATA_MENU is
     * R/antiepidemic/data/select_menus.
     */
    public static final String DATA_STATISTICS = URL_DATA + "/antiepidemic/data/statistics";
    public static final String DATA_REGISTER_LIST = URL_DATA + "/antiepidemic/data/register_list";
    public static final String DATA_REGISTER_INFO = URL_DATA + "/antiepidemic/data/register_info";
    public static final String DATA_COMMUNITY_LIST = URL_DATA + "/antiepidemic/data/community_list";
    public static final String DATA_COMMUNITY_INFO = URL_DATA + "/antiepidemic/data/community_info";
    public static final String DATA_PERSON_IN_OUT_LIST = URL_DATA + "/antiepidemic/data/person_in_out_data";
    public static final String DATA_PERSON_IN_OUT_INFO = URL_DATA + "/antiepidemic/data/person_info";

    /**
     * Enterprise and staff lookups share the /antiepidemic/data subtree with the register and
     * community paths above.
     */
    public static final String DATA_ENTERPRISE_INFO_LIST = URL_DATA + "/antiepidemic/data/enterprise_info/page_list";
    public static final String DATA_SELECT_BY_ENTERPRISE_INFO = URL_DATA + "/antiepidemic/data/select_by_enterprise_id";
    public static final String DATA_ENTERPRISE_OUT_IN_LIST = URL_DATA + "/antiepidemic/data/enterprise_out_in/page_list";
    public static final String DATA_SELECT_BY_STAFF_INFO = URL_DATA + "/antiepidemic/data/select_by_staff_id";

    /**
     * 通过健康码查询信息
     */
    public static final String QUERY_INFO_BY_QRCODE = ROOT_URL + "/antiepidemic/healthQrCode/queryInfoByQrCode";

    //+++++++++++++++学校疫情接口 start+++++++++++++++++++

    public static final String QUERY_LIST_FEVER_AREA = URL_SCHOOL + "/antiepidemic/feverCommon/queryListFeverArea";
    /**
     * The school group builds on URL_SCHOOL, which also equals ROOT_URL. For example,
     * QUERY_LIST_FEVER_SCHOOL is R/antiepidemic/feverCommon/queryListSchool.
     */
    public static final String QUERY_LIST_FEVER_SCHOOL = URL_SCHOOL + "/antiepidemic/feverCommon/queryListSchool";
    public static final String QUERY_LIST_FEVER_SCHOOL_GRADE = URL_SCHOOL + "/antiepidemic/feverCommon/queryFeverSchoolGrade";
    @Deprecated
    public static final String QUERY_STAFF_REGISTER = URL_SCHOOL + "/antiepidemic/feverStaffRegister/queryStaffRegister";
    public static final String QUERY_STAFF_LIST = URL_SCHOOL + "/antiepidemic/feverStaffRegister/queryListStaff";
    /**
     * 药店复工上报
     */
    @Deprecated
    public static final String FEVER_STAFF_REGISTER_ADD = URL_SCHOOL + "/antiepidemic/feverStaffRegister/add";

    /**
     * Non-deprecated counterpart of FEVER_STAFF_REGISTER_ADD, ending in /addStaff instead of /add.
     */
    public static final String FEVER_STAFF_REGISTER_ADD_NEW = URL_SCHOOL + "/antiepidemic/feverStaffRegister/addStaff";

    /**
     * Report add, query, check-list, update and batch-status paths share
     * /antiepidemic/feverReportInfo. Symptom and student lookups use /feverCommon.
     */
    public static final String ADD_REPORT_INFO = URL_SCHOOL + "/antiepidemic/feverReportInfo/addReportInfo";
    public static final String QUERY_LIST_FEVER_STUDENT = URL_SCHOOL + "/antiepidemic/feverCommon/queryListFeverStudent";
    public static final String QUERY_FEVER_SYMPTOMS = URL_SCHOOL + "/antiepidemic/feverCommon/queryFeverSymptoms";
    public static final String QUERY_REPORT_INFO = URL_SCHOOL + "/antiepidemic/feverReportInfo/queryReportInfo";
    public static final String QUERY_LIST_DETAILS = URL_SCHOOL + "/antiepidemic/feverAbnormalDetails/queryListDetails";
    public static final String QUERY_LIST_REPORT_CHECK = URL_SCHOOL + "/antiepidemic/feverReportInfo/queryListReportCheck";
    public static final String UPDATE_REPORT_INFO = URL_SCHOOL + "/antiepidemic/feverReportInfo/updateReportInfo";
    public static final String BATCH_UPDATE_STATUS = URL_SCHOOL + "/antiepidemic/feverReportInfo/batchUpdateStatus";
    /**
     * 疫情上报查询
     */
    public static final String QUERY_INFO_BY_ENTERPRISE = URL_SCHOOL + "/antiepidemic/feverReportInfo/queryInfoByEnterprise";
    /**
     * Same controller as QUERY_INFO_BY_ENTERPRISE, with a date-scoped last segment.
     */
    public static final String QUERY_INFO_BY_ENTERPRISE_DATE = URL_SCHOOL + "/antiepidemic/feverReportInfo/queryInfoByEnterpriseDate";
    /**
     * 门店复工上报统计
     */
    public static final String SELECT_LIST_DETAILS = URL_SCHOOL + "/antiepidemic/feverAbnormalDetails/selectList";

    /**
     * The SMS alert path is on the feverReportInfo controller, kept with its mixed-case SMS
     * segment.
     */
    public static final String SEND_SMS_ALERTS_REPORT = URL_SCHOOL + "/antiepidemic/feverReportInfo/sendSMSAlertsReport";

    /**
     * 异常情况截屏上查询数据详情
     */

    public static final String SELECT_INFO_DETAILS_BY_REPORT_ID = URL_SCHOOL + "/antiepidemic/feverReportInfo/selectInfoDetailsByReportId";
    /**
     * 查询体温异常阶段
     */
    public static final String QUERY_FEVER_PHASE = URL_SCHOOL + "/antiepidemic/feverCommon/queryFeverPhase";


    //+++++++++++++++学校疫情接口 end+++++++++++++++++++

    /**
     * 领口罩 start
     */
    public static final String MASK_LIST_AREA = URL_MASK + "/gauze_mask_drugstore/listArea";
    /**
     * Mask drugstore and order paths on URL_MASK, so MASK_ORDER_CREATE is
     * R/order-app-mask/gauze_mask_order/create_order.
     */
    public static final String MASK_DRUGSTORE_LIST = URL_MASK + "/gauze_mask_drugstore/list";
    public static final String MASK_ORDER_CREATE = URL_MASK + "/gauze_mask_order/create_order";
    public static final String MASK_ORDER_IS_ALLOW_PAY = URL_MASK + "/gauze_mask_order/allow_pay";

    /**
     * 凭验证码提取纱布口罩
     */
    public static final String FIND_ORDER_BY_ORDER_NO= URL_MASK + "/gauze_mask_drugstore/find_order_by_order_no";
    /**
     * 提取纱布口罩领取
     */
    public static final String MASK_DRAW_GAUZE= URL_MASK + "/gauze_mask_drugstore/draw_gauze_mask";
    /**
     * 领口罩 end
     */
    /**
     * 口罩售卖订单列表
     */
    public static final String ORDER_GAUZE_MASK_LIST = URL_MASK + "/order/gauze_mask_list";

    /**
     * 推广方指向
     */
    public static final String PROMOTION_REWARD = ROOT_URL + "/ek/scancode/saveScanCodeInfo";

    /**
     * 口罩画报活动
     */
    public static final String MASK_GAUZE_STATUS = URL_MASK + "/gauze_mask/gauze_mask_status";

    /**
     * 画报订单类型查询
     */
    public static final String FIND_ORDER_ORDER_ON = URL_MASK + "/gauze_mask_order/find_order_business_type_by_order_no";

    /**
     * 网格化巡查
     */
    //记录首页配置
    public static final String RECORDED_DATA = URL_GRID + "/grid/user/recorded_data";

    //记录全部功能菜单列表
    public static final String RECORDED_MENU_LIST = URL_GRID + "/grid/user/menu_list";

    /**
     * 社保卡接口
     */
    public static final String SOCIAL_CARD_QUERY = HEALTH_URL + "/ehc_social_security_card/qeury_social_security_card";
    /**
     * The social-card query uses HEALTH_URL, while its QR status and clear paths use
     * URL_ORDER_APP.
     */
    public static final String SOCIAL_CARD_QR_STATUS = URL_ORDER_APP + "/query/security_qr_status";
    public static final String SOCIAL_CARD_QR_CLEAR = URL_ORDER_APP + "/clear/security_qr";
    /**
     * "卡包"接口
     */
    public static final String CARD_BAG_LIST = HEALTH_URL + "/ehc_card_bag/list_by_uid";
    /**
     * 身份核验接口
     */
    public static final String IDENTITY_AUTH = URL_GOVERNMENT + "/government_subsidy/identity_authentication";

    //数据统计
    public static final String QUERY_AUTHORITY = URL_SCHOOL + "/antiepidemic/data_statistical/query_authority";
    /**
     * School, staff and student statistics share /antiepidemic/data_statistical on URL_SCHOOL with
     * QUERY_AUTHORITY.
     */
    public static final String QUERY_LIST_SCHOOL = URL_SCHOOL + "/antiepidemic/data_statistical/query_school_registration_list";
    public static final String QUERY_LIST_TEACHER = URL_SCHOOL + "/antiepidemic/data_statistical/query_staff_registration_list";
    public static final String QUERY_LIST_STUDENT = URL_SCHOOL + "/antiepidemic/data_statistical/query_student_statistics_list";

    /**
     * 停车查询明细
     */
    public static final String ESTATE_DETAILS = URL_ORDER_APP + "/estate/details";

    /**
     * 附近停车场
     */
    public static final String AROUND_PARKING = URL_COMMUNITY_APP + "/parkingLot/around_parking";

    /**
     * 我的车场
     */
    public static final String MY_PARKING_LOT = URL_COMMUNITY_APP + "/parkingLot/my_parking_lot";

    /**
     * 我的车场历史
     */
    public static final String MY_PARKING_HISTORY = URL_COMMUNITY_APP + "/parkingLot/my_parking_historty";

    /**
     * Banner list on URL/appBanner. It is separate from the home-page activity paths under
     * /homePageInfo.
     */
    public static final String APP_BANNER = URL + "/appBanner/topList";

    /**
     * 党建局
     */
    public static final String PARTY_BUILD = URL + "/party/home_page";

    /**
     * 萤石云账号配置
     */
    public static final String YSY_CONFIGS = URL + "/Ysy/ysy_configs";
    /**
     * Holds the same string as GET_TOKEN; YSY_CONFIGS above shares its /Ysy controller.
     */
    public static final String YSY_GETTOKEN = URL + "/Ysy/getToken";

    /**
     * 接龙活动
     */
    public static final String ACTIVITY_ONE = URL + "/activity/one";

    /**
     * 基地人脸识别
     */
    public static final String BASE_WEB_IDENTIFY = ROOT_URL + "/base-web/face_compare/identify";

    /**
     * Face-identify core path on ROOT_URL/cardmanager. It is a different service from
     * BASE_WEB_IDENTIFY's ROOT_URL/base-web.
     */
    public static final String FACE_IDENTIFY_GET_CORE = ROOT_URL + "/cardmanager/face_identify/get_core";

    //新农合
    public static final String NCP_INDEX = URL_H5 + "/h5/app-v/#/ncp/index";

    //新社保
    public static final String NCP_SHEBAO = URL_H5 + "/h5/app-v/#/government/thirdIndex";

    //新公积金
    public static final String FUNDINDEX = URL_H5 + "/h5/app-v/#/government/fundIndex";

    /**
     * H5 route on URL_H5 under /h5/app-v. As with the fields above, the path after # is read by
     * the page's router.
     */
    public static final String NCP_SOCIALAPPLY = URL_H5 + "/h5/app-v/#/government/socialApply";

    /**
     * Scan configuration lookup on ROOT_URL/chargingpile-app, a service prefix with no named base
     * field.
     */
    public static final String SCAN_JUMP = ROOT_URL + "/chargingpile-app/app_scan_config/select";

    public static final String FEED_BACK = URL_H5 + "/h5/app-v/#/my/feedBack";

    public static final String RECOMMEND_TO_FRIENDS = URL_H5 + "/h5/app-v/#/my/recommend";

    /**
     * The businessType query sits after the #, inside the fragment. The H5 router reads it, and it
     * is not sent to the server.
     */
    public static final String PHONE_RECHARGE_RECORD = URL_H5 + "/h5/app-v/#/order/list?businessType=3";

    /**
     * Ends in ?, so any parameters appended to it also stay inside the fragment after #.
     */
    public static final String  WATER_ELECTRICITY_GAS= URL_H5 + "/h5/app-v/#/order/sdmlist?";

    public static final String  GAS_RECHARGE= URL_H5 + "/h5/app-v/#/gas/index";

    /**
     * Equals URL plus /qr_code/scan, written onto ROOT_URL by hand.
     */
    public static final String SCAN_QRCODE = ROOT_URL + "/app-server/qr_code/scan";

    /**
     * Scan-to-login path, also spelled out as ROOT_URL/app-server, the same value as URL.
     */
    public static final String QRCODE_LOGIN = ROOT_URL + "/app-server/scan-auth/scanned";

    /**
     * On ROOT_URL/app-custom, the same subtree as the CHANNEL_ promotion fields built from
     * URL_GRID.
     */
    public static final String ONE_THING_SCAN = ROOT_URL + "/app-custom/oneThing/scan";


    /**
     * 首页数据
     * 功能：首页布局、活动模块、新闻模块、充电桩预约等
     */
    public static final String HOMEPAGE_INFO = ROOT_URL + "/app-server/homePageInfo/V2/allInfo";


    /**
     * 查询菜单的详情
     */
    public static final String MENU_INFO = ROOT_URL + "/app-server/homePageInfo/menuInfo";


    /**
     *首页的 热门活动 最新活动    最新公告
     */
    public static final String ACTIVITY_CLICK = ROOT_URL + "/app-server/homePageInfo/menuClick";


    /**
     * 修改用户我的应用
     */
    public static final String UPDATE_MYAPP = ROOT_URL + "/app-server/userAppMenu/updateMyApp";

    /**
     * 应用下载数据埋点
     */
    public static final String APP_DOWNLOAD = ROOT_URL + "/report/track/appDownLoad";
    /**
     * 点击添加数据埋点
     */
    public static final String MENU_CLICK = ROOT_URL + "/report/track/menuClick";
    /**
     * 登录注册添加数据埋点
     */
    public static final String LOGIN_REGISTER = ROOT_URL + "/report/track/loginRegister";


    /**
     * Theme lookup on ROOT_URL/app-server/homePageInfo, the same controller as MENU_INFO and
     * ACTIVITY_CLICK.
     */
    public static final String THEME = ROOT_URL + "/app-server/homePageInfo/theme";

    /**
     *h5-最新资讯
     */
    public static final String NEWS_LIST = URL_H5 + "/h5/app-v/#/news/list";



    /**
     *实名认证状态查询
     */
    public static final String CERTIFICATION_STATUS = ROOT_URL + "/app-server/certification/v2/status";

    /**
     *升级审核申请
     */
    public static final String APPLY_REVIEW = ROOT_URL + "/app-server/certification/v2/apply_review";

    /**
     *初级实名
     */
    public static final String PRIMARY_CERTIFICATION = ROOT_URL + "/app-server/certification/v2/primary_certification";

    /**
     *高级实名
     */
    public static final String SENIOR_CERTIFICATION = ROOT_URL + "/app-server/certification/v2/senior_certification";
    /**
     *资讯详情，扫码返回的数据调用
     */
    public static final String DETAIL = ROOT_URL + "/app-server/news/scan";

    //我的优惠卷+我的卡券
    public static final String TOTAL = ROOT_URL + "/upp/coupon/total";
    /**
     * Equals URL plus /appLife/list; TOTAL just above goes to URL_UPP instead.
     */
    public static final String LIFE_AND_MY = ROOT_URL + "/app-server/appLife/list";

    /**
     * Payment-setting H5 routes. Signup and IDsetting keep their capitals because fragment routes
     * are matched as written.
     */
    public static final String PAYMENTSETTING_SIGNUP = URL_H5 + "/h5/app-v/#/my/paymentSetting/Signup";
    public static final String PAYMENTSETTING_IDSETTING = URL_H5 + "/h5/app-v/#/my/paymentSetting/IDsetting";


    //新电子证照
    public static final String CREDENTIA_INDEX = URL_H5 + "/h5/zk-module-app-v/electronicSocial/#/electronicSocial/index";
    /**
     * The fragment starts at the first #, so the whole /dianzizhengzhao/#/index part, second #
     * included, goes to the page's router.
     */
    public static final String CARD_BAG = URL_H5 + "/h5/app-v/#/dianzizhengzhao/#/index";




    /**
     * Written onto ROOT_URL/upp directly; it equals URL_UPP plus /third_acct/check_pre_recharge.
     */
    public static final String CHECK_PRE_RECHARGE = ROOT_URL+"/upp/third_acct/check_pre_recharge";

    /**
     * 节日配置
     */
    public static final String FESTIVAL_CONFIGS = ROOT_URL + "/app-server/festival/configs";

    /**
     * 三方账户安全相关
     */
    //查询账户状态
    public static final String QUERY_ACCOUNT_STATUS = ROOT_URL+"/upp/third_acct/query_account_status";
    //移除超额
    public static final String REMOVE_OVERDRAFT = ROOT_URL+"/upp/third_acct/remove_overdraft";
    //移除半冻
    public static final String REMOVE_HALF = ROOT_URL+"/upp/third_acct/remove_half";

    /**
     * 三方账户重新开户
     */
    public static String REOPEN_THIRD_ACCT = ROOT_URL + "/upp/third_acct/reopen_third_acct";


    /**
     * Like REOPEN_THIRD_ACCT above and every field below it, this is static but not final. It gets
     * its value once at class initialization from the bases above, but any code that can see it
     * may assign a different string later.
     */
    public static String GET_QRCODENOPHONE = ROOT_URL + "/antiepidemic/healthQrCode/getQrCodeNoPhone";


    /**
     * 用户登录 支付宝/微信
     */
    public static String ACCOUNT_ROLES = URL + "/account/roles";
    /**
     * Two third-party login paths under URL/account/login, beside the password and code logins.
     * ACCOUNT_ROLES sits one level up, at /account/roles.
     */
    public static String LOGIN_ALIPAY = URL + "/account/login/alipay";
    public static String LOGIN_WECHAT = URL + "/account/login/wechat";
    /**
     * 绑定接口 支付宝/微信
     */
    public static String alipay_bind = URL + "/account/alipay/bind";
    /**
     * The binding paths use URL/account/<provider>/bind, while BIND_LIST and UNBIND below stay at
     * /account/bind/list and /account/unbind.
     */
    public static String wechat_bind = URL + "/account/wechat/bind";
    /**
     * 获取启动图
     */
    public static String IMG_ACTIVE = URL + "/launch/img/active";
    /**
     * 获取绑定列表
     */
    public static String BIND_LIST = URL + "/account/bind/list";
    /**
     * 解绑接口
     */
    public static String UNBIND = URL + "/account/unbind";
    /**
     *校验当前设备与绑定的设备（singlePoint）
     */
    public static String DEVICE_CHECK = URL + "/device/check";

    /**
     * 新设备登录
     */
    public static String NEW_DEVICE = URL + "/account/login/new_device";

    /**
     * H5 实名认证人证核验
     */
    public static String CERTIFICATIONV2_VERIFY = URL + "/certification/v2/verify";

    /**
     * 查询用户医疗对象码接口 默认图片（头像）码
     */
    public static String QUERYUSERINFO = HEALTH_URL + "/healthCode/api/queryUserinfo";
    /**
     * 保存默认图片信息（code）
     */
    public static String UPDATEUSERINFO = HEALTH_URL + "/healthCode/api/updateUserinfo";
    /**
     * 功能：查询用户当前的菜单列表
     * 新菜单列表接口
     */
    public static String FINDMYMENU = URL + "/userAppMenu/findMyMenu";
    /**
     * 查询是否接种
     */
    public static String HAVE_INOCULATE = ROOT_URL + "/electronichealthcard-app/vaccine/have-inoculate";

    /**
     * 首页活动接口
     */
    public static String MAIN_PAGE_ACTIVITIES = URL + "/homePageInfo/V2/homePageActive";
    /**
     * 推荐类别列表
     */
    public static String MAIN_PAGE_RECOMMEND_CLASS = URL + "/homePageInfo/V2/homePageV2Recommend";
    /**
     * 根据类别获取推荐列表
     */
    public static String MAIN_PAGE_RECOMMEND_LIST = URL + "/homePageInfo/V2/homePageV2RecommendMenu";
    /**
     * 最下方 栏目名称
     */
    public static String MAIN_PAGE_BOTTOM_THEME = URL + "/news/columns/themeName";
    /**
     * 最下面 菜单列表
     */
    public static String MAIN_PAGE_BOTTOM_RECOMMEND_LIST = URL + "/news/columns/list";
    /**
     * 首页下方 列表
     */
    public static String MAIN_PAGE_BOTTOM_NEWS_LIST = URL + "/news/infomations";
    /**
     * 最新通知
     */
    public static String MAIN_PAGE_NOTICE_NEWS_LIST = URL + "/news/latestOrHotNews";

    /**
     * 获取客户信息
     */
    public static String APP_CUSTOMER_INFO = URL + "/appCustomer/findCustomerInfo";
    /**
     * 是否显示智慧小喇叭
     */
    public static String IS_OPEN_NEWS = URL + "/news/getNewsPushStatus";
    /**
     * 菜单广告位图片尺寸接口
     */
    public static String HOME_PIC_SIZE = URL + "/homePagePicSize/homePicSize";

    /**
     * 推广方数据埋点接口
     */
    public static String CHANNELS_PROMOTION = URL + "/report/track/channelsPromotion";

    /**
     * 保存校园订单
     */
    public static String SAVE_XYH_ORDER_INFO =  ROOT_URL + "/api/order/save_order";


}
