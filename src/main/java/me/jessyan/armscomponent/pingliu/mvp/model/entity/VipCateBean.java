/*
 * Response model for the VIP catalogue. It holds the common code, message and page total from
 * BaseResponse, an element count, and a list of entries. Each entry carries buy state and user
 * display data, one VipListBean tier and a list of interest items. The money getters on the nested
 * types trim trailing zeros from decimal strings before returning them, and they store the trimmed
 * value back into the field.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.entity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

public class VipCateBean extends BaseResponse{

    /**
     * Declared in this class, while totalPage comes from BaseResponse.
     */
    private int totalElement;
    private List<DataBean> data;

    /**
     * code, message and totalPage are not declared in this class; these accessors read and write
     * the fields inherited from BaseResponse.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalElement() {
        return totalElement;
    }

    public void setTotalElement(int totalElement) {
        this.totalElement = totalElement;
    }



    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One catalogue entry. It has its own nickName, vipExpirationTime and headIcon, and
     * VipListBean holds separate copies of these, so the two levels can differ.
     */
    public static class DataBean {

        /**
         * isBuy at this level is a separate field from VipListBean.isBuy, and nothing here keeps
         * the two in step.
         */
        private int isBuy;
        private VipListBean vipList;
        private String vipName;
        private String nickName;
        private String vipExpirationTime;
        private String headIcon;
        private List<InterestListBean> interestList;

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public VipListBean getVipList() {
            return vipList;
        }

        public void setVipList(VipListBean vipList) {
            this.vipList = vipList;
        }

        public List<InterestListBean> getInterestList() {
            return interestList;
        }

        public void setInterestList(List<InterestListBean> interestList) {
            this.interestList = interestList;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getVipExpirationTime() {
            return vipExpirationTime;
        }

        public void setVipExpirationTime(String vipExpirationTime) {
            this.vipExpirationTime = vipExpirationTime;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        /**
         * A single membership tier within an entry. vipMoney is held as a string and trimmed by
         * its getter rather than parsed as a number.
         */
        public static class VipListBean {

            private int id;
            private int vipGrade;
            private String vipName;
            private String vipShowName;
            private String vipContent;
            private String vipMoney;
            private int isDeleted;
            private int isBuy;//是否购买：0-否，1-是
            private String vipContentSub;
            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getVipExpirationTime() {
                return vipExpirationTime;
            }

            public void setVipExpirationTime(String vipExpirationTime) {
                this.vipExpirationTime = vipExpirationTime;
            }

            public String getHeadIcon() {
                return headIcon;
            }

            public void setHeadIcon(String headIcon) {
                this.headIcon = headIcon;
            }

            /**
             * These fields are declared after their accessors, which Java permits. They belong to
             * VipListBean, not to the DataBean fields of the same names.
             */
            private String nickName;
            private String vipExpirationTime;
            private String headIcon;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getVipGrade() {
                return vipGrade;
            }

            public void setVipGrade(int vipGrade) {
                this.vipGrade = vipGrade;
            }

            public String getVipName() {
                return vipName;
            }

            public void setVipName(String vipName) {
                this.vipName = vipName;
            }

            public String getVipShowName() {
                return vipShowName;
            }

            public void setVipShowName(String vipShowName) {
                this.vipShowName = vipShowName;
            }

            public String getVipContent() {
                return vipContent;
            }

            public void setVipContent(String vipContent) {
                this.vipContent = vipContent;
            }

            /**
             * Trims a decimal price for display. For example, 12.500 becomes 12.5, 12.00 becomes
             * 12. and then 12, and 0.0 becomes 0.
             */
            public String getVipMoney() {
                // A null price is returned as null without trimming.
                if (vipMoney != null) {
                    // The dot check must come first, because without it an integer like 100 would
                    // lose its zeros and read 1. It also needs the dot to sit past index zero, so
                    // .50 is returned unchanged.
                    if(vipMoney.indexOf(".") > 0){
                        // The end anchor forces the lazy quantifier to run to the end of the
                        // string, so one match removes every trailing zero.
                        vipMoney = vipMoney.replaceAll("0+?$", "");//去掉多余的0
                        // Needed when all the decimals were zeros, as in 12. after the step above.
                        vipMoney = vipMoney.replaceAll("[.]$", "");//如最后一位是.则去掉
                    }
                }
                // The trimmed text has been written back into vipMoney, so later calls and any
                // code reading the field see the shortened form. A second call finds nothing left
                // to trim.
                return vipMoney;
            }

            public void setVipMoney(String vipMoney) {
                this.vipMoney = vipMoney;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public String getVipContentSub() {
                return vipContentSub;
            }

            public void setVipContentSub(String vipContentSub) {
                this.vipContentSub = vipContentSub;
            }
        }

        /**
         * One benefit item within an entry, with its own price, buy flag and tier number.
         */
        public static class InterestListBean  {

            private String NAME;
            private String pic;
            private String price;
            private int isDreDge;
            private int isBuy;
            private int otherPlatformsId;

            private int vipGrade;

            public int getVipGrade() {
                return vipGrade;
            }

            public void setVipGrade(int vipGrade) {
                this.vipGrade = vipGrade;
            }

            public int getOtherPlatformsId() {
                return otherPlatformsId;
            }

            public void setOtherPlatformsId(int otherPlatformsId) {
                this.otherPlatformsId = otherPlatformsId;
            }

            public int getIsDreDge() {
                return isDreDge;
            }

            public void setIsDreDge(int isDreDge) {
                this.isDreDge = isDreDge;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            /**
             * Same trimming as VipListBean.getVipMoney, with the same write-back: 9.90 becomes
             * 9.9, 30.0 becomes 30, and 30 and null are returned unchanged.
             */
            public String getPrice() {
                if (price != null) {
                    if(price.indexOf(".") > 0){
                        price = price.replaceAll("0+?$", "");//去掉多余的0
                        price = price.replaceAll("[.]$", "");//如最后一位是.则去掉
                    }
                }
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

        }
    }
}
