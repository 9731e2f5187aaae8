/*
 * Lets a community's profile be edited: the logo, the introduction with the isCheck switch, and
 * the name. The initial values come from a CommunityManager passed in the fragment arguments.
 * Changes leave by three separate paths. The save button calls update(). Renaming goes through a
 * dialog and updateName(), which also needs a reason. A logo change runs an album or camera pick,
 * then a square UCrop crop, then onActivityResult hands the cropped file to the presenter for
 * upload, and onImageResult(String) shows the returned URL. The shared map and listPath are
 * cleared at the start of each request before being filled.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.model.CommunityManager;
import com.sk.pritavex.module.publish.model.MyFollowCommunity;
import com.sk.pritavex.widget.ClearEditText;
import com.sk.pritavex.widget.DialogLoading;
import com.suke.widget.SwitchButton;
import com.yalantis.ucrop.UCrop;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.yanzhenjie.album.Album;

import app.common.cache.TagBus;
import app.common.cache.Transformers;
import app.common.cache.ImageLoader;
import app.community.listener.UpdateSuccessSubscriber;
import app.community.listener.UpdateApplySubscriber;
import app.publish.contract.PublishImageView;
import app.publish.presenter.PublishPresenter;
import app.common.util.ImageUtils;
import app.common.util.AppUtils;
import app.widget.AlbumWidgetFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Screen for editing a community's profile: logo, name, introduction and the isCheck switch. It
 * implements PublishImageView so the presenter can report upload results back here.
 */
public class CommunityUpdateFragment extends BaseMvpFragment<PublishPresenter> implements PublishImageView {

    /**
     * Sets no arguments itself; the caller must add a Serializable CommunityManager under "data"
     * before the fragment starts, because initEventAndData reads it unconditionally.
     */
    public static CommunityUpdateFragment newInstance() {
        return new CommunityUpdateFragment();
    }

    @BindView(R.id.rl_touxiang)
    public RelativeLayout rlTouxiang;
    @BindView(R.id.txt_live)
    public TextView txtLive;
    @BindView(R.id.rl_live)
    public RelativeLayout rlLive;
    @BindView(R.id.txt_address_title)
    public TextView txtAddressTitle;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;
    @BindView(R.id.txt_jianjie_title)
    public TextView txtJianjieTitle;
    @BindView(R.id.txt_jianjie_hint)
    public TextView txtJianjieHint;
    @BindView(R.id.ed_content)
    public EditText edContent;
    @BindView(R.id.sb_yanzhen)
    public SwitchButton sbYanzhen;
    @BindView(R.id.rl_notify)
    public RelativeLayout rlNotify;
    @BindView(R.id.img_renzhen)
    public ImageView imgRenzhen;
    @BindView(R.id.img_logo)
    public ImageView img_logo;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.rl_name)
    public RelativeLayout rl_name;
    @BindView(R.id.txt_name)
    public TextView txt_name;
    @BindView(R.id.txt_edit_name)
    public TextView txt_edit_name;
    @BindView(R.id.rl_login_pass)
    public RelativeLayout rl_login_pass;
    /**
     * Snapshot of the community read from the arguments; it fills the screen and prefills the
     * rename dialog, but saved changes are not written back into it.
     */
    public CommunityManager data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_update;
    }

    public static final String IMAGE_FILE_NAME = "temp_head_image.jpg";
    public static final String CROP_IMAGE_FILE_NAME = "bala_crop.jpg";
    public static final int CODE_RESULT_REQUEST = 112;
    /**
     * Width and height in pixels shared by both crop paths: the UCrop maximum result size and the
     * system crop intent's output size. Being static and non-final, a change here affects every
     * instance.
     */
    public static int output_X = 480;
    public static int output_Y = 480;
    /**
     * Holds the path of the cropped image handed to the upload; the pick callbacks clear it and
     * onActivityResult appends the crop result, so it carries one path per upload.
     */
    public List<String> listPath = new ArrayList<String>();
    /**
     * One request map reused by the logo upload, update() and updateName(); each clears it before
     * putting its own keys, so keys such as "jump" never ride along with a profile update.
     */
    public Map<String, Object> map = new HashMap<>();
    public DialogLoading dialogLoading;
    /**
     * Set only by the system-crop variant of cropRawPhoto, to the absolute path of the file that
     * intent is told to write.
     */
    public String mFilePath;
    public Uri mUriPath;

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Throws NullPointerException if the fragment was created without arguments, and fails on
        // the cast if "data" holds another type.
        data = (CommunityManager) getArguments().getSerializable("data");
        initToolBar("修改社群信息");
        dialogLoading = new DialogLoading(getActivity());
        // requireNonNull makes these loads throw if the fragment is no longer attached to an
        // activity.
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), data.getCommunityImage(), img_logo);
        // Location line is county text, a space, then city text, in that order.
        txtLive.setText(data.getCounty_text() + " " + data.getCity_text());
        txtAddress.setText(data.getAddress());
        ImageLoader.loadFitCenterBitmap(Objects.requireNonNull(getActivity()), data.getImage(), imgRenzhen);
        edContent.setText(data.getIntroduce());
        txt_name.setText(data.getCommunityName());
        // The server's isCheck value is 1 for on; any other value shows the switch off, and
        // update() sends it back as 1 or 0.
        sbYanzhen.setChecked(data.getIsCheck() == 1);
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // Converts 55dp by 24dp to pixels so the save button keeps the same physical size across
        // screen densities; the params replace whatever the toolbar layout gave txtMenu.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getInstance(), 55f), AutoSizeUtils.dp2px(App.getInstance(), 24f));
        txtMenu.setLayoutParams(layoutParams1);
        txtMenu.setOnClickListener(v -> {
            // Only an empty introduction is rejected; TextUtils.isEmpty checks length, so text
            // made of spaces passes and is saved.
            if (TextUtils.isEmpty(edContent.getText().toString())) {
                ToastUtils.showShort("请先输入简介");
                return;
            }
            update();
        });
        // Renaming does not use the save button: it has its own dialog and request, so the name is
        // never sent by update().
        txt_edit_name.setOnClickListener(v -> {
            showEditDialog();
        });

    }

    /**
     * Shows a dialog with the name prefilled and a reason field. The confirm listener returns
     * early with a toast when either field is empty, which leaves the dialog open; only when both
     * are filled is it dismissed and updateName called. The cancel button is hidden, so confirm is
     * the only button.
     */
    private void showEditDialog() {
        SweetAlertDialog alertDialog = new SweetAlertDialog(Objects.requireNonNull(getActivity()), SweetAlertDialog.NORMAL_TYPE);
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edit_community_name, null);
        ClearEditText edit_name = view1.findViewById(R.id.edit_name);
        edit_name.setText(data.getCommunityName());
        // This ed_content lookup runs on the dialog's own inflated view, so it is the reason
        // field, not the fragment's edContent.
        AppCompatEditText ed_memo = view1.findViewById(R.id.ed_content);
        alertDialog.setTitle("修改社群名称");
        alertDialog
                .setConfirmText("确定")
                .showCancelButton(false)
                .setCustomView(view1)
                .setConfirmClickListener(dialog -> {

                    if (TextUtils.isEmpty(Objects.requireNonNull(edit_name.getText()).toString())) {
                        ToastUtils.showShort("请输入社群名称");
                        return;
                    }
                    if (TextUtils.isEmpty(Objects.requireNonNull(ed_memo.getText()).toString())) {
                        ToastUtils.showShort("请输入修改原因");
                        return;
                    }
                    dialog.dismissWithAnimation();
                    updateName(edit_name.getText().toString(), ed_memo.getText().toString());
                }).show();

    }

    /**
     * Bottom sheet with take, choose and cancel buttons; each button dismisses the sheet before
     * starting its flow, so the sheet is gone when the picker opens.
     */
    private void showImgChooseDialog() {
        final Dialog dialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View inflate = View.inflate(getContext(), R.layout.dialog_choose_pic, null);
        dialog.setContentView(inflate);
        Button btn_take_pic = (Button) inflate.findViewById(R.id.btn_take_pic);
        Button btn_choose_pic = (Button) inflate.findViewById(R.id.btn_choose_pic);
        Button btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        btn_take_pic.setOnClickListener(v -> {
                    dialog.dismiss();
                    takePic();
                }
        );
        btn_choose_pic.setOnClickListener(v -> {
                    dialog.dismiss();
                    chooseAlbum();
                }
        );
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Single-choice gallery picker with the camera tile turned off; takePic below is identical
     * except that it enables the camera. Both hand the picked file to the UCrop crop, and
     * cancelling does nothing.
     */
    private void chooseAlbum() {
        Album.image(getActivity())
                .singleChoice()
                .camera(false)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    // Starts a fresh pick so the upload array holds just the crop result appended
                    // later in onActivityResult.
                    listPath.clear();
                    // With singleChoice, index 0 is the one selected image.
                    String path = (result.get(0).getPath());
                    Uri inputUri = ImageUtils.getFileUri(mContext, new File(path));
                    String cropImagePath;
                    // The crop target sits next to the source with "crop" before the extension,
                    // e.g. "/pics/a.jpg" becomes "/pics/acrop.jpg". A path not ending in ".jpg"
                    // takes the png branch, so "/pics/b.webp" becomes "/pics/b.webpcrop.png".
                    // replace removes every occurrence of ".jpg" or ".png", not just the final
                    // one.
                    if (path.endsWith(".jpg")) {
                        cropImagePath = path.replace(".jpg", "") + "crop.jpg";
                    } else {
                        cropImagePath = path.replace(".png", "") + "crop.png";
                    }
                    Uri outputUri = Uri.fromFile(new File(cropImagePath));

                    cropRawPhoto(inputUri, outputUri);
                })
                .onCancel(result -> {
                })
                .start();
    }

    private void takePic() {
        Album.image(getActivity())
                .singleChoice()
                .camera(true)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    listPath.clear();
                    String path = (result.get(0).getPath());
                    Uri inputUri = ImageUtils.getFileUri(mContext, new File(path));
                    String cropImagePath;
                    if (path.endsWith(".jpg")) {
                        cropImagePath = path.replace(".jpg", "") + "crop.jpg";
                    } else {
                        cropImagePath = path.replace(".png", "") + "crop.png";
                    }
                    Uri outputUri = Uri.fromFile(new File(cropImagePath));

                    cropRawPhoto(inputUri, outputUri);
                })
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * Starts UCrop with a forced 1:1 ratio, a result no larger than output_X by output_Y, and
     * bottom controls hidden. Because start is given this fragment, the result returns to this
     * fragment's onActivityResult under UCrop.REQUEST_CROP.
     */
    public void cropRawPhoto(Uri uriPathCorp, Uri uriPath) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        UCrop.of(uriPathCorp, uriPath)
                .withAspectRatio(1, 1)
                .withMaxResultSize(output_X, output_Y)
                .withOptions(options)
                .start(mContext, this, UCrop.REQUEST_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed crop skips the upload entirely; the parameter named data here is
        // the result Intent and hides the CommunityManager field of the same name.
        if (resultCode == Activity.RESULT_OK) {
            // Only UCrop.REQUEST_CROP is acted on; results under CODE_RESULT_REQUEST from the
            // system-crop variant pass straight to super.
            switch (requestCode) {
                case UCrop.REQUEST_CROP: {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        listPath.add(resultUri.getPath());
                        //Publish
                        map.clear();
                        map.put("jump", 4);
                        // Uploads the cropped file with "jump" set to 4 in a freshly cleared map;
                        // the outcome comes back through the PublishImageView callbacks below.
                        mPresenter.publishImages(map, listPath.toArray(), getContext());
                    }
                }
            }
        }
        // Runs for every result, handled or not, so the base class still sees all request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onImageResult() {

    }

    /**
     * Shows the uploaded logo from its returned URL with rounded corners of radius 10, then posts
     * 1 under the "COMMUNITY_USER" tag to TagBus subscribers.
     */
    @Override
    public void onImageResult(String url) {
        ToastUtils.showShort("修改图片成功!");
        ImageLoader.loadRoundedContextImage(Objects.requireNonNull(getContext()), url, img_logo, 10f);
        TagBus.getInstance().post("COMMUNITY_USER", 1);
    }

    @Override
    public void showLoading() {
        // dialogLoading is created in initEventAndData, so these two must not run before it.
        dialogLoading.show();
    }

    @Override
    public void dimissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showFollowCommunityList(List<MyFollowCommunity> beans) {

    }

    @Override
    public void initInject() {
        super.initInject();
        // Injection assigns mPresenter, which the upload in onActivityResult depends on.
        getFragmentComponent().inject(this);
    }

    /**
     * Crop through the system crop intent. The result file is written to
     * AppUtils.externalStorageDir and reported under CODE_RESULT_REQUEST.
     */
    public void cropRawPhoto(Uri uri) {
        // Alternative crop through the system crop intent, writing to a uniquely named file under
        // AppUtils.externalStorageDir.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", output_X);
        intent.putExtra("outputY", output_Y);
        intent.putExtra("return-data", true);
        // The current millisecond prefix keeps repeated crops from overwriting each other, giving
        // names such as "<millis>bala_crop.jpg".
        String mLinshi = System.currentTimeMillis() + CROP_IMAGE_FILE_NAME;
        File mFile = new File(AppUtils.externalStorageDir, mLinshi);
        mUriPath = Uri.parse("file://" + mFile.getAbsolutePath());
        mFilePath = mFile.getAbsolutePath();
        intent.putExtra("output", mUriPath);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // This second put replaces the earlier "return-data" true, so the intent carries false and
        // the cropped image is expected in the "output" file rather than in the result extras.
        intent.putExtra("return-data", false);


        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }

    @SuppressLint("CheckResult")
    private void update() {
        stateLoading();
        map.clear();
        map.put("introduce", edContent.getText().toString());
        map.put("isCheck", sbYanzhen.isChecked() ? 1 : 0);
        App.getAppComponent().getApiComponent().submitMapRequestD(map).compose(Transformers.schedulers())
                .compose((Transformers.baseResponseTransformer()))
                .subscribeWith(new UpdateSuccessSubscriber(CommunityUpdateFragment.this, null));
    }

    @SuppressLint("CheckResult")
    private void updateName(String str, String memo) {
        stateLoading();
        map.clear();
        map.put("communityName", str);
        map.put("memo", memo);

        App.getAppComponent().getApiComponent().submitMapRequestG(map).compose(Transformers.schedulers())
                .compose((Transformers.baseResponseTransformer()))
                .subscribeWith(new UpdateApplySubscriber(CommunityUpdateFragment.this, null));
    }

    @OnClick({R.id.rl_touxiang, R.id.rl_login_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_touxiang:
                showImgChooseDialog();
                break;
            // Opens ChangeLoginPassActivity with extra "type" set to 2.
            case R.id.rl_login_pass:
                Intent loginPassIntent = new Intent(mContext, ChangeLoginPassActivity.class);
                loginPassIntent.putExtra("type", 2);
                ActivityUtils.startActivity(loginPassIntent);
                break;
        }
    }
}
