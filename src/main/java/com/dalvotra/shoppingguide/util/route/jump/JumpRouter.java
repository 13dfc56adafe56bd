/*
 * Builds and starts the intent for a JumpBean. Type 1 opens GoodsDetailNewActivity, with the value
 * as the goods_id extra and the caller's ref. Any other type fires ACTION_VIEW on the value parsed
 * as a URI, and the ref is dropped.
 */
package com.dalvotra.shoppingguide.util.route.jump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalvotra.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.dtk.lib_base.entity.JumpBean;

/**
 * 跳转路由：jump_type 1 打开商品详情，其余类型把 jump_value 当作链接打开
 */
public class JumpRouter {
    public static final String EXTRA_GOODS_ID = "goods_id";
    public static final String EXTRA_REF = "ref";

    public static void jump(Activity activity, JumpBean jumpBean, String ref) {
        Intent intent;
        if (jumpBean.getJump_type() == 1) {
            intent = new Intent(activity, GoodsDetailNewActivity.class);
            intent.putExtra(EXTRA_GOODS_ID, jumpBean.getJump_value());
            intent.putExtra(EXTRA_REF, ref);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpBean.getJump_value()));
        }
        activity.startActivity(intent);
    }
}
