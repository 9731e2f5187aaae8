/*
 * Shows one circle's details to its owner and lets the owner edit them. The circle id comes from
 * the fragment arguments. initEventAndData adds a save action to the toolbar and asks the
 * presenter to load the circle, and showDetail fills the form from a ManagerQZDetailBean. Edits
 * are held in fields until save: listPath keeps a newly picked head image, editName keeps a name
 * returned by the rename screen, and the switch and description are read when save is tapped.
 * After a successful head update the circle is loaded again, and after deletion the host activity
 * is finished with RESULT_OK.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.model.ManagerQZDetailBean;
import com.sk.pritavex.widget.DialogLoading;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.album.AlbumFile;

import app.common.cache.ImageLoader;
import app.common.util.DialogUtils;
import app.mvp.QzDetailView;
import app.community.listener.QZDescTextWatcher;
import app.community.presenter.CircleEditPresenter;
import app.widget.AlbumWidgetFactory;

import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 圈子详情：圈主
 */

public class ManagerQZDetailFragment extends BaseMvpFragment<CircleEditPresenter> implements QzDetailView {

    //群id
    public int id;

    @BindView(R.id.rl_group_person_count)
    public RelativeLayout rlPersonCount;

    @BindView(R.id.ivHead)
    public ImageView ivHead;

    @BindView(R.id.rl_group_icon)
    public RelativeLayout rlGroupIcon;

    @BindView(R.id.txt_group_name)
    public TextView txtGroupName;

    @BindView(R.id.rl_group_name)
    public RelativeLayout rlGroupName;

    //群类型
    @BindView(R.id.txt_group_type)
    public TextView txtGroupType;

    @BindView(R.id.rl_group_type)
    public RelativeLayout rlGroupType;

    @BindView(R.id.img_qr_code)
    public ImageView imgQrCode;

    @BindView(R.id.rl_qr_code)
    public RelativeLayout rlQrCode;

    //群公告
    @BindView(R.id.txt_notice)
    public TextView txtNotice;

    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;

    @BindView(R.id.ll_group)
    public LinearLayout llGroup;

    @BindView(R.id.sb_msg)
    public SwitchButton sbMsg;

    @BindView(R.id.sb_top)
    public SwitchButton sbTop;

    //群人数上限
    @BindView(R.id.txt_group_max_count)
    public TextView txtGroupMaxCount;

    @BindView(R.id.rl_group_max_count)
    public RelativeLayout rlGroupMaxCount;

    @BindView(R.id.ll_menu)
    public LinearLayout llMenu;

    //创建时间
    @BindView(R.id.txt_time)
    public TextView txtTime;

    @BindView(R.id.tvLimit)
    public TextView tvLimit;

    //群简介
    @BindView(R.id.edDesc)
    public EditText edDesc;

    @BindView(R.id.rl_time)
    public RelativeLayout rlTime;

    //解散群
    @BindView(R.id.btn_delete)
    public Button btnDelete;

    @BindView(R.id.sb_show_nick)
    public SwitchButton sbShowNick;

    @BindView(R.id.ll_group_nick_menu)
    public LinearLayout llGroupNickMenu;

    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;


    /**
     * Created at the end of initEventAndData. showLoading and dimissLoading show and hide it, so
     * neither may be reached before that point.
     */
    public DialogLoading imageProgress; //上传头像进度条


    /**
     * Local paths of the latest image pick. Each album result replaces the contents, and save
     * sends only the first entry, or an empty string when nothing was picked.
     */
    public List<String> listPath = new ArrayList<>();

    public static final String KEY_ID = "ID";

    /**
     * New circle name from the rename screen. It stays null until a rename result arrives, is
     * reset to null after a successful head update, and is passed as is to saveCircle.
     */
    public String editName = null;

    /**
     * Puts the circle id into the arguments under KEY_ID, where initEventAndData reads it; the
     * framework keeps arguments when it re-creates the fragment.
     */
    public static ManagerQZDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        ManagerQZDetailFragment fragment = new ManagerQZDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_qz_detail;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar("圈子详情", true);

        // Falls back to 0 when no id was stored. The fragment must be created through newInstance,
        // because getArguments() is null when no arguments were ever set.
        id = getArguments().getInt(KEY_ID, 0);

        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("保存");
        spanUtils.setForegroundColor(getResources().getColor(R.color.colorGreen));
        spanUtils.setFontSize(16, true);
        SpannableStringBuilder spannableString = spanUtils.create();

        // Adds one always-visible action with item id 100, whose title is the green span of font
        // size 16 built above.
        getToolbar().getMenu().add(Menu.NONE, 100, Menu.NONE, spannableString)
                .setEnabled(true).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The listener does not check the item id, so any toolbar menu click saves. isOpen is 1
        // when sbTop is checked and 0 otherwise. For example, with sbTop on, no new picture and no
        // rename, the call is saveCircle(id, "", null, 1, current description).
        getToolbar().setOnMenuItemClickListener(item -> {
            String desc = edDesc.getText().toString();
            int isOpen = 0;
            if (sbTop.isChecked()) isOpen = 1;
            if (listPath != null && listPath.size() > 0) {
                mPresenter.saveCircle(id, listPath.get(0), editName, isOpen, desc);
            } else {
                mPresenter.saveCircle(id, "", editName, isOpen, desc);
            }
            return true;
        });

        edDesc.addTextChangedListener(new QZDescTextWatcher(this));

        // Requests the circle by id; the form is filled only when showDetail runs.
        mPresenter.loadCircle(id);

        imageProgress = new DialogLoading(getActivity());
        imageProgress.setLoadingText("正在上传...");
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }


    /**
     * Copies the bean into the form. sbMsg shows isInvite == 1 and sbTop shows isCheck == 1, and
     * save sends sbTop back as isOpen. A circle of type 1 hides its delete button and its name row
     * stops taking clicks. Any other type gets both back, which matters when the same views are
     * refilled after a reload.
     */
    @Override
    public void showDetail(ManagerQZDetailBean data) {
        ImageLoader.loadCircleImage(mContext, data.getCircleImage(), ivHead);
        txtGroupName.setText(data.getCircleName());
        txtGroupType.setText(data.getCircleType_text());
        txtGroupMaxCount.setText(String.valueOf(data.getLimitNum()));
        txtTime.setText(data.getCreateTime());
        sbMsg.setChecked(data.getIsInvite() == 1);
        sbTop.setChecked(data.getIsCheck() == 1);
        if (data.getCircleType() == 1) {
            btnDelete.setVisibility(View.GONE);
            rlGroupName.setClickable(false);
        } else {
            rlGroupName.setClickable(true);
            btnDelete.setVisibility(View.VISIBLE);
        }
        edDesc.setText(data.getCircleIntroduce());

    }

    @Override
    public void updateHeadImageSuccess(String msg) {
        // Drops the pending rename before reloading, so the next save sends a null name unless the
        // user renames again; listPath is left unchanged.
        editName = null;
        mPresenter.loadCircle(id);
    }

    @Override
    public void showLoading() {
        imageProgress.show();
    }

    @Override
    public void dimissLoading() {
        imageProgress.dismiss();
    }

    @Override
    public void deleteSuccess(String msg) {
        // Acts on the host activity rather than the fragment, so the caller receives RESULT_OK and
        // the whole screen closes.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @OnClick({R.id.rl_group_person_count, R.id.rl_group_icon, R.id.rl_group_name, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_group_person_count: //群成员
                // Opens the member list for the same circle id.
                start(CircleMemberListFragment.newInstance(id));
                break;
            case R.id.rl_group_icon: //圈子头像
                showImgChooseDialog();
                break;
            case R.id.rl_group_name: { //圈子名称
                // Opens the rename screen with the id, TYPE 1 and the name shown now. Request code
                // 100 is the value onActivityResult matches.
                Intent intent = new Intent(mContext, CommunityQyUpdateActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("TYPE", 1);
                intent.putExtra("NAME", txtGroupName.getText().toString());
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.btn_delete: //删除圈子
                // Deletion waits for confirmation: only the confirm button dismisses the alert and
                // calls quitCircle.
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示",
                        "确定要删除吗?", "确定", "取消", sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            mPresenter.quitCircle(id);
                        });
                break;
            default:
                break;
        }
    }

    private void showImgChooseDialog() {
        // requireNonNull throws at once if the fragment is no longer attached to an activity.
        Dialog bottomDialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View dialogView = View.inflate(getContext(), R.layout.dialog_choose_pic, null);
        bottomDialog.setContentView(dialogView);

        Button btnTakePic = dialogView.findViewById(R.id.btn_take_pic);
        Button btnChoosePic = dialogView.findViewById(R.id.btn_choose_pic);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);

        // Each action button dismisses the sheet before opening the album, so the sheet is not
        // left open behind the picker.
        btnTakePic.setOnClickListener(v -> {
            bottomDialog.dismiss();
            takePic();
        });

        btnChoosePic.setOnClickListener(v -> {
            bottomDialog.dismiss();
            chooseAlbum();
        });

        btnCancel.setOnClickListener(v -> bottomDialog.dismiss());

        bottomDialog.show();
    }

    /**
     * 相册
     */
    private void chooseAlbum() {
        // Single choice from the gallery with the in-album camera turned off. A result replaces
        // listPath and previews its first path in ivHead. Cancelling leaves the earlier pick and
        // preview as they were.
        Album.image(getActivity())
                .singleChoice()
                .camera(false)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult((ArrayList<AlbumFile> result) -> {
                    listPath.clear();
                    for (AlbumFile file : result) {
                        listPath.add(file.getPath());
                    }
                    ImageLoader.loadCircleImage(mContext, listPath.get(0), ivHead);
                })
                .onCancel(result -> {

                })
                .start();
    }

    /**
     * 拍照
     */
    private void takePic() {
        // Same flow as chooseAlbum, except camera(true) lets the picker take a new photo; both
        // write listPath the same way.
        Album.image(getActivity())
                .singleChoice()
                .camera(true)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult((ArrayList<AlbumFile> result) -> {
                    listPath.clear();
                    for (AlbumFile file : result) {
                        listPath.add(file.getPath());
                    }
                    ImageLoader.loadCircleImage(mContext, listPath.get(0), ivHead);
                })
                .onCancel(result -> {

                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful rename (request 100) is handled. The new name goes into editName for
        // the next save and is shown at once, before any save happens.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            editName = data.getStringExtra("nickname");
            txtGroupName.setText(editName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
