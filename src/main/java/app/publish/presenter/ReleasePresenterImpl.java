/*
 * Submits a repair, suggestion or complaint, uploading any photos first. submitRelease stores the
 * form and either calls submitRepair at once or fetches an upload token, which
 * ReleaseTokenObserver passes to uploadImages. Each photo is decoded, shrunk if large, encoded as
 * JPEG and uploaded through UploadManager, and its key is collected in uploadedKeys. submitRepair
 * sends the form with those keys, and ReleaseResultObserver returns the created request to the
 * view.
 */
package app.publish.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import com.qiniu.android.storage.UploadManager;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.common.util.ImageUtils;
import app.network.api.ApiClient;
import app.publish.contract.ReleaseView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能：报修提交Presenter（上传图片后提交报修、建议或投诉）
 * The form map holds "type", "content" and "id" (the request followed up, 0 for a new one).
 */
public class ReleasePresenterImpl extends BaseStatePresenter<ReleaseView> {

    /**
     * Form of the current submission, read by submitRepair once uploads finish. It is replaced on
     * each submitRelease call.
     */
    public Map<String, Object> params;
    /**
     * Keys of the photos uploaded in the current run.
     */
    public List<String> uploadedKeys = new ArrayList<>();

    public static StateView getReleaseView(ReleasePresenterImpl presenter) {
        return presenter.view;
    }

    public ReleasePresenterImpl(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * Without photos the request is sent at once; otherwise the upload token is fetched, the
     * photos are uploaded and the request carries their keys.
     */
    public void submitRelease(Map<String, Object> map, Object[] photoUrls, Context context) {
        this.params = map;
        view.stateLoading();
        // Cleared here so that a submission without photos sends no keys left over from an earlier
        // run.
        uploadedKeys.clear();
        if (photoUrls.length == 0) {
            submitRepair();
        } else {
            ReleaseTokenObserver observer = new ReleaseTokenObserver(this, view, photoUrls);
            // getAppConfigString yields the token that ReleaseTokenObserver hands to uploadImages
            // together with photoUrls.
            retrofitHelper.getAppConfigString().compose(Transformers.schedulers())
                    .compose(Transformers.apiResponseTransformer())
                    .subscribeWith(observer);
            addDisposable(observer);
        }
    }

    @SuppressLint("CheckResult")
    public final void uploadImages(Object[] photoUrls, String token) {
        uploadedKeys.clear();
        for (Object photoUrl : photoUrls) {
            // Each photo gets its own stream, so uploads run independently and can finish in any
            // order. Each subscription is registered with addDisposable.
            addDisposable(Observable.just(photoUrl)
                    .subscribeOn(Schedulers.io())
                    .map(o -> {
                        Bitmap bitmap = ImageUtils.getBitmap(o.toString());
                        // The threshold is 2 * 1024 * 1024 = 2,097,152 bytes. For example, a
                        // 3,000,000-byte bitmap is compressed, while a 2,000,000-byte one is
                        // encoded as is.
                        if (ImageUtils.getByteCount(bitmap) > (2 * 1024 * 1024)) {
                            bitmap = ImageUtils.compressBitmap(bitmap);
                        }
                        return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bytes -> new UploadManager().put(bytes, generateFileName(), token,
                            (key, info, res) -> {
                                // Completion is counted against photoUrls.length, so a single
                                // failed photo leaves the count short and submitRepair is not
                                // reached in that run.
                                if (info.isOK()) {
                                    // The key reported by the upload callback is collected, not
                                    // the generated file name.
                                    uploadedKeys.add(key);
                                    // The request goes out once every photo is up.
                                    if (uploadedKeys.size() == photoUrls.length) {
                                        submitRepair();
                                    }
                                } else {
                                    // A failed upload returns the view to its main state, while
                                    // the other uploads of the run keep going.
                                    ToastUtils.showShort("上传图片失败");
                                    if (view != null) {
                                        view.stateMain();
                                    }
                                }
                            }, null), throwable -> {
                        ToastUtils.showShort("上传图片失败");
                        // This path catches failures in decoding, compression or encoding before
                        // an upload starts, and handles them like a failed upload.
                        if (view != null) {
                            view.stateMain();
                        }
                    }));
        }
    }

    public final void submitRepair() {
        // Returns without sending if no form has been stored yet.
        if (params == null) return;
        // toInt maps a missing or non-numeric value to 0, so a map without "id" submits id 0.
        int type = toInt(params.get("type"));
        int id = toInt(params.get("id"));
        // Missing content becomes the empty string rather than the text "null".
        String content = params.get("content") == null ? "" : params.get("content").toString();
        ReleaseResultObserver observer = new ReleaseResultObserver(this, view);
        // uploadedKeys.toArray() sends the keys in upload-completion order, which can differ from
        // the order of photoUrls.
        retrofitHelper.submitRepair(type, content, uploadedKeys.toArray(), id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    private static int toInt(Object o) {
        // Only Number instances are converted. A String "5" gives 0, and a Double 2.9 truncates to
        // 2.
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    // 时间戳加随机数，截取前15位作为上传文件名
    public final String generateFileName() {
        // The pattern gives 10 digits. The random int is appended and the result is cut to 15
        // characters, e.g. "1234567890" + "-987654321" becomes "1234567890-9876".
        SimpleDateFormat sf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String uniqueName = sf.format(new Date()) + new Random().nextInt();
        // The 10-character prefix plus at least one random character always yields 11 or more, so
        // Math.min only matters if that changes.
        return uniqueName.substring(0, Math.min(15, uniqueName.length()));
    }
}
