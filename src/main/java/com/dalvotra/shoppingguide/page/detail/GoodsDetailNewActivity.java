/*
 * Shows one product's detail page as a single RecyclerView driven by RecGoodDetailNewAdapter.
 * onCreate reads the goods id from the launching intent and requests goods/detail. Only inside
 * that callback does it build the adapter, register this activity as both its comment-refresh and
 * share listener, and attach it. The comment summary is then fetched separately from
 * goods/comments and pushed into the adapter, and that request repeats whenever the adapter
 * reports a refresh.
 */
package com.dalvotra.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalvotra.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.dalvotra.shoppingguide.page.detail.base.GoodsBaseData;
import com.dalvotra.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.dalvotra.shoppingguide.util.http.ApiClient;
import com.dalvotra.shoppingguide.util.route.jump.JumpRouter;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 商品详情页：goods/detail 给出各区块和模块列表，goods/comments 给出评论概要
 */
public class GoodsDetailNewActivity extends Activity implements RecGoodDetailNewAdapter.CommentsRefreshListener,
        RecGoodDetailNewAdapter.DetailRightListener {
    private String goodsId;
    /**
     * Saved from the detail response so the share action can read the commodity title; stays null
     * until goods/detail has answered.
     */
    private GoodsDetailNewBean goodsDetail;
    /**
     * Null until the detail callback runs, and loadComments writes into it, so comments must not
     * be requested before that point.
     */
    private RecGoodDetailNewAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used in both request URLs and passed on to the adapter.
        goodsId = getIntent().getStringExtra(JumpRouter.EXTRA_GOODS_ID);
        recyclerView = new RecyclerView(this);
        // 行宽铺满列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        setContentView(recyclerView);
        // This callback does all of the page setup; until it runs, the list has no adapter and
        // shows nothing.
        ApiClient.get(this, "goods/detail?goods_id=" + goodsId, GoodsDetailNewBean.class, (GoodsDetailNewBean bean) -> {
            goodsDetail = bean;
            // Each section object from the response goes to the adapter as its own argument, and
            // the whole bean is passed as well.
            adapter = new RecGoodDetailNewAdapter(this, goodsId, new GoodsBaseData(), bean.getTopPic(), bean.getLab(),
                    bean.getCommodity(), bean.getStore(), bean.getRecommend(), bean.getGraphic(), bean.getHotSale(),
                    null, null, bean.getShopId(), bean);
            adapter.setListener(this);
            adapter.setDetailRightListener(this);
            adapter.setModules(bean.getModules());
            recyclerView.setAdapter(adapter);
            // Started only here, after the adapter has been assigned, because the comment callback
            // calls into the adapter.
            loadComments();
        });
    }

    /**
     * Each call sends a fresh request, and its result replaces the adapter's comment summary; it
     * serves both the first load and every refresh tap.
     */
    private void loadComments() {
        ApiClient.get(this, "goods/comments?goods_id=" + goodsId, CommentIntroResponse.class,
                (CommentIntroResponse intro) -> adapter.setCommentIntro(intro));
    }

    @Override
    public void onRefresh() {
        loadComments();
    }

    @Override
    public void onDetailRightAction() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The adapter that triggers this callback exists only after goodsDetail was set, so the
        // title is available by then.
        send.putExtra(Intent.EXTRA_TEXT, goodsDetail.getCommodity().getTitle());
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }
}
