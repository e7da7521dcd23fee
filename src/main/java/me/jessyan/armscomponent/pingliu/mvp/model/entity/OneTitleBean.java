/*
 * A plain mutable holder of one string; the title is null until setTitle is called.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.entity;

/**
 * "changeTitle" 事件: 订单页第一个 tab 的新标题
 */
public class OneTitleBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
