package startup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.solroren.myanmarcalender2021.Activity.MainActivity;
import com.solroren.myanmarcalender2021.Activity.SplashActivity;
import com.solroren.myanmarcalender2021.GujCelApp;

import model.MonthItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app in its host: Robolectric launches SplashActivity, the launcher, with the start-up
 * data server stand-in running, and prints which screen shows and what it loaded.
 * Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Runs the main looper until done holds; the network answers on other threads. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Launches the splash screen and follows it to the screen it opens after its delay. */
    public static Activity launch() throws Exception {
        DataServer.start();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        GujCelApp app = (GujCelApp) RuntimeEnvironment.getApplication();
        idleUntil(() -> app.set2Url != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? splash : Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch();
        GujCelApp app = (GujCelApp) RuntimeEnvironment.getApplication();
        System.out.println("Screen shown: " + shown.getClass().getSimpleName());
        System.out.println("Data from " + System.getProperty("startup.data.url"));
        for (MonthItem month : app.months) {
            System.out.println("  month " + month.monthName + " -> " + month.imageUrl);
        }
        System.out.println("  labels: " + String.join(", ", app.holiday, app.burmeseZodiac, app.uposatha,
                app.moonPhases, app.eclipses, app.nightSky, app.set1, app.set2));
    }
}
