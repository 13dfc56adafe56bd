/*
 * Binds the top picture row of the detail page, a horizontal inner list of image URLs that snaps
 * one page at a time. The inner adapter is created once in the constructor, and each bind only
 * swaps its data.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvotra.shoppingguide.page.detail.data.GoodsDetailTopPicData;
import com.dtk.lib_view.imageview.ImageLoader;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 0.主图和轮播图：横向翻页
 */
public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder {
    private final BaseQuickAdapter<String, BaseViewHolder> adapter;

    public GoodsDetailModule0TopGoodsPic(View itemView, final Activity activity) {
        super(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.recycerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper makes every fling settle on a single picture, which gives the carousel
        // its paging.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_goods_detail_new_5_graphic_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, String pic) {
                // Each item is one URL string, loaded straight into the cell's image view.
                ImageLoader.getInstance(activity).loadImage(pic, helper.getView(R.id.img1), 0.0F);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void bind(GoodsDetailTopPicData topPicData, boolean visible) {
        // The row shows only when the flag is true and data exists; data is still applied while
        // the row is hidden by the flag.
        itemView.setVisibility(visible && topPicData != null ? View.VISIBLE : View.GONE);
        if (topPicData != null) {
            // A null topPicData leaves the previous pictures in the adapter while the row is
            // hidden.
            adapter.setNewData(topPicData.getPics());
        }
    }
}
