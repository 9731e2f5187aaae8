/*
 * Holds one record built around a nested PrizeInfoBean plus contact, delivery and id fields. The
 * outer fields give nickname and phone, prizeId and drawId, and sendType, receivingType,
 * receiving_address and pick_address. PrizeInfoBean carries the descriptive text. All members are
 * plain getters and setters with no checks.
 */
package com.sk.pritavex.module.communityUser.model;

public class ZhongJiangBean {

    /**
     * Null until setPrizeInfo is called, so a read such as getPrizeInfo().getTitle() must check
     * for null first or it throws NullPointerException.
     */
    private PrizeInfoBean prizeInfo;
    private String phone;
    /**
     * sendType and receivingType are ints that read 0 when unset. Prize stores receivingType as a
     * String, so moving a value between the two needs a conversion.
     */
    private int sendType;
    private int prizeId;
    private int drawId;
    private int receivingType;
    /**
     * receiving_address and pick_address sit side by side, and setting one never clears the other.
     * This class does not choose between them.
     */
    private String receiving_address;
    private String nickname;
    private String pick_address;

    public PrizeInfoBean getPrizeInfo() {
        return prizeInfo;
    }

    public void setPrizeInfo(PrizeInfoBean prizeInfo) {
        this.prizeInfo = prizeInfo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public int getDrawId() {
        return drawId;
    }

    public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    public int getReceivingType() {
        return receivingType;
    }

    public void setReceivingType(int receivingType) {
        this.receivingType = receivingType;
    }

    public String getReceiving_address() {
        return receiving_address;
    }

    public void setReceiving_address(String receiving_address) {
        this.receiving_address = receiving_address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPick_address() {
        return pick_address;
    }

    public void setPick_address(String pick_address) {
        this.pick_address = pick_address;
    }

    /**
     * A static nested class, so it can be created without an outer instance. Every field is text,
     * including already_num and createTime.
     */
    public static class PrizeInfoBean {

        private String title;
        private String draw_title;
        private String createTime;
        private String already_num;
        private String content;
        private String pic;
        private String contact;
        private String communityName;
        /**
         * Stored as given; turning it into an image is left to the reader.
         */
        private String qrCodeInfo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDraw_title() {
            return draw_title;
        }

        public void setDraw_title(String draw_title) {
            this.draw_title = draw_title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAlready_num() {
            return already_num;
        }

        public void setAlready_num(String already_num) {
            this.already_num = already_num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getQrCodeInfo() {
            return qrCodeInfo;
        }

        public void setQrCodeInfo(String qrCodeInfo) {
            this.qrCodeInfo = qrCodeInfo;
        }
    }
}
