/*
 * Clears MapChooseActivity's two result lists or starts a search with the typed keyword, depending
 * on what the box holds after each change.
 */
package app.community.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sk.pritavex.module.communityUser.view.MapChooseActivity;

/**
 * Asks for input tips while the address is typed; an emptied box clears the shown tips.
 */
public class MapChooseSearchTextWatcher implements TextWatcher {
    public final MapChooseActivity activity;

    public MapChooseSearchTextWatcher(MapChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of the trim, a box holding only spaces counts as empty and clears the lists
        // instead of searching.
        String kwd = s.toString().trim();
        if (TextUtils.isEmpty(kwd)) {
            activity.mData.clear();
            activity.oldItems.clear();
            // Called only after both lists are emptied, so the adapter redraws from the cleared
            // state.
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.getSearchData(kwd);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
