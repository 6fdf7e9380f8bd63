/*
 * Shows the page named by the "link" intent extra in a WebView with JavaScript and zoom controls
 * enabled, under a banner ad, and shows a spinner until the page finishes loading. Links tapped
 * inside the page do not navigate away from it.
 */
package com.solroren.myanmarcalender2021.Activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solroren.myanmarcalender2021.R;

import base.BaseActivity;

import utils.BannerAdLoader;

import loader.LoaderDrawable;

public class WebActivity extends BaseActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webView);
        ProgressBar spinKit=findViewById(R.id.spin_kit);
        LoaderDrawable chasingDots = new LoaderDrawable();
        spinKit.setIndeterminateDrawable(chasingDots);
        // The spinner stays visible until onPageFinished hides it.
        spinKit.setVisibility(View.VISIBLE);

        RelativeLayout bannerAdContainer = (RelativeLayout) findViewById(R.id.bannerAdContainer);
        new BannerAdLoader(this, bannerAdContainer);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // With multiple windows supported and a plain WebChromeClient, whose onCreateWindow
        // returns false, a page's request for a new window opens none.
        settings.setSupportMultipleWindows(true);
        settings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setHorizontalScrollBarEnabled(false);
        webView.loadUrl(getIntent().getStringExtra("link"));
        Log.d("TAG", "onCreate: "+getIntent().getStringExtra("link"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                spinKit.setVisibility(View.GONE);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells the WebView the app handled the navigation; since nothing
                // else is done, the links and redirects reported here do not load.
                return true;
            }
        });
    }
}
