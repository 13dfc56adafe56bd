/*
 * Launches PersonalActivity under Robolectric against a local HTTP server answering from
 * stubs/data. It can also jump to the detail page of the goods named by the goods system property.
 * It then waits two seconds and prints the visible view tree as text.
 */
package com.dalvotra.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotra.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.dalvotra.shoppingguide.page.index.personal.PersonalActivity;
import com.dalvotra.shoppingguide.util.route.jump.JumpRouter;
import com.dtk.lib_base.entity.JumpBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The README's start, not a test of the suite: serves stubs/data through the API stand-in, launches
 * PersonalActivity under Robolectric and prints what the screen shows. With -Dgoods=ID it opens
 * that goods' detail page as JumpRouter does and prints that instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class Start {

    @Test
    public void start() throws Exception {
        HttpServer server = Ui.serve(new File("stubs/data"));
        try {
            Activity activity = Robolectric.setupActivity(PersonalActivity.class);
            String goods = System.getProperty("goods");
            if (goods != null) {
                // The JumpBean is parsed from JSON, as a served tool's would be, so the route and
                // extras match a tap on a goods tool.
                JumpRouter.jump(activity, Ui.json("{jump_type:1,jump_value:'" + goods + "'}", JumpBean.class), "start");
                // Robolectric only records the jump, so the detail activity is built from that
                // recorded intent.
                activity = Robolectric.buildActivity(GoodsDetailNewActivity.class,
                        shadowOf(activity).getNextStartedActivity()).setup().get();
            }
            long end = System.currentTimeMillis() + 2000;
            // The condition turns true after two seconds, and each pass idles the main looper so
            // that posted results get bound.
            Ui.await(() -> System.currentTimeMillis() > end);
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with no text is neither an image nor a group, so it prints nothing.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println("[图片]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
