/*
 * Builds one tab of a bottom navigation bar out of plain fields. Setters only store values (title
 * and badge text also update views already built), and build then creates an icon-over-title
 * column plus a badge view. select and unSelect flip isSelected and call showState, which picks
 * the icon resource and the title colour from the fields. The methods that touch the views do
 * nothing before build, because the views are still null then.
 */
package com.garderex.library.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import extra.support.bottom.navigation.ScreenUtils;

/**
 * One tab of the bottom navigation bar: an icon over a title, with a badge at the icon's top
 * right. All setters take effect on build(); select and unSelect switch icon and title colour.
 */
public class BottomNavigationTab extends FrameLayout {
    public String title;
    public int icon;
    /**
     * 0 means none; showState then uses icon in both states.
     */
    public int inactiveIcon;
    public int activeColor;
    public int inactiveColor;
    /**
     * 0 means the badge gets a red oval drawn in code instead of a resource.
     */
    public int badgeIcon;
    public String badgeText;
    /**
     * Used directly as the pixel width in the tab's LinearLayout params.
     */
    public int itemWidth;
    // In dp; 0 keeps the drawable's own size.
    public int iconWidth;
    public boolean isSelected;

    public ImageView iconView;
    public TextView titleView;
    public TextView badgeView;

    public BottomNavigationTab(Context context) {
        this(context, null);
    }

    public BottomNavigationTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
        // Title and badge text also update a tab that is already built; the other fields take
        // effect at the next build or showState.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setInactiveIcon(int inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
    }

    public void setBadgeIcon(int badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        if (badgeView != null) {
            badgeView.setText(badgeText);
        }
    }

    public void setItemWith(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    /**
     * Creates the child views from the values set so far. The tab starts unselected and its
     * badge hidden.
     */
    public void build() {
        // Clearing the old children lets build run again without duplicating views.
        removeAllViews();
        Context context = getContext();
        // The params are LinearLayout ones, so the tab is laid out in a LinearLayout parent.
        setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = ScreenUtils.dpToPx(context, 4);
        column.setPadding(0, padding, 0, padding);

        iconView = new ImageView(context);
        // For example, iconWidth 24 gives a square of 24dp converted to pixels; 0 leaves both
        // sides at wrap_content.
        int size = iconWidth > 0 ? ScreenUtils.dpToPx(context, iconWidth) : LayoutParams.WRAP_CONTENT;
        column.addView(iconView, new LinearLayout.LayoutParams(size, size));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        // A tab without a title (such as a centre button) shows only its icon.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        column.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The column sits at the bottom of the frame, and the badge is laid over it.
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        badgeView = new TextView(context);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setGravity(Gravity.CENTER);
        // An 8dp minimum makes an empty badge a small dot; text widens it.
        int badgeSize = ScreenUtils.dpToPx(context, 8);
        badgeView.setMinWidth(badgeSize);
        badgeView.setMinHeight(badgeSize);
        if (badgeIcon != 0) {
            badgeView.setBackgroundResource(badgeIcon);
        } else {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            badgeView.setBackground(dot);
        }
        badgeView.setText(badgeText);
        // The badge is hidden until setBadgeVisible(true) is called.
        badgeView.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Starting at the top centre, the badge is pushed 14dp right, near the icon's top-right
        // corner, and its top margin matches the column padding so it lines up with the icon's
        // top.
        badgeParams.leftMargin = ScreenUtils.dpToPx(context, 14);
        badgeParams.topMargin = padding;
        addView(badgeView, badgeParams);

        // Applies the current isSelected without animation.
        showState(false);
    }

    public void select(boolean animate) {
        isSelected = true;
        showState(animate);
    }

    public void unSelect(boolean animate) {
        isSelected = false;
        showState(animate);
    }

    public final void showState(boolean animate) {
        // Before build there are no views; build applies the state itself.
        if (iconView == null) {
            return;
        }
        int res = isSelected ? icon : inactiveIcon;
        // An item without an inactive icon uses its active one in both states.
        if (res == 0) {
            res = icon;
        }
        // If both icons are 0, the image is left unchanged.
        if (res != 0) {
            iconView.setImageResource(res);
        }
        titleView.setTextColor(isSelected ? activeColor : inactiveColor);
        // Only selecting animates: the icon grows from 80% to full size in 150 ms.
        if (animate && isSelected) {
            iconView.setScaleX(0.8f);
            iconView.setScaleY(0.8f);
            iconView.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
    }

    public void setBadgeVisible(boolean visible) {
        if (badgeView != null) {
            badgeView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Width and height in dp.
     */
    public void setIconSize(int width, int height) {
        if (iconView == null) {
            return;
        }
        // The cast holds because build gave the icon LinearLayout params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        params.width = ScreenUtils.dpToPx(getContext(), width);
        params.height = ScreenUtils.dpToPx(getContext(), height);
        iconView.setLayoutParams(params);
    }

    /**
     * Margins of the icon, in dp.
     */
    public void setMargins(int left, int right, int top, int bottom) {
        if (iconView == null) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        // The arguments come in as left, right, top, bottom and are reordered to setMargins' left,
        // top, right, bottom.
        params.setMargins(ScreenUtils.dpToPx(getContext(), left), ScreenUtils.dpToPx(getContext(), top),
                ScreenUtils.dpToPx(getContext(), right), ScreenUtils.dpToPx(getContext(), bottom));
        iconView.setLayoutParams(params);
    }
}
