/*
 * View callback adding one no-argument signal, changeSuccess, to StateView's members.
 */
package app.mvp;

import app.base.StateView;

public interface ChangeView extends StateView {
    void changeSuccess();
}
