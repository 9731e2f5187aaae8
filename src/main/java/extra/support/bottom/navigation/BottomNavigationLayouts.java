package extra.support.bottom.navigation;

import com.sk.pritavex.R;

/**
 * Layouts inflated by the bottom navigation bar.
 */
public final class BottomNavigationLayouts {
    public static final int bottom_navigation_bar_container = R.layout.bottom_navigation_bar_container;

    private BottomNavigationLayouts() {
    }
}
