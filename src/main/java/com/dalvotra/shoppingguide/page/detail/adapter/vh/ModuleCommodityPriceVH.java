/*
 * Shows the price row: the current price, the original price, a price label and a share hint.
 * setPriceLayout decides which of the three optional parts appear, while bind fills in the two
 * prices and decides whether the whole row shows. The two calls touch different view properties,
 * so they can be made in either order.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvotra.shoppingguide.page.detail.base.GoodsBaseData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsCommodityData;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 2.商品价格信息：券后价和原价
 */
public class ModuleCommodityPriceVH extends RecyclerView.ViewHolder {
    /**
     * Kept to resolve the price format resources on each bind.
     */
    private final Activity activity;
    private final TextView tvPriceLabel, tvPrice, tvOriginalPrice, tvShareHint;

    public ModuleCommodityPriceVH(View itemView, Activity activity, GoodsBaseData goodsBaseData) {
        super(itemView);
        this.activity = activity;
        tvPriceLabel = itemView.findViewById(R.id.tv_price_label);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
        tvShareHint = itemView.findViewById(R.id.tv_share_hint);
    }

    /**
     * Each value 1 shows one part of the row: the original price, the price label, the share hint.
     */
    public void setPriceLayout(int priceLayoutId, int priceStyle, int priceShareStatus) {
        // Any value other than 1 hides its part. For example, (1, 0, 1) shows the original price
        // and the share hint but not the label.
        tvOriginalPrice.setVisibility(priceLayoutId == 1 ? View.VISIBLE : View.GONE);
        tvPriceLabel.setVisibility(priceStyle == 1 ? View.VISIBLE : View.GONE);
        tvShareHint.setVisibility(priceShareStatus == 1 ? View.VISIBLE : View.GONE);
    }

    public void bind(GoodsCommodityData commodityData, boolean visible) {
        itemView.setVisibility(visible && commodityData != null ? View.VISIBLE : View.GONE);
        if (commodityData != null) {
            // Both prices are strings passed into their format resources unchanged; the original
            // price text is set even while setPriceLayout has hidden it.
            tvPrice.setText(activity.getString(R.string.price, commodityData.getPrice()));
            tvOriginalPrice.setText(activity.getString(R.string.original_price, commodityData.getOriginalPrice()));
        }
    }
}
