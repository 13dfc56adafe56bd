/*
 * Shows the product's shop name and logo, using the same rule as the other detail rows: the row
 * shows only when the flag is true and data is present.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvotra.shoppingguide.page.detail.data.GoodsStoreData;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 店铺信息：店铺名和 logo
 */
public class GoodsDetailModule3GoodsStore extends RecyclerView.ViewHolder {
    /**
     * Kept so each bind can get the image loader for this activity.
     */
    private final Activity activity;
    private final SuperDraweeView imgLogo;
    private final TextView tvShopName;

    public GoodsDetailModule3GoodsStore(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        imgLogo = itemView.findViewById(R.id.img1);
        tvShopName = itemView.findViewById(R.id.tv_title);
    }

    public void bind(GoodsStoreData storeData, boolean visible) {
        itemView.setVisibility(visible && storeData != null ? View.VISIBLE : View.GONE);
        if (storeData != null) {
            tvShopName.setText(storeData.getShopName());
            // The logo is loaded with 8.0F as the loader's last argument, where the other detail
            // images pass 0.0F.
            ImageLoader.getInstance(activity).loadImage(storeData.getShopLogo(), imgLogo, 8.0F);
        }
    }
}
