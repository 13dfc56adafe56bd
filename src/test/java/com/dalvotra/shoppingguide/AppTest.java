/*
 * Runs PersonalActivity and GoodsDetailNewActivity under Robolectric against a local HTTP server
 * that answers with JSON files from a temporary folder, so each test controls what the app
 * receives by writing files. The h2000dp qualifier makes the screen tall enough for every row to
 * lay out. Ui.await pumps the main looper until ApiClient's background results have been posted
 * and bound.
 */
package com.dalvotra.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotra.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.dalvotra.shoppingguide.page.index.personal.PersonalActivity;
import com.dalvotra.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.sun.net.httpserver.HttpServer;
import com.youhuidaojia.shoppingguide.app1149302.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The two pages as the app starts them, against the API stand-in serving each test's own data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppTest {
    /**
     * A fresh folder for each test, deleted afterwards; its root is the folder the server answers
     * from.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = Ui.serve(data.getRoot());
        // Every test starts with goods 7 having a title, no pictures, module types 3, 6 and 20,
        // and zero comments. Tests overwrite or delete these files as needed.
        write("goods/detail/7", "{commodity:{title:'好物'},graphic:{picList:[]},modules:[{moduleType:3},{moduleType:6},{moduleType:20}]}");
        write("goods/comments/7", "{total:0}");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Writes the JSON, given with single quotes and bare names, as <data>/path.json. */
    private void write(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        // Quotes bare names and turns single quotes into double ones, so
        // {total:3,newestComment:'好用'} becomes {"total":3,"newestComment":"好用"}. A value that
        // holds a word followed by a colon would be quoted as well.
        Files.write(file.toPath(), json.replaceAll("(\\w+):", "\"$1\":").replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    private Activity detail(String goodsId) {
        // Uses the same goods_id extra that JumpRouter sets.
        Intent intent = new Intent().putExtra("goods_id", goodsId);
        return Robolectric.buildActivity(GoodsDetailNewActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null when the view does not exist yet, for instance before the row holding it is bound.
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void personalPageShowsServedToolsAndAGoodsToolOpensItsDetail() throws Exception {
        write("personal/tk_config", "[{name:'券',text:'领券',jumpBean:{jump_type:2,jump_value:'x'}},"
                + "{name:'好货',jumpBean:{jump_type:1,jump_value:'7'}}]");
        Activity activity = Robolectric.setupActivity(PersonalActivity.class);
        HotProxyAreaView tools = (HotProxyAreaView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The tools arrive asynchronously, so the test waits until both tool views exist.
        Ui.await(() -> tools.getChildCount() == 2);
        assertEquals("领券", ((TextView) tools.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
        // The second tool has no text, and the test expects its label to show its name instead.
        assertEquals("好货", ((TextView) tools.getChildAt(1).findViewById(R.id.tv_label)).getText().toString());

        tools.getChildAt(1).performClick();
        // Robolectric records started activities instead of launching them, so the jump is checked
        // through the recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("goods_id"));
    }

    @Test
    public void detailPageShowsTheServedRowsAndComments() throws Exception {
        write("goods/comments/7", "{total:3,newestComment:'好用'}");
        Activity activity = detail("7");
        // A matching count shows that the comments request has been answered; the title comes from
        // the separate detail request.
        Ui.await(() -> "评论(3)".equals(text(activity, R.id.tv_count)));
        assertEquals("好物", text(activity, R.id.tv_title));
        assertEquals("评论(3)", text(activity, R.id.tv_count));
        assertEquals("好用", text(activity, R.id.tv_comment));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_refresh).getVisibility());
    }

    @Test
    public void refreshTapLoadsTheCommentsAgain() throws Exception {
        // With no comments file the request fails, so ApiClient shows a toast and the count keeps
        // 评论(0).
        new File(data.getRoot(), "goods/comments/7.json").delete();
        Activity activity = detail("7");
        Ui.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("评论(0)", text(activity, R.id.tv_count));
        write("goods/comments/7", "{total:2,newestComment:'不错'}");
        // The tap must send the comments request again and rebind both the count and the newest
        // comment.
        activity.findViewById(R.id.tv_refresh).performClick();
        Ui.await(() -> "评论(2)".equals(text(activity, R.id.tv_count)));
        assertEquals("不错", text(activity, R.id.tv_comment));
    }

    @Test
    public void shareButtonStartsAChooserSendingTheTitle() throws Exception {
        Activity activity = detail("7");
        // The share button belongs to the type 20 module row, which exists only after the detail
        // data is bound.
        Ui.await(() -> activity.findViewById(R.id.btn_share) != null);
        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("好物", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownGoodsShowsAToastAndNoRows() throws Exception {
        // No file exists for goods 404, so the request fails and no callback ever sets an adapter.
        Activity activity = detail("404");
        Ui.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getAdapter());
    }
}
