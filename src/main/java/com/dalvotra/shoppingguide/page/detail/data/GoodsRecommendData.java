/*
 * Holds a list of goods for a goods section. The hot-sale section extends it, so both sections
 * share one shape and one cell adapter.
 */
package com.dalvotra.shoppingguide.page.detail.data;

import java.util.List;

/**
 * 4.商品推荐
 */
public class GoodsRecommendData {
    private List<Goods> goodsList;

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    /**
     * One goods cell; the cell adapter reads its picture, title and price.
     */
    public static class Goods {
        private String id;
        private String title;
        private String pic;
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }
    }
}
