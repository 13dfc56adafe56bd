/*
 * Holds the shop name and logo URL that the store row displays.
 */
package com.dalvotra.shoppingguide.page.detail.data;

/**
 * 3.商品店铺信息
 */
public class GoodsStoreData {
    private String shopName;
    private String shopLogo;

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
