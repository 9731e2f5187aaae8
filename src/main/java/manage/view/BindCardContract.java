/*
 * Ties the bind-card presenter type to BindCardView through the generic Presenter contract.
 */
package manage.view;

import app.base.Presenter;

public interface BindCardContract extends Presenter<BindCardView> {
}
