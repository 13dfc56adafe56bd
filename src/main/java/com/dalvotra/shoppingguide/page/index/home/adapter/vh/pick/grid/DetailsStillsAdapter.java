/*
 * Turns a home module into a grid of images. setPickData parses the module's JSON into banner
 * items, works out the cell height from screen width and column count, and refreshes the list.
 * Each bound cell loads its banner image and reports taps, with the item and its current position,
 * to the listener. No layout manager is set here, so the caller supplies the grid layout.
 */
package com.dalvotra.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalvotra.shoppingguide.page.index.home.obj.HomePickData;
import com.dalvotra.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图模块 - 图片网格：模块 JSON 中的每个 banner 一格，格高为屏宽 / spanCount
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before setPickData.
     */
    private List<MTopBannerData.BannerItem> items = new ArrayList<>();
    /**
     * Read only when a cell view is created, so cells created before a later setPickData keep
     * their old height.
     */
    private int cellSize;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MTopBannerData.BannerItem item, int position);
    }

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    public void setPickData(HomePickData pickData, int spanCount) {
        // Gson parses a fresh object on each call, and its item list replaces the old one whole.
        MTopBannerData bannerData = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class);
        items = bannerData.getBannerItemList();
        // For example, a 1080 px wide screen with spanCount 3 gives 360 px cells; integer division
        // drops any remainder, and spanCount must be above 0.
        cellSize = context.getResources().getDisplayMetrics().widthPixels / spanCount;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is a bare image view with no inflated layout.
        SuperDraweeView imageView = new SuperDraweeView(parent.getContext(), null);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MTopBannerData.BannerItem item = items.get(position);
        ImageLoader.getInstance(context).loadImage(item.getBannerImgUrl(), (SuperDraweeView) holder.itemView, 0.0F);
        // The listener is read at tap time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects moves since binding,
                // unlike the position argument.
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
