/*
 * View callback adding one no-argument signal, updateSuccess, to StateView's members.
 */
package app.mvp;

import app.base.StateView;

public interface UpdateView extends StateView {
    void updateSuccess();
}
