/*
 * Drives image upload and identity submission for an ImageUploadView. uploadImage stores
 * uploadType and params, which saveAuthImage reads later, and starts the config-string request
 * handled by UploadTokenObserver. uploadToQiniu takes bytes and a token, uploads them under a key
 * from createImageKey, and on success passes the key to saveAuthImage, which submits the params.
 * zoomImage, sendSms and submitAuthByType are independent flows. Each flow registers its
 * subscriber with addDisposable.
 */
package app.home.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import com.qiniu.android.storage.UploadManager;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.ImageUploadBinder;
import app.home.contract.ImageUploadView;
import app.network.api.ApiClient;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * ProfilePresenter
 * 处理图片上传和个人资料相关的业务逻辑
 */
public class ProfilePresenter extends BaseStatePresenter<ImageUploadView> implements ImageUploadBinder {


    /**
     * Set by uploadImage and read by saveAuthImage, which adds an authImage entry to this same
     * map.
     */
    public Map<String, Object> params;
    public int uploadType;

    public ImageUploadView getView() {
        return view;
    }

    public ProfilePresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(ImageUploadView view) {
        super.attachView(view);
        initPresenter();
    }

    public final void initPresenter() {
        // 初始化
    }

    /**
     * Shows upload progress before any request is made; the callback in uploadToQiniu dismisses it
     * when the upload fails.
     */
    public void uploadImage(int uploadType, Map<String, Object> params, byte[] imgData) {
        this.params = params;
        this.uploadType = uploadType;
        view.showUploadProgress();
        
        Flowable flowable = retrofitHelper.getAppConfigString()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The image bytes travel inside the observer, so they are not kept on the presenter.
        UploadTokenObserver subscriber = new UploadTokenObserver(this, view, imgData);
        flowable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void submitAuthByType(int authType, Map<String, Object> params) {
        // A null map, or any authType other than 1, 2 or 3, returns without sending a request.
        // Unlike saveAuthImage, this uses the argument map and leaves the stored fields untouched.
        if (params == null) return;
        
        Flowable flowable = null;

        if (authType == 1) {
            flowable = retrofitHelper.submitMapRequestA(params);
        } else if (authType == 2) {
            flowable = retrofitHelper.submitMapRequestH(params);
        } else if (authType == 3) {
            flowable = retrofitHelper.submitMapRequestI(params);
        }

        if (flowable == null) return;

        Flowable Observable_zip = flowable.compose(Transformers.schedulers()).compose(Transformers.baseResponseTransformer());
        SubmitAuthObserver subscriber = new SubmitAuthObserver(this, view);
        Observable_zip.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * 上传图片到七牛
     */
    public final void uploadToQiniu(byte[] data, String token) {
        // A new UploadManager is created for every call.
        UploadManager uploadManager = new UploadManager();
        String key = createImageKey();

        // The callback receives the key used for the upload as key1. On success that key becomes
        // the authImage value. On failure, progress is dismissed and only a log line is written.
        uploadManager.put(data, key, token, (key1, info, res) -> {
            if (info.isOK()) {
                saveAuthImage(key1);
            } else {
                view.dissmissUploadProgrss();
                Log.i("qiniu", "Upload Fail");
            }
        }, null);
    }

    /**
     * 提交认证图片
     */
    public final void saveAuthImage(String url) {
        // Returns early if uploadImage has not stored a params map.
        if (params == null) return;
        params.put("authImage", url);
        Flowable flowable = null;

        // Same mapping as submitAuthByType (1 to A, 2 to H, 3 to I), but driven by the stored
        // uploadType. An unknown type returns after authImage has already been put into params.
        if (uploadType == 1) {
            flowable = retrofitHelper.submitMapRequestA(params);
        } else if (uploadType == 2) {
            flowable = retrofitHelper.submitMapRequestH(params);
        } else if (uploadType == 3) {
            flowable = retrofitHelper.submitMapRequestI(params);
        }

        if (flowable == null) return;

        Flowable Observable1 = flowable.compose(Transformers.schedulers()).compose(Transformers.baseResponseTransformer());
        UploadCompleteObserver subscriber = new UploadCompleteObserver(this, view);
        Observable1.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Decodes the file on the io scheduler, shrinks it with compressBitmap, re-encodes it as JPEG
     * bytes and delivers them on the main thread to ImageZoomSubscriber. doOnSubscribe hands the
     * disposable to the presenter as well.
     */
    public void zoomImage(String path) {
        view.showZoomProgress();
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(url -> {
                    // decodeFile returns null for an unreadable file; compressBitmap then throws,
                    // and the error reaches ImageZoomSubscriber.onError, which dismisses the
                    // progress.
                    Bitmap img = BitmapFactory.decodeFile(url);
                    img = compressBitmap(img);
                    byte[] bytes = ImageUtils.bitmap2Bytes(img, Bitmap.CompressFormat.JPEG);
                    return bytes;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(new ImageZoomSubscriber(this));
    }

    public void sendSms(String phoneNum) {
        Flowable flowable = retrofitHelper.sendSmsCode(phoneNum)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        // SmsSubscriber shows smsResult on success or toasts the response message.
        SmsSubscriber subscriber = new SmsSubscriber(this, view);
        flowable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    // JPEG 大小超过约 1000KB 时按比例缩小图片
    public final Bitmap compressBitmap(Bitmap bitMap) {
        double maxSize = 1000.0;
        // The bitmap is encoded at quality 100 only to measure its size; the bytes are then
        // discarded.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // Integer division happens before widening, so 1,024,999 bytes gives 1000 KB, which is not
        // above maxSize and is not scaled.
        double mid = bytes.length / 1024;
        if (mid > maxSize) {
            // Dividing each side by the square root of the ratio divides the pixel count by the
            // ratio. For example, 4000 KB at 4000x3000 gives ratio 4, so each side is halved to
            // 2000x1500.
            double ratio = mid / maxSize;
            bitMap = scaleBitmap(bitMap, bitMap.getWidth() / Math.sqrt(ratio), bitMap.getHeight() / Math.sqrt(ratio));
        }
        return bitMap;
    }

    /**
     * Builds a per-axis scale matrix of target over source and lets createBitmap apply it to the
     * whole source with filtering on. For example, 4000x3000 to 2000x1500 scales both axes by 0.5.
     * w_ratio and h_ratio hold the source dimensions, not ratios.
     */
    public static Bitmap scaleBitmap(Bitmap src, double width, double height) {
        float w_ratio = src.getWidth();
        float h_ratio = src.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / w_ratio, (float) height / h_ratio);
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0,
                (int) w_ratio, (int) h_ratio, matrix, true);
        return bitmap;
    }

    /**
     * The key is the 10-character MMddHHmmss timestamp plus the first five characters of a random
     * int, zero-padded to at least five. Those characters may include a minus sign.
     */
    public final String createImageKey() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String str = simpleDateFormat.format(date);
        Random rand = new Random();
        // With stamp T, nextInt 42 gives T00042. 123456789 gives T12345, because substring(0, 15)
        // drops the rest. -7 gives T-0007.
        String bodyName = (str + String.format(Locale.US, "%05d", rand.nextInt())).substring(0, 15);
        return bodyName;
    }
}
