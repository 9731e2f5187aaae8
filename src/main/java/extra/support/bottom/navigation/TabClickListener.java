package extra.support.bottom.navigation;

import android.view.View;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.garderex.library.bottomnavigation.BottomNavigationTab;

/**
 * Maps a tap on one tab of the bottom navigation bar to a selection, or, for the centre button,
 * to the centre-button callbacks. The listener may intercept either.
 */
public class TabClickListener implements View.OnClickListener {
    public final BottomNavigationBar bar;
    public final BottomNavigationTab tab;
    public final BottomNavigationItem item;

    public TabClickListener(BottomNavigationBar bar, BottomNavigationTab tab, BottomNavigationItem item) {
        this.bar = bar;
        this.tab = tab;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // -1 means the tab is no longer part of the bar, and the click is ignored.
        int position = bar.tabs.indexOf(tab);
        if (position == -1) {
            return;
        }
        OnTabSelectedListener listener = bar.tabSelectedListener;
        if (item.isCenterButton()) {
            if (listener != null && !listener.interceptCenterButton()) {
                listener.onCenterButtonClick();
            }
            return;
        }
        if (listener != null && listener.interceptTabSelected(position, bar.selectedPosition)) {
            return;
        }
        bar.selectTab(position, false, true, false);
    }
}
