/*
 * Holds one detail picture URL; it has only a getter.
 */
package com.dalvotra.shoppingguide.page.detail.bean;

/**
 * 一张商品详情图
 */
public class DetailPicBean {
    private String pic;

    public String getPic() {
        return pic;
    }
}
