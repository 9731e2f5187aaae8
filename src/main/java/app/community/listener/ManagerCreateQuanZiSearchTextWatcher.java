/*
 * Re-filters the fragment's adapter on each edit, passing the field's whole current text rather
 * than just the changed span.
 */
package app.community.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.sk.pritavex.module.communityUser.view.ManagerCreateQuanZiFragment;

/**
 * Filters the member list by the typed text through the adapter's filter.
 */
public class ManagerCreateQuanZiSearchTextWatcher implements TextWatcher {
    public final ManagerCreateQuanZiFragment fragment;

    public ManagerCreateQuanZiSearchTextWatcher(ManagerCreateQuanZiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Before the adapter exists, edits are not filtered here.
        if (fragment.adapter != null) {
            // Filter.filter runs asynchronously and drops pending requests, so fast typing settles
            // on the newest text.
            fragment.adapter.getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
