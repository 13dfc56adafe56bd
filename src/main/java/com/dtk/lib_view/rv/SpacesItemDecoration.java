/*
 * Gives every item the same inset on all four sides: space when includeEdge is set, else space /
 * 2. That division is integer, so space 5 gives insets of 2 and items 4 apart.
 */
package com.dtk.lib_view.rv;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距：每边 space / 2，两项之间共 space；includeEdge 时每边都是 space
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this.space = includeEdge ? space : space / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
