/*
 * Shows a banner module by placing a JigsawPuzzleStyle2View in the row, bound with one column, and
 * turning that view's inner list into a horizontal pager. The row's own inflated children are
 * removed first, so only the banner view remains.
 */
package com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.dalvotra.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 首页动态模块2（轮播广告样式）：一屏一张图、横向翻页；点击的统计与跳转同拼图模块
 */
public class HomeModuleBannerFixVH extends RecyclerView.ViewHolder {
    private final JigsawPuzzleStyle2View bannerView;
    private final RecyclerView recyclerView;
    private int moduleId;

    public HomeModuleBannerFixVH(View itemView, Activity activity) {
        super(itemView);
        // The banner view is created once per holder and rebound on every bind.
        bannerView = new JigsawPuzzleStyle2View(activity);
        ((ViewGroup) itemView).removeAllViews();
        ((ViewGroup) itemView).addView(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Looked up inside the banner view, so that view's layout must contain this id.
        recyclerView = bannerView.findViewById(R.id.recycerview);
        // Attached once here; the snap helper keeps working when bind later swaps the layout
        // manager.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * index, when given, is the banner shown first.
     */
    public void bind(HomePickData pickData, int position, Integer index) {
        bannerView.bindData(pickData, 1);
        // A new horizontal layout manager is set on every bind, after bindData, so the inner list
        // scrolls sideways whatever bindData set up.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (index != null) {
            // For example, index 2 jumps straight to the third banner without animation; null
            // requests no jump.
            recyclerView.scrollToPosition(index);
        }
    }
}
