package com.sk.pritavex.utils.search;

import android.os.Parcel;
import android.os.Parcelable;

import app.search.ColorWrapperCreator;

import e.u.b.a.a_2;
import e.u.b.a.c_2;

public class ColorWrapper implements Parcelable {

    public static final Parcelable.Creator<ColorWrapper> CREATOR = new ColorWrapperCreator();
    @a_2
    @c_2("hex")
    public String hex = null;
    @a_2
    @c_2("name")
    public String name = null;
    @a_2
    @c_2("rgb")
    public String rgb = null;

    public ColorWrapper() {
    }

    /**
     * The read order hex, name, rgb must match writeToParcel. Null fields survive the round trip
     * because writeString accepts null.
     */
    public ColorWrapper(Parcel in) {
        this.hex = in.readString();
        this.name = in.readString();
        this.rgb = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hex);
        dest.writeString(this.name);
        dest.writeString(this.rgb);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
