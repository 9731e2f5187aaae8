/*
 * View callbacks for loading, main, empty and error states, plus messages.
 */
package app.base;

public interface StateView extends ToastView {

    void stateLoading();

    void stateMain();

    void stateEmpty();

    void stateError(String error);

    void showErrorMsg(String error);
}
