/*
 * Presenter contract bound to QrCodeView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface QrCodePresenter extends Presenter<QrCodeView> {
}
