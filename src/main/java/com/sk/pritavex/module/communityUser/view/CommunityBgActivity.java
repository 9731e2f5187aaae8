/*
 * Shows a community background image and lets the user replace it. initEventAndData sizes the
 * image view to the screen width at a height of width over 1.78, then loads the URL from the
 * "bgUrl" extra. Tapping txt_change_bg opens a single-choice album picker, and the picked file
 * goes to UCrop with a 16:9 aspect. The crop comes back in onActivityResult, is added to listPath
 * and is sent to the presenter's publishImages with a map holding "jump" = 5. The PublishImageView
 * callback onImageResult(String) then shows a toast, loads the new image and posts to TagBus under
 * "COMMUNITY_USER".
 */
package com.sk.pritavex.module.communityUser.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.model.MyFollowCommunity;
import com.yalantis.ucrop.UCrop;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.publish.contract.PublishImageView;
import app.publish.presenter.PublishPresenter;
import app.common.util.AppUtils;
import app.common.util.ImageUtils;
import app.common.util.StatusBarUtils;
import com.yanzhenjie.album.Album;
import app.widget.AlbumWidgetFactory;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityBgActivity extends BaseMvpActivity<PublishPresenter> implements PublishImageView {
    @BindView(R.id.txt_quit)
    public TextView txtQuit;
    @BindView(R.id.txt_change_bg)
    public TextView txtChangeBg;
    @BindView(R.id.img_bg)
    public ImageView imgBg;

    /**
     * Holds the paths to publish. It is cleared when an album pick arrives and receives the
     * cropped path in onActivityResult.
     */
    public List<String> listPath = new ArrayList<>();
    /**
     * Extra parameters for publishImages, cleared and refilled on each successful crop result.
     */
    public Map<String, Object> map = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base activity's
        // onCreate runs.
        needFullScreen = true;
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setDarkMode(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_community_bg;
    }

    @Override
    public void initEventAndData() {
        String imgUrl = getIntent().getStringExtra("bgUrl");
        ViewGroup.LayoutParams lp = imgBg.getLayoutParams();
        // The height is the width from ScreenUtils.getScreenWidth() divided by 1.78, which is close to 16:9 and truncated
        // to an int. For example, 1080 gives 606.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = (int) (ScreenUtils.getScreenWidth() / 1.78);
        imgBg.setLayoutParams(lp);
        ImageLoader.loadCenterCroppedImage(this, imgUrl, imgBg);

    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void dimissLoading() {
        hiddenLoading();
    }


    /**
     * Only these two ids reach the switch. txt_quit closes the screen, and txt_change_bg goes
     * straight to the album without showing the choice dialog.
     */
    @OnClick({R.id.txt_change_bg, R.id.txt_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_quit:
                finish();
                break;
            case R.id.txt_change_bg:
                chooseAlbum();
                break;
        }
    }


    @Override
    public void onImageResult() {

    }

    /**
     * Treats the received string as the new image location. It posts the value 1 under the
     * "COMMUNITY_USER" tag, which notifies any TagBus subscribers of that tag.
     */
    @Override
    public void onImageResult(String s) {

        ToastUtils.showShort("修改图片成功!");
        ImageLoader.loadCenterCroppedImage(this, s, imgBg);
        TagBus.getInstance().post("COMMUNITY_USER", 1);
    }

    /**
     * Builds a bottom sheet with take-photo, choose and cancel buttons. The take-photo button is
     * set to GONE, and every button dismisses the sheet before acting.
     */
    private void showImgChooseDialog() {
        final Dialog dialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_choose_pic, null);
        dialog.setContentView(view);
        Button btnPic = view.findViewById(R.id.btn_take_pic);
        btnPic.setVisibility(View.GONE);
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
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();

    }

    /**
     * Opens a single-choice album with a camera entry and two columns. onResult builds the crop
     * source with ImageUtils.getFileUri and a file URI for a destination beside the source file.
     */
    private void chooseAlbum() {
        Album.image(this).singleChoice()
                .camera(true)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createPhotoWidget(this))
                .onResult(result -> {
                    listPath.clear();
                    // singleChoice means the result list holds one item, read at index 0.
                    String path = result.get(0).getPath();
                    Uri uri = ImageUtils.getFileUri(mContext, new File(path));
                    String replace = "";
                    // The destination drops ".jpg" or ".png" and appends "crop" plus the
                    // extension, so "/x/a.jpg" becomes "/x/acrop.jpg". Any path not ending in
                    // ".jpg" takes the ".png" branch.
                    if (path.endsWith(".jpg")) {
                        replace = path.replace(".jpg", "") + "crop.jpg";
                    } else {
                        replace = path.replace(".png", "") + "crop.png";
                    }
                    Uri uri1 = Uri.fromFile(new File(replace));
                    cropRawPhoto(uri,uri1);
                })
                .onCancel(result -> {

                })
                .start();
    }

    /**
     * Runs the same album pick and crop steps as chooseAlbum.
     */
    private void takePic() {
        Album.image(this).singleChoice()
                .camera(true)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createPhotoWidget(this))
                .onResult(result -> {
                    listPath.clear();
                    String path = result.get(0).getPath();
                    Uri uri = ImageUtils.getFileUri(mContext, new File(path));
                    String replace = "";
                    if (path.endsWith(".jpg")) {
                        replace = path.replace(".jpg", "") + "crop.jpg";
                    } else {
                        replace = path.replace(".png", "") + "crop.png";
                    }
                    Uri uri1 = Uri.fromFile(new File(replace));
                    cropRawPhoto(uri,uri1);

                })
                .onCancel(result -> {

                })
                .start();

    }

    /**
     * Crops at 16:9 with the bottom controls hidden and caps the output at the same width and
     * height given to imgBg's layout. UCrop reports back to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    public void cropRawPhoto(Uri uri, Uri outuri) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        UCrop.of(uri, outuri).withAspectRatio(16, 9)
                .withMaxResultSize(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenWidth() / 1.78))
                .withOptions(options)
                .start(CommunityBgActivity.this);
    }

    /**
     * Builds the system crop intent with a 16:9 frame. Output goes to a file under
     * AppUtils.externalStorageDir named by the current millis plus CROP_IMAGE_FILE_NAME, and its
     * path is kept in mFilePath.
     */
    public void cropRawPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 设置裁剪框的比例为16:9
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        // 设置输出的分辨率
        intent.putExtra("outputX", ScreenUtils.getScreenWidth());
        intent.putExtra("outputY", (int) (ScreenUtils.getScreenWidth() / 1.78));
        intent.putExtra("return-data", true);
        String mLinshi = System.currentTimeMillis() + CROP_IMAGE_FILE_NAME;
        File mFile = new File(AppUtils.externalStorageDir,mLinshi);
        Uri mUriPath = Uri.parse("file://" + mFile.getAbsolutePath());//该uri就是照片存放的路径
        mFilePath = mFile.getAbsolutePath();
        intent.putExtra("output", mUriPath); //保存路径
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // This second "return-data" put replaces the earlier true, so the extra ends as false.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }
    public String mFilePath;
    public static final int CODE_RESULT_REQUEST = 112;
    public static final String CROP_IMAGE_FILE_NAME = "bala_crop.jpg";
    public static int output_X = 480;
    public static int output_Y = 320;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful UCrop result is published. Because listPath was cleared when the image
        // was picked, the array sent holds the single cropped path.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                listPath.add(resultUri.getPath());
                map.clear();
                map.put("jump", 5);
                mPresenter.publishImages(map, listPath.toArray(), CommunityBgActivity.this);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.d(new Object[]{"RESULT_ERROR"});
        }

        // super runs in every case, so the base activity still sees the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showFollowCommunityList(List<MyFollowCommunity> bean) {

    }
}
