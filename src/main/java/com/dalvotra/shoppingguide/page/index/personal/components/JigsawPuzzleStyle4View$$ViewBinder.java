/*
 * Looks up the root container and the four image views of JigsawPuzzleStyle4View by id in the
 * given source, casts each one and stores it in the target's fields; unbind sets all five fields
 * back to null.
 */
package com.dalvotra.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle4View$$ViewBinder<T extends JigsawPuzzleStyle4View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The root id is taken from the imported com.umeng.R, while img1 to img4 use the app's R.
    // findRequiredView fails when any of these ids is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, com.youhuidaojia.shoppingguide.app1149302.R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, com.youhuidaojia.shoppingguide.app1149302.R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, com.youhuidaojia.shoppingguide.app1149302.R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, com.youhuidaojia.shoppingguide.app1149302.R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, com.youhuidaojia.shoppingguide.app1149302.R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, com.youhuidaojia.shoppingguide.app1149302.R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, com.youhuidaojia.shoppingguide.app1149302.R.id.img4, "field 'img4'");
    target.img4 = finder.castView(view, com.youhuidaojia.shoppingguide.app1149302.R.id.img4, "field 'img4'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
  }
}
