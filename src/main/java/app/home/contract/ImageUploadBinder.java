/*
 * Presenter contract bound to ImageUploadView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface ImageUploadBinder extends Presenter<ImageUploadView> {
}
