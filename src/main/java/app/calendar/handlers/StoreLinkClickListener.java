/*
 * Handles a button in a SplashActivity dialog that sends the user to a store page. It dismisses
 * the dialog, then builds a URI from the market string resource followed by the given package
 * suffix. If no app handles that URI, it retries with the openstore resource prefix. Any other
 * failure, including a failed retry, shows a short toast. finishAffinity runs only when the first
 * launch succeeds, so the splash stays open after the fallback or an error.
 */
package app.calendar.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.solroren.myanmarcalender2021.Activity.SplashActivity;
import com.solroren.myanmarcalender2021.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class StoreLinkClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final AlertDialog dialog;
    public final String packageSuffix;

    public StoreLinkClickListener(SplashActivity splashActivity, AlertDialog dialog1, String packageSuffix1) {
        activity = splashActivity;
        dialog = dialog1;
        packageSuffix = packageSuffix1;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = activity;
        AppCompatDialog shownDialog = dialog;
        String suffix = packageSuffix;
        // The dialog is dismissed first, so it closes even when both launches fail.
        shownDialog.dismiss();
        try {
            try {
                splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(splashActivity.getResources().getString(R.string.market) + suffix)));
                splashActivity.finishAffinity();
            } catch (ActivityNotFoundException e) {
                splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(splashActivity.getResources().getString(R.string.openstore) + suffix)));
            }
        } catch (Exception e) {
            // The outer catch also receives an ActivityNotFoundException thrown by the fallback
            // launch, so a device with neither handler shows this toast instead of crashing.
            Toast.makeText(splashActivity, "Unable to Connect Try Again...", Toast.LENGTH_SHORT).show();
        }
    }
}
