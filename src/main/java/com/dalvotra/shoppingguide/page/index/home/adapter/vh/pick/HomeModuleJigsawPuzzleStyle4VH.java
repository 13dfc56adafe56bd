/*
 * Shows a JigsawPuzzleStyle4View in a home row. It swaps the row's inflated children for that
 * single full-width view and forwards each bind to it.
 */
package com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.dalvotra.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;

/**
 * 首页动态模块2（拼图广告样式4）：行内放一个 JigsawPuzzleStyle4View
 */
public class HomeModuleJigsawPuzzleStyle4VH extends RecyclerView.ViewHolder {
    private final JigsawPuzzleStyle4View jigsawView;
    private int moduleId;

    public HomeModuleJigsawPuzzleStyle4VH(View itemView, Activity activity) {
        super(itemView);
        jigsawView = new JigsawPuzzleStyle4View(activity);
        ((ViewGroup) itemView).removeAllViews();
        ((ViewGroup) itemView).addView(jigsawView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void bind(HomePickData pickData, int position) {
        // The adapter position is the view's second argument here, where the Style2 holder passes
        // a column count instead.
        jigsawView.bindData(pickData, position);
    }
}
