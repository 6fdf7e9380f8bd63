/*
 * Handles a dialog button for MainActivity by type. Type 0 opens the app's store listing in the
 * market app and falls back to the web listing when no activity handles market links. Any other
 * type closes this activity and the activities below it in the same task through finishAffinity.
 * The dialog passed to e is not dismissed here.
 */
package app.calendar.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.solroren.myanmarcalender2021.Activity.MainActivity;

public final class RateDialogListener implements n8.c_2 {
    public final int type;
    public final MainActivity activity;

    public RateDialogListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void e(Dialog dialog) {
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = this.activity;
                Uri uri = Uri.parse("market://details?id=" + mainActivity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mainActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // The fallback runs only for ActivityNotFoundException. Any other exception
                    // from the first launch propagates to the caller.
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                    return;
                }
            }
            default: {
                MainActivity mainActivity = this.activity;
                mainActivity.finishAffinity();
                return;
            }
        }
    }
}
