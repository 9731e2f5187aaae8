/*
 * Drives circle screens: listing circles and their members, creating and updating circles,
 * changing membership and roles, and uploading a cover image. Most actions follow one shape: set
 * the view's loading state, build a request on ApiClient, compose the scheduling and response
 * transformers, subscribe a dedicated subscriber and register it with addDisposable. The image
 * flow shares state: submitCircleImage saves the action, members, title and circle id in fields.
 * uploadImage later reads them and, after a successful upload, calls createCircle, updateCircle or
 * replaceCircleCover with the uploaded key.
 */
package app.interaction.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.qiniu.android.storage.UploadManager;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.common.util.ImageUtils;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.CircleView;
import app.network.api.ApiClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CirclePresenter extends BaseStatePresenter<CircleView> implements app.client.core.module.interaction.contract.CirclePresenter {
    public RealmDataStore realmHelper;

    /**
     * Follow-up action chosen after an upload: 1 creates a circle, 2 updates one, 3 calls
     * replaceCircleCover. Any other value uploads the image but sends no request.
     */
    public int circleType;
    /**
     * Member ids from submitCircleImage, passed on as the friends array of the follow-up request.
     */
    public Integer[] images;
    /**
     * Used only as the circle name when circleType is 1.
     */
    public String title;
    /**
     * Target circle for follow-ups 2 and 3; createCircle does not use it.
     */
    public int circleId;

    public CirclePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;

    }

    // Gives the subscriber classes access to the attached view.
    public StateView getView() {
        return view;
    }

    @Override
    public void attachView(CircleView view) {
        super.attachView(view);
        initData();
    }

    public final void initData() {
    }

    public void loadCircles() {
        view.stateLoading();
        Flowable observable = retrofitHelper.listQyFriends()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        FriendsListSubscriber dis = new FriendsListSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    /**
     * Uses the same request as loadCircleMembers. Only the subscriber differs, so the two deliver
     * the response to the view in different ways.
     */
    public void loadCircleDetail(int circleId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.listQyFriendsById(circleId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        QuanZiMembersSubscriber dis = new QuanZiMembersSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void loadCircleMembers(int circleId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.listQyFriendsById(circleId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        QuanZiBitmapSubscriber dis = new QuanZiBitmapSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void createCircle(Integer[] friends, String name, String image) {
        view.stateLoading();
        Flowable observable = retrofitHelper.createCircleQz(friends, name, image)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CreateQzSubscriber dis = new CreateQzSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void updateCircle(int circleId, Integer[] friends, String image) {
        view.stateLoading();
        Flowable observable = retrofitHelper.updateQz(circleId, friends, image)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        QuanZiDataResultSubscriber dis = new QuanZiDataResultSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    /**
     * Unlike its neighbours, this does not set the loading state. When uploadImage reaches it, the
     * view was already put into loading by submitCircleImage.
     */
    public void replaceCircleCover(int circleId, Integer[] friends, String image) {
        Flowable observable = retrofitHelper.deleteCircleMember(circleId, friends, image)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        QuanZiMemberDataSubscriber dis = new QuanZiMemberDataSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void addCircleMembers(int circleId, Integer[] users) {
        view.stateLoading();
        Flowable observable = retrofitHelper.addCircleMembers(circleId, users)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        QuanZiInfoSubscriber dis = new QuanZiInfoSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void removeCircleMembers(int circleId, Integer[] users) {
        view.stateLoading();
        Flowable observable = retrofitHelper.removeCircleMembers(circleId, users)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        QuanZiResultSubscriber dis = new QuanZiResultSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void setCircleVisibility(int circleId) {
        view.stateLoading();
        // Passes circleId with the fixed values 1 and 1.
        Flowable observable = retrofitHelper.listManagerCircleMembers(circleId, 1, 1)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        QuanZiMemberListSubscriber dis = new QuanZiMemberListSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void followCircle(int circleId) {
        view.stateLoading();
        // Passes circleId with the fixed value 1.
        Flowable observable = retrofitHelper.listCommunityCircleMembers(circleId, 1)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        QuanZiFriendsSubscriber dis = new QuanZiFriendsSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void submitCircleImage(int action, Bitmap bitmap, int circleId, Integer[] users, String title) {
        // These values are saved because the upload result arrives in a later callback that needs
        // them to build the follow-up request.
        this.circleType = action;
        this.images = users;
        this.title = title;
        this.circleId = circleId;
        view.stateLoading();
        // Fetches an app config string first. UploadBitmapSubscriber receives that response
        // together with the bitmap to upload.
        Flowable observable = retrofitHelper.getAppConfigString()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        UploadBitmapSubscriber dis = new UploadBitmapSubscriber(this, view, bitmap);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    @SuppressLint("CheckResult")
    public final void uploadImage(Bitmap bitmap, String token) {
        // The chain is registered with addDisposable so it is tracked with the presenter's other
        // requests.
        addDisposable(Observable.just(bitmap)
                .subscribeOn(Schedulers.io())
                .map(bmp -> {
                    // The threshold is 2 * 1024 * 1024 = 2097152 bytes. A bitmap at or below it is
                    // encoded as is.
                    if (ImageUtils.getByteCount(bmp) > 2 * 1024 * 1024) {
                        // Passes the method's bitmap parameter, which here is the same object as
                        // bmp because the stream starts from Observable.just(bitmap).
                        bmp = ImageUtils.compressBitmap(bitmap);
                    }
                    return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    // A fresh key is generated for each upload, so two uploads within the same
                    // second can still get different keys.
                    String key = generateUploadKey();
                    UploadManager uploadManager = new UploadManager();
                    // The completion callback uses key1, the key reported back by the upload
                    // manager, as the image value for the follow-up request.
                    uploadManager.put(bytes, key, token, (key1, info, response) -> {
                        if (info.isOK()) {
                            if (circleType == 1) {
                                createCircle(images, title, key1);
                            } else if (circleType == 2) {
                                updateCircle(circleId, images, key1);
                            } else if (circleType == 3) {
                                replaceCircleCover(circleId, images, key1);
                            }
                        } else {
                            // A failed upload result leaves the circle unchanged and only puts the
                            // view into its error state.
                            view.stateError("上传图片失败");
                        }
                    }, null);
                }, throwable -> view.stateError("上传图片失败")));
    }

    public void setCircleRole(int circleId, int userId, int isSuperManager) {
        view.stateLoading();
        Flowable observable = retrofitHelper.addCircleMember(circleId, userId, isSuperManager)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        QuanZiDataSubscriber dis = new QuanZiDataSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public final String generateUploadKey() {
        // With two-digit month, day, hour, minute and second fields, the timestamp part is 10
        // characters.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String str = simpleDateFormat.format(date);
        Random rd = new Random();
        // nextInt can be any int, including negative ones, and %05d pads only up to width 5. So 42
        // gives "00042", -7 gives "-0007", and 123456789 gives "123456789".
        str = str + String.format(Locale.US, "%05d", rd.nextInt());

        // 10 timestamp characters plus at least 5 random characters make the string at least 15
        // long. The cut keeps the timestamp and the first 5 random characters, so 123456789
        // contributes "12345".
        return str.substring(0, 15);
    }
}
