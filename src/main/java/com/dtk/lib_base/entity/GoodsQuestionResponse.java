package com.dtk.lib_base.entity;

/**
 * 商品问答信息
 */
public class GoodsQuestionResponse {
}
