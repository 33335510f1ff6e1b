/*
 * Answers the account, login and real-name calls of the app's backend from in-memory state: users
 * keyed by phone, login tokens mapped to users, and per-phone lists of SMS codes tagged with a
 * purpose ("login", "method" plus the method number, or "sms-" plus the flag). A later call must
 * name the same phone, purpose and code, and takeCode uses the code up, dropping any expired codes
 * it passes first. Each handler set up in register either returns the JSON to answer with (null
 * for none) or throws Fail with a message. Calls that need a login get their user through
 * req.user(). A phone change takes two calls: changePhonePwdCheck opens a ten-minute window, and
 * changePhone then needs an "sms-update" code sent to the new number.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import stub.server.StubServer.Fail;
import stub.server.StubServer.Req;

/**
 * Stand-in for the app's backend: accounts. It keeps users (phone, password, identity data,
 * real-name level), login tokens and the SMS codes it generates (printed as "SMS to phone: code"
 * instead of being sent), and answers the login, registration, account and real-name calls.
 */
final class Accounts {

    static final String PERSON = "10001";
    static final String LEGAL_PERSON = "10002";
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final long PHONE_CHANGE_WINDOW_MS = 10 * 60 * 1000L;
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");

    static final class User {
        final String uid;
        final String pailaUid;
        String phone;
        String password;
        final String userType;
        final String regTime;
        final long regMillis = System.currentTimeMillis();
        /** deviceIds the account has logged in or been verified on; a password login elsewhere needs a check. */
        final Set<String> devices = new HashSet<>();
        String name = "";
        String idNum = "";
        String identityType = "0";
        int sex;
        /** Real-name level: 0 none, 1 primary, 3 senior. */
        int authLevel;
        long phoneChangeUntil;
        Services.Member member;
        final Set<String> collections = new HashSet<>();

        User(String uid, String phone, String userType) {
            this.uid = uid;
            this.pailaUid = "PL" + uid;
            this.phone = phone;
            this.userType = userType;
            this.regTime = now();
        }
    }

    private static final class Code {
        final String purpose;
        final String code;
        final long expires;

        Code(String purpose, String code) {
            this.purpose = purpose;
            this.code = code;
            this.expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, List<Code>> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private long nextUid = 10000001L;

    void register(StubServer s) {
        s.route("/app-server/account/find_phone_status", this::findPhoneStatus);
        s.route("/app-server/paila/account/sms/login", this::smsLogin);
        s.route("/app-server/user/codeByPhone", this::codeByPhone);
        s.route("/app-server/paila/account/verifyCode", this::verifyCode);
        s.route("/app-server/paila/account/identity/check", this::identityCheck);
        s.route("/app-server/paila/account/login/code", this::loginByCode);
        s.route("/app-server/paila/account/login/password", this::loginByPassword);
        s.route("/app-server/paila/account/sms/mobile", this::smsMobile);
        s.route("/app-server/paila/account/logout", this::pailaLogout);
        s.route("/app-server/paila/account/changePhonePwdCheck", this::changePhoneCheck);
        s.route("/app-server/paila/account/changePhone", this::changePhone);
        s.route("/app-server/paila/account/changePwd", this::changePassword);
        s.route("/app-server/user/logout", this::logout);
        s.route("/app-server/user/delete_account", this::deleteAccount);
        s.route("/app-server/account/bind/list", this::bindList);
        s.route("/app-server/certification/findUserIdentityFace", this::identityFace);
        s.route("/app-server/certification/v2/status", this::certificationStatus);
        s.route("/app-server/certification/checkIdCardNum", this::checkIdCardNum);
        s.route("/app-server/certification/v2/primary_certification", this::primaryCertification);
    }

    // ---- state used by the other parts ----

    User userByToken(String token) {
        return token == null ? null : usersByToken.get(token.trim());
    }

    User userByPhone(String phone) {
        return usersByPhone.get(phone);
    }

    String lastCode(String phone) {
        return phone == null ? null : lastCodes.get(phone.trim());
    }

    void sendCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.computeIfAbsent(phone, k -> new ArrayList<>()).add(new Code(purpose, code));
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** Uses up a live code sent to the phone for the purpose. */
    boolean takeCode(String phone, String purpose, String code) {
        List<Code> list = codes.get(phone);
        if (list == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        for (Iterator<Code> it = list.iterator(); it.hasNext(); ) {
            Code c = it.next();
            if (c.expires < now) {
                it.remove();
            } else if (c.code.equals(code) && purpose.equals(c.purpose)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String maskPhone(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static String maskId(String id) {
        return id.length() > 8 ? id.substring(0, 4) + "*".repeat(id.length() - 8) + id.substring(id.length() - 4) : id;
    }

    static String maskName(String name) {
        return name.length() > 1 ? "*" + name.substring(1) : name;
    }

    private static String phone(Req req, String field) throws Fail {
        String phone = req.need(field);
        if (!PHONE.matcher(phone).matches()) {
            throw new Fail("手机号格式不正确");
        }
        return phone;
    }

    private User registered(String phone) throws Fail {
        User u = usersByPhone.get(phone);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        return u;
    }

    private static void samePailaUid(Req req, User u) throws Fail {
        if (!u.pailaUid.equals(req.need("paiLaUid"))) {
            throw new Fail("paiLaUid与当前登录账号不一致");
        }
    }

    private void removeUser(User u) {
        usersByPhone.remove(u.phone);
        usersByToken.values().removeIf(x -> x == u);
    }

    /** The user as LoginInfo stores it, with a fresh token; newDevice asks the app to verify the device. */
    private JsonObject login(User u, boolean newDevice) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, u);
        JsonObject o = new JsonObject();
        o.addProperty("sysUserId", u.uid);
        o.addProperty("pailaUid", u.pailaUid);
        o.addProperty("phone", maskPhone(u.phone));
        o.addProperty("realPhone", u.phone);
        o.addProperty("nickName", "");
        o.addProperty("name", u.authLevel > 0 ? u.name : "");
        o.addProperty("photo", "");
        o.addProperty("userType", u.userType);
        o.addProperty("identityType", u.identityType);
        o.addProperty("qyId", "");
        o.addProperty("regTime", u.regTime);
        o.addProperty("token", token);
        o.addProperty("newDevice", newDevice);
        return o;
    }

    // ---- login and registration ----

    private Object findPhoneStatus(Req req) throws Fail {
        User u = usersByPhone.get(phone(req, "phone"));
        JsonObject o = new JsonObject();
        // "0" not registered, "1" registered without a login password, "2" with one
        o.addProperty("status", u == null ? "0" : u.password == null ? "1" : "2");
        return o;
    }

    private Object smsLogin(Req req) throws Fail {
        String phone = phone(req, "phone");
        if (!usersByPhone.containsKey(phone)) {
            throw new Fail("该手机号尚未注册，请先注册", "11006", 400);
        }
        sendCode(phone, "login");
        return null;
    }

    /** method "1" registers a new number; every other method is for a registered one (e.g. "9" new device). */
    private Object codeByPhone(Req req) throws Fail {
        String phone = phone(req, "phone");
        String method = req.need("method");
        if ("1".equals(method)) {
            if (usersByPhone.containsKey(phone)) {
                throw new Fail("手机号已注册");
            }
        } else {
            registered(phone);
        }
        sendCode(phone, "method" + method);
        return null;
    }

    /** The new-device check: the code sent by codeByPhone method 9. */
    private Object verifyCode(Req req) throws Fail {
        String phone = phone(req, "phone");
        if (!takeCode(phone, "method9", req.need("securityCode"))) {
            throw new Fail("验证码错误或已失效");
        }
        User u = usersByPhone.get(phone);
        if (u != null) {
            u.devices.add(req.deviceId);
        }
        return null;
    }

    /** Passes with the name and ID number on file only; an account with none on file is refused. */
    private Object identityCheck(Req req) throws Fail {
        User u = registered(phone(req, "phone"));
        String name = req.need("name");
        String idNum = req.need("idNum");
        if (!ID_NUMBER.matcher(idNum).matches()) {
            throw new Fail("证件号码格式不正确");
        }
        if (u.idNum.isEmpty() || !u.name.equals(name) || !u.idNum.equalsIgnoreCase(idNum)) {
            throw new Fail("身份信息与账号不一致");
        }
        u.devices.add(req.deviceId);
        return null;
    }

    /**
     * phone + code (also read as securityCode or smsCode): a registered number's code came from
     * sms/login; a number that is not registered yet is registered here (its code came from
     * codeByPhone method 1); userTypeCode 10002 makes a legal-person account, and an optional
     * password becomes its login password.
     */
    private Object loginByCode(Req req) throws Fail {
        String phone = phone(req, "phone");
        String code = req.opt("code");
        if (code.isEmpty()) {
            code = req.opt("securityCode");
        }
        if (code.isEmpty()) {
            code = req.opt("smsCode");
        }
        if (code.isEmpty()) {
            throw new Fail("参数code不能为空");
        }
        User u = usersByPhone.get(phone);
        if (!takeCode(phone, u == null ? "method1" : "login", code)) {
            throw new Fail("验证码错误或已失效");
        }
        if (u == null) {
            u = new User(String.valueOf(nextUid++), phone, LEGAL_PERSON.equals(req.opt("userTypeCode")) ? LEGAL_PERSON : PERSON);
            if (!req.opt("password").isEmpty()) {
                u.password = req.opt("password");
            }
            usersByPhone.put(phone, u);
        }
        u.devices.add(req.deviceId);
        return login(u, false);
    }

    /** phone (or account) + password. */
    private Object loginByPassword(Req req) throws Fail {
        String phone = req.opt("phone").isEmpty() ? req.opt("account") : req.opt("phone");
        if (phone.isEmpty()) {
            throw new Fail("参数phone不能为空");
        }
        String password = req.need("password");
        User u = usersByPhone.get(phone);
        if (u == null) {
            throw new Fail("账号不存在");
        }
        if (u.password == null) {
            throw new Fail("该账号未设置登录密码，请使用验证码登录");
        }
        if (!u.password.equals(password)) {
            throw new Fail("账号或密码错误");
        }
        if (u.devices.isEmpty()) {
            u.devices.add(req.deviceId);
        }
        return login(u, !u.devices.contains(req.deviceId));
    }

    // ---- account security (logged in) ----

    /** smsFlag logout/check: a code to the account's own phone; update: to the new phone. */
    private Object smsMobile(Req req) throws Fail {
        User u = req.user();
        String phone = phone(req, "phone");
        String flag = req.need("smsFlag");
        switch (flag) {
            case "logout":
            case "check":
                if (!phone.equals(u.phone)) {
                    throw new Fail("手机号与当前账号绑定的手机号不一致");
                }
                break;
            case "update":
                if (usersByPhone.containsKey(phone)) {
                    throw new Fail("该手机号已被注册");
                }
                break;
            default:
                throw new Fail("smsFlag只能为logout、check或update");
        }
        sendCode(phone, "sms-" + flag);
        return null;
    }

    /** authMethod smsCode: code is the SMS code (smsFlag logout); pwd: code is the login password. */
    private void verifyOwner(User u, String method, String code, String smsFlag) throws Fail {
        if ("smsCode".equals(method)) {
            if (!takeCode(u.phone, "sms-" + smsFlag, code)) {
                throw new Fail("验证码错误或已失效");
            }
        } else if ("pwd".equals(method)) {
            if (u.password == null || !u.password.equals(code)) {
                throw new Fail("密码错误");
            }
        } else {
            throw new Fail("验证方式只能为smsCode或pwd");
        }
    }

    private Object pailaLogout(Req req) throws Fail {
        User u = req.user();
        samePailaUid(req, u);
        verifyOwner(u, req.need("authMethod"), req.need("code"), "logout");
        removeUser(u);
        JsonObject o = new JsonObject();
        o.addProperty("name", u.authLevel > 0 ? maskName(u.name) : maskPhone(u.phone));
        // days with the app, the day of registration counting as the first
        o.addProperty("regTime", String.valueOf((System.currentTimeMillis() - u.regMillis) / (24 * 3600 * 1000L) + 1));
        return o;
    }

    private Object changePhoneCheck(Req req) throws Fail {
        User u = req.user();
        samePailaUid(req, u);
        String method = req.need("updateMethod");
        if ("smsCode".equals(method) && !u.phone.equals(req.need("phone"))) {
            throw new Fail("手机号与当前账号绑定的手机号不一致");
        }
        verifyOwner(u, method, req.need("code"), "check");
        u.phoneChangeUntil = System.currentTimeMillis() + PHONE_CHANGE_WINDOW_MS;
        return null;
    }

    private Object changePhone(Req req) throws Fail {
        User u = req.user();
        samePailaUid(req, u);
        if (!u.phone.equals(req.need("oldPhone"))) {
            throw new Fail("原手机号不正确");
        }
        if (u.phoneChangeUntil < System.currentTimeMillis()) {
            throw new Fail("请先完成身份验证");
        }
        String phone = phone(req, "phone");
        if (usersByPhone.containsKey(phone)) {
            throw new Fail("该手机号已被注册");
        }
        if (!takeCode(phone, "sms-update", req.need("code"))) {
            throw new Fail("验证码错误或已失效");
        }
        usersByPhone.remove(u.phone);
        u.phone = phone;
        u.phoneChangeUntil = 0;
        usersByPhone.put(phone, u);
        if (u.member != null) {
            u.member.bindPhone = phone;
        }
        return null;
    }

    private Object changePassword(Req req) throws Fail {
        User u = req.user();
        samePailaUid(req, u);
        String newPwd = req.need("newPwd");
        String oldPwd = req.need("oldPwd");
        if (u.password == null) {
            throw new Fail("该账号未设置登录密码");
        }
        if (!u.password.equals(oldPwd)) {
            throw new Fail("原始登录密码错误");
        }
        if (newPwd.equals(oldPwd)) {
            throw new Fail("新密码不能与原密码相同");
        }
        u.password = newPwd;
        return null;
    }

    private Object logout(Req req) throws Fail {
        req.user();
        usersByToken.remove(req.token.trim());
        return null;
    }

    private Object deleteAccount(Req req) throws Fail {
        User u = req.user();
        req.need("remark");
        if (u.authLevel > 0) {
            throw new Fail("您已实名认证，暂无法注销", "", 10060);
        }
        removeUser(u);
        return null;
    }

    /** Third-party (Alipay/WeChat) logins bound to the account: none can be bound here. */
    private Object bindList(Req req) throws Fail {
        req.user();
        return new JsonArray();
    }

    // ---- real name ----

    private Object identityFace(Req req) throws Fail {
        User u = req.user();
        JsonObject o = new JsonObject();
        boolean verified = u.authLevel > 0;
        o.addProperty("status", verified ? 1 : 2);
        o.addProperty("cardNum", verified ? maskId(u.idNum) : "");
        o.addProperty("oriCardNum", verified ? u.idNum : "");
        o.addProperty("name", verified ? maskName(u.name) : "");
        o.addProperty("oriName", verified ? u.name : "");
        o.addProperty("sex", verified ? u.sex : 0);
        return o;
    }

    private Object certificationStatus(Req req) throws Fail {
        JsonObject o = new JsonObject();
        o.addProperty("authLevel", req.user().authLevel);
        return o;
    }

    private String checkedIdNumber(Req req, User u) throws Fail {
        String idNum = req.need("cardNum").toUpperCase();
        if (!ID_NUMBER.matcher(idNum).matches()) {
            throw new Fail("证件号码格式不正确");
        }
        for (User other : usersByPhone.values()) {
            if (other != u && other.authLevel > 0 && other.idNum.equals(idNum)) {
                throw new Fail("该证件号已在其他账号完成实名认证", "", 10050);
            }
        }
        return idNum;
    }

    private Object checkIdCardNum(Req req) throws Fail {
        checkedIdNumber(req, req.user());
        return null;
    }

    private Object primaryCertification(Req req) throws Fail {
        User u = req.user();
        String name = req.need("name");
        String idNum = checkedIdNumber(req, u);
        String sex = req.opt("sex");
        u.name = name;
        u.idNum = idNum;
        u.sex = "男".equals(sex) || "1".equals(sex) ? 1 : "女".equals(sex) || "2".equals(sex) ? 2
                : (idNum.charAt(16) - '0') % 2 == 1 ? 1 : 2;
        u.authLevel = Math.max(u.authLevel, 1);
        JsonObject o = new JsonObject();
        o.addProperty("authLevel", u.authLevel);
        return o;
    }
}
