/*
 * Shows the comment summary row: the total count and the newest comment, or a refresh prompt when
 * there is nothing to show. Tapping the prompt forwards to the callback set through
 * setRefreshCallback, which can reload the summary so the row is bound again.
 */
package com.dalvotra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvotra.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.youhuidaojia.shoppingguide.app1149302.R;

/**
 * 评论信息：评论数和最新评论；无评论时显示点击刷新
 */
public class GoodsDetailModuleCommonts extends RecyclerView.ViewHolder {
    private final Activity activity;
    private final TextView tvCount, tvComment, tvRefresh;
    /**
     * Null until setRefreshCallback is called; taps before that do nothing.
     */
    private RecGoodDetailNewAdapter.CommentsRefreshListener refreshCallback;

    public GoodsDetailModuleCommonts(View itemView, Activity activity, String goodsId, String shopId) {
        super(itemView);
        this.activity = activity;
        tvCount = itemView.findViewById(R.id.tv_count);
        tvComment = itemView.findViewById(R.id.tv_comment);
        tvRefresh = itemView.findViewById(R.id.tv_refresh);
        tvRefresh.setOnClickListener(v -> {
            if (refreshCallback != null) {
                refreshCallback.onRefresh();
            }
        });
    }

    public void setRefreshCallback(RecGoodDetailNewAdapter.CommentsRefreshListener refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    public void bind(CommentIntroResponse commentIntro, boolean visible) {
        // The row's visibility follows only the flag; the comment state below is applied either
        // way.
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A null summary and a zero total are treated alike. For example, total 0 shows count 0, a
        // blank comment and the refresh prompt.
        boolean empty = commentIntro == null || commentIntro.getTotal() == 0;
        tvCount.setText(activity.getString(R.string.comment_count, empty ? 0 : commentIntro.getTotal()));
        tvComment.setText(empty ? "" : commentIntro.getNewestComment());
        tvRefresh.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
