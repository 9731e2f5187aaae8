/*
 * Collects a community authentication request, with an SMS-code check, in one of three modes
 * picked by an intent extra. start() packs the extras, and initEventAndData reads them to choose
 * the labels and prefill the form. Tapping flAuth opens a single-image picker and sends the chosen
 * path to the presenter, which hands image bytes back through showImage. The submit menu item
 * validates the form and fills the shared map. showCodeDialog then asks for a code and either
 * resubmits without an image or uploads the stored bytes. Success or error both post an
 * UnfollowCommunityEvent for communityId.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.widget.ClearEditText;
import com.sk.pritavex.widget.DialogLoading;
import com.yanzhenjie.album.AlbumFile;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import app.common.cache.ImageLoader;
import app.home.contract.ImageUploadView;
import app.home.presenter.ProfilePresenter;
import app.event.UnfollowCommunityEvent;
import app.widget.AlbumWidgetFactory;
import app.common.cache.RxBus;

import com.yanzhenjie.album.api.BasicAlbumWrapper;
import com.yanzhenjie.album.api.BasicChoiceWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Description:  认证
 */
public class AuthActivity extends BaseMvpActivity<ProfilePresenter> implements ImageUploadView {

    /**
     * Extra keys read back in initEventAndData. A missing KEY_TYPE means mode 1, and a missing
     * KEY_DATA means communityId 0.
     */
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_DATA = "DATA";
    public static final int CODE_GALLERY_REQUEST = 100;//相册
    public static final int CODE_CAMERA_REQUEST = 101;//相机

    @BindView(R.id.edCommunityName)
    public EditText edCommunityName;
    @BindView(R.id.edPhone)
    public EditText edPhone;
    @BindView(R.id.edPwd)
    public EditText edPwd;
    @BindView(R.id.edRepwd)
    public EditText edRepwd;
    @BindView(R.id.edContact)
    public EditText edContact;
    @BindView(R.id.tvAuth)
    public TextView tvAuth;
    @BindView(R.id.ivAuth)
    public ImageView ivAuth;
    @BindView(R.id.flAuth)
    public FrameLayout flAuth;
    /**
     * One loading dialog, created lazily and shared by the image-processing and upload phases;
     * only its text changes between them.
     */
    public DialogLoading zoomImageProgress;
    /**
     * Not bound by the view binder. It is set only when showCodeDialog inflates the dialog, so
     * smsResult and countDown assume that dialog has been shown.
     */
    public TextView txtCode;
    /**
     * Values 1, 2 and 3 pick the title, hint, message and placeholder image. Any other value keeps
     * the layout defaults but is still passed to the presenter.
     */
    public int authType;

    public int communityId;

    /**
     * Bytes from showImage. Non-null means a new image was picked, which sends the confirmed
     * submission to uploadImage instead of submitAuthByType.
     */
    public byte[] bitmap;
    /**
     * An earlier application, if one was passed. Its record prefills the contact and image, and
     * its presence lets submission go ahead without picking a new image.
     */
    public ApplyInfo applyInfo;
    public String communityName;

    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.ivAuthDefault)
    public ImageView ivAuthDefault;


    /**
     * Without the data extra, applyInfo stays null, so the user must pick an image before
     * submitting.
     */
    public static void start(Context context, int type, int id, String communityName) {
        Intent starter = new Intent(context, AuthActivity.class);
        starter.putExtra(KEY_TYPE, type);
        starter.putExtra(KEY_DATA, id);
        starter.putExtra(KEY_NAME, communityName);
        context.startActivity(starter);
    }
    /**
     * Declared after its use in start(), which is fine for a static constant referenced inside a
     * method body.
     */
    public static final String KEY_NAME = "KEY_NAME";

    /**
     * Adds the ApplyInfo under the literal key data, which initEventAndData reads back with
     * getSerializableExtra and a cast.
     */
    public static void start(Context context, int type, int id, String communityName, ApplyInfo data) {
        Intent starter = new Intent(context, AuthActivity.class);
        starter.putExtra(KEY_TYPE, type);
        starter.putExtra(KEY_DATA, id);
        starter.putExtra(KEY_NAME, communityName);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_auth;
    }

    @Override
    public void initEventAndData() {
        authType = getIntent().getIntExtra(KEY_TYPE, 1);
        communityId = getIntent().getIntExtra(KEY_DATA, 0);
        applyInfo = (ApplyInfo) getIntent().getSerializableExtra("data");
        communityName=getIntent().getStringExtra(KEY_NAME);
        if (authType == 1) {
            setToolBar("个人认证", true);
            edContact.setHint("请输入手机号");
            tvMessage.setText("请上传个人举身份证与本人一起的照片");
            ivAuthDefault.setImageResource(R.mipmap.auth_user);
        } else if (authType == 2) {
            setToolBar("物业认证", true);
            edContact.setHint("公司的座机或手机号");
            tvMessage.setText("请上传机构证明或营业执照");
            ivAuthDefault.setImageResource(R.mipmap.auth_property);
        }else if(authType==3) {
            setToolBar("居委会认证", true);
            edContact.setHint("公司的座机或手机号");
            tvMessage.setText("请上传机构证明或营业执照");
            ivAuthDefault.setImageResource(R.mipmap.auth_property);
        }
        edCommunityName.setText(communityName);
        // edPhone starts with the logged-in phone but stays editable. Whatever it holds at submit
        // time is both what is sent and where the SMS goes.
        edPhone.setText(App.getInstance().getLoginInfo().getPhone());
        // Assumes getRecord() returns a record whenever applyInfo is present, because its contact
        // and image are read straight away.
        if (applyInfo != null) {
            edContact.setText(applyInfo.getRecord().getContact());
            ImageLoader.loadImageWithListener(mContext, applyInfo.getRecord().getImage(), ivAuth);
        }
    }

    private void chooseImageFromGallery() {
        // Single choice with a camera tile and 3 columns. Since only one file can be chosen,
        // result.get(0) in onResult is the picked file.
        BasicChoiceWrapper builder = Album.image(this).singleChoice();
        builder.camera(true);
        builder.columnCount(3);
        BasicAlbumWrapper wrapper = (ImageSingleWrapper) builder;
        wrapper.widget(AlbumWidgetFactory.createPhotoWidget(this));
        // The presenter gets only the file path. This activity receives the processed bytes later,
        // in showImage.
        wrapper.onResult((Action<ArrayList<AlbumFile>>) result -> mPresenter.zoomImage(result.get(0).getPath()));
        // Cancelling does nothing, so any previously chosen image bytes stay in place.
        wrapper.onCancel((Action<String>) result -> {
        });
        ((ImageSingleWrapper) wrapper).start();
    }


    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.flAuth})
    public void onViewClicked() {
        chooseImageFromGallery();
    }

    /**
     * Posts the same event as uploadSuccess before the normal error display. Listeners are
     * notified on a presenter error as well as on success.
     */
    @Override
    public void showErrorMsg(String msg) {
        RxBus.getInstance().post(new UnfollowCommunityEvent(communityId));
        super.showErrorMsg(msg);
    }

    /**
     * Keeps the bytes for the later upload and hides the tvAuth prompt, so ivAuth shows the chosen
     * picture.
     */
    @Override
    public void showImage(byte[] bitmap) {
        this.bitmap=bitmap;
        tvAuth.setVisibility(View.GONE);
        ImageLoader.loadBytesImage(mContext, bitmap, ivAuth);
    }

    @Override
    public void showZoomProgress() {
        // Lazy creation shared with showUploadProgress, so both phases reuse one dialog instance.
        if (zoomImageProgress == null) {
            zoomImageProgress = new DialogLoading(this);
        }
        zoomImageProgress.setLoadingText("正在加载图片...");
        zoomImageProgress.show();
    }

    @Override
    public void dissmissZoomProgrss() {
        if (zoomImageProgress != null) {
            zoomImageProgress.dismiss();
        }
    }

    @Override
    public void showUploadProgress() {
        if (zoomImageProgress == null) {
            zoomImageProgress = new DialogLoading(this);
        }
        zoomImageProgress.setLoadingText("正在上传...");
        zoomImageProgress.show();
    }

    /**
     * Upload and zoom share one dialog, so both dismiss paths hide the same instance.
     */
    @Override
    public void dissmissUploadProgrss() {
        dissmissZoomProgrss();
    }

    /**
     * Shows the message, notifies listeners for communityId, and closes the screen.
     */
    @Override
    public void uploadSuccess(String msg) {
        ToastUtils.showLong(msg);
        RxBus.getInstance().post(new UnfollowCommunityEvent(communityId));
        finish();
    }

    /**
     * Disables the code button until the 60-second countdown completes and re-enables it.
     */
    @Override
    public void smsResult() {
        toast("验证码已发送，请查收");
        txtCode.setClickable(false);
        countDown();
    }


    /**
     * Disposing the countdown stops doOnNext from writing to txtCode after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap=null;
        }
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    /**
     * Adds one always-visible item with id 100 and a green label.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SpanUtils builder = new SpanUtils();
        builder.append("提交");
        builder.setForegroundColor(getResources().getColor(R.color.colorGreen));
        SpannableStringBuilder tt = builder.create();
        menu.add(Menu.NONE, 100, 0, tt)
                .setEnabled(true)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Checks run in this order: phone, password, confirmation, equality, contact, contact format,
     * image. The first failure shows a toast and stops. The checks compare trimmed text, so a
     * password of "abc" and a confirmation of "abc " count as equal.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String phone = edPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请填写认证号码");
            return super.onOptionsItemSelected(item);
        }
        String pwd = edPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showLong("请填写登录密码");
            return super.onOptionsItemSelected(item);
        }
        String repwd = edRepwd.getText().toString().trim();
        if (TextUtils.isEmpty(repwd)) {
            ToastUtils.showLong("请填写确定登录密码");
            return super.onOptionsItemSelected(item);
        }
        if (!pwd.equals(repwd)) {
            ToastUtils.showLong("密码不一致");
            return super.onOptionsItemSelected(item);
        }

        String contact = edContact.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showLong("请填写联系方式");
            return super.onOptionsItemSelected(item);
        }
        // Only contacts starting with "1" get the RegexUtils.isMobileExact check. Others, such as the landline
        // numbers the hints allow, pass as entered.
        if(edContact.getText().toString().startsWith("1"))
            if(!RegexUtils.isMobileExact(edContact.getText().toString().trim())){
                ToastUtils.showLong("请填写正确的联系方式");
                return super.onOptionsItemSelected(item);
            }
        // A new image is required only when there is no earlier application whose image can stand.
        if (bitmap == null&&applyInfo==null) {
            ToastUtils.showLong("请选择认证图片");
            return super.onOptionsItemSelected(item);
        }
        // map is a field shared with showCodeDialog, which adds code. A repeated submit overwrites
        // the same keys rather than adding new ones.
        map.put("communityId", communityId);
        map.put("contact", contact);
        map.put("phone", phone);
        map.put("pwd", pwd);
        map.put("repwd", repwd);
        showCodeDialog();
        return super.onOptionsItemSelected(item);
    }

    public Map<String, Object> map = new HashMap<>();


    // 输入短信验证码后提交认证
    private void showCodeDialog() {
        // A new dialog is inflated on every submit, and txtCode is pointed at that dialog's button
        // each time.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_code, null, false);
        ClearEditText edCode = view.findViewById(R.id.edCode);
        txtCode = view.findViewById(R.id.btnCode);
        // The SMS goes to the phone in edPhone, not to the contact, and only when RegexUtils.isMobileExact accepts
        // the trimmed value.
        txtCode.setOnClickListener(v -> {
            String trim = edPhone.getText().toString().trim();
            boolean mobile = RegexUtils.isMobileExact(trim);
            if (mobile) {
                mPresenter.sendSms(trim);
            } else {
                toast("请输入正确的手机号");
            }

        });
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        // Touching outside the dialog doesn't close it, so it closes only through Cancel or a
        // successful Confirm.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelText("取消")
                .setConfirmText("确定")
                .setCustomView(view)
                .setCancelClickListener(sweetAlertDialog -> {
                    // Stops any running countdown so it no longer updates this dialog's button
                    // once the dialog is gone.
                    if (mdDisposable != null) {
                        mdDisposable.dispose();
                    }
                    sweetAlertDialog.dismissWithAnimation();
                })
                .setConfirmClickListener(sweetAlertDialog -> {
                    String code = Objects.requireNonNull(edCode.getText()).toString();
                    // An empty code returns before sweetAlertDialog.dismissWithAnimation(), so nothing is submitted.
                    if (TextUtils.isEmpty(code)) {
                        toast("请填写验证码");
                        return;
                    }
                    map.put("code", code);
                    sweetAlertDialog.dismissWithAnimation();
                    // When bitmap is null, validation has guaranteed applyInfo is present, so the
                    // request is sent without image bytes.
                    if(bitmap==null){
                        mPresenter.submitAuthByType(authType,map);
                    }else {
                        mPresenter.uploadImage(authType, map, bitmap);
                    }
                });
        dialog.show();
    }

        /**
         * The current countdown subscription; at most one is kept, and countDown replaces it.
         */
        public Disposable mdDisposable;

        // 获取验证码按钮的倒计时
        @SuppressLint("SetTextI18n")
        private void countDown() {
            // Disposes any earlier countdown so two timers never write to the button at once.
            if (mdDisposable != null) {
                mdDisposable.dispose();
            }
            // Emits 0 through 59, the first at once and then one per second, then completes. The
            // label therefore runs from 60s down to 1s before switching back to the retry text.
            mdDisposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        // The label is 60 minus the emitted value, so 0 shows "60s" and 5 shows
                        // "55s".
                        txtCode.setText((60 - aLong) + "s");
                    })
                    .doOnComplete(() -> {
                        txtCode.setText("重新获取");
                        txtCode.setClickable(true);
                    })
                    .subscribe();
        }
    }
