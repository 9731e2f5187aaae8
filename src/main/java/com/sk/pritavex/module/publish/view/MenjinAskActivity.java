/*
 * Shows a six-character door code in several forms and lets the user share it as an image.
 * initEventAndData reads a MenJinListBean from the "data" intent extra and asks the presenter to
 * load data for its community, building and cell. When getTempPass receives a code, it fills six
 * single-character boxes, draws the code as a QR bitmap, shows it as text, and then snapshots the
 * laid-out page to an image file. The share button does nothing until that snapshot path is stored
 * in imageUrl. The other MenJinListView callbacks are empty here.
 */
package com.sk.pritavex.module.publish.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;

import app.publish.contract.MenJinListView;
import app.publish.presenter.MenJinRepairPresenter;
import app.common.util.ImageUtils;
import app.common.util.DialogUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MenjinAskActivity extends BaseMvpActivity<MenJinRepairPresenter> implements MenJinListView {

    @BindView(R.id.txt_1)
    public TextView txt1;
    @BindView(R.id.txt_2)
    public TextView txt2;
    @BindView(R.id.txt_3)
    public TextView txt3;
    @BindView(R.id.txt_4)
    public TextView txt4;
    @BindView(R.id.txt_5)
    public TextView txt5;
    @BindView(R.id.txt_6)
    public TextView txt6;
    @BindView(R.id.img_code)
    public ImageView imgCode;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.bubble)
    public LinearLayout bubble;
    @BindView(R.id.ll_root)
    public LinearLayout ll_root;
    /**
     * Last code given to getTempPass; it is shared as the dialog text.
     */
    public String pass;
    /**
     * Path returned by the page snapshot; empty or null means sharing is not ready yet.
     */
    public String imageUrl;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_fangkepass;
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        initToolBar("临时密码");

        MenJinListBean bean = (MenJinListBean) getIntent().getSerializableExtra("data");
        // The "data" extra must hold a MenJinListBean, because its ids are read directly from the
        // cast result.
        mPresenter.loadRepairsByCell(bean.getCommunityId(), bean.getBuildId(), bean.getCellId());

        Drawable drawable = getDrawable(R.mipmap.ic__share_grey);
        // Sizes the share icon to a 24dp square, converted to pixels for the current screen by
        // AutoSizeUtils.
        drawable.setBounds(0, 0, AutoSizeUtils.dp2px(getApplicationContext(), 24), AutoSizeUtils.dp2px(getApplicationContext(), 24));
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setBackground(drawable);
    }

    @Override
    public void setList(List<MenJinListBean> beans) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getTempPass(String pass) {
        this.pass = pass;
        // Only a code of exactly six characters is split into the digit boxes, so for "482915"
        // txt1 shows "4" and txt6 shows "5". Any other length leaves the boxes unchanged, but the
        // QR image and full text below are still set.
        if (pass.length() == 6) {
            for (int i = 0; i < pass.length(); i++) {
                char a = pass.charAt(i);
                if (i == 0) {
                    txt1.setText(a + "");
                } else if (i == 1) {
                    txt2.setText(a + "");
                } else if (i == 2) {
                    txt3.setText(a + "");
                } else if (i == 3) {
                    txt4.setText(a + "");
                } else if (i == 4) {
                    txt5.setText(a + "");
                } else {
                    txt6.setText(a + "");
                }
            }
        }

        // Encodes the raw code as a QR bitmap 120dp on each side, with null passed as the fourth
        // argument.
        Bitmap bitmap = CodeCreator.createQRCode(pass, AutoSizeUtils.dp2px(getApplicationContext(), 120),AutoSizeUtils.dp2px(getApplicationContext(), 120),null);

        imgCode.setImageBitmap(bitmap);
        txtContent.setText(pass);
        // Posting defers the snapshot until ll_root has been laid out with the new digits and QR
        // image, so the saved picture contains them. The bubble is hidden only when a non-empty
        // path comes back; if saving fails it stays visible and sharing remains disabled.
        ll_root.post(() -> {
            imageUrl = ImageUtils.saveViewImage(MenjinAskActivity.this, ll_root, bubble);
            if (!TextUtils.isEmpty(imageUrl)) {
                bubble.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void getOpenPass(String pass) {

    }


    @Override
    public void onAddResult(String dataid) {

    }

    @Override
    public void changePassResult() {

    }

    public void getMenJinFangKeList(List<MenJinFangKeBean> beans) {

    }

    @Override
    public void faceResult(String result) {

    }

    @OnClick(R.id.ll_right)
    public void onViewClicked() {
        // Ignores taps made before the snapshot has been saved.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // Passes the code and the saved image path to the share dialog, with the trailing 13
        // passed as is.
        DialogUtils.showShareDialog(MenjinAskActivity.this, "", pass, imageUrl, 13);
    }

}
