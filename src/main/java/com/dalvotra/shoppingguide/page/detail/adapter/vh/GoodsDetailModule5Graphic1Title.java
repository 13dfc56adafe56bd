/*
 * Title row for the picture detail section. It carries no text of its own, and bind only decides
 * visibility: it hides the row when the picture list is null or empty.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotra.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * 图文详情标题：没有详情图时隐藏
 */
public class GoodsDetailModule5Graphic1Title extends RecyclerView.ViewHolder {

    public GoodsDetailModule5Graphic1Title(View itemView, Activity activity) {
        super(itemView);
    }

    public void bind(List<DetailPicBean> picList) {
        itemView.setVisibility(picList != null && !picList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
