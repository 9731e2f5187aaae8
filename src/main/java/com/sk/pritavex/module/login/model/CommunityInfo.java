/*
 * Carries a community's id, name and distance text between screens as a Parcelable. writeToParcel
 * writes the three strings in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.sk.pritavex.module.login.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A community offered at login / onboarding (nearby, searched, interest communities).
 */
public class CommunityInfo implements Parcelable {

    public String communityId;
    public String communityName;
    public String distance;

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDistance() {
        return distance;
    }

    public CommunityInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. If only one side is reordered, the
     * values land in the wrong fields; for example, the name would end up in communityId.
     */
    protected CommunityInfo(Parcel in) {
        this.communityId = in.readString();
        this.communityName = in.readString();
        this.distance = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.communityId);
        dest.writeString(this.communityName);
        dest.writeString(this.distance);
    }

    /**
     * Parcelable needs a public static field named CREATOR to rebuild single instances and arrays.
     */
    public static final Parcelable.Creator<CommunityInfo> CREATOR = new Parcelable.Creator<CommunityInfo>() {
        @Override
        public CommunityInfo createFromParcel(Parcel source) {
            return new CommunityInfo(source);
        }

        @Override
        public CommunityInfo[] newArray(int size) {
            return new CommunityInfo[size];
        }
    };
}
