package me.jessyan.armscomponent.pingliu.mvp.model.entity;

/**
 * 订单的商品规格 (productAttr 的 JSON 数组): 第一项 typeName, 第二项 duration
 */
public class ProductAttrBean {
    /**
     * No setters; instances come only from parsing productAttr.
     */
    private String typeName;
    private String duration;

    public String getTypeName() {
        return typeName;
    }

    public String getDuration() {
        return duration;
    }
}
