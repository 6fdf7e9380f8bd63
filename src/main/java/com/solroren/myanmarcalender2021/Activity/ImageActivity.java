package com.solroren.myanmarcalender2021.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ads.BannerAdLoader;

import com.solroren.myanmarcalender2021.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.github.chrisbanes.photoview.PhotoView;

import d.h_2;

import e3.g_2;

import h3.j_2;

import java.util.Objects;

import n2.r_2;

import o3.d_2;

import u2.k_2;
import u2.p_2;

public class ImageActivity extends h_2 {
    public PhotoView photoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        ProgressBar spinKit = findViewById(R.id.spin_kit);
        spinKit.setIndeterminateDrawable(new d_2());
        // Shown before the load starts; both listener callbacks below hide it, so it goes away on
        // failure as well as on success.
        spinKit.setVisibility(View.VISIBLE);

        RelativeLayout adContainer = findViewById(R.id.bannerAdContainer);
        new BannerAdLoader(this, adContainer);

        photoView = findViewById(R.id.ivMonth);
        // Null if the intent carries no "img" extra; the value is passed to load unchanged.
        String img = getIntent().getStringExtra("img");

        RequestManager requestManager = Glide.b(ImageActivity.this).f.c(ImageActivity.this);

        Objects.requireNonNull(requestManager);

        // Hide the spinner once the image has loaded or failed
        RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b).load(img)
                .v(new d3.e_2() {
                    @Override
                    public boolean a(r_2 exception, Object model, g_2 target, boolean isFirstResource) {
                        spinKit.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean b(Object resource, Object model, g_2 target, DataSource dataSource, boolean isFirstResource) {
                        Drawable drawable = (Drawable) resource;
                        spinKit.setVisibility(View.GONE);
                        return false;
                    }
                });

        PhotoView imageView = photoView;

        Objects.requireNonNull(requestBuilder);

        j_2.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        // Pick the transformation from the view's scale type unless one was already set
        d3.a_2 options;
        // Each branch works on a clone, so requestBuilder keeps its own settings and the chosen
        // options are passed to into separately.
        if (!d3.a_2.e(requestBuilder.a, 2048) && requestBuilder.n && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = requestBuilder.clone().f(k_2.c, new u2.h_2());
                    break;
                case CENTER_INSIDE:
                    options = requestBuilder.clone().f(k_2.b, new u2.i_2());
                    options.y = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.clone().f(k_2.a, new p_2());
                    options.y = true;
                    break;
                case FIT_XY:
                    options = requestBuilder.clone().f(k_2.b, new u2.i_2());
                    options.y = true;
                    break;
                default:
                    // Scale types not listed, such as CENTER and MATRIX, get no transformation and
                    // use requestBuilder as it is.
                    options = requestBuilder;
                    break;
            }
        } else {
            // Also taken when the view has no scale type.
            options = requestBuilder;
        }
        GlideContext glideContext = requestBuilder.D;
        Class transcodeClass = requestBuilder.C;
        Objects.requireNonNull(glideContext.c);
        // The target type follows the transcode class: Bitmap gets e3.b_2 and any Drawable subtype
        // gets e3.d_2. Any other class leaves target null and reaches the exception below, so
        // nothing is loaded into the view.
        e3.e_2 target = Bitmap.class.equals(transcodeClass) ? new e3.b_2(imageView) : Drawable.class.isAssignableFrom(transcodeClass) ? new e3.d_2(imageView) : null;
        if (target != null) {
            requestBuilder.into(target, null, options, h3.e_2.a);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
