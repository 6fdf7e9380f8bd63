/*
 * Fetches the app's configuration as JSON at startup and copies it into the application object for
 * the other screens. onCreate builds a Volley request queue with a disk cache and queues a GET to
 * the URL returned by the native getData, with SplashCallback instances as success and error
 * listeners; when offline it shows a dialog instead. parseData turns the response into the month
 * list and label/URL pairs, then either shows the update dialog or posts DelayedOpen after two
 * seconds. A missing key stops parsing in the catch block, so neither next step happens.
 */
package com.solroren.myanmarcalender2021.Activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import handlers.DelayedOpen;
import handlers.SplashCallback;
import app.calendar.handlers.StoreLinkClickListener;

import com.solroren.myanmarcalender2021.GujCelApp;
import com.solroren.myanmarcalender2021.R;

import base.BaseActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import model.MonthItem;

import utils.NetworkUtils;

import dialog.Dialogs;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    public final String tag="SplashActivity";
    public GujCelApp app;
    public ArrayList<MonthItem> months;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // With no connection, no request is made and app stays unassigned; the dialog's buttons go
        // to SplashCallback with codes 0 and 1.
        if (NetworkUtils.isConnected(this)){
            app= (GujCelApp) getApplicationContext();
            // StringRequest takes the success listener before the error listener, so code 2
            // receives the response body and code 3 receives failures; the URL is whatever getData
            // returns at this call.
            StringRequest stringRequest = new StringRequest(Request.Method.GET,getData(),new SplashCallback(this,2),new SplashCallback(this,3));
            BasicNetwork network = new BasicNetwork(new HurlStack());
            Context applicationContext = getApplicationContext();
            // The cache lives in a "volley" folder under the app cache directory, so a response
            // can be reused across launches as far as its cache headers allow.
            File cacheDir = new File(applicationContext.getCacheDir(), "volley");
            RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
            // start launches the queue's cache and network dispatcher threads, which pick up the
            // request once it is added.
            queue.start();
            queue.add(stringRequest);

        }else {
            Dialogs.DialogBuilder builder=new Dialogs.DialogBuilder(this);
            builder.title="No Internet Connection";
            builder.message="Please Check Your Internet Connection..!";
            builder.titleColor=Color.parseColor("#4C6CB5");
            builder.icon=R.drawable.ic_baseline_wifi_off_24;
            builder.iconPosition=0;
            builder.positiveText="Exit";
            builder.positiveListener=new SplashCallback(this,0);
            builder.positiveTextColor=Color.parseColor("#4C6CB5");
            builder.negativeText="Cancle";
            builder.negativeListener=new SplashCallback(this,1);
            builder.negativeTextColor=Color.parseColor("#4C6CB5");
            builder.buttonsOrientation=1;
            builder.cancelable=true;
            builder.build().dialog.show();
        }
    }

    /**
     * Implemented in native-lib, which the static block below loads when the class is initialized,
     * before onCreate can call this.
     */
    public native String getData();

    static {
        System.loadLibrary("native-lib");
    }

    public final void parseData(String response){
        // A new list is built on every call and handed to app.months only after all entries parse.
        months=new ArrayList<>();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            JSONObject catObject = jsonObject.getJSONObject("category");
            // the category name must be present but is not kept
            catObject.getString("cate_name");
            JSONArray catArray= catObject.getJSONArray("list");
            // Each list element needs both "month_name" and "img_url"; the list order becomes the
            // row order on the month screen.
            for (int i = 0;i<catArray.length();i++){
                JSONObject obj = catArray.getJSONObject(i);
                months.add(new MonthItem(obj.getString("month_name"),obj.getString("img_url")));
            }
            // app.months is set before the "data" object is read, so a bad data section keeps the
            // new months but leaves the label fields partly set and opens no screen.
            app.months=months;
            JSONObject dataObject = jsonObject.getJSONObject("data");
            // Each label is paired with a URL field that MainCategory.openTarget uses for the same
            // index.
            app.holiday=dataObject.getString("holiday");
            app.holidayUrl=dataObject.getString("holiday_url");
            app.burmeseZodiac=dataObject.getString("burmese_zodiac");
            app.burmeseZodiacUrl=dataObject.getString("burmese_zodiac_url");
            app.uposatha=dataObject.getString("uposatha");
            app.uposathaUrl=dataObject.getString("uposatha_url");
            app.moonPhases=dataObject.getString("moon_phases");
            app.moonPhasesUrl=dataObject.getString("moon_phases_url");
            app.eclipses=dataObject.getString("eclipses");
            app.eclipsesUrl=dataObject.getString("eclipses_url");
            app.nightSky=dataObject.getString("night_sky");
            app.nightSkyUrl=dataObject.getString("night_sky_url");
            app.set1=dataObject.getString("set1");
            app.set1Url=dataObject.getString("set1_url");
            app.set2=dataObject.getString("set2");
            app.set2Url=dataObject.getString("set2_url");

            // When checkUpdate is true, only the update dialog is shown and no delayed open is
            // posted, so leaving the splash depends on that dialog's update handler.
            if (app.checkUpdate){
                showUpdateDialog(response);
            }else {
                Handler handler=new Handler();
                // new Handler() binds to the calling thread's Looper, so this call has to run on a
                // thread that has one, such as the main thread.
                handler.postDelayed(new DelayedOpen(this), 2000);
            }
        } catch (JSONException ex) {
            // On any JSON error the splash layout stays on screen; both the stack trace and the
            // message are logged.
            ex.printStackTrace();
            Log.e(tag, "parseData: "+ex.getMessage());
        }
    }

    public final void showUpdateDialog(String response){
        try {
            // The full response is parsed again; unless "success" equals "yes", the method returns
            // without showing anything.
            JSONObject mobileJsonObject = new JSONObject(response);
            if (mobileJsonObject.getString("success").equals("yes")){
                JSONObject jsonOb=mobileJsonObject.getJSONObject("updateapp");
                String msg=jsonOb.getString("message");
                String appBUndle=jsonOb.getString("app_bundle");
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                LayoutInflater inflater=getLayoutInflater();
                View dialogView=inflater.inflate(R.layout.update_alert_dialog_layout,null);
                TextView subMsgTV=dialogView.findViewById(R.id.subMsg);
                TextView updateTV=dialogView.findViewById(R.id.txtUpdate);
                builder.setView(dialogView);
                AlertDialog alertDialog=builder.create();
                subMsgTV.setText(msg);
                // StoreLinkClickListener receives the dialog and the "app_bundle" value; because
                // the dialog is not cancelable, this text is its only control.
                updateTV.setOnClickListener(new StoreLinkClickListener(this,alertDialog,appBUndle));
                alertDialog.setCancelable(false);
                // requestWindowFeature has to come before the dialog is shown; the transparent
                // window background lets the custom layout's own background form the visible
                // shape.
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                alertDialog.getWindow().setGravity(Gravity.CENTER);
                alertDialog.show();
            }
        } catch (JSONException exception) {
            // A JSON error here shows a short toast and leaves the splash screen as it is.
            Toast.makeText(this, "Something Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
