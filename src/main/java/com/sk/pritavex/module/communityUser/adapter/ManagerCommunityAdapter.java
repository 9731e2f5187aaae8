/*
 * Lists community members with initial-letter headers, a selected mark and a rounded avatar, and
 * supports both fast-scroll section indexing and text filtering. The adapter keeps two lists:
 * originalData, the full set copied at construction, and filteredData, which every count, item
 * lookup and getData call reads. CommunityFilter matches usernames against originalData, then
 * replaces filteredData and sets filtering, which hides all headers. getSections rebuilds the
 * section tables from filteredData, and the two index lookups read those tables, so getSections
 * must run before them.
 */
package com.sk.pritavex.module.communityUser.adapter;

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
import com.sk.pritavex.module.communityUser.model.ManagerCommunityListBean;

import app.common.cache.ImageLoader;
import app.event.ChatService;
import app.event.AvatarOptions;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ManagerCommunityAdapter extends BaseQuickAdapter<ManagerCommunityListBean, BaseViewHolder> implements SectionIndexer, Filterable {
    public static final String TAG = "ManagerCommunityAdapter";

    public ManagerCommunityAdapter(int layoutResId, List<ManagerCommunityListBean> data) {
        super(layoutResId, data);
        originalData = data;
        // Both fields end up holding new ArrayList copies of data. Replacing filteredData while
        // filtering therefore leaves originalData intact.
        this.originalData = new ArrayList<>();
        filteredData = new ArrayList<>();
        filteredData.addAll(data);
        originalData.addAll(data);
    }
    @Override
    public void convert(BaseViewHolder helper, ManagerCommunityListBean item) {
        EaseImageView avatar = (EaseImageView) helper.getView(R.id.avatar);
        TextView nameTextview = (TextView) helper.getView(R.id.name);
        TextView txt_is_select = helper.getView(R.id.txt_is_select);
        TextView headerTextview = helper.getView(R.id.header);
        String header = item.getInitialLetter();
        // A header shows for the first row and for any row whose letter differs from the row
        // above. A null letter always takes this branch and is then hidden. Example: letters A, A,
        // B show headers at positions 0 and 2 only.
        if (helper.getAdapterPosition() == 0 || header == null || !header.equals(Objects.requireNonNull(getItem(helper.getAdapterPosition() - 1)).getInitialLetter())) {
            if (TextUtils.isEmpty(header)) {
                headerTextview.setVisibility(View.GONE);
            } else {
                headerTextview.setVisibility(View.VISIBLE);
                headerTextview.setText(header);
            }
        } else {
            headerTextview.setVisibility(View.GONE);
        }
        //使用了filter时不显示首字母
        if (filtering) {
            headerTextview.setVisibility(View.GONE);
        }
        if (item.isSelect()) {
            txt_is_select.setBackgroundResource(R.mipmap.icon_choose_select);
        } else {
            txt_is_select.setBackgroundResource(R.mipmap.icon_choose_unselect);
        }
        AvatarOptions avatarOptions = ChatService.getInstance().getAvatarOptions();
        if (avatarOptions != null && avatar != null) {
            avatarOptions.getAvatarShape();
        }
        nameTextview.setText(item.getNickname());

        ImageLoader.loadRoundedContextImage(helper.itemView.getContext(), item.getAvatar(), avatar, 10f);

    }

    /**
     * The row count follows filteredData, not the list given to the superclass, so it changes
     * whenever a filter result is published.
     */
    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    public List<ManagerCommunityListBean> originalData;
    public List<ManagerCommunityListBean> filteredData;

    @Override
    public ManagerCommunityListBean getItem(int position) {
        return filteredData.get(position);
    }

    @Override
    public List<ManagerCommunityListBean> getData() {
        return filteredData;
    }


    public SparseIntArray positionSections;//绝对位置
    public SparseIntArray sectionPositions;//记录相对索引位置
    public List<String> sections;//存储分类栏目

    /**
     * This returns 0 for a section missing from the table, since SparseIntArray.get does that for
     * absent keys.
     */
    @Override
    public int getPositionForSection(int i) {
        return sectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return positionSections.get(i);
    }

    /**
     * Section 0 is always "Search", and position 0 always maps to it. The loop therefore starts at
     * 1, and the first row's own letter never becomes a section. Each letter that differs from the
     * last section opens a new section at that position. Example: letters A, B, B, C give sections
     * Search, B, C; sectionPositions {0:0, 1:1, 2:3}; and positionSections {0:0, 1:1, 2:1, 3:2}.
     */
    @Override
    public Object[] getSections() {
        sectionPositions = new SparseIntArray();
        positionSections = new SparseIntArray();
        int count = getItemCount();
        int letterIndex = 0;
        sections = new ArrayList<>();
        sections.add("Search");
        sectionPositions.put(0, 0);
        positionSections.put(0, 0);
        for (int i = 1; i < count; i++) {
            String letter = Objects.requireNonNull(getItem(i)).getInitialLetter();
            // Once a null letter has been added as a section this test is false, so every
            // following row stays in that section.
            if ((sections.get(letterIndex) != null && !sections.get(letterIndex).equals(letter))) {
                letterIndex++;
                sections.add(letter);
                sectionPositions.put(letterIndex, i);
            }
            positionSections.put(i, letterIndex);
        }
        return sections.toArray(new String[sections.size()]);
    }


    @Override
    public Filter getFilter() {
        // The filter is created lazily once and reused for each filter call.
        if (filter == null) {
            filter = new CommunityFilter();
        }
        return filter;
    }

    public CommunityFilter filter;
    public boolean filtering;

    protected class CommunityFilter extends Filter {

        public CommunityFilter() {
        }

        @Override
        public synchronized FilterResults performFiltering(CharSequence filter) {
            FilterResults results = new FilterResults();
            LogUtils.dTag(TAG, "筛选的字:" + filter.toString());
            LogUtils.dTag(TAG, "集合:" + originalData.size());

            if (TextUtils.isEmpty(filter)) {
                LogUtils.dTag(TAG, "未筛选");
                results.values = originalData;
                results.count = originalData.size();
            } else {
                int count = originalData.size();
                String filterString = filter.toString();

                List<ManagerCommunityListBean> newValues = new ArrayList<ManagerCommunityListBean>();

                for (int i = 0; i < count; i++) {

                    ManagerCommunityListBean user = originalData.get(i);
                    String username = user.getUsername();
                    Log.d(TAG, username);

                    if (username.toLowerCase().contains(filterString.toLowerCase())) {
                        newValues.add(user);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            LogUtils.dTag(TAG, "contacts filter results size: " + results.count);
            return results;
        }

        @Override
        public synchronized void publishResults(CharSequence constraint, FilterResults results) {

            // After an empty filter, filteredData and originalData refer to the same list object.
            filteredData = (List<ManagerCommunityListBean>) results.values;
            filtering = !TextUtils.isEmpty(constraint);

            LogUtils.dTag(TAG, "publish contacts filter results size: " + results.count);
            // Every result triggers a refresh, including one with zero matches.
            notifyDataSetChanged();
        }

    }
}
