/*
 * Position is offset by getStartPosition(), so in a grid section starting at adapter position 10,
 * position 10 takes 2 spans and positions 11 onward take 1.
 */
package app.discover.presenter;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

public class HeaderSpanSizeLookup extends GridLayoutHelper.SpanSizeLookup {

    public final HomePresenter outer;

    public HeaderSpanSizeLookup(HomePresenter outer) {
        this.outer = outer;
    }

    @Override
    public int getSpanSize(int position) {
        // the first item of the section spans two columns
        if (position - getStartPosition() == 0) {
            return 2;
        }
        return 1;
    }
}
