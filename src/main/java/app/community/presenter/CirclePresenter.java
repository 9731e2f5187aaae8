/*
 * Serves a JiangPinView with four server calls: posting a parameter map, loading provinces,
 * loading a wheel detail by id, and uploading images. Image upload has two stages. uploadPhotos
 * fetches a token via getAppConfigString and UploadTokenSubscriber passes it to uploadToQiniu;
 * each path is then decoded, shrunk if large and put to Qiniu under a generated key. The returned
 * keys gather in one list per call and reach the view once all are in.
 */
package app.community.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import com.qiniu.android.storage.UploadManager;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.common.util.ImageUtils;
import app.data.RealmDataStore;
import app.mvp.JiangPinPresenter;
import app.mvp.JiangPinView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import com.blankj.utilcode.util.LogUtils;

public class CirclePresenter extends BaseStatePresenter<JiangPinView>
  implements JiangPinPresenter {

  public RealmDataStore realmHelper;

  /**
   * getBaseView, getView and getPresentView all return the same view field.
   */
  public static StateView getBaseView(CirclePresenter presenter) {
    return presenter.view;
  }

  public static void uploadWithToken(CirclePresenter presenter, Object[] paths, String token,
    Context context) {
    presenter.uploadToQiniu(paths, token, context);
  }

  public static StateView getView(CirclePresenter presenter) {
    return presenter.view;
  }

  public static StateView getPresentView(CirclePresenter presenter) {
    return presenter.view;
  }

  @Override public void attachView(JiangPinView mvpView) {
    super.attachView(mvpView);
    afterAttach();
  }

  public final void afterAttach() {

  }

  public CirclePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;

  }

  public void loadPublishData(Map<String, Object> params) {

    view.stateLoading();
    Flowable flowable = retrofitHelper.submitMapRequestK(params)
      .compose(Transformers.schedulers())
      .compose(Transformers.baseResponseTransformer());
    BaseResponseObserver observer = new BaseResponseObserver(this, view);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

  //省市数据
  public void loadProvinces() {
    // Unlike the other requests, this one sets no loading state first.
    Flowable flowable = retrofitHelper.listProvinges()
      .compose(Transformers.schedulers())
      .compose(Transformers.apiResponseTransformer());
    ProvinceSubscriber observer = new ProvinceSubscriber(this, view);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

  //上传图片
  public void uploadPhotos(Object[] path, Context context) {

    // Cleared by stateMain when uploadToQiniu reports its keys, or replaced by stateError on a
    // failure.
    view.stateLoading();

    Flowable flowable = retrofitHelper.getAppConfigString()
      .compose(Transformers.schedulers())
      .compose(Transformers.apiResponseTransformer());
    UploadTokenSubscriber observer = new UploadTokenSubscriber(this, view, path, context);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

  //抽奖详情
  public void loadDetail(int id) {
    Flowable flowable = retrofitHelper.getWheelDetail(id)
      .compose(Transformers.schedulers())
      .compose(Transformers.apiResponseTransformer());
    LotteryDetailSubscriber observer = new LotteryDetailSubscriber(this, view);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

  //使用七牛图片上传
  @SuppressLint("CheckResult")
  public final void uploadToQiniu(Object[] paths, String token, Context context) {

    // Shared by every callback of this call, so its size counts finished uploads. Keys are added
    // in completion order, which need not match the order of paths.
    final List<String> hashItems = new ArrayList<>();
    //遍历图片

    for (Object o : paths) {
      // Each path gets its own stream on the io scheduler, and the returned Disposable is not
      // kept.
      Observable.just(o)
        .subscribeOn(Schedulers.io())
        .map(url -> {
          Bitmap bitmap = ImageUtils.getBitmap(url.toString());
          int byteCount = ImageUtils.getByteCount(bitmap);
          // Images over 2097152 bytes (2 * 1024 * 1024) are compressed before JPEG encoding.
          if (byteCount > 2 * 1024 * 1024) {
            bitmap = ImageUtils.compressBitmap(bitmap);
          }
          return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(b -> {

          String key = generateKey();

          UploadManager uploadManager = new UploadManager();

          uploadManager.put(b, key, token, (key1, info, res) -> {

            //res包含hash、key等信息，具体字段取决于上传策略的设置。
            if (info.isOK()) {
              LogUtils.i(new Object[]{"图片上传成功了"});
              hashItems.add(key1);
              // With three paths the list is reported only after the third success. One failure
              // calls stateError, and the size then never reaches three, so no list is sent.
              if (paths.length > 1) {
                if (hashItems.size() == paths.length) {
                  view.stateMain();
                  view.onImageResult(hashItems);
                }
              } else {
                // With one path the key itself, not a list, goes to onImageResult. With an empty
                // array the loop never runs and nothing is reported.
                view.stateMain();
                view.onImageResult(key1);
              }
            } else {
              LogUtils.d(new Object[]{"失败:" + info.error});
              view.stateError("上传图片失败");
            }
          }, null);
        }, throwable -> view.stateError("上传图片失败"));
    }

  }

  /**
   * Same format as CircleAddPresenter.generateKey; images uploaded within the same second differ
   * only by the random part.
   */
  public final String generateKey() {
    String sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date());
    Random r = new Random();
    String key = sdf + r.nextInt();
    return key.substring(0, Math.min(15, key.length()));
  }
}
