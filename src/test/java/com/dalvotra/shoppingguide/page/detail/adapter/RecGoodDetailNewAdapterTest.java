/*
 * Checks RecGoodDetailNewAdapter on its own. Each module type must map to its view holder and show
 * its section of a fixed detail JSON. Coupon styles, per-module span counts, listeners and
 * visibility flags must act as set. Rows sit in a real RecyclerView, and h4000dp keeps every row
 * laid out so that findViewHolderForAdapterPosition finds them.
 */
package com.dalvotra.shoppingguide.page.detail.adapter;

import static com.dalvotra.shoppingguide.Ui.json;
import static com.dalvotra.shoppingguide.Ui.urlOf;
import static com.dalvotra.shoppingguide.page.index.personal.components.ComponentsTest.BANNERS;
import static com.dalvotra.shoppingguide.page.index.personal.components.ComponentsTest.pick;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotra.shoppingguide.Ui;
import com.dalvotra.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.dalvotra.shoppingguide.page.detail.adapter.vh.*;
import com.dalvotra.shoppingguide.page.detail.base.GoodsBaseData;
import com.dalvotra.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick.*;
import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.youhuidaojia.shoppingguide.app1149302.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class RecGoodDetailNewAdapterTest {
    /**
     * Gson accepts the bare names and single quotes leniently. The data gives two top pictures,
     * two labels, one recommended good, one graphic picture and two hot-sale goods.
     */
    static final String DETAIL = "{shopId:'s1',topPic:{pics:['http://127.0.0.1:1/t1','http://127.0.0.1:1/t2']},"
            + "lab:{labels:['包邮','新品']},commodity:{title:'T',desc:'D',price:'9.9',originalPrice:'19.9',couponAmount:'10'},"
            + "store:{shopName:'Shop'},recommend:{goodsList:[{id:'r1',title:'R1',price:'1'}]},"
            + "graphic:{picList:[{pic:'http://127.0.0.1:1/d1'}]},hotSale:{goodsList:[{title:'H1',price:'2'},{title:'H2',price:'3'}]}}";

    private final Activity activity = Ui.activity();
    /**
     * Each test gets a new activity and an adapter built from the parsed DETAIL, with "g1" and
     * null for two section arguments.
     */
    private final RecGoodDetailNewAdapter adapter = adapter(json(DETAIL, GoodsDetailNewBean.class));
    /**
     * Set by show, so row, text and items work only after a show call.
     */
    private RecyclerView list;

    private RecGoodDetailNewAdapter adapter(GoodsDetailNewBean b) {
        return new RecGoodDetailNewAdapter(activity, "g1", new GoodsBaseData(), b.getTopPic(), b.getLab(), b.getCommodity(),
                b.getStore(), b.getRecommend(), b.getGraphic(), b.getHotSale(), null, null, b.getShopId(), b);
    }

    private void show(HomePickData... modules) {
        // The modules are set before the adapter is attached, so the first layout already has
        // them.
        adapter.setModules(Arrays.asList(modules));
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        Ui.show(activity, list);
    }

    private void show(int... types) {
        HomePickData[] modules = new HomePickData[types.length];
        for (int i = 0; i < types.length; i++) {
            // Type 10 rows get a picture JSON and every other row gets the shared BANNERS data,
            // each with id m followed by its index.
            modules[i] = pick(types[i], "m" + i, types[i] == 10 ? "{pic:'http://127.0.0.1:1/d1'}" : BANNERS);
        }
        show(modules);
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private int items(int position) {
        // Counts the items of a row's nested list, such as the top pictures or the banners.
        return ((RecyclerView) row(position).findViewById(R.id.recycerview)).getAdapter().getItemCount();
    }

    @Test
    public void everyTypeGetsItsHolderShowingItsSection() throws Exception {
        // For types 0 to 16 the position equals the type. Type 20 sits at 17, and -1 and 99 at 18
        // and 19 show that unknown types fall back to the empty placeholder.
        show(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 20, -1, 99);
        Class<?>[] holders = {GoodsDetailModule0TopGoodsPic.class, GoodsDetailModule1GoodsLab.class,
                ModuleCommodityPriceVH.class, ModuleCommodityTitleVH.class, ModuleCommodityCouponVH.class,
                ModuleCommodityIntroduceVH.class, GoodsDetailModuleCommonts.class, GoodsDetailModule3GoodsStore.class,
                GoodsDetailModule4Recommend.class, GoodsDetailModule5Graphic1Title.class, GoodsDetailModule5Graphic2.class,
                GoodsDetailModule6HotSale1Title.class, GoodsDetailModule6HotSale2.class, HomeModuleBannerFixVH.class,
                HomeModuleJigsawPuzzleStyle2VH2.class, HomeModuleJigsawPuzzleStyle3VH.class,
                HomeModuleJigsawPuzzleStyle4VH.class, ModuleDetailRightVH.class, ModuleEmptyPlaceVH.class,
                ModuleEmptyPlaceVH.class};
        for (int i = 0; i < holders.length; i++) {
            assertEquals(holders[i], list.findViewHolderForAdapterPosition(i).getClass());
        }
        // The two top pictures from DETAIL.
        assertEquals(2, items(0));
        // The two labels are joined with two spaces.
        assertEquals("包邮  新品", text(1, R.id.tv_label));
        assertEquals("¥9.9", text(2, R.id.tv_price));
        assertEquals("原价 ¥19.9", text(2, R.id.tv_original_price));
        assertEquals("T", text(3, R.id.tv_title));
        assertEquals("10元优惠券", text(4, R.id.tv_coupon));
        assertEquals("D", text(5, R.id.tv_desc));
        // No comment data was given, so the count shows 0.
        assertEquals("评论(0)", text(6, R.id.tv_count));
        assertEquals("Shop", text(7, R.id.tv_title));
        assertEquals(1, items(8));
        assertEquals(View.VISIBLE, row(9).getVisibility());
        assertEquals("http://127.0.0.1:1/d1", urlOf(row(10).findViewById(R.id.img1)));
        // Position 12 holds the two hot-sale goods; its title row at 11 is checked only for its
        // holder class.
        assertEquals(2, items(12));
        // Types 13 and 14 each expect four items from BANNERS.
        assertEquals(4, items(13));
        assertEquals(4, items(14));
        // Jigsaw styles 3 and 4 expect the p3 and p4 URLs from BANNERS in img3 and img4.
        assertEquals("http://127.0.0.1:1/p3", urlOf(row(15).findViewById(R.id.img3)));
        assertEquals("http://127.0.0.1:1/p4", urlOf(row(16).findViewById(R.id.img4)));
    }

    @Test
    public void couponStylesTwoToFiveHaveTheirOwnLayoutOthersTheDefault() {
        // The index is the coupon style: styles 0, 1 and 6 share the default red, and 2 to 5 each
        // have their own colour.
        int[] colours = {0xFFE53935, 0xFFE53935, 0xFFFB8C00, 0xFF8E24AA, 0xFF1E88E5, 0xFF43A047, 0xFFE53935};
        for (int style = 0; style < colours.length; style++) {
            adapter.setCouponStyle(style);
            // A fresh holder is created for each style, with a FrameLayout as parent.
            View coupon = adapter.onCreateViewHolder(new FrameLayout(activity), RecGoodDetailNewAdapter.TYPE_COUPON)
                    .itemView.findViewById(R.id.tv_coupon);
            assertEquals("style " + style, colours[style], ((ColorDrawable) coupon.getBackground()).getColor());
        }
    }

    @Test
    public void graphicRowsShowThePictureOfTheirOwnJsonAndHideWithoutOne() throws Exception {
        // Each type 10 row parses its own module JSON, and a null JSON hides the row.
        show(pick(10, "a", "{pic:'http://127.0.0.1:1/a'}"), pick(10, "b", "{pic:'http://127.0.0.1:1/b'}"), pick(10, "c", null));
        // The row's item view is itself the ImageView.
        assertEquals("http://127.0.0.1:1/a", urlOf((ImageView) row(0)));
        assertEquals("http://127.0.0.1:1/b", urlOf((ImageView) row(1)));
        assertEquals(View.GONE, row(2).getVisibility());
    }

    @Test
    public void jigsawStyle2ColumnsComeFromTheStoredIndexWithFourForNoneOrZero() {
        // Indexes are stored by module id; the module "none" has no index.
        adapter.putModuleIndex("zero", 0);
        adapter.putModuleIndex("two", 2);
        show(pick(14, "none", BANNERS), pick(14, "zero", BANNERS), pick(14, "two", BANNERS));
        // No stored index and 0 both give four columns, and 2 gives two.
        int[] spans = {4, 4, 2};
        for (int i = 0; i < spans.length; i++) {
            RecyclerView grid = row(i).findViewById(R.id.recycerview);
            assertEquals(spans[i], ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void commentsRefreshTapReachesTheCurrentListener() {
        AtomicInteger first = new AtomicInteger(), second = new AtomicInteger();
        adapter.setListener(first::incrementAndGet);
        show(6);
        row(0).findViewById(R.id.tv_refresh).performClick();
        // The second tap reaches the new listener without a rebind, so the listener is looked up
        // when tapped.
        adapter.setListener(second::incrementAndGet);
        row(0).findViewById(R.id.tv_refresh).performClick();
        assertEquals(1, first.get());
        assertEquals(1, second.get());
    }

    @Test
    public void rightButtonTapReachesTheListenerAndDoesNothingWithoutOne() {
        show(20);
        // A tap with no listener set must not throw.
        row(0).findViewById(R.id.btn_share).performClick();
        AtomicInteger taps = new AtomicInteger();
        adapter.setDetailRightListener(taps::incrementAndGet);
        // refresh followed by idle rebinds the row before the listener is tried.
        adapter.refresh();
        Ui.idle();
        row(0).findViewById(R.id.btn_share).performClick();
        assertEquals(1, taps.get());
    }

    @Test
    public void setVisibleFalseHidesSectionsAndTitleFlagWaitsForTheNextBind() {
        show(0, 1, 2, 3, 4, 5, 6, 7, 8);
        // The change shows after idle, hiding all nine section rows.
        adapter.setVisible(false);
        Ui.idle();
        for (int i = 0; i < 9; i++) {
            assertEquals("row " + i, View.GONE, row(i).getVisibility());
        }
        adapter.setVisible(true);
        Ui.idle();
        // The title flag changes nothing until the next bind, which refresh and idle bring. Then
        // only the title row at 3 hides, and the price row stays.
        adapter.setShowCommodityTitle(false);
        assertEquals(View.VISIBLE, row(3).getVisibility());
        adapter.refresh();
        Ui.idle();
        assertEquals(View.GONE, row(3).getVisibility());
        assertEquals(View.VISIBLE, row(2).getVisibility());
    }
}
