/*
 * One tool entry of the personal page: a name and text, an image as a URL or a resource id, and
 * the JumpBean that a tap passes to JumpRouter.
 */
package com.dtk.lib_base.entity;

/**
 * 我的页面 - 工具配置项
 */
public class PersonalTkConfigBean {
    private String name;
    private String text;
    private String img;
    private int imgResourceId;
    private JumpBean jumpBean;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public JumpBean getJumpBean() {
        return jumpBean;
    }
}
