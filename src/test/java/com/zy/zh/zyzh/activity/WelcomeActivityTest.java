package com.zy.zh.zyzh.activity;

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

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private Activity launch() {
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

        guide.findViewById(R.id.guide_agree).performClick();
        assertTrue(SpUtil.getInstance().getBoolean("isAllowProtocol"));
        Activity main = ScreenHost.follow(5000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        ScreenHost.run(2000);
        assertNotNull(((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePageFragment && f.isVisible()).findFirst().orElse(null));
    }

    @Test
    public void laterLaunchOpensTheMainScreenWithoutTheGuide() {
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        launch();
        ScreenHost.run(500);
        // Not the first start any more: LoginInfo.isFirst() turned false on the first launch.
        launch();
        Activity next = ScreenHost.follow(15000);
        while (next != null && !(next instanceof MainActivity)) {
            assertTrue(String.valueOf(next), !(next instanceof GuideActivity));
            next = ScreenHost.follow(15000);
        }
        assertTrue(next instanceof MainActivity);
    }
}
