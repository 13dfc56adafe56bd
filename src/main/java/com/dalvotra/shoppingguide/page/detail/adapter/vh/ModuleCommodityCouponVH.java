/*
 * Shows the product's coupon amount as one line formatted by the coupon string resource, hidden
 * when the caller asks or when commodity data is missing.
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
 * 4.优惠券信息；各样式的布局只是颜色不同
 */
public class ModuleCommodityCouponVH extends RecyclerView.ViewHolder {
    /**
     * Kept to resolve the coupon string resource on each bind.
     */
    private final Activity activity;
    private final TextView tvCoupon;

    public ModuleCommodityCouponVH(View itemView, Activity activity, GoodsBaseData goodsBaseData, int couponStyle) {
        super(itemView);
        this.activity = activity;
        tvCoupon = itemView.findViewById(R.id.tv_coupon);
    }

    public void bind(GoodsCommodityData commodityData, boolean visible) {
        itemView.setVisibility(visible && commodityData != null ? View.VISIBLE : View.GONE);
        if (commodityData != null) {
            // The coupon amount is a string, inserted as the format argument unchanged; null data
            // leaves the old text in place.
            tvCoupon.setText(activity.getString(R.string.coupon, commodityData.getCouponAmount()));
        }
    }
}
