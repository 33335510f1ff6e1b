/*
 * Drives the app's launch under Robolectric through ScreenHost. Each test opens the manifest's
 * launcher activity, which must be WelcomeActivity, and then follows the activities it starts. The
 * tests cover four cases: a first launch through the guide, a later launch that skips the guide,
 * an ad cached from an earlier launch being replaced by the server's copy, and a launch with the
 * server stopped that must start MainActivity exactly once. Within one test, the SpUtil
 * preferences carry state from one launch to the next.
 */
package com.zy.zh.zyzh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.ScreenHost;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.homepage.HomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private Activity launch() {
        // server() must come first: it points root_url at the stub server and clears the static
        // tap guards and login before the launcher activity reads them.
        ScreenHost.server();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = ScreenHost.open(intent);
        assertTrue(welcome instanceof WelcomeActivity);
        return welcome;
    }

    @Test
    public void firstLaunchGoesThroughTheGuideToTheHomeTab() {
        launch();
        Activity guide = ScreenHost.follow(10000);
        assertTrue(String.valueOf(guide), guide instanceof GuideActivity);

        // Accepting the guide must store isAllowProtocol before the main screen is followed; the
        // next line checks it.
        guide.findViewById(R.id.guide_agree).performClick();
        assertTrue(SpUtil.getInstance().getBoolean("isAllowProtocol"));
        Activity main = ScreenHost.follow(5000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        ScreenHost.run(2000);
        // The home tab counts as shown only if a HomePageFragment is both attached and visible.
        // orElse(null) turns its absence into an assertNotNull failure.
        assertNotNull(((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePageFragment && f.isVisible()).findFirst().orElse(null));
    }

    @Test
    public void laterLaunchOpensTheMainScreenWithoutTheGuide() {
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        // A first launch runs here only to use up the first-start state; the second launch is the
        // one under test.
        launch();
        ScreenHost.run(500);
        // Not the first start any more: LoginInfo.isFirst() turned false on the first launch.
        launch();
        Activity next = ScreenHost.follow(15000);
        // Screens between welcome and main are followed as long as none is the guide. If follow
        // returns null, the loop ends and the final check fails.
        while (next != null && !(next instanceof MainActivity)) {
            assertTrue(String.valueOf(next), !(next instanceof GuideActivity));
            next = ScreenHost.follow(15000);
        }
        assertTrue(next instanceof MainActivity);
    }

    @Test
    public void anAdChangedOnTheServerReplacesItsCachedCopy() {
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        launch();
        ScreenHost.run(500);
        // The cached ad is given an older updateTime than the server's. After the next launch the
        // cache must hold the server's newer time and none of the old one, so the entry was
        // replaced, not kept.
        SpUtil.getInstance().savaString("Advertising", "[{\"data\":{\"id\":\"101\",\"enable\":0,"
                + "\"updateTime\":\"2023-01-01 00:00:00\",\"startTime\":\"2020-01-01 00:00:00\",\"endTime\":\"2099-12-31 23:59:59\"}}]");
        launch();
        ScreenHost.run(2000);
        String cached = SpUtil.getInstance().getString("Advertising");
        assertTrue(cached, cached.contains("\"updateTime\":\"2024-01-01 00:00:00\"") && !cached.contains("2023-01-01"));
    }

    @Test
    public void anOfflineLaterLaunchOpensTheMainScreenOnce() throws IOException {
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        launch();
        ScreenHost.run(2000);
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // first launch's intents and the count below sees only the offline launch.
        while (ScreenHost.nextIntent() != null) {
            // the first launch's screens
        }
        // no ad cached; the ad request fails at once, while the launch's own step is still set to
        // open the main screen
        SpUtil.getInstance().savaString("Advertising", "");
        // The port is everything after the last colon of root_url. The server is restarted on it
        // in finally, so root_url stays valid even if the launch throws.
        int port = Integer.parseInt(SpUtil.getInstance().getString("root_url").replaceAll(".*:", ""));
        ScreenHost.server().stop();
        try {
            launch();
            ScreenHost.run(3000);
        } finally {
            ScreenHost.server().start(port);
        }
        int opened = 0;
        // Every queued intent for MainActivity is counted. A second start from another path would
        // make the count 2.
        for (Intent next = ScreenHost.nextIntent(); next != null; next = ScreenHost.nextIntent()) {
            opened += MainActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, opened);
    }
}
