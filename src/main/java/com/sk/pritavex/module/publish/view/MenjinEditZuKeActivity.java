/*
 * Edits one member of a cell using the MenJinFangKeBean in the "fangke" extra and the accompanying
 * "cellId". The name, phone and role radio buttons are filled from that bean. The ll_right action
 * saves role, phone and name. The txt_ok action sends the member id and cell id after a non-empty
 * name check. The ll_caiji action either opens MenjinFaceTakeActivity when the bean says a face is
 * already uploaded, or takes a photo through CameraPicActivity. That photo is rotated, compressed
 * if large, Base64-encoded off the main thread and passed to the presenter. faceResult then
 * continues that face flow: "check" submits the stored Base64 with the member id, and "update"
 * refreshes the member list and returns to MenjinZuKeActivity.
 */
package com.sk.pritavex.module.publish.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;
import com.sk.pritavex.widget.CameraPicActivity;

import app.common.cache.TagBus;
import app.common.util.Base64Utils;
import app.common.util.StatusBarUtils;
import com.sk.pritavex.easeui.utils.EaseCommonUtils;
import app.publish.contract.MenJinListView;
import app.publish.presenter.MenJinRepairPresenter;
import app.publish.listener.EditZuKeCameraPermission;
import app.common.util.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

public class MenjinEditZuKeActivity extends BaseMvpActivity<MenJinRepairPresenter> implements MenJinListView {
    /**
     * Written by the photo pipeline in onActivityResult and read later by faceResult("check"), so
     * a photo must have been processed before that step.
     */
    public String base64;
    /**
     * Null unless the "fangke" extra was present; every click handler reads its id.
     */
    public MenJinFangKeBean mData;
    @BindView(R.id.txt_jiaren)
    public RadioButton txtJiaren;
    @BindView(R.id.txt_zuke)
    public RadioButton txtZuke;
    @BindView(R.id.ed_name)
    public EditText edName;
    @BindView(R.id.ed_phone)
    public EditText edPhone;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.ll_caiji)
    public LinearLayout ll_caiji;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    /**
     * Sent with each presenter call, alongside mData's id.
     */
    public String cellId;
    /**
     * Stays 0 until ll_right is tapped. That tap sets it to 2 when txtJiaren is checked and to 3
     * otherwise.
     */
    public int type;

    public static final int REQUEST_CODE_CAMERA = 2;

    /**
     * The camera screen opens only when all listed permissions are granted, because isGranted
     * checks the whole array.
     */
    public String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Reassigned on the io thread at each step of the photo pipeline in onActivityResult.
     */
    public Bitmap bitmap;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_juzhu_editmember;
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        StatusBarUtils.setColor(this, Color.WHITE);

        initToolBar("添加成员");
        txtMenu.setText("修改");
        txtMenu.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("fangke")) {
            mData = (MenJinFangKeBean) getIntent().getSerializableExtra("fangke");
            cellId = getIntent().getStringExtra("cellId");

            // A user cell type of "TENANT" checks txtZuke; any other value checks txtJiaren.
            edName.setText(mData.getName());
            edPhone.setText(mData.getLoginphone());
            (mData.getUserCellType().equals("TENANT") ? txtZuke : txtJiaren).setChecked(true);
        }

    }

    @Override
    public void setList(List<MenJinListBean> beans) {

    }

    @Override
    public void getTempPass(String pass) {

    }

    @Override
    public void getOpenPass(String pass) {

    }

    @OnClick(R.id.txt_ok)
    public void onViewClicked() {
        if (TextUtils.isEmpty(edName.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        // The name is only checked for emptiness here and is not sent; only the member id and
        // cellId go to the presenter.
        mPresenter.loadRepairsByOwner(mData.getId(), cellId);
    }


    @Override
    public void onAddResult(String dataid) {
        ToastUtils.showShort("操作成功");
        // Both tabs reload: a member whose role changed moves to the other one.
        if (TagBus.getInstance().getSubjects().containsKey("MENJIN_MEMBER")) {
            TagBus.getInstance().post("MENJIN_MEMBER", 1);
        }
        // Maps the role saved last to the "type" extra returned to the caller. For example, type 2
        // gives an extra of 1, and type 3, or 0 if ll_right was never tapped, gives an extra of 2.
        Intent intent = new Intent();
        if (type == 2) {
            intent.putExtra("type", 1);
        } else {
            intent.putExtra("type", 2);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void changePassResult() {

    }

    public void getMenJinFangKeList(List<MenJinFangKeBean> beans) {

    }

    @Override
    public void faceResult(String result) {
        // "check" continues the face upload by sending the Base64 photo kept from onActivityResult
        // together with the member id.
        if (result.equals("check")) {
            mPresenter.loadRepairsByFaceUser(base64, mData.getId());
        } else if (result.equals("update")) {
            ToastUtils.showShort("更新成功");
            // Both the bus post and the return to MenjinZuKeActivity happen only when a
            // "MENJIN_MEMBER" subject is registered. With these arguments, blankj's
            // finishToActivity keeps MenjinZuKeActivity open and closes the activities above it,
            // with animation.
            if (TagBus.getInstance().getSubjects().containsKey("MENJIN_MEMBER")) {
                TagBus.getInstance().post("MENJIN_MEMBER", 1);
                ActivityUtils.finishToActivity(MenjinZuKeActivity.class, false, true);
            }
        }
    }

    public void selectPicFromCamera() {
        // Stops before requesting permissions or opening the camera when EaseCommonUtils reports
        // no SD card.
        if (!EaseCommonUtils.isSdcardExist()) {
            Toast.makeText(this, R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        if (PermissionUtils.isGranted(perms)) {
            Intent intent = new Intent(this, CameraPicActivity.class);
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else {
            PermissionUtils permission = PermissionUtils.permission(perms);
            // When permissions are missing, the request's callback goes to an
            // EditZuKeCameraPermission holding this activity, and the camera screen is not opened
            // here.
            permission.callback(new EditZuKeCameraPermission(MenjinEditZuKeActivity.this));
            permission.request();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (resultCode == RESULT_OK) {
                    // CameraPicActivity returns the photo as a File in the "file" extra; a missing
                    // or deleted file is ignored without any message.
                    File file = (File) data.getSerializableExtra("file");
                    if (file != null && file.exists()) {
                        // Decoding, rotation and compression run on the io scheduler, and the
                        // results are delivered on the main thread, where the presenter is called.
                        Observable.just(file).subscribeOn(Schedulers.io())
                                .map(s -> {
                                    bitmap = ImageUtils.getBitmap(s.getAbsolutePath());
                                    // Rotates by 180 degrees when SDK_INT is greater than Android
                                    // P (28), for example 29, and by 270 degrees on 28 or lower.
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                        bitmap = ImageUtils.rotate(bitmap, 180.0f);
                                    } else {
                                        bitmap = ImageUtils.rotate(bitmap, 270.0f);
                                    }
                                    // Compression applies only when the reported byte count
                                    // exceeds 2 * 1024 * 1024 = 2,097,152 bytes.
                                    if (ImageUtils.getByteCount(bitmap) > 2 * 1024 * 1024) {//文件大于2M，压缩
                                        bitmap = ImageUtils.compressBitmap(bitmap);
                                    }
                                    return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bytes -> {
                                    // The encoded string is kept in base64 for the later "check"
                                    // step, then sent to the presenter; any error in the pipeline
                                    // only shows a toast.
                                    base64 = Base64Utils.encodeBase64(bytes);
                                    mPresenter.loadRepairsByFace(base64);
                                }, throwable -> ToastUtils.showShort("图片处理失败"));
                    }
                }
                break;
        }
    }

    @OnClick({R.id.ll_right, R.id.ll_caiji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_right:
                // Saving is skipped when no member bean was passed in; an empty phone field is
                // sent as "".
                if (mData != null) {
                    type = txtJiaren.isChecked() ? 2 : 3;
                    String phone;
                    if (TextUtils.isEmpty(edPhone.getText().toString())) {
                        phone = "";
                    } else {
                        phone = edPhone.getText().toString();
                    }
                    mPresenter.loadRepairsByUser(mData.getId(), cellId, type, phone, edName.getText().toString());
                }
                break;
            case R.id.ll_caiji:
                // Chooses between the face-taking screen, which receives the member bean, and a
                // fresh camera capture, based on the bean's face-upload flag.
                if (mData.isFaceUploadFlag()) {
                    Intent intent = new Intent(MenjinEditZuKeActivity.this, MenjinFaceTakeActivity.class);
                    intent.putExtra("data", mData);
                    ActivityUtils.startActivity(intent);
                } else {
                    selectPicFromCamera();
                }
                break;
        }
    }
}
