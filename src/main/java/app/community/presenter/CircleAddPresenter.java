/*
 * Creates a circle in three chained steps. submitCircle requests an upload token,
 * CircleCreateSubscriber hands it to uploadCover, and uploadCover shrinks the cover image and
 * uploads it to Qiniu before createCircle posts the name, introduction and uploaded key. The
 * loading state set in submitCircle lasts through every step until AddCircleSubscriber or an
 * upload failure replaces it. Each stage's observer or disposable goes to addDisposable.
 */
package app.community.presenter;

import android.graphics.Bitmap;
import android.util.Log;

import com.qiniu.android.storage.UploadManager;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.common.util.ImageUtils;
import app.data.RealmDataStore;
import app.mvp.ServiceAddPresenter;
import app.mvp.ServiceAddView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import com.blankj.utilcode.util.LogUtils;

/**
 * 添加圈子
 */
public class CircleAddPresenter extends BaseStatePresenter<ServiceAddView>
  implements ServiceAddPresenter {

  /**
   * All four static view getters return the same view field, and AddCircleSubscriber reaches the
   * view through them.
   */
  public static StateView getBaseView(CircleAddPresenter presenter) {
    return presenter.view;
  }

  /**
   * Entry point for CircleCreateSubscriber once the token arrives.
   */
  public static void callUploadCover(CircleAddPresenter presenter, String circleName,
    String circleIntroduce, String circleImage, String token) {
    presenter.uploadCover(circleName, circleIntroduce, circleImage, token);
  }

  public static StateView getView(CircleAddPresenter presenter) {
    return presenter.view;
  }

  public static StateView getDetailView(CircleAddPresenter presenter) {
    return presenter.view;
  }

  public static StateView getListView(CircleAddPresenter presenter) {
    return presenter.view;
  }

  @Override public void attachView(ServiceAddView mvpView) {
    super.attachView(mvpView);
    afterAttach();
  }

  public final void afterAttach() {

  }

  public CircleAddPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
  }

  /**
   * Same format as CirclePresenter.generateKey: ten time characters plus the first five characters
   * of a random int, at most 15 in all.
   */
  public final String generateKey() {
    // If nextInt returns -12345678, only -1234 survives the cut after the ten clock characters, so
    // a negative value keeps its sign and four digits.
    String sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date());
    Random r = new Random();
    String key = sdf + r.nextInt();
    return key.substring(0, Math.min(15, key.length()));
  }

  //圈子提交数据
  public void submitCircle(String circleName, String circleIntroduce, String circleImage) {
    view.stateLoading();

    Flowable flowable = retrofitHelper.getManagerQiniuToken()
      .compose(Transformers.schedulers())
      .compose(Transformers.apiResponseTransformer());
    CircleCreateSubscriber observer =
      new CircleCreateSubscriber(this, view, circleName, circleIntroduce, circleImage);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

  //七牛上传图片
  public final void uploadCover(String circleName, String circleIntroduce, String circleImage,
    String token) {

    //初始化七牛云管理器
    UploadManager uploadManager = new UploadManager();

    // Decoding and compression run on the io scheduler, and the upload is started on the main
    // thread.
    Disposable disposable = Observable.just(circleImage)

      .subscribeOn(Schedulers.io())
      .map(url -> {
        Bitmap bitmap = ImageUtils.getBitmap(url);
        int byteCount = ImageUtils.getByteCount(bitmap);
        // Bitmaps over 2 * 1024 * 1024 = 2097152 bytes are compressed first; smaller ones are
        // encoded to JPEG as they are.
        if (byteCount > 2 * 1024 * 1024) {
          bitmap = ImageUtils.compressBitmap(bitmap);
        }
        return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(b -> {
        // A fresh key is made for each upload, and the callback's key1 becomes the headImage sent
        // by createCircle.
        String key = generateKey();
        //上传数据
        uploadManager.put(b, key, token, (key1, info, res) -> {

          //res包含hash、key等信息，具体字段取决于上传策略的设置。
          if (info.isOK()) {
            LogUtils.i(new Object[]{"上传到后台"});
            // Only a successful upload goes on to create the circle, and the loading state stays
            // until AddCircleSubscriber ends it.
            createCircle(circleName, circleIntroduce, key1);

          } else {
            view.stateError("上传图片失败");
            Log.i("qiniu", "Upload Fail");
          }
        }, null);
      }, throwable -> view.stateError("上传图片失败"));
    addDisposable(disposable);
  }

  public final void createCircle(String circleName, String circleIntroduce, String headImage) {
    Flowable flowable =
      retrofitHelper.createManagerCircle(circleName, circleIntroduce, headImage, 1);
    Flowable composed = flowable
      .compose(Transformers.schedulers())
      .compose(Transformers.baseResponseTransformer());
    AddCircleSubscriber observer = new AddCircleSubscriber(this, view);
    composed.subscribeWith(observer);

    addDisposable(observer);
  }
}
