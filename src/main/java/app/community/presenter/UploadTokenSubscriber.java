/*
 * Keeps the image paths and context from CirclePresenter.uploadPhotos until the token string
 * arrives, then starts the Qiniu upload of those paths.
 */
package app.community.presenter;

import android.content.Context;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

/**
 * 获取上传图片的token
 */
public class UploadTokenSubscriber extends ErrorHandlingObserver<String> {

  public final CirclePresenter presenter;
  public final Object[] paths;
  public final Context context;

  public UploadTokenSubscriber(CirclePresenter presenter, StateView view, Object[] paths, Context context) {
    super(view);
    this.presenter = presenter;
    this.paths = paths;
    this.context = context;
  }

  @Override public void onNext(String token) {
    // super.onNext is not called; the token goes straight to uploadWithToken.
    CirclePresenter.uploadWithToken(presenter, paths, token, context);
  }

}
