/*
 * Renders one "jigsaw" home module as a staggered grid of banner images. The view inflates its
 * layout and binds its fields in the constructor, and it must be created with an Activity context
 * because that context is cast to Activity. bindData parses the module's JSON into MTopBannerData.
 * Only when that data has banner items does it install a layout manager, adapter and click
 * handler. A click records a tracking event and then routes through JumpRouter, using the
 * application context for tracking and the Activity for navigation. setBackgroundColor paints the
 * inner root instead of the frame.
 */
package com.dalvotra.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.dalvotra.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dalvotra.shoppingguide.util.analytics.event.track.TrackEvent;
import com.dalvotra.shoppingguide.util.analytics.event.track.TrackUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youhuidaojia.shoppingguide.app1149302.R;

import java.util.Properties;

/**
 *
 * 拼图模块 - 样式2
 *
 */
public class JigsawPuzzleStyle2View extends FrameLayout{

    // Widget
    @Bind(com.umeng.R.id.root) LinearLayout root;
    @Bind(R.id.recycerview) RecyclerView recyclerView;

    // Component
    private Activity activity;
    /**
     * Application context, used for the adapter and for tracking calls, so neither holds a
     * reference to the Activity.
     */
    private Context context;

    // Val
    private HomePickData pickData;
    private MTopBannerData bannerData;
    /**
     * Added only on the first bind that has items; later binds reuse it, so it keeps the span
     * count from that first bind.
     */
    private GridSpacingItemDecoration spacingDecoration;
    private String moduleTitle, moduleJson;
    private int position,spanCount;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context,null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview,this,true);
        // Must come after the inflate with attach set to true, since binding searches this view's
        // children for root and recycerview.
        ButterKnife.bind(this);
        context = getContext().getApplicationContext();
        // Throws ClassCastException when the view is built with a non-Activity context, for
        // example the application context.
        activity = (Activity)getContext();
    }

    /**
     * spanCount must be at least 1 once items exist, because StaggeredGridLayoutManager rejects
     * smaller counts. When the parsed data has no items, the recycler view keeps whatever it
     * showed before.
     */
    public void bindData(final HomePickData pickData,int spanCount) {
        this.spanCount = spanCount;
        this.pickData = pickData;
        // Any exception here clears bannerData, so nothing is set up from an earlier bind.
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleJson = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            // Gson returns null for null JSON and throws on malformed JSON; the catch below
            // handles the throw.
            bannerData = gson.fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            bannerData = null;
        }
        if (bannerData != null && bannerData.getBannerItemList() != null && !bannerData.getBannerItemList().isEmpty()) {
            // A new manager and adapter are created on every bind that has items, which replaces
            // the previous ones.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            DetailsStillsAdapter adapter = new DetailsStillsAdapter(context);
            recyclerView.setAdapter(adapter);
            // The null check keeps repeated binds from stacking spacing decorations, each of which
            // would add its own offsets.
            if (spacingDecoration == null) {
                spacingDecoration = new GridSpacingItemDecoration(this.spanCount, 0, true);
                recyclerView.addItemDecoration(spacingDecoration);
            }
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(true);
            // The adapter receives the whole pick data together with the span count, not the
            // parsed bannerData.
            adapter.setPickData(pickData,this.spanCount);
            adapter.setOnItemClickListener(new DetailsStillsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MTopBannerData.BannerItem item, int position) {
                    JumpBean jumpBean = item.getJumpBean();
                    if (jumpBean != null) {
                        // 统计
                        int jump_type = jumpBean.getJump_type();
                        TrackEvent trackEvent = new TrackEvent();
                        trackEvent.setAction("click");
                        trackEvent.setEventName("首页轮播banner" + (position + 1));
                        trackEvent.setEventPath("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        // Jump type 1 is tracked as "goods" with the jump value under "gid". Every
                        // other type is "normal" and takes the properties returned by
                        // TrackUtil.putJumpProperties, which replace the local object.
                        if (jump_type == 1) {
                            trackEvent.setEventType("goods");
                            properties.put("gid", jumpBean.getJump_value());
                        } else {
                            trackEvent.setEventType("normal");
                            properties = TrackUtil.putJumpProperties(properties, jumpBean);
                        }
                        trackEvent.setProperties(properties);
                        TrackUtil.onEvent(context, trackEvent.getAction(), trackEvent.getEventName(),
                                trackEvent.getEventPath(), trackEvent.getEventType(), trackEvent.getProperties());
                        // The ref is built from the same path and name that were just tracked, so
                        // the routed page receives the same source labels as the event.
                        String ref = TrackUtil.buildRef(false, trackEvent.getEventPath(), trackEvent.getEventName());
                        com.dalvotra.shoppingguide.util.route.jump.JumpRouter.jump(activity, jumpBean, ref);
                    }
                }
            });
        }

    }

    @Override
    public void setBackgroundColor(int color) {
        // Redirects the background to root, which exists once the constructor has bound the views.
        root.setBackgroundColor(color);
    }
}
