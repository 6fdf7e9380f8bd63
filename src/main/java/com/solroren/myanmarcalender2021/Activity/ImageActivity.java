/*
 * Shows one image in a zoomable PhotoView. The image source comes from the launching intent's
 * "img" string extra and Glide loads it. A spinner with a custom drawable stays visible until
 * Glide reports success or failure, and a banner ad is attached to its container.
 */
package com.solroren.myanmarcalender2021.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import utils.BannerAdLoader;

import com.solroren.myanmarcalender2021.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import uk.co.senab.photoview.PhotoView;

import androidx.appcompat.app.AppCompatActivity;

import loader.LoaderDrawable;

public class ImageActivity extends AppCompatActivity {
    public PhotoView photoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        ProgressBar spinKit = findViewById(R.id.spin_kit);
        spinKit.setIndeterminateDrawable(new LoaderDrawable());
        // The spinner is made visible here whatever the layout default is, so it covers the whole
        // load.
        spinKit.setVisibility(View.VISIBLE);

        RelativeLayout adContainer = findViewById(R.id.bannerAdContainer);
        new BannerAdLoader(this, adContainer);

        photoView = findViewById(R.id.ivMonth);
        // No default value is given, so a missing extra yields null, and that null is what gets
        // passed to Glide.
        String img = getIntent().getStringExtra("img");

        // Hide the spinner once the image has loaded or failed
        Glide.with(this).load(img)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        spinKit.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its own failure handling for the
                        // target, instead of treating the event as consumed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        spinKit.setVisibility(View.GONE);
                        // Returning false lets Glide still put the drawable into photoView;
                        // returning true would leave the view empty.
                        return false;
                    }
                })
                .into(photoView);
    }
}
