/*
 * Uploads images or a video to Qiniu storage, then submits a form map to one of several endpoints
 * chosen by a "jump" value. publishImages and publishVideo store the map and jump value, show
 * loading, and either submit at once when there is nothing to upload or first request the app
 * config string with an observer that carries the files. The upload methods clear uploadedKeys,
 * store each file under a generated name and collect the returned keys; once every image key is
 * in, submitByType adds them to the map and picks the request and observer. params, uploadedKeys,
 * portraitKey and jumpType are shared by these asynchronous steps, so a second publish started
 * before the first finishes overwrites them.
 */
package app.publish.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.common.util.AppUtils;
import app.common.util.ImageUtils;
import app.network.api.ApiClient;
import app.publish.contract.ImagePresenter;
import app.publish.contract.PublishImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PublishPresenter extends BaseStatePresenter<PublishImageView> implements ImagePresenter {
    /**
     * Form fields to submit, taken from the caller's map and then changed in place by later steps
     * (video key, image keys, removal of "jump"); when null, both submit methods return without
     * sending.
     */
    public Map<String,Object> params;
    /**
     * Key of the image upload that finished most recently; with several images it is whichever
     * completed last. Read for the avatar submission and by CommunityImageSubscriber.
     */
    public String portraitKey;
    /**
     * Keys returned by storage, in completion order rather than input order; cleared at the start
     * of each upload batch.
     */
    public List<String> uploadedKeys = new ArrayList<>();
    /**
     * Selects the endpoint in submitByType; 0 or any value outside 1 to 6 sends nothing.
     */
    public int jumpType =0;
    public PublishPresenter(ApiClient client) {
        super(client);
    }
    @Override
    public void attachView(PublishImageView view) {
        super.attachView(view);
        initData();
    }

    public final void initData() {

    }

    public void publishImages(Map<String, Object> resultMap, Object[] photoUrls,  Context context) {
        this.params = resultMap;
        // When resultMap is null, jumpType keeps its previous value; when it is non-null it must
        // hold an Integer under "jump", because a missing key fails on unboxing.
        if (params!=null)
        jumpType = (int)resultMap.get("jump");
        view.showLoading();
        // With no photos the map goes straight to submitPublish, which uses one fixed endpoint
        // whatever jumpType is; photoUrls itself must not be null.
        if (photoUrls.length == 0) {
            submitPublish();
        } else {
            UploadAndSaveObserver observer = new UploadAndSaveObserver(this, view,
                    photoUrls, context);
            retrofitHelper.getAppConfigString().compose(Transformers.schedulers())
                    .compose(Transformers.apiResponseTransformer())
                    .subscribeWith(observer);
            addDisposable(observer);
        }
    }

    /**
     * Requests a fresh app config string for the thumbnail files; uploadVideo calls this only
     * after the video upload succeeds.
     */
    public final void uploadThumbnail(Object[] array) {
        UploadNoContextObserver observer = new UploadNoContextObserver(this, view, array);
        retrofitHelper.getAppConfigString().compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    public void publishVideo(Map<String, Object> resultMap, String video,  Object[] array) {
        this.params = resultMap;
        if (params!=null)
        jumpType = (int)resultMap.get("jump");
        view.showLoading();
        // An empty or null video path skips uploading and submits the map as it is.
        if (TextUtils.isEmpty(video)) {
            submitPublish();
        } else {
            UploadWithPathObserver observer = new UploadWithPathObserver(this, view, video,  array);
            retrofitHelper.getAppConfigString().compose(Transformers.schedulers())
                    .compose(Transformers.apiResponseTransformer())
                    .subscribeWith(observer);
            addDisposable(observer);
        }
    }

    /**
     * Requests the list of followed communities and hands the result to FollowCommunityObserver.
     */
    public void loadUserInfo() {
        FollowCommunityObserver observer = new FollowCommunityObserver(this,view);
        retrofitHelper.listFollowedCommunities().compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    public final void uploadVideo(String videoPath, String appConfigString, Object[] array){
        if (uploadedKeys.size()>0) uploadedKeys.clear();
        // Files larger than the 1 MiB put threshold are sent in 512 KiB chunks over HTTPS, with a
        // 10-second connect timeout and a 60-second response timeout.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        String generateFileName = generateFileName() + ".mp4";
        // The whole video is read into memory and uploaded with appConfigString as the token; the
        // completion callback adds "video" to the map before the thumbnail upload starts.
        uploadManager.put(AppUtils.readFileBytes(videoPath), generateFileName,
                appConfigString, (key, info, response) -> {
            if (info.isOK()) {
                uploadedKeys.add(key);
                if (params!=null) params.put("video", key);
               uploadThumbnail(array);

            } else {
                // On failure the view shows the storage error, and no thumbnail upload or
                // submission follows.
                view.stateError(info.error);
                LogUtils.d("视频上传失败" + info.error);
            }
        }, null);
    }

    @SuppressLint("CheckResult")
    public final void uploadImages(Object[] photoUrls, String appConfigString, Context context) {
        if (uploadedKeys.size()>0) uploadedKeys.clear();
        // Each photo is decoded, compressed if needed and uploaded independently, so the uploads
        // can finish in any order.
        for (Object photoUrl : photoUrls) {
            addDisposable(Observable.just(photoUrl)
                    .subscribeOn(Schedulers.io())
                    .map(o->{
                        Bitmap bitmap = ImageUtils.getBitmap(o.toString());
                        // Bitmaps whose byte count exceeds 2 × 1024 × 1024 = 2,097,152 bytes are
                        // compressed before being encoded as JPEG.
                        if (ImageUtils.getByteCount(bitmap)>(2*1024*1024)){
                            bitmap =  ImageUtils.compressBitmap(bitmap);
                        }
                        return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap , Bitmap.CompressFormat.JPEG);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bytes -> {
                        // The upload runs on the main thread with a default UploadManager, and
                        // appConfigString serves as the upload token for every file.
                        String fileName = generateFileName();
                        UploadManager manager = new UploadManager();
                        manager.put(bytes, fileName,
                                appConfigString, (uploadKey, info, res) -> {
                                    if (info.isOK()) {
                                        uploadedKeys.add(uploadKey);
                                        portraitKey = uploadKey;
                                        //判断所有图片是否上传完毕
                                        if (uploadedKeys.size() == photoUrls.length) {
                                            // Submission fires once, when the last key arrives:
                                            // three photos trigger it on the third success. If any
                                            // upload fails, the count never reaches the total, so
                                            // nothing is submitted.
                                            submitByType();
                                        }
                                    } else {
                                        // A failed upload only shows a toast and hides loading;
                                        // the other uploads keep running.
                                        ToastUtils.showShort("上传图片失败");
                                        view.dimissLoading();
                                    }
                                }, null);

                    }, throwable -> {
                        ToastUtils.showShort("上传图片失败");
                        view.dimissLoading();
                    }));

        }
    }

    public final void submitPublish() {
        if (params==null) return;
        // The "jump" entry is removed so it is not sent with the form fields.
        params.remove("jump");
        PhotoResultObserver observer = new PhotoResultObserver(this,view);
        retrofitHelper.submitMapRequestB(params).compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    public final void submitByType() {
        if (params==null) return;
        params.remove("jump");
        // Dispatch by jumpType. 1 sends the keys as "images" via request B, 2 sends portraitKey as
        // "portraitUrl" to the portrait endpoint, 3 sends the keys as "pic" via request C, 4 and 5
        // send only the first key as "communityImage" or "communityBg" via request D, and 6 sends
        // the keys as "images" via request E.
        if (jumpType==1){
            params.put("images", Objects.requireNonNull(uploadedKeys.toArray()));
            PhotoSaveObserver observer = new PhotoSaveObserver(this,view);
            retrofitHelper.submitMapRequestB(params).compose(Transformers.schedulers())
                    .compose(Transformers.baseResponseTransformer())
                    .subscribeWith(observer);
            addDisposable(observer);
        }else if (jumpType==2){//头像
            params.put("portraitUrl",portraitKey);
            AvatarObserver observer = new AvatarObserver(this,view);
            // Only this branch uses apiResponseTransformer instead of baseResponseTransformer.
            retrofitHelper.updateUserPortraitUrl(params).compose(Transformers.schedulers())
                    .compose(Transformers.apiResponseTransformer())
                    .subscribeWith(observer);
            addDisposable(observer);
        }else if (jumpType==3){
            params.put("pic",Objects.requireNonNull(uploadedKeys.toArray()));
            ImageCommitObserver observer = new ImageCommitObserver(this,view);
            retrofitHelper.submitMapRequestC(params).compose(Transformers.schedulers())
                    .compose(Transformers.baseResponseTransformer())
                    .subscribeWith(observer);
            addDisposable(observer);
        }else if (jumpType==4){//圈子头像
            // get(0) needs at least one key; when this is reached from uploadImages, the list
            // holds one key per photo.
            params.put("communityImage", uploadedKeys.get(0));
            CommunityImageSubscriber observer = new CommunityImageSubscriber(this,view);
            retrofitHelper.submitMapRequestD(params).compose(Transformers.schedulers())
                    .compose(Transformers.baseResponseTransformer())
                    .subscribeWith(observer);
            addDisposable(observer);
        } else if (jumpType==5){//圈子背景
            params.put("communityBg", uploadedKeys.get(0));
            UrlResultObserver observer = new UrlResultObserver(this,view);
            retrofitHelper.submitMapRequestD(params).compose(Transformers.schedulers())
                    .compose(Transformers.baseResponseTransformer())
                    .subscribeWith(observer);
            addDisposable(observer);
        }else if (jumpType==6){
            params.put("images", Objects.requireNonNull(uploadedKeys.toArray()));
            SubmitResultObserver observer = new SubmitResultObserver(this,view);
            retrofitHelper.submitMapRequestE(params).compose(Transformers.schedulers())
                    .compose(Transformers.baseResponseTransformer())
                    .subscribeWith(observer);
            addDisposable(observer);
        }
    }
    // 时间戳加随机数，截取前15位作为上传文件名
    public final String generateFileName() {
        // Ten timestamp characters plus the random int, cut to 15: with nextInt() = -1234567890
        // the result is the timestamp followed by "-1234", and with 7 it is only 11 characters
        // long.
        SimpleDateFormat sf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String dateName = sf.format(date);
        Random r = new Random();
        String uniqueName = dateName + r.nextInt();
        String substring = uniqueName.substring(0, Math.min(15, uniqueName.length()));
        return substring;
    }

}
