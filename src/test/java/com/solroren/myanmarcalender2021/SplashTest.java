/*
 * Robolectric checks of the splash screen: a normal load fills the application fields and reaches
 * the main menu, the offline dialog's buttons work, a failed request keeps the splash with partial
 * data, and the update dialog opens the store links. The click and goOffline helpers are
 * package-level so that ScreensTest can reuse them.
 */
package com.solroren.myanmarcalender2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solroren.myanmarcalender2021.Activity.MainActivity;
import com.solroren.myanmarcalender2021.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

import startup.DataServer;
import startup.StartApp;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final GujCelApp app = (GujCelApp) RuntimeEnvironment.getApplication();

    /** Clicks the button with this text in the dialog. */
    static void click(Dialog dialog, String text) {
        // Searching the whole decor view finds every view showing the text; only the first Button
        // is clicked, and get throws if none matches.
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(view -> view instanceof Button).findFirst().get().performClick();
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, NetworkUtils.isConnected returns false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void loadsTheDataAndOpensTheMainMenu() throws Exception {
        assertTrue(StartApp.launch() instanceof MainActivity);
        // The served data has twelve months with December at index 11, and its image addresses sit
        // under the DataServer base.
        assertEquals(12, app.months.size());
        assertEquals("December", app.months.get(11).monthName);
        assertEquals(DataServer.start() + "/month.png", app.months.get(0).imageUrl);
        assertEquals("Public Holidays", app.holiday);
        assertEquals(DataServer.start() + "/set2.html", app.set2Url);
    }

    @Test
    public void offlineDialogExitClosesAndCancleDismisses() {
        goOffline();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, "Exit");
        assertTrue(splash.isFinishing());
        // The dialog stays reachable after Exit, so Cancle can still be clicked and dismisses it.
        click(dialog, "Cancle");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFailedRequestOrMissingKeyIsLoggedAndTheSplashStays() throws Exception {
        // Points the splash request at an address with no data, so the request fails and
        // onErrorResponse logs.
        System.setProperty("startup.data.url", DataServer.start() + "/none.json");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Waits for that first log before feeding parseData by hand.
        StartApp.idleUntil(() -> !ShadowLog.getLogsForTag(splash.tag).isEmpty());
        // JSON with only a category and one month: the month is stored and a missing key is
        // logged, giving two logs in all, while holiday stays null.
        splash.parseData("{\"category\":{\"cate_name\":\"c\",\"list\":[{\"month_name\":\"May\",\"img_url\":\"u\"}]}}");
        // Idling three seconds lets any delayed open run, so an empty next-activity check means
        // none was scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, ShadowLog.getLogsForTag(splash.tag).size());
        assertEquals("May", app.months.get(0).monthName);
        assertNull(app.holiday);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** With checkUpdate on, the update dialog replaces the delayed open; Update opens the store. */
    private SplashActivity updateFromDialog() throws Exception {
        // checkUpdate must be set before setup for the splash to show the update dialog.
        app.checkUpdate = true;
        DataServer.start();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A new version of the calendar is ready.", ((TextView) dialog.findViewById(R.id.subMsg)).getText().toString());
        // Update closes the dialog before the store link is tried.
        dialog.findViewById(R.id.txtUpdate).performClick();
        assertFalse(dialog.isShowing());
        return splash;
    }

    @Test
    public void updateOpensTheMarketLink() throws Exception {
        SplashActivity splash = updateFromDialog();
        assertEquals("market://details?id=com.solroren.myanmarcalender2021", shadowOf(splash).getNextStartedActivity().getDataString());
        // On the market path the splash also finishes.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void updateFallsBackToTheStoreWebPage() throws Exception {
        String page = "https://play.google.com/store/apps/details?id=com.solroren.myanmarcalender2021";
        // Only the web page resolves, so the market link fails, the web page opens instead, and
        // the splash stays open.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        SplashActivity splash = updateFromDialog();
        assertEquals(page, shadowOf(splash).getNextStartedActivity().getDataString());
        assertFalse(splash.isFinishing());
    }
}
