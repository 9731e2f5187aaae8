/*
 * Captures a face photo for a visitor record, sends it to the presenter to be checked and then
 * updated, and shows the result. On start, a bean already flagged as having a face uploaded is
 * shown with its avatar, name and phone. Otherwise the camera screen opens at once, after a
 * permission request if one is needed. The menu text opens the same camera screen to retake the
 * photo. The returned file is decoded, rotated and possibly compressed on an I/O thread, then
 * encoded as JPEG base64 and passed to checkFace. faceResult chains "check" into updateFace with
 * the same base64 and id, and "update" into showing the new bitmap.
 */
package com.sk.pritavex.module.publish.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.widget.CameraPicActivity;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.common.util.ImageUtils;
import app.publish.contract.MenJinFangKeView;
import app.publish.listener.FaceTakeCameraPermission;
import app.publish.listener.FaceTakeUpdateCameraPermission;
import app.publish.presenter.FacePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 人脸采集
 */
public class MenjinFaceTakeActivity extends BaseMvpActivity<FacePresenter> implements MenJinFangKeView {


    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.txt_name)
    public TextView txt_name;
    @BindView(R.id.txt_phone)
    public TextView txt_phone;


    /**
     * Request code that onActivityResult matches to recognise the result of CameraPicActivity.
     */
    public static final int REQUEST_CODE_CAMERA = 2;


    /**
     * Record read from the "data" extra; null when the screen is opened with only an "id" extra.
     */
    public MenJinFangKeBean bean;


    /**
     * Both permissions must be granted before CameraPicActivity is started directly; otherwise a
     * permission request runs first.
     */
    public String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * base64 is set after each processed photo and reused by faceResult for updateFace; id comes
     * from the bean or from the "id" extra.
     */
    public String base64, id;
    /**
     * Last processed photo, kept so faceResult can display it once the update succeeds.
     */
    public Bitmap bitmap;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_face_take;
    }

    @Override
    public void initEventAndData() {
        initToolBar("人脸采集");
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("更新");


        bean = (MenJinFangKeBean) getIntent().getSerializableExtra("data");


        // Only a record flagged as having a face uploaded is shown as it is; any other case,
        // including a null bean, goes straight to capture.
        if (bean != null && bean.isFaceUploadFlag()) {
            id = bean.getId();
            ImageLoader.loadImage(this, "http://fastdfs.example/" + bean.getAvatarURL(), img);
            txt_name.setText(bean.getName());
            txt_phone.setText(bean.getLoginphone());
        } else {
            id = getIntent().getStringExtra("id");
            // When permissions are missing, the FaceTakeCameraPermission callback is given this
            // activity, and starting the camera then depends on that callback.
            if (PermissionUtils.isGranted(perms)) {
                Intent intent = new Intent(MenjinFaceTakeActivity.this, CameraPicActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                PermissionUtils utils = PermissionUtils.permission(perms);
                utils.callback(new FaceTakeCameraPermission(this));
                utils.request();
            }
        }

        // Retake path: it works like the start-up capture but hands a different callback class to
        // the permission request.
        txtMenu.setOnClickListener(v -> {
            if (PermissionUtils.isGranted(perms)) {
                Intent intent = new Intent(MenjinFaceTakeActivity.this, CameraPicActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                PermissionUtils utils = PermissionUtils.permission(perms);
                utils.callback(new FaceTakeUpdateCameraPermission(this));
                utils.request();
            }
        });
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @Override
    public void getMenJinFangKeList(List<MenJinFangKeBean> list) {

    }

    @Override
    public void faceResult(String code) {
        // The presenter reports "check" after checkFace, and that starts updateFace with the
        // stored base64 and id. "update" ends the flow, and any other code is ignored.
        if (code.equals("check")) {
            mPresenter.updateFace(base64, id);
        } else if (code.equals("update")) {
            ToastUtils.showShort("更新成功");
            img.setImageBitmap(bitmap);

            // Acts only when something has registered the "MENJIN_MEMBER" tag. It posts 1 to it
            // and finishes the activities above MenjinZuKeActivity, leaving that activity open.
            if (TagBus.getInstance().getSubjects().containsKey("MENJIN_MEMBER")){
                TagBus.getInstance().post("MENJIN_MEMBER",1);
                ActivityUtils.finishToActivity(MenjinZuKeActivity.class,false,true);
            }

        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for REQUEST_CODE_CAMERA is handled, and the photo arrives as a File
        // under the "file" extra.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            File file = (File) data.getSerializableExtra("file");
            if (file != null && file.exists()) {
                Observable.just(file)
                        .subscribeOn(Schedulers.io())
                        .map(file1 -> {
                            bitmap = ImageUtils.getBitmap(file1.getAbsolutePath());
                            // The rotation depends on the platform: 180 degrees above Android 9
                            // (P), and 270 degrees on Android 9 and earlier.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                bitmap = ImageUtils.rotate(bitmap, 180);
                            } else {
                                bitmap = ImageUtils.rotate(bitmap, 270);
                            }
                            // The bitmap is compressed only when its byte count exceeds 1024 *
                            // 1024 * 2 = 2,097,152 bytes.
                            if (ImageUtils.getByteCount(bitmap) > 1024 * 1024 * 2) {
                                bitmap = ImageUtils.compressBitmap(bitmap);
                            }
                            return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(buff -> {

                            //获取base64编码字符串
                            base64 = EncodeUtils.base64Encode2String(buff);

                            // Runs on the main thread after encoding, and the presenter answers
                            // through faceResult("check"). If decoding, rotating or compressing
                            // fails, a toast is shown and nothing is sent.
                            mPresenter.checkFace(base64);

                        }, throwable -> ToastUtils.showShort("图片处理失败"));
            }
        }
    }

    public void selectPicFromCamera() {

    }
}
