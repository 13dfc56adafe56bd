/*
 * Shows the product's description text. It follows the shared detail-row rule: visible only when
 * the flag is true and commodity data exists.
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
 * 5.商品介绍信息
 */
public class ModuleCommodityIntroduceVH extends RecyclerView.ViewHolder {
    private final TextView tvDesc;

    public ModuleCommodityIntroduceVH(View itemView, Activity activity, GoodsBaseData goodsBaseData) {
        super(itemView);
        tvDesc = itemView.findViewById(R.id.tv_desc);
    }

    public void bind(GoodsCommodityData commodityData, boolean visible) {
        itemView.setVisibility(visible && commodityData != null ? View.VISIBLE : View.GONE);
        if (commodityData != null) {
            // The text is written even when the flag hides the row, so a later bind that shows the
            // row already has it.
            tvDesc.setText(commodityData.getDesc());
        }
    }
}
