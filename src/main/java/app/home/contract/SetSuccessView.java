/*
 * View contract with a single callback that carries a success message.
 */
package app.home.contract;

import app.base.StateView;

public interface SetSuccessView extends StateView {

    void setSuccess(String message);
}
