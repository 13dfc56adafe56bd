/*
 * Shows the product title. Besides the usual visible flag it takes showTitle, and the row shows
 * only when both flags are true and data exists.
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
 * 3.商品标题信息
 */
public class ModuleCommodityTitleVH extends RecyclerView.ViewHolder {
    private final TextView tvTitle;

    public ModuleCommodityTitleVH(View itemView, Activity activity, GoodsBaseData goodsBaseData) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }

    public void bind(GoodsCommodityData commodityData, boolean visible, boolean showTitle) {
        // For example, visible true with showTitle false hides the row, yet the title text below
        // is still written.
        itemView.setVisibility(visible && showTitle && commodityData != null ? View.VISIBLE : View.GONE);
        if (commodityData != null) {
            tvTitle.setText(commodityData.getTitle());
        }
    }
}
