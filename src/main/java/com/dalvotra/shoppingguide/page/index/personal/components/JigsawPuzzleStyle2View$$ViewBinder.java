/*
 * Looks up the root container and the recycler view of JigsawPuzzleStyle2View by id in the given
 * source, casts them and stores them in the target's fields; unbind sets both fields back to null.
 */
package com.dalvotra.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle2View$$ViewBinder<T extends JigsawPuzzleStyle2View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the root id comes from the imported
    // com.umeng.R, not from the app's R.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, com.youhuidaojia.shoppingguide.app1149302.R.id.recycerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, com.youhuidaojia.shoppingguide.app1149302.R.id.recycerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
    target.recyclerView = null;
  }
}
