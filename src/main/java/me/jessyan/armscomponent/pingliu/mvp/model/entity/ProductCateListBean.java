/*
 * Response holder whose data is a list of id and name pairs, one per category.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.entity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 分类页的分类列表: 每个分类一个 tab
 */
public class ProductCateListBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive int, so a missing id reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
