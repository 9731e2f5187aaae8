/*
 * Marker interface whose nested callback reports an action on an item by position, holder and
 * view.
 */
package app.badge.burst;

import android.view.View;

public interface ItemHolder {

    interface OnItemAction {
        void onItemAction(int position, ItemHolder holder, View v);
    }
}
