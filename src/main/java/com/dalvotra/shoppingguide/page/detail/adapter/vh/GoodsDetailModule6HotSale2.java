/*
 * Shows the hot-sale goods in a two-column grid, reusing the recommend row's GoodsAdapter so both
 * sections draw identical cells. Visibility depends only on whether data is present.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotra.shoppingguide.page.detail.data.GoodsHotSaleData;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 爆款推荐：两列商品网格
 */
public class GoodsDetailModule6HotSale2 extends RecyclerView.ViewHolder {
    /**
     * A separate adapter instance, so this grid and the recommend list never share data.
     */
    private final GoodsDetailModule4Recommend.GoodsAdapter adapter = new GoodsDetailModule4Recommend.GoodsAdapter();

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.recycerview);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
    }

    public void bind(GoodsHotSaleData hotSaleData) {
        itemView.setVisibility(hotSaleData != null ? View.VISIBLE : View.GONE);
        if (hotSaleData != null) {
            // When the data is null, the old goods stay in the grid while the row is hidden.
            adapter.setNewData(hotSaleData.getGoodsList());
        }
    }
}
