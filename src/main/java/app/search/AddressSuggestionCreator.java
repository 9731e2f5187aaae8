package app.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.sk.pritavex.utils.search.AddressSuggestion;

/**
 * Rebuilds an AddressSuggestion from a parcel; newArray returns an array of the given size with
 * every slot null.
 */
public class AddressSuggestionCreator implements Parcelable.Creator<AddressSuggestion> {
    @Override
    public AddressSuggestion createFromParcel(Parcel parcel) {
        return new AddressSuggestion(parcel);
    }

    @Override
    public AddressSuggestion[] newArray(int size) {
        return new AddressSuggestion[size];
    }
}
