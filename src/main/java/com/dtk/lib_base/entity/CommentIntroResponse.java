/*
 * Holds a comment count and the newest comment's text; unset fields stay 0 and null.
 */
package com.dtk.lib_base.entity;

/**
 * 商品评论概要：评论总数和最新一条评论
 */
public class CommentIntroResponse {
    private int total;
    private String newestComment;

    public int getTotal() {
        return total;
    }

    public String getNewestComment() {
        return newestComment;
    }
}
