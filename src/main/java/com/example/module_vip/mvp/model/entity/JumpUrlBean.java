package com.example.module_vip.mvp.model.entity;

/**
 * 网页 jumpUrl(json) 的参数: type 1 为外链 (显示原生标题栏), url 为要打开的页面
 */
public class JumpUrlBean {
    /**
     * Filled by JSON parsing. With no setters, absent keys leave type at 0 and url null.
     */
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
