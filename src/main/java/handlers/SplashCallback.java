/*
 * One class serves four splash roles, chosen by the type given at construction; the two Volley
 * listener methods ignore type, so only e reads it.
 */
package handlers;

import android.app.Dialog;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solroren.myanmarcalender2021.Activity.SplashActivity;

/**
 * Splash callbacks, told apart by type: 2 is the request's response listener, 3 its error
 * listener, 0 the offline dialog's Exit and 1 its Cancle.
 */
public final class SplashCallback implements Response.Listener<String>, Response.ErrorListener, n8.c_2 {
    public final SplashActivity activity;
    public final int type;

    public SplashCallback(SplashActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResponse(String response) {
        activity.parseData(response);
    }

    /**
     * The error is only logged, so the splash screen stays.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(activity.tag, "onErrorResponse: " + error);
    }

    @Override
    public void e(Dialog dialog) {
        // Type 0 ends the whole task; every other type, 2 and 3 included, only dismisses the
        // dialog.
        if (type == 0) {
            activity.finishAffinity();
        } else {
            dialog.dismiss();
        }
    }
}
