/*
 * Appends a path to the api_base_url resource and fetches it with an HTTP GET. Gson parses the
 * body into the requested type, and the result reaches the callback on the main thread. On any
 * exception only a toast is posted.
 */
package com.dalvotra.shoppingguide.util.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.youhuidaojia.shoppingguide.app1149302.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 接口请求：GET 按发出顺序在一个后台线程执行，Gson 解析后在主线程回调；失败时提示 Toast，不回调
 */
public class ApiClient {
    /**
     * One shared single-thread executor serves every call, so a slow request holds up all the
     * requests queued behind it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface Callback<T> {
        void onResult(T result);
    }

    /**
     * path is relative to the api_base_url string, e.g. "goods/detail?goods_id=1".
     */
    public static <T> void get(final Activity activity, String path, final Type type, final Callback<T> callback) {
        final String url = activity.getString(R.string.api_base_url) + path;
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                final T result = new Gson().fromJson(reader, type);
                main.post(() -> callback.onResult(result));
            } catch (Exception e) {
                // Connection, I/O and parse errors all end here, and the toast is shown with the
                // activity that was passed in.
                main.post(() -> Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_SHORT).show());
            }
        });
    }
}
