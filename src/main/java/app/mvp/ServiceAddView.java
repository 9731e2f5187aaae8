/*
 * View callback reporting an add result as a message, beyond StateView.
 */
package app.mvp;

import app.base.StateView;

public interface ServiceAddView extends StateView {
    void addSuccess(String message);
}
