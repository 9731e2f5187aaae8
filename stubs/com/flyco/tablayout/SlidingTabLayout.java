// Stands in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout), not served by Maven
// Central: a scrollable row of tab titles bound to a ViewPager, with a sliding indicator under the
// current tab and a red dot per tab that can be shown or hidden.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public final LinearLayout mTabsContainer;
    public ViewPager mViewPager;
    public boolean mSnapOnTabClick;
    public OnTabSelectListener mListener;
    private String[] titles;
    private int currentTab;
    private float currentOffset;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectColor = 0xFF209020;
    private int unselectColor = 0xFF666666;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Passes attrs on to the view but reads none of the tab attributes, so colours, indicator and
     * spacing are fixed in this stub, whereas FlycoTabLayout takes them from its tl_ XML
     * attributes.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(selectColor);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        String[] fromAdapter = new String[adapter.getCount()];
        for (int i = 0; i < fromAdapter.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            fromAdapter[i] = title == null ? "" : title.toString();
        }
        setViewPager(viewPager, fromAdapter);
    }

    /**
     * Accepts null, empty or mismatched titles, while FlycoTabLayout throws IllegalStateException
     * when the titles are empty or their count differs from the adapter's page count.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.mViewPager = viewPager;
        this.titles = titles;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Rebuilds the tab views from the titles. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        int count = titles == null ? 0 : titles.length;
        // Tabs share the width equally when there are five or fewer, whereas FlycoTabLayout
        // decides this by its tl_tab_space_equal attribute.
        boolean spaceEqual = count <= 5;
        OnClickListener clicks = newTabClickListener();
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(14);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(10), 0, dp(10), 0);
            tab.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            View dot = new View(getContext());
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(0xFFF43530);
            dot.setBackground(circle);
            dot.setVisibility(GONE);
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END);
            dotParams.setMargins(0, dp(8), dp(4), 0);
            tab.addView(dot, dotParams);
            tab.setOnClickListener(clicks);
            mTabsContainer.addView(tab, spaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateTabSelection(currentTab);
    }

    /** The click handling of the tab views: switch page and tell the listener. */
    protected OnClickListener newTabClickListener() {
        return v -> {
            int position = mTabsContainer.indexOfChild(v);
            if (position == -1 || mViewPager == null) return;
            if (mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position, !mSnapOnTabClick);
                if (mListener != null) mListener.onTabSelect(position);
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        };
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab);
        updateTabSelection(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    /** Shows the red dot of a tab. */
    public void showDot(int position) {
        setDotVisible(position, VISIBLE);
    }

    /** Hides the red dot of a tab. */
    public void hideMsg(int position) {
        setDotVisible(position, GONE);
    }

    private void setDotVisible(int position, int visibility) {
        if (position >= 0 && position < mTabsContainer.getChildCount()) {
            ((ViewGroup) mTabsContainer.getChildAt(position)).getChildAt(1).setVisibility(visibility);
        }
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = (TextView) ((ViewGroup) mTabsContainer.getChildAt(i)).getChildAt(0);
            title.setTextColor(i == position ? selectColor : unselectColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentOffset = positionOffset;
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            int target = tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
            scrollTo(Math.max(0, target), 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(currentTab);
        if (tab == null || isInEditMode()) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = mTabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentOffset > 0) {
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        float inset = (right - left) / 4f;
        canvas.drawRect(left + inset, getHeight() - dp(2), right - inset, getHeight(), indicatorPaint);
    }
}
