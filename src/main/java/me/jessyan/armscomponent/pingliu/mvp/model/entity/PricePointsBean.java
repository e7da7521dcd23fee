/*
 * Response holder with a single data object of four read-only strings: a total with its caption,
 * and two grade values.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.entity;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 订单页顶部: 购买总额与积分 (均为展示用文本); 也作 "refreshPrice" 事件
 */
public class PricePointsBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Totals are strings, not numbers, so any arithmetic on them must parse them first.
         */
        private String buyTotalPrice;
        private String buyTotalPriceTitle;
        private String grade;
        private String gradeTotal;

        public String getBuyTotalPrice() {
            return buyTotalPrice;
        }

        public String getBuyTotalPriceTitle() {
            return buyTotalPriceTitle;
        }

        public String getGrade() {
            return grade;
        }

        public String getGradeTotal() {
            return gradeTotal;
        }
    }
}
