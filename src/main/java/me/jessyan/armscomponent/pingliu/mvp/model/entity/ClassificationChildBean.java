/*
 * Response holder with a list of product records under data; the list has a getter but no setter,
 * so nothing in this class assigns it.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.entity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 一个分类下的一页商品; DataBean 也作为商品详情页与支付页的 "subjectStr" (JSON) 传递
 */
public class ClassificationChildBean extends BaseResponse {
    /**
     * Null until assigned; getData returns this very list rather than a copy, so a caller who
     * edits it changes the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike the outer class, every field here has a setter, so a record can be built or changed
     * field by field.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String pic;
        private String productSn;
        /**
         * Both prices are text, so any comparison or sum must parse them first; this class does no
         * parsing or format check.
         */
        private String originalPrice;
        private String promotionPrice;
        /**
         * A primitive, so a missing value reads as 0 rather than null.
         */
        private int sale;
        private String unit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getProductSn() {
            return productSn;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
