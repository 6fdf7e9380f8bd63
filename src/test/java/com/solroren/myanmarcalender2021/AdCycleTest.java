/*
 * Runs the three ad-gated screens, the main menu, the category list and the month list, once for
 * each ad branch. For every click it checks that the target starts exactly once whatever the ads
 * do, and that MoPub's interstitial is ready only when expected. serve picks which ad source has
 * an ad before each branch.
 */
package com.solroren.myanmarcalender2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mopub.mobileads.MoPubInterstitial;
import com.solroren.myanmarcalender2021.Activity.ImageActivity;
import com.solroren.myanmarcalender2021.Activity.MainActivity;
import com.solroren.myanmarcalender2021.Activity.MainCategory;
import com.solroren.myanmarcalender2021.Activity.MonthListActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import model.MonthItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each cycle, through each branch: 0 MoPub, 1 Unity completes, 2 Unity fails, 3 StartApp hidden,
 * 4 StartApp not displayed, 5 no network at all.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCycleTest {
    /**
     * Branches 0 to 5, one for each entry of LOGGED.
     */
    private static final int BRANCHES = 6;
    /** What the listeners log on the branches that log. */
    private static final String[] LOGGED = {null, "onUnityAdsShowComplete", "onUnityAdsShowFailure", null, "adNotDisplayed", null};

    /**
     * Logs are cleared first so that adWasTried sees only this branch. Branches 1 and 2 both make
     * Unity available but only 1 completes; 3 gives StartApp an ad; 4 and 5 give no source one.
     */
    private static void serve(int branch) {
        ShadowLog.clear();
        MoPubInterstitial.serve(branch == 0);
        UnityAds.serve(branch == 1 || branch == 2, branch == 1);
        StartAppAd.serve(branch == 3 ? new Ad("ad") : null);
    }

    /**
     * Branches with a null entry leave nothing to check here; the others must leave a TAG message
     * starting with the listed text.
     */
    private static void adWasTried(int branch) {
        if (LOGGED[branch] != null) {
            assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith(LOGGED[branch])));
        }
    }

    @After
    public void noAds() {
        // Branch 4 leaves every source empty, so no test inherits an ad.
        serve(4);
    }

    /** The click opens the target exactly once. */
    private static void opensOnce(Activity activity, Runnable click, Class<?> target) {
        click.run();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        // A second poll must be empty, so an ad callback that also opened the target would fail
        // here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAppStartsMoPub() {
        assertEquals("MoPub SDK Sucessfully Initializ", ShadowLog.getLogsForTag("zzz").get(0).msg);
    }

    @Test
    public void mainMenuShowsAnAdOnTheFirstStartThenEveryThird() {
        for (int branch = 0; branch < BRANCHES; branch++) {
            serve(branch);
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            // Branch 5 also drops the StartApp object, so no fallback ad exists at all.
            if (branch == 5) {
                main.startAppAd = null;
            }
            Runnable start = () -> main.findViewById(R.id.start).performClick();
            for (int click = 1; click <= 4; click++) {
                opensOnce(main, start, MainCategory.class);
                // the ad shows on clicks 1 and 4, and MoPub's is reloaded on click 3
                assertEquals(branch == 0 && click == 3, main.interstitial.isReady());
            }
            adWasTried(branch);
        }
    }

    @Test
    public void categoryShowsAnAdEveryFifthClick() {
        for (int branch = 0; branch < BRANCHES; branch++) {
            serve(branch);
            // clickCount is static and survives between activities, so each branch restarts it at
            // zero.
            MainCategory.clickCount = 0;
            MainCategory category = Robolectric.setupActivity(MainCategory.class);
            if (branch == 5) {
                category.startAppAd = null;
            }
            for (int click = 1; click <= 5; click++) {
                opensOnce(category, () -> category.findViewById(R.id.tvFirst).performClick(), MonthListActivity.class);
                // The count wraps at five: clicks 1 to 4 leave 1 to 4, and click 5 leaves 0, which
                // is the click that spends MoPub's ad.
                assertEquals(click % 5, MainCategory.clickCount);
                assertEquals(branch == 0 && click < 5, category.interstitial.isReady());
            }
            adWasTried(branch);
        }
    }

    @Test
    public void monthListShowsAnAdEveryFifthClick() {
        GujCelApp app = (GujCelApp) RuntimeEnvironment.getApplication();
        MonthItem may = new MonthItem("May", "may.png");
        app.months = new ArrayList<>(Collections.singletonList(may));
        for (int branch = 0; branch < BRANCHES; branch++) {
            serve(branch);
            MonthListActivity.clickCount = 0;
            MonthListActivity list = Robolectric.setupActivity(MonthListActivity.class);
            if (branch == 5) {
                list.startAppAd = null;
            }
            for (int click = 1; click <= 5; click++) {
                // Calls onMonthClick directly rather than through a row, so no layout pass is
                // needed.
                opensOnce(list, () -> list.onMonthClick(may), ImageActivity.class);
                assertEquals(click % 5, MonthListActivity.clickCount);
                assertEquals(branch == 0 && click < 5, list.interstitial.isReady());
            }
            adWasTried(branch);
        }
    }
}
