package com.dalvotra.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.GenericRequest;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Test helpers: an activity to host views, and what Glide was asked to load into an image. */
public class Ui {

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows the view as the activity's content and lets it lay out. */
    public static <V extends View> V show(Activity activity, V view) {
        activity.setContentView(view);
        idle();
        return view;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The url of the Glide request attached to the image view, or null. */
    public static Object urlOf(ImageView view) throws Exception {
        Object request = view.getTag();
        if (!(request instanceof GenericRequest)) {
            return null;
        }
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
