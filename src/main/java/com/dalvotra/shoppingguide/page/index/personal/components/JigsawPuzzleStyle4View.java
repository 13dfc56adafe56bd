/*
 * Renders a four-image "jigsaw" home module in the same way as the three-image style, with one
 * more slot. The constructor inflates the layout and binds root and img1 to img4, and it casts the
 * context to Activity, so the view needs an Activity context. bindData parses the module JSON into
 * MTopBannerData and assigns banner items to the images in order. Each image loads its URL and
 * gets a click handler that tracks the click and then routes through JumpRouter. Items past the
 * fourth are ignored, and slots without an item keep their earlier state.
 */
package com.dalvotra.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.dalvotra.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dalvotra.shoppingguide.util.analytics.event.track.TrackEvent;
import com.dalvotra.shoppingguide.util.analytics.event.track.TrackUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youhuidaojia.shoppingguide.app1149302.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 *
 * 拼图模块 - 样式4
 *
 */
public class JigsawPuzzleStyle4View extends FrameLayout{

    // Component
    private Activity activity;
    /**
     * Application context, passed to the image loader and to tracking; navigation uses the
     * Activity field instead.
     */
    private Context context;

    // Widget
    @Bind(com.umeng.R.id.root) LinearLayout root;
    @Bind(R.id.img1) SuperDraweeView img1;
    @Bind(R.id.img2) SuperDraweeView img2;
    @Bind(R.id.img3) SuperDraweeView img3;
    @Bind(R.id.img4) SuperDraweeView img4;

    // Val
    private HomePickData pickData;
    private MTopBannerData bannerData;
    private String moduleTitle, moduleJson;
    private int position;

    public JigsawPuzzleStyle4View(@NonNull Context context) {
        this(context,null);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4,this,true);
        // Must follow the inflate, because binding looks up the ids among this view's children.
        ButterKnife.bind(this);
        context = getContext().getApplicationContext();
        // A non-Activity context makes this cast throw ClassCastException.
        activity = (Activity) getContext();
    }

    /**
     * position is stored on each bind, but events are numbered by slot index, not by this value.
     */
    public void bindData(final HomePickData pickData, final int position) {
        this.position = position;
        this.pickData = pickData;
        // Any exception here clears bannerData, so nothing is set up from an earlier bind.
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleJson = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            bannerData = gson.fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) { bannerData = null; }
        if (bannerData != null && bannerData.getBannerItemList() != null && !bannerData.getBannerItemList().isEmpty()) {
            // The list order fixes the mapping from item index to view: index 0 goes to img1, up
            // to index 3 for img4.
            List<SuperDraweeView> imgList = new ArrayList<>();
            imgList.add(img1);
            imgList.add(img2);
            imgList.add(img3);
            imgList.add(img4);
            for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
                // Only the first four items are shown; with six items, indexes 4 and 5 are
                // skipped.
                if (i < imgList.size()) {
                    final MTopBannerData.BannerItem item = bannerData.getBannerItemList().get(i);
                    // When fewer than four items arrive, the remaining images are not touched and
                    // keep what an earlier bind loaded.
                    ImageLoader.getInstance(context).loadImage(item.getBannerImgUrl(), imgList.get(i), 0.0F);
                    // Copied into a final local, so each click lambda captures its own slot
                    // number.
                    final int index = i;
                    // The new listener replaces any listener from an earlier bind on the same
                    // image.
                    imgList.get(i).setOnClickListener(view -> {
                        JumpBean jumpBean = item.getJumpBean();
                        if (jumpBean != null) {
                            // 统计
                            int jump_type = jumpBean.getJump_type();
                            TrackEvent trackEvent = new TrackEvent();
                            trackEvent.setAction("click");
                            // Numbers the slots from 1, so img4 is reported as "首页轮播banner4".
                            trackEvent.setEventName("首页轮播banner" + (index + 1));
                            trackEvent.setEventPath("首页/首页顶部分类1");
                            Properties properties = new Properties();
                            // Jump type 1 is tracked as "goods" with "gid" set to the jump value;
                            // any other type is "normal" and uses the properties returned by
                            // TrackUtil.putJumpProperties.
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
                            // The ref is built from the tracked path and name so the destination
                            // receives the same source labels.
                            String ref = TrackUtil.buildRef(false, trackEvent.getEventPath(), trackEvent.getEventName());
                            com.dalvotra.shoppingguide.util.route.jump.JumpRouter.jump(activity, jumpBean, ref);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Redirects the background color to the bound root, which exists once the constructor has
        // run.
        root.setBackgroundColor(color);
    }
}
