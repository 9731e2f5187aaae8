/*
 * Extends StateView with only an onResult callback, which carries an int operation code.
 */
package app.mine.view;

import app.base.StateView;

public interface SimpleResultView extends StateView {
    void onResult(int op);
}
