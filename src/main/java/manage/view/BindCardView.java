/*
 * Callbacks for card binding: getSms after the code request succeeds, and bindSuccess with the
 * reply message.
 */
package manage.view;

import app.base.StateView;

public interface BindCardView extends StateView {
    void getSms();

    void bindSuccess(String msg);
}
