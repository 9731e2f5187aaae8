/*
 * Shows a community's picture, name and introduction, and a follow button whose label depends on
 * the caller's follow state. start passes all the values as intent extras, and initEventAndData
 * reads them into fields and fills the views. The button's clicks go to
 * CommunityInfoClickListener. The follow dialog or the presenter end in setSingleInterestSuccess
 * or cancelSingleInterestSuccess, and each of these posts change events on the RxBus and closes
 * the screen.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.yanzhenjie.album.Album;

import app.common.cache.RxBus;
import app.common.cache.ImageLoader;
import app.event.CommunityChangedEvent;
import app.event.FollowCommunityEvent;
import app.event.UnfollowCommunityEvent;
import app.home.contract.SingleInterestView;
import app.home.presenter.InterestPresenter;
import app.home.listener.CommunityInfoClickListener;
import com.yanzhenjie.album.api.BasicGalleryWrapper;
import com.yanzhenjie.album.api.GalleryWrapper;

import java.util.ArrayList;
import java.util.Objects;

public class CommunityInfoActivity extends BaseMvpActivity<InterestPresenter> implements SingleInterestView {

    public static final String KEY_COMMUNITY_ID = "COMMUNITY_ID";
    public static final String KEY_COMMUNITY_NAME = "COMMUNITY_NAME";
    public static final String KEY_INTRODUCE = "INTRODUCE";
    public static final String KEY_IMG = "IMG";
    public static final String KEY_HAVE = "HAVE";
    /**
     * Unlike the other keys, the string value here does not match the constant name.
     */
    public static final String KEY_HAVE_TEXT = "KEY_HAVE_TEXT";
    @BindView(R.id.ivHead)
    public ImageView ivHead;
    @BindView(R.id.tvCommunityName)
    public TextView tvCommunityName;
    @BindView(R.id.tvIntroduce)
    public TextView tvIntroduce;
    @BindView(R.id.tvAddFollow)
    public TextView tvAddFollow;

    public int communityId;
    public String communityName;
    public String introduce;
    public String img;
    /**
     * Follow state that selects the button label: 1, 0 and 5 are handled; any other value leaves
     * the layout's default text.
     */
    public int isHave;
    public String haveText;

    /**
     * Every value is passed as an extra; the int extras fall back to 0 when read if they are
     * missing.
     */
    public static void start(Context context, int communityId, String img, String communityName, String introduce, int isHave, String haveText) {
        Intent starter = new Intent(context, CommunityInfoActivity.class);
        starter.putExtra(KEY_COMMUNITY_ID, communityId);
        starter.putExtra(KEY_IMG, img);
        starter.putExtra(KEY_COMMUNITY_NAME, communityName);
        starter.putExtra(KEY_INTRODUCE, introduce);
        starter.putExtra(KEY_HAVE, isHave);
        starter.putExtra(KEY_HAVE_TEXT, haveText);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_community_info;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        setToolBar("社群信息", true);
        communityId = getIntent().getIntExtra(KEY_COMMUNITY_ID,0);
        communityName = getIntent().getStringExtra(KEY_COMMUNITY_NAME);
        introduce = getIntent().getStringExtra(KEY_INTRODUCE);
        img = getIntent().getStringExtra(KEY_IMG);
        isHave = getIntent().getIntExtra(KEY_HAVE,0);
        haveText = getIntent().getStringExtra(KEY_HAVE_TEXT);
        ImageLoader.loadPlaceholderImage(mContext,img,ivHead);
        // Tapping the picture opens the album gallery on that single image, with selection turned
        // off.
        ivHead.setOnClickListener(v -> {
            ArrayList<String> images = new ArrayList<>();
            images.add(img);
            BasicGalleryWrapper<GalleryWrapper, String, String, String> gallery = Album.gallery(this);
            gallery.checkedList(images);
            gallery.checkable(false);
            ((GalleryWrapper) gallery).start();
        });
        tvCommunityName.setText(communityName);
        tvIntroduce.setText(introduce);
        // 1 shows "unfollow", 0 shows the text supplied by the caller, and 5 shows "follow".
        if(isHave == 1){
            tvAddFollow.setText("取消关注");
        }else if(isHave == 0){
            tvAddFollow.setText(haveText);
        }else if(isHave == 5){
            tvAddFollow.setText("关注");
        }
        // The click listener is given this activity, so it can reach its fields and
        // showAddCommunityDialog.
        tvAddFollow.setOnClickListener(new CommunityInfoClickListener(this));
    }


    /**
     * The edit box is prefilled with the given text when it is non-empty. There is no cancel
     * button, and the confirm button dismisses the dialog and sends the trimmed text with the id
     * to the presenter.
     */
    public final void showAddCommunityDialog(int id,String community) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend, null, false);
        AppCompatEditText edContent = view.findViewById(R.id.ed_content);
        if (!TextUtils.isEmpty(community)) {
            edContent.setText(community);
        }
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setCustomView(view)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    // The text is trimmed, so input made only of spaces arrives as an empty
                    // string.
                    mPresenter.addInterest(id, Objects.requireNonNull(edContent.getText()).toString().trim());
                })
                .show();
    }

    @Override
    public void setSingleInterestSuccess() {
        // CommunityChangedEvent is posted before FollowCommunityEvent, and then the screen closes.
        RxBus.getInstance().post(new CommunityChangedEvent());
        RxBus.getInstance().post(new FollowCommunityEvent(communityId));
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Only calls the base back behaviour.
        super.onBackPressedSupport();
    }

    @Override
    public void cancelSingleInterestSuccess() {
        // Mirrors setSingleInterestSuccess, but posts UnfollowCommunityEvent with the same
        // community id.
        RxBus.getInstance().post(new CommunityChangedEvent());
        RxBus.getInstance().post(new UnfollowCommunityEvent(communityId));
        finish();
    }
}
