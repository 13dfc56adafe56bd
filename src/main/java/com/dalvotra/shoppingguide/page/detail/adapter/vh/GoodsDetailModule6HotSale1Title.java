/*
 * Static title row for the hot-sale section; bind does nothing, so the row's content and
 * visibility come only from its layout.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 爆款推荐标题，文字在布局中
 */
public class GoodsDetailModule6HotSale1Title extends RecyclerView.ViewHolder {

    public GoodsDetailModule6HotSale1Title(View itemView, Activity activity) {
        super(itemView);
    }

    public void bind() {
    }
}
