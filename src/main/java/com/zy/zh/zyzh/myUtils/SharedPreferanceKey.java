/*
 * Central table of string keys for the app's shared-preference store, so every reader and writer
 * of a setting uses the same slot. Only the string values matter to storage. Renaming a constant
 * changes nothing stored, but changing a value makes data saved under the old string unreachable.
 * Lookups are case-sensitive, so values such as "mechanismCode" or "is_Show_Dialog" must be
 * matched exactly. The constants fall into loose groups: key material, server addresses, screen
 * configuration, identity data, first-run flags, account and card details, quick-login settings
 * and notification options.
 */
package com.zy.zh.zyzh.myUtils;

public class SharedPreferanceKey {

	public static final String Authentication_level = "authentication_level";	//是否实名

	public static final String DOOR_FACE = "door_face";
	public static final String SIGN_CHAT_FLAG = "chat_flag";//签名字段;
	public static final String AES_KEY = "aes_key";//签名字段;
	public static final String HOME_PIC_SIZE = "home_pic_size";
	/**
	 * LoginInfo.cancelLogin reads this key before clearing storage and writes it back afterwards,
	 * so its value survives logout.
	 */
	public static final String RSA_AES_IMEI = "rsa_aes_imei";//aes签名字段;
	public static final String BASE_HOST_KEY = "base_host";//请求的基地址

	/**
	 * 密钥对
	 */
	public static final String PUBLIC_KEY = "public_key";
	public static final String PRIVATE_KEY = "private_key";
	/**
	 * The stored string is camel-case "mechanismCode" and differs in spelling from the constant
	 * name; always go through the constant.
	 */
	public static final String MECHANIS_CODE = "mechanismCode";

	public static final String PUBLIC_KEY_STRING_BANK = "mPublicKeyStringBank";
	public static final String PRIVATE_KEY_STRING_BANK = "mPrivateKeyStringBank";
	public static final String AREA = "area";//区/县;


	/**
	 * ROOT_URL and URL_H5 are both snapshotted and restored by cancelLogin, so server addresses
	 * outlive logout.
	 */
	public static final String ROOT_URL = "root_url";
	public static final String ADVISORY_ROOT_URL = "advisory_root_url";
	public static final String URL_H5 = "url_h5";
	public static final String UNREAD_COUNT = "unread_count";
	public static final String IS_SECRET_FREE = "is_secret_free";
	public static final String IS_UNREAD = "is_unread";
	public static final String LAST_UPDATE_TIME = "last_update";//上次同步时间;
	public static final String SEX = "sex";
	/**
	 * Stored under "is_pass", which differs in spelling from the constant name; code must use the
	 * constant, not a string built from the name.
	 */
	public static final String IS_PSAA = "is_pass";//活体检测通过状态
	public static final String IS_SHOW_DIALOG = "is_Show_Dialog";
	public static final String IS_FESTIVAL_CONFIG = "is_festival_config";

	public static final String CONFIG_HOME_INDEX_ICON="config_home_index_icon";//首页图标配置
	public static final String CONFIG_HOME_SERVICE_ICON="config_home_service_icon";//业务图标配置
	public static final String CONFIG_HOME_SERVICE_TYPE="config_home_service_type";//业务分类配置
	public static final String CONFIG_HOME_ANNOUNCEMENT_NEW="config_home_announcement_new";//首页公告上新
	public static final String CONFIG_HOME_ANNOUNCEMENT_HOT="config_home_announcement_hot";//首页公告热点
	public static final String CONFIG_HOME_NEWS_TITLE="config_home_news_title";//首页热点头部标题
	public static final String CONFIG_HOME_MORE="config_home_more";//首页热点头部标题更多
	public static final String CONFIG_HOME_TITLE_ICON="config_home_title_icon";//标题栏图标
	public static final String CONFIG_HOME_SERVICE_TYPE_ICON="config_home_service_type_icon";//首页业务分类组件配置项
	public static final String CONFIG_HOME_ANNOUNCEMENT_MESSAGE="config_home_announcement_message";//首页公告消息通知
	public static final String CONFIG_HOME_SERVICE_STYLE_SIX="config_home_service_style_six";//风格样式六的配置项
	public static final String CONFIG_INDEX_MSG_ICON = "config_index_msg_icon";
	public static final String CONFIG_INDEX_SERVER = "config_index_server";
	public static final String CONFIG_INDEX_SEE_MORE = "config_index_see_more";
	public static final String CONFIG_WORK_INDEX_SERVICE = "config_work_index_service";

	public static final String CONFIG_APP_LOGO = "config_app_logo";
	public static final String CONFIG_BOTTOM_NAVIGATION = "config_bottom_navigation";//底部导航
	public static final String CONFIG_MINE_BACKGROUND = "config_mine_background";
	public static final String CONFIG_IMMEDIATELY_INTO = "config_immediately_into";

	public static final String YSY_CONFIGS = "ysy_key_token_info";

	/**
	 * The "idcode_" and "ori_" prefixes are part of the stored key, so IDCARTNUM and ORI_IDCARTNUM
	 * are separate slots holding separate values.
	 */
	public static final String PHONE = "idcode_phone";
	public static final String USER_NAME = "idcode_userName";
	public static final String ORI_NAME = "ori_oriName";
	public static final String IDCARTNUM = "idcode_idcartnum";
	public static final String ORI_IDCARTNUM = "ori_idcode_idcartnum";
	public static final String FRONT = "idcode_front";
	public static final String BACK = "idcode_back";
	public static final String TEMPICURL = "user_url";
	public static final String PHOTOFRONT = "photoFront";
	public static final String PHOTOBACK = "photoBack";
	public static final String ORI_INFO = "ori_info";



	public static final String SETTING_ALLOW_PROTOCOL = "isAllowProtocol";//同意政务服务协议
	public static final String MASK_PIC_NUM = "mask_pic_num";
	public static final String MASK_DIALOG_MSG = "mask_dialog_msg";
	public static final String MASK_DIALOG_MSG_OK = "mask_dialog_msg_ok";
	public static final String BIRTHDAY = "user_birthday";
	public static final String PAI_LA_RESET_PASSWORD = "pai_la_reset_password";
	/**
	 * saveLoginInfo writes this key and getAccount reads it. cancelLogin blanks it and then
	 * restores the snapshot, so the last account name survives logout.
	 */
	public static final String ACCOUNT = "account";
	public static final String IS_ONLINE = "isOnline";
	public static final String BAIDU_TOKE = "baidu_token";
	public static final String IS_FACEUSER = "is_idcode_faceuser";
	/**
	 * Written by LoginInfo.saveAccountInfo from the account-open item's userReal flag.
	 */
	public static final String IS_USER = "is_idcode_user";
	public static final String MSG_VERSION = "msg_version";
	public static final String NICK_NAME = "nick_name";
	public static final String WENWEN_TITLE = "wenwen_title";
	public static final String LINKURL = "link_url";
	public static final String QQ = "qq";

	public static final String IS_RELOGIN = "isrelogined";//是否需要重新验证视频

	/**
	 * One-shot first-run flags read by LoginInfo: each getter returns the value and sets it to
	 * false when it was true. Each flag therefore reports true at most once until rewritten.
	 * ONE_HOME and ONE_BANSHI below work the same way.
	 */
	public static final String IS_FIRST_START = "isfirst";
	public static final String IS_FIRST_START_ALL = "isfirst_all";
	public static final String IS_FIRST_START_ALL_TOP = "isfirst_all_top";
	public static final String IS_FIRST_OPEN_DOOR = "isfirstopendoor";
	public static final String IS_FIRST_START_ZWFW = "isfirst_zwfw";

	public static final String IS_FIRST_START_ZWFW_HOME = "isfirst_zwfw_home";
	public static final String ONE_HOME = "one_home";
	public static final String ONE_BANSHI = "one_banshi";


	/**
	 * 账户相关;
	 */
	public static final String JZB_MEMBER_NO = "account_jzb_memberNo";
	/**
	 * Written together with JZB_MEMBER_NO, ACCOUNT_THIRD_ACCTID, ACCOUNT_PHONE and ACCOUNT_STATUS
	 * by saveAccountInfo. None of them are among the keys cancelLogin writes back after clearing.
	 */
	public static final String ACCOUNT_MEMBER_NO = "account_memberNo";
	public static final String ACCOUNT_THIRD_ACCTID = "account_thirdAcctId";
	/**
	 * cancelLogin explicitly sets this key to "" after clearing storage, along with CARD_NO,
	 * BANK_NAME, USER_CENTER_ID, ACC_TYPE and ACC_FLAG.
	 */
	public static final String ACCOUNT_ID = "account_id";
	public static final String ACCOUNT_SET_RSA_KEY = "account_set_rsa_key";//是否已经设置rsa key

	public static final String ACCOUNT_PHONE = "account_phone";
	/**
	 * The stored key is "account_Status3", digit included; saveAccountInfo writes a boolean here.
	 */
	public static final String ACCOUNT_STATUS = "account_Status3";

	public static final String BANK_NAME = "bank_name";//银行名称;
	public static final String USER_CENTER_ID= "userCenterId";

	public static final String CARD_NO = "card_no";//银行卡号
	public static final String ACC_FLAG= "acc_flag";
	public static final String ACC_TYPE= "acc_type";


	public static final String ADD_CITY = "add_city";

	public static final String ADD_ACCOUNT_OPEN= "add_account_open";
	public static final String IS_ACTIIVTED= "isactivitied";

	public static final String SEARCH_ORDER_HISTORY= "order_history";

	public static final String NO_DISTURB_STYLE= "no_disturb";
	public static final String NO_DISTURB_START= "sleep_start_time";
	public static final String NO_DISTURB_END= "sleep_end_time";

	public static final String RECEIVE_NEW_NOTIF = "receive_new_notifacation";
	public static final String RECEIVE_SYSTEM_PUSH = "receive_dingyue_push";

	/**
	 * "account_id", "account_account_Id" and "account_accountId" are three different strings, so
	 * ACCOUNT_ID, ACCOUNT_ACCOUNT_ID and ACCOUNT_ACCOUNTID name three separate slots and cannot be
	 * swapped.
	 */
	public static final String ACCOUNT_ACCOUNT_ID = "account_account_Id";
	public static final String ACCOUNT_TOKEN = "account_accessToken";
	public static final String ACCOUNT_ACCOESS_ACCOUNT = "account_accessAccount";
	public static final String ACCOUNT_BALANCE = "account_balance";
	public static final String ACCOUNT_SET_PAY_PWD= "account_setPayPwd";
	public static final String ACCOUNT_ACCOUNTID = "account_accountId";

	public static final String ACCOUNT_CZ_OR_PAY_MOUNT = "account_cz_or_pay_amount";

	public static final String ACCOUNT_MEMBER_NO_INFO = "account_member_INFO";
	public static final String ACCOUNT_ROLES = "account_roles";

	public static final String ACCOUNT_EYE_STATE= "account_eye_state";


	/**
	 * 记录用户设置登录密码; 是否已经 CA提交
	 */
	public static final String IS_RECORD_REGISTER = "is_record_register";
	public static final String IS_RECORD_LOGIN = "is_record_login";
	public static final String IS_RECORD_REAL_NAME = "is_record_real_name";
	public static final String IS_RECORD_VERIFY = "is_record_verify";
	public static final String IS_RECORD_DOWNLOAD = "is_record_open";
	//快捷登录
	public static final String ACT_ERROR_COUNT = "act_error_count";
	/**
	 * ACT_PASSWORD, IS_FINGERPRINT and IS_ACT__PASSWORD are snapshotted and restored by
	 * cancelLogin, while ACT_TMP_PASSWORD is reset to "". IS_ACT__PASSWORD has a double underscore
	 * in its name but a single one in its stored value.
	 */
	public static final String ACT_PASSWORD = "act_password";
	public static final String ACT_TMP_PASSWORD = "act_tmp_password";
	public static final String IS_FINGERPRINT = "is_fingerprint";
	public static final String IS_ACT__PASSWORD = "is_act_password";
	/**
	 * 轮播信息
	 */
	public static final String ADVERTISING = "Advertising";
	/**
	 * Both ADVERTISING and ADVERTISING_LIST are carried over by cancelLogin, so saved carousel
	 * data outlives logout.
	 */
	public static final String ADVERTISING_LIST = "Advertising_List";
	public static final String IS_RUNFOREGROUND = "is_RunForeground";//程序是否在前台
	/**
	 * Stored as "clientid"; on logout cancelLogin writes Constant.CID here instead of the previous
	 * value.
	 */
	public static final String CID = "clientid";
	public static final String LAST_MILLIS = "mLastMillis";//上次查询未读消息的时间
	public static final String WEBVIEWCLICK_DOWN_URL = "webviewclick_down_url";
	public static final String LAST_ACTIVITY_TITLE = "last_activity_title";
	/**
	 * The name says LINK but the stored string is "last_activity_url"; use the constant to reach
	 * this slot.
	 */
	public static final String LAST_ACTIVITY_LINK = "last_activity_url";//上次活动的url
	public static final String IF_HAVE_NEW = "if_have_new";
	public static final String IF_HAVE_NEWMSG = "if_have_newmsg";

	public static final String USER_ID_USERID = "userIduserid";
	/**
	 * These two keys are stored as camel-case "loginUserID" and "loginToken", unlike the lowercase
	 * snake-case values used by most keys here.
	 */
	public static final String RON_UID = "loginUserID";
	public static final String RON_TOKEN = "loginToken";

	public static final String CHANNEL_CODE_KEY = "channel_code_key";

}
