/*
 * Sets the span sizes of a grid section by position relative to getStartPosition, so the count
 * restarts within each section.
 */
package app.home.presenter;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

public class NewsSpanSizeLookup extends GridLayoutHelper.SpanSizeLookup {
    public final HomePresenter owner;

    public NewsSpanSizeLookup(HomePresenter presenter) {
        this.owner = presenter;
    }

    // The first item of the section spans two columns.
    @Override
    public int getSpanSize(int position) {
        // For example, if the section starts at adapter position 5, position 5 returns 2 and
        // position 6 returns 1.
        if (position - getStartPosition() == 0) {
            return 2;
        }

        return 1;
    }
}
