/*
 * Completion callback for an upload that, on success, stores the returned key through
 * setAuthImageUrl and then calls submitImages on the presenter.
 */
package app.home.presenter;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import app.home.contract.ApplyCommunityView;

import org.json.JSONObject;

public class CertImageUploadHandler implements UpCompletionHandler {

    public final PayUploadPresenter owner;

    public CertImageUploadHandler(PayUploadPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            PayUploadPresenter.setAuthImageUrl(owner, key);
            owner.submitImages();
        } else {
            PayUploadPresenter.getView(owner).toast("上传认证图片失败");
            PayUploadPresenter.getView(owner).dissmissUploadProgrss();
        }
    }
}
