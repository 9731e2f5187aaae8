/*
 * Completion callback for an upload that, on success, records the returned key through
 * setHeadImageKey and moves the presenter on to uploadAuthImage.
 */
package app.home.presenter;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import app.home.contract.ApplyCommunityView;

import org.json.JSONObject;

public class AvatarUploadHandler implements UpCompletionHandler {

    public final PayUploadPresenter owner;

    public AvatarUploadHandler(PayUploadPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            PayUploadPresenter.setHeadImageKey(owner, key);
            owner.uploadAuthImage();
        } else {
            PayUploadPresenter.getView(owner).toast("上传头像失败");
            PayUploadPresenter.getView(owner).dissmissUploadProgrss();
        }
    }
}
