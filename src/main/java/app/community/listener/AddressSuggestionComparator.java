package app.community.listener;

import com.sk.pritavex.utils.search.AddressSuggestion;

import java.util.Comparator;

public class AddressSuggestionComparator implements Comparator<AddressSuggestion> {

    public final AddressSearchFilter owner;

    public AddressSuggestionComparator(AddressSearchFilter owner) {
        this.owner = owner;
    }

    // Moves history suggestions to the front.
    @Override
    public int compare(AddressSuggestion o1, AddressSuggestion o2) {
        // Only o1 is checked. Any pair whose o1 is not history compares equal, so the stable
        // Collections.sort keeps their input order.
        if (o1.isHistory()) {
            return -1;
        }
        return 0;
    }
}
