/*
 * Holds the detail of one task: its title, description fields, media, schedule, address, price,
 * stock and counters, the community name, and two separate status pairs. Each numeric code has a
 * matching text label, completeStatus with completeStatus_text and status with status_text. The
 * bean keeps every field independent, so nothing ties a code to its label or checks that the times
 * or counts are consistent.
 */
package com.sk.pritavex.module.communityUser.model;

public class MissionDetail {

    /**
     * completeStatus and completeStatus_text form a second status pair, stored apart from status
     * and status_text; setting one pair leaves the other unchanged.
     */
    private String completeStatus_text;
    private int completeStatus;
    /**
     * The task key is named taskId here, while MyMissionDetail calls its int key id.
     */
    private int taskId;
    private String descri;
    private String refund_text;
    private String status_text;
    private int status;
    private String video;
    private String pic;
    private String title;
    /**
     * signTime, startTime and endTime are all free Strings; the bean does not check that startTime
     * comes before endTime.
     */
    private String signTime;
    private String startTime;
    private String endTime;
    /**
     * address and address_info are two separate Strings, with no logic here that combines them.
     */
    private String address;
    private String address_info;
    /**
     * leftStock, forwardNum and buyNum are ints that default to 0; no setter rejects negative
     * values or checks the counts against each other.
     */
    private int leftStock;
    private int forwardNum;
    private int buyNum;
    /**
     * Held as text, so "12.50" stays "12.50"; any sum or comparison needs parsing first.
     */
    private String price;
    private String communityName;
    private String content;

    public String getCompleteStatus_text() {
        return completeStatus_text;
    }

    public void setCompleteStatus_text(String completeStatus_text) {
        this.completeStatus_text = completeStatus_text;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_info() {
        return address_info;
    }

    public void setAddress_info(String address_info) {
        this.address_info = address_info;
    }

    public int getLeftStock() {
        return leftStock;
    }

    public void setLeftStock(int leftStock) {
        this.leftStock = leftStock;
    }

    public int getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
