/*
 * Shows the hot proxy area, fills it from the personal/tk_config endpoint and sends a tapped tool
 * to JumpRouter with that tool's JumpBean.
 */
package com.dalvotra.shoppingguide.page.index.personal;

import android.app.Activity;
import android.os.Bundle;

import com.dalvotra.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.dalvotra.shoppingguide.util.analytics.event.track.TrackUtil;
import com.dalvotra.shoppingguide.util.http.ApiClient;
import com.dalvotra.shoppingguide.util.route.jump.JumpRouter;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 我的页面：热门代理区域的工具来自 personal/tk_config，点击按工具的 JumpBean 跳转
 */
public class PersonalActivity extends Activity {
    private HotProxyAreaView hotProxyAreaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotProxyAreaView = new HotProxyAreaView(this);
        setContentView(hotProxyAreaView);
        // The listener is set before any data arrives and looks up the tapped tool in the view.
        // For a tool named 券 the unencoded ref is 我的/热门代理/券.
        hotProxyAreaView.setOnItemClickListener((adapter, view, position) -> {
            PersonalTkConfigBean item = hotProxyAreaView.getItem(position);
            JumpRouter.jump(this, item.getJumpBean(), TrackUtil.buildRef(false, "我的/热门代理", item.getName()));
        });
        // The list is handed over only on success, on the main thread; on failure ApiClient shows
        // a toast and the area stays empty.
        ApiClient.get(this, "personal/tk_config", new TypeToken<List<PersonalTkConfigBean>>() {
        }.getType(), (List<PersonalTkConfigBean> list) -> hotProxyAreaView.setNewData(list));
    }
}
