/*
 * Form for creating or editing a prize-draw event: a title, start and end times, an image, prizes,
 * rich detail text and who can see it. When an id above 0 is passed, the presenter loads the event
 * and hands it to getJiangPinData, which fills the form and seeds the shared AppUtils.cache.
 * Prizes and the HTML detail live in that cache: the prize and detail edit screens write them, and
 * onResume, checkInput and the publish callback read them back. A chosen image is uploaded by the
 * presenter, and onImageResult(String) stores the returned key in mapData. Publishing validates
 * the form, asks for confirmation, builds mapData with the prizes as a JSON array string and calls
 * loadPublishData. onResult then finishes with RESULT_OK, and onDestroy clears the whole cache.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.model.Prize;
import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import app.common.cache.TagBus;
import app.common.cache.ImageLoader;
import app.mvp.JiangPinView;
import app.community.presenter.CirclePresenter;
import app.community.listener.CommunityAddZhuanPanPermissionCallback;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.widget.AlbumWidgetFactory;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Implements JiangPinView so the presenter can report back the loaded detail, the upload key and
 * publish success through the callbacks below.
 */
public class CommunityAddZhuanPanFragment extends BaseMvpFragment<CirclePresenter> implements JiangPinView {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;

    @BindView(R.id.img_huodong)
    public ImageView imgHuodong;
    @BindView(R.id.txt_add_img)
    public TextView txtAddImg;
    @BindView(R.id.txt_huodong_title)
    public TextView txtHuodongTitle;
    @BindView(R.id.ed_huodong)
    public EditText edHuodong;
    @BindView(R.id.rl_huodong)
    public RelativeLayout rlHuodong;
    @BindView(R.id.title_huodong_time)
    public TextView titleHuodongTime;
    @BindView(R.id.txt_huodong_start_time)
    public TextView txtHuodongStartTime;
    @BindView(R.id.rl_huodong_start_time)
    public RelativeLayout rlHuodongStartTime;
    @BindView(R.id.title_huodong_end_time)
    public TextView titleHuodongEndTime;
    @BindView(R.id.txt_huodong_end_time)
    public TextView txtHuodongEndTime;
    @BindView(R.id.rl_huodong_end_time)
    public RelativeLayout rlHuodongEndTime;
    @BindView(R.id.txt_title_jiangpin)
    public TextView txtTitleJiangpin;
    @BindView(R.id.txt_jiangpin)
    public TextView txtJiangpin;
    @BindView(R.id.rl_jiangpin)
    public RelativeLayout rlJiangpin;
    @BindView(R.id.txt_title_detail)
    public TextView txtTitleDetail;
    @BindView(R.id.txt_detail_info)
    public TextView txtDetailInfo;
    @BindView(R.id.rl_huodong_detail)
    public RelativeLayout rlHuodongDetail;
    @BindView(R.id.cb_all)
    public CheckBox cbAll;
    @BindView(R.id.cb_friend)
    public CheckBox cbFriend;

    /**
     * Request body for publishing. It holds id when editing and pic after an upload, and the
     * confirm callback adds the form fields. The map lives as long as the fragment, so a second
     * confirm overwrites the same keys rather than starting empty.
     */
    public Map<String, Object> mapData = new HashMap<>();
    public int id;

    /**
     * Milliseconds picked in the date dialogs, used only for the order check in checkInput. Both
     * stay 0 while the times come from a loaded detail, and the check runs only once an end time
     * has been picked.
     */
    public long startTime, endTime;

    /**
     * Both must be granted before the album opens. Otherwise the image click requests them and
     * hands the outcome to a callback object built with this fragment.
     */
    public String[] perms = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Reused for every pick and cleared first, so each upload sends only the one file just chosen.
     */
    public List<String> listFilePath = new ArrayList<>();

    public static CommunityAddZhuanPanFragment newInstance() {
        return new CommunityAddZhuanPanFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_zhuanpan;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);
        {
            // Turns the toolbar menu text into a green publish button, 55 by 24 dp as converted by
            // AutoSize, with 14sp text.
            txtMenu.setVisibility(View.VISIBLE);
            txtMenu.setText("发布");
            txtMenu.setBackgroundColor(Color.parseColor("#209020"));
            txtMenu.setTextColor(Color.WHITE);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 55),
                    AutoSizeUtils.dp2px(getContext(), 24));
            txtMenu.setLayoutParams(param);
            txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("添加抽奖");
        // Subscribes under the same tag that onDestroy posts observableObj to.
        this.observableObj = TagBus.getInstance().observe("COMMUNITY_ZHUANPAN");

        // An id of 0, or a missing argument, means a new draw. The dashboard starts the screen
        // without extras, so the arguments can be null.
        id = getArguments() == null ? 0 : getArguments().getInt("id", 0);

        // The two boxes act as a radio pair: checking one unchecks the other. Tapping the checked
        // box still leaves both off, and checkInput rejects that case.
        cbAll.setChecked(true);
        cbFriend.setChecked(false);
        cbAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cbFriend.setChecked(false);
            }
        });

        cbFriend.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cbAll.setChecked(false);
            }
        });

        // Editing an existing draw: the detail arrives later through getJiangPinData, and the id
        // goes into the publish body.
        if (id > 0) {
            mPresenter.loadDetail(id);
            mapData.put("id", id);
        }

    }


    @Override
    public void onResult() {
        ToastUtils.showShort("发布成功!");
        mActivity.setResult(Activity.RESULT_OK);
        Objects.requireNonNull(getActivity()).finish();
    }

    @SuppressLint("CheckResult")
    @Override
    public void getProvinceData(List<ProvinceBean> vos) {

    }

    @Override
    public void onImageResult(List<String> url) {
    }

    @Override
    public void getJiangPinData(ZhuanPanDetailBean data) {
        this.data = data;
        initEditInfo();
    }

    public ZhuanPanDetailBean data;

    /**
     * Checks run in order and stop at the first failure with a toast. The times count as set once
     * their text views show something, whether that text came from a picker or a loaded detail.
     * Example: a title, a start of 10:00 and an end of 09:00 both picked fails at the order check,
     * because startTime is greater than a non-zero endTime.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(edHuodong.getText().toString().trim())) {
            ToastUtils.showShort("请填写主题");
            return false;
        }

        if (TextUtils.isEmpty(txtHuodongStartTime.getText().toString())) {
            ToastUtils.showShort("请选择开始时间");
            return false;
        }

        if (TextUtils.isEmpty(txtHuodongEndTime.getText().toString())) {
            ToastUtils.showShort("请选择结束时间");
            return false;
        }

        if (endTime > 0 && startTime > endTime) {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return false;
        }

        // A prizes entry that is present but empty fails the same way as a missing one, so an edit
        // screen must put at least one prize in the cache.
        if (AppUtils.cache.get("prizes") == null
                || ((ArrayList) Objects.requireNonNull(AppUtils.cache.get("prizes"))).size() == 0) {
            ToastUtils.showShort("请先设置奖品");
            return false;
        }

        if (AppUtils.cache.get("htmlContent") == null
                || Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString().length() == 0) {
            ToastUtils.showShort("请先编辑详情");
            return false;
        }

        if (!cbFriend.isChecked() && !cbAll.isChecked()) {
            ToastUtils.showShort("请先设置发布内容对谁可见");
            return false;
        }

        return true;
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    private void initEditInfo() {
        edHuodong.setText(data.getTitle());
        txtHuodongStartTime.setText(data.getStartTime());
        txtHuodongEndTime.setText(data.getEndTime());
        AppUtils.cache.put("htmlContent", data.getContent());

        // A loaded pic is only displayed here. mapData receives pic only from onImageResult, after
        // a new upload.
        if (TextUtils.isEmpty(data.getPic())) {
            txtAddImg.setVisibility(View.VISIBLE);
        } else {
            txtAddImg.setVisibility(View.GONE);
            ImageLoader.loadImage(Objects.requireNonNull(getActivity()), data.getPic(), imgHuodong);
        }
        txtDetailInfo.setText(data.getDescribe());

        // A value of 1 means friends only. Checking cbFriend makes its listener uncheck cbAll, and
        // in the else branch cbAll is already checked from initEventAndData.
        if (data.getOnlyFirends() == 1) {
            cbFriend.setChecked(true);
        } else {
            cbAll.setChecked(true);
        }


        // Copies each detail prize into the Prize model the edit screen and the publish step use,
        // turning its numbers into strings by concatenating them with an empty string.
        List<Prize> prizes = new ArrayList<>();
        int gailv = 0;
        for (ZhuanPanDetailBean.PrizeListBean bean : data.getPrizeList()) {
            Prize newPrize = new Prize();
            newPrize.setReceivingType("" + bean.getReceivingType());
            newPrize.setLng(bean.getLng());
            newPrize.setLat(bean.getLat());
            newPrize.setAddress_info(bean.getAddress_info());
            newPrize.setAddress(bean.getAddress());
            newPrize.setServiceNum_total("" + bean.getServiceNum_total());
            newPrize.setContact(bean.getContact());
            newPrize.setGailv("" + bean.getGailv());
            // Only all-digit gailv strings add to the total. For example, "30" and "20" give 50,
            // while "12.5" or null add nothing.
            if (bean.getGailv() != null && bean.getGailv().matches("\\d+")) gailv += Integer.parseInt(bean.getGailv());
            newPrize.setStartTime(bean.getStartTime());
            newPrize.setEndTime(bean.getEndTime());
            newPrize.setContent(bean.getContent());
            newPrize.setTitle(bean.getTitle());
            newPrize.setPic(bean.getPic());
            newPrize.setTotal_num("" + bean.getTotal_num());
            prizes.add(newPrize);
        }
        AppUtils.cache.put("prizes", prizes);
        // The prize screen counts edits against the probability the loaded prizes already take.
        AppUtils.cache.put("leftGaiLv", gailv);
        // onResume ran before the detail arrived: the row follows the prizes loaded.
        txtJiangpin.setHint(prizes.size() > 0 ? "已设置" : "去设置");
    }

    /**
     * Opens the album picker. It is called from the image click once both permissions are granted.
     */
    public final void showImgChooseDialog() {
        chooseAlbum();
    }

    private void chooseAlbum() {
        // Single choice with the camera enabled, shown in two columns, so the result holds one
        // item whose path is uploaded. Success comes back through onImageResult(String).
        // Cancelling leaves the current image and mapData unchanged.
        Album.image(this).singleChoice().camera(true).columnCount(2).widget(AlbumWidgetFactory.createAlbumVideoWidget(getActivity())).onResult(result -> {
            listFilePath.clear();
            listFilePath.add(result.get(0).getPath());
            mPresenter.uploadPhotos(listFilePath.toArray(), App.getInstance());
        }).onCancel(s -> {
        }).start();
    }

    @Override
    public void onImageResult(String url) {
        mapData.put("pic", url);
        txtAddImg.setVisibility(View.GONE);
        imgHuodong.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), "http://img.images.example/" + url, imgHuodong);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.img_huodong, R.id.txt_add_img, R.id.rl_huodong_start_time, R.id.rl_huodong_end_time, R.id.rl_jiangpin, R.id.rl_huodong_detail,
            R.id.txt_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_huodong:
            case R.id.txt_add_img:
                if (PermissionUtils.isGranted(perms)) {
                    showImgChooseDialog();
                } else {
                    PermissionUtils permissionUtils = PermissionUtils.permission(perms);
                    permissionUtils.callback(new CommunityAddZhuanPanPermissionCallback(this));
                    permissionUtils.request();
                }
                break;
            case R.id.rl_huodong_start_time:
                // Each picker keeps the millis for the order check and shows the formatted text.
                // The displayed text, not the millis, is what gets published.
                DialogUtils.showDateTimePickerByTag(this, "all", (timePickerView, millseconds) -> {
                    startTime = millseconds;
                    String time = TimeUtils.millis2String(millseconds);
                    txtHuodongStartTime.setText(time);
                });
                break;
            case R.id.rl_huodong_end_time:
                DialogUtils.showDateTimePickerByTag(this, "all", (timePickerView, millseconds) -> {
                    endTime = millseconds;
                    String time = TimeUtils.millis2String(millseconds);
                    txtHuodongEndTime.setText(time);
                });
                break;
            case R.id.rl_jiangpin:
                // Both edit screens are started without expecting a result. Their output is read
                // from the cache when this fragment resumes.
                ActivityUtils.startActivity(CommunityAddJiangPinActivity.class);
                break;
            case R.id.rl_huodong_detail:
                ActivityUtils.startActivity(CommunityHuoDongEditActivity.class);
                break;
            case R.id.txt_menu:
                if (checkInput()) {
                    DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "确定发布吗?", "确定",
                            "取消", sweetAlertDialog -> {
                                // The form is read at confirm time, so changes made after
                                // validation and before confirming are still sent. The times are
                                // sent as the displayed strings.
                                sweetAlertDialog.dismissWithAnimation();
                                mapData.put("title", edHuodong.getText().toString());
                                mapData.put("startTime", txtHuodongStartTime.getText().toString());
                                mapData.put("endTime", txtHuodongEndTime.getText().toString());
                                mapData.put("content", Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString());
                                mapData.put("onlyFirends", cbFriend.isChecked() ? 1 : 0);
                                // Always sent as 1.
                                mapData.put("dayNum", 1);


                                List<Prize> prizes = (ArrayList) Objects.requireNonNull(AppUtils.cache.get("prizes"));
                                JSONArray jsonArray = new JSONArray();
                                // Each prize becomes a JSON object with fixed keys, and the whole
                                // array is sent as one JSON string under "prize".
                                for (Prize bean : prizes) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("title", bean.getTitle());
                                    jsonObject.put("pic", bean.getPic());
                                    jsonObject.put("content", bean.getContent());
                                    jsonObject.put("total_num", bean.getTotal_num());
                                    jsonObject.put("gailv", bean.getGailv());
                                    jsonObject.put("receivingType", bean.getReceivingType());
                                    jsonObject.put("address", bean.getAddress());
                                    jsonObject.put("contact", bean.getContact());
                                    jsonObject.put("serviceNum_total", bean.getServiceNum_total());
                                    jsonObject.put("address_info", bean.getAddress_info());
                                    jsonObject.put("lng", bean.getLng());
                                    jsonObject.put("lat", bean.getLat());
                                    jsonObject.put("startTime", bean.getStartTime());
                                    jsonObject.put("endTime", bean.getEndTime());
                                    jsonArray.add(jsonObject);
                                }

                                mapData.put("prize", jsonArray.toString());

                                mPresenter.loadPublishData(mapData);
                            });
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs on first display and again when returning from the prize or detail screens, so both
        // rows reflect the current cache.
        super.onResume();
        // Detail text and prizes are filled in by the edit screens through the shared cache
        if (AppUtils.cache.get("htmlContent") != null && !TextUtils.isEmpty(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString())) {
            // Shows the detail with its HTML tags stripped, while the publish step sends the raw
            // HTML.
            txtDetailInfo.setText(AppUtils.stripHtmlTags(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString()));
        } else {
            txtDetailInfo.setText("");
        }

        if (AppUtils.cache.get("prizes") != null && ((ArrayList) Objects.requireNonNull(AppUtils.cache.get("prizes"))).size() > 0) {
            txtJiangpin.setHint("已设置");
        } else {
            txtJiangpin.setHint("去设置");
        }
    }

    @Override
    public void onDestroy() {
        // Clears every entry in AppUtils.cache, not only the keys used here, so the next draw
        // screen starts with no prizes, detail or leftGaiLv.
        TagBus.getInstance().post("COMMUNITY_ZHUANPAN", this.observableObj);
        AppUtils.cache.clear();
        super.onDestroy();
    }
}
