/*
 * Turns a tap on a contact row into a call to the fragment's listItemClickListener, passing the
 * EaseUser at that position.
 */
package app.chat.callback;

import android.view.View;
import android.widget.AdapterView;

import com.sk.pritavex.easeui.domain.EaseUser;
import com.sk.pritavex.easeui.ui.EaseContactListFragment;

public class ContactItemClickListener implements AdapterView.OnItemClickListener {

    private final EaseContactListFragment fragment;

    public ContactItemClickListener(EaseContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The cast assumes that every row item is an EaseUser. listItemClickListener is not
        // null-checked, so it must be set before any tap arrives.
        EaseUser easeUser = (EaseUser) fragment.listView.getItemAtPosition(i);
        fragment.listItemClickListener.onContactSelected(easeUser);
    }
}
