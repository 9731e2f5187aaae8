/*
 * Filters the map-choosing activity's mData suggestions by a case-insensitive substring match on
 * each body, then sorts the matches so history entries come first. The result goes to the
 * suggestion listener. Android's Filter runs performFiltering on a worker thread and
 * publishResults on the UI thread.
 */
package app.community.listener;

import android.widget.Filter;

import com.sk.pritavex.module.communityUser.view.MapChooseActivity;
import com.sk.pritavex.utils.search.AddressSuggestion;

import app.search.AddressSuggestionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressSearchFilter extends Filter {

    public final MapChooseActivity activity;
    public final AddressSuggestionListener presenter;

    public AddressSearchFilter(MapChooseActivity activity,AddressSuggestionListener presenter) {
            this.activity = activity;
            this.presenter = presenter;
    }

    @Override
    public FilterResults performFiltering(CharSequence filterString) {

        List<AddressSuggestion> filterList = new ArrayList<>();
        // A null or empty query yields an empty list, not every suggestion.
        if (filterString != null && filterString.length() != 0) {
            for (AddressSuggestion item : activity.mData) {
                // Both sides are upper-cased, so the query "oad" becomes "OAD" and matches the
                // body "Main Road" as "MAIN ROAD".
                if (item.getBody().toUpperCase().contains(filterString.toString().toUpperCase())) {
                    filterList.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        // The comparator only moves history items ahead and keeps the input order otherwise.
        Collections.sort(filterList,new AddressSuggestionComparator(this));
        results.values = filterList;
        results.count = filterList.size();
        return results;
    }

    @Override
    public void publishResults(CharSequence arg0, FilterResults filterResults) {
        // With a null presenter the results are dropped.
        if (presenter != null) {
            presenter.onSuggestionsLoaded((List<AddressSuggestion>) filterResults.values);
        }
    }
}
