/*
 * Holds the label texts that the label row joins into one line.
 */
package com.dalvotra.shoppingguide.page.detail.data;

import java.util.List;

/**
 * 1.商品标签
 */
public class GoodsDetailLabData {
    private List<String> labels;

    public List<String> getLabels() {
        return labels;
    }
}
