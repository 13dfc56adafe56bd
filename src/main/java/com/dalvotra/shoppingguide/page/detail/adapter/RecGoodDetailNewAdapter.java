/*
 * Backs a goods detail screen with a RecyclerView adapter whose rows come from a list of
 * HomePickData modules. Each module's moduleType becomes the row's view type. onCreateViewHolder
 * maps that type to a layout and a holder class, and onBindViewHolder picks the branch by holder
 * class. Most holders are filled from section data fields that are set in the constructor and
 * replaced later by setters that rebind every row. The home-style banner and jigsaw holders, and
 * the graphic image rows, are filled from the module entry itself. setModules and setPriceLayout
 * do not notify, so a refresh or another notifying setter must follow them before the change
 * shows.
 */
package com.dalvotra.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotra.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.dalvotra.shoppingguide.page.detail.data.GoodsCommodityData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsDetailLabData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsDetailTopPicData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsGraphicData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsHotSaleData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsRecommendData;
import com.dalvotra.shoppingguide.page.detail.data.GoodsStoreData;
import com.dalvotra.shoppingguide.page.detail.bean.DetailPicBean;
import com.dalvotra.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.dalvotra.shoppingguide.page.detail.base.GoodsBaseData;
import com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.youhuidaojia.shoppingguide.app1149302.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per entry in moduleList. Detail holders read the shared section fields, so several rows
 * of the same type show the same data.
 */
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed into most bind calls. setVisible changes it and rebinds all rows.
     */
    private boolean visible = true;

    /**
     * View type constants. These must equal the moduleType values carried by the modules, because
     * getItemViewType returns that value unchanged.
     */
    public static final int TYPE_TOP_GOODS_PIC      = 0;//商品主图和轮播图
    public static final int TYPE_GOODS_LAB          = 1;//商品标签
    public static final int TYPE_PRICE              = 2;//商品价格信息
    public static final int TYPE_TITLE              = 3;//商品标题信息
    public static final int TYPE_COUPON             = 4;//优惠券信息
    public static final int TYPE_INTRODUCE          = 5;//商品介绍信息
    public static final int TYPE_COMMENTS           = 6;//评论信息
    public static final int TYPE_STORE              = 7;//店铺信息
    public static final int TYPE_RECOMMEND          = 8;//推荐信息
    public static final int TYPE_GRAPHIC_1_TITLE    = 9;
    public static final int TYPE_GRAPHIC_2         = 10;
    public static final int TYPE_HOT_SALE_1_TITLE  = 11;
    public static final int TYPE_HOT_SALE_2        = 12;

    /**
     * Types 13 to 16 reuse holders from the home page. Their content comes from the module's own
     * HomePickData, not from the section fields.
     */
    public static final int TYPE_BANNER_FIX         = 13;//首页动态模块2（轮播广告样式）
    public static final int TYPE_JIGSAW_STYLE2      = 14;//首页动态模块2（拼图广告样式）
    public static final int TYPE_JIGSAW_STYLE3      = 15;//首页动态模块2（拼图广告样式）
    public static final int TYPE_JIGSAW_STYLE4      = 16;//首页动态模块2（拼图广告样式）

    /**
     * Types 17 to 19 have no branch, so a module with one of them is created as the empty
     * placeholder row.
     */
    public static final int TYPE_DETAIL_RIGHT       = 20;//右侧按钮
    public static final int TYPE_NONE               = -1; //空布局占位

    /**
     * Handed to every holder at creation.
     */
    private Activity activity;
    private Context appContext;

    private String goodsId;
    private String shopId;
    /**
     * Called through the refresh callback that each bind installs on the comments holder. It stays
     * null until setListener is called.
     */
    private CommentsRefreshListener listener;

    /**
     * Given to the price, title, coupon and introduce holders when they are created, not when they
     * are bound.
     */
    private GoodsBaseData goodsBaseData;

    //0.主图和轮播图
    private GoodsDetailTopPicData topPicData;
    //1.商品标签
    private GoodsDetailLabData labData;
    //2.商品描述
    private GoodsCommodityData commodityData;
    //3.商品店铺信息
    private GoodsStoreData storeData;
    //4.商品推荐
    private GoodsRecommendData recommendData;
    //5.商品详情图
    private GoodsGraphicData graphicData;
    /**
     * Cached from graphicData in the constructor and in setGraphicData. Only the graphic title
     * holder receives it.
     */
    private List<DetailPicBean> picList;
    //6.爆款推荐
    private GoodsHotSaleData hotSaleData;
    //7.评论信息
    private CommentIntroResponse commentIntro;
    //8商品问答信息
    private GoodsQuestionResponse goodsQuestion;

    /**
     * Stored by the constructor but not read anywhere in this adapter.
     */
    private GoodsDetailNewBean goodsDetail;

    //优惠券样式
    private int couponStyle;

    /**
     * Only stores references and builds no rows. moduleList stays empty until setModules is
     * called, so getItemCount returns 0 until then.
     */
    public RecGoodDetailNewAdapter(Activity activity, String goodsId, GoodsBaseData goodsBaseData,
                                   GoodsDetailTopPicData topPicData,
                                   GoodsDetailLabData labData,
                                   GoodsCommodityData commodityData,
                                   GoodsStoreData storeData,
                                   GoodsRecommendData recommendData,
                                   GoodsGraphicData graphicData,
                                   GoodsHotSaleData hotSaleData,
                                   CommentIntroResponse commentIntro,
                                   GoodsQuestionResponse goodsQuestion,
                                   String shopId, GoodsDetailNewBean goodsDetail) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.goodsId = goodsId;
        this.shopId = shopId;

        //基础数据
        this.goodsBaseData = goodsBaseData;
        //0.主图和轮播图
        this.topPicData = topPicData;
        //1.商品标签
        this.labData = labData;
        //2.商品描述
        this.commodityData = commodityData;
        //3.商品店铺信息
        this.storeData = storeData;
        //4.商品推荐
        this.recommendData = recommendData;
        //5.商品详情图
        this.graphicData = graphicData;
        // Calls a method on graphicData, so a null graphicData makes the constructor throw
        // NullPointerException.
        this.picList = this.graphicData.getPicList();
        //6.爆款推荐
        this.hotSaleData = hotSaleData;
        //7.评论
        this.commentIntro = commentIntro;
        //8.商品问答信息
        this.goodsQuestion = goodsQuestion;

        this.goodsDetail = goodsDetail;
    }

    /**
     * Row source: position i shows moduleList.get(i). The adapter owns this list and fills it only
     * through setModules.
     */
    private List<HomePickData> moduleList = new ArrayList<>();
    /**
     * Maps a module id to an int that each holder reads in its own way. The banner holder receives
     * it as a bind argument, and the style-2 jigsaw holder uses it as its column count.
     */
    private Map<String, Integer> moduleIndexMap = new HashMap<>();

    /**
     * Forwarded to the title holder on every bind.
     */
    private boolean showCommodityTitle = true;
    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * affect the rows. A null argument leaves zero rows. Call refresh afterwards, because no
     * notify happens here.
     */
    public void setModules(List<HomePickData> moduleList) {
        this.moduleList.clear();
        if (moduleList != null) {
            this.moduleList.addAll(moduleList);
        }
    }

    /**
     * Coupon holders that already exist keep the layout they were inflated with. A new style only
     * takes effect for coupon holders created after this call.
     */
    public void setCouponStyle(int couponStyle) {
        this.couponStyle = couponStyle;
    }

    @Override
    public int getItemViewType(int position) {
        // Throws IndexOutOfBoundsException for a position outside moduleList.
        return moduleList.get(position).getModuleType();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Lets the owner react when the comments module asks for a refresh.
     */
    public interface CommentsRefreshListener {
        void onRefresh();
    }

    public void setListener(CommentsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // Logs each holder creation together with its view type.
        com.dtk.lib_base.log.LogUtil.print("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        RecyclerView.ViewHolder holder = null;
        //首页动态模块2（轮播广告样式）
        if (viewType == TYPE_BANNER_FIX) {
            // Inflates with no parent, so the XML root's layout_ attributes are not applied and
            // the layout manager supplies default layout params. Every branch below does the same.
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_index_home_pick_modules_banner_fix, null);
            holder = new HomeModuleBannerFixVH(v, activity);
        } else if (viewType == TYPE_JIGSAW_STYLE2) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            holder = new HomeModuleJigsawPuzzleStyle2VH2(v, activity);
        } else if (viewType == TYPE_JIGSAW_STYLE3) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            holder = new HomeModuleJigsawPuzzleStyle3VH(v, activity);
        } else if (viewType == TYPE_JIGSAW_STYLE4) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            holder = new HomeModuleJigsawPuzzleStyle4VH(v, activity);
        } else if (viewType == TYPE_TOP_GOODS_PIC) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_0_top_goods_pic, null);
            holder = new GoodsDetailModule0TopGoodsPic(v, activity);
        } else if (viewType == TYPE_GOODS_LAB) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_1_top_lab, null);
            holder = new GoodsDetailModule1GoodsLab(v, activity);
        } else if (viewType == TYPE_PRICE) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_price, null);
            // The price, title, coupon and introduce holders keep goodsBaseData from creation
            // onward.
            holder = new ModuleCommodityPriceVH(v, activity, goodsBaseData);
        } else if (viewType == TYPE_TITLE) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_title, null);
            holder = new ModuleCommodityTitleVH(v, activity, goodsBaseData);
        } else if (viewType == TYPE_DETAIL_RIGHT) {
            View v = View.inflate(viewGroup.getContext(), R.layout.detail_layout_right, null);
            holder = new ModuleDetailRightVH(v, activity);
        } else if (viewType == TYPE_COUPON) {
            // Styles 2 to 5 each have their own layout. Any other value falls to the default
            // layout, including the unset value 0; for example, couponStyle 0 inflates
            // layout_module_commodity_coupon. Every branch passes the style on to the holder as
            // well.
            if (couponStyle == 2) {
                View v = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon2, null);
                holder = new ModuleCommodityCouponVH(v, activity, goodsBaseData, couponStyle);
            } else if (couponStyle == 3) {
                View v = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon3, null);
                holder = new ModuleCommodityCouponVH(v, activity, goodsBaseData, couponStyle);
            } else if (couponStyle == 4) {
                View v = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon4, null);
                holder = new ModuleCommodityCouponVH(v, activity, goodsBaseData, couponStyle);
            } else if (couponStyle == 5) {
                View v = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon5, null);
                holder = new ModuleCommodityCouponVH(v, activity, goodsBaseData, couponStyle);
            } else {
                View v = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon, null);
                holder = new ModuleCommodityCouponVH(v, activity, goodsBaseData, couponStyle);
            }
        } else if (viewType == TYPE_INTRODUCE) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_introduce, null);
            holder = new ModuleCommodityIntroduceVH(v, activity, goodsBaseData);
        } else if (viewType == TYPE_COMMENTS) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_goods_details_comments_module, null);
            // The comments holder is given the goods and shop ids at creation.
            holder = new GoodsDetailModuleCommonts(v, activity, goodsId, shopId);
        } else if (viewType == TYPE_STORE) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_3_top_goods_store, null);
            holder = new GoodsDetailModule3GoodsStore(v, activity);
        } else if (viewType == TYPE_RECOMMEND) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal, null);
            holder = new GoodsDetailModule4Recommend(v, activity);
        } else if (viewType == TYPE_GRAPHIC_1_TITLE) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_5_graphic_1_title, null);
            holder = new GoodsDetailModule5Graphic1Title(v, activity);
        } else if (viewType == TYPE_GRAPHIC_2) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_5_graphic_2, null);
            holder = new GoodsDetailModule5Graphic2(v, activity);
        } else if (viewType == TYPE_HOT_SALE_1_TITLE) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_1_title, null);
            holder = new GoodsDetailModule6HotSale1Title(v, activity);
        } else if (viewType == TYPE_HOT_SALE_2) {
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_2, null);
            holder = new GoodsDetailModule6HotSale2(v, activity);
        } else {
            // Fallback for every type without a branch, including TYPE_NONE (-1), so an unknown
            // moduleType still produces a row.
            View v = View.inflate(viewGroup.getContext(), R.layout.layout_status_empty_holder, null);
            holder = new ModuleEmptyPlaceVH(v, activity);
        }

        return holder;
    }
    /**
     * Clears every id-to-value entry. Rows bound after this call see null from the map until
     * putModuleIndex fills it again.
     */
    public void clearModuleIndexes() {
        this.moduleIndexMap.clear();
    }

    /**
     * Putting the same module id twice overwrites its earlier value.
     */
    public void putModuleIndex(String moduleId, int index) {
        this.moduleIndexMap.put(moduleId, index);
    }

    public void setShowCommodityTitle(boolean showCommodityTitle) {
        this.showCommodityTitle = showCommodityTitle;
    }

    /**
     * Values are stored and applied to the price holder on its next bind. This method does not
     * trigger that bind.
     */
    public void setPriceLayout(int priceLayoutId, int priceStyle, int priceShareStatus) {
        this.priceLayoutId = priceLayoutId;
        this.priceStyle = priceStyle;
        this.priceShareStatus = priceShareStatus;
    }

    /**
     * Defaults of 1 are used until setPriceLayout is called.
     */
    private int priceLayoutId = 1;
    private int priceStyle = 1;
    private int priceShareStatus = 1;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Used as the index into moduleList for the rows that read their own module data.
        final int moduleIndex = holder.getAdapterPosition();
        // The branch is chosen by holder class. Rows whose type had no branch in
        // onCreateViewHolder get the placeholder holder, which matches no branch here and is left
        // unbound.
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {
            ((GoodsDetailModule0TopGoodsPic)holder).bind(topPicData, visible);
        } else if (holder instanceof GoodsDetailModule1GoodsLab) {
            ((GoodsDetailModule1GoodsLab)holder).bind(labData, visible);
        } else if (holder instanceof ModuleCommodityPriceVH) {
            ModuleCommodityPriceVH moduleCommodityPriceVH = (ModuleCommodityPriceVH)holder;
            // Applied before bind on every binding, so a recycled price holder picks up the latest
            // layout settings.
            moduleCommodityPriceVH.setPriceLayout(priceLayoutId, priceStyle, priceShareStatus);
            moduleCommodityPriceVH.bind(commodityData, visible);
        } else if (holder instanceof ModuleCommodityTitleVH) {
            ((ModuleCommodityTitleVH)holder).bind(commodityData, visible, showCommodityTitle);
        } else if (holder instanceof ModuleCommodityIntroduceVH) {
            ((ModuleCommodityIntroduceVH)holder).bind(commodityData, visible);
        } else if (holder instanceof ModuleCommodityCouponVH) {
            ((ModuleCommodityCouponVH)holder).bind(commodityData, visible);
        } else if (holder instanceof HomeModuleBannerFixVH) {//首页动态模块2（轮播广告样式）
            // Banner content comes from this row's module entry.
            HomePickData homePickData = moduleList.get(moduleIndex);
            HomeModuleBannerFixVH vh = (HomeModuleBannerFixVH)holder;
            //动态设置各vh的moduleId
            vh.setModuleId(-1);
            // The third argument is the value stored for this module's id, or null when
            // putModuleIndex was never called for it.
            vh.bind(homePickData, moduleIndex, moduleIndexMap.get(homePickData.getModuleId()));
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {//首页动态模块2（拼图广告样式）
            HomePickData homePickData = moduleList.get(moduleIndex);
            HomeModuleJigsawPuzzleStyle2VH2 vh = (HomeModuleJigsawPuzzleStyle2VH2)holder;
            //动态设置列数
            int spanCount = 4;
            try {
                spanCount = moduleIndexMap.get(homePickData.getModuleId());
            } catch (Exception e) {
                //无对应索引时使用默认值
            }
            if (spanCount == 0) {
                spanCount = 4;
            }
            vh.bind(homePickData, spanCount);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {//首页动态模块2（拼图广告样式）
            // Style-3 and style-4 jigsaw rows get only their module entry and row index, not a map
            // value.
            HomePickData homePickData = moduleList.get(moduleIndex);
            HomeModuleJigsawPuzzleStyle3VH vh = (HomeModuleJigsawPuzzleStyle3VH)holder;
            //动态设置各vh的moduleId
            vh.setModuleId(-1);
            vh.bind(homePickData, moduleIndex);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {//首页动态模块2（拼图广告样式）
            HomePickData homePickData = moduleList.get(moduleIndex);
            HomeModuleJigsawPuzzleStyle4VH vh = (HomeModuleJigsawPuzzleStyle4VH)holder;
            //动态设置各vh的moduleId
            vh.setModuleId(-1);
            vh.bind(homePickData, moduleIndex);
        } else if (holder instanceof GoodsDetailModuleCommonts) {
            GoodsDetailModuleCommonts moduleComments = (GoodsDetailModuleCommonts)holder;
            // The lambda reads the listener field when it runs, not when it is bound. A listener
            // set after binding is therefore still reached, and a null listener is skipped.
            moduleComments.setRefreshCallback(() -> {
                if(null != listener){
                    listener.onRefresh();
                }
            });
            moduleComments.bind(commentIntro, visible);
        } else if (holder instanceof GoodsDetailModule3GoodsStore) {
            ((GoodsDetailModule3GoodsStore)holder).bind(storeData, visible);
        } else if (holder instanceof GoodsDetailModule4Recommend) {
            ((GoodsDetailModule4Recommend)holder).bind(recommendData, visible);
        } else if (holder instanceof GoodsDetailModule5Graphic1Title) {
            ((GoodsDetailModule5Graphic1Title)holder).bind(picList);
        } else if (holder instanceof GoodsDetailModule5Graphic2) {
            // Each graphic image row parses its own module JSON into a DetailPicBean on every
            // bind. A new Gson instance is built each time.
            DetailPicBean detailPicBean = new com.google.gson.Gson().fromJson(moduleList.get(moduleIndex).getModuleDataJsonStr(), new com.google.gson.reflect.TypeToken<DetailPicBean>(){}.getType());
            ((GoodsDetailModule5Graphic2)holder).bind(detailPicBean);
        } else if (holder instanceof GoodsDetailModule6HotSale1Title) {
            ((GoodsDetailModule6HotSale1Title)holder).bind();
        } else if (holder instanceof GoodsDetailModule6HotSale2) {
            ((GoodsDetailModule6HotSale2)holder).bind(hotSaleData);
        } else if (holder instanceof ModuleDetailRightVH) {
            ((ModuleDetailRightVH)holder).bind(commodityData, detailRightListener);
        }
    }

    @Override
    public int getItemCount() {
        // One row per module, so the count is 0 until setModules gets a non-empty list.
        return moduleList.size();
    }

    /**
     * Rebinds every row. This is the way to show changes from setModules, setPriceLayout,
     * setGraphicData or the module index map.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    //0.顶部图
    public void replaceTopPicData(GoodsDetailTopPicData topPicData) {
        this.topPicData = topPicData;
        notifyDataSetChanged();
    }

    /**
     * Replaces the tag data and rebinds all rows.
     */
    public void setGoodsLabData(GoodsDetailLabData labData) {
        this.labData = labData;
        notifyDataSetChanged();
    }

    /**
     * This one object feeds the price, title, introduce, coupon and right-side rows, so all of
     * them change together.
     */
    public void setCommodityData(GoodsCommodityData commodityData) {
        this.commodityData = commodityData;
        notifyDataSetChanged();
    }

    /**
     * Replaces the comment data and rebinds all rows, including each comments row.
     */
    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        notifyDataSetChanged();
    }

    /**
     * Replaces the store data and rebinds all rows.
     */
    public void setStoreData(GoodsStoreData storeData) {
        this.storeData = storeData;
        notifyDataSetChanged();
    }

    /**
     * Re-caches picList but does not notify, so the graphic title row keeps its old images until a
     * rebind. A null argument throws NullPointerException.
     */
    public void setGraphicData(GoodsGraphicData graphicData) {
        this.graphicData = graphicData;
        this.picList = this.graphicData.getPicList();
    }

    /**
     * notifyItemChanged(4) targets adapter position 4 whichever module sits there. The
     * notifyDataSetChanged after it rebinds every row, and that is when the recommend and hot sale
     * rows read both new values.
     */
    public void setRecommendAndHotSale(GoodsRecommendData recommendData, GoodsHotSaleData hotSaleData) {
        this.recommendData = recommendData;
        notifyItemChanged(4);
        this.hotSaleData = hotSaleData;
        notifyDataSetChanged();
    }

    /**
     * Flips the flag that most detail holders receive, then rebinds all rows.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    /**
     * Does the same as replaceTopPicData: it replaces the top picture data and rebinds all rows.
     */
    public void updateTopPicData(GoodsDetailTopPicData topPicData) {
        this.topPicData = topPicData;
        notifyDataSetChanged();
    }

    /**
     * Callback that the right-side holder receives on bind.
     */
    public interface DetailRightListener {
        void onDetailRightAction();
    }

    /**
     * Null until setDetailRightListener is called. Null is then passed to the right-side holder as
     * is.
     */
    private DetailRightListener detailRightListener;

    public void setDetailRightListener(DetailRightListener detailRightListener) {
        this.detailRightListener = detailRightListener;
    }
}
