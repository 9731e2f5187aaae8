/*
 * Builds the create-or-edit form for a community posting whose kind is activity, welfare or
 * service, chosen by the "type" argument. When the "id" argument is positive, the presenter loads
 * the stored posting first. getCommunityData then fills the form through initEditInfo, and only
 * after that are categories requested. When there is no id, categories load at once. Every handler
 * writes request fields into the shared mapData: time pickers, media upload callbacks, the map
 * result, the region resolver and the ticket bus event. The publish button runs checkInput, asks
 * for confirmation, copies the remaining fields and calls submitInfo, whose success arrives in
 * onResult. Detail HTML, refund and tickets pass between screens through AppUtils.cache, which
 * onDestroy clears.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.RecorderVideoActivity;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.communityUser.model.ATicket;
import com.sk.pritavex.module.communityUser.model.ActivityCate;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;
import com.sk.pritavex.module.home.model.NoticeInfo;
import com.sk.pritavex.module.home.model.VoteDetailData;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import com.yanzhenjie.album.AlbumFile;

import com.iceteck.silicompressorr.SiliCompressor;
import com.yanzhenjie.album.Album;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.angmarch.views.NiceSpinner;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.city.CityStore;
import app.city.location.LocationController;
import app.community.listener.CommunityAddHuoDongLocationCallback;
import app.community.listener.CommunityAddHuoDongPermissionCallback;
import app.community.listener.SpinnerItemSelectListener;
import app.mvp.EventDetailView;
import app.community.presenter.MediaUploadPresenter;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.widget.AlbumWidgetFactory;

/**
 * Acts as the view for MediaUploadPresenter. The presenter drives loading, uploads and submission,
 * and calls back into the EventDetailView methods implemented here.
 */
public class CommunityAddHuoDongFragment extends BaseMvpFragment<MediaUploadPresenter> implements EventDetailView {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.title_huodong_time)
    public TextView titleHuodongTime;
    @BindView(R.id.txt_huodong_start_time)
    public TextView txtHuodongStartTime;
    @BindView(R.id.title_huodong_end_time)
    public TextView titleHuodongEndTime;
    @BindView(R.id.txt_huodong_end_time)
    public TextView txtHuodongEndTime;
    @BindView(R.id.title_cut_time)
    public TextView titleCutTime;
    @BindView(R.id.txt_cut_time)
    public TextView txtCutTime;
    @BindView(R.id.img_huodong)
    public ImageView imgHuodong;
    @BindView(R.id.txt_huodong_title)
    public TextView txtHuodongTitle;
    @BindView(R.id.txt_title_detail)
    public TextView txt_title_detail;
    @BindView(R.id.ed_huodong)
    public EditText edHuodong;
    @BindView(R.id.txt_place)
    public TextView txt_place;
    @BindView(R.id.txt_feiyong)
    public TextView txt_feiyong;
    @BindView(R.id.txt_detail_info)
    public TextView txt_detail_info;
    @BindView(R.id.txt_add_img)
    public TextView txtAddImg;
    @BindView(R.id.img_play)
    public ImageView img_play;
    @BindView(R.id.sp_huodong_type)
    public NiceSpinner sp_huodong_type;
    @BindView(R.id.rl_huodong)
    public RelativeLayout rlHuodong;
    @BindView(R.id.rl_cut_time)
    public RelativeLayout rlCutTime;
    @BindView(R.id.rl_huodong_start_time)
    public RelativeLayout rlHuodongStartTime;
    @BindView(R.id.rl_huodong_end_time)
    public RelativeLayout rlHuodongEndTime;
    @BindView(R.id.rl_place)
    public RelativeLayout rlPlace;
    @BindView(R.id.rl_huodong_detail)
    public RelativeLayout rlHuodongDetail;
    @BindView(R.id.rl_huodong_type)
    public RelativeLayout rl_huodong_type;
    @BindView(R.id.rl_service)
    public RelativeLayout rl_service;
    @BindView(R.id.rl_feiyong)
    public RelativeLayout rlFeiyong;
    @BindView(R.id.txt_num)
    public TextView txtNum;
    @BindView(R.id.rl_num)
    public RelativeLayout rlNum;


    /**
     * Request body handed to submitInfo. Keys are written from many places, and a later write
     * replaces an earlier one, so the last handler to run decides the value that is sent.
     */
    public Map<String, Object> mapData = new HashMap<>();
    /**
     * Region picker data filled by getProvinceData. The three lists share indexes:
     * options2Items.get(p) holds the cities of province p, and options3Items.get(p).get(c) holds
     * the areas of city c in that province.
     */
    public List<ProvinceBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();

    /**
     * Reused upload list that holds one path at a time. It is cleared before each image or
     * thumbnail upload.
     */
    public List<String> listFilePath = new ArrayList<>();
    /**
     * Non-null means edit mode. checkInput then drops the requirement for a newly uploaded
     * picture, and showContent preselects the stored category.
     */
    public EventDetailBeen mEventDetailBeen;
    /**
     * Posting kind read from the arguments: 1, 2 or 3. It is also passed to the list screen after
     * a successful submit.
     */
    public int type;
    /**
     * Both permissions must be granted before the media chooser opens.
     */
    public String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Set by chooseAlbum. onImageResult reads it to decide whether the uploaded picture is a video
     * thumbnail, which needs the play icon.
     */
    public boolean isVideo = false;
    /**
     * Epoch milliseconds from the pickers. They stay 0 until a picker is used in this session, and
     * checkInput runs its ordering checks only when endTime is above 0.
     */
    public long signTime;
    public long startTime;
    public long endTime;
    /**
     * Region ids resolved by showCityDialog or filterProvince, and stored in mapData as strings.
     */
    public int province;
    public int city;
    public int county;
    public String thumbPath, videoPath;
    /**
     * Region names from the city picker or the map result. They start empty; showPlaceChooseDialog
     * compares countyStr with the located county, and filterProvince matches them against the
     * picker data.
     */
    public String provinceStr = "", cityStr = "", countyStr = "";
    /**
     * Flat lists of every city and area across all provinces. filterProvince falls back to them
     * when the province or city name is not found.
     */
    public ArrayList<ProvinceBean.CityBean> mCityList = new ArrayList<>();
    public ArrayList<ProvinceBean.AreaBean> mAreaList = new ArrayList<>();

    /**
     * Picker indexes for the located region, set by locationCity. They start at 0 and are never
     * reset, so a name that is not found keeps the previous index.
     */
    public int positionProvince = 0, positionCity = 0, positionCounty = 0;

    @BindView(R.id.rl_pintuan)
    public RelativeLayout rl_pintuan;
    @BindView(R.id.rl_pintuan_rules)
    public LinearLayout rl_pintuan_rules;
    @BindView(R.id.rl_xiaxian)
    public RelativeLayout rl_xiaxian;
    @BindView(R.id.rl_detail_address)
    public LinearLayout rl_detail_address;
    @BindView(R.id.cb_pintuan)
    public CheckBox cb_pintuan;
    @BindView(R.id.edit_xiaxian_num)
    public EditText edit_xiaxian_num;
    @BindView(R.id.ed_pintuan_rules)
    public EditText ed_pintuan_rules;
    @BindView(R.id.cb_all)
    public CheckBox cb_all;
    @BindView(R.id.cb_friend)
    public CheckBox cb_friend;
    @BindView(R.id.ed_detail_address)
    public EditText ed_detail_address;

    /**
     * Returns a fragment with no arguments. Unless arguments are set afterwards, type and id stay
     * 0, none of the three type layouts is applied and the form opens in create mode.
     */
    public static CommunityAddHuoDongFragment newInstance() {
        return new CommunityAddHuoDongFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_huodong;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);

        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("发布");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // Fixes the menu button at 55 by 24 dp. requireNonNull throws if the fragment has no
        // context yet.
        LinearLayout.LayoutParams paramsBtn = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 55), AutoSizeUtils.dp2px(getContext(), 24));
        txtMenu.setLayoutParams(paramsBtn);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);


        // The place row stays inert until getProvinceData delivers region data and turns clicks
        // back on.
        rlPlace.setClickable(false);
        // The category row is hidden, yet showContent still fills its spinner and puts a cateId
        // into mapData.
        rl_huodong_type.setVisibility(View.GONE);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();

        int id = 0;

        if (getArguments() != null) {
            // Any type outside 1 to 3 skips the switch, leaving the toolbar title and the
            // activityType field unset.
            type = getArguments().getInt("type", 0); //1活动2福利3服务
            id = getArguments().getInt("id", 0);
            switch (type) {
                case 1:
                    initToolBar("添加活动");
                    txtHuodongTitle.setText("活动主题");
                    txt_title_detail.setText("活动详情");
                    txtAddImg.setText("+ 添加活动外展示图或视频");
                    rl_service.setVisibility(View.GONE);
                    mapData.put("activityType", 1);
                    break;
                case 2:
                    initToolBar("添加福利");
                    txtHuodongTitle.setText("福利主题");
                    txt_title_detail.setText("福利详情");
                    txtAddImg.setText("+ 添加福利展示图或视频");
                    rl_service.setVisibility(View.GONE);
                    mapData.put("activityType", 2);
                    break;
                case 3:
                    initToolBar("添加服务");
                    txtHuodongTitle.setText("服务主题");
                    txt_title_detail.setText("服务详情");
                    txtAddImg.setText("+ 添加服务展示图或视频");
                    rl_service.setVisibility(View.VISIBLE);
                    // Service postings also send serviceCat as 1, and only this branch shows the
                    // service row.
                    mapData.put("serviceCat", 1);
                    mapData.put("activityType", 3);
                    break;
            }
        }


        // Each post of 1 under this tag, including the one initEditInfo makes, rebuilds the ticket
        // JSON and the summary fields from the cached "tickets" list. The subscription is removed
        // in onDestroy.
        observableObj = TagBus.getInstance().observe("COMMUNITY_USER_ADD");
        observableObj.subscribe(o -> {
            if (o instanceof Integer) {
                if (((Integer) o) == 1) {
                    ArrayList<ATicket> list = (ArrayList<ATicket>) AppUtils.cache.get("tickets");
                    // With no tickets, both the count and the fee text are cleared. checkInput
                    // then blocks publishing until a fee exists.
                    if (list == null || list.size() == 0) {
                        txtNum.setText("");
                        txt_feiyong.setText("");
                        return;
                    }
                    List<Double> listDouble = new ArrayList<>();
                    int num = 0;
                    JSONArray jsonArray = new JSONArray();
                    for (ATicket ticket : list) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", ticket.getTitle());
                        jsonObject.put("num", ticket.getNum() + "");
                        jsonObject.put("price", ticket.getPrice() + "");
                        jsonObject.put("buy_limit", ticket.getLimtNum() + "");
                        jsonObject.put("include_people", ticket.getMultiNum() + "");
                        jsonObject.put("gbuyPrice", ticket.getGbuyPrice() + "");
                        jsonObject.put("marketPrice", ticket.getMarketPrice() + "");
                        jsonArray.add(jsonObject);
                        // Capacity counts people, not tickets. For example, tickets of 10 × 1 and
                        // 5 × 2 give 20.
                        num += ticket.getNum() * ticket.getMultiNum();
                        listDouble.add(ticket.getPrice());
                    }
                    mapData.put("ticket", jsonArray.toString());
                    txtNum.setText(num + "");

                    // Sorting ascending puts the lowest price first and the highest last. For
                    // example, prices 30.0 and 0.0 show as "¥ 0.0 ~ 30.0", while a single ticket
                    // shows just its own price.
                    Collections.sort(listDouble);
                    if (listDouble.size() > 1) {
                        txt_feiyong.setText("¥ " + listDouble.get(0) + " ~ " + listDouble.get(listDouble.size() - 1));
                    } else {
                        txt_feiyong.setText("¥ " + listDouble.get(0));
                    }
                }
            }
        });

        // In edit mode the categories are requested later, from getCommunityData. This lets
        // showContent see mEventDetailBeen and preselect the stored category.
        if (id > 0) {
            mPresenter.loadDetail(id);
        } else {
            mPresenter.loadCategories();
            mPresenter.loadCateList(1);
        }

        // The minimum size and rules rows appear only while the group-buy box is checked.
        rl_pintuan.setVisibility(View.VISIBLE);
        rl_xiaxian.setVisibility(View.GONE);
        rl_pintuan_rules.setVisibility(View.GONE);
        cb_pintuan.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rl_xiaxian.setVisibility(View.VISIBLE);
                rl_pintuan_rules.setVisibility(View.VISIBLE);
            } else {
                rl_xiaxian.setVisibility(View.GONE);
                rl_pintuan_rules.setVisibility(View.GONE);
            }
        });

        // The two visibility boxes act as a radio pair: checking one unchecks the other.
        // Unchecking one by hand leaves both unchecked, which checkInput rejects.
        cb_all.setChecked(true);
        cb_friend.setChecked(false);
        cb_all.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cb_friend.setChecked(false);
            }
        });
        cb_friend.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cb_all.setChecked(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the detail HTML back from the shared cache on every resume, so a value written
        // there while another screen was in front appears here with its tags stripped. A missing
        // or empty value clears the preview.
        if (AppUtils.cache.get("htmlContent") != null && !TextUtils.isEmpty(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString())) {
            String html = AppUtils.stripHtmlTags(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString());
            txt_detail_info.setText(html);
        } else {
            txt_detail_info.setText("");
        }
    }

    /**
     * Butter Knife routes clicks on all listed views here, and the view id selects the branch.
     */
    @OnClick({R.id.img_huodong, R.id.txt_menu, R.id.rl_cut_time, R.id.rl_huodong_start_time, R.id.rl_huodong_end_time, R.id.rl_place, R.id.rl_huodong_detail, R.id.img_play, R.id.txt_add_img, R.id.rl_feiyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_play:
                Intent videoIntent = new Intent(getActivity(), VideoActivity.class);
                videoIntent.putExtra("path", videoPath);
                ActivityUtils.startActivity(videoIntent);
                break;
            case R.id.img_huodong:
            case R.id.txt_add_img:
                // The media chooser opens only with camera and audio permissions. Otherwise a
                // permission request runs with a callback that holds this fragment.
                if (PermissionUtils.isGranted(perms)) {
                    showImgChooseDialog();
                } else {
                    PermissionUtils utils = PermissionUtils.permission(perms);
                    utils.callback(new CommunityAddHuoDongPermissionCallback(this));
                    utils.request();
                }
                break;
            case R.id.rl_cut_time:
                // Each picker stores the raw milliseconds for the ordering checks and the
                // formatted string for the label and mapData. At submit, the times are taken again
                // from the label text.
                DialogUtils.showDateTimePickerByTag(this, "all", (timePickerView, l) -> {
                    signTime = l;
                    String time = TimeUtils.millis2String(l);
                    txtCutTime.setText(time);
                    mapData.put("signTime", time);
                });
                break;
            case R.id.rl_huodong_start_time:
                DialogUtils.showDateTimePickerByTag(this, "all", (timePickerView, l) -> {
                    startTime = l;
                    String time = TimeUtils.millis2String(l);
                    txtHuodongStartTime.setText(time);
                    mapData.put("startTime", time);
                });
                break;
            case R.id.rl_huodong_end_time:
                DialogUtils.showDateTimePickerByTag(this, "all", (timePickerView, l) -> {
                    endTime = l;
                    String time = TimeUtils.millis2String(l);
                    txtHuodongEndTime.setText(time);
                    mapData.put("endTime", time);
                });
                break;
            case R.id.rl_place:
                // Starts a location lookup. The row only responds once region data has arrived.
                location();
                break;
            case R.id.rl_huodong_detail:
                ActivityUtils.startActivity(CommunityHuoDongEditActivity.class);
                break;
            case R.id.rl_feiyong:
                Intent feiYong = new Intent(mContext, CommunityAddTicketActivity.class);
                // The ticket screen gets type 1 only for group-buy postings. Otherwise no extra is
                // sent.
                if (cb_pintuan.isChecked())
                    feiYong.putExtra("type", 1);
                ActivityUtils.startActivity(feiYong);
                break;
            case R.id.txt_menu:  //发布
                // Nothing is written until checkInput passes and the user confirms. The confirm
                // handler then fills the remaining fields and submits.
                if (checkInput()) {
                    DialogUtils.showAlert(
                            getActivity(),
                            SweetAlertDialog.NORMAL_TYPE,
                            "提示",
                            "确定发布吗?",
                            "确定",
                            "取消",
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();
                                mapData.put("title", edHuodong.getText().toString());
                                // The times are taken from the labels, not from the millisecond
                                // fields. In edit mode the labels hold the server's strings unless
                                // a picker replaced them.
                                mapData.put("startTime", txtHuodongStartTime.getText().toString());
                                mapData.put("endTime", txtHuodongEndTime.getText().toString());
                                mapData.put("signTime", txtCutTime.getText().toString());
                                // Precondition: the cache must hold "refund" and "htmlContent"
                                // here, or requireNonNull throws. checkInput verifies htmlContent,
                                // and in edit mode initEditInfo stores both.
                                mapData.put("refund", Objects.requireNonNull(AppUtils.cache.get("refund")).toString());
                                mapData.put("content", Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString());
                                mapData.put("address_info", ed_detail_address.getText().toString());
                                // onlyFirends is 1 when only friends may see the posting, and 0
                                // when it is visible to all.
                                if (cb_friend.isChecked()){
                                    mapData.put("onlyFirends", 1);
                                }
                                else {
                                    mapData.put("onlyFirends", 0);
                                }
                                mapData.put("sendType", 0);
                                // The group-buy minimum and rules go only with group-buy postings,
                                // sent as the raw text of the fields.
                                if (cb_pintuan.isChecked()) {
                                    mapData.put("gbuyMin", edit_xiaxian_num.getText().toString());
                                    mapData.put("rules", ed_pintuan_rules.getText().toString());
                                }
                                if (cb_pintuan.isChecked()) {
                                    mapData.put("isGbuy", 1);
                                } else {
                                    mapData.put("isGbuy", 0);
                                }
                                // The presenter sends the whole map. On success it calls onResult.
                                mPresenter.submitInfo(mapData);
                            });

                }
                break;
        }
    }

    //线上还是线下
    private void showPlaceChooseDialog() {
        Dialog dialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View view = View.inflate(getContext(), R.layout.dialog_choose_place_type, null);
        dialog.setContentView(view);
        Button btnOnline = view.findViewById(R.id.btn_online);
        Button btnOffLine = view.findViewById(R.id.btn_offline);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnOnline.setOnClickListener(view1 -> {
            dialog.dismiss();
            mapData.put("type", 1);
            txt_place.setText("线上活动");
            rl_detail_address.setVisibility(View.GONE);
            mapData.put("address", "");
            mapData.put("lat", "");
            mapData.put("lng", "");
        });
        btnOffLine.setOnClickListener(view2 -> {
            dialog.dismiss();
            mapData.put("type", 2);
            rl_detail_address.setVisibility(View.VISIBLE);
            Intent intent = new Intent(getActivity(), CommunityMapActivity.class);
            intent.putExtra("type", 1);
            // The map opens in mode 1 when the chosen county equals the located one. For example,
            // when the picker county differs from CityStore's county, mode 2 also passes the
            // chosen city and county names.
            if (!countyStr.equals(CityStore.getCounty())) {
                intent.putExtra("type", 2);
                intent.putExtra("city", cityStr);
                intent.putExtra("county", countyStr);
            }
            startActivityForResult(intent, 999);
        });
        btnCancel.setOnClickListener(view3 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Marks the host activity's result OK, opens the management list for the same type and
     * finishes the host.
     */
    @Override
    public void onResult() {
        ToastUtils.showShort("发布成功!");
        mActivity.setResult(Activity.RESULT_OK);
        ManagerEventListActivity.start(getActivity(), type);
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * Fills the spinner with category names in the order they arrive. In edit mode it preselects
     * the stored cateId, and if none matches the first category stays (and is sent).
     */
    public void showContent(List<ActivityCate> data) {
        List<String> list = new ArrayList<>();
        for (ActivityCate cate : data) {
            list.add(cate.getCateName());
        }
        // The spinner lists names in the same order as data, so spinner index i matches
        // data.get(i).
        sp_huodong_type.attachDataSource(list);
        sp_huodong_type.setOnItemSelectedListener(new SpinnerItemSelectListener(this, data));
        // The category shown is the one sent, until the user picks another.
        if (!data.isEmpty()) mapData.put("cateId", data.get(0).getId());

        if (mEventDetailBeen != null) {
            for (int i = 0; i < data.size(); i++) {
                // Matches by category id, not by name. The first match selects it and stops the
                // search.
                if (mEventDetailBeen.getData().getCateId() == data.get(i).getId()) {
                    sp_huodong_type.setSelectedIndex(i);
                    mapData.put("cateId", data.get(i).getId());
                    return;
                }
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void getProvinceData(List<ProvinceBean> provinceDataAll) {
        rlPlace.setClickable(true);
        options1Items = provinceDataAll;
        // There is no scheduler here, so create runs on the subscribing thread during subscribe().
        // All lists are complete before this method returns.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                ArrayList<ProvinceBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<ProvinceBean.AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                    ProvinceBean.CityBean cityName = options1Items.get(i).getCitys().get(c);
                    cityList.add(cityName);//添加城市
                    mCityList.add(cityName);
                    ArrayList<ProvinceBean.AreaBean> city_AreaList = new ArrayList<>();
                    //无地区数据时添加空列表，保证三级选项长度一致
                    if (options1Items.get(i).getCitys().get(c).getArea() != null
                            && options1Items.get(i).getCitys().get(c).getArea().size() > 0) {
                        city_AreaList.addAll(options1Items.get(i).getCitys().get(c).getArea());
                        mAreaList.addAll(options1Items.get(i).getCitys().get(c).getArea());
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }

                /**
                 * 添加城市数据
                 */
                options2Items.add(cityList);
                /**
                 * 添加地区数据
                 */
                options3Items.add(province_AreaList);
                // Emits once per province. The empty subscriber ignores the items.
                e.onNext("Observable");
            }

        }).subscribe(s -> {

        });

    }

    @Override
    public void onImageResult(List<String> key) {

    }

    /**
     * Stores the detail so that later code sees edit mode, fills the form, then requests
     * categories so showContent can preselect the stored one.
     */
    @Override
    public void getCommunityData(EventDetailBeen eventDetailBeen) {
        mEventDetailBeen=eventDetailBeen;
        initEditInfo();
        mPresenter.loadCategories();
        mPresenter.loadCateList(1);
    }

    @Override
    public void getZixunDataInfo(NewsDetailsBeen mEventDetailBeen) {

    }

    @Override
    public void getVoteDetailInfo(VoteDetailData mEventDetailBeen) {

    }

    public void getNoticeDataInfo(NoticeInfo mEventDetailBeen) {

    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false. For
     * example, a missing title is reported before a missing time.
     */
    private boolean checkInput() {
        // A new posting must have an uploaded picture key. In edit mode the stored picture counts.
        if (mEventDetailBeen == null) {
            if (!mapData.containsKey("pic")) {
                ToastUtils.showShort("请先上传展示图片");
                return false;
            }
        }
        if (TextUtils.isEmpty(edHuodong.getText().toString().trim())) {
            ToastUtils.showShort("请填写主题");
            return false;
        }
        if (TextUtils.isEmpty(txtCutTime.getText().toString())) {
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
        } else if (TextUtils.isEmpty(txt_place.getText().toString())) {
            ToastUtils.showShort("请选择地点");
            return false;
        } else if (TextUtils.isEmpty(txt_feiyong.getText().toString())) {
            ToastUtils.showShort("请选择费用");
            return false;
        }
        if (AppUtils.cache.get("htmlContent") == null || Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString().length() == 0) {
            ToastUtils.showShort("请先编辑详情");
            return false;
        }
        if (!cb_friend.isChecked() && !cb_all.isChecked()){
            ToastUtils.showShort("请先设置发布内容对谁可见");
            return false;
        }
        if (cb_pintuan.isChecked()) {
            // The group-buy minimum must parse to at least 2. For example, "1" is rejected and "2"
            // passes.
            if (TextUtils.isEmpty(edit_xiaxian_num.getText().toString()) || Integer.parseInt(edit_xiaxian_num.getText().toString()) < 2) {
                ToastUtils.showShort("请输入正确的拼团成功人数");
                return false;
            }
            if (TextUtils.isEmpty(ed_pintuan_rules.getText().toString())) {
                ToastUtils.showShort("请输入拼团注意事项");
                return false;
            }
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
        if(mEventDetailBeen.getData().getActivityType().equals("1")){
            tvTitle.setText("编辑活动");
        }
        else  if(mEventDetailBeen.getData().getActivityType().equals("2")){
            tvTitle.setText("编辑福利");
        }
        else  if(mEventDetailBeen.getData().getActivityType().equals("3")){
            tvTitle.setText("编辑服务");
        }
        // Sending id makes the submission refer to the existing posting. The other fields keep
        // their stored values unless handlers overwrite them.
        mapData.put("id", mEventDetailBeen.getData().getId());
        mapData.put("title", mEventDetailBeen.getData().getTitle());
        mapData.put("type", mEventDetailBeen.getData().getType());
        mapData.put("signTime", mEventDetailBeen.getData().getSignTime());
        mapData.put("lng", mEventDetailBeen.getData().getLng());
        mapData.put("lat", mEventDetailBeen.getData().getLat());
        mapData.put("province", mEventDetailBeen.getData().getProvince());
        mapData.put("city", mEventDetailBeen.getData().getCity());
        mapData.put("county", mEventDetailBeen.getData().getCounty());
        mapData.put("content", mEventDetailBeen.getData().getContent());
        mapData.put("refund", mEventDetailBeen.getData().getRefund());
        mapData.put("address", mEventDetailBeen.getData().getAddress());
        mapData.put("address_info", mEventDetailBeen.getData().getAddress_info());

        List<ATicket> tickets=new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        // Group-buy postings show and check their rows. Others hide the whole group-buy block,
        // including its checkbox row.
        if (mEventDetailBeen.getData().getIsGbuy() == 1) {
            rl_xiaxian.setVisibility(View.VISIBLE);
            rl_pintuan.setVisibility(View.VISIBLE);
            rl_pintuan_rules.setVisibility(View.VISIBLE);
            cb_pintuan.setChecked(true);

        } else {
            rl_pintuan.setVisibility(View.GONE);
            rl_xiaxian.setVisibility(View.GONE);
            rl_pintuan_rules.setVisibility(View.GONE);
            cb_pintuan.setChecked(false);
        }
        // Each stored entry becomes an ATicket, with numbers parsed from strings, and a JSON
        // entry. When the post made below is delivered, the bus handler rebuilds "ticket" from the
        // cached list and replaces the value put here.
        for(EventDetailBeen.EnrolmentBean bean: mEventDetailBeen.getEnrolment()){
            ATicket aTicket=new ATicket();
            aTicket.setNum(Integer.parseInt(bean.getNum()));
            aTicket.setPrice(Double.parseDouble(bean.getPrice()));
            aTicket.setMarketPrice(Double.parseDouble(bean.getMarketPrice()));
            aTicket.setTitle(bean.getName());
            aTicket.setLimtNum(bean.getBuy_limit());
            aTicket.setGbuyPrice(Double.parseDouble(bean.getGbuyPrice()));
            tickets.add(aTicket);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", aTicket.getTitle());
            jsonObject.put("num", aTicket.getNum() + "");
            jsonObject.put("buy_limit", aTicket.getLimtNum() + "");
            jsonObject.put("price", aTicket.getPrice() + "");
            jsonObject.put("gbuyPrice", aTicket.getGbuyPrice() + "");
            jsonObject.put("marketPrice", aTicket.getMarketPrice() + "");
            jsonArray.add(jsonObject);
        }
        AppUtils.cache.put("tickets", tickets);
        mapData.put("ticket", jsonArray.toString());

        // Puts the stored content and refund in the cache, where the submit handler and onResume
        // read them.
        AppUtils.cache.put("htmlContent", mEventDetailBeen.getData().getContent());
        AppUtils.cache.put("refund", mEventDetailBeen.getData().getRefund());
        txt_detail_info.setText(AppUtils.stripHtmlTags(mEventDetailBeen.getData().getContent()));
        edHuodong.setText(mEventDetailBeen.getData().getTitle());
        txtCutTime.setText(mEventDetailBeen.getData().getSignTime());
        txtHuodongStartTime.setText(mEventDetailBeen.getData().getStartTime());
        txtHuodongEndTime.setText(mEventDetailBeen.getData().getEndTime());
        edit_xiaxian_num.setText("" + mEventDetailBeen.getData().getGbuyMin());
        ed_pintuan_rules.setText(mEventDetailBeen.getData().getRules());
        // An empty stored address marks an online posting, so the detailed address row is hidden.
        if (TextUtils.isEmpty(mEventDetailBeen.getData().getAddress())){
            txt_place.setText("线上活动");
            rl_detail_address.setVisibility(View.GONE);
        }
        else {
            txt_place.setText(mEventDetailBeen.getData().getAddress());
            rl_detail_address.setVisibility(View.VISIBLE);
            ed_detail_address.setText(mEventDetailBeen.getData().getAddress_info());
        }


        TagBus.getInstance().post("COMMUNITY_USER_ADD", 1);

        // Without a video, the stored picture key is kept. With a video, its URL is kept, the play
        // icon is shown and videoPath is set for playback.
        if (TextUtils.isEmpty(mEventDetailBeen.getData().getVideo())) {
            mapData.put("pic", mEventDetailBeen.getData().getPic());
            img_play.setVisibility(View.GONE);
        } else {
            img_play.setVisibility(View.VISIBLE);
            mapData.put("video", mEventDetailBeen.getData().getVideo());
            videoPath = mEventDetailBeen.getData().getVideo();
        }

        // Setting one box unchecks the other through the listeners set in initEventAndData.
        if (1 == mEventDetailBeen.getData().getOnlyFirends())
            cb_friend.setChecked(true);
        else
            cb_all.setChecked(true);

        txtAddImg.setVisibility(View.GONE);
        imgHuodong.setVisibility(View.VISIBLE);
        // The stored picture value is loaded as given. onImageResult prefixes a host to freshly
        // uploaded keys.
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), mEventDetailBeen.getData().getPic(), imgHuodong);
    }


    /**
     * Bottom sheet for choosing media. Only the album button and the divider are shown, so every
     * pick goes through chooseAlbum.
     */
    public final void showImgChooseDialog() {
        Dialog dialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View view = View.inflate(getActivity(), R.layout.dialog_choose_pic, null);
        dialog.setContentView(view);
        Button btnPic = view.findViewById(R.id.btn_take_pic);
        btnPic.setText("拍视频");
        btnPic.setVisibility(View.GONE);
        Button btnChoose = view.findViewById(R.id.btn_choose_pic);
        btnChoose.setText("相册");
        btnChoose.setVisibility(View.GONE);
        Button btnAlbum = view.findViewById(R.id.btn_choose_album);
        btnAlbum.setVisibility(View.VISIBLE);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        View line = view.findViewById(R.id.view);
        line.setVisibility(View.VISIBLE);

        btnPic.setOnClickListener(view1 -> {
            dialog.dismiss();
            Intent intent = new Intent(getActivity(), RecorderVideoActivity.class);
            startActivityForResult(intent, 100);
        });
        btnAlbum.setOnClickListener(view3 -> {
            dialog.dismiss();
            chooseAlbum();
        });
        btnCancel.setOnClickListener(view4 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Opens the album for one file, with camera capture allowed. Files over 100 MB (104,857,600
     * bytes) are filtered out of the list.
     */
    private void chooseAlbum() {
        Album.album(this)
                .singleChoice()
                .camera(true)
                .filterSize(attributes -> attributes > 100 * 1024 * 1024)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createAlbumVideoWidget(getActivity()))
                .onResult(result -> {
                    LogUtils.d("选择相册大小:" + result.get(0).getSize() + "类型:" + result.get(0).getMediaType() + " 路径:" + result.get(0).getPath() + " 缩略图:" + result.get(0).getThumbPath());
                    // An image is uploaded directly. A video records its thumbnail and path first,
                    // since onVideoResult later uploads the thumbnail.
                    if (result.get(0).getMediaType() == AlbumFile.TYPE_IMAGE) {
                        isVideo = false;
                        listFilePath.clear();
                        listFilePath.add(result.get(0).getPath());
                        mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
                    } else if (result.get(0).getMediaType() == AlbumFile.TYPE_VIDEO) {
                        isVideo = true;
                        thumbPath = result.get(0).getThumbPath();
                        videoPath = result.get(0).getPath();
                        // Videos over 10 MB (10,485,760 bytes) are compressed before upload. For
                        // example, a 15 MB clip is compressed, while an 8 MB clip is uploaded as
                        // is.
                        if (result.get(0).getSize() > 10 * 1024 * 1024) {
                            compressVideo(result.get(0).getPath(), Environment.getExternalStorageDirectory().getPath());
                        } else {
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
     * Compresses on the IO scheduler to 640 by 360 at a bitrate of 500000, writing into newPath,
     * then uploads the result on the main thread.
     */
    @SuppressLint("CheckResult")
    private void compressVideo(String path, String newPath) {
        loading.setLoadingText("视频压缩中,请耐心等待");
        loading.show();
        Observable.just(path).subscribeOn(Schedulers.io()).map(filePath -> {
            String result = "";
            try {
                result = SiliCompressor.with(getActivity()).compressVideo(path, newPath, 640, 360, 500000);
            } catch (Exception e) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> loading.dismiss());
                return result;

            }
            return result;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(pathNew -> {
            loading.dismiss();
            LogUtils.d("压缩后路径:" + pathNew.toString());
            if (FileUtils.isFileExists(pathNew.toString())) {
                mPresenter.uploadVideoPath(pathNew.toString(), getActivity());
            } else {
                ToastUtils.showShort("压缩失败");
            }
        });
    }

    /**
     * Handles every picture upload, including a video's thumbnail. isVideo decides whether the
     * play icon shows, and the returned key becomes the "pic" value sent on submit.
     */
    @Override
    public void onImageResult(String url) {
        if (isVideo) {
            img_play.setVisibility(View.VISIBLE);
        } else {
            img_play.setVisibility(View.GONE);
        }
        mapData.put("pic", url);
        txtAddImg.setVisibility(View.GONE);
        imgHuodong.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), "http://img.media-host.example/" + url, imgHuodong);
    }

    /**
     * Stores the uploaded video key, then uploads the thumbnail recorded by chooseAlbum. That
     * result arrives in onImageResult and sets "pic".
     */
    @Override
    public void onVideoResult(String url) {
        mapData.put("video", url);
        //上传缩略图
        listFilePath.clear();
        listFilePath.add(thumbPath);
        mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 999 comes from the map screen. The address and coordinates go straight into
        // mapData, and the names are resolved to ids by filterProvince.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            mapData.put("address", data.getStringExtra("address"));
            mapData.put("lat", data.getStringExtra("lat"));
            mapData.put("lng", data.getStringExtra("lng"));
            provinceStr = data.getStringExtra("province");
            cityStr = data.getStringExtra("city");
            countyStr = data.getStringExtra("county");
            filterProvince(data.getStringExtra("address"));
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Region picker over the three-level lists. On confirm it stores ids and names, then opens the
     * online or offline choice.
     */
    public final void showCityDialog() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            province = options1Items.size() > 0 ? options1Items.get(options1).getId() : 0;
            // Each level falls back to 0 or "" when its list is empty. For example, a city with no
            // areas yields county 0 and an empty countyStr.
            city = options2Items.size() > 0 ? (options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getId() : 0) : 0;
            county = options2Items.size() > 0 ? (options3Items.get(options1).size() > 0 ? (options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getId() : 0) : 0) : 0;
            provinceStr = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            cityStr = options2Items.size() > 0 ? (options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getPickerViewText() : "") : "";
            countyStr = options2Items.size() > 0 ? (options3Items.get(options1).size() > 0 ? (options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "") : "") : "";

            // Ids are sent as strings, for example "0" when a level had no data.
            mapData.put("province", province + "");
            mapData.put("city", city + "");
            mapData.put("county", county + "");

            showPlaceChooseDialog();
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20);

        OptionsPickerView pvOptions = pickerBuilder.build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // Preselection runs on a background thread, so the picker shows first and moves to the
        // located region once the search finishes.
        locationCity(pvOptions);
        pvOptions.show();

    }

    /**
     * 自动滚动到定位城市
     */
    @SuppressLint("CheckResult")
    private void locationCity(OptionsPickerView pvOptions) {
        Observable.just("").subscribeOn(Schedulers.io()).map(filePath -> {
            //遍历省份
            for (int i = 0; i < options1Items.size(); i++) {
                if (options1Items.get(i).getName().equals(CityStore.getProvince())) {
                    positionProvince = i;
                    break;
                }
            }
            //该省的城市列表（第二级）
            List<ProvinceBean.CityBean> cityBeanList = options1Items.get(positionProvince).getCitys();
            if (cityBeanList != null && cityBeanList.size() != 0) {
                //遍历该省份的所有城市
                for (int i = 0; i < cityBeanList.size(); i++) {
                    if (cityBeanList.get(i).getName().equals(CityStore.getCity())) {
                        positionCity = i;
                        break;
                    }
                }
                //该省的所有地区列表（第三极）
                List<ProvinceBean.AreaBean> areaBeanList = options1Items.get(positionProvince).getCitys().get(positionCity).getArea();
                if (areaBeanList != null && areaBeanList.size() != 0) {
                    //遍历该省份的所有地区
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        if (areaBeanList.get(i).getName().equals(CityStore.getCounty())) {
                            positionCounty = i;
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
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(aString -> {
            pvOptions.setSelectOptions(positionProvince, positionCity, positionCounty);
        });
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void filterProvince(String address) {
        Observable.just("").subscribeOn(Schedulers.io()).map(filePath -> {
            List<ProvinceBean.CityBean> cityScope = mCityList;
            for (ProvinceBean provinceBean : options1Items) {
                if (provinceBean.getName().equals(provinceStr)) {
                    province = provinceBean.getId();
                    mapData.put("province", province + "");  //回传到编辑提交表单上
                    cityScope = provinceBean.getCitys();
                    break;
                }
            }

            List<ProvinceBean.AreaBean> areaScope = mAreaList;
            for (ProvinceBean.CityBean cityBean : cityScope) {
                if (cityBean.getName().equals(cityStr)) {
                    city = cityBean.getId();
                    mapData.put("city", city + "");
                    if (cityBean.getArea() != null) areaScope = cityBean.getArea();
                    break;
                }
            }

            // A name that matches nothing leaves the previous id in mapData, or no entry at all.
            for (ProvinceBean.AreaBean areaBean : areaScope) {
                if (areaBean.getName().equals(countyStr)) {
                    county = areaBean.getId();
                    mapData.put("county", county + "");
                    break;
                }
            }
            // The subscriber ignores the joined names and shows the address from the map screen
            // instead.
            return provinceStr + cityStr + countyStr;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(content -> {
            txt_place.setText(address);
        });
    }

    /**
     * Shows the loading state and starts a location lookup. Its result goes to a callback that
     * holds this fragment.
     */
    private void location() {
        stateLoading();
        LocationController locationHelper = new LocationController(new CommunityAddHuoDongLocationCallback(this));
        locationHelper.locate();
    }

    @Override
    public void onDestroy() {
        // Removes the bus subscription and clears the shared cache, so tickets, detail HTML and
        // refund from this form do not carry into the next one.
        TagBus.getInstance().unregister("COMMUNITY_USER_ADD", observableObj);
        AppUtils.cache.clear();
        super.onDestroy();
    }
}
