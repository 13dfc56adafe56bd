package com.dalvotra.shoppingguide.page.detail.data;

/**
 * 6.爆款推荐，与商品推荐同为商品列表
 */
public class GoodsHotSaleData extends GoodsRecommendData {
}
