/*
 * View contract for image upload: upload and zoom progress, the uploaded URL, raw image bytes, and
 * an SMS result.
 */
package app.home.contract;

import app.base.StateView;

public interface ImageUploadView extends StateView {

    void uploadSuccess(String imgUrl);

    void showUploadProgress();

    void dissmissUploadProgrss();

    void showZoomProgress();

    void dissmissZoomProgrss();

    void smsResult();

    void showImage(byte[] data);
}
