/*
 * Lazily creates one shared loader that holds the application context, then hands each URL to
 * Glide for the given view. When the radius is positive, it first clips the view to a rounded
 * outline.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.bumptech.glide.Glide;

/**
 * 图片加载，经 Glide 加载到 SuperDraweeView
 */
public class ImageLoader {
    private static ImageLoader instance;
    private final Context context;

    private ImageLoader(Context context) {
        // The application context is kept instead of the caller's, so the singleton never holds on
        // to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /**
     * radius > 0 clips the view to rounded corners of that radius in pixels.
     */
    public void loadImage(String url, SuperDraweeView view, final float radius) {
        // A radius of 0 or less leaves any outline and clipping set on this view earlier
        // unchanged.
        if (radius > 0) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        }
        Glide.with(context).load(url).into(view);
    }
}
