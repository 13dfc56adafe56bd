/*
 * Shows the product's labels as one line of text, hidden when the caller asks or when label data
 * is missing.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvotra.shoppingguide.page.detail.data.GoodsDetailLabData;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 1.商品标签
 */
public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {
    private final TextView tvLabel;

    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView);
        tvLabel = itemView.findViewById(R.id.tv_label);
    }

    public void bind(GoodsDetailLabData labData, boolean visible) {
        itemView.setVisibility(visible && labData != null ? View.VISIBLE : View.GONE);
        if (labData != null) {
            // Labels are joined with two spaces, so ["A", "B"] becomes "A  B", and an empty list
            // gives an empty string.
            tvLabel.setText(TextUtils.join("  ", labData.getLabels()));
        }
    }
}
