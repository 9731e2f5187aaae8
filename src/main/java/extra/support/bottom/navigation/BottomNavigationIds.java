package extra.support.bottom.navigation;

import com.sk.pritavex.R;

/**
 * View ids looked up in the bottom navigation bar's container layout.
 */
public final class BottomNavigationIds {
    public static final int bottom_navigation_bar_item_container = R.id.bottom_navigation_bar_item_container;
    public static final int view_empty_content = R.id.view_empty_content;
    public static final int iv_line = R.id.iv_line;

    private BottomNavigationIds() {
    }
}
