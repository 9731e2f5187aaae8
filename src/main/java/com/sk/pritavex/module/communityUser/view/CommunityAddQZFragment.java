/*
 * Form for creating a circle: the user picks one image, fills in a name and a description, and
 * taps the menu text to publish. selectImg stores the chosen image path in picPath and swaps the
 * add-image prompt for a preview. The publish branch of onViewClicked checks picPath, then the
 * name, then the description, asks for confirmation and hands all three to the presenter's
 * submitCircle. When the presenter reports addSuccess, the fragment shows the message, sets
 * RESULT_OK on its activity and finishes it.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;

import app.common.cache.ImageLoader;
import app.common.util.DialogUtils;
import app.mvp.ServiceAddView;
import app.community.presenter.CircleAddPresenter;
import app.widget.AlbumWidgetFactory;
import com.yanzhenjie.album.Album;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CommunityAddQZFragment extends BaseMvpFragment<CircleAddPresenter> implements ServiceAddView {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.img_huodong)
    public ImageView imgHuodong;
    @BindView(R.id.txt_add_img)
    public TextView txtAddImg;
    @BindView(R.id.ed_huodong)
    public EditText edHuodong;

    @BindView(R.id.edDesc)
    public EditText edDesc;
    /**
     * Path of the selected image. It stays null until the picker returns a result and is replaced
     * on each later pick.
     */
    public String picPath;


    public static CommunityAddQZFragment newInstance() {
        return new CommunityAddQZFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_qz;
    }


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        initToolBar("添加圈子");
        // Turns the menu text view into a compact publish button: 55 x 24 dp converted to pixels
        // by AutoSizeUtils, with 14 sp text.
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("发布");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // requireNonNull makes a detached fragment fail here rather than pass a null context to
        // the dp conversion.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 55), AutoSizeUtils.dp2px(getContext(), 24));
        txtMenu.setLayoutParams(params);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void addSuccess(String msg) {
        toast(msg);
        // RESULT_OK lets the screen that started this one tell a successful creation from a plain
        // back press.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @OnClick({R.id.img_huodong, R.id.txt_add_img, R.id.txt_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_menu:

                // Checks stop at the first missing item and show one toast for it, so incomplete
                // input never reaches the presenter. The text fields are trimmed, so input made
                // only of spaces counts as empty.
                if (TextUtils.isEmpty(picPath)) {
                    ToastUtils.showShort("请导入圈子图片");
                    return;
                }
                String name = edHuodong.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写圈子名称");
                    return;
                }


                String desc = edDesc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    ToastUtils.showShort("请填写圈子描述");
                    return;
                }


                // name and desc are fixed when the dialog opens, but picPath is read from the
                // field only when the user confirms.
                DialogUtils.showAlert(getActivity(),SweetAlertDialog.NORMAL_TYPE,"提示","确定发布吗?","确定","取消",
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            mPresenter.submitCircle(name, desc,  picPath);
                        });

                break;
            case R.id.txt_add_img:
            // Tapping either the prompt text or the image preview opens the picker, so a chosen
            // image can be replaced.
            case R.id.img_huodong:
                selectImg();
                break;
        }
    }


    private void selectImg() {

        // singleChoice means the result list holds the one picked image, which is why only index 0
        // is read. Cancelling leaves picPath and both views as they were.
        Album.image(this).singleChoice().camera(true).columnCount( 2).widget(AlbumWidgetFactory.createPhotoWidget(getActivity())).onResult(result -> {
            picPath = result.get(0).getPath();
            // The prompt is hidden and the preview shown before loading, so after the first pick
            // the preview itself is the tap target for choosing again.
            txtAddImg.setVisibility(View.GONE);
            imgHuodong.setVisibility(View.VISIBLE);

            ImageLoader.loadImage(Objects.requireNonNull(getActivity()), picPath, imgHuodong);
        }).onCancel(result -> {

        }).start();

    }
}
