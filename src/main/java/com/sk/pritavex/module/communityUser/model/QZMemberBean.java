/*
 * Carries one member record (userId, nickname, portraitUrl, id, circleId) and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor work as a
 * pair: CREATOR calls the constructor, which must read the fields back in exactly the order
 * writeToParcel wrote them.
 */
package com.sk.pritavex.module.communityUser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QZMemberBean implements Parcelable {

    private int userId;
    private String nickname;
    private String portraitUrl;
    private int id;
    private int circleId;

    public QZMemberBean() {
    }

    /**
     * Reads int, String, String, int, int to match writeToParcel. A field added to one method must
     * go in the same position in the other, or every later value is read misaligned.
     */
    protected QZMemberBean(Parcel in) {
        this.userId = in.readInt();
        this.nickname = in.readString();
        this.portraitUrl = in.readString();
        this.id = in.readInt();
        this.circleId = in.readInt();
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.portraitUrl);
        dest.writeInt(this.id);
        dest.writeInt(this.circleId);
    }

    public static final Creator<QZMemberBean> CREATOR = new Creator<QZMemberBean>() {
        @Override
        public QZMemberBean createFromParcel(Parcel source) {
            return new QZMemberBean(source);
        }

        @Override
        public QZMemberBean[] newArray(int size) {
            return new QZMemberBean[size];
        }
    };
}
