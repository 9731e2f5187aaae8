/*
 * Colour record with hex, name and rgb strings that Gson fills from JSON keys of the same names,
 * and that can pass through a Parcel.
 */
package com.sk.pritavex.utils.search;

import android.os.Parcel;
import android.os.Parcelable;

import app.search.ColorWrapperCreator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorWrapper implements Parcelable {

    public static final Parcelable.Creator<ColorWrapper> CREATOR = new ColorWrapperCreator();
    @Expose
    @SerializedName("hex")
    public String hex = null;
    @Expose
    @SerializedName("name")
    public String name = null;
    @Expose
    @SerializedName("rgb")
    public String rgb = null;

    /**
     * Leaves all three fields null until Gson or a caller fills them.
     */
    public ColorWrapper() {
    }

    /**
     * Reads in the same order that writeToParcel writes: hex, name, rgb.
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
