/*
 * Shows a selectable, alphabetically grouped friend list that supports a side index and text
 * search. The constructor copies the given friends into allFriends, the source for filtering, and
 * filteredFriends, the list actually shown, and getItem, getItemCount and getData all read
 * filteredFriends. FriendsFilter builds a result list from allFriends, and publishResults swaps it
 * in and sets filtering, which hides the letter headers while a query is active. getSections
 * builds the tables that getPositionForSection and getSectionForPosition read, so it has to run
 * before either of them.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.easeui.widget.EaseImageView;
import com.sk.pritavex.module.interaction.model.QyFriends;

import app.common.cache.ImageLoader;
import app.event.ChatService;
import app.event.AvatarOptions;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QyFriendsAdapter extends BaseQuickAdapter<QyFriends, BaseViewHolder> implements SectionIndexer, Filterable {

    public static final String TAG = "QyFriendsAdapter";

    /**
     * True while a non-empty query is applied; only publishResults sets it.
     */
    public boolean filtering;
    public List<QyFriends> allFriends;
    public List<String> sectionTitles;
    public List<QyFriends> filteredFriends;

    public FriendsFilter filter;
    public SparseIntArray sectionPositions;
    public SparseIntArray sectionIndexes;

    public QyFriendsAdapter(int resId, List<QyFriends> fs) {
        super(resId, fs);
        allFriends = fs;
        // allFriends and filteredFriends are each new lists holding the same friend objects as fs,
        // so adding to or removing from fs later does not change them.
        allFriends = new ArrayList<>();
        filteredFriends = new ArrayList<>();
        filteredFriends.addAll(fs);
        allFriends.addAll(fs);
    }

    @Override
    public void convert(BaseViewHolder holder, QyFriends item) {
        EaseImageView avatar = holder.getView(R.id.avatar);
        TextView nickname = holder.getView(R.id.name);
        TextView txt_is_select = holder.getView(R.id.txt_is_select);
        TextView headerName = holder.getView(R.id.header);
        final String username = item.getUsername();
        String header = item.getInitialLetter();
        // A header shows on the first row, or when this row's initial letter differs from the
        // previous row's; a null letter on any later row hides it, and an empty letter hides it on
        // any row.
        if (holder.getAdapterPosition() != 0 && (header == null || header.equals(Objects.requireNonNull(getItem(holder.getAdapterPosition() - 1)).getInitialLetter()))) {
            headerName.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(header)) {
                headerName.setVisibility(View.GONE);
            } else {
                headerName.setVisibility(View.VISIBLE);
                headerName.setText(header);
            }
        }
        if (filtering) {
            headerName.setVisibility(View.GONE);
        }
        // The select indicator switches between the chosen and unchosen icons according to the
        // item's isSelect flag.
        if (item.isSelect()) {
            txt_is_select.setBackgroundResource(R.mipmap.icon_choose_select);
        } else {
            txt_is_select.setBackgroundResource(R.mipmap.icon_choose_unselect);
        }
        AvatarOptions avatarOptions = ChatService.getInstance().getAvatarOptions();
        // configured avatar options are read here
        if (avatarOptions != null && avatar != null) {
            avatarOptions.getAvatarShape();
        }
        nickname.setText(item.getNickname());
        ImageLoader.loadRoundedAvatar(holder.itemView.getContext(), item.getPortraitUrl(), avatar, 10f);
    }

    @Override
    public int getItemCount() {
        return filteredFriends.size();
    }

    @Override
    public QyFriends getItem(int position) {
        return filteredFriends.get(position);
    }

    @Override
    public List<QyFriends> getData() {
        return filteredFriends;
    }

    @Override
    public int getPositionForSection(int section) {
        // SparseIntArray returns 0 for a section with no entry, which points at the top of the
        // list.
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionIndexes.get(position);
    }

    @Override
    public Object[] getSections() {
        // The tables are rebuilt on each call from the currently shown list, so after filtering
        // they describe positions in the filtered list.
        sectionPositions = new SparseIntArray();
        sectionIndexes = new SparseIntArray();
        int count = getItemCount();
        sectionTitles = new ArrayList<>();
        // Section 0 is a fixed Search entry mapped to position 0, and item 0 always counts toward
        // it because the loop starts at 1.
        sectionTitles.add("Search");
        sectionPositions.put(0, 0);
        sectionIndexes.put(0, 0);

        // For letters A, A, B, B the titles become Search, A, B, with section 1 starting at
        // position 1 and section 2 at position 2, and positions 0 to 3 map to sections 0, 1, 2, 2.
        for (int i = 1; i < count; i++) {
            String letter = Objects.requireNonNull(getItem(i)).getInitialLetter();
            int section = sectionTitles.size() - 1;
            if (sectionTitles.get(section) != null && !sectionTitles.get(section).equals(letter)) {
                sectionTitles.add(letter);
                sectionPositions.put(++section, i);
            }
            sectionIndexes.put(i, section);
        }
        return sectionTitles.toArray(new String[sectionTitles.size()]);
    }

    @Override
    public Filter getFilter() {
        // One filter is created on first use and reused for every later query.
        if (filter == null) {
            filter = new FriendsFilter();
        }
        return filter;
    }

    protected class FriendsFilter extends Filter {

        public FriendsFilter() {
        }

        @Override
        public synchronized FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            LogUtils.dTag(TAG, new Object[]{"筛选的字:" + prefix});
            LogUtils.dTag(TAG, new Object[]{"集合:" + allFriends.size()});
            if (TextUtils.isEmpty(prefix)) {
                LogUtils.dTag(TAG, new Object[]{"未筛选"});
                results.values = allFriends;
                results.count = allFriends.size();
            } else {
                int count = allFriends.size();
                String prefixString = prefix.toString();
                ArrayList<QyFriends> newValues = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    QyFriends user = allFriends.get(i);
                    String username = user.getUsername();
                    Log.d(TAG, username);
                    String phone = user.getPhone();
                    if (username.toLowerCase().contains(prefixString.toLowerCase())) {
                        newValues.add(user);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            LogUtils.d(new Object[]{TAG, "contacts filter results size: " + results.count});
            return results;
        }

        @Override
        public synchronized void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; filteredFriends then refers to the result list, which for an
            // empty query is allFriends itself.
            List<QyFriends> friends = (List<QyFriends>) results.values;
            filteredFriends = friends;
            filtering = !TextUtils.isEmpty(constraint);
            LogUtils.d(new Object[]{TAG, "publish contacts filter results size: " + results.count});
            // A full refresh is needed because the whole shown list was replaced.
            notifyDataSetChanged();
        }
    }
}
