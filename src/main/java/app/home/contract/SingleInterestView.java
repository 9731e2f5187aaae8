/*
 * View contract with callbacks for setting and cancelling an interest.
 */
package app.home.contract;

import app.base.StateView;

public interface SingleInterestView extends StateView {

    void setSingleInterestSuccess();

    void cancelSingleInterestSuccess();
}
