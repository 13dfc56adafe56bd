/*
 * Holds the list of detail pictures, each one a DetailPicBean with a single URL.
 */
package com.dalvotra.shoppingguide.page.detail.data;

import com.dalvotra.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * 5.商品详情图
 */
public class GoodsGraphicData {
    private List<DetailPicBean> picList;

    public List<DetailPicBean> getPicList() {
        return picList;
    }
}
