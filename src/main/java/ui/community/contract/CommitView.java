/*
 * View contract for community submission: CommitObserver passes the server message to
 * commitSuccess.
 */
package ui.community.contract;

import app.base.StateView;

public interface CommitView extends StateView {

    public void commitSuccess(String msg);
}
