/*
 * Holds the commodity section. One instance feeds the title, description, price and coupon rows,
 * and the share action reads its title. All values, prices included, are strings.
 */
package com.dalvotra.shoppingguide.page.detail.data;

/**
 * 2.商品描述：标题、介绍、券后价、原价、优惠券金额
 */
public class GoodsCommodityData {
    private String title;
    private String desc;
    private String price;
    private String originalPrice;
    private String couponAmount;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCouponAmount() {
        return couponAmount;
    }
}
