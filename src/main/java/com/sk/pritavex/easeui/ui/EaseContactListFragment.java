/*
 * Shows the chat contacts in an EaseContactList and lets the user search, open a chat or blacklist
 * a contact. init looks up the views, and initEventAndData then wires the listeners, registers a
 * connection listener and runs the first refresh. refresh fills the shared contactList either from
 * a map the caller supplied or from the chat server on a background thread, and pushes it into the
 * layout. The connection listener calls back into onConnectionDisconnected and
 * onConnectionConnected to show or hide the error banner. onDestroy unregisters that listener.
 */
package com.sk.pritavex.easeui.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.easeui.domain.EaseUser;
import com.sk.pritavex.easeui.widget.EaseContactList;

import app.chat.callback.AddToBlacklistTask;
import app.chat.callback.ConnectionListener;
import app.chat.callback.ContactItemClickListener;
import app.chat.callback.ContactSearchWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The IM contacts (friends on the chat server, without the blacklisted ones), searchable by
 * name. A tap goes to the listItemClickListener (by default the chat with that contact); a long
 * press offers to move the contact to the blacklist.
 */
public class EaseContactListFragment extends BaseFragment {

    /**
     * Receives the tapped contact; initEventAndData installs a default that opens EaseChatActivity
     * when none was set beforehand.
     */
    public interface EaseContactListItemClickListener {
        void onContactSelected(EaseUser user);
    }

    public EditText query;
    public View clearSearch;
    public View errorItem;
    public EaseContactList contactListLayout;
    public ListView listView;
    public boolean isConflict;
    /**
     * When this is non-null, refresh shows its values in the map's iteration order and never
     * contacts the server.
     */
    public Map<String, EaseUser> contactsMap;
    /**
     * The same list instance is handed to contactListLayout.init, and refresh only clears and
     * refills it and never replaces it, so the layout keeps working on this object.
     */
    public List<EaseUser> contactList = new ArrayList<>();
    public EaseContactListItemClickListener listItemClickListener;
    public ConnectionListener connectionListener;

    @Override
    public int getLayoutId() {
        return R.layout.ease_fragment_contact_list;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);
        query = view.findViewById(R.id.query);
        clearSearch = view.findViewById(R.id.search_clear);
        errorItem = view.findViewById(R.id.tv_connect_errormsg);
        contactListLayout = view.findViewById(R.id.contact_list);
        listView = contactListLayout.getListView();
    }

    @Override
    public void initEventAndData() {
        // The default is installed only if setContactListItemClickListener ran before this point,
        // and it passes the contact's username and nickname as the userId and nick extras.
        if (listItemClickListener == null) {
            listItemClickListener = user -> {
                Intent intent = new Intent(getActivity(), EaseChatActivity.class);
                intent.putExtra("userId", user.getUsername());
                intent.putExtra("nick", user.getNickname());
                startActivity(intent);
            };
        }
        contactListLayout.init(contactList);
        listView.setOnItemClickListener(new ContactItemClickListener(this));
        // Returning true consumes the long press, so the ordinary item click does not fire as
        // well.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            EaseUser user = (EaseUser) listView.getItemAtPosition(position);
            moveToBlacklist(user.getUsername());
            return true;
        });
        query.addTextChangedListener(new ContactSearchWatcher(this));
        // Clearing the Editable fires a normal text change, so the search watcher sees the empty
        // query.
        clearSearch.setOnClickListener(v -> {
            query.getText().clear();
            hideSoftInput();
        });
        // The instance is kept in a field so onDestroy can remove the same object from the client.
        connectionListener = new ConnectionListener(this);
        EMClient.getInstance().addConnectionListener(connectionListener);
        refresh();
    }

    public void setContactsMap(Map<String, EaseUser> contactsMap) {
        this.contactsMap = contactsMap;
    }

    public void setContactListItemClickListener(EaseContactListItemClickListener listener) {
        listItemClickListener = listener;
    }

    /**
     * Reloads the contacts (the given map, else the chat server's list) and redraws. The server's
     * list is fetched on a background thread and drawn on the UI thread when it arrives (not at all
     * once the fragment is detached); until then the old list stays shown.
     */
    public void refresh() {
        contactList.clear();
        // The map path is synchronous and falls through to setContacts below.
        if (contactsMap != null) {
            contactList.addAll(contactsMap.values());
        } else {
            new Thread(() -> {
                List<EaseUser> users = new ArrayList<>();
                try {
                    // Contacts on the blacklist are skipped. For example, server contacts [a, b,
                    // c] with blacklist [b] give [a, c]. If either call throws, users keeps
                    // whatever was added so far, which may be empty, and that list still replaces
                    // the shown one.
                    List<String> blackList = EMClient.getInstance().contactManager().getBlackListUsernames();
                    for (String name : EMClient.getInstance().contactManager().getAllContactsFromServer()) {
                        if (!blackList.contains(name)) {
                            users.add(new EaseUser(name));
                        }
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                // getActivity is read on the worker thread and is null once the fragment is
                // detached, and in that case the fetched list is dropped.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // The list is cleared again on the UI thread so it holds only this fetch's
                        // result.
                        contactList.clear();
                        contactList.addAll(users);
                        if (contactListLayout != null) {
                            contactListLayout.setContacts(contactList);
                        }
                    });
                }
            }).start();
            // The return skips the setContacts call below, because the UI-thread runnable does it.
            return;
        }
        // contactListLayout is null until init has run, so calling refresh earlier only fills
        // contactList.
        if (contactListLayout != null) {
            contactListLayout.setContacts(contactList);
        }
    }

    /**
     * The dialog is not closed by outside touches, and this method never dismisses it itself; it
     * is passed with the success and failure texts to AddToBlacklistTask, which runs on a new
     * thread.
     */
    public void moveToBlacklist(String username) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("正在移入黑名单...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        new Thread(new AddToBlacklistTask(this, username, dialog, "移入黑名单成功", "移入黑名单失败")).start();
    }

    /**
     * This changes a view, so callers must be on the UI thread.
     */
    public void onConnectionDisconnected() {
        errorItem.setVisibility(View.VISIBLE);
    }

    public void onConnectionConnected() {
        errorItem.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The field is null when initEventAndData never ran, and then there is nothing to
        // unregister.
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
        super.onDestroy();
    }
}
