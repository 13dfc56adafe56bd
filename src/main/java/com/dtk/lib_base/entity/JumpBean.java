/*
 * A read-only pair of an integer jump type and a string value, with no setters, so Gson fills it.
 */
package com.dtk.lib_base.entity;

/**
 * 跳转信息：jump_type 1 为商品详情（jump_value 为商品 id），其余类型的 jump_value 为链接
 */
public class JumpBean {
    private int jump_type;
    private String jump_value;

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
