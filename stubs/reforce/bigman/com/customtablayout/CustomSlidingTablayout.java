// Stands in for CustomSlidingTablayout (reforce.bigman.com.customtablayout), which has no public
// Maven coordinate: FlycoTabLayout's SlidingTabLayout whose tab clicks go through the app's
// app.tabs.ui.TabClickListener.
package reforce.bigman.com.customtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

import app.tabs.ui.TabClickListener;

public class CustomSlidingTablayout extends SlidingTabLayout {

    public CustomSlidingTablayout(Context context) {
        super(context);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected OnClickListener newTabClickListener() {
        return new TabClickListener(this);
    }
}
