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
        // Any pair with the same history flag compares equal, so the stable
        // Collections.sort keeps their input order.
        if (o1.isHistory() != o2.isHistory()) {
            return o1.isHistory() ? -1 : 1;
        }
        return 0;
    }
}
