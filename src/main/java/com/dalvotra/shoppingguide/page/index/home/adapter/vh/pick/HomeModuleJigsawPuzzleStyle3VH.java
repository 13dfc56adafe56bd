/*
 * Shows a JigsawPuzzleStyle3View in a home row. It swaps the row's inflated children for that
 * single full-width view and forwards each bind to it.
 */
package com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.dalvotra.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;

/**
 * 首页动态模块2（拼图广告样式3）：行内放一个 JigsawPuzzleStyle3View
 */
public class HomeModuleJigsawPuzzleStyle3VH extends RecyclerView.ViewHolder {
    private final JigsawPuzzleStyle3View jigsawView;
    private int moduleId;

    public HomeModuleJigsawPuzzleStyle3VH(View itemView, Activity activity) {
        super(itemView);
        jigsawView = new JigsawPuzzleStyle3View(activity);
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
