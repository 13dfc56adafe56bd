/*
 * Robolectric tests that bind banner JSON into the three jigsaw banner views and a tool list into
 * HotProxyAreaView, then check what each shows and what a tap does. pick wraps one module's data
 * JSON into a HomePickData. assertTapTrackedAndRouted clicks a view and checks both the first line
 * logged under LogUtil.TAG and the next activity started from the shared activity. Its
 * expectations are derived only from the banner number, so they rely on BANNERS keeping odd
 * banners as goods jumps and even ones as link jumps.
 */
package com.dalvotra.shoppingguide.page.index.personal.components;

import static com.dalvotra.shoppingguide.Ui.json;
import static com.dalvotra.shoppingguide.Ui.show;
import static com.dalvotra.shoppingguide.Ui.urlOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotra.shoppingguide.Ui;
import com.dalvotra.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youhuidaojia.shoppingguide.app1149302.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    /** Four banners: odd ones open goods g1, g3; even ones open links. */
    public static final String BANNERS = "{bannerItemList:["
            + "{bannerImgUrl:'http://127.0.0.1:1/p1',jumpBean:{jump_type:1,jump_value:'g1'}},"
            + "{bannerImgUrl:'http://127.0.0.1:1/p2',jumpBean:{jump_type:2,jump_value:'http://127.0.0.1:1/l2'}},"
            + "{bannerImgUrl:'http://127.0.0.1:1/p3',jumpBean:{jump_type:1,jump_value:'g3'}},"
            + "{bannerImgUrl:'http://127.0.0.1:1/p4',jumpBean:{jump_type:3,jump_value:'http://127.0.0.1:1/l4'}}]}";

    /**
     * All views in every test are shown in this one activity, and tap routing is read back from
     * its shadow.
     */
    private final Activity activity = Ui.activity();

    /**
     * moduleDataJsonStr holds a string, so dataJson is passed through Gson.toJson to become a
     * quoted, escaped JSON string literal rather than a nested object.
     */
    public static HomePickData pick(int type, String moduleId, String dataJson) {
        return json("{moduleType:" + type + ",moduleId:'" + moduleId + "',moduleDataJsonStr:"
                + new Gson().toJson(dataJson) + "}", HomePickData.class);
    }

    /** Taps the view, then checks the logged event and the started activity. */
    private void assertTapTrackedAndRouted(View view, int banner) {
        // Clearing the log first makes entry 0 this tap's event rather than one left over from an
        // earlier bind or tap.
        ShadowLog.clear();
        view.performClick();
        String log = ShadowLog.getLogsForTag(LogUtil.TAG).get(0).msg;
        // This pops the oldest unread started intent, so each tap must start exactly one activity
        // for later checks to line up.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(log, log.startsWith("track click 首页轮播banner" + banner + " 首页/首页顶部分类1 "));
        // Odd banners are goods jumps. For banner 3 the log must end with " goods {gid=g3}", and
        // the intent must carry goods_id g3 and a ref path ending in banner3.
        if (banner % 2 == 1) {
            assertTrue(log, log.endsWith(" goods {gid=g" + banner + "}"));
            assertEquals(GoodsDetailNewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("g" + banner, started.getStringExtra("goods_id"));
            assertEquals("首页/首页顶部分类1/首页轮播banner" + banner, started.getStringExtra("ref"));
        } else {
            // Even banners are link jumps. Banner 2 expects jump_type=2 and /l2, and banner 4
            // expects jump_type=3 and /l4.
            assertTrue(log, log.contains(" normal {") && log.contains("jump_type=" + (banner / 2 + 1))
                    && log.contains("jump_value=http://127.0.0.1:1/l" + banner));
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("http://127.0.0.1:1/l" + banner, started.getDataString());
        }
    }

    @Test
    public void style2ShowsEveryBannerInColumnsAndRoutesTaps() {
        JigsawPuzzleStyle2View view = show(activity, new JigsawPuzzleStyle2View(activity));
        view.bindData(pick(14, "m", BANNERS), 2);
        // Idling lets the RecyclerView lay out, so bound children exist. Four children means all
        // four banners fit on screen at once.
        Ui.idle();
        RecyclerView grid = view.findViewById(R.id.recycerview);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(4, grid.getChildCount());
        // Adapter positions are zero-based, so positions 0 and 1 are banners 1 and 2.
        assertTapTrackedAndRouted(grid.findViewHolderForAdapterPosition(0).itemView, 1);
        assertTapTrackedAndRouted(grid.findViewHolderForAdapterPosition(1).itemView, 2);

        // The colour goes to the inner R.id.root view, and the outer view's own background stays
        // null.
        view.setBackgroundColor(Color.RED);
        assertEquals(Color.RED, ((ColorDrawable) view.findViewById(R.id.root).getBackground()).getColor());
        assertNull(view.getBackground());
    }

    @Test
    public void styles3And4FillTheirSlotsInOrderAndRouteTaps() throws Exception {
        JigsawPuzzleStyle3View view3 = show(activity, new JigsawPuzzleStyle3View(activity));
        // Style 3 fills img1, img2 and img3 with banners 1 to 3 in order, so img2 routes as link
        // banner 2 and img3 as goods banner 3.
        view3.bindData(pick(15, "m", BANNERS), 0);
        assertEquals("http://127.0.0.1:1/p1", urlOf(view3.img1));
        assertEquals("http://127.0.0.1:1/p3", urlOf(view3.img3));
        assertTapTrackedAndRouted(view3.img2, 2);
        assertTapTrackedAndRouted(view3.img3, 3);
        view3.setBackgroundColor(Color.BLUE);
        assertEquals(Color.BLUE, ((ColorDrawable) view3.root.getBackground()).getColor());

        JigsawPuzzleStyle4View view4 = show(activity, new JigsawPuzzleStyle4View(activity));
        // Style 4 has four slots, so img4 takes the fourth banner, p4, and routes as link banner
        // 4.
        view4.bindData(pick(16, "m", BANNERS), 0);
        assertEquals("http://127.0.0.1:1/p4", urlOf(view4.img4));
        assertTapTrackedAndRouted(view4.img1, 1);
        assertTapTrackedAndRouted(view4.img4, 4);
        view4.setBackgroundColor(Color.GREEN);
        assertEquals(Color.GREEN, ((ColorDrawable) view4.root.getBackground()).getColor());
    }

    @Test
    public void hotProxyAreaShowsCellsInOneRowHonoursLockAndReportsTaps() throws Exception {
        HotProxyAreaView view = show(activity, new HotProxyAreaView(activity));
        Type listType = new TypeToken<List<PersonalTkConfigBean>>() {}.getType();
        // The three tools have text t1, no text, and empty text. The expected labels t1, n2 and n3
        // show that text is used when non-empty and the name is used otherwise.
        List<PersonalTkConfigBean> tools = new Gson().fromJson("[{name:'n1',text:'t1'},{name:'n2'},{name:'n3',text:''}]", listType);
        view.setNewData(tools);
        Ui.idle();
        // The span count equals the item count, which keeps every cell in a single row.
        assertEquals(3, ((GridLayoutManager) view.getLayoutManager()).getSpanCount());
        assertEquals("t1", label(view, 0));
        assertEquals("n2", label(view, 1));
        assertEquals("n3", label(view, 2));

        // After locking with two tools, the following setNewData of three is ignored, so both the
        // item count and the span count stay 2.
        view.setNewDataAndLock(tools.subList(0, 2), true);
        view.setNewData(tools);
        Ui.idle();
        assertEquals(2, view.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) view.getLayoutManager()).getSpanCount());
        // Passing false releases the lock, so the next setNewData applies and shows all three
        // tools.
        view.setNewDataAndLock(tools.subList(0, 1), false);
        view.setNewData(tools);
        Ui.idle();
        assertEquals(3, view.getAdapter().getItemCount());

        List<Integer> tapped = new ArrayList<>();
        view.setOnItemClickListener((adapter, cell, position) -> tapped.add(position));
        // The listener receives the adapter position, 1, and getItem(1) is the second tool, n2.
        view.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(List.of(1), tapped);
        assertEquals("n2", view.getItem(1).getName());

        // A cell rebound from a tool with an image to one without drops the image request.
        view.setNewData(new Gson().fromJson("[{name:'n1',img:'http://127.0.0.1:1/i1'}]", listType));
        Ui.idle();
        assertEquals("http://127.0.0.1:1/i1", urlOf(image(view)));
        view.setNewData(new Gson().fromJson("[{name:'n1'}]", listType));
        Ui.idle();
        // Rebinding position 0 from a tool with an image to one without must leave no image URL on
        // the reused ImageView.
        assertNull(urlOf(image(view)));

        // An empty list binds zero items.
        view.setNewData(new ArrayList<>());
        Ui.idle();
        assertEquals(0, view.getAdapter().getItemCount());
    }

    /**
     * Only position 0 is read. This needs a holder at that position, so call it after idling with
     * at least one item bound.
     */
    private static ImageView image(RecyclerView view) {
        return view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView);
    }

    /**
     * Reads the TextView label of the holder at the given position, which must be laid out
     * already.
     */
    private static String label(RecyclerView view, int position) {
        return ((TextView) view.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_label)).getText().toString();
    }
}
