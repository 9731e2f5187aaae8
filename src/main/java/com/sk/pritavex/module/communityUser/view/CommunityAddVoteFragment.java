/*
 * Builds and submits a vote post. The form collects a title, three date-times, a fee, a
 * participant limit, a place, a rule choice, a refund option, a cover image or video and a
 * visibility choice. Each picker, dialog and activity result writes its piece into the shared
 * mapData. The publish button validates the form with checkInput, copies the remaining field
 * values in and passes the map to the presenter's submitBooking. When the id argument is positive,
 * the loaded vote arrives in getVoteDetailInfo and initEditInfo prefills both the widgets and
 * mapData. Region data arriving in getProvinceData fills the three-level lists that showCityDialog
 * uses and unlocks the place row.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.RecorderVideoActivity;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.communityUser.model.ActivityCate;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;
import com.sk.pritavex.module.home.model.NoticeInfo;
import com.sk.pritavex.module.home.model.VoteDetailData;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import app.city.CityStore;
import app.city.location.LocationController;
import app.common.cache.ImageLoader;
import app.mvp.EventDetailView;
import app.community.listener.CommunityAddVoteLocationCallback;
import app.community.listener.ImageChooseAddImagePermissionCallback;
import app.community.listener.ImageChooseHuoDongImagePermissionCallback;
import app.community.presenter.MediaUploadPresenter;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.widget.AlbumWidgetFactory;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.iceteck.silicompressorr.SiliCompressor;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Implements EventDetailView, whose callbacks below receive region data, vote details, upload
 * results and the submit result; the presenter is injected in initInject.
 */
public class CommunityAddVoteFragment extends BaseMvpFragment<MediaUploadPresenter> implements EventDetailView {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.txt_add_img)
    public TextView txtAddImg;
    @BindView(R.id.img_huodong)
    public ImageView imgHuodong;
    @BindView(R.id.txt_huodong_title)
    public TextView txtHuodongTitle;
    @BindView(R.id.ed_huodong)
    public EditText edHuodong;
    @BindView(R.id.title_cut_time)
    public TextView titleCutTime;
    @BindView(R.id.txt_cut_time)
    public TextView txtCutTime;
    @BindView(R.id.rl_cut_time)
    public RelativeLayout rlCutTime;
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
    @BindView(R.id.ed_price)
    public EditText edPrice;
    @BindView(R.id.txt_free)
    public TextView txtFree;
    @BindView(R.id.txt_no_free)
    public TextView txtNoFree;
    @BindView(R.id.rl_price)
    public RelativeLayout rlPrice;
    @BindView(R.id.txt_all)
    public TextView txtAll;
    @BindView(R.id.txt_count)
    public TextView txtCount;
    @BindView(R.id.ed_count)
    public EditText edCount;
    @BindView(R.id.rl_people)
    public RelativeLayout rlPeople;
    @BindView(R.id.txt_place)
    public TextView txt_place;
    @BindView(R.id.rl_place)
    public RelativeLayout rlPlace;
    @BindView(R.id.txt_title_guize)
    public TextView txt_title_guize;
    @BindView(R.id.txt_guize)
    public TextView txt_guize;
    @BindView(R.id.rl_guize)
    public RelativeLayout rlGuize;
    @BindView(R.id.rl_huodong)
    public RelativeLayout rlHuodong;
    @BindView(R.id.txt_title_detail)
    public TextView txt_title_detail;
    @BindView(R.id.txt_detail_info)
    public TextView txt_detail_info;
    @BindView(R.id.rl_huodong_detail)
    public RelativeLayout rlHuodongDetail;
    @BindView(R.id.cb_friend)
    public CheckBox cb_friend;
    @BindView(R.id.cb_all)
    public CheckBox cb_all;
    @BindView(R.id.txt_tuikuan)
    public TextView txt_tuikuan;
    @BindView(R.id.rl_tuikuan)
    public RelativeLayout rl_tuikuan;


    /**
     * Shared selected-marker drawable, sized to a 10 dp square in initEventAndData, because
     * setCompoundDrawables draws nothing without bounds. It marks the active option of the
     * free/paid pair, the unlimited/limited pair and the rule dialog.
     */
    public Drawable select;
    /**
     * Unselected counterpart of select, with the same 10 dp bounds, set on whichever option of
     * each pair is not active.
     */
    public Drawable unSelect;
    @BindView(R.id.img_play)
    public ImageView img_play;
    @BindView(R.id.ed_detail_address)
    public EditText ed_detail_address;
    @BindView(R.id.rl_detail_address)
    public LinearLayout rl_detail_address;

    /**
     * Refund choice as a string. "1" shows the no-refund text and any other value shows the
     * refund-before-end text. It stays empty until the refund screen returns or initEditInfo loads
     * it.
     */
    public String refund = "";

    /**
     * Vote id from the arguments. 0 means a new vote, and a positive value switches the screen
     * into edit mode through loadVoteDetail.
     */
    public int id;

    /**
     * Request body built up across the screen: pickers, dialogs and activity results put their
     * keys here as they happen, and the publish handler adds the rest before submitBooking. Keys
     * written earlier, such as id in edit mode or pic after an upload, stay in the map for the
     * submit.
     */
    public Map<String, Object> mapData = new HashMap<>();

    /**
     * Province list for the first picker column. options2Items and options3Items are filled in the
     * same order, so index i in each of the three lists belongs to the same province.
     */
    public List<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Per province, its cities: options2Items.get(p).get(c) is city c of province p.
     */
    public ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    /**
     * Per province and city, its areas. A city without areas gets an empty list so the indexes
     * stay aligned with options2Items.
     */
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();

    /**
     * Single-entry list reused for each upload call. It is cleared and then filled with either the
     * picked image path or the video thumbnail path.
     */
    public List<String> listFilePath = new ArrayList<>();

    /**
     * Video to play when the play icon is tapped. After an album pick this is the local file; in
     * edit mode it is the server value.
     */
    public String videoPath;
    /**
     * Album thumbnail of the picked video. onVideoResult uploads it as the cover image.
     */
    public String thumbPath;

    /**
     * Loaded vote in edit mode, null for a new vote. When it is set, checkInput skips the cover
     * check because initEditInfo already put the old pic or video into mapData.
     */
    public VoteDetailData mVoteDetailData;

    /**
     * Camera and audio permissions, checked before the media chooser opens.
     */
    public String[] perms = { Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Set by chooseAlbum so onImageResult knows whether the uploaded image is a video thumbnail,
     * which decides whether the play icon shows.
     */
    public boolean isVideo = false;



    public static CommunityAddVoteFragment newInstance() {
        return new CommunityAddVoteFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_vote;
    }

    /**
     * Turns the toolbar menu text into a green 55×24 dp publish button with 14 sp text. The place
     * row starts unclickable and is enabled only in getProvinceData, so the region picker cannot
     * open over empty lists.
     */
    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("发布");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 55), AutoSizeUtils.dp2px(getContext(), 24));
        txtMenu.setLayoutParams(layoutParams);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rlPlace.setClickable(false);
    }


    /**
     * Sets the vote-specific labels, reads the id and puts the form in its default state. The
     * defaults are free (price field disabled) and unlimited (count field disabled), each shown
     * with the select and unSelect markers. It then requests categories, and also the vote details
     * when id is positive. The two visibility boxes act like radio buttons: checking one unchecks
     * the other. Unchecking the checked box leaves both unchecked, which checkInput then rejects.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("添加投票");
        // A missing argument gives 0, which means a new vote. The dashboard starts the screen
        // without extras, so the arguments can be null.
        id = getArguments() == null ? 0 : getArguments().getInt("id", 0);
        txtHuodongTitle.setText("投票主题");
        txt_title_detail.setText("投票详情");
        txtAddImg.setText("+ 添加投票外展示图或视频");
        select = Objects.requireNonNull(getActivity()).getResources().getDrawable(R.mipmap.icon_select);
        select.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 10), AutoSizeUtils.dp2px(App.getInstance(), 10));
        txtFree.setCompoundDrawables(select, null, null, null);
        unSelect = Objects.requireNonNull(getActivity()).getResources().getDrawable(R.mipmap.icon_unselect);

        unSelect.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 10), AutoSizeUtils.dp2px(App.getInstance(), 10));
        txtNoFree.setCompoundDrawables(unSelect, null, null, null);
        txtAll.setCompoundDrawables(select, null, null, null);
        txtCount.setCompoundDrawables(unSelect, null, null, null);
        edPrice.setEnabled(false);
        edCount.setEnabled(false);
        mPresenter.loadCategories();
        if (id > 0) {
            //这里请求查询数据
            mPresenter.loadVoteDetail(id);
        }
        AppUtils.addPriceWatcher(edPrice);
        cb_all.setChecked(true);
        cb_friend.setChecked(false);
        cb_all.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_friend.setChecked(false);
            }
        });
        cb_friend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_all.setChecked(false);
            }
        });

    }


    /**
     * Rule choice, sent as dayNum: 3 for the first option in the rule dialog, 1 for the second. It
     * starts at 3 and is overwritten by the server's dayNum in edit mode.
     */
    public int currentSelectId = 3;

    /**
     * Refreshes the detail preview each time the screen comes back. The current htmlContent cache
     * entry is shown with HTML tags stripped; an absent or empty entry clears the preview.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.cache.get("htmlContent") != null && !TextUtils.isEmpty(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString())) {
            txt_detail_info.setText(AppUtils.stripHtmlTags(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString()));
        } else {
            txt_detail_info.setText("");
        }

    }


    /**
     * Picked times in epoch milliseconds, used only for the ordering checks in checkInput. 0 means
     * not picked in this session. initEditInfo parses them from the loaded strings. The text
     * views, not these fields, hold what is submitted.
     */
    public long signTime;
    public long startTime;
    public long endTime;

    /**
     * One handler for every clickable control. Each case either opens a picker, dialog or screen
     * whose callback updates mapData and the view, or toggles one of the paired option states.
     */
    @OnClick({R.id.img_huodong, R.id.txt_add_img, R.id.rl_cut_time,
            R.id.txt_free, R.id.txt_no_free, R.id.txt_all, R.id.rl_place,
            R.id.txt_count, R.id.rl_huodong_start_time, R.id.rl_huodong_end_time, R.id.rl_huodong_detail,
            R.id.txt_menu, R.id.rl_tuikuan, R.id.rl_guize, R.id.img_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_menu:
                // Validation runs before the confirm dialog, and mapData is filled only after the
                // user confirms. A cancelled dialog therefore leaves the map as it was.
                if (checkInput()) {
                    DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "确定发布吗?", "确定", "取消", sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                        // Title and times are read back from the views here, not taken only from
                        // the picker callbacks. Values that initEditInfo wrote into the views are
                        // therefore submitted too.
                        mapData.put("title", edHuodong.getText().toString());
                        mapData.put("startTime", txtHuodongStartTime.getText().toString());
                        mapData.put("endTime", txtHuodongEndTime.getText().toString());
                        mapData.put("signTime", txtCutTime.getText().toString());
                        mapData.put("refund", refund);
                        // checkInput rejects a missing or empty htmlContent entry before this
                        // confirm dialog opens.
                        mapData.put("content", Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString());
                        mapData.put("address_info", ed_detail_address.getText().toString());
                        // Whether each field is enabled is the record of its paired choice.
                        // Unlimited sends limitCount "0" and free sends price "0", whatever text
                        // the disabled field still holds.
                        if (edCount.isEnabled()) {
                            mapData.put("limitCount", edCount.getText().toString());
                        } else {
                            mapData.put("limitCount", "0");
                        }
                        if (edPrice.isEnabled()) {
                            mapData.put("price", edPrice.getText().toString());
                        } else {
                            mapData.put("price", "0");
                        }
                        mapData.put("dayNum", currentSelectId);

                        // Visibility is sent as 1 for friends only and 0 otherwise.
                        mapData.put("onlyFirends", cb_friend.isChecked()?1:0);

                        // The whole map is handed over in one call, including keys set earlier by
                        // the pickers, the upload results and initEditInfo.
                        mPresenter.submitBooking(mapData);
                    });
                }
                break;


            // Plays videoPath in VideoActivity; the icon is visible only after a video was picked
            // or loaded.
            case R.id.img_play:
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("path", videoPath);
                ActivityUtils.startActivity(intent);
                break;

            case R.id.rl_cut_time://报名截止时间

                // All three time rows use the same picker. Each callback keeps the millis for
                // checkInput, formats them with TimeUtils.millis2String for display and mirrors
                // that text into mapData.
                DialogUtils.showDateTimePickerByTag(this, "all", (timePickerView, millseconds) -> {
                    signTime = millseconds;
                    String time = TimeUtils.millis2String(millseconds);
                    txtCutTime.setText(time);
                    mapData.put("signTime", time);
                });
                break;

            case R.id.rl_huodong_start_time:
                DialogUtils.showDateTimePickerByTag(this, "all", (timePickerView, millseconds) -> {
                    startTime = millseconds;
                    String time = TimeUtils.millis2String(millseconds);
                    txtHuodongStartTime.setText(time);
                    mapData.put("startTime", time);
                });
                break;
            case R.id.rl_huodong_end_time:
                DialogUtils.showDateTimePickerByTag(this, "all", (timePickerView, millseconds) -> {
                    endTime = millseconds;
                    String time = TimeUtils.millis2String(millseconds);
                    txtHuodongEndTime.setText(time);
                    mapData.put("endTime", time);
                });
                break;

            // The cover image and the add link open the same chooser. When camera and audio are
            // not both granted, a permission callback holding this fragment is registered before
            // the request; each link uses its own callback class.
            case R.id.img_huodong:
                if (PermissionUtils.isGranted(perms)) {
                    showImgChooseDialog();
                } else {
                    PermissionUtils permission = PermissionUtils.permission(perms);
                    permission.callback(new ImageChooseHuoDongImagePermissionCallback(this));
                    permission.request();
                }
                break;
            case R.id.txt_add_img:
                if (PermissionUtils.isGranted(perms)) {
                    showImgChooseDialog();
                } else {
                    PermissionUtils permission = PermissionUtils.permission(perms);
                    permission.callback(new ImageChooseAddImagePermissionCallback(this));
                    permission.request();
                }

                break;

            case R.id.rl_guize:
                showGuiZeDialog();
                break;

            // Free and paid are a pair of exclusive text options. The marker swap shows the
            // choice, and the enabled state of edPrice records it for checkInput and the publish
            // handler. Choosing free clears the hint and disables the field but keeps any typed
            // text; that text is not sent, because a disabled field sends "0".
            case R.id.txt_free:
                txtFree.setCompoundDrawables(select, null, null, null);
                txtNoFree.setCompoundDrawables(unSelect, null, null, null);
                edPrice.setHint("");
                edPrice.setEnabled(false);
                break;
            case R.id.txt_no_free:
                txtFree.setCompoundDrawables(unSelect, null, null, null);
                txtNoFree.setCompoundDrawables(select, null, null, null);
                edPrice.setHint("请输入报名费用");
                edPrice.setEnabled(true);
                break;

            //限额人数
            case R.id.txt_all:
                // Same pattern as the fee pair, here for the participant limit and edCount.
                txtAll.setCompoundDrawables(select, null, null, null);
                txtCount.setCompoundDrawables(unSelect, null, null, null);
                edCount.setHint("");
                edCount.setEnabled(false);
                break;
            case R.id.txt_count:
                txtAll.setCompoundDrawables(unSelect, null, null, null);
                txtCount.setCompoundDrawables(select, null, null, null);
                edCount.setHint("请输入限额人数");
                edCount.setEnabled(true);
                break;

            // Starts a location lookup; the result comes back through
            // CommunityAddVoteLocationCallback, which holds this fragment.
            case R.id.rl_place:
                hideSoftInput();
                location();
                break;

            // The detail editor opens without extras. When this screen returns, onResume refreshes
            // the detail preview from the htmlContent cache.
            case R.id.rl_huodong_detail:
                ActivityUtils.startActivity(CommunityHuoDongEditActivity.class);
                break;

            // Opens the refund screen with request code 2 and the current refund value.
            // onActivityResult accepts its answer only with result code 1.
            case R.id.rl_tuikuan:
                Intent intent1 = new Intent(getActivity(), CommunityChooseTuikuanActivity.class);
                intent1.putExtra("refund", refund);
                startActivityForResult(intent1, 2);
                break;


        }
    }

    /**
     * 选择规则
     */
    private void showGuiZeDialog() {
        // Shows the rule choice in a dialog. The content is inflated without a parent and set on
        // the dialog, which gives it layout params. It is then narrowed to the screen width minus
        // 80 dp; for example, on a 1080 px screen where 80 dp is 240 px, the width is 840 px.
        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_guize, null, false);


        dialog.setContentView(dialogView);
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(dialogView.getContext(), 80);
        dialogView.setLayoutParams(layoutParams);

        TextView txt_1 = dialogView.findViewById(R.id.txt_1);
        TextView txt_2 = dialogView.findViewById(R.id.txt_2);
        // Any value other than 3 marks the second option. This covers 1 and also any other dayNum
        // loaded from the server.
        if (currentSelectId == 3) {
            txt_1.setCompoundDrawables(select, null, null, null);
            txt_2.setCompoundDrawables(unSelect, null, null, null);
        } else {
            txt_1.setCompoundDrawables(unSelect, null, null, null);
            txt_2.setCompoundDrawables(select, null, null, null);
        }

        // Picking an option closes the dialog, stores its dayNum code and copies the option's
        // label into the rule row.
        txt_1.setOnClickListener(v -> {
            dialog.dismiss();
            currentSelectId = 3;
            txt_guize.setText(txt_1.getText().toString());
        });
        txt_2.setOnClickListener(v -> {
            dialog.dismiss();
            currentSelectId = 1;
            txt_guize.setText(txt_2.getText().toString());
        });

        dialog.show();
    }


    /**
     * Second step of the place flow, opened from the region picker's callback. Online stores type
     * 1, shows the online label, hides the detail-address row and blanks address, lat and lng.
     * Offline stores type 2, shows the detail-address row and opens the map screen with request
     * code 999; onActivityResult handles its result.
     */
    private void showPlaceChooseDialog() {
        Dialog dialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View rootView = View.inflate(getContext(), R.layout.dialog_choose_place_type, null);
        ((BottomSheetDialog) dialog).setContentView(rootView);

        Button btnOnline = rootView.findViewById(R.id.btn_online);
        Button btnOffLine = rootView.findViewById(R.id.btn_offline);
        Button btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnOnline.setOnClickListener(v -> {
            dialog.dismiss();
            mapData.put("type", 1);
            txt_place.setText("线上活动");
            rl_detail_address.setVisibility(View.GONE);
            mapData.put("address", "");
            mapData.put("lat", "");
            mapData.put("lng", "");
        });

        btnOffLine.setOnClickListener(v -> {
            dialog.dismiss();
            mapData.put("type", 2);
            rl_detail_address.setVisibility(View.VISIBLE);
            Intent intent = new Intent(getActivity(), CommunityMapActivity.class);
            // The map opens in mode 1, unless the picked county differs from the located county in
            // CityStore. In that case it gets mode 2 plus the picked city and county names.
            // countyStr is set by the region picker just before this dialog appears.
            intent.putExtra("type", 1);
            if (!countyStr.equals(CityStore.getCounty())) {
                intent.putExtra("type", 2);
                intent.putExtra("city", cityStr);
                intent.putExtra("county", countyStr);
            }
            startActivityForResult(intent, 999);

        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Submit success: shows a toast, sets RESULT_OK on the host activity, opens the event list
     * screen with argument 5 and finishes this activity.
     */
    @Override
    public void onResult() {
        ToastUtils.showShort("发布成功!");
        mActivity.setResult(Activity.RESULT_OK);
        ManagerEventListActivity.start(getActivity(), 5);
        Objects.requireNonNull(getActivity()).finish();
    }

    public void showContent(List<ActivityCate> content) {


    }

    //省市区

    public ArrayList<ProvinceBean.CityBean> mCityList = new ArrayList<>();
    /**
     * mCityList, declared above, and mAreaList flatten every city and every area of every
     * province; getProvinceData fills them. filterProvince searches them when no province or city
     * name matched.
     */
    public ArrayList<ProvinceBean.AreaBean> mAreaList = new ArrayList<>();

    /**
     * Stores the region tree, builds the picker columns from it and makes the place row clickable.
     * The Observable has no subscribeOn, so the whole build runs on the calling thread during
     * subscribe, before this method returns. The emitted strings are ignored. The loops append to
     * options2Items, options3Items and the flat lists without clearing them first.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getProvinceData(List<ProvinceBean> provinceBeanList) {
        rlPlace.setClickable(true);
        options1Items = provinceBeanList;

        Observable<String> observable2 = Observable.create(emitter -> {
            for (int i = 0; i < options1Items.size(); i++) {
                ArrayList<ProvinceBean.CityBean> cityList = new ArrayList<>();
                ArrayList<ArrayList<ProvinceBean.AreaBean>> province_AreaList = new ArrayList<>();
                for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {
                    ProvinceBean.CityBean cityName = options1Items.get(i).getCitys().get(c);
                    cityList.add(cityName);
                    mCityList.add(cityName);
                    ArrayList<ProvinceBean.AreaBean> city_AreaList = new ArrayList<>();
                    // A null or empty area list becomes an empty entry, so
                    // options3Items.get(p).get(c) exists for every city.
                    if (options1Items.get(i).getCitys().get(c).getArea() != null && options1Items.get(i).getCitys().get(c).getArea().size() > 0) {
                        city_AreaList.addAll(options1Items.get(i).getCitys().get(c).getArea());
                        mAreaList.addAll(options1Items.get(i).getCitys().get(c).getArea());
                    }
                    province_AreaList.add(city_AreaList);
                }
                // Example: provinces [A, B], where A has cities a1 (areas x, y) and a2 (no areas),
                // give options2Items[0] = [a1, a2] and options3Items[0] = [[x, y], []].
                options2Items.add(cityList);
                options3Items.add(province_AreaList);
                emitter.onNext("Observable");
            }
        });

        //订阅
        observable2.subscribe(s -> {
        });
    }

    @Override
    public void onImageResult(List<String> list) {


    }

    @Override
    public void getCommunityData(EventDetailBeen eventDetailBeen) {


    }

    @Override
    public void getZixunDataInfo(NewsDetailsBeen newsDetailsBeen) {


    }

    /**
     * Edit-mode entry point: keeps the loaded vote and fills the form from it.
     */
    @Override
    public void getVoteDetailInfo(VoteDetailData voteDetailData) {
        this.mVoteDetailData = voteDetailData;
        initEditInfo();
    }

    public void getNoticeDataInfo(NoticeInfo eventDetailBeen) {


    }

    /**
     * 检测表单填写
     */
    private boolean checkInput() {
        // Checks run in screen order and stop at the first failure, which is shown as a toast. The
        // cover check applies only to new votes; in edit mode the loaded pic or video is already
        // in mapData.
        if (mVoteDetailData == null && !mapData.containsKey("pic")) {
            ToastUtils.showShort("请先上传展示图片");
            return false;
        } else if (TextUtils.isEmpty(edHuodong.getText().toString().trim())) {
            ToastUtils.showShort("请填写主题");
            return false;
        } else if (TextUtils.isEmpty(txtCutTime.getText().toString())) {
            ToastUtils.showShort("请选择最后报名时间");
            return false;
        } else if (TextUtils.isEmpty(txtHuodongStartTime.getText().toString())) {
            ToastUtils.showShort("请选择开始时间");
            return false;
        } else if (TextUtils.isEmpty(txtHuodongEndTime.getText().toString())) {
            ToastUtils.showShort("请选择结束时间");
            return false;
        } else if (endTime > 0 && signTime > endTime) {
            ToastUtils.showShort("报名截止时间不能大于结束时间");
            return false;
        } else if (endTime > 0 && startTime > endTime) {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return false;
        } else if (edPrice.isEnabled() && TextUtils.isEmpty(edPrice.getText().toString())) {
            ToastUtils.showShort("请输入价格");
            return false;
        } else if (edCount.isEnabled() && TextUtils.isEmpty(edCount.getText().toString())) {
            ToastUtils.showShort("请输入限额人数");
            return false;
        } else if (TextUtils.isEmpty(txt_place.getText().toString())) {
            ToastUtils.showShort("请选择地点");
            return false;
        } else if (AppUtils.cache.get("htmlContent") == null || Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString().length() == 0) {
            ToastUtils.showShort("请先编辑详情");
            return false;
        } else if (!cb_friend.isChecked() && !cb_all.isChecked()) {
            ToastUtils.showShort("请先设置发布内容对谁可见");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }


    /**
     * First step of the place flow: a three-column province/city/area picker over options1Items to
     * options3Items, with the preselection set by locationCity. On confirm, the picked ids and
     * names go into the fields, the ids are put into mapData as strings, and the place-type dialog
     * opens.
     */
    public final void showCityDialog() {
        final OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            // Each column falls back to id 0 or an empty name when its list is empty. For example,
            // a city with no areas gives county 0 and an empty countyStr.
            province = options1Items.size() > 0 ? options1Items.get(options1).getId() : 0;
            city = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2).getId() : 0;
            county = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3).getId() : 0;

            provinceStr = options1Items.size() > 0
                    ? options1Items.get(options1).getPickerViewText() : "";

            cityStr = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2).getPickerViewText()
                    : "";
            countyStr = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";
            mapData.put("province", "" + province);
            mapData.put("city", "" + city);
            mapData.put("county", "" + county);

            showPlaceChooseDialog();
        });
        pvOptions.setTitleText("城市选择");
        pvOptions.setDividerColor(Color.BLACK);
        pvOptions.setTextColorCenter(Color.BLACK);
        pvOptions.setContentTextSize(20);
        // setPicker gets the same nested lists that getProvinceData built, because the confirm
        // callback indexes them with the picker positions.
        OptionsPickerView p = pvOptions.build();
        p.setPicker(options1Items, options2Items,options3Items);
        // locationCity resolves the preselection on a background thread. The picker is shown first
        // and moves to the located region once that work finishes.
        locationCity(p);
        p.show();
    }


    /**
     * Fills the form from the loaded vote. mapData receives the server values first, so a publish
     * without changes sends them again; the widgets are then set to match. The content is stored
     * under the htmlContent cache key that onResume and checkInput read. The detail preview shows
     * the server's describe text until a later onResume replaces it with the stripped cached
     * content.
     */
    @SuppressLint("SetTextI18n")
    private void initEditInfo() {
        tvTitle.setText("编辑活动投票");
        mapData.put("id", mVoteDetailData.getData().getId());
        mapData.put("title", mVoteDetailData.getData().getTitle());
        mapData.put("type", mVoteDetailData.getData().getType());
        mapData.put("signTime", mVoteDetailData.getData().getSignTime());
        mapData.put("lng", mVoteDetailData.getData().getLng());
        mapData.put("lat", mVoteDetailData.getData().getLat());
        mapData.put("province", mVoteDetailData.getData().getProvince());
        mapData.put("city", mVoteDetailData.getData().getCity());
        mapData.put("county", mVoteDetailData.getData().getCounty());
        mapData.put("content", mVoteDetailData.getData().getContent());
        mapData.put("address", mVoteDetailData.getData().getAddress());
        mapData.put("dayNum", mVoteDetailData.getData().getDayNum());
        mapData.put("price", mVoteDetailData.getData().getPrice());
        mapData.put("limitCount", mVoteDetailData.getData().getLimitCount());
        mapData.put("address_info", mVoteDetailData.getData().getAddress_info());
        AppUtils.cache.put("htmlContent", mVoteDetailData.getData().getContent());
        refund = "" + mVoteDetailData.getData().getRefund();

        txt_detail_info.setText(mVoteDetailData.getData().getDescribe());

        edHuodong.setText(mVoteDetailData.getData().getTitle());
        txtCutTime.setText(mVoteDetailData.getData().getSignTime());
        txtHuodongStartTime.setText(mVoteDetailData.getData().getStartTime());
        txtHuodongEndTime.setText(mVoteDetailData.getData().getEndTime());
        // Parsed millis let checkInput compare the times even when no picker is opened in this
        // session.
        signTime = TimeUtils.string2Millis(mVoteDetailData.getData().getSignTime());
        startTime = TimeUtils.string2Millis(mVoteDetailData.getData().getStartTime());
        endTime = TimeUtils.string2Millis(mVoteDetailData.getData().getEndTime());
        txt_place.setText(mVoteDetailData.getData().getAddress());
        // An empty address marks an online vote. The place row shows the online label and the
        // detail-address row is hidden.
        if (TextUtils.isEmpty(mVoteDetailData.getData().getAddress())) {
            txt_place.setText("线上活动");
            rl_detail_address.setVisibility(View.GONE);
        } else {
            rl_detail_address.setVisibility(View.VISIBLE);
            ed_detail_address.setText(mVoteDetailData.getData().getAddress_info());
        }


        // Without a video, the server pic is kept as the cover. With a video, the video value is
        // kept for submission and playback and the play icon shows, while the image view still
        // loads the server pic.
        if (TextUtils.isEmpty(mVoteDetailData.getData().getVideo())) {
            mapData.put("pic", mVoteDetailData.getData().getPic());
            img_play.setVisibility(View.GONE);
        } else {

            img_play.setVisibility(View.VISIBLE);
            mapData.put("video", mVoteDetailData.getData().getVideo());
            videoPath = mVoteDetailData.getData().getVideo();
        }
        txtAddImg.setVisibility(View.GONE);
        imgHuodong.setVisibility(View.VISIBLE);

        txt_guize.setText(mVoteDetailData.getData().getRules());
        // The server's dayNum becomes the rule choice. showGuiZeDialog marks the first option only
        // for the value 3.
        currentSelectId = mVoteDetailData.getData().getDayNum();

        // Only the exact string "0.00" counts as free. Any other price string, including "0",
        // selects the paid option and fills the field.
        if (mVoteDetailData.getData().getPrice().equals("0.00")) {
            txtFree.setCompoundDrawables(select, null, null, null);
            txtNoFree.setCompoundDrawables(unSelect, null, null, null);
            edPrice.setHint("");
            edPrice.setEnabled(false);
        } else {
            txtFree.setCompoundDrawables(unSelect, null, null, null);
            txtNoFree.setCompoundDrawables(select, null, null, null);
            edPrice.setEnabled(true);
            edPrice.setText(mVoteDetailData.getData().getPrice());
        }

        // A limit of 0 means unlimited, matching the "0" that the publish handler sends for that
        // case.
        if (mVoteDetailData.getData().getLimitCount() == 0) {
            txtAll.setCompoundDrawables(select, null, null, null);
            txtCount.setCompoundDrawables(unSelect, null, null, null);
            edCount.setHint("");
            edCount.setEnabled(false);
        } else {
            txtAll.setCompoundDrawables(unSelect, null, null, null);
            txtCount.setCompoundDrawables(select, null, null, null);
            edCount.setEnabled(true);
            edCount.setText("" + mVoteDetailData.getData().getLimitCount());
        }

        // Refund 1 shows the no-refund text and any other value shows the refund-before-end text,
        // the same mapping as in onActivityResult.
        txt_tuikuan.setText(mVoteDetailData.getData().getRefund() == 1 ? "不支持退款" : "活动结束前3天可退款");
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), mVoteDetailData.getData().getPic(), imgHuodong);


        // For status 1 together with showEdit 1, the fee options, the price field and the refund
        // row are disabled, so the fee terms stay as loaded.
        if (mVoteDetailData.getData().getStatus() == 1 && mVoteDetailData.getData().getShowEdit() == 1) {
            txtFree.setEnabled(false);
            txtNoFree.setEnabled(false);
            edPrice.setEnabled(false);
            rl_tuikuan.setEnabled(false);
        }

        // Only one box is checked here. The listeners set in initEventAndData uncheck the other
        // box, which covers cb_all having been checked by default.
        if (mVoteDetailData.getData().getOnlyFirends()==1){
            cb_friend.setChecked(true);
        }else {
            cb_all.setChecked(true);
        }
    }

    /**
     * 添加图片和视频
     */
    public final void showImgChooseDialog() {
        // Reuses the picture chooser layout but hides the take-video and choose buttons, leaving
        // only the album option and cancel visible. The album picker itself offers the camera.
        Dialog dialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View rootView = View.inflate(getActivity(), R.layout.dialog_choose_pic, null);
        ((BottomSheetDialog) dialog).setContentView(rootView);

        Button btnPic = rootView.findViewById(R.id.btn_take_pic);
        btnPic.setText("拍视频");
        btnPic.setVisibility(View.GONE);
        Button btnChoose = rootView.findViewById(R.id.btn_choose_pic);
        btnChoose.setText("相册");
        btnChoose.setVisibility(View.GONE);
        Button btnAlbum = rootView.findViewById(R.id.btn_choose_album);
        btnAlbum.setVisibility(View.VISIBLE);
        Button btnCancel = rootView.findViewById(R.id.btn_cancel);

        View line = rootView.findViewById(R.id.view);
        line.setVisibility(View.VISIBLE);
        btnPic.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(getActivity(), RecorderVideoActivity.class);
            startActivityForResult(intent, 100);
        });

        btnAlbum.setOnClickListener(v -> {
            dialog.dismiss();
            chooseAlbum();
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 相册与相机
     */
    private void chooseAlbum() {

        // Single choice, two columns, camera allowed, shown with the album-video widget. Files
        // over 100 MiB (104857600 bytes = 100 × 1024 × 1024) are filtered out.
        Album.album(this)
                .singleChoice()
                .camera(true)
                //过滤大于100M的文件
                .filterSize(value -> value > 104857600L)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createAlbumVideoWidget(getActivity()))
                .onResult(result -> {
                    LogUtils.d("选择相册大小:" + result.get(0).getSize() + "类型:" + result.get(0).getMediaType() + " 路径:" + result.get(0).getPath() + " 缩略图:" + result.get(0).getThumbPath());
                    // An image is uploaded directly. A video keeps its path and thumbnail and is
                    // uploaded, after compression if it is over 10 MiB (10485760 bytes).
                    // onVideoResult stores the uploaded video value and then uploads the thumbnail
                    // as the cover.
                    if (result.get(0).getMediaType() == AlbumFile.TYPE_IMAGE) {
                        //图片
                        isVideo = false;
                        listFilePath.clear();
                        listFilePath.add(result.get(0).getPath());
                        mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
                    } else if (result.get(0).getMediaType() == AlbumFile.TYPE_VIDEO) {
                        isVideo = true;
                        thumbPath = result.get(0).getThumbPath();
                        videoPath = result.get(0).getPath();
                        //视频大于10M压缩
                        if (result.get(0).getSize() > 10485760L) {
                            compressVideo(result.get(0).getPath(), Environment.getExternalStorageDirectory().getPath());
                        } else {
                            //不用压缩
                            LogUtils.d("视频小于10M,不需要压缩");
                            mPresenter.uploadVideoPath(result.get(0).getPath(), getActivity());
                        }
                    }
                })
                .onCancel(result -> {
                })
                .start();
    }


    /**
     * 视频压缩
     *
     * @param path
     * @param newPath
     */
    @SuppressLint("CheckResult")
    private void compressVideo(String path, String newPath) {
        // Compresses on an io thread to 640×360 at a 500000 bitrate into the given directory, then
        // uploads the output from the main thread. If compression throws, savePath stays empty,
        // the file-exists check fails and the failure toast shows. The catch also dismisses the
        // loading dialog on the main thread.
        loading.setLoadingText("视频压缩中,请耐心等待");
        loading.show();
        Observable.just(path).subscribeOn(Schedulers.io()).map(s -> {
            String savePath = "";
            try {
                savePath = SiliCompressor.with(getActivity()).compressVideo(path, newPath, 640, 360, 500000);
            } catch (Exception ex) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> loading.dismiss());
            }
            return savePath;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            loading.dismiss();
            LogUtils.d("压缩后路径:" + o.toString());
            if (FileUtils.isFileExists(o.toString())) {
                mPresenter.uploadVideoPath(o.toString(), getActivity());
            } else {
                ToastUtils.showShort("压缩失败");
            }
        });
    }

    /**
     * Handles an uploaded image: the result is stored as pic and shown in the image view. In the
     * video flow this image is the thumbnail, so isVideo turns the play icon on.
     */
    @Override
    public void onImageResult(String result) {

        if (isVideo) {
            img_play.setVisibility(View.VISIBLE);
        } else {
            img_play.setVisibility(View.GONE);
        }

        mapData.put("pic", result);
        txtAddImg.setVisibility(View.GONE);
        imgHuodong.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), "http://img.media-host.example/" + result, imgHuodong);
    }

    /**
     * Keeps the uploaded video value, then reuses listFilePath to upload the album thumbnail. That
     * image upload fills pic, which checkInput requires for new votes.
     */
    @Override
    public void onVideoResult(String result) {
        mapData.put("video", result);

        listFilePath.clear();
        listFilePath.add(thumbPath);
        mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
    }


    /**
     * Request 999 is the map screen. It supplies the display address, the coordinates and the
     * region names, and filterProvince turns the names into ids. Request 2 is the refund screen,
     * whose answer is accepted only with result code 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            txt_place.setText(data.getStringExtra("address"));
            mapData.put("address", data.getStringExtra("address"));
            mapData.put("lat", data.getStringExtra("lat"));
            mapData.put("lng", data.getStringExtra("lng"));
            provinceStr = data.getStringExtra("province");
            cityStr = data.getStringExtra("city");
            countyStr = data.getStringExtra("county");


            // The names from the map can differ from the region picker's choice, so the ids are
            // resolved again from them.
            filterProvince(data.getStringExtra("address"));
        } else if (requestCode == 2 && resultCode == 1) {
            refund = data.getStringExtra("refund");
            txt_tuikuan.setText(refund.equals("1") ? "不支持退款" : "活动结束前3天可退款");

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Region ids and names from the last region pick or map result. The ids go into mapData as
     * strings; the names feed the map launch and filterProvince.
     */
    public int province;
    public int city;
    public int county;
    public String provinceStr = "";
    public String cityStr = "";
    public String countyStr = "";

    /**
     * Finds the indexes of the located province, city and area from CityStore on an io thread,
     * then preselects them in the picker on the main thread. A name that is not found leaves its
     * index at the previous value, which starts at 0.
     */
    @SuppressLint("CheckResult")
    private void locationCity(OptionsPickerView pvOptions) {
        Observable.just("").subscribeOn(Schedulers.io()).map(filePath -> {
            for (int i = 0; i < options1Items.size(); i++) {
                if (options1Items.get(i).getName().equals(CityStore.getProvince())) {
                    positionProvince = i;
                    break;
                }
            }
            // The city search runs inside the matched province and the area search inside the
            // matched city, so the three indexes fit the nested picker lists.
            List<ProvinceBean.CityBean> cityBeanList = options1Items.get(positionProvince).getCitys();
            if (cityBeanList != null && cityBeanList.size() != 0) {
                for (int j = 0; j < cityBeanList.size(); j++) {
                    if (cityBeanList.get(j).getName().equals(CityStore.getCity())) {
                        positionCity = j;
                        break;
                    }
                }
                List<ProvinceBean.AreaBean> areaBeanList = options1Items.get(positionProvince).getCitys().get(positionCity).getArea();

                if (areaBeanList != null && areaBeanList.size() != 0) {
                    for (int k = 0; k < areaBeanList.size(); k++) {
                        if (areaBeanList.get(k).getName().equals(CityStore.getCounty())) {
                            positionCounty = k;
                            break;
                        }
                    }

                    return "";
                } else {
                    return "";
                }

            } else {
                return "";
            }


        }).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> pvOptions.setSelectOptions(positionProvince, positionCity, positionCounty));
    }

    /**
     * Picker preselection indexes written by locationCity. They are fields, so they keep their
     * values between openings of the picker.
     */
    public int positionProvince = 0;
    public int positionCity = 0;
    public int positionCounty = 0;

    /**
     * Resolves the region names from the map result to ids on an io thread, updating province,
     * city, county and mapData, then shows the address on the main thread.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void filterProvince(String address) {
        Observable.just("").subscribeOn(Schedulers.io()).map(filePath -> {

            // The first name match wins. Cities are searched in the matched province and areas in
            // the matched city; the lists of all provinces serve only when no name matched. When
            // nothing matches, the id already in mapData is kept.
            List<ProvinceBean.CityBean> cityScope = mCityList;
            for (ProvinceBean provinceBean : options1Items) {
                if (provinceBean.getName().equals(provinceStr)) {
                    province = provinceBean.getId();
                    mapData.put("province", "" + province);
                    cityScope = provinceBean.getCitys();
                    break;
                }
            }


            List<ProvinceBean.AreaBean> areaScope = mAreaList;
            for (ProvinceBean.CityBean cityBean : cityScope) {
                if (cityBean.getName().equals(cityStr)) {
                    city = cityBean.getId();
                    mapData.put("city", "" + city);
                    if (cityBean.getArea() != null) areaScope = cityBean.getArea();
                    break;
                }
            }
            for (ProvinceBean.AreaBean areaBean : areaScope) {
                if (areaBean.getName().equals(countyStr)) {
                    county = areaBean.getId();
                    mapData.put("county", "" + county);
                    break;
                }
            }
            // The joined names are not used. The subscriber only needs the completion signal to
            // set the place text.
            return provinceStr + cityStr + countyStr;

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            txt_place.setText(address);
        });
    }

    /**
     * 获取定位
     */
    private void location() {
        // Shows the loading state and starts a location lookup whose callback holds this fragment.
        stateLoading();
        LocationController locationHelper = new LocationController(new CommunityAddVoteLocationCallback(this));
        locationHelper.locate();
    }

    @Override
    public void onDestroy() {
        // Clears the whole AppUtils.cache, including the htmlContent entry, so the next opening of
        // this screen starts with an empty detail.
        AppUtils.cache.clear();
        super.onDestroy();

    }


}
