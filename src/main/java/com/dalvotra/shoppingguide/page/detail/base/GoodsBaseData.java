package com.dalvotra.shoppingguide.page.detail.base;

/**
 * 商品基础数据
 */
public class GoodsBaseData {
}
