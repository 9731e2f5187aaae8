/*
 * Builds a sectioned search-results list in which section headers are bound by convertHead and
 * rows of four kinds (community, circle, news, event) are bound by convert. Each row kind gets its
 * own layout and casts its item's data to the matching bean class. The name or title of every row
 * is passed through highlightKeyword, which colours each match of the current keyword.
 * highlightKeyword first runs both strings through escapeRegex so that the keyword matches
 * literally. The keyword is read on every bind, so setKeyword has to be called before rows are
 * bound or refreshed.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.SearchBeen;

import app.common.cache.ImageLoader;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends BaseSectionMultiItemQuickAdapter<SearchMultipleItem, BaseViewHolder> {
    public String keyword;
    public Context mContext;

    public SearchAdapter(Context mContext) {
        // The header layout goes to the superclass, and the list starts empty so that data can be
        // supplied afterwards.
        super(R.layout.search_section_head, new ArrayList<>());
        // Each type constant from SearchMultipleItem is tied to one row layout, and every view id
        // that convert uses for that type must exist in its layout.
        addItemType(SearchMultipleItem.COMMUNITY, R.layout.item_search_community);
        addItemType(SearchMultipleItem.CIRCLE, R.layout.item_search_circle);
        addItemType(SearchMultipleItem.NEWS, R.layout.item_community_information);
        addItemType(SearchMultipleItem.EVENT, R.layout.item_community_activity);
        this.mContext = mContext;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String kwd) {
        this.keyword = kwd;
    }

    @Override
    public void convertHead(BaseViewHolder helper, SearchMultipleItem item) {
        // The two checks are mutually exclusive, so the divider's state is set on every bind. A
        // header built with the (isHeader, header) constructor keeps itemType 0 and takes the
        // second branch.
        if (item.getItemType() == SearchMultipleItem.COMMUNITY){
            helper.setGone(R.id.group_divider,false);
        }

        if (item.getItemType() != SearchMultipleItem.COMMUNITY){
            helper.setGone(R.id.group_divider,true);
        }

        helper.setText(R.id.tvTitle, item.header);
        // tvMore is hidden, but its click is still registered, so it reaches the child click
        // listener whenever it is made visible.
        helper.setVisible(R.id.tvMore, false);
        helper.addOnClickListener(R.id.tvMore);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchMultipleItem item) {
        // flCircle is registered for all four row kinds, so taps on it reach the adapter's child
        // click listener.
        helper.addOnClickListener(R.id.flCircle);
        // The library derives the holder's view type from getItemType. Each cast below requires
        // that the item was built with the type constant that matches its bean class.
        switch (helper.getItemViewType()) {
            case SearchMultipleItem.COMMUNITY:
                SearchBeen.Data1Bean community = (SearchBeen.Data1Bean) item.getDataBeen();
                helper.setText(R.id.tv_name, highlightKeyword(community.getCommunityName(),getKeyword()));
                helper.setText(R.id.tvMessage, community.getIntroduce());
                helper.setText(R.id.tvLocation, community.getDistance());
                ImageLoader.loadPlaceholderImage(mContext,community.getCommunityImage(),helper.getView(R.id.ivHead));
                break;
            case SearchMultipleItem.CIRCLE:
                SearchBeen.Data2Bean circleData =(SearchBeen.Data2Bean) item.getDataBeen();
                helper.setText(R.id.tv_name, highlightKeyword(circleData.getNickname(),getKeyword()));
                ImageLoader.loadPlaceholderImage(mContext,circleData.getPortraitUrl(),helper.getView(R.id.ivHead));
                break;
            case SearchMultipleItem.NEWS:
                 SearchBeen.Data3Bean newsData =(SearchBeen.Data3Bean) item.getDataBeen();
                helper.setText(R.id.tv_information,highlightKeyword(newsData.getTitle(),getKeyword()));
                helper.setText(R.id.tv_time,newsData.getCreateTime());
                helper.setText(R.id.tv_look,newsData.getView());
                // The location block of the shared layout is hidden for news rows.
                helper.setVisible(R.id.llLocation, false);
                helper.setText(R.id.tvComment, newsData.getComments());
                ImageLoader.loadPlaceholderImage(mContext,newsData.getPic(),helper.getView(R.id.iv_information));
                break;
            case SearchMultipleItem.EVENT:
                SearchBeen.Data4Bean data4Bean = (SearchBeen.Data4Bean) item.getDataBeen();
                helper.setText(R.id.tvTitle, highlightKeyword(data4Bean.getTitle(),getKeyword()));
                helper.setText(R.id.tvTime, data4Bean.getStartTime());
                helper.setText(R.id.tv_sign, "已报名:" + data4Bean.getSignCount() + "人");
                helper.setText(R.id.tvCommunityName, data4Bean.getCommunityName());
                helper.setText(R.id.tv_price, data4Bean.getPrice());
                ImageLoader.loadPlaceholderImage(mContext,data4Bean.getPic(),helper.getView(R.id.iv_ads));
                break;
        }
    }



    /**
     * Returns an empty span for null or empty text, and the text unhighlighted when the keyword is
     * null or empty. Matching is case-sensitive, and each non-overlapping match gets its own green
     * span. Example: text "a.b" and keyword "." give the escaped pattern \. and a span over index
     * 1 to 2 only. Any exception from compiling or matching is swallowed, and the text is returned
     * without spans.
     */
    public static SpannableString highlightKeyword(String text, String keyword) {
        SpannableString s;
        if (TextUtils.isEmpty(text)){
            s = new SpannableString("");
            return s;
        }
        s = new SpannableString(text);
        keyword = escapeRegex(keyword);
        // The contains check compares the escaped keyword with the escaped text. Both strings
        // carry the same backslashes, so this stands in for a literal search before the pattern is
        // compiled.
        String tmpContent = escapeRegex(text);
        if (!TextUtils.isEmpty(keyword) && tmpContent.contains(keyword)) {
            try {
                Pattern p = Pattern.compile(keyword);
                Matcher m = p.matcher(s);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    s.setSpan(new ForegroundColorSpan(Color.parseColor("#209020")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {

            }
        }
        return s;
    }


    /**
     * Puts a backslash before every regex metacharacter, so that Pattern.compile treats the
     * keyword literally. Example: "a(b" becomes a\(b. The backslash is first in the array, so the
     * backslashes added for later characters are not doubled again. Null or empty input is
     * returned unchanged.
     */
    public static String escapeRegex(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }
}
