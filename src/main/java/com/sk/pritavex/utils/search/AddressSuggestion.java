/*
 * Address search suggestion holding display text, extra info, coordinates and a history flag,
 * carried through a Parcel. The Parcel constructor must read the fields in the exact order that
 * writeToParcel writes them: body, info, history flag, lat, lng.
 */
package com.sk.pritavex.utils.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import app.search.AddressSuggestionCreator;

public class AddressSuggestion implements SearchSuggestion {

    public String body;
    public String info;
    public double lat;
    public double lng;
    public boolean history = false;

    public AddressSuggestion(Parcel source) {
        this.body = source.readString();
        info = source.readString();
        // Any non-zero int reads back as true, matching the 1 or 0 written out.
        history = source.readInt() != 0;
        lat = source.readDouble();
        lng = source.readDouble();
    }

    /**
     * Coordinates stay 0.0 and history stays false until the setters are called.
     */
    public AddressSuggestion(String suggestion, String info) {
        // The body is stored in lower case, and a null suggestion throws here.
        this.body = suggestion.toLowerCase();
        this.info = info;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public boolean isHistory() {
        return this.history;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public static final Parcelable.Creator<AddressSuggestion> CREATOR = new AddressSuggestionCreator();

    @Override
    public String getBody() {
        return this.body;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.body);
        dest.writeString(this.info);
        dest.writeInt(this.history ? 1 : 0);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }


}
