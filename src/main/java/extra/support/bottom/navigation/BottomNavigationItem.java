package extra.support.bottom.navigation;

import android.graphics.Color;

/**
 * One entry of the bottom navigation bar: title, active and inactive icons (drawable ids),
 * active and inactive title colours, an optional badge and the icon width in dp. A centre button
 * entry is not selectable; a tap on it goes to the centre-button callbacks.
 */
public class BottomNavigationItem {
    public String title;
    public int icon;
    public int inactiveIcon;
    public int activeColor = Color.BLACK;
    public int inactiveColor = Color.GRAY;
    public int badgeIcon;
    public String badgeText;
    public int iconWidth;
    public boolean centerButton;

    public BottomNavigationItem(int icon, int inactiveIcon, String title) {
        this.icon = icon;
        this.inactiveIcon = inactiveIcon;
        this.title = title;
    }

    public BottomNavigationItem setActiveColor(int activeColor) {
        this.activeColor = activeColor;
        return this;
    }

    public BottomNavigationItem setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        return this;
    }

    public BottomNavigationItem setBadgeIcon(int badgeIcon) {
        this.badgeIcon = badgeIcon;
        return this;
    }

    public BottomNavigationItem setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public BottomNavigationItem setCenterButton(boolean centerButton) {
        this.centerButton = centerButton;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getInactiveIcon() {
        return inactiveIcon;
    }

    public int getActiveColor() {
        return activeColor;
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public int getBadgeIcon() {
        return badgeIcon;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public boolean isCenterButton() {
        return centerButton;
    }
}
