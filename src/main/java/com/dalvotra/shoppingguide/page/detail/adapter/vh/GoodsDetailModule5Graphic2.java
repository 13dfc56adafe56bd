/*
 * Shows one detail picture per row. Unlike most detail rows it takes no visible flag, so the entry
 * alone decides whether the row shows.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotra.shoppingguide.page.detail.bean.DetailPicBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 一张详情图；没有图时隐藏
 */
public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder {
    /**
     * Kept so each bind can get the image loader for this activity.
     */
    private final Activity activity;
    private final SuperDraweeView img;

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        img = itemView.findViewById(R.id.img1);
    }

    public void bind(DetailPicBean detailPicBean) {
        // A null entry hides the row but leaves the previous image in the view.
        itemView.setVisibility(detailPicBean != null ? View.VISIBLE : View.GONE);
        if (detailPicBean != null) {
            ImageLoader.getInstance(activity).loadImage(detailPicBean.getPic(), img, 0.0F);
        }
    }
}
