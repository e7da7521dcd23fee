/*
 * Response holder: a data object with three text fields and a list of order rows. In each row only
 * itemType and productQuantity have setters, every other field is read-only, and itemType reaches
 * the multi-item adapter through MultiItemEntity.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 一页订单: t1 第一个 tab 的标题, t2/t3 转让/使用按钮的文字, list 订单行
 */
public class OrderDetailsViewBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String t1;
        private String t2;
        private String t3;
        /**
         * Null until filled; getList returns this same list, so sorting or removing rows through
         * it changes the bean.
         */
        private List<ListBean> list;

        public String getT1() {
            return t1;
        }

        public String getT2() {
            return t2;
        }

        public String getT3() {
            return t3;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个订单行; itemType 为所在列表的订单状态 (由 presenter 设置), 选择行布局
         */
        public static class ListBean implements MultiItemEntity {
            /**
             * Defaults to 0, so a row whose type was never set reports type 0.
             */
            private int itemType;
            private String omsOrderId;
            private String orderSn;
            private String productId;
            private String productSn;
            private String name;
            private String pic;
            /**
             * The three prices are kept as text and never parsed here.
             */
            private String productPrice;
            private String originalPrice;
            private String promotionPrice;
            private int sale;
            private String unit;
            /**
             * The setter overwrites the count with no bound check, so zero or negative values pass
             * through.
             */
            private int productQuantity;
            /**
             * allAmount and useAmount are plain ints with no relation enforced here, so useAmount
             * above allAmount is not rejected.
             */
            private int allAmount;
            private int useAmount;
            /**
             * Raw text; this bean does not parse or validate it.
             */
            private String productAttr;
            private String subTitle;
            private String platformTitle;
            private String otherTlatformsId;
            /**
             * The agreement text and its link are separate strings with nothing tying them, so
             * either may be null on its own.
             */
            private String serviceAgreement;
            private String serviceAgreementUrl;

            /**
             * Returns the stored value unchanged, so the adapter sees whatever setItemType last
             * wrote.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getOmsOrderId() {
                return omsOrderId;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductSn() {
                return productSn;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public int getSale() {
                return sale;
            }

            public String getUnit() {
                return unit;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public int getAllAmount() {
                return allAmount;
            }

            public int getUseAmount() {
                return useAmount;
            }

            public String getProductAttr() {
                return productAttr;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getPlatformTitle() {
                return platformTitle;
            }

            public String getOtherTlatformsId() {
                return otherTlatformsId;
            }

            public String getServiceAgreement() {
                return serviceAgreement;
            }

            public String getServiceAgreementUrl() {
                return serviceAgreementUrl;
            }
        }
    }
}
