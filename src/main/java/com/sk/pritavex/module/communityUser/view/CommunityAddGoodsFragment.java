/*
 * Runs a form for publishing a new goods listing or editing an existing one, collecting every
 * request field into mapData. When an "id" argument is present, the presenter loads the listing
 * and getCommunityData fills the form. The price summary is rebuilt from the "tickets" list in
 * AppUtils.cache whenever the integer 1 is posted on the "COMMUNITY_USER_ADD" TagBus tag. Media
 * goes through a chain: an album pick uploads an image, or uploads a video (compressed first above
 * 10 MB) and then its thumbnail. The place comes from the province picker, then the map screen
 * (request 999), and filterProvince turns the chosen names into ids. checkInput must pass before
 * submitDetails sends mapData, and onDestroy clears the shared cache.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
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
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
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

import app.city.CityStore;
import app.city.location.LocationController;
import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.mvp.EventDetailView;
import app.community.listener.AddGoodsLocationCallback;
import app.community.listener.AddGoodsPermissionCallback;
import app.community.presenter.MediaUploadPresenter;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.widget.AlbumWidgetFactory;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.iceteck.silicompressorr.SiliCompressor;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//发布商品
public class CommunityAddGoodsFragment extends BaseMvpFragment<MediaUploadPresenter>implements EventDetailView {
    /**
     * Preview of the listing picture. It replaces the "add" text once a picture is uploaded, or
     * when an existing listing is loaded.
     */
    @BindView(R.id.img_huodong)
    public ImageView imgHuodong;
    /**
     * Play overlay, visible only when the media is a video. Tapping it opens VideoActivity with
     * videoPath.
     */
    @BindView(R.id.img_play)
    public ImageView img_play;

    @BindView(R.id.ed_huodong)
    public EditText edHuodong;
    @BindView(R.id.txt_huodong_start_time)
    public TextView txtHuodongStartTime;
    @BindView(R.id.txt_huodong_end_time)
    public TextView txtHuodongEndTime;
    @BindView(R.id.rl_place)
    public RelativeLayout rlPlace;
    @BindView(R.id.ed_detail_address)
    public EditText ed_detail_address;
    @BindView(R.id.txt_place)
    public TextView txt_place;
    @BindView(R.id.txt_title_detail)
    public TextView txt_title_detail;
    @BindView(R.id.rl_feiyong)
    public RelativeLayout rlFeiyong;
    @BindView(R.id.txt_feiyong)
    public TextView txt_feiyong;

    @BindView(R.id.txt_huodong_title)
    public TextView txtHuodongTitle;
    @BindView(R.id.rl_huodong_detail)
    public RelativeLayout rlHuodongDetail;
    @BindView(R.id.rl_num)
    public RelativeLayout rlNum;
    @BindView(R.id.txt_num)
    public TextView txtNum;
    @BindView(R.id.txt_add_img)
    public TextView txtAddImg;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.rl_huodong)
    public RelativeLayout rlHuodong;
    @BindView(R.id.txt_detail_info)
    public TextView txt_detail_info;
    @BindView(R.id.ed_phone)
    public EditText ed_phone;
    @BindView(R.id.ed_pintuan_rules)
    public EditText ed_pintuan_rules;
    /**
     * Picker times in milliseconds, used only for the start-before-end check in checkInput. When
     * editing, initEditInfo sets just the text fields, so both stay 0 and the check passes unless
     * a new time is picked.
     */
    public long startTime, endTime;
    @BindView(R.id.cb_friend)
    public CheckBox cb_friend;
    @BindView(R.id.cb_all)
    public CheckBox cb_all;
    @BindView(R.id.cb_pintuan)
    public CheckBox cb_pintuan;
    @BindView(R.id.edit_xiaxian_num)
    public EditText edit_xiaxian_num;
    @BindView(R.id.rl_xiaxian)
    public RelativeLayout rl_xiaxian;
    @BindView(R.id.rl_pintuan)
    public RelativeLayout rl_pintuan;
    @BindView(R.id.rl_pintuan_rules)
    public LinearLayout rl_pintuan_rules;
    /**
     * Request body built up across the screen. The pickers, uploads, map result, ticket subscriber
     * and the submit handler each put their own keys, with String or Integer values.
     */
    public Map<String, Object> mapData = new HashMap<>();
    /**
     * Non-null only in edit mode. checkInput then skips the rule that a picture must already be
     * uploaded.
     */
    public EventDetailBeen mEventDetailBeen;
    /**
     * Ids chosen in the city picker or resolved by filterProvince. An empty picker level gives 0.
     */
    public int province, city, county;
    /**
     * Picker data: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) the areas of city j in that province. getProvinceData fills
     * them.
     */
    public List<ProvinceBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Upload list reused for every upload. It is cleared before each add, so it only ever holds
     * one path.
     */
    public List<String> listFilePath = new ArrayList<>();
    /**
     * Both permissions must be granted before the media chooser opens.
     */
    public String[] perms = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    /**
     * Thumbnail of the picked video. onVideoResult uploads it once the video upload returns.
     */
    public String thumbPath;
    /**
     * Path played by the overlay: the local file after an album pick, or the server value when
     * editing.
     */
    public String videoPath;
    /**
     * Tells onImageResult whether the returned image is a video thumbnail, which decides whether
     * the play overlay shows.
     */
    public boolean isVideo = false;
    /**
     * Region names from the map result or the city picker. filterProvince matches them against the
     * picker lists, and showPlaceChooseDialog compares countyStr with the device county.
     */
    public String provinceStr = "";
    public String cityStr = "";
    public String countyStr = "";

    @BindView(R.id.rl_detail_address)
    public LinearLayout rl_detail_address;

    /**
     * Flat lists of every city and area in all provinces, used by filterProvince when it finds no
     * narrower scope. getProvinceData appends to them.
     */
    public ArrayList<ProvinceBean.CityBean> mCityList = new ArrayList<>();
    public ArrayList<ProvinceBean.AreaBean> mAreaList = new ArrayList<>();

    public CommunityAddGoodsFragment() {

    }

    /**
     * Passes no arguments, so initEventAndData keeps id at 0 and the form starts in new-goods
     * mode.
     */
    public static CommunityAddGoodsFragment newInstance() {

        return new CommunityAddGoodsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_goods;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("发布");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // requireNonNull throws if the fragment is not attached to a context.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 55),
                AutoSizeUtils.dp2px(getContext(), 24));
        txtMenu.setLayoutParams(layoutParams);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rlPlace.setClickable(false);


    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        int id = 0;
        // The dashboard opens this form without extras, so the title and back button are set up
        // whether or not arguments exist.
        initToolBar("添加商品");
        if (getArguments() != null) {
            id = getArguments().getInt("id", 0);
            txtHuodongTitle.setText("商品名字");
            txt_title_detail.setText("商品详情");
            txtAddImg.setText("+ 添加商品示图或视频");

        }
        // The observer is registered under "COMMUNITY_USER_ADD" and removed in onDestroy.
        observableObj = TagBus.getInstance().observe("COMMUNITY_USER_ADD");
        //订阅消息
        observableObj.subscribe(o -> {
            // Only the integer 1 triggers a rebuild. initEditInfo posts 1 itself after putting the
            // loaded tickets into the cache.
            if (o instanceof Integer && ((int) o == 1)) {
                ArrayList<ATicket> list = (ArrayList<ATicket>) AppUtils.cache.get("tickets");
                // With no tickets, the count and price text are cleared, so checkInput then stops
                // on the empty price ("请选择费用").
                if (list == null || list.size() == 0) {
                    txtNum.setText("");
                    txt_feiyong.setText("");
                } else {
                    //价格最大最小
                    ArrayList<Double> listDouble = new ArrayList<>();
                    // Total stock across tickets. For example, 10 and 5 give "15".
                    int num = 0;
                    JSONArray jsonArray = new JSONArray();
                    for (ATicket ticket : list) {
                        // Each ticket is serialized with string values, under the same keys that
                        // initEditInfo uses for loaded tickets.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", ticket.getTitle());
                        jsonObject.put("num", ticket.getNum() + "");
                        jsonObject.put("price", "" + ticket.getPrice());
                        jsonObject.put("buy_limit", ticket.getLimtNum() + "");
                        jsonObject.put("gbuyPrice", ticket.getGbuyPrice() + "");
                        jsonObject.put("marketPrice", ticket.getMarketPrice() + "");
                        jsonArray.add(jsonObject);
                        num += ticket.getNum();
                        if (ticket.getGbuyPrice() > 0) {
                            listDouble.add(ticket.getGbuyPrice());
                        }
                        listDouble.add(ticket.getPrice());
                    }
                    mapData.put("ticket", jsonArray.toString());
                    txtNum.setText(num + "");
                    Collections.sort(listDouble);
                    // A single ticket with no group-buy price leaves one value, shown as one
                    // price, such as "¥ 20.0".
                    if (listDouble.size() > 1) {
                        txt_feiyong.setText("¥ " + listDouble.get(0) + " ~ " + listDouble.get(listDouble.size() - 1));
                    } else {
                        txt_feiyong.setText("¥ " + listDouble.get(0));
                    }
                }

            }
        });
        // In edit mode the detail loads first. getCommunityData then calls loadCategories, so
        // categories load in both branches.
        if (id > 0) {
            mPresenter.loadManagerGoodsDetail(id);
        } else {
            mPresenter.loadCategories();
        }
        // The group-buy minimum and rules rows are hidden by default and shown only while
        // cb_pintuan is checked.
        rl_xiaxian.setVisibility(View.GONE);
        rl_pintuan_rules.setVisibility(View.GONE);
        cb_pintuan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rl_xiaxian.setVisibility(View.VISIBLE);
                rl_pintuan_rules.setVisibility(View.VISIBLE);
            } else {
                rl_xiaxian.setVisibility(View.GONE);
                rl_pintuan_rules.setVisibility(View.GONE);
            }
        });
        // The two visibility boxes exclude each other only when one is checked. Unchecking one
        // does not check the other, so both can be off, which checkInput rejects.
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

    @Override
    public void onResume() {
        // Re-reads "htmlContent" from the cache on every resume, so a value placed there while
        // another screen was on top shows on return. HTML tags are stripped for the one-line
        // preview.
        super.onResume();

        if (AppUtils.cache.get("htmlContent") != null && !TextUtils.isEmpty(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString())) {
            txt_detail_info.setText(AppUtils.stripHtmlTags(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString()));
        } else{
            txt_detail_info.setText("");
        }

    }

    @OnClick({R.id.img_huodong, R.id.txt_add_img,  R.id.rl_feiyong,  R.id.txt_huodong_start_time, R.id.txt_huodong_end_time, R.id.rl_place, R.id.txt_menu,R.id.rl_huodong_detail, R.id.img_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_huodong:
            case R.id.txt_add_img:
                // With both permissions granted, the chooser opens at once. Otherwise the request
                // is handed to AddGoodsPermissionCallback, which holds this fragment.
                if (PermissionUtils.isGranted(perms)) {
                    showImgChooseDialog();
                    return;
                }
                PermissionUtils permissionUtils = PermissionUtils.permission(perms);
                permissionUtils.callback(new AddGoodsPermissionCallback(this));
                permissionUtils.request();
                break;

            case R.id.img_play:
                Intent intent2 = new Intent(getActivity(), VideoActivity.class);
                intent2.putExtra("path", videoPath);
                ActivityUtils.startActivity(intent2);
                break;
            case R.id.rl_feiyong:
                Intent intent3 = new Intent(mContext, CommunityAddGuiGeActivity.class);
                // The spec screen gets type 1 only when group buying is on. Otherwise it gets no
                // type extra.
                if (cb_pintuan.isChecked()) {
                    intent3.putExtra("type", 1);
                }
                ActivityUtils.startActivity(intent3);
                break;
            case R.id.rl_huodong_detail:
                ActivityUtils.startActivity(CommunityHuoDongEditActivity.class);
                break;
            case R.id.txt_huodong_start_time:
                //时间选择
                DialogUtils.showDateTimePickerByTag(CommunityAddGoodsFragment.this, "all", (timePickerView, millseconds) -> {
                    startTime = millseconds;
                    String time = TimeUtils.millis2String(millseconds);
                    txtHuodongStartTime.setText(time);
                    mapData.put("startTime", time);
                });
                break;
            case R.id.txt_huodong_end_time:
                //时间选择
                DialogUtils.showDateTimePickerByTag(CommunityAddGoodsFragment.this, "all", (timePickerView, millseconds) -> {
                    endTime = millseconds;
                    String time = TimeUtils.millis2String(millseconds);
                    txtHuodongEndTime.setText(time);
                    mapData.put("endTime", time);
                });
                break;
            case R.id.rl_place:
                // Reachable only after getProvinceData has made the row clickable, so the picker
                // lists exist by the time location runs.
                location();
                break;
            case R.id.txt_menu:
                //发布
                if (checkInput()) {
                    DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "确定发布吗?", "确定", "取消", sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                        mapData.put("title", edHuodong.getText().toString());
                        mapData.put("startTime", txtHuodongStartTime.getText().toString());
                        mapData.put("endTime", txtHuodongEndTime.getText().toString());
                        mapData.put("refund", Objects.requireNonNull(AppUtils.cache.get("refund")).toString());
                        // Sends the raw HTML from the cache, while the screen shows only the
                        // stripped text.
                        mapData.put("content", Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString());
                        mapData.put("address_info", ed_detail_address.getText().toString());
                        // 1 means visible to friends only, 0 means visible to all.
                        mapData.put("onlyFirends", (cb_friend.isChecked()) ? 1 : 0);
                        mapData.put("pickupPhone", ed_phone.getText().toString());
                        mapData.put("sendType", 2);
                        // gbuyMin and rules are added only for group buying. isGbuy is always sent
                        // as 1 or 0.
                        if (cb_pintuan.isChecked()) {
                            mapData.put("gbuyMin", edit_xiaxian_num.getText().toString());
                            mapData.put("rules", ed_pintuan_rules.getText().toString());//拼团规则
                        }
                        if (cb_pintuan.isChecked()) {
                            mapData.put("isGbuy", 1);
                        } else {
                            mapData.put("isGbuy", 0);
                        }
                        // On success the presenter's result reaches onResult, which closes the
                        // screen.
                        mPresenter.submitDetails(mapData);
                    });

                }
                break;
            default:
                break;
        }
    }
    /**
     * 显示商家地址
     */
    private void showPlaceChooseDialog() {
        rl_detail_address.setVisibility(View.VISIBLE);
        Intent intent = new Intent(getActivity(), CommunityMapActivity.class);
        intent.putExtra("type", 1);
        if (!countyStr.equals(CityStore.getCounty())) {
            intent.putExtra("type", 2);
            intent.putExtra("city", cityStr);//地点名称
            intent.putExtra("county", countyStr);//地点名称
        }
        startActivityForResult(intent, 999);
    }

    @Override
    public void onResult() {
        ToastUtils.showShort("发布成功!");
        mActivity.setResult(Activity.RESULT_OK);
        Objects.requireNonNull(getActivity()).finish();
    }

    public void showContent(List<ActivityCate> data) {
    }

    /**
     * 省市区选择
     */
    @SuppressLint("CheckResult")
    @Override
    public void getProvinceData(List<ProvinceBean> data) {
        rlPlace.setClickable(true);
        options1Items = data;
        Observable.create(emitter -> {
            for (int i = 0; i < options1Items.size(); i++) {
                //遍历省份
                ArrayList<ProvinceBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<ProvinceBean.AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                for (int j = 0; j < options1Items.get(i).getCitys().size(); j++) {
                    //遍历该省份的所有城市
                    ProvinceBean.CityBean cityName = options1Items.get(i).getCitys().get(j);
                    cityList.add(cityName);//添加城市
                    mCityList.add(cityName);

                    ArrayList<ProvinceBean.AreaBean> city_AreaList = new ArrayList<>();
                    if (options1Items.get(i).getCitys().get(j).getArea() != null && options1Items.get(i).getCitys().get(j).getArea().size() > 0) {
                        city_AreaList.addAll(options1Items.get(i).getCitys().get(j).getArea());
                        mAreaList.addAll(options1Items.get(i).getCitys().get(j).getArea());
                    }

                    // An empty area list is still added for a city without areas. This keeps the
                    // indices aligned, so options3Items.get(i).get(j) exists for every city j. For
                    // example, cities A (3 areas) and B (null) give [[3 areas], []].
                    province_AreaList.add(city_AreaList);
                }
                options2Items.add(cityList);
                options3Items.add(province_AreaList);
                emitter.onNext("Observable");

            }
        }).subscribe(s -> {
        });
    }

    @Override
    public void onImageResult(List<String> filePaths) {
    }

    @Override
    public void getCommunityData(EventDetailBeen eventDetailBeen) {
        mEventDetailBeen = eventDetailBeen;
        initEditInfo();
        mPresenter.loadCategories();
    }

    @Override
    public void getZixunDataInfo(NewsDetailsBeen newsDetailsBeen) {
    }

    @Override
    public void getVoteDetailInfo(VoteDetailData eventDetailBeen) {
    }

    public void getNoticeDataInfo(NoticeInfo noticeInfo) {

    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. A picture is
     * required only for new goods.
     */
    private boolean checkInput() {
        if (mEventDetailBeen == null) {
            if (!mapData.containsKey("pic")) {
                ToastUtils.showShort(("请先上传展示图片"));
                return false;
            }
        }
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
        // Equal start and end times pass.
        if (startTime > endTime) {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return false;
        }
        // txt_place is filled only by filterProvince or initEditInfo, so a place must have come
        // back from the map picker.
        if (TextUtils.isEmpty(txt_place.getText().toString())) {
            ToastUtils.showShort("请选择地点");
            return false;
        }
        // The price text is set only by the ticket subscriber, so at least one ticket must exist.
        if (TextUtils.isEmpty(txt_feiyong.getText().toString())) {
            ToastUtils.showShort("请选择费用");
            return false;
        }
        if (AppUtils.cache.get("htmlContent") == null || Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString().length() == 0) {
            ToastUtils.showShort("请先编辑详情");
            return false;
        }
        if (!(cb_friend.isChecked()) && !(cb_all.isChecked())) {
            ToastUtils.showShort("请先设置发布内容对谁可见");
            return false;
        }
        // With group buying on, the minimum must parse to at least 2. "1" is rejected and "2" is
        // accepted.
        if (cb_pintuan.isChecked() && (TextUtils.isEmpty(edit_xiaxian_num.getText().toString()) || Integer.parseInt(edit_xiaxian_num.getText().toString()) < 2)) {
            ToastUtils.showShort("请输入正确的拼团成功人数");
            return false;
        }
        if (cb_pintuan.isChecked() && TextUtils.isEmpty(ed_pintuan_rules.getText().toString())) {
            ToastUtils.showShort("请输入拼团注意事项");
            return false;
        }
        // The phone must match RegexUtils.isMobileExact.
        if (TextUtils.isEmpty(ed_phone.getText().toString()) || !RegexUtils.isMobileExact(ed_phone.getText().toString())) {
            ToastUtils.showShort("请输入正确的联系方式");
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
        tvTitle.setText("编辑商品");
        mapData.put("id", mEventDetailBeen.getData().getId());
        mapData.put("title", mEventDetailBeen.getData().getTitle());

        mapData.put("lng", mEventDetailBeen.getData().getLng());
        mapData.put("lat", mEventDetailBeen.getData().getLat());
        mapData.put("province", mEventDetailBeen.getData().getProvince());
        mapData.put("city", mEventDetailBeen.getData().getCity());
        mapData.put("county", mEventDetailBeen.getData().getCounty());
        mapData.put("content", mEventDetailBeen.getData().getContent());
        mapData.put("refund", mEventDetailBeen.getData().getRefund());
        mapData.put("address", mEventDetailBeen.getData().getAddress());
        mapData.put("address_info", mEventDetailBeen.getData().getAddress_info());
        List<ATicket> tickets = new ArrayList<>();

        JSONArray jsonArray = new JSONArray();
        if (mEventDetailBeen.getData().getIsGbuy() == 1) {
            rl_xiaxian.setVisibility(View.VISIBLE);
            rl_pintuan_rules.setVisibility(View.VISIBLE);
            // setChecked also fires the group-buy listener, which sets the same visibilities
            // again.
            cb_pintuan.setChecked(true);

        } else {
            rl_xiaxian.setVisibility(View.GONE);
            rl_pintuan_rules.setVisibility(View.GONE);
            cb_pintuan.setChecked(false);
        }
        for (EventDetailBeen.EnrolmentBean enrolmentBean : mEventDetailBeen.getEnrolment()) {

            ATicket aTicket = new ATicket();
            aTicket.setNum(Integer.parseInt(enrolmentBean.getNum()));
            aTicket.setPrice(Double.parseDouble(enrolmentBean.getPrice()));
            aTicket.setMarketPrice(Double.parseDouble(enrolmentBean.getMarketPrice()));
            aTicket.setTitle(enrolmentBean.getName());
            aTicket.setLimtNum(enrolmentBean.getBuy_limit());
            aTicket.setGbuyPrice(Double.parseDouble(enrolmentBean.getGbuyPrice()));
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

        mapData.put("ticket", jsonArray.toString());
        // These cache entries are read by onResume, the ticket subscriber and the submit handler.
        // onDestroy clears them.
        AppUtils.cache.put("htmlContent", mEventDetailBeen.getData().getContent());
        AppUtils.cache.put("tickets", tickets);
        AppUtils.cache.put("refund", mEventDetailBeen.getData().getRefund());
        txt_detail_info.setText(AppUtils.stripHtmlTags(mEventDetailBeen.getData().getContent()));
        edHuodong.setText(mEventDetailBeen.getData().getTitle());
        txtHuodongStartTime.setText(mEventDetailBeen.getData().getStartTime());
        txtHuodongEndTime.setText(mEventDetailBeen.getData().getEndTime());
        edit_xiaxian_num.setText(mEventDetailBeen.getData().getGbuyMin() + "");
        ed_pintuan_rules.setText(mEventDetailBeen.getData().getRules());
        ed_phone.setText(mEventDetailBeen.getData().getPickupPhone());
        txt_place.setText(mEventDetailBeen.getData().getAddress());
        rl_detail_address.setVisibility(View.VISIBLE);
        ed_detail_address.setText(mEventDetailBeen.getData().getAddress_info());
        // Posted after "tickets" is in the cache, so the subscriber reads the loaded list.
        TagBus.getInstance().post("COMMUNITY_USER_ADD", 1);
        // Without a video, the stored picture is kept as pic. With a video, the video URL and
        // videoPath are set, and the play overlay shows.
        if (TextUtils.isEmpty(mEventDetailBeen.getData().getVideo())) {
            mapData.put("pic", mEventDetailBeen.getData().getPic());
            img_play.setVisibility(View.GONE);
        } else {
            img_play.setVisibility(View.VISIBLE);
            mapData.put("video", mEventDetailBeen.getData().getVideo());
            videoPath = mEventDetailBeen.getData().getVideo();
        }
        // Checking friends fires its listener, which unchecks all.
        if (mEventDetailBeen.getData().getOnlyFirends() == 1) {
            cb_friend.setChecked(true);
        } else {
            cb_all.setChecked(true);
        }
        txtAddImg.setVisibility(View.GONE);
        imgHuodong.setVisibility(View.VISIBLE);
        // Loads the stored pic value as given, without the host prefix that onImageResult adds.
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), mEventDetailBeen.getData().getPic(), imgHuodong);
    }

    /**
     * Bottom sheet in which only the album button and cancel are visible. The take-picture and
     * choose buttons are hidden.
     */
    public final void showImgChooseDialog() {
        Dialog dialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View contentView = View.inflate(getActivity(), R.layout.dialog_choose_pic, null);
        dialog.setContentView(contentView);
        Button btnPic = contentView.findViewById(R.id.btn_take_pic);
        btnPic.setText("拍视频");
        btnPic.setVisibility(View.GONE);
        Button btnChoose = contentView.findViewById(R.id.btn_choose_pic);
        btnChoose.setText("相册");
        btnChoose.setVisibility(View.GONE);
        Button btnAlbum = contentView.findViewById(R.id.btn_choose_album);
        btnAlbum.setVisibility(View.VISIBLE);

        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        View view = contentView.findViewById(R.id.view);
        view.setVisibility(View.VISIBLE);
        //相机拍摄事件
        btnPic.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent1 = new Intent(getActivity(), RecorderVideoActivity.class);
            startActivityForResult(intent1, 100);
        });
        //相册选择
        btnAlbum.setOnClickListener(v -> {
            dialog.dismiss();
            chooseAlbum();
        });

        //取消事件
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void chooseAlbum() {
        // Single choice with the camera allowed, in two columns. filterSize flags files over 100
        // MB (1024*1024*100 = 104,857,600 bytes).
        Album.album(this)
                .singleChoice().camera(true).filterSize(aLong -> aLong > 1024 * 1024 * 100).columnCount(2).widget(AlbumWidgetFactory.createAlbumVideoWidget(getActivity()))
                .onResult(result -> {
                    LogUtils.d("选择相册大小:" + result.get(0).getSize() + "类型:" + result.get(0).getMediaType() + " 路径:" + result.get(0).getPath()
                            + " 缩略图:" + result.get(0).getThumbPath());
                    // An image is uploaded directly, and isVideo false makes onImageResult hide
                    // the play overlay.
                    if (result.get(0).getMediaType() == AlbumFile.TYPE_IMAGE) {
                        isVideo = false;
                        listFilePath.clear();
                        listFilePath.add(result.get(0).getPath());
                        mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());

                    } else if (result.get(0).getMediaType() == AlbumFile.TYPE_VIDEO) {
                        isVideo = true;
                        thumbPath = result.get(0).getThumbPath();
                        videoPath = result.get(0).getPath();
                        // Videos over 10 MB (10,485,760 bytes) are compressed first. A 25 MB clip
                        // is compressed, while an 8 MB clip is uploaded as it is.
                        if (result.get(0).getSize() > 1024 * 1024 * 10) {
                            //视频预处理
                            compressVideo(result.get(0).getPath(), Environment.getExternalStorageDirectory().getPath());
                        } else {
                            //视频大小未超过10M 不需要压缩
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
     * 压缩视频
     */
    @SuppressLint("CheckResult")
    private void compressVideo(String path, String newPath) {
        loading.setLoadingText("视频压缩中,请耐心等待");
        loading.show();
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    String videoPath = "";
                    try {
                        videoPath = SiliCompressor.with(getActivity()).compressVideo(path, newPath, 640, 360, 500000);
                    } catch (Exception e) {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> loading.dismiss());
                    }
                    return videoPath;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    loading.dismiss();
                    LogUtils.d("压缩后路径:" + s.toString());
                    if (FileUtils.isFileExists(s.toString())) {
                        mPresenter.uploadVideoPath(s.toString(), getActivity());
                    } else {
                        ToastUtils.showShort("压缩失败");
                    }
                });
    }

    @Override
    public void onImageResult(String imgUrl) {
        if (isVideo) {
            img_play.setVisibility(View.VISIBLE);
        } else {
            img_play.setVisibility(View.GONE);
        }
        mapData.put("pic", imgUrl);
        txtAddImg.setVisibility(View.GONE);
        imgHuodong.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), "http://img.media.example/" + imgUrl, imgHuodong);
    }

    @Override
    public void onVideoResult(String url) {
        mapData.put("video", url);
        listFilePath.clear();
        listFilePath.add(thumbPath);
        mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
    }

    /**
     * 地图选点返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
     * 城市选择
     */
    public final void showCityDialog() {

        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            province = (options1Items.size() > 0) ? options1Items.get(options1).getId() : 0;
            city = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2).getId() : 0;
            county = (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0) ? options3Items.get(options1).get(options2).get(options3).getId() : 0;
            provinceStr = (options1Items.size() > 0) ? options1Items.get(options1).getPickerViewText() : "";
            cityStr = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2).getPickerViewText() : "";
            countyStr = (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0) ? options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";
            mapData.put("province", "" + province);
            mapData.put("city", "" + city);
            mapData.put("county", "" + county);
            showPlaceChooseDialog();
        });
        optionsPickerBuilder.setTitleText("城市选择");
        optionsPickerBuilder.setDividerColor(Color.BLACK);
        optionsPickerBuilder.setTextColorCenter(Color.BLACK);
        optionsPickerBuilder.setContentTextSize(20);
        OptionsPickerView pvOptions = optionsPickerBuilder.build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        //自动定位城市
        locationCity(pvOptions);
        pvOptions.show();
    }

    /**
     * Picker positions for the device location. They start at 0 and keep earlier values when no
     * name matches.
     */
    public int positionProvince = 0;
    public int positionCity = 0;
    public int positionCounty = 0;

    @SuppressLint("CheckResult")
    private void locationCity(OptionsPickerView pvOptions) {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (options1Items.get(i).getName().equals(CityStore.getProvince())) {
                            positionProvince = i;
                            break;
                        }
                    }
                    // When no province name matched, this uses the province at the last found
                    // position, 0 at first.
                    List<ProvinceBean.CityBean> cityBeanList = options1Items.get(positionProvince).getCitys();
                    if (cityBeanList == null || cityBeanList.size() == 0) {
                    } else {
                        for (int i = 0; i < cityBeanList.size(); i++) {
                            if (cityBeanList.get(i).getName().equals(CityStore.getCity())) {
                                positionCity = i;
                                break;
                            }
                        }

                        List<ProvinceBean.AreaBean> areaBeanList = options1Items.get(positionProvince).getCitys().get(positionCity).getArea();
                        if (areaBeanList == null || areaBeanList.size() == 0) {
                        } else {
                            for (int i = 0; i < areaBeanList.size(); i++) {
                                if (areaBeanList.get(i).getName().equals(CityStore.getCounty())) {
                                    positionCounty = i;
                                    break;
                                }
                            }
                        }
                    }
                    return "";
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> pvOptions.setSelectOptions(positionProvince, positionCity, positionCounty));
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void filterProvince(String data) {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    // If provinceStr matches no province, cityScope stays the flat list, so the
                    // city search covers the cities of every province.
                    List<ProvinceBean.CityBean> cityScope = mCityList;
                    for (ProvinceBean provinceBean : options1Items) {
                        if (provinceBean.getName().equals(provinceStr)) {
                            province = provinceBean.getId();
                            mapData.put("province", "" + province);
                            cityScope = provinceBean.getCitys();
                            break;
                        }
                    }

                    // Lookups match the exact name and stop at the first hit. Cities are searched
                    // in the matched province and areas in the matched city; the flat lists of all
                    // provinces serve only when no name matched. When no name matches, the
                    // earlier id stays in mapData.
                    List<ProvinceBean.AreaBean> areaScope = mAreaList;
                    for (ProvinceBean.CityBean cityBean : cityScope) {
                        if (cityBean.getName().equals(cityStr)) {
                            city = cityBean.getId();
                            mapData.put("city", "" + city);
                            // A matched city with a null area list leaves areaScope as the flat
                            // list of all areas.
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
                    return provinceStr + cityStr + countyStr;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> txt_place.setText(data));
    }

    //定位
    private void location() {
        stateLoading();
        LocationController locationHelper = new LocationController(new AddGoodsLocationCallback(this));
        locationHelper.locate();
    }

    @Override
    public void onDestroy() {
        TagBus.getInstance().unregister("COMMUNITY_USER_ADD", observableObj);
        AppUtils.cache.clear();
        super.onDestroy();
    }
}
