/*
 * Ties the withdrawal presenter type to WithDrawView through the generic Presenter contract.
 */
package manage.view;

import app.base.Presenter;

public interface WithDrawContract extends Presenter<WithDrawView> {
}
