/*
 * Shows the signed-in user's profile rows and opens an editor for each row. It also copies the
 * invite code and lets the user pick or shoot a new avatar, crop it and upload it. The profile
 * arrives once from the fragment arguments under "data", and again whenever something is posted on
 * the "MINE_SETTING_USERINFO" bus tag; both paths refill the views through initData. The avatar
 * flow runs in order: bottom-sheet choice, then the album or camera picker, then the uCrop square
 * crop. The crop result comes back in onActivityResult, and its path goes to the presenter's
 * publishImages. The presenter reports back through onImageResult, which saves the new portrait
 * URL locally and notifies other screens.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.mine.model.MineBeen;
import com.sk.pritavex.module.publish.model.MyFollowCommunity;
import com.sk.pritavex.widget.DialogLoading;
import com.yalantis.ucrop.UCrop;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.publish.contract.PublishImageView;
import app.publish.presenter.PublishPresenter;
import app.common.util.AppUtils;
import app.common.util.ImageUtils;
import app.widget.AlbumWidgetFactory;
import com.yanzhenjie.album.Album;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Layout views are injected by the generated binding, and the upload work is delegated to the
 * injected PublishPresenter.
 */
public class MineSettingFragment extends BaseMvpFragment<PublishPresenter> implements PublishImageView {

    @BindView(R.id.img_user)
    public ImageView imgUser;
    @BindView(R.id.rl_touxiang)
    public RelativeLayout rlTouxiang;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.rl_name)
    public RelativeLayout rlName;
    @BindView(R.id.txt_phone)
    public TextView txtPhone;
    @BindView(R.id.rl_phone)
    public RelativeLayout rlPhone;
    @BindView(R.id.txt_sex)
    public TextView txtSex;
    @BindView(R.id.rl_sex)
    public RelativeLayout rlSex;
    @BindView(R.id.txt_info)
    public TextView txtInfo;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;
    @BindView(R.id.rl_info)
    public RelativeLayout rlInfo;
    @BindView(R.id.txt_yaoqingma)
    public TextView txt_yaoqingma;

    /**
     * The profile currently on screen; it stays null if no "data" argument was passed and nothing
     * has been posted on the bus yet.
     */
    public MineBeen data;


    /**
     * Shown and hidden through the presenter's showLoading and dimissLoading callbacks, so it must
     * exist before any upload starts; initEventAndData creates it.
     */
    public DialogLoading dialogLoading;

    public static MineSettingFragment newInstance() {
        return new MineSettingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("个人设置");
        dialogLoading = new DialogLoading(getActivity());
        // getSerializable may yield null here; initData and the edit rows all tolerate a null
        // profile.
        data = (MineBeen) getArguments().getSerializable("data");
        initData(data);

        // The subscription stays live until onDestroy unregisters it under the same tag; a post of
        // any other type than MineBeen is ignored.
        observableObj = TagBus.getInstance().observe("MINE_SETTING_USERINFO");
        observableObj.subscribe((s) -> {
            if (s instanceof MineBeen) {
                data = (MineBeen) s;
                initData(data);
            }
        });


    }

    @SuppressLint("SetTextI18n")
    private void initData(MineBeen data) {
        if (data != null) {
            txtName.setText(data.getNickname());
            // Introduction and address are stored URL-encoded, so they are decoded before display;
            // the nickname and phone are shown as they are.
            txtInfo.setText(EncodeUtils.urlDecode(data.getIntroduce()));
            txtPhone.setText(data.getPhone());
            txtAddress.setText(EncodeUtils.urlDecode(data.getAddress()));
            // Gender code 1 shows "男", 2 shows "女", and any other value, including 0, clears the
            // label.
            if (data.getGender() == 1) {
                txtSex.setText("男");
            } else if (data.getGender() == 2) {
                txtSex.setText("女");
            } else {
                txtSex.setText("");
            }
            // The label gets a "(点击复制)" suffix, but the copy action puts only the bare invite
            // number on the clipboard.
            txt_yaoqingma.setText(data.getInviteNo() + "(点击复制)");
            ImageLoader.loadRoundedImage(Objects.requireNonNull(getActivity()), data.getPortraitUrl(),
                    imgUser, 10.0f);
        }
    }


    @OnClick({R.id.rl_address, R.id.rl_info, R.id.rl_sex, R.id.rl_touxiang, R.id.rl_name, R.id.txt_yaoqingma})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_address:
                // The list reads its mode from the "type" argument (0: tap to edit).
                intent = new Intent(getContext(), AddressSettingActivity.class);
                intent.putExtra("type", 0);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.rl_info:
                // The three edit screens are passed the whole profile, so tapping before any
                // profile has arrived does nothing.
                if (data == null) {
                    break;
                }
                intent = new Intent(getContext(), UpdateUserInfoActivity.class);
                intent.putExtra("data", data);
                // The "type" extra picks which field UpdateUserInfoActivity edits: 1 for the name
                // row, 2 for the sex row and 4 for the introduction row.
                intent.putExtra("type", 4);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.rl_sex:
                if (data == null) {
                    break;
                }
                intent = new Intent(getContext(), UpdateUserInfoActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("type", 2);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.rl_touxiang:
                showImgChooseDialog();
                break;
            case R.id.rl_name:
                if (data == null) {
                    break;
                }
                intent = new Intent(getContext(), UpdateUserInfoActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.txt_yaoqingma:
                if (data == null) {
                    break;
                }
                ClipboardManager clipboardManager =
                        (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);

                // The empty string is the clip's label; only the invite number is the copied text.
                ClipData clipData = ClipData.newPlainText("", data.getInviteNo());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showShort("已复制邀请码");
                break;
        }
    }

    //保存头像
    public static final String IMAGE_FILE_NAME = "temp_head_image.jpg";
    public static final String CROP_IMAGE_FILE_NAME = "bala_crop.jpg";

    /**
     * Written only by the system-crop variant of cropRawPhoto, together with mUriPath.
     */
    public String mFilePath;
    //裁剪后的图片
    public Uri mUriPath;
    public static final int CODE_RESULT_REQUEST = 112;// 裁剪图片
    /**
     * Edge length in pixels passed to both crop paths; with 480 by 480 and a 1:1 ratio, uCrop caps
     * its result at 480×480.
     */
    public static int output_X = 480;
    public static int output_Y = 480;

    private void showImgChooseDialog() {
        // Each choice dismisses the sheet before starting the picker, so the sheet is not left on
        // screen behind the picker or the cropper.
        Dialog dialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View view = View.inflate(getContext(), R.layout.dialog_choose_pic, null);
        ((BottomSheetDialog)dialog).setContentView(view);
        Button btnPic = view.findViewById(R.id.btn_take_pic);
        Button btnChoose = view.findViewById(R.id.btn_choose_pic);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnPic.setOnClickListener(v -> {
            dialog.dismiss();
            takePic();
        });
        btnChoose.setOnClickListener(v -> {
            dialog.dismiss();
            chooseAlbum();
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void chooseAlbum() {
        Album.image(getActivity())
                .singleChoice()
                .camera(false)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    // Clearing here means each upload sends only the one freshly cropped image,
                    // not paths left over from earlier picks.
                    listPath.clear();
                    String path = result.get(0).getPath();
                    Uri uri = ImageUtils.getFileUri(mContext, new File(path));
                    String newPath;
                    // The crop is written next to the source file: "/x/a.jpg" becomes
                    // "/x/acrop.jpg" and "/x/a.png" becomes "/x/acrop.png"; any other extension
                    // gets "crop.png" appended to the full path.
                    if (path.endsWith(".jpg")) {
                        newPath = path.replace(".jpg", "") + "crop.jpg";
                    } else {
                        newPath = path.replace(".png", "") + "crop.png";
                    }
                    Uri mUriPath = Uri.fromFile(new File(newPath));
                    // The crop result is delivered to this fragment's onActivityResult under
                    // UCrop.REQUEST_CROP.
                    cropRawPhoto(uri, mUriPath);
                }).onCancel(result -> {

        }).start();
    }
    private void takePic() {
        // Same flow as chooseAlbum, except the picker's camera entry is enabled so a new photo can
        // be taken.
        Album.image(getActivity())
                .singleChoice()
                .camera(true)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    listPath.clear();
                    String path = result.get(0).getPath();
                    Uri uri = ImageUtils.getFileUri(mContext, new File(path));
                    String newPath;
                    if (path.endsWith(".jpg")) {
                        newPath = path.replace(".jpg", "") + "crop.jpg";
                    } else {
                        newPath = path.replace(".png", "") + "crop.png";
                    }
                    Uri mUriPath = Uri.fromFile(new File(newPath));
                    cropRawPhoto(uri, mUriPath);
                }).onCancel(result -> {

        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results skip the upload but still reach the superclass below.
        if (resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // After the clear in the picker callback, listPath holds just this one
                        // path, so publishImages receives a one-element array.
                        listPath.add(resultUri.getPath());
                        Map<String, Object> map = new HashMap<>();
                        map.put("jump", 2);
                        mPresenter.publishImages(map, listPath.toArray(), getContext());
                    }
                    break;
                default:
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onImageResult() {
        ToastUtils.showShort("上传成功!");
    }

    /**
     * Starts uCrop with a 1:1 ratio, the 480-pixel size cap and its bottom controls hidden,
     * reporting back to this fragment rather than to the activity.
     */
    public void cropRawPhoto(Uri source, Uri destination) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        UCrop.of(source, destination)
                .withAspectRatio(1, 1)
                .withMaxResultSize(output_X, output_Y)
                .withOptions(options)
                .start(mContext, this, UCrop.REQUEST_CROP);
    }

    public void cropRawPhoto(Uri uri) {
        //调用系统的裁剪功能
        Intent intent = new Intent("com.android.camera.action.CROP");
        //添加裁剪Uri所指向的图像
        intent.setDataAndType(uri, "image/*");
        //开启裁剪
        intent.putExtra("crop", "true");
        //X方向上的比例
        intent.putExtra("aspectX", 1);
        //Y方向上的比例
        intent.putExtra("aspectY", 1);
        //裁剪区的宽
        intent.putExtra("outputX", output_X);
        //裁剪区的高
        intent.putExtra("outputY", output_Y);
        //将数据保留在Bitmap中返回
        intent.putExtra("return-data", true);

        String mLinshi = System.currentTimeMillis()
                + CROP_IMAGE_FILE_NAME;
        File mFile = new File(AppUtils.externalStorageDir, mLinshi);
        Uri imageUri = Uri.parse("file://"
                + mFile.getAbsolutePath());
        mUriPath = imageUri;
        mFilePath = mFile.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //设置是否返回数据
        intent.putExtra("return-data", false);
        startActivityForResult(intent, CODE_RESULT_REQUEST);

    }

    /**
     * Shared between the picker callbacks, which clear it, and onActivityResult, which appends the
     * cropped path before the upload.
     */
    public List<String> listPath = new ArrayList<>();
    @Override
    public void onImageResult(String path) {
        App.getAppComponent().getLocalStore().setPortraitUrl(path);
        ImageLoader.loadRoundedImage(Objects.requireNonNull(getActivity()),path,imgUser,10.0f);
        TagBus.getInstance().post("MINE_USERINFO",1);
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dimissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showFollowCommunityList(List<MyFollowCommunity> myFollowCommunities) {

    }

    @Override
    public void initInject() {
        super.initInject();
        // Must run before the presenter is used: mPresenter is filled by this component injection.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TagBus.getInstance().unregister("MINE_SETTING_USERINFO", observableObj);
    }
}
