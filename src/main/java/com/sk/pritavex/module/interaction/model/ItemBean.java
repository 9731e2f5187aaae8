/*
 * A plain bean, not persisted by Realm, that combines the circle fields found in
 * HxGroupInfo.CirclesBean with the user fields found in HxUserInfo, plus a hasMsg flag. Only
 * accessors are present: no method validates, converts or derives any value. Unset ints read as 0,
 * strings as null and hasMsg as false. Nothing marks which group of fields is in use, so a reader
 * can only tell from which fields are non-null or non-zero.
 */
package com.sk.pritavex.module.interaction.model;

public class ItemBean {
    /**
     * id and userId are separate ints that both default to 0, and the bean cannot tell a missing
     * value from a real zero.
     */
    private int id;
    private int userId;
    /**
     * Unlike status and isCheck below, circleType has no listed values, and no range is checked.
     */
    private int circleType;
    private int communityId;//圈子社团id
    private String circleName;
    private String circleImage;//圈子图片
    private String circleIntroduce;//圈子简介
    /**
     * The 0/1 meanings in these comments are not enforced; any int can be stored. An unset bean
     * reads 0, which here means not activated.
     */
    private int status;//状态：0未激活，1已激活
    /**
     * limitNum and orders are plain ints with no bounds checked.
     */
    private int limitNum;
    private int orders;
    private int isCheck;//0 不需要批准，1需要审核
    /**
     * isInvite is an int like its neighbours, and nothing limits it to 0 or 1.
     */
    private int isInvite;
    /**
     * Kept as raw text and never parsed here, like lastTime.
     */
    private String createTime;
    private String hxgroupid;//环信群id
    private String communityName;//工会名称
    /**
     * The default 0 of an unset bean reads as the first listed meaning: for notDisturb that is
     * "does not accept", and for isStick it is "not pinned".
     */
    private int notDisturb;//是否接受消息推送（0：不接受，1：接受）
    private int isStick;//是否置顶（0：否，1：是）
    private int isJoin;//是否已激活(0:未激活,1:已激活)


    private String lastNickname;//最后一条消息用户
    private String lastMsg;//最后一条消息内容
    /**
     * An int count with no lower bound; it is not tied to lastMsg or hasMsg.
     */
    private int notRead;//未读消息数量
    private String lastTime;//最后一条消息时间
    private String hxname;//环信账号
    private String yqnumber;
    /**
     * Stored as a string with no format or length check.
     */
    private String phone;//手机号
    private String nickname;
    private String portraitUrl;

    /**
     * hasMsg is the only boolean field and is set only through setHasMsg. It is not derived from
     * notRead or lastMsg, so a bean with notRead 3 and hasMsg false is possible.
     */
    private boolean hasMsg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCircleType() {
        return circleType;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleImage() {
        return circleImage;
    }

    public void setCircleImage(String circleImage) {
        this.circleImage = circleImage;
    }

    public String getCircleIntroduce() {
        return circleIntroduce;
    }

    public void setCircleIntroduce(String circleIntroduce) {
        this.circleIntroduce = circleIntroduce;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(int isInvite) {
        this.isInvite = isInvite;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getNotDisturb() {
        return notDisturb;
    }

    public void setNotDisturb(int notDisturb) {
        this.notDisturb = notDisturb;
    }

    public int getIsStick() {
        return isStick;
    }

    public void setIsStick(int isStick) {
        this.isStick = isStick;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public String getLastNickname() {
        return lastNickname;
    }

    public void setLastNickname(String lastNickname) {
        this.lastNickname = lastNickname;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getNotRead() {
        return notRead;
    }

    public void setNotRead(int notRead) {
        this.notRead = notRead;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public String getYqnumber() {
        return yqnumber;
    }

    public void setYqnumber(String yqnumber) {
        this.yqnumber = yqnumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    /**
     * The "is" prefix on the field name hasMsg gives the name isHasMsg, which JavaBeans-style
     * introspection maps back to a property named hasMsg.
     */
    public boolean isHasMsg() {
        return hasMsg;
    }

    public void setHasMsg(boolean hasMsg) {
        this.hasMsg = hasMsg;
    }
}
