/*
 * An AppCompatImageView that offers only the (Context, AttributeSet) constructor used by layout
 * inflation and adds no behaviour of its own.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 图片控件，由 ImageLoader 加载网络图片
 */
public class SuperDraweeView extends AppCompatImageView {

    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
