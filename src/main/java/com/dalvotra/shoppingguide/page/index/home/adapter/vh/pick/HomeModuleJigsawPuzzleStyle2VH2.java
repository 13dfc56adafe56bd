/*
 * Shows a JigsawPuzzleStyle2View in a home row, replacing whatever children the row's inflated
 * layout had with that one full-width view, and forwards each bind to it.
 */
package com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.dalvotra.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;

/**
 * 首页动态模块2（拼图广告样式2）：行内放一个 JigsawPuzzleStyle2View，列数由 bind 给出
 */
public class HomeModuleJigsawPuzzleStyle2VH2 extends RecyclerView.ViewHolder {
    private final JigsawPuzzleStyle2View jigsawView;

    public HomeModuleJigsawPuzzleStyle2VH2(View itemView, Activity activity) {
        super(itemView);
        jigsawView = new JigsawPuzzleStyle2View(activity);
        ((ViewGroup) itemView).removeAllViews();
        ((ViewGroup) itemView).addView(jigsawView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * spanCount goes straight to the view; the banner holder uses the same view with 1.
     */
    public void bind(HomePickData pickData, int spanCount) {
        jigsawView.bindData(pickData, spanCount);
    }
}
