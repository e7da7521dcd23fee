package me.jessyan.armscomponent.pingliu.mvp.model.entity;

/**
 * 会员页 (H5) 通过 androidCallback 传来的 json: grade() 的 id/grade/money, jumpUrl() 的 type/url
 */
public class WebJumpUrlBean {
    /**
     * One class serves both callbacks, so the fields of the other callback stay 0 or null.
     */
    private int id;
    private int grade;
    private int type;
    private String money;
    private String url;

    public int getId() {
        return id;
    }

    public int getGrade() {
        return grade;
    }

    public int getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getUrl() {
        return url;
    }
}
