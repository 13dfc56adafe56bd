/*
 * Shows recommended goods as a horizontal inner list. Its nested GoodsAdapter turns each goods
 * entry into an image and one formatted text line. The hot-sale grid reuses that adapter and only
 * supplies a two-column layout.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvotra.shoppingguide.page.detail.data.GoodsRecommendData;
import com.dtk.lib_view.imageview.ImageLoader;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 商品推荐：横向商品列表
 */
public class GoodsDetailModule4Recommend extends RecyclerView.ViewHolder {
    /**
     * Created with the holder and reused across binds; setNewData replaces its whole list each
     * time.
     */
    private final GoodsAdapter adapter = new GoodsAdapter();

    public GoodsDetailModule4Recommend(View itemView, Activity activity) {
        super(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.recycerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void bind(GoodsRecommendData recommendData, boolean visible) {
        itemView.setVisibility(visible && recommendData != null ? View.VISIBLE : View.GONE);
        if (recommendData != null) {
            // When the data is null, the previous list stays in the adapter while the row is
            // hidden.
            adapter.setNewData(recommendData.getGoodsList());
        }
    }

    /**
     * 商品格子：图片，标题和价格
     */
    public static class GoodsAdapter extends BaseQuickAdapter<GoodsRecommendData.Goods, BaseViewHolder> {

        public GoodsAdapter() {
            // Starts with no data; lists arrive later through setNewData.
            super(R.layout.layout_cell_mine_proxy_area, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsRecommendData.Goods goods) {
            ImageLoader.getInstance(helper.itemView.getContext()).loadImage(goods.getPic(), helper.getView(R.id.imageView), 0.0F);
            // Title and price are the format arguments of the goods_item string resource, so that
            // resource decides their order and wording.
            helper.setText(R.id.tv_label, helper.itemView.getContext().getString(R.string.goods_item, goods.getTitle(), goods.getPrice()));
        }
    }
}
