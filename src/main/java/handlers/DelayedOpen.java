/*
 * A Runnable, so it can be posted to run later; run starts the main menu and then finishes the
 * splash.
 */
package handlers;

import android.content.Intent;

import com.solroren.myanmarcalender2021.Activity.MainActivity;
import com.solroren.myanmarcalender2021.Activity.SplashActivity;

/**
 * Leaves the splash screen for the main menu.
 */
public final class DelayedOpen implements Runnable {
    public final SplashActivity activity;

    public DelayedOpen(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing keeps the splash off the back stack, so Back from the main menu does not
        // return to it.
        activity.finish();
    }
}
