/*
 * Keeps every contact in allContacts, sorted by initial letter and then by nickname, and shows a
 * filtered copy of it through ContactAdapter. setContacts replaces the master list, re-sorts it
 * and re-applies the remembered filter text, so new data never silently drops an active filter.
 * init must run first: until it creates the adapter, filter only stores the text. The adapter
 * draws a letter header only above the first row of each letter in the list currently shown.
 */
package com.sk.pritavex.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.pritavex.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Contact list sorted by index letter, with a header row per letter. filter() keeps the contacts
 * whose nickname or user name contains the text; an empty text shows all again.
 */
public class EaseContactList extends FrameLayout {

    public ListView listView;
    public ContactAdapter adapter;
    /**
     * Master copy owned by this view. filter() never changes it and hands the adapter a new list
     * each time.
     */
    public final List<EaseUser> allContacts = new ArrayList<>();
    /**
     * Remembered so that setContacts, or a later init, applies the same filter again; null is
     * stored as "".
     */
    public CharSequence currentFilter = "";

    public EaseContactList(Context context) {
        this(context, null);
    }

    public EaseContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Must be called before filter or setContacts have a visible effect, because both return or
     * stop early while adapter is null.
     */
    public void init(List<EaseUser> contacts) {
        adapter = new ContactAdapter();
        listView.setAdapter(adapter);
        setContacts(contacts);
    }

    public void setContacts(List<EaseUser> contacts) {
        allContacts.clear();
        if (contacts != null) {
            allContacts.addAll(contacts);
        }
        // Sorts by letter first and uses nickname only to break ties, with String.compareTo, which
        // is case-sensitive. For example, ("B", "Anna") comes after ("A", "Zed").
        Collections.sort(allContacts, (a, b) -> {
            int byLetter = a.getInitialLetter().compareTo(b.getInitialLetter());
            return byLetter != 0 ? byLetter : a.getNickname().compareTo(b.getNickname());
        });
        filter(currentFilter);
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void filter(CharSequence text) {
        currentFilter = text == null ? "" : text;
        if (adapter == null) {
            return;
        }
        // The key is trimmed and lowercased with Locale.ROOT, the same as the names it is compared
        // with. A key of " LI " matches a nickname of "Alice", and a key of only spaces becomes
        // empty and shows everyone.
        String key = currentFilter.toString().trim().toLowerCase(Locale.ROOT);
        List<EaseUser> shown = new ArrayList<>();
        for (EaseUser user : allContacts) {
            if (TextUtils.isEmpty(key)
                    || user.getNickname().toLowerCase(Locale.ROOT).contains(key)
                    || user.getUsername().toLowerCase(Locale.ROOT).contains(key)) {
                shown.add(user);
            }
        }
        // Assigns a new list instead of mutating the old one, so allContacts and the previous page
        // stay as they were.
        adapter.users = shown;
        adapter.notifyDataSetChanged();
    }

    public ListView getListView() {
        return listView;
    }

    public class ContactAdapter extends BaseAdapter {
        public List<EaseUser> users = new ArrayList<>();

        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public EaseUser getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is only the row's position, so it changes whenever the filter changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            EaseUser user = getItem(position);
            TextView header = convertView.findViewById(android.R.id.text1);
            TextView name = convertView.findViewById(android.R.id.text2);
            String letter = user.getInitialLetter();
            // The test looks at the shown list, not allContacts, so headers follow the filter. For
            // letters A, A, B, headers appear at positions 0 and 2.
            boolean firstOfLetter = position == 0 || !letter.equals(getItem(position - 1).getInitialLetter());
            header.setVisibility(firstOfLetter ? VISIBLE : GONE);
            header.setText(letter);
            name.setText(user.getNickname());
            return convertView;
        }
    }
}
