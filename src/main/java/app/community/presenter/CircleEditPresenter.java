/*
 * Edits a circle's details: loadCircle fetches the current detail, while saveCircle stores the
 * edited values in fields and then either updates at once or first uploads a new head image to
 * Qiniu storage. The upload path gets a token through getManagerQiniuToken. uploadHeadImage then
 * reads, shrinks and uploads the image and hands the returned key to updateHeadImage.
 * updateHeadImage reads circleName, isCheck and circleIntroduce from the fields, so saveCircle
 * must run before it for those values to be current. quitCircle sends a separate request whose
 * result goes to DeleteResultSubscriber, and every network subscriber is registered with
 * addDisposable.
 */
package app.community.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.qiniu.android.storage.UploadManager;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.common.util.ImageUtils;
import app.data.RealmDataStore;
import app.mvp.QzDetailPresenter;
import app.mvp.QzDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import com.blankj.utilcode.util.LogUtils;

public class CircleEditPresenter extends BaseStatePresenter<QzDetailView>
        implements QzDetailPresenter {
    public RealmDataStore realmHelper;
    /**
     * These hold the values from the latest saveCircle call; updateHeadImage sends circleName,
     * isCheck and circleIntroduce from here instead of taking them as arguments.
     */
    public int circleId;
    public String headImage;
    public String circleName;
    public int isCheck;
    public String circleIntroduce;

    @Override
    public void attachView(QzDetailView mvpView) {
        super.attachView(mvpView);
        onAttach();
    }

    /**
     * Runs from attachView after the base class has stored the view; its body is empty.
     */
    public final void onAttach() {

    }

    public CircleEditPresenter(ApiClient retrofitHelper , RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }


    public void loadCircle(int id){
        // The detail response is unwrapped by apiResponseTransformer and handed to
        // CircleDetailSubscriber together with the view.
        Flowable circleDetail = retrofitHelper.getManagerQzDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        CircleDetailSubscriber subscriber = new CircleDetailSubscriber(this,view);
        circleDetail.subscribeWith(subscriber);
        addDisposable(subscriber);
    }


    public void saveCircle(int circleId , String headImage , String circleName , int isCheck , String circleIntroduce){
        this.circleId = circleId;
        this.headImage = headImage;
        this.circleName = circleName;
        this.isCheck = isCheck;
        this.circleIntroduce = circleIntroduce;
        view.showLoading();
        // An empty head image skips the upload and updates the circle directly, passing that empty
        // value on as the image key.
        if(TextUtils.isEmpty(headImage)){
            updateHeadImage(circleId , headImage);
        }else {
            // Otherwise the getManagerQiniuToken result goes to ManagerSubscriber together with
            // circleId and the local path.
            Flowable uploadToken = retrofitHelper.getManagerQiniuToken()
                    .compose(Transformers.schedulers())
                    .compose(Transformers.apiResponseTransformer());

            ManagerSubscriber subscriber = new ManagerSubscriber(this,view,circleId,headImage);
            uploadToken.subscribeWith(subscriber);
            addDisposable(subscriber);
        }
    }

    public void quitCircle(int circleId){
        // Sends circleId to deleteBankCardById; the status-only response goes through
        // baseResponseTransformer to DeleteResultSubscriber.
        Flowable quitCircle = retrofitHelper.deleteBankCardById(circleId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        DeleteResultSubscriber subscriber = new DeleteResultSubscriber(this,view);
        quitCircle.subscribeWith(subscriber);
        addDisposable(subscriber);
    }


    /**
     * headImage is a local image path and token is the upload token. Both failure branches here
     * dismiss the loading indicator that saveCircle showed, and success continues in
     * updateHeadImage.
     */
    public final void uploadHeadImage(int circleId , String headImage , String token){
        UploadManager uploadManager = new UploadManager();
        Observable.just(headImage)
                .subscribeOn(Schedulers.io())
                .map(url -> {
                    // Decoding and compression run on the io scheduler; the upload is started from
                    // the main thread after observeOn.
                    Bitmap bitmap = ImageUtils.getBitmap(url);
                    int size = ImageUtils.getByteCount(bitmap);
                    // Bitmaps above 2 * 1024 * 1024 = 2,097,152 bytes are compressed: a
                    // 3,000,000-byte bitmap is compressed, while one of exactly 2,097,152 bytes is
                    // not.
                    if (size > 2 * 1024 * 1024) {
                        bitmap = ImageUtils.compressBitmap(bitmap);
                    }
                    return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    // A fresh key is built for each upload; the key passed back in the callback is
                    // the one saved as the circle's image.
                    String fileKey = buildFileKey();
                    uploadManager.put(bytes,
                            fileKey,
                            token,
                            (key, info, response) -> {
                                if (info.isOK()) {
                                    LogUtils.i(new Object[]{"上传到后台"});
                                    updateHeadImage(circleId , key);
                                } else {
                                    // On upload failure the flow ends here and no update request
                                    // is sent.
                                    view.dimissLoading();
                                    Log.i("qiniu", "Upload Fail");
                                }
                            }, null);
                }, throwable -> {
                    // Read or encode errors also dismiss loading, so the view does not stay in its
                    // loading state.
                    view.dimissLoading();
                    Log.e("qiniu", "Image read fail", throwable);
                });
    }


    public final String buildFileKey() {
        // The key is ten date digits (month, day, hour, minute, second) plus Random.nextInt(),
        // which may be negative, cut to at most 15 characters. For example, 0312143005 with
        // -1234567890 gives 0312143005-1234, and with 42 gives 031214300542.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date nowDate = new Date();
        String date = sdf.format(nowDate);
        Random random = new Random();
        date = date + random.nextInt();
        // the random part can be shorter than five characters
        date = date.substring(0, Math.min(15, date.length()));
        return date;
    }
    public final void updateHeadImage(int circleId , String key){
        // Updates the circle with the given key as its image and the other values taken from the
        // fields; HeadImageSubscriber receives the status response.
        Flowable updateCircle =  retrofitHelper.updateCircle(circleId , circleName , key , isCheck , circleIntroduce)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        HeadImageSubscriber subscriber = new HeadImageSubscriber(this,view);
        updateCircle.subscribeWith(subscriber);
        addDisposable(subscriber);
    }



}
