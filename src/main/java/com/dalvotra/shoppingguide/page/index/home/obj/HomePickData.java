/*
 * Holds one dynamic page module: an integer type that selects how it is shown, an id, a title, and
 * its data kept as unparsed JSON text.
 */
package com.dalvotra.shoppingguide.page.index.home.obj;

/**
 * 动态模块：moduleType 为 RecGoodDetailNewAdapter 的 TYPE_ 值，moduleDataJsonStr 为模块数据的 JSON 字符串
 */
public class HomePickData {
    private int moduleType;
    private String moduleId;
    private String moduleTitle;
    private String moduleDataJsonStr;

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }
}
