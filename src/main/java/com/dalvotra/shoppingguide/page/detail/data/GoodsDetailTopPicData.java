/*
 * Holds the picture URLs that fill the top horizontal carousel.
 */
package com.dalvotra.shoppingguide.page.detail.data;

import java.util.List;

/**
 * 0.主图和轮播图
 */
public class GoodsDetailTopPicData {
    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }
}
