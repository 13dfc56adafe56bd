/*
 * Writes every message at debug level under the fixed tag LogUtil.
 */
package com.dtk.lib_base.log;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "LogUtil";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }
}
