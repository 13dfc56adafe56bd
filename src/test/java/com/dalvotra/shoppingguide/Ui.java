/*
 * Static test helpers. They host views in a bare activity, pump the main looper or poll it until a
 * condition holds, start the file-backed server, parse JSON with Gson and read the model of a
 * Glide request by reflection.
 */
package com.dalvotra.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import apiserver.ApiServer;
import com.bumptech.glide.request.GenericRequest;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.youhuidaojia.shoppingguide.app1149302.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test helpers: an activity to host views, the API stand-in, and what Glide was asked to load into an image. */
public class Ui {

    public static Activity activity() {
        // setup takes the bare activity through to resumed and visible, ready to host views.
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

    /** Runs the main looper until done, while requests answer from their threads; 10 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Two hundred passes of 50 ms each make the limit. On timeout it returns without failing,
        // and the caller's next assertion reports it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    /** Starts the API stand-in on the port of the app's base URL, serving the folder. */
    public static HttpServer serve(File data) throws IOException {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        // The port comes from the same resource string that ApiClient puts in front of every path.
        return ApiServer.start(data, Uri.parse(baseUrl).getPort());
    }

    public static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The url of the Glide request attached to the image view, or null. */
    public static Object urlOf(ImageView view) throws Exception {
        Object request = view.getTag();
        // Glide keeps its request as the view's tag, so anything else there, including null, means
        // no load was started.
        if (!(request instanceof GenericRequest)) {
            return null;
        }
        // model is a private field of GenericRequest holding what was passed to load, read by
        // reflection.
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
