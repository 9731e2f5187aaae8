package app.community.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import com.qiniu.android.storage.UploadManager;
import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.communityUser.model.ManagerServiceBean;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.ServicePresenter;
import app.mvp.ServiceView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.common.util.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import com.blankj.utilcode.util.LogUtils;

/**
 * Loads and submits service records and uploads a batch of images for a ServiceView. Image upload
 * takes two steps: uploadPaths fetches a token string, and ImagePathsObserver passes it to
 * uploadImages. uploadImages decodes, shrinks and sends each image in its own stream, then reports
 * all keys at once through onImageResult when the last upload succeeds. generateFileKey names each
 * upload from the current time and a random number.
 */
public class ManagerServicePresenter extends BaseStatePresenter<ServiceView> implements ServicePresenter {

    public RealmDataStore realmHelper;

    public ManagerServicePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Gives the observers of this package the attached view.
     */
    public ServiceView attachedView() {
        return view;
    }

    @Override
    public void attachView(ServiceView view) {
        super.attachView(view);
        afterAttach();
    }

    public final void afterAttach() {
        
    }

    /**
     * The service data goes to ServiceLogObserver, which passes it to the view's getLog; the view
     * is not put into the loading state.
     */
    public void loadServices() {
        Flowable<ManagerServiceBean> observable = retrofitHelper.getManagerService()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ServiceLogObserver subscriber = new ServiceLogObserver(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void submitService(int property, String name, String tel, String description) {
        // Submits one service record; on any delivered response, ServiceSubmitObserver reports
        // onResult(1) to the view.
        Flowable<BaseResponse> observable = retrofitHelper.replyService(property,name,tel,description)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ServiceSubmitObserver subscriber = new ServiceSubmitObserver(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void uploadPaths(Object[] paths, Context context) {
        // The loading state set here is cleared only by the callbacks in uploadImages, through
        // stateMain or stateError.
        view.stateLoading();
        Flowable<String> observable = retrofitHelper.getAppConfigString()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ImagePathsObserver subscriber = new ImagePathsObserver(this,view,paths,context);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @SuppressLint("CheckResult")
    public final void uploadImages(Object[] paths, String auth, Context context) {
        // Keys of finished uploads, shared by every stream started in the loop; when its size
        // reaches paths.length, the batch is done.
        List<String> hashItems = new ArrayList<>();
        // An empty array starts no stream, so neither onImageResult nor stateMain is called.
        for (Object path : paths) {
            Observable.just(path)
                    .subscribeOn(Schedulers.io())
                    .map(bytes -> {
                        // This step runs on the io scheduler and reads the file at
                        // path.toString(). A bitmap over 2 MiB, such as 3 MiB, is compressed,
                        // while a 1 MiB one is kept as is. Either way it leaves this step as JPEG
                        // bytes.
                        Bitmap bitmap = ImageUtils.getBitmap(bytes.toString());
                        if (ImageUtils.getByteCount(bitmap) > 2 * 1024 * 1024) {
                            bitmap = ImageUtils.compressBitmap(bitmap);
                        }
                        return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bytes -> {
                        // On the main thread after observeOn, each image gets its own key and its
                        // own UploadManager.
                        String fileKey = generateFileKey();
                        UploadManager uploadManager = new UploadManager();
                        uploadManager.put(bytes, fileKey, auth, (key, info, res) -> {
                            if (info.isOK()) {
                                LogUtils.i(new Object[]{"图片上传成功了"});
                                // Keys are added in the order that uploads report back, which need
                                // not match the order of paths.
                                hashItems.add(key);

                                // With three paths, only the third successful callback calls
                                // stateMain and onImageResult with all three keys.
                                if (hashItems.size()==paths.length){
                                    view.stateMain();
                                    view.onImageResult(hashItems);
                                }

                            } else {
                                // After one failure the list can no longer reach paths.length, so
                                // onImageResult is not called for this batch.
                                view.stateError("上传图片失败");
                            }
                        }, null);
                    }, throwable -> view.stateError("上传图片失败"));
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
        // The key is ten time digits followed by the random int's text. A nextInt of -42 gives 13
        // characters, all kept. A nine-digit value gives 19 characters, cut to the first 15.
        return key.substring(0, Math.min(15, key.length()));
    }

}
