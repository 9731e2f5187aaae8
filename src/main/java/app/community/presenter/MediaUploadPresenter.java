/*
 * Backs a form: it submits the form map through one of five endpoints, loads detail records and
 * category lists to fill the form, and uploads images and videos. Each request goes through the
 * shared Transformers, is subscribed with its own subscriber and is registered with addDisposable.
 * Media uploads take two steps. getAppConfigString supplies a token string, and
 * UploadPathsObserver or VideoUploadObserver passes it to uploadImages or uploadVideo. The
 * UploadManager callbacks then report the stored keys to the view through onImageResult or
 * onVideoResult.
 */
package app.community.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.sk.pritavex.http.response.BaseResponse;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.common.util.AppUtils;
import app.common.util.ImageUtils;
import app.data.RealmDataStore;
import app.mvp.EventDetailPresenter;
import app.mvp.EventDetailView;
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

public class MediaUploadPresenter extends BaseStatePresenter<EventDetailView> implements EventDetailPresenter {

    public RealmDataStore realmHelper;

    public MediaUploadPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Gives the observers of this package the attached view.
     */
    public EventDetailView attachedView() {
        return view;
    }

    @Override
    public void attachView(EventDetailView view) {
        super.attachView(view);
        afterAttach();
    }

    public final void afterAttach() {
        
    }

    public void submitInfo(Map<String, Object> map) {
        // Each submit method sets the loading state, passes the caller's map as is to its own
        // endpoint and pairs that endpoint with its own subscriber; the map's keys are whatever
        // the caller built.
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.submitMapRequestJ(map)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityResultSubscriber subscriber = new CommunityResultSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void submitDetails(Map<String, Object> map) {
        view.stateLoading();
        // Uses submitMapRequestL, and the result goes to CommunityOperationSubscriber.
        Flowable<BaseResponse> observable = retrofitHelper.submitMapRequestL(map)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityOperationSubscriber subscriber = new CommunityOperationSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void submitBooking(Map<String, Object> map) {
        view.stateLoading();
        // Uses submitMapRequestM, and the result goes to CommunityActionSubscriber.
        Flowable<BaseResponse> observable = retrofitHelper.submitMapRequestM(map)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityActionSubscriber subscriber = new CommunityActionSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void submitApplication(Map<String, Object> map) {
        view.stateLoading();
        // Uses submitMapRequestN, and the result goes to CommunityCallSubscriber.
        Flowable<BaseResponse> observable = retrofitHelper.submitMapRequestN(map)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityCallSubscriber subscriber = new CommunityCallSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void submitReport(Map<String, Object> map) {
        view.stateLoading();
        // Uses submitMapRequestO, and the result goes to CommunityStatusSubscriber.
        Flowable<BaseResponse> observable = retrofitHelper.submitMapRequestO(map)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityStatusSubscriber subscriber = new CommunityStatusSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Unlike the other loads, this one does not call stateLoading. It requests listProvinces, and
     * MediaUploadProvinceSubscriber handles the result.
     */
    public void loadCategories() {
        // The Flowable is a raw type, so the compiler does not check that the payload matches what
        // MediaUploadProvinceSubscriber expects.
        Flowable observable = retrofitHelper.listProvinges()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        MediaUploadProvinceSubscriber subscriber = new MediaUploadProvinceSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * The categories of one type (1: events) for the form's spinner; ActivityCateSubscriber
     * hands them to showContent.
     */
    public void loadCateList(int type) {
        // type is sent with the fixed second argument "index"; this Flowable is also raw.
        Flowable observable = retrofitHelper.listMenusByPage(type, "index")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ActivityCateSubscriber subscriber = new ActivityCateSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void uploadPaths(Object[] paths, Context context) {
        // The loading state set here stays until an upload callback in uploadImages calls
        // stateMain or stateError.
        view.stateLoading();
        Flowable<String> observable = retrofitHelper.getAppConfigString()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        UploadPathsObserver subscriber = new UploadPathsObserver(this,view,paths,context);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void uploadVideoPath(String path, Context context) {
        // The same two steps for one video: VideoUploadObserver calls uploadVideo with the path
        // kept from this call.
        view.stateLoading();
        Flowable<String> observable = retrofitHelper.getAppConfigString()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        VideoUploadObserver subscriber = new VideoUploadObserver(this,view,path);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadDetail(int id) {
        view.stateLoading();
        // The event found by id goes to CommunityInfoSubscriber.
        Flowable observable = retrofitHelper.getEventDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CommunityInfoSubscriber subscriber = new CommunityInfoSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * These load a goods item, a vote and a news item for their edit forms.
     */
    public void loadManagerGoodsDetail(int id) {
        view.stateLoading();
        // The shop item's result is handled by EventDetailSubscriber.
        Flowable observable = retrofitHelper.getManagerShopInfo(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        EventDetailSubscriber subscriber = new EventDetailSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadVoteDetail(int id) {
        view.stateLoading();
        // The vote detail is handled by VoteDetailSubscriber.
        Flowable observable = retrofitHelper.getVoteDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        VoteDetailSubscriber subscriber = new VoteDetailSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadNewsDetail(int id) {
        view.stateLoading();
        // The news detail is handled by NewsDetailSubscriber.
        Flowable observable = retrofitHelper.getNewsDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewsDetailSubscriber subscriber = new NewsDetailSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public final void uploadVideo(String path, String auth) {
        // With putThreshhold at 1 MiB and chunkSize at 512 KiB, a file above 1 MiB is sent in 512
        // KiB pieces rather than one request. A 3 MiB video takes the chunked path; a 500 KiB one
        // does not. Connect and response timeouts are 10 and 60, over HTTPS.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        // The file contents come from AppUtils.readFileBytes, and the key is a generateFileKey
        // value plus ".mp4", so at most 15 + 4 = 19 characters.
        uploadManager.put(AppUtils.readFileBytes(path), generateFileKey() + ".mp4", auth,
                (key, info, response) -> {
                    if (info.isOK()) {
                        // On success the view leaves the loading state set by uploadVideoPath and
                        // receives the stored key.
                        view.stateMain();
                        view.onVideoResult(key);
                    } else {
                        // The view gets info.error as is, and the same text is also logged.
                        view.stateError(info.error);
                        LogUtils.d(new Object[]{"视频上传失败" + info.error});
                    }
                }, null);
    }

    /**
     * Each path is decoded, compressed and uploaded in its own stream. Each stream is registered
     * with addDisposable.
     */
    @SuppressLint("CheckResult")
    public final void uploadImages(Object[] paths, String auth, Context context) {
        // Keys of finished uploads, shared by every per-image stream; the batch counts as complete
        // when its size equals paths.length.
        List<String> hashItems = new ArrayList<>();
        // An empty array starts no stream, so the view stays in the loading state from
        // uploadPaths.
        for (Object path : paths) {
            addDisposable(Observable.just(path)
                    .subscribeOn(Schedulers.io())
                    .map(bytes -> {
                        // This step runs on the io scheduler and reads the file at
                        // path.toString(). A bitmap over 2 MiB, for example 3 MiB, is compressed
                        // before conversion to JPEG bytes; a 1 MiB one is converted as is.
                        Bitmap bitmap = ImageUtils.getBitmap(bytes.toString());
                        if (ImageUtils.getByteCount(bitmap) > 2 * 1024 * 1024) {
                            bitmap = ImageUtils.compressBitmap(bitmap);
                        }
                        return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bytes -> {
                        // This consumer runs on the main thread after observeOn; each image gets a
                        // fresh key and UploadManager.
                        String fileKey = generateFileKey();
                        UploadManager uploadManager = new UploadManager();
                        uploadManager.put(bytes, fileKey, auth, (key, info, res) -> {
                            if (info.isOK()) {
                                LogUtils.i(new Object[]{"图片上传成功了"});
                                // Keys are appended in the order that uploads finish, not the
                                // order of paths.
                                hashItems.add(key);

                                // With several paths, the list goes out once, after all of them
                                // succeed; with three paths only the third callback sends it. A
                                // single path sends its key at once as a String instead of a list.
                                if (paths.length > 1) {
                                    if (hashItems.size() == paths.length) {
                                        view.stateMain();
                                        view.onImageResult(hashItems);
                                    }
                                } else {
                                    view.stateMain();
                                    view.onImageResult(key);
                                }

                            } else {
                                LogUtils.d(new Object[]{"失败:" + info.error});
                                // After a failed upload the list cannot reach paths.length, so no
                                // image result follows for this batch.
                                view.stateError("上传图片失败");
                            }
                        }, null);
                    }, throwable -> {
                        // This handler catches failures in decoding, compressing or starting an
                        // upload, which never reach the UploadManager callback.
                        LogUtils.d(new Object[]{"失败:" + throwable.getMessage()});
                        view.stateError("上传图片失败");
                    }));
        }
    }

    /**
     * Upload key: current time plus random digits, cut to 15 characters.
     */
    public final String generateFileKey() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date curDate = new Date();
        String str = formatter.format(curDate);
        Random random = new Random();
        String key = str + random.nextInt();
        // nextInt can be negative, so a minus sign may follow the ten time digits; -7 gives an
        // 12-character key, kept whole.
        return key.substring(0, Math.min(15, key.length()));
    }
}
