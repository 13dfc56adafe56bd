/*
 * Holds the goods/detail response. The page hands each section object to the detail adapter as a
 * separate argument, passes the whole bean as well, and gives the modules list to the adapter on
 * its own. There are no setters, so values come only from how the response is parsed. Any section
 * can be null, and the rows treat null as hidden.
 */
package com.dalvotra.shoppingguide.page.detail.bean;

import com.dalvotra.shoppingguide.page.detail.data.GoodsCommodityData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsDetailLabData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsDetailTopPicData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsGraphicData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsHotSaleData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsRecommendData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsStoreData;
import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;

import java.util.List;

/**
 * 商品详情接口 goods/detail 的返回：各区块数据和页面模块列表
 */
public class GoodsDetailNewBean {
    /**
     * Passed to the adapter next to the section objects.
     */
    private String shopId;
    private GoodsDetailTopPicData topPic;
    private GoodsDetailLabData lab;
    private GoodsCommodityData commodity;
    private GoodsStoreData store;
    private GoodsRecommendData recommend;
    private GoodsGraphicData graphic;
    private GoodsHotSaleData hotSale;
    /**
     * Module entries use the home page's HomePickData type.
     */
    private List<HomePickData> modules;

    public String getShopId() {
        return shopId;
    }

    public GoodsDetailTopPicData getTopPic() {
        return topPic;
    }

    public GoodsDetailLabData getLab() {
        return lab;
    }

    public GoodsCommodityData getCommodity() {
        return commodity;
    }

    public GoodsStoreData getStore() {
        return store;
    }

    public GoodsRecommendData getRecommend() {
        return recommend;
    }

    public GoodsGraphicData getGraphic() {
        return graphic;
    }

    public GoodsHotSaleData getHotSale() {
        return hotSale;
    }

    public List<HomePickData> getModules() {
        return modules;
    }
}
