// Stands in for FlycoTabLayout (com.flyco.tablayout.listener), not served by Maven Central:
// told when a tab is chosen, or tapped again while already chosen.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
