// Stands in for BadgeView by qstumn (q.rorbin.badgeview.Badge), not served by Maven Central: a
// number badge bound to a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNum);

    void hide(boolean animate);
}
