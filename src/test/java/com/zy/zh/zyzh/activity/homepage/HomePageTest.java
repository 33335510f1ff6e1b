/*
 * Checks the home tab of MainActivity against data from the stub server. It covers menus, banners
 * and recommended groups; login checks that send a logged-out tap to NewLoginActivity while the
 * tap is still reported; the screens a logged-in tap routes to; title-bar search and city; the
 * all-apps screen and its edit flow; pull to refresh; scan; and an epidemic screen open only to
 * permitted accounts. Each test begins with ScreenHost.start() and logs in a fresh phone where it
 * needs a user. Effects on the server side are read back through StubServer.recorded by request
 * path.
 */
package com.zy.zh.zyzh.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorListActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.regulations.NoRegulationsActivity;
import com.zy.zh.zyzh.activity.homepage.vm.FixedAdapter;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.newversion.activity.NewSearchActivity;
import com.zy.zh.zyzh.school.activity.SchoolPlatflamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /** A new phone logged in; back on the home tab. */
    private static Activity logIn() {
        // "138" is followed by nanoTime mod 10^8, zero-padded to eight digits, so each call most
        // likely gives a number the server has not seen and registers. For example, a nanoTime
        // ending in 00012345 gives "13800012345".
        String phone = "138" + String.format("%08d", System.nanoTime() % 100000000L);
        Activity main = ScreenHost.logIn(phone);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // isAutoLogin being true shows that the code screen's login stored a session before the
        // home tab is used.
        assertTrue(LoginInfo.getInstance(main).isAutoLogin());
        ScreenHost.run(2000);
        return main;
    }

    private static void tap(View root, String text) {
        // press returns false when no visible view shows the text, or when neither it nor any
        // parent is a list row or has a click listener. The assertion then fails with the text in
        // its message.
        assertTrue(text + " not shown", ScreenHost.press(root, text));
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** A banner's page is described by its title. */
    private static View page(View banner, String title) {
        // Pages are matched by content description. A null description becomes "null" through
        // String.valueOf, so it never matches a real title.
        return find(banner, v -> title.contentEquals(String.valueOf(v.getContentDescription())));
    }

    /**
     * This is a pre-order, depth-first search that returns the first match. An invisible view cuts
     * off its whole subtree, so a visible child under a gone parent is never found.
     */
    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheServersMenusBannersAndGroups() {
        Activity main = ScreenHost.start();
        List<String> texts = ScreenHost.texts(main);
        for (String menu : new String[]{"城市服务", "平价口罩", "复学登记", "疫情数据", "我的家庭", "违章查询", "资讯", "电子证照", "更多"}) {
            assertTrue(menu + " " + texts, texts.contains(menu));
        }
        assertNotNull(page(main.findViewById(R.id.banner), "城市服务"));
        assertNotNull(page(main.findViewById(R.id.banner), "复学登记"));
        assertNotNull(page(main.findViewById(R.id.sub_banner), "平价口罩预约"));

        RecyclerView list = main.findViewById(R.id.recycler_recommend_service);
        List<String> seen = new ArrayList<>();
        // Each position is scrolled to in turn so that its row is bound and laid out before its
        // texts are collected. Duplicates in seen do no harm to the contains checks.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ScreenHost.run(200);
            seen.addAll(ScreenHost.texts(main));
        }
        for (String group : new String[]{"便民服务", "政务服务", "智慧生活", "商超便民", "文化周口", "景点推荐", "非遗文化"}) {
            assertTrue(group + " " + seen, seen.contains(group));
        }
    }

    @Test
    public void checkChainSendsALoggedOutUserToLoginAndReportsTheTaps() {
        Activity main = ScreenHost.start();
        // Logged out, a fixed menu, a recommended row and the message entry each end on the login
        // screen instead of their own screen.
        tap(main, "违章查询");
        Activity login = ScreenHost.follow(3000);
        assertTrue(String.valueOf(login), login instanceof NewLoginActivity);

        RecyclerView list = main.findViewById(R.id.recycler_recommend_service);
        // Scrolling first brings the row with this text on screen, since find only sees views that
        // are laid out and visible.
        list.scrollToPosition(5);
        ScreenHost.run(200);
        tap(main, "周口博物馆");
        login = ScreenHost.follow(3000);
        assertTrue(String.valueOf(login), login instanceof NewLoginActivity);

        main.findViewById(R.id.message_rela).performClick();
        login = ScreenHost.follow(3000);
        assertTrue(String.valueOf(login), login instanceof NewLoginActivity);

        // each tap is reported even when a check stops it
        assertTrue(ScreenHost.server().recorded("/report/zk/menuClick/saveRecord").stream()
                .anyMatch(r -> "2".equals(r.get("type")) && "106".equals(r.get("menuId")) && "违章查询".equals(r.get("menuName"))));
        // The recommended-row tap is reported with its group and menu ids, although the login
        // check stopped it.
        assertTrue(ScreenHost.server().recorded("/report/common/recommend/menuClick").stream()
                .anyMatch(r -> "405".equals(r.get("groupId")) && "501".equals(r.get("menuId"))));
    }

    @Test
    public void loggedInTapsOpenTheRoutedScreens() {
        ScreenHost.start();
        Activity main = logIn();
        // The user id is read now because the city-service web URL must end with it.
        String uid = LoginInfo.getInstance(main).getUser().getSysUserId();

        page(main.findViewById(R.id.banner), "复学登记").performClick();
        Activity school = ScreenHost.follow(3000);
        assertTrue(String.valueOf(school), school instanceof SchoolPlatflamActivity);
        ScreenHost.run(500);
        // The banner tap reports the page's id and position to one path and its title text to
        // another.
        assertTrue(ScreenHost.server().recorded("/app-server/homePageInfo/menuClick").stream()
                .anyMatch(r -> "202".equals(r.get("id")) && "0".equals(r.get("position"))));
        assertTrue(ScreenHost.server().recorded("/report/track/menuClick").stream()
                .anyMatch(r -> "复学健康登记开始啦".equals(r.get("content"))));

        tap(main, "城市服务");
        Activity web = ScreenHost.follow(3000);
        assertTrue(String.valueOf(web), web instanceof WebViewActivity);
        assertTrue(web.getIntent().getStringExtra("url"), web.getIntent().getStringExtra("url").endsWith("/h5/service/index.html?uid=" + uid));

        // real-name level 0: a level-1 menu asks for the identity check first
        tap(main, "电子证照");
        // The dialog has its own window, outside the activity's view tree, so its button is
        // pressed through the dialog's decor view.
        ScreenHost.run(500);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去认证");
        Activity identity = ScreenHost.follow(3000);
        assertTrue(String.valueOf(identity), identity instanceof NewIdentityInfoActivity);

        main.findViewById(R.id.message_rela).performClick();
        Activity messages = ScreenHost.follow(3000);
        assertTrue(String.valueOf(messages), messages instanceof MyMessageActivity);

        // openAction drops a second tap within a second of the last one, as a person never taps
        ScreenHost.run(7000);
        tap(main, "违章查询");
        Activity peccancy = ScreenHost.follow(3000);
        assertTrue(String.valueOf(peccancy), peccancy instanceof NoRegulationsActivity);

        // camera menus: the key cached for the menu's id opens its monitor list; a menu with no
        // cached key sends none, so no monitor list opens with the earlier menu's key
        SpUtil.getInstance().savaString("ysy_key_token_info", "[{\"bindId\":\"301\",\"appKey\":\"key-301\"}]");
        HomePageClickUtil.getNetUtilToken(true, main, "301");
        ScreenHost.run(1500);
        // nextIntent removes the monitor-list intent, so the null check after the next call sees
        // only what the "302" call started.
        assertEquals(MonitorListActivity.class.getName(), ScreenHost.nextIntent().getComponent().getClassName());
        HomePageClickUtil.getNetUtilToken(true, main, "302");
        ScreenHost.run(1500);
        assertNull(ScreenHost.nextIntent());
    }

    @Test
    public void titleBarSearchesAndShowsTheCity() {
        // The property sets the city that the location reply gives. It is cleared before the
        // assertion, so a failing check does not leave it set for later tests.
        System.setProperty("stub.location.city", "周口市");
        Activity main = ScreenHost.start();
        main.findViewById(R.id.title_search).performClick();
        Activity search = ScreenHost.follow(3000);
        assertTrue(String.valueOf(search), search instanceof NewSearchActivity);

        main.findViewById(R.id.tv_first_page_address_white).performClick();
        ScreenHost.run(200);
        System.clearProperty("stub.location.city");
        assertEquals("周口市", ((TextView) main.findViewById(R.id.tv_first_page_address_white)).getText().toString());
    }

    @Test
    public void moreOpensAllAppsWithItsGroups() {
        Activity main = ScreenHost.start();
        tap(main, "更多");
        Activity all = ScreenHost.follow(3000);
        assertTrue(String.valueOf(all), all instanceof AllAPPActivity);
        assertNotNull("declared in the manifest", all.getPackageManager().resolveActivity(all.getIntent(), 0));
        ScreenHost.run(1500);
        List<String> texts = ScreenHost.texts(all);
        assertEquals("我的应用", ((TextView) all.findViewById(R.id.tv_name)).getText().toString());
        for (String shown : new String[]{"城市服务", "资讯", "疫情数据", "电子证照"}) {
            assertTrue(shown + " " + texts, texts.contains(shown));
        }

        // each later group has a side title and a section headed by its name
        assertEquals(2, Collections.frequency(texts, "便民服务"));
        assertEquals(2, Collections.frequency(texts, "政务服务"));

        all.findViewById(R.id.linear_edit).performClick();
        Activity search = ScreenHost.follow(2000);
        assertTrue(String.valueOf(search), search instanceof NewSearchActivity);
        assertEquals(8, search.getIntent().getIntExtra("type", 0));

        // Logged out, both a menu tap and the edit button on the all-apps screen lead to login.
        tap(all, "疫情数据");
        Activity login = ScreenHost.follow(2000);
        assertTrue(String.valueOf(login), login instanceof NewLoginActivity);
        all.findViewById(R.id.tv_edit).performClick();
        login = ScreenHost.follow(2000);
        assertTrue(String.valueOf(login), login instanceof NewLoginActivity);
    }

    @Test
    public void allAppsEditChangesTheUsersAppsThatAllAppsShows() {
        ScreenHost.start();
        Activity main = logIn();
        tap(main, "更多");
        Activity all = ScreenHost.follow(3000);
        ScreenHost.run(1500);
        all.findViewById(R.id.tv_edit).performClick();
        Activity edit = ScreenHost.follow(2000);
        assertTrue(String.valueOf(edit), edit instanceof ALLAPPEditActivity);
        assertTrue(ScreenHost.texts(edit).contains("我的应用"));
        // a tap on one of the user's apps removes it, a tap on a group's app adds it
        tap(edit, "城市服务");
        tap(edit, "电子证照");
        tap(edit, "完成");
        // The edit screen finishes only after the server accepts the change, so the test polls
        // instead of checking at once.
        assertTrue(ScreenHost.runUntil(3000, edit::isFinishing));
        // Robolectric does not return results by itself. The for-result request is taken from the
        // all-apps screen, and the edit screen's result code and intent are handed back to it.
        shadowOf(all).receiveResult(shadowOf(all).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        ScreenHost.run(1500);
        android.widget.Adapter top = ((android.widget.GridView) all.findViewById(R.id.mygridView)).getAdapter();
        List<String> mine = new ArrayList<>();
        for (int i = 0; i < top.getCount(); i++) {
            mine.add(((com.zy.zh.zyzh.entity.GridBean) top.getItem(i)).getName());
        }
        // The expected order has the tapped app of the user's own set removed and the tapped group
        // app added at the end.
        assertEquals(List.of("平价口罩", "复学登记", "资讯", "电子证照"), mine);
    }

    @Test
    public void pullToRefreshReloadsTheHomeAndTheFestivalConfig() {
        Activity main = ScreenHost.start();
        // what the tab shows has gone stale, and so has the festival theme
        RecyclerView fixed = main.findViewById(R.id.recycler_fixed_menu);
        ((FixedAdapter) fixed.getAdapter()).setDatas(new ArrayList<>());
        fixed.getAdapter().notifyDataSetChanged();
        SpUtil.getInstance().savaBoolean("is_festival_config", false);
        SpUtil.getInstance().savaString("config_app_logo", "");
        ScreenHost.run(200);
        assertFalse(ScreenHost.texts(main).contains("疫情数据"));

        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // autoRefresh returns true only when a refresh starts. isRefreshing being false after two
        // seconds shows that the load completed and closed the refresh.
        assertTrue(refresh.autoRefresh());
        ScreenHost.run(2000);
        assertFalse(refresh.isRefreshing());
        assertTrue(ScreenHost.texts(main).contains("疫情数据"));
        assertTrue(SpUtil.getInstance().getBoolean("is_festival_config"));
        assertTrue(SpUtil.getInstance().getString("config_app_logo").endsWith("/img/d84315_160x60.png"));
    }

    @Test
    public void scanMenuOpensTheScanScreen() {
        Activity main = ScreenHost.start();
        // openAction is called with the menu's name directly; no view is tapped.
        com.zy.zh.zyzh.Util.HomePageClickUtil.openAction(main, "扫一扫");
        Activity scan = ScreenHost.follow(2000);
        assertTrue(String.valueOf(scan), scan instanceof com.zy.zh.zyzh.view.zxing.activity.CaptureActivity);
    }

    @Test
    public void epidemicDataOpensForAPermittedAccountAndIsRefusedToOthers() {
        ScreenHost.start();
        // permitted in the server's data file
        Activity main = ScreenHost.logIn("15000000001");
        ScreenHost.run(2000);
        tap(main, "疫情数据");
        Activity statistics = ScreenHost.follow(3000);
        assertTrue(String.valueOf(statistics), statistics instanceof com.zy.zh.zyzh.epidemic.activity.EpidemicPlatformActivity);

        // The second login uses a fresh number that the data file does not permit. follow
        // returning null means that no screen opened, and the toast gives the refusal.
        main = logIn();
        tap(main, "疫情数据");
        Activity refused = ScreenHost.follow(3000);
        assertTrue(String.valueOf(refused), refused == null);
        assertEquals("您暂无数据统计查看权限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
