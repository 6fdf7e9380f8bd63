/*
 * Robolectric checks of where each screen's buttons and rows lead, with the application's month
 * list, labels and page addresses filled in before every test. They cover the main menu's intents,
 * its exit dialog, the category rows, the category screen offline, the month list's adapter rows,
 * and the spinners on the image and web screens. Market links are tried first, and the store's web
 * page is checked as the fallback.
 */
package com.solroren.myanmarcalender2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solroren.myanmarcalender2021.Activity.ImageActivity;
import com.solroren.myanmarcalender2021.Activity.MainActivity;
import com.solroren.myanmarcalender2021.Activity.MainCategory;
import com.solroren.myanmarcalender2021.Activity.MonthListActivity;
import com.solroren.myanmarcalender2021.Activity.WebActivity;

import model.MonthItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import startup.DataServer;
import startup.StartApp;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final GujCelApp app = (GujCelApp) RuntimeEnvironment.getApplication();
    /**
     * Web page that the rate paths fall back to when no app handles the market link.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.solroren.myanmarcalender2021";

    @Before
    public void loadData() {
        // Both counters are static, so counts left by earlier tests are reset here.
        MainCategory.clickCount = 0;
        MonthListActivity.clickCount = 0;
        app.months = new ArrayList<>(Arrays.asList(new MonthItem("January", "jan.png"), new MonthItem("February", "feb.png")));
        String[] labels = {"holiday", "zodiac", "uposatha", "moon", "eclipses", "sky", "set1", "set2"};
        app.holiday = labels[0]; app.burmeseZodiac = labels[1]; app.uposatha = labels[2]; app.moonPhases = labels[3];
        app.eclipses = labels[4]; app.nightSky = labels[5]; app.set1 = labels[6]; app.set2 = labels[7];
        // Addresses u2 to u9 are numbered after the category rows that open them, rows 2 to 9 in
        // categoryRowsOpenTheirScreens.
        app.holidayUrl = "u2"; app.burmeseZodiacUrl = "u3"; app.uposathaUrl = "u4"; app.moonPhasesUrl = "u5";
        app.eclipsesUrl = "u6"; app.nightSkyUrl = "u7"; app.set1Url = "u8"; app.set2Url = "u9";
    }

    /**
     * Pops the oldest intent the activity started, or null once none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Nothing handles market links; the store's web page is handled. */
    private void marketMissing() {
        // checkActivities makes startActivity throw for an intent that nothing resolves, and only
        // the web page is registered, so the market intent fails and the fallback runs.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), new ResolveInfo());
    }

    @Test
    public void mainMenuButtonsSendTheirIntents() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.start).performClick();
        assertEquals(MainCategory.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.privacy).performClick();
        assertEquals("https://studio.example/myanmar-calendar-2021/", next(main).getDataString());
        main.findViewById(R.id.share).performClick();
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the package name, whatever text comes before it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(".com.solroren.myanmarcalender2021"));
        main.findViewById(R.id.rateus).performClick();
        // Before marketMissing every intent is accepted, so the market link itself is started.
        assertEquals("market://details?id=com.solroren.myanmarcalender2021", next(main).getDataString());
        marketMissing();
        main.findViewById(R.id.rateus).performClick();
        assertEquals(STORE, next(main).getDataString());
    }

    @Test
    public void backShowsTheExitDialog() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Back shows a dialog instead of finishing; Rate Us leaves the menu open and only Exit
        // finishes it.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SplashTest.click(dialog, "Rate Us");
        assertEquals("market://details?id=com.solroren.myanmarcalender2021", next(main).getDataString());
        marketMissing();
        SplashTest.click(dialog, "Rate Us");
        assertEquals(STORE, next(main).getDataString());
        assertFalse(main.isFinishing());
        SplashTest.click(dialog, "Exit");
        assertTrue(main.isFinishing());
    }

    @Test
    public void categoryRowsOpenTheirScreens() {
        MainCategory category = Robolectric.setupActivity(MainCategory.class);
        assertEquals("zodiac", ((TextView) category.findViewById(R.id.tvRashi)).getText().toString());
        assertEquals("set2", ((TextView) category.findViewById(R.id.tvset)).getText().toString());
        // rows[row - 1] is the row numbered row: row 1 opens the month list, and rows 2 to 9 open
        // the web screen.
        int[] rows = {R.id.tvFirst, R.id.tvHoliday, R.id.tvRashi, R.id.tvPanchang, R.id.tvTithi, R.id.tvMurat, R.id.tvKundali, R.id.tvBirth, R.id.tvset};
        category.findViewById(rows[0]).performClick();
        assertEquals(MonthListActivity.class.getName(), next(category).getComponent().getClassName());
        for (int row = 2; row <= 9; row++) {
            category.findViewById(rows[row - 1]).performClick();
            Intent intent = next(category);
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            // Rows 2 and 4 wrap their address in the document-viewer prefix, so row 2 sends that
            // prefix plus u2 while row 3 sends plain u3.
            String prefix = row == 2 || row == 4 ? "https://docs.google.com/gview?embedded=true&url=" : "";
            assertEquals(prefix + "u" + row, intent.getStringExtra("link"));
        }
        // Each click started exactly one screen and nothing extra.
        assertNull(next(category));
        category.findViewById(R.id.back).performClick();
        assertTrue(category.isFinishing());
    }

    @Test
    public void categoryOfflineShowsTheDialog() {
        SplashTest.goOffline();
        MainCategory category = Robolectric.setupActivity(MainCategory.class);
        // Offline, a web row starts nothing and shows the dialog instead.
        category.findViewById(R.id.tvHoliday).performClick();
        assertNull(next(category));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancle dismisses the dialog, but the test keeps its reference, so Exit can still be
        // clicked and finishes the screen.
        SplashTest.click(dialog, "Cancle");
        assertFalse(dialog.isShowing());
        SplashTest.click(dialog, "Exit");
        assertTrue(category.isFinishing());
    }

    @Test
    public void monthListOpensTheClickedMonthsImage() {
        MonthListActivity list = Robolectric.setupActivity(MonthListActivity.class);
        RecyclerView rows = list.findViewById(R.id.tcvMonthList);
        // Measuring and laying out the list makes it bind its rows; without this, position 1 would
        // have no holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        TextView february = (TextView) rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("February", february.getText().toString());
        february.performClick();
        Intent intent = next(list);
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        // The img extra carries the clicked month's image address, feb.png for February.
        assertEquals("feb.png", intent.getStringExtra("img"));
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    private ImageActivity showImage(String name) throws Exception {
        // DataServer.start gives the base address that the image name is appended to.
        Intent intent = new Intent(app, ImageActivity.class).putExtra("img", DataServer.start() + name);
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        View spinner = image.findViewById(R.id.spin_kit);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // The spinner hides only when loading ends, so the test waits for that rather than
        // checking at once.
        StartApp.idleUntil(() -> spinner.getVisibility() == View.GONE);
        assertEquals(View.GONE, spinner.getVisibility());
        return image;
    }

    @Test
    public void imageLoadsIntoThePhotoViewAndTheSpinnerHides() throws Exception {
        assertNotNull(showImage("/month.png").photoView.getDrawable());
        // A missing image also hides the spinner but leaves the photo view without a drawable.
        assertNull(showImage("/missing.png").photoView.getDrawable());
    }

    @Test
    public void webLoadsTheLinkAndHidesTheSpinnerWhenFinished() {
        Intent intent = new Intent(app, WebActivity.class).putExtra("link", "https://example.org/page");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        assertEquals("https://example.org/page", shadowOf(view).getLastLoadedUrl());
        View spinner = web.findViewById(R.id.spin_kit);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // The spinner stays until the screen's WebViewClient reports the page finished, so the
        // test calls onPageFinished itself.
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://example.org/page");
        assertEquals(View.GONE, spinner.getVisibility());
    }
}
