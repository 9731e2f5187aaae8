package extra.support.bottom.navigation;

/**
 * Callbacks of the bottom navigation bar. The intercept methods are asked first; returning true
 * stops the bar from selecting the tab (or from reporting the centre button click).
 */
public interface OnTabSelectedListener {

    /**
     * Asked before a tapped tab is selected. True keeps the current tab.
     */
    boolean interceptTabSelected(int position, int prePosition);

    /**
     * Asked before a tap on the centre button is reported. True drops the tap.
     */
    boolean interceptCenterButton();

    void onTabSelected(int position, int prePosition);

    void onTabUnselected(int position);

    void onTabReselected(int position);

    void onCenterButtonClick();
}
