/*
 * Analytics helpers that only log. onEvent joins the event's parts into one debug line,
 * putJumpProperties copies a jump's type and value into a Properties, and buildRef forms a
 * path/name reference, optionally URL-encoded.
 */
package com.dalvotra.shoppingguide.util.analytics.event.track;

import android.content.Context;

import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Properties;

/**
 * 统计工具：事件写入日志（统计服务本身不在本工程内）
 */
public class TrackUtil {

    public static void onEvent(Context context, String action, String eventName, String eventPath,
                               String eventType, Properties properties) {
        LogUtil.print("track " + action + " " + eventName + " " + eventPath + " " + eventType + " " + properties);
    }

    public static Properties putJumpProperties(Properties properties, JumpBean jumpBean) {
        // Both values go through String.valueOf, so a missing jump_value is stored as the text
        // null; the Properties is changed in place and returned.
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        properties.put("jump_value", String.valueOf(jumpBean.getJump_value()));
        return properties;
    }

    public static String buildRef(boolean encode, String eventPath, String eventName) {
        String ref = eventPath + "/" + eventName;
        if (encode) {
            try {
                // The joining slashes are escaped too, so path a/b with name c becomes a%2Fb%2Fc.
                ref = URLEncoder.encode(ref, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 总是可用
            }
        }
        return ref;
    }
}
