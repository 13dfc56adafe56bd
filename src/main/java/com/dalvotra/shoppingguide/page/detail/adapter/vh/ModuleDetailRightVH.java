/*
 * Holds the share button next to the detail content; taps go to the DetailRightListener given on
 * bind, and the commodity data is not read here.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotra.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.dalvotra.shoppingguide.page.detail.data.GoodsCommodityData;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 右侧按钮（分享）
 */
public class ModuleDetailRightVH extends RecyclerView.ViewHolder {
    private final View btnShare;

    public ModuleDetailRightVH(View itemView, Activity activity) {
        super(itemView);
        btnShare = itemView.findViewById(R.id.btn_share);
    }

    public void bind(GoodsCommodityData commodityData, final RecGoodDetailNewAdapter.DetailRightListener listener) {
        // Every bind replaces the click listener, so only the latest bind's listener receives
        // taps; a null listener makes taps do nothing.
        btnShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetailRightAction();
            }
        });
    }
}
