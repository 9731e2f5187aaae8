/*
 * Collects the form into fields, checks it, and hands it to PayUploadPresenter through the
 * ApplyCommunityView methods. initEventAndData fills defaults from the intent and CityStore and
 * asks for the province list, which setProvinceData flattens into three index-aligned lists for
 * the city picker. Picked pictures pass through readImage and compress into headImage and
 * authImage, and the type, category and map screens write their answers back in onActivityResult.
 * submit validates the form, and the code dialog stores smsCode and starts the upload, served by
 * getHeadImage, getAuthImage and getPostParams. uploadSuccess then either finishes or opens the
 * pay sheet, and onResult closes the screen.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.view.CommunityMapActivity;
import com.sk.pritavex.module.home.model.ApplyCommunityResult;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import com.sk.pritavex.widget.ClearEditText;
import com.sk.pritavex.widget.DialogLoading;
import com.sk.pritavex.widget.superview.SuperTextView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.ImageSingleWrapper;

import app.city.CityStore;
import app.city.location.LocationController;
import app.common.cache.ImageLoader;
import app.common.util.AppUtils;
import app.home.contract.ApplyCommunityView;
import app.home.listener.AuthCommunityLocationListener;
import app.home.presenter.PayUploadPresenter;
import app.widget.AlbumWidgetFactory;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Apply to open a community: city, head image, name, type, category, telephone, invite code, the
 * manager's mobile and password, location, introduction and a certificate image. Submitting asks
 * for an SMS code, uploads both images and sends the application; the answer carries the yearly
 * fee, which is paid in the bottom sheet. A paid (or free) application ends with RESULT_OK.
 *
 * Started with "info" (ApplyInfo: the last application and the community types), optionally
 * "inviteNo" (prefills the invite code) and "type".
 */
public class AuthCommunityActivity extends BaseMvpActivity<PayUploadPresenter> implements ApplyCommunityView {

    /**
     * Request codes for the three result screens; onActivityResult tells the answers apart only by
     * these, so the values must stay distinct.
     */
    public static final int REQUEST_TYPE = 1;
    public static final int REQUEST_CATE = 2;
    public static final int REQUEST_LOCATION = 999;

    public TextView tvCity;
    public TextView tvCityData;
    public TextView tvHead;
    public ImageView ivHead;
    public EditText edCommunityName;
    public TextView edCommunityType;
    public TextView edCommunityCate;
    public TextView tvTelPhone;
    public EditText edTelPhone;
    public EditText edYqCode;
    public TextView tvMobile;
    public EditText edMobile;
    public TextView tvPwd;
    public EditText edPwd;
    public TextView tvLocation;
    public TextView edLocation;
    public EditText edLocationDetail;
    public TextView tvJianJie;
    public EditText edJianJie;
    public TextView tvAuth;
    public TextView btnAuth;
    public ImageView ivAuth;
    public FrameLayout flAuth;
    public TextView tvMessage;
    public ImageView ivAuthDefault;
    public TextView tvCommunityName;
    public TextView tvType;
    public TextView tvCate;
    public Button btnSubmit;

    /**
     * info comes from the intent and may be null; every use below checks it first.
     */
    public ApplyInfo info;
    public int type;

    /**
     * Image bytes picked for the head image and the certificate; the presenter uploads them.
     */
    public byte[] headImage;
    /**
     * Both stay null until readImage delivers bytes, and submit refuses to continue while either
     * is null.
     */
    public byte[] authImage;

    /**
     * 0 means no type was chosen. submit insists on a type only when info offers some, so when no
     * types are listed, 0 is sent.
     */
    public int communityType;
    /**
     * 0 means no category; submit always requires one.
     */
    public int cateId;
    /**
     * These ids stay 0 until the city picker is used; submitting without it sends 0 for all three
     * ids alongside the CityStore names.
     */
    public int provinceId;
    public int cityId;
    public int countyId;
    /**
     * These start as empty strings, not null, so the isEmpty checks and concatenations work before
     * anything is picked; lat, lng and address can still become null from a map answer that lacks
     * those extras.
     */
    public String provinceName = "";
    public String cityName = "";
    public String countyName = "";
    public String lat = "";
    public String lng = "";
    public String address = "";
    /**
     * Set only by the code dialog's confirm button, right before the upload starts, so
     * getPostParams sees the entered code.
     */
    public String smsCode;

    /**
     * The three lists are index-aligned: options2Items.get(i) lists the cities of province i, and
     * options3Items.get(i).get(c) lists the areas of its city c. setProvinceData rebuilds all
     * three together.
     */
    public List<ProvinceBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();

    /**
     * Created on the first city tap and reused; onDestroy releases it.
     */
    public LocationController locationHelper;
    /**
     * Created on first use and reused for every upload.
     */
    public DialogLoading uploadProgress;
    public BottomSheetDialog dialogPay;
    /**
     * The send button of the latest code dialog, null before the first one; countdown ticks write
     * to whatever this field holds at that moment.
     */
    public TextView txtCode;
    /**
     * At most one countdown runs: starting a new one, the dialog's cancel and onDestroy each
     * dispose the old one.
     */
    public Disposable countDownDisposable;
    public ApplyCommunityResult applyResult;

    @Override
    public int getLayout() {
        return R.layout.activity_auth_community;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        setToolBar("申请开通社群", true);
        // getSerializableExtra gives null when the extra is absent, which leaves info null.
        info = (ApplyInfo) getIntent().getSerializableExtra("info");
        type = getIntent().getIntExtra("type", 0);
        String inviteNo = getIntent().getStringExtra("inviteNo");
        // An absent or empty code leaves the invite field as laid out.
        if (!TextUtils.isEmpty(inviteNo)) {
            edYqCode.setText(inviteNo);
        }
        // A former application prefills the contact and shows its certificate.
        if (info != null && info.getRecord() != null) {
            edTelPhone.setText(info.getRecord().getContact());
            // Showing the former certificate does not fill authImage, so submit still asks for a
            // newly picked one.
            if (!TextUtils.isEmpty(info.getRecord().getImage())) {
                tvAuth.setVisibility(View.GONE);
                ImageLoader.loadImageWithListener(mContext, info.getRecord().getImage(), ivAuth);
            }
        }
        // The names come from the stored location while the ids stay 0; see provinceId.
        tvCityData.setText(CityStore.getCity());
        cityName = CityStore.getCity();
        provinceName = CityStore.getProvince();
        countyName = CityStore.getCounty();
        // The province list feeds the city picker (setProvinceData).
        mPresenter.loadUserInfo();
    }

    /**
     * Hides the keyboard before every action, then routes by view id; unknown ids do nothing.
     */
    public void onViewClicked(View view) {
        hideKeyboard();
        switch (view.getId()) {
            case R.id.tvCityData:
                // Locating first puts the picker on the current city.
                showLoading();
                if (locationHelper == null) {
                    locationHelper = new LocationController(new AuthCommunityLocationListener(this));
                }
                locationHelper.checkAndLocate(false);
                break;
            case R.id.ivHead:
                chooseImage(true);
                break;
            case R.id.edCommunityType:
                // With no types, the type screen is never opened, and submit then accepts
                // communityType 0.
                if (info == null || info.getTypeArr() == null || info.getTypeArr().isEmpty()) {
                    toast("暂无社群类型");
                    return;
                }
                Intent typeIntent = new Intent(this, AuthTypeActivity.class);
                // Copied into an ArrayList, which is Serializable, so putExtra takes it whatever
                // List type getTypeArr returns.
                typeIntent.putExtra("types", new ArrayList<>(info.getTypeArr()));
                startActivityForResult(typeIntent, REQUEST_TYPE);
                break;
            case R.id.edCommunityCate:
                startActivityForResult(new Intent(this, AuthCateActivity.class), REQUEST_CATE);
                break;
            case R.id.edLocation:
                Intent mapIntent = new Intent(this, CommunityMapActivity.class);
                // Example: with county A located and county B picked, the map opens with type 2
                // and the picked names; an empty countyName keeps type 1.
                mapIntent.putExtra("type", 1);
                // A city other than the located one opens the map there.
                if (!TextUtils.isEmpty(countyName) && !countyName.equals(CityStore.getCounty())) {
                    mapIntent.putExtra("type", 2);
                    mapIntent.putExtra("city", cityName);
                    mapIntent.putExtra("county", countyName);
                }
                startActivityForResult(mapIntent, REQUEST_LOCATION);
                break;
            case R.id.flAuth:
                onViewClicked();
                break;
            case R.id.btnSubmit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the certificate image.
     */
    public void onViewClicked() {
        chooseImage(false);
    }

    /**
     * Single choice, with the camera allowed; cancelling keeps whatever picture was there before.
     */
    private void chooseImage(boolean head) {
        ImageSingleWrapper wrapper = Album.image(this).singleChoice();
        wrapper.camera(true);
        wrapper.columnCount(3);
        wrapper.widget(AlbumWidgetFactory.createPhotoWidget(this));
        // Single choice, so the result holds one entry and get(0) is that file.
        wrapper.onResult(result -> readImage(result.get(0).getPath(), head));
        wrapper.onCancel(result -> {
        });
        wrapper.start();
    }

    @SuppressLint("CheckResult")
    private void readImage(String path, boolean head) {
        // Reading and compressing run on the io scheduler, and the bytes come back on the main
        // thread because the image views are updated there. A failure only shows a toast and keeps
        // the earlier bytes.
        Flowable.just(path)
                .subscribeOn(Schedulers.io())
                .map(this::compress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    if (head) {
                        headImage = bytes;
                        ImageLoader.loadBytesImage(mContext, bytes, ivHead);
                    } else {
                        authImage = bytes;
                        tvAuth.setVisibility(View.GONE);
                        ImageLoader.loadBytesImage(mContext, bytes, ivAuth);
                    }
                }, throwable -> toast("图片读取失败"));
    }

    /**
     * JPEG bytes of the picture, scaled down to at most 1280 px on its longer side.
     */
    private byte[] compress(String path) {
        // The first decode reads only the size. Example: a 4000x3000 picture gives 4000 > 1280,
        // then 2000 > 1280, then 1000, so sample is 4 and the picture comes out about 1000x750.
        // Doubling matches the decoder's power-of-two sampling.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // An unreadable file leaves the size at -1 and sample at 1. This decode then gives null,
        // the compress call below throws, and readImage's error handler shows its toast.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Always JPEG at quality 80, whatever the source format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /**
     * The checks run in screen order and stop at the first gap, each with its own toast; only a
     * complete form reaches the code dialog.
     */
    private void submit() {
        if (TextUtils.isEmpty(cityName)) {
            toast("请选择所在城市");
            return;
        }
        if (headImage == null) {
            toast("请上传社群头像");
            return;
        }
        if (TextUtils.isEmpty(edCommunityName.getText().toString().trim())) {
            toast("请填写社群名称");
            return;
        }
        // A type is needed only when info lists some types to choose from.
        if (communityType == 0 && info != null && info.getTypeArr() != null && !info.getTypeArr().isEmpty()) {
            toast("请选择社群类型");
            return;
        }
        if (cateId == 0) {
            toast("请选择社群分类");
            return;
        }
        if (TextUtils.isEmpty(edTelPhone.getText().toString().trim())) {
            toast("请填写联系电话");
            return;
        }
        String mobile = edMobile.getText().toString().trim();
        // RegexUtils.isMobileExact decides whether the manager's mobile is accepted; the trimmed
        // value is the number the code is sent to.
        if (!RegexUtils.isMobileExact(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(edPwd.getText().toString().trim())) {
            toast("请填写登录密码");
            return;
        }
        // Only the map address is checked; lat and lng are sent as the map answer gave them.
        if (TextUtils.isEmpty(address)) {
            toast("请选择社群位置");
            return;
        }
        if (TextUtils.isEmpty(edJianJie.getText().toString().trim())) {
            toast("请填写社群简介");
            return;
        }
        if (authImage == null) {
            toast("请上传认证图片");
            return;
        }
        showCodeDialog(mobile);
    }

    // The SMS code is asked for last; its confirm button starts the uploads.
    private void showCodeDialog(String mobile) {
        // Each submit builds a new dialog and replaces txtCode with its button.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_code, null, false);
        ClearEditText edCode = view.findViewById(R.id.edCode);
        txtCode = view.findViewById(R.id.btnCode);
        // The button stays clickable until showSmsSuccess disables it and starts the countdown.
        txtCode.setOnClickListener(v -> mPresenter.requestSms(mobile));
        cn.pedant.SweetAlert.SweetAlertDialog dialog = new cn.pedant.SweetAlert.SweetAlertDialog(this, 0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelText("取消")
                .setConfirmText("确定")
                .setCustomView(view)
                .setCancelClickListener(sweetAlertDialog -> {
                    // Stopping the countdown on cancel keeps ticks from writing to a closed
                    // dialog's button.
                    if (countDownDisposable != null) {
                        countDownDisposable.dispose();
                    }
                    sweetAlertDialog.dismissWithAnimation();
                })
                .setConfirmClickListener(sweetAlertDialog -> {
                    String code = Objects.requireNonNull(edCode.getText()).toString().trim();
                    // An empty code shows a toast and returns without dismissing, so the dialog
                    // stays open.
                    if (TextUtils.isEmpty(code)) {
                        toast("请填写验证码");
                        return;
                    }
                    // smsCode is set before the upload starts because getPostParams puts it into
                    // the request.
                    smsCode = code;
                    sweetAlertDialog.dismissWithAnimation();
                    // Token, head image, certificate, then the application (getPostParams).
                    mPresenter.uploadCommunityImage();
                });
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void countDown() {
        // Disposing first keeps a single countdown on the button.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        // Emits 0 to 59, one second apart, the first at once, so 60 - aLong shows 60s down to 1s.
        // After the last tick, the button gets its completion text and becomes clickable again.
        countDownDisposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> txtCode.setText((60 - aLong) + "s"))
                .doOnComplete(() -> {
                    txtCode.setText("重新获取");
                    txtCode.setClickable(true);
                })
                .subscribe();
    }

    @Override
    public Map<String, Object> getPostParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("communityName", edCommunityName.getText().toString().trim());
        // type and cateId are 0 when nothing was chosen; province, city and county are 0 unless
        // the picker ran.
        map.put("type", communityType);
        map.put("cateId", cateId);
        map.put("contact", edTelPhone.getText().toString().trim());
        // yqnumber may be an empty string, and cityName is sent under both city_text and
        // city_name.
        map.put("yqnumber", edYqCode.getText().toString().trim());
        map.put("phone", edMobile.getText().toString().trim());
        map.put("pwd", edPwd.getText().toString().trim());
        map.put("code", smsCode);
        map.put("province", provinceId);
        map.put("city", cityId);
        map.put("county", countyId);
        map.put("province_text", provinceName);
        map.put("city_text", cityName);
        map.put("county_text", countyName);
        map.put("city_name", cityName);
        map.put("lat", lat);
        map.put("lng", lng);
        // The map address and the detail are joined with no separator: "X" and "Y" give "XY".
        map.put("address", address + edLocationDetail.getText().toString().trim());
        map.put("introduce", edJianJie.getText().toString().trim());
        return map;
    }

    @Override
    public void dissmissLoading() {
        // The view contract's dismiss call maps onto the base class's hiddenLoading.
        hiddenLoading();
    }

    @Override
    public byte[] getHeadImage() {
        // Null until a picture is read; submit makes sure both images are set before the upload
        // can start.
        return headImage;
    }

    @Override
    public byte[] getAuthImage() {
        return authImage;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void uploadSuccess(ApplyCommunityResult data) {
        // A null answer or an empty authId means there is nothing to pay, and onResult(1) closes
        // the screen; otherwise, authId and the prices go to the pay sheet.
        applyResult = data;
        // An application without a fee to pay is done.
        if (data == null || TextUtils.isEmpty(data.getAuthId())) {
            onResult(1);
            return;
        }
        showPayDialog(data);
    }

    @Override
    public void showUploadProgress() {
        // Reused between uploads; the text is reset on each show.
        if (uploadProgress == null) {
            uploadProgress = new DialogLoading(this);
        }
        uploadProgress.setLoadingText("正在上传...");
        uploadProgress.show();
    }

    @Override
    public void dissmissUploadProgrss() {
        if (uploadProgress != null) {
            uploadProgress.dismiss();
        }
    }

    @Override
    public void setProvinceData(List<ProvinceBean> data) {
        // A null list becomes empty, so showCityDialog answers with its still-loading toast.
        options1Items = data == null ? new ArrayList<>() : data;
        // Clearing before refilling keeps the derived lists aligned with options1Items on repeated
        // calls.
        options2Items.clear();
        options3Items.clear();
        for (ProvinceBean province : options1Items) {
            ArrayList<ProvinceBean.CityBean> cityList = new ArrayList<>();
            ArrayList<ArrayList<ProvinceBean.AreaBean>> provinceAreaList = new ArrayList<>();
            // A province without cities, or a city without areas, still adds an empty list, so
            // indices stay aligned. Example: two cities, the second with null areas, give an
            // options2Items entry of size 2 and an options3Items entry of [areas, []].
            if (province.getCitys() != null) {
                for (ProvinceBean.CityBean city : province.getCitys()) {
                    cityList.add(city);
                    ArrayList<ProvinceBean.AreaBean> areaList = new ArrayList<>();
                    if (city.getArea() != null) {
                        areaList.addAll(city.getArea());
                    }
                    provinceAreaList.add(areaList);
                }
            }
            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
    }

    /**
     * Province, city and district picker, opened on the located city when it is in the list.
     */
    public void showCityDialog() {
        if (options1Items.isEmpty()) {
            toast("城市数据加载中,请稍后");
            return;
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // The picker returns indices; the size checks cover provinces without cities and
            // cities without areas.
            ProvinceBean province = options1Items.get(options1);
            provinceId = province.getId();
            provinceName = province.getName();
            List<ProvinceBean.CityBean> cities = options2Items.get(options1);
            if (cities.size() > options2) {
                cityId = cities.get(options2).getId();
                cityName = cities.get(options2).getName();
                List<ProvinceBean.AreaBean> areas = options3Items.get(options1).get(options2);
                if (areas.size() > options3) {
                    countyId = areas.get(options3).getId();
                    countyName = areas.get(options3).getName();
                } else {
                    countyId = 0;
                    countyName = "";
                }
            } else {
                // With no city picked, the province name stands in as cityName and the ids fall to
                // 0, so submit's city check still passes.
                cityId = 0;
                cityName = provinceName;
                countyId = 0;
                countyName = "";
            }
            tvCityData.setText(provinceName + cityName + countyName);
        });
        pickerBuilder.setTitleText("城市选择");
        pickerBuilder.setDividerColor(Color.BLACK);
        pickerBuilder.setTextColorCenter(Color.BLACK);
        pickerBuilder.setContentTextSize(20);
        OptionsPickerView pvOptions = pickerBuilder.build();
        // noinspection unchecked
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        int[] located = findLocatedCity();
        // The district wheel always starts at 0; only province and city follow the located place.
        pvOptions.setSelectOptions(located[0], located[1], 0);
        pvOptions.show();
    }

    /**
     * Looks for the stored province by name, then for its city; the first matching province wins.
     * A found province without the city gives {i, 0}, and no match at all gives {0, 0}.
     */
    private int[] findLocatedCity() {
        for (int i = 0; i < options1Items.size(); i++) {
            if (TextUtils.equals(options1Items.get(i).getName(), CityStore.getProvince())) {
                List<ProvinceBean.CityBean> cities = options2Items.get(i);
                for (int c = 0; c < cities.size(); c++) {
                    if (TextUtils.equals(cities.get(c).getName(), CityStore.getCity())) {
                        return new int[]{i, c};
                    }
                }
                return new int[]{i, 0};
            }
        }
        return new int[]{0, 0};
    }

    /**
     * 1: the fee is paid (or nothing was to pay), the application is done. 2: payment failed or
     * was cancelled; the sheet stays so it can be tried again.
     */
    @Override
    public void onResult(int position) {
        if (position == 1) {
            // Only a showing sheet is dismissed; when there is nothing to pay, the sheet was never
            // created.
            if (dialogPay != null && dialogPay.isShowing()) {
                dialogPay.dismiss();
            }
            ToastUtils.showShort("申请已提交");
            setResult(RESULT_OK);
            finish();
        } else {
            // Hides the spinner the pay button showed; the sheet stays for another try.
            hiddenLoading();
        }
    }

    @Override
    public void showSmsSuccess() {
        toast("验证码已发送，请查收");
        // txtCode is null if no code dialog has been shown yet, and then no countdown starts.
        if (txtCode != null) {
            txtCode.setClickable(false);
            countDown();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPayDialog(ApplyCommunityResult data) {
        // A new sheet is made on each call, and dialogPay points to the latest one.
        dialogPay = new BottomSheetDialog(this, R.style.BottomDialog);
        View contentView = View.inflate(this, R.layout.dialog_pay_community_fragment_price, null);
        SuperTextView stWeChat = contentView.findViewById(R.id.stWeChat);
        SuperTextView stAliPay = contentView.findViewById(R.id.stAliPay);
        Button btnPay = contentView.findViewById(R.id.btn_pay);
        TextView txtPrice = contentView.findViewById(R.id.txt_price);
        TextView txtMarketPrice = contentView.findViewById(R.id.txt_market_price);
        txtMarketPrice.setVisibility(View.VISIBLE);
        txtPrice.setText("¥ " + data.getPrice() + "/年");
        txtMarketPrice.setText("¥ " + data.getMarket_price() + "/年");
        // Strikes through the market price; OR-ing in the flag keeps the existing paint flags.
        txtMarketPrice.getPaint().setFlags(txtMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        TextView agreementTv = contentView.findViewById(R.id.agreement_tv);
        CheckBox checkbox = contentView.findViewById(R.id.checkbox);

        agreementTv.setText(AppUtils.colorizeBookTitle(getString(R.string.s_click_agreement_pay), this));
        agreementTv.setOnClickListener(v -> NoticeActivity.start(this, 3, "支付协议"));
        // Starts checked; unchecking greys the pay button and makes it unclickable, and checking
        // again restores both.
        checkbox.setChecked(true);
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btnPay.setClickable(isChecked);
            btnPay.setBackgroundColor(Color.parseColor(isChecked ? "#209020" : "#b8b8b8"));
        });

        dialogPay.setContentView(contentView);
        Objects.requireNonNull(dialogPay.getWindow()).setWindowAnimations(R.style.BottomDialog_Animation);
        // WeChat is chosen by default; each option's click unchecks the other, so exactly one is
        // marked.
        stWeChat.setCbChecked(true);
        stAliPay.setCbChecked(false);
        stWeChat.setOnClickListener(v -> {
            stAliPay.setCbChecked(false);
            stWeChat.setCbChecked(true);
        });
        stAliPay.setOnClickListener(v -> {
            stAliPay.setCbChecked(true);
            stWeChat.setCbChecked(false);
        });
        ivClose.setOnClickListener(v -> dialogPay.dismiss());
        btnPay.setOnClickListener(v -> {
            // The chosen app must be installed before any order is made; otherwise a toast is
            // shown and no request is sent.
            if (stWeChat.getCbisChecked()) {
                if (!com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
            } else if (!com.blankj.utilcode.util.AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                toast("请先安装支付宝客户端");
                return;
            }
            showLoading();
            // payMent 1 is WeChat, 2 Alipay; payType "1" pays the order.
            mPresenter.createPayOrder(stWeChat.getCbisChecked() ? "1" : "2", data.getPrice(), "1",
                    data.getPrice(), data.getAuthId(), "1");
        });
        dialogPay.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen or absent data leaves earlier choices in place.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TYPE) {
            // An absent extra gives 0, which submit treats as not chosen.
            communityType = data.getIntExtra("type", 0);
            edCommunityType.setText(data.getStringExtra("typeName"));
        } else if (requestCode == REQUEST_CATE) {
            cateId = data.getIntExtra("cate", 0);
            edCommunityCate.setText(data.getStringExtra("cateName"));
        } else if (requestCode == REQUEST_LOCATION) {
            // getStringExtra gives null for an absent extra; a null address then fails submit's
            // location check.
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            address = data.getStringExtra("address");
            edLocation.setText(address);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops ticks from touching the code button after the screen is gone; the
        // progress dialog is dismissed so it is not left attached to a destroyed activity.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (locationHelper != null) {
            locationHelper.destroy();
        }
        if (uploadProgress != null) {
            uploadProgress.dismiss();
        }
        super.onDestroy();
    }
}
