/*
 * Builds a bottom tab bar whose tabs are made from BottomNavigationItem entries queued with
 * addItem and turned into views only when buildTabs runs. initView inflates a container layout
 * once, and buildTabs clears the tab list, creates one equal-width tab per item, selects a
 * starting tab and sizes the line and empty content view. Tab clicks go through TabClickListener
 * to the bar, and selectTab keeps selectedPosition in step with the tabs' visual state before
 * notifyTabSelected reports the change to the listener. The per-tab setters at the end only act on
 * tabs that already exist, so they must follow buildTabs.
 */
package com.garderex.library.bottomnavigation;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import extra.support.bottom.navigation.TabClickListener;
import extra.support.bottom.navigation.BottomNavigationItem;
import extra.support.bottom.navigation.OnTabSelectedListener;
import extra.support.bottom.navigation.BottomNavigationIds;
import extra.support.bottom.navigation.BottomNavigationLayouts;
import extra.support.bottom.navigation.ScreenUtils;

import java.util.ArrayList;

/**
 * 底部导航条
 */

public class BottomNavigationBar extends FrameLayout {
    public LinearLayout itemContainer;
    public View emptyContentView;
    public ImageView lineImage;
    public ArrayList<BottomNavigationTab> tabs = new ArrayList<>();
    public SparseArray<BottomNavigationTab> tabsByPosition = new SparseArray<>();
    public OnTabSelectedListener tabSelectedListener;

    /**
     * Queued tab descriptions, appended by addItem and read only by buildTabs, so each entry
     * becomes one tab in insertion order.
     */
    public ArrayList<BottomNavigationItem> items = new ArrayList<>();

    /**
     * Read only by buildTabs, where an index no smaller than the tab count falls back to tab 0.
     */
    public int firstSelectedPosition = 0;
    // -1 means no tab has been selected yet
    public int selectedPosition = -1;
    public boolean viewLineVisible = true;
    /**
     * Height in dp that buildTabs converts to pixels for the empty content view.
     */
    public int menuHeight = 55;
    /**
     * The one- and two-argument constructors chain into this one, so each of them reaches initView
     * exactly once.
     */
    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The four-argument FrameLayout constructor is only available from API 21, which is why this
     * overload is marked for that level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BottomNavigationBar(Context context,
                               AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void initView(){
        // Full width and wrapped height, so the bar's height comes from the inflated content.
        setLayoutParams(new ViewGroup.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Because attachToRoot is true, the layout is added under this view and the returned view
        // is this bar, so the lookups below search this bar.
        View parentView = inflater.inflate(BottomNavigationLayouts.bottom_navigation_bar_container, this , true);
        itemContainer = (LinearLayout) parentView.findViewById(BottomNavigationIds.bottom_navigation_bar_item_container);
        itemContainer = (LinearLayout) parentView.findViewById(BottomNavigationIds.bottom_navigation_bar_item_container);
        emptyContentView = parentView.findViewById(BottomNavigationIds.view_empty_content);
        lineImage = (ImageView) parentView.findViewById(BottomNavigationIds.iv_line);
        // Lets children draw into this view's padding area instead of being clipped at it.
        setClipToPadding(false);
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
        return this;
    }

    /**
     * 构建任务
     */
    public void buildTabs(){
        tabs.clear();
        // Resetting to -1 means the first selectTab below treats its tab as new and does not try
        // to unselect an index from an earlier build.
        selectedPosition = -1;
        if(items != null && items.size() > 0){
            itemContainer.removeAllViews();
            int allWidth = ScreenUtils.getScreenWidth(getContext());
            // Integer division drops the remainder, for example a 1080 px screen with 7 items
            // gives 154 px per tab and leaves 2 px unused.
            int itemWidth = allWidth / items.size();
            for(final BottomNavigationItem currentItem : items){
                final BottomNavigationTab bottomNavigationTab = new BottomNavigationTab(getContext());
                addTab(bottomNavigationTab, currentItem, itemWidth);
            }
            // The initial selection passes callListener as false, so the listener hears nothing
            // during a build; with firstSelectedPosition 5 and 3 tabs, tab 0 is selected instead.
            if (tabs.size() > firstSelectedPosition) {
                selectTab(firstSelectedPosition, true, false, false);
            } else if (!tabs.isEmpty()) {
                selectTab(0, true, false, false);
            }

            if(viewLineVisible){
                lineImage.setVisibility(VISIBLE);
            }else{
                lineImage.setVisibility(GONE);
            }
            // Sized to the full screen width and menuHeight, not to the tabs' own measured size.
            ViewGroup.LayoutParams layoutParams = emptyContentView.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(getContext());
            layoutParams.height = ScreenUtils.dpToPx(getContext(), menuHeight);
            emptyContentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Because the tab is appended to both tabs and the container in the same call, its index in
     * tabs matches its child index in itemContainer once buildTabs has emptied the container.
     */
    public final void addTab(final BottomNavigationTab bottomNavigationTab, final BottomNavigationItem currentItem, int itemWidth) {
        bottomNavigationTab.setOnClickListener(new TabClickListener(this, bottomNavigationTab, currentItem));
        tabs.add(bottomNavigationTab);
        bottomNavigationTab.setTitle(currentItem.getTitle());
        bottomNavigationTab.setIcon(currentItem.getIcon());
        bottomNavigationTab.setInactiveIcon(currentItem.getInactiveIcon());
        bottomNavigationTab.setActiveColor(currentItem.getActiveColor());
        bottomNavigationTab.setInactiveColor(currentItem.getInactiveColor());
        bottomNavigationTab.setBadgeIcon(currentItem.getBadgeIcon());
        bottomNavigationTab.setBadgeText(currentItem.getBadgeText());
        bottomNavigationTab.setItemWith(itemWidth);
        bottomNavigationTab.setIconWidth(currentItem.getIconWidth());
        // Runs after every property setter above, so build sees the item's full configuration.
        bottomNavigationTab.build();
        itemContainer.addView(bottomNavigationTab);
    }

    /**
     * Visual state changes only when the position differs, but the listener is still called when
     * it is the same, which yields a reselect. firstTab is not read here.
     */
    public void selectTab(final int newPosition, boolean firstTab, boolean callListener, boolean forcedSelection) {
        int oldPosition = selectedPosition;
        if (selectedPosition != newPosition) {
            if (selectedPosition != -1)
                tabs.get(selectedPosition).unSelect(true);
            tabs.get(newPosition).select(true);
            selectedPosition = newPosition;
        }
        if (callListener) {
            notifyTabSelected(oldPosition, newPosition, forcedSelection);
        }
    }

    /**
     * Forced selection reports only onTabSelected; otherwise old 1 and new 3 give onTabSelected(3,
     * 1) then onTabUnselected(1), and old -1 and new 0 give only onTabSelected(0, -1).
     */
    public final void notifyTabSelected(int oldPosition, int newPosition, boolean forcedSelection) {
        if (tabSelectedListener != null) {
            if (forcedSelection) {
                tabSelectedListener.onTabSelected(newPosition, oldPosition);
            } else {
                if (oldPosition == newPosition) {
                    tabSelectedListener.onTabReselected(newPosition);
                } else {
                    tabSelectedListener.onTabSelected(newPosition, oldPosition);
                    if (oldPosition != -1) {
                        tabSelectedListener.onTabUnselected(oldPosition);
                    }
                }
            }
        }
    }

    /**
     * 默认选择的位置
     */
    public BottomNavigationBar setFirstSelectedPosition(final int position){
        // Takes effect only at the next buildTabs, not on tabs already shown.
        this.firstSelectedPosition = position;
        return this;
    }

    /**
     * 添加每一项事件
     */
    public BottomNavigationBar addItem(BottomNavigationItem item){
        // Duplicates are kept and each one becomes its own tab; the item does not appear until
        // buildTabs runs.
        items.add(item);
        return this;
    }

    /**
     * 控制线条的显示与隐藏
     */
    public void setViewLineVisible(boolean show){
        // Applied only when buildTabs runs, not immediately.
        this.viewLineVisible = show;
    }

    /**
     * 设置菜单栏高度，dp为单位
     */
    public void setMenuHeight(int height){
        this.menuHeight = height;
    }

    /**
     * 控制第{position}个tab上角标的显示与隐藏
     * @param position    Tab下标，从0开始
     */
    public void setTabBadgeVisible(int position, boolean visible){
        // Indices outside the built tabs are ignored silently, including every index before
        // buildTabs has run.
        if (position >= 0 && position < tabs.size()) {
            tabs.get(position).setBadgeVisible(visible);
        }
    }


    /**
     * 设置角标的文字
     */
    public void setTabBadgeText(int i, String text) {
        if (i >= 0 && i < tabs.size()) {
            tabs.get(i).setBadgeText(text);
        }
    }

    /**
     * 设置Icon的大小（单位是：dp）
     * @param i           Icon的下标
     */
    public void setTabIconSize(int i, int width, int heigh) {
        // A negative width or height makes the call do nothing.
        if (i >= 0 && i < tabs.size() && width >= 0 && heigh >= 0) {
            tabs.get(i).setIconSize(width, heigh);
        }
    }

    /**
     * 设置Margin（单位是：dp）
     * @param i                   下标
     */
    public void setTabMargins(int i, int marginInDpLeft, int marginInDpRight, int marginInDpTop, int marginInDpBot){
        if(i >= 0 && i < tabs.size()) {
            // Arguments are forwarded in left, right, top, bottom order, which differs from
            // Android's usual left, top, right, bottom.
            tabs.get(i).setMargins(marginInDpLeft, marginInDpRight, marginInDpTop, marginInDpBot);
        }
    }
}
