/*
 * View callbacks reporting agree and refuse outcomes, each as a message.
 */
package app.mvp;

import app.base.StateView;

public interface AgreeView extends StateView {
    void agreeSusscess(String msg);
    void refuseSuccess(String message);
}
