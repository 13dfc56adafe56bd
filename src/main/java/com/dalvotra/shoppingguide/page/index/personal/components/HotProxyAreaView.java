/*
 * Shows a list of config items as a grid of image-and-label cells inside a RecyclerView that sets
 * itself up in its constructor. The grid's column count follows the size of each new list, through
 * setSpanCount. A lock flag shared by the two data setters lets one caller fix the content: once
 * setNewDataAndLock runs with true, plain setNewData calls are ignored until setNewDataAndLock
 * runs again with false. Each cell shows a remote image when the item has a URL and falls back to
 * a local drawable otherwise.
 */
package com.dalvotra.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.util.StringUtil;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;
import com.youhuidaojia.shoppingguide.app1149302.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的页面 - 热门代理区域
 *
 */
public class HotProxyAreaView extends RecyclerView {

    /**
     * Kept as a field so setSpanCount can change the column count after layout setup.
     */
    private ScrollerGridLayoutManager gridLayoutManager;
    /**
     * Created in the field initializer, which runs before the constructor body calls initView, so
     * the adapter already exists when it is attached.
     */
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);
    /**
     * Only setNewDataAndLock writes this flag, and setNewData checks it before doing anything.
     */
    private boolean dataLocked = false;

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        this.setBackgroundResource(R.drawable.shape_personal_list_bac);
        this.addItemDecoration(new SpacesItemDecoration(5, false));
        gridLayoutManager = new ScrollerGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        // Scrolling is switched off in both the manager and nested scrolling, so this grid does
        // not take part in a parent's nested scroll.
        gridLayoutManager.setScrollEnabled(false);
        this.setNestedScrollingEnabled(false);
        this.setLayoutManager(gridLayoutManager);
        this.setAdapter(adapter);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        // The listener receives adapter positions, which can be passed straight to getItem.
        adapter.setOnItemClickListener(listener);
    }

    public PersonalTkConfigBean getItem(int position) {
        return adapter.getItem(position);
    }

    /**
     * The column count becomes the list size, so all items share one row. Data must be non-null,
     * and an empty list keeps one column.
     */
    public void setNewData(List<PersonalTkConfigBean> data) {
        if (!dataLocked) {
            adapter.setNewData(data);
            setSpanCount(data.size());
        }
    }

    /**
     * Applies the data whatever the current lock state and then stores the new flag, so passing
     * false both updates and unlocks; the list must not be null because its size is read.
     */
    public void setNewDataAndLock(List<PersonalTkConfigBean> data, boolean lock) {
        dataLocked = lock;
        adapter.setNewData(data);
        setSpanCount(data.size());
    }

    public void setSpanCount(int spanCount) {
        // GridLayoutManager rejects span counts below 1, so the size is clamped; for example 4
        // items give 4 columns and 0 items give 1.
        gridLayoutManager.setSpanCount(Math.max(1, spanCount));
    }

    public static class MineProxyGridAdapter extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {

        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            // Every item uses the same cell layout, which is expected to contain imageView and
            // tv_label.
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
            fillCell(helper, item);
        }

        protected void fillCell(BaseViewHolder helper, PersonalTkConfigBean bean) {
            AppCompatImageView imageView = helper.getView(R.id.imageView);
            if (!StringUtil.isEmpty(bean.getImg())) {
                Glide.with(imageView.getContext())
                        .load(bean.getImg())
                        .into(imageView);
            } else {
                // Cancels any Glide request left on this recycled view, so an earlier URL load
                // cannot overwrite it; the local drawable is then set as the background.
                Glide.clear(imageView);
                imageView.setBackgroundResource(bean.getImgResourceId());
            }
            // The label uses the item's text when it is non-empty and falls back to its name
            // otherwise.
            if (StringUtil.isEmpty(bean.getText())) {
                helper.setText(R.id.tv_label, bean.getName());
            } else {
                helper.setText(R.id.tv_label, bean.getText());
            }
        }
    }
}
