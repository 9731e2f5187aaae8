/*
 * Filters the contact list live as the search box text changes. The clear button shows only while
 * the box holds text, and the before and after hooks are left empty.
 */
package app.chat.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sk.pritavex.easeui.ui.EaseContactListFragment;

public class ContactSearchWatcher implements TextWatcher {

    private final EaseContactListFragment fragment;

    public ContactSearchWatcher(EaseContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.contactListLayout.filter(s);
        // INVISIBLE is used instead of GONE so the button keeps its space and the layout does not
        // shift as the text empties and fills.
        if (s.length() > 0) {
            fragment.clearSearch.setVisibility(View.VISIBLE);
        } else {
            fragment.clearSearch.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
