/*
 * Rebuilds ColorWrapper objects from a Parcel, so they can pass through Android's Parcelable
 * mechanism.
 */
package app.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.sk.pritavex.utils.search.ColorWrapper;

public class ColorWrapperCreator implements Parcelable.Creator<ColorWrapper> {
    @Override
    public ColorWrapper createFromParcel(Parcel parcel) {
        // Reading the parcel's fields is left entirely to the ColorWrapper(Parcel) constructor.
        return new ColorWrapper(parcel);
    }

    @Override
    public ColorWrapper[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        return new ColorWrapper[size];
    }
}
