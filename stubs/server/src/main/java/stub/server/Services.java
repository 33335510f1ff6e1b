package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stub.server.Accounts.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Ok;
import stub.server.StubServer.Req;

/**
 * Stand-in for the app's backend: the logged-in user's services. Member (electronic) accounts,
 * bound bank cards and pay channels, orders (saved, closed; nothing is ever paid), mask orders
 * at the drugstores of the data file, article collections, the statistics rights of the accounts
 * the data file lists, and the per-user lookups (roles, doors, traffic violations, families,
 * staff registrations) that have nothing recorded for a user here.
 */
final class Services {

    static final class Card {
        final String bankCardId;
        final String bankName;
        final String cardNo;

        Card(String bankCardId, String bankName, String cardNo) {
            this.bankCardId = bankCardId;
            this.bankName = bankName;
            this.cardNo = cardNo;
        }
    }

    static final class Member {
        final String payMemberNo;
        boolean jzbMember;
        boolean thirdAcc;
        String thirdAcctNo = "";
        String bindPhone;
        String balance = "0.00";
        final List<Card> cards = new ArrayList<>();

        Member(String payMemberNo, String bindPhone) {
            this.payMemberNo = payMemberNo;
            this.bindPhone = bindPhone;
        }
    }

    private final StubServer server;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private long nextOrder = 1;

    Services(StubServer server) {
        this.server = server;
    }

    void register(StubServer s) {
        s.routeEncrypted("/upp/v2/member/register", this::memberRegister);
        s.routeEncrypted("/upp/v2/member/check_exists_pwd", this::checkPayPassword);
        s.routeEncrypted("/upp/v2/member/jzb/register", this::jzbRegister);
        s.routeEncrypted("/upp/third_acct/bind_card_list", this::bindCardList);
        s.routeEncrypted("/upp/third_acct/balance", req -> member(req, req.user()).balance);
        s.routeEncrypted("/upp/sms/send_otp_sms", this::sendOtpSms);
        s.routeEncrypted("/upp/third_acct/close_account", this::closeAccount);
        s.route("/order-app/qr_pay_channel/list_v2", this::payChannels);
        s.route("/order-app/close", this::closeOrder);
        s.route("/api/order/save_order", this::saveOrder);
        s.route("/order-app-mask/gauze_mask_drugstore/list", this::drugstores);
        s.route("/order-app-mask/gauze_mask_drugstore/listArea", this::drugstoreAreas);
        s.route("/order-app-mask/gauze_mask_order/create_order", this::createMaskOrder);
        s.route("/app-server/article/findOne", this::article);
        s.route("/app-server/collection/save", this::collect);
        s.route("/app-server/collection/delete", this::uncollect);
        s.route("/app-server/account/roles", req -> emptyList(req));
        s.route("/app-server/openDoor/getOnlyDeviceByManage", req -> emptyList(req));
        s.route("/app-server/peccancy/getPeccancyHistory", req -> emptyList(req));
        s.route("/antiepidemic/feverStaffRegister/queryListStaff", req -> emptyList(req));
        s.route("/fina/user/find_pc_app_user", this::pcAppUser);
        s.route("/fina/financing/project/find_institutions_by_uid", this::institutions);
        s.route("/app-server/home/defaultHomeNumber", this::defaultHome);
        s.route("/app-server/Ysy/getToken", this::cameraToken);
        s.route("/antiepidemic/data_statistical/query_authority", this::statisticsAuthority);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    // ---- member account and cards ----

    private static Member openMember(User u) {
        if (u.member == null) {
            u.member = new Member("PM" + u.uid, u.phone);
        }
        return u.member;
    }

    private static JsonObject accountInfo(User u) {
        Member m = u.member;
        JsonObject o = new JsonObject();
        o.addProperty("jzbMember", m.jzbMember);
        o.addProperty("thirdAcc", m.thirdAcc);
        o.addProperty("userReal", u.authLevel > 0);
        o.addProperty("payMemberNo", m.payMemberNo);
        o.addProperty("thirdAcctNo", m.thirdAcctNo);
        o.addProperty("thirdAccBindPhone", m.bindPhone);
        return o;
    }

    private static Member member(Req req, User u) throws Fail {
        String no = req.need("payMemberNo");
        if (u.member == null || !u.member.payMemberNo.equals(no)) {
            throw new Fail("会员号不正确");
        }
        return u.member;
    }

    boolean addBankCard(String phone, String bankName, String cardNo) {
        User u = server.accounts.userByPhone(phone);
        if (u == null) {
            return false;
        }
        Member m = openMember(u);
        m.cards.add(new Card("BC" + u.uid + "-" + (m.cards.size() + 1), bankName, cardNo));
        m.thirdAcc = true;
        if (m.thirdAcctNo.isEmpty()) {
            m.thirdAcctNo = "TA" + u.uid;
        }
        return true;
    }

    boolean setBalance(String phone, String balance) {
        User u = server.accounts.userByPhone(phone);
        if (u == null) {
            return false;
        }
        openMember(u).balance = balance;
        return true;
    }

    /** A real-name user gets a member account here; anyone else has none (tip 1508). */
    private Object memberRegister(Req req) throws Fail {
        User u = req.user();
        req.need("frontChannel");
        if (u.authLevel == 0 && u.member == null) {
            throw new Fail("您还未开通电子账户", "1508", 400);
        }
        openMember(u);
        return accountInfo(u);
    }

    private Object checkPayPassword(Req req) throws Fail {
        member(req, req.user());
        JsonObject o = new JsonObject();
        o.addProperty("payPwd", false);
        return o;
    }

    private Object jzbRegister(Req req) throws Fail {
        User u = req.user();
        member(req, u).jzbMember = true;
        return accountInfo(u);
    }

    private Object bindCardList(Req req) throws Fail {
        Member m = member(req, req.user());
        JsonArray list = new JsonArray();
        for (Card c : m.cards) {
            JsonObject o = new JsonObject();
            o.addProperty("bankCardId", c.bankCardId);
            o.addProperty("bankName", c.bankName);
            o.addProperty("bankLogo", "");
            o.addProperty("cardNo", c.cardNo.length() > 4 ? "**** **** **** " + c.cardNo.substring(c.cardNo.length() - 4) : c.cardNo);
            o.addProperty("cardType", "借记卡");
            o.addProperty("phone", m.bindPhone);
            list.add(o);
        }
        return list;
    }

    private Object sendOtpSms(Req req) throws Fail {
        Member m = member(req, req.user());
        String scene = req.need("scene");
        server.accounts.sendCode(m.bindPhone, "otp-" + scene);
        JsonObject o = new JsonObject();
        o.addProperty("businessNo", "BN" + System.currentTimeMillis());
        o.addProperty("otpOrderNo", "OTP" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        return o;
    }

    /** Closes the electronic account with the code sent to its phone for scene CA. */
    private Object closeAccount(Req req) throws Fail {
        Member m = member(req, req.user());
        if (!server.accounts.takeCode(m.bindPhone, "otp-CA", req.need("code"))) {
            throw new Fail("验证码错误");
        }
        m.thirdAcc = false;
        m.thirdAcctNo = "";
        return null;
    }

    /** The electronic account (once opened), each bound card, then the channels of the data file. */
    private Object payChannels(Req req) throws Fail {
        User u = req.user();
        Member m = u.member;
        boolean own = m != null && m.payMemberNo.equals(req.opt("payMemberNo"));
        JsonArray modes = new JsonArray();
        if (own && m.thirdAcc) {
            JsonObject o = new JsonObject();
            o.addProperty("payModeDesc", "电子账户");
            o.addProperty("balance", m.balance);
            o.addProperty("logoUrl", "/img/1565c0.png");
            o.addProperty("bankLogoUrl", "");
            o.addProperty("bankCardId", "");
            o.addProperty("supportPayWay", true);
            modes.add(o);
        }
        if (own) {
            for (Card c : m.cards) {
                JsonObject o = new JsonObject();
                String tail = c.cardNo.length() > 4 ? c.cardNo.substring(c.cardNo.length() - 4) : c.cardNo;
                o.addProperty("payModeDesc", c.bankName + "(" + tail + ")");
                o.addProperty("balance", "");
                o.addProperty("logoUrl", "");
                o.addProperty("bankLogoUrl", "/img/2e7d32.png");
                o.addProperty("bankCardId", c.bankCardId);
                o.addProperty("supportPayWay", true);
                modes.add(o);
            }
        }
        for (JsonElement e : server.content.get("payChannels").getAsJsonArray()) {
            modes.add(e.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("supportForUnion", own && m.thirdAcc);
        data.add("payModeVOList", modes);
        return Content.abs(data, req.base);
    }

    // ---- orders ----

    private String newOrderNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
    }

    private Object saveOrder(Req req) throws Fail {
        String orderNo = req.need("orderNo");
        String orderName = req.need("orderName");
        double price;
        try {
            price = Double.parseDouble(req.need("payPrice"));
        } catch (NumberFormatException e) {
            throw new Fail("payPrice不是有效的金额");
        }
        if (price <= 0) {
            throw new Fail("payPrice必须大于0");
        }
        if (orders.containsKey(orderNo)) {
            throw new Fail("订单号已存在");
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        o.addProperty("orderNo", orderNo);
        o.addProperty("orderName", orderName);
        o.addProperty("payStatus", "UNPAID");
        User u = req.userOrNull();
        o.addProperty("uid", u == null ? "" : u.uid);
        o.addProperty("createTime", Accounts.now());
        orders.put(orderNo, o);
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", orderNo);
        data.addProperty("payStatus", "UNPAID");
        return data;
    }

    private Object closeOrder(Req req) throws Fail {
        JsonObject o = orders.get(req.need("orderNo"));
        if (o == null) {
            throw new Fail("订单不存在");
        }
        if ("CLOSED".equals(o.get("payStatus").getAsString())) {
            throw new Fail("订单已关闭");
        }
        o.addProperty("payStatus", "CLOSED");
        return null;
    }

    // ---- masks ----

    private JsonObject drugstore(String id) {
        for (JsonElement e : server.content.get("maskDrugstores").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Those of one area; all of them while no area is chosen yet (no areaName). */
    private Object drugstores(Req req) {
        String area = req.opt("areaName");
        JsonArray out = new JsonArray();
        for (JsonElement e : server.content.get("maskDrugstores").getAsJsonArray()) {
            if (area.isEmpty() || area.equals(e.getAsJsonObject().get("areaName").getAsString())) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    /** The city's areas, those without a drugstore included. */
    private Object drugstoreAreas(Req req) {
        return server.content.get("maskAreas").getAsJsonArray().deepCopy();
    }

    /** Priced as the appointment screen shows it: discountsNum masks at amount, the rest at amount1. */
    private Object createMaskOrder(Req req) throws Fail {
        User u = req.user();
        JsonObject item = server.content.get("maskStatus").getAsJsonObject();
        String documentNo = req.need("documentNo");
        String drugstoreId = req.need("drugstoreId");
        String itemId = req.need("itemId");
        String itemNum = req.need("itemNum");
        String userName = req.need("userName");
        if (!"1".equals(item.get("isEnabled").getAsString())) {
            throw new Fail(item.get("stopMsg").getAsString());
        }
        if (u.authLevel == 0) {
            throw new Fail("请先完成实名认证");
        }
        if (!u.idNum.equalsIgnoreCase(documentNo)) {
            throw new Fail("证件号码与实名信息不符");
        }
        if (!item.get("itemId").getAsString().equals(itemId)) {
            throw new Fail("口罩商品不存在");
        }
        JsonObject store = drugstore(drugstoreId);
        if (store == null) {
            throw new Fail("药店不存在");
        }
        int num;
        try {
            num = Integer.parseInt(itemNum);
        } catch (NumberFormatException e) {
            throw new Fail("预约数量不正确");
        }
        int min = Math.max(1, item.get("minNum").getAsInt());
        int max = item.get("maxNum").getAsInt();
        if (num < min || num > max) {
            throw new Fail("口罩预约数量应在" + min + "到" + max + "个之间");
        }
        double amount = item.get("amount").getAsDouble();
        double amount1 = item.get("amount1").getAsDouble();
        int discounts = item.get("discountsNum").getAsInt();
        double total = num <= discounts ? amount * num : amount * discounts + amount1 * (num - discounts);
        String orderNo = newOrderNo("MK");
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", orderNo);
        data.addProperty("itemId", itemId);
        data.addProperty("itemNum", String.valueOf(num));
        JsonObject money = new JsonObject();
        money.addProperty("amount", Math.round(total * 100) / 100.0);
        money.addProperty("currency", "CNY");
        data.add("orderAmount", money);
        data.addProperty("drugstoreId", drugstoreId);
        data.addProperty("drugstoreName", store.get("drugstoreName").getAsString());
        data.addProperty("drugstoreAddress", store.get("drugstoreAddress").getAsString());
        data.addProperty("canPayTime", time(System.currentTimeMillis() + 30 * 60 * 1000L));
        data.addProperty("userName", userName);
        data.addProperty("documentNo", documentNo);
        JsonObject order = data.deepCopy();
        order.addProperty("payStatus", "UNPAID");
        order.addProperty("uid", u.uid);
        orders.put(orderNo, order);
        return data;
    }

    // ---- articles ----

    private Object article(Req req) throws Fail {
        String id = req.need("articleId");
        User u = req.userOrNull();
        JsonObject o = new JsonObject();
        o.addProperty("articleId", id);
        o.addProperty("saved", u != null && u.collections.contains(id));
        return o;
    }

    private Object collect(Req req) throws Fail {
        User u = req.user();
        if (!u.collections.add(req.need("articleId"))) {
            throw new Fail("已收藏过该文章");
        }
        return null;
    }

    private Object uncollect(Req req) throws Fail {
        User u = req.user();
        if (!u.collections.remove(req.need("articleId"))) {
            throw new Fail("未收藏该文章");
        }
        return null;
    }

    // ---- per-user lookups with nothing recorded here ----

    private static Object emptyList(Req req) throws Fail {
        req.user();
        return new JsonArray();
    }

    private Object pcAppUser(Req req) throws Fail {
        req.user();
        throw new Fail("未查询到机构用户信息");
    }

    private Object institutions(Req req) throws Fail {
        req.user();
        throw new Fail("没有获取到机构信息");
    }

    /** The default family's id; "" while the user has none. */
    private Object defaultHome(Req req) throws Fail {
        req.user();
        return "";
    }

    private Object cameraToken(Req req) throws Fail {
        req.user();
        req.need("bindId");
        req.need("appKey");
        JsonObject o = new JsonObject();
        o.addProperty("token", "ysy." + UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("expireTime", time(System.currentTimeMillis() + 7L * 24 * 3600 * 1000));
        return o;
    }

    /** Granted (data: the phone) to the accounts of the data file's statisticsAccounts only. */
    private Object statisticsAuthority(Req req) throws Fail {
        User u = req.user();
        if (!u.phone.equals(req.need("mobile"))) {
            throw new Fail("手机号与当前登录账号不一致");
        }
        if (server.content.get("statisticsAccounts").getAsJsonArray().contains(new JsonPrimitive(u.phone))) {
            return u.phone;
        }
        return new Ok("", "您暂无数据统计查看权限");
    }
}
