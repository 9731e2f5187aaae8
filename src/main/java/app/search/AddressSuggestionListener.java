/*
 * Callback through which a search hands back its list of address suggestions.
 */
package app.search;

import com.sk.pritavex.utils.search.AddressSuggestion;

import java.util.List;

public interface AddressSuggestionListener {
    void onSuggestionsLoaded(List<AddressSuggestion> suggestions);
}
