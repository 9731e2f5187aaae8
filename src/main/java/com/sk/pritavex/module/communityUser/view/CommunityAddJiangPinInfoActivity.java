/*
 * Edits one Prize entry and hands it back to the calling screen through setResult. When the Intent
 * carries "position", the form is pre-filled from the "data" Prize; otherwise a new Prize is
 * built. On save, checkInput must pass, then the activity returns result code 1 (edited prize plus
 * position) or 2 (new prize); the bottom button returns code 3 with only the position. The
 * pickup-address section uses province data from the presenter (loadProvinces → getProvinceData),
 * a three-level picker, and CommunityMapActivity (request 999), whose result fills address,
 * lat/lng and the region ids. The shared cache key "leftGaiLv" keeps a running probability total
 * across prizes, and checkInput keeps it at or below 100.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import app.widget.AlbumWidgetFactory;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import app.common.cache.ImageLoader;
import app.city.CityStore;
import app.city.location.LocationController;
import app.mvp.JiangPinView;
import app.community.listener.LocationResultListener;
import app.community.presenter.CirclePresenter;
import com.sk.pritavex.module.communityUser.model.Prize;
import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.common.util.StatusBarUtils;
import com.sk.pritavex.widget.ClearEditText;
import com.yanzhenjie.album.Album;

import com.yanzhenjie.album.api.ImageSingleWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CommunityAddJiangPinInfoActivity extends BaseMvpActivity<CirclePresenter> implements JiangPinView {


    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.img_jiangpin)
    public ImageView imgJiangpin;
    @BindView(R.id.ed_jiangpin_name)
    public EditText edJiangpinName;
    @BindView(R.id.ed_num)
    public EditText edNum;
    @BindView(R.id.ed_phone)
    public EditText edPhone;
    @BindView(R.id.ed_duoci)
    public ClearEditText edDuoci;
    @BindView(R.id.ed_gailv)
    public EditText edGailv;
    @BindView(R.id.edit_rules)
    public ClearEditText editRules;
    @BindView(R.id.btn_bottom)
    public Button btnBottom;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_danci)
    public TextView txtDanci;
    @BindView(R.id.txt_duoci)
    public TextView txtDuoci;
    @BindView(R.id.txt_kuaidi)
    public TextView txtKuaidi;
    @BindView(R.id.txt_ziqu)
    public TextView txtZiqu;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.edit_address)
    public ClearEditText editAddress;
    @BindView(R.id.ll_ziti)
    public LinearLayout llZiti;
    @BindView(R.id.rl_ziti)
    public RelativeLayout rlZiti;
    @BindView(R.id.txt_gailv)
    public TextView txt_gailv;
    /**
     * -1 means a new prize is being added; a value of 0 or more comes from the "position" extra
     * and switches both checkInput and the save branch to edit mode.
     */
    public int position = -1;
    public Prize prizeBean;
    /**
     * Both drawables get a 10dp square bounds in onCreate; setCompoundDrawables draws nothing for
     * a drawable without bounds, so they must not be used before then.
     */
    public Drawable select;
    public Drawable unSelect;
    public int type;
    /**
     * Region names chosen in the picker or returned by the map screen; filterProvince matches them
     * against the loaded lists to fill province, city and county ids.
     */
    public String provinceStr = "";
    public String cityStr = "";
    public String countyStr = "";
    /**
     * Flat lists of every city and area across all provinces, filled by getProvinceData;
     * filterProvince searches these when a province or city name finds no match.
     */
    public ArrayList<ProvinceBean.CityBean> mCityList = new ArrayList<>();
    public ArrayList<ProvinceBean.AreaBean> mAreaList = new ArrayList<>();
    /**
     * Picker indices worked out by locationCity from the located region; they default to 0 and
     * keep their last value when a name is not found.
     */
    public int positionProvince = 0;
    public int positionCity = 0;
    public int positionCounty = 0;
    public int province;
    public int city;
    public int county;
    /**
     * Three parallel lists: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the areas of city c of that province, so the indices must
     * stay aligned.
     */
    public List<ProvinceBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();
    public List<String> listFilePath = new ArrayList<>();
    /**
     * Relative image path, from the upload result or from the edited prize; checkInput refuses to
     * save while it is empty.
     */
    public String imgUrl;
    /**
     * 2 shows the pickup section (txtZiqu marked) and 1 hides it (txtKuaidi marked); the default 2
     * matches the marks that onCreate sets.
     */
    public int receivingType = 2;
    public String startTimeStr;
    public String endTimeStr;
    public long startTime;
    public long endTime;
    /**
     * Map-screen location data. It is written into the prize on save whatever the receiving type
     * is.
     */
    public String address = "";
    public String lat = "";
    public String lng = "";

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate because Android only accepts window features before any
        // content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        // Bounds are set here, once, so every later setCompoundDrawables call can reuse the same
        // two drawables.
        select = getResources().getDrawable(R.mipmap.icon_select);
        select.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 10), AutoSizeUtils.dp2px(App.getInstance(), 10));
        txtZiqu.setCompoundDrawables(select, null, null, null);
        txtDanci.setCompoundDrawables(select, null, null, null);
        unSelect = getResources().getDrawable(R.mipmap.icon_unselect);
        unSelect.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 10), AutoSizeUtils.dp2px(App.getInstance(), 10));
        txtKuaidi.setCompoundDrawables(unSelect, null, null, null);
        txtDuoci.setCompoundDrawables(unSelect, null, null, null);
        // The pickup row stays disabled until getProvinceData has supplied the region lists.
        rlZiti.setClickable(false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_jiangpin_info;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        initMenuRight();
        // Edit mode: every field is filled from the passed Prize, and the single/multi and
        // pickup/delivery marks are set to match it.
        if (getIntent().hasExtra("position")) {
            prizeBean = (Prize) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position", -1);
            edNum.setText(prizeBean.getTotal_num());
            edJiangpinName.setText(prizeBean.getTitle());
            // Shows the full stored strings, whereas choosing through the time picker later shows
            // only the date part.
            txtTime.setText(prizeBean.getStartTime() + "至" + prizeBean.getEndTime());
            edPhone.setText(prizeBean.getContact());
            edGailv.setText(prizeBean.getGailv());
            editRules.setText(prizeBean.getContent());
            startTimeStr = prizeBean.getStartTime();
            endTimeStr = prizeBean.getEndTime();
            imgUrl = prizeBean.getPic();

            if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoader.loadImage(this, "http://images.example/" + imgUrl, imgJiangpin);
            }
            // "2" means pickup, so the address row and the map coordinates are restored; any other
            // value is treated as delivery.
            if (prizeBean.getReceivingType().equals("2")) {
                address = prizeBean.getAddress_info();
                txtAddress.setText(prizeBean.getAddress_info());
                editAddress.setText(prizeBean.getAddress());
                receivingType = 2;
                llZiti.setVisibility(View.VISIBLE);
                editAddress.setText(prizeBean.getAddress());
                txtZiqu.setCompoundDrawables(select, null, null, null);
                txtKuaidi.setCompoundDrawables(unSelect, null, null, null);
                lat = prizeBean.getLat();
                lng = prizeBean.getLng();
            } else {
                receivingType = 1;
                llZiti.setVisibility(View.GONE);
                txtZiqu.setCompoundDrawables(unSelect, null, null, null);
                txtKuaidi.setCompoundDrawables(select, null, null, null);
            }


            // The total service count must be a numeric string, otherwise parseInt throws. A value
            // such as "3" selects multi mode and shows edDuoci; "1" selects single mode.
            if (Integer.parseInt(prizeBean.getServiceNum_total()) > 1) {
                txtDuoci.setCompoundDrawables(select, null, null, null);
                txtDanci.setCompoundDrawables(unSelect, null, null, null);
                edDuoci.setVisibility(View.VISIBLE);
                edDuoci.setText(prizeBean.getServiceNum_total());
            } else {
                txtDuoci.setCompoundDrawables(unSelect, null, null, null);
                txtDanci.setCompoundDrawables(select, null, null, null);
                edDuoci.setVisibility(View.GONE);
            }

            // The bottom button is shown only when editing, because its result carries the
            // position of an existing entry.
            btnBottom.setVisibility(View.VISIBLE);
            initToolBar("编辑奖品");
        } else {
            initToolBar("添加奖品");
            btnBottom.setVisibility(View.GONE);
            edDuoci.setVisibility(View.GONE);
        }
        // ll_back belongs to the base activity and may be missing from the layout, hence the null
        // check; the back arrow goes through the same discard prompt as the system back key.
        if (ll_back != null) {
            ll_back.setOnClickListener(v -> {
                DialogUtils.showAlert(CommunityAddJiangPinInfoActivity.this, SweetAlertDialog.WARNING_TYPE, "提示", "是否放弃本次编辑?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    finish();
                });

            });
        }
        // Label of the remaining share. Example: a cached total of 30 shows 100-30 = 70. When
        // editing, that total already includes this prize's own share.
        txt_gailv.setText("%(剩余100)");
        if (AppUtils.cache.get("leftGaiLv") != null) {

            int totalGaiLv = (int) AppUtils.cache.get("leftGaiLv");
            txt_gailv.setText("%(剩余" + (100 - totalGaiLv) + ")");
        }

        // The result arrives in getProvinceData, which fills the picker lists and enables the
        // pickup row.
        mPresenter.loadProvinces();
    }

    @Override
    public void onBackPressedSupport() {
        // The default back handling runs only after the user confirms in the dialog.
        DialogUtils.showAlert(CommunityAddJiangPinInfoActivity.this, SweetAlertDialog.WARNING_TYPE, "提示", "是否放弃本次编辑?", "确定", "取消", sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            super.onBackPressedSupport();
        });
    }


    /**
     * 右侧完成
     */
    private void initMenuRight() {
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // These are LinearLayout params, so they require txtMenu's parent to be a LinearLayout;
        // the fixed size is 55x24 dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 55), AutoSizeUtils.dp2px(this, 24));
        txtMenu.setLayoutParams(layoutParams);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }


    public final void showCityDialog() {
        // Each level falls back to id 0 and an empty name when its list is empty, so a province
        // without cities still yields a usable selection.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            province = options1Items.size() > 0 ?
                    options1Items.get(options1).getId()
                    : 0;

            city = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2).getId()
                    : 0;


            county = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3).getId()
                    : 0;


            provinceStr = options1Items.size() > 0
                    ? options1Items.get(options1).getPickerViewText() : "";
            cityStr = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2).getPickerViewText()
                    : "";
            countyStr = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3).getPickerViewText()
                    : "";

            Intent intent = new Intent(CommunityAddJiangPinInfoActivity.this, CommunityMapActivity.class);
            intent.putExtra("type", 1);
            // Type 1 is sent when the picked county equals CityStore's current county; otherwise
            // type 2 is sent together with the picked city and county names.
            if (!countyStr.equals(CityStore.getCounty())) {
                intent.putExtra("type", 2);
                intent.putExtra("city", cityStr);
                intent.putExtra("county", countyStr);
            }
            // The map screen's answer is handled in onActivityResult under request code 999.
            startActivityForResult(intent, 999);
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();


        // The data is set before locationCity runs, so its later setSelectOptions call has lists
        // to index into.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        locationCity(pvOptions);
        pvOptions.show();
        // The pickup row becomes clickable again whenever the picker closes, whether or not an
        // item was picked.
        pvOptions.setOnDismissListener(o -> rlZiti.setClickable(true));

    }

    @SuppressLint("CheckResult")
    private void locationCity(OptionsPickerView pvOptions) {
        // The search runs on an io thread and writes the position fields; the subscriber reads
        // them on the main thread to preselect the picker.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(filePath1 -> {
                    List<ProvinceBean.CityBean> cityBeanList;
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (options1Items.get(i).getName().equals(CityStore.getProvince())) {
                            positionProvince = i;
                            break;
                        }
                    }

                    // Requires options1Items to be non-empty, or get throws. An empty city or area
                    // list returns early, leaving the deeper indices as they were.
                    cityBeanList = options1Items.get(positionProvince).getCitys();
                    if (cityBeanList == null || cityBeanList.size() == 0) {
                        return "";
                    }
                    for (int i = 0; i < cityBeanList.size(); i++) {
                        if (cityBeanList.get(i).getName().equals(CityStore.getCity())) {
                            positionCity = i;
                            break;
                        }
                    }
                    List<ProvinceBean.AreaBean> areaBeanList = options1Items.get(positionProvince).getCitys().get(positionCity).getArea();
                    if (areaBeanList == null || areaBeanList.size() == 0) {
                        return "";
                    }
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        if (areaBeanList.get(i).getName().equals(CityStore.getCounty())) {
                            positionCounty = i;
                            break;
                        }
                    }
                    return "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    pvOptions.setSelectOptions(positionProvince, positionCity, positionCounty);
                });
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void filterProvince(String address) {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(filePath1 -> {
                    // Starts from the flat city list, so an unmatched province name still lets the
                    // city be found among all cities.
                    List<ProvinceBean.CityBean> cityScope = mCityList;
                    for (ProvinceBean province : options1Items) {
                        if (province.getName().equals(provinceStr)) {
                            this.province = province.getId();
                            cityScope = province.getCitys();
                            break;
                        }
                    }

                    List<ProvinceBean.AreaBean> areaScope = mAreaList;
                    for (ProvinceBean.CityBean city : cityScope) {
                        if (city.getName().equals(cityStr)) {
                            this.city = city.getId();
                            // The area scope is narrowed only when the city has an area list;
                            // otherwise the flat area list is searched.
                            if (city.getArea() != null) areaScope = city.getArea();
                            break;
                        }
                    }

                    for (ProvinceBean.AreaBean area : areaScope) {
                        if (area.getName().equals(countyStr)) {
                            this.county = area.getId();
                            break;
                        }
                    }
                    // The joined name is not used by the subscriber, which shows the address
                    // argument instead.
                    return provinceStr + cityStr + countyStr;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    txtAddress.setText(address);
                });
    }

    private void location() {
        // The row stays disabled while locating; showCityDialog's dismiss listener or a new
        // province load enables it again.
        rlZiti.setClickable(false);
        LocationController locationHelper = new LocationController(new LocationResultListener(this));
        locationHelper.locate();
    }

    @Override
    public void onResult() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void getProvinceData(List<ProvinceBean> data) {
        // Province data has arrived, so the pickup row can now be used.
        rlZiti.setClickable(true);
        options1Items = data;
        // Runs synchronously on the calling thread, because no scheduler is given. It emits once
        // per province, and the empty subscriber ignores each emission.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            for (int i = 0; i < options1Items.size(); i++) {
                ArrayList<ProvinceBean.CityBean> CityList_tmp = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<ProvinceBean.AreaBean>> Province_AreaList_tmp = new ArrayList<>();//该省的所有地区列表（第三级）
                // Every province here must have a non-null city list. The lists are appended to
                // and never cleared, so a second call adds a second copy.
                for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {
                    ProvinceBean.CityBean city = options1Items.get(i).getCitys().get(c);
                    CityList_tmp.add(city);
                    mCityList.add(city);
                    ArrayList<ProvinceBean.AreaBean> City_AreaList_tmp = new ArrayList<>();
                    // An empty area list is still added below, so the city and area indices stay
                    // aligned for the picker.
                    if (options1Items.get(i).getCitys().get(c).getArea() != null && options1Items.get(i).getCitys().get(c).getArea().size() > 0) {
                        City_AreaList_tmp.addAll(options1Items.get(i).getCitys().get(c).getArea());
                        mAreaList.addAll(options1Items.get(i).getCitys().get(c).getArea());
                    }
                    Province_AreaList_tmp.add(City_AreaList_tmp);
                }
                options2Items.add(CityList_tmp);
                options3Items.add(Province_AreaList_tmp);
                emitter.onNext("Observable");
            }

        }).subscribe(s -> {
        });
    }

    @Override
    public void onImageResult(String url) {
        // The stored path is relative; it gets the image host prefix only for display.
        imgUrl = url;
        ImageLoader.loadImage(this, "http://images.example/" + url, imgJiangpin);
    }


    @Override
    public void onImageResult(List<String> filePaths) {

    }


    @Override
    public void getJiangPinData(ZhuanPanDetailBean data) {

    }

    /**
     * 检查输入框数据
     */
    private boolean checkInput() {
        // Checks run in form order; the first failure shows its toast and stops the save.
        if (TextUtils.isEmpty(edJiangpinName.getText().toString())) {
            ToastUtils.showShort("请输入奖品名称");
            return false;
        }

        if (TextUtils.isEmpty(txtTime.getText().toString())) {
            ToastUtils.showShort("请选择有效期");
            return false;
        }

        if (TextUtils.isEmpty(edNum.getText().toString())) {
            ToastUtils.showShort("请输入数量");
            return false;
        }

        // parseInt throws on a non-numeric or out-of-range entry; only a positive count gets past
        // here.
        if (Integer.parseInt(edNum.getText().toString().trim()) <= 0) {
            ToastUtils.showShort("数量必须大于0");
            return false;
        }

        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.showShort("请先选择奖品图片");
            return false;
        }
        // Address fields are required only for pickup; delivery skips them.
        if (receivingType == 2) {
            if (TextUtils.isEmpty(txtAddress.getText().toString())) {
                ToastUtils.showShort("请选择省市区");
                return false;
            }

            if (TextUtils.isEmpty(editAddress.getText().toString())) {
                ToastUtils.showShort("请输入详细地址");
                return false;
            }

        }

        if (TextUtils.isEmpty(edPhone.getText().toString())) {
            ToastUtils.showShort("请输入联系方式");
            return false;
        }
        // The count is required only in multi mode, when edDuoci is visible.
        if (edDuoci.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(Objects.requireNonNull(edDuoci.getText()).toString())) {
                ToastUtils.showShort("请输入次数");
                return false;
            }
        }
        if (edDuoci.getVisibility() == View.VISIBLE) {
            if (Integer.parseInt(Objects.requireNonNull(edDuoci.getText()).toString()) <= 0) {
                ToastUtils.showShort("次数必须大于0");
                return false;
            }
        }

        if (TextUtils.isEmpty(edGailv.getText().toString())) {
            ToastUtils.showShort("请输入概率");
            return false;
        }

        if (Integer.parseInt(edGailv.getText().toString()) <= 0) {
            ToastUtils.showShort("概率必须大于0");
            return false;
        }


        if (TextUtils.isEmpty(Objects.requireNonNull(editRules.getText()).toString())) {
            ToastUtils.showShort("请输入规则");
            return false;
        }


        // leftGaiLv holds the probability already taken by the prizes
        if (AppUtils.cache.get("leftGaiLv") != null) {
            int totalGailv = (int) AppUtils.cache.get("leftGaiLv");
            // When editing, the prize's old share is removed first so it is not counted twice.
            // Example: cached 80, old 30, new 40 gives 80-30+40 = 90, which is saved. A new prize
            // of 30 against a cached 80 gives 110 and is refused.
            if (position >= 0 && !TextUtils.isEmpty(prizeBean.getGailv())) {
                totalGailv -= Integer.parseInt(prizeBean.getGailv());
            }
            totalGailv += Integer.parseInt(edGailv.getText().toString());
            if (totalGailv > 100) {
                ToastUtils.showShort("所有奖品的概率总和不能大于100%");
                return false;
            } else {
                AppUtils.cache.put("leftGaiLv", totalGailv);
            }

        } else {
            // The first prize to pass seeds the running total with its own value.
            AppUtils.cache.put("leftGaiLv", Integer.parseInt(edGailv.getText().toString()));
        }

        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed answer from the map screen replaces the location and region names.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            address = data.getStringExtra("address");
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            provinceStr = data.getStringExtra("province");
            cityStr = data.getStringExtra("city");
            countyStr = data.getStringExtra("county");
            filterProvince(data.getStringExtra("address"));

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.txt_menu, R.id.ll_right, R.id.btn_bottom, R.id.txt_ziqu, R.id.txt_kuaidi, R.id.img_jiangpin, R.id.rl_ziti, R.id.txt_danci,
            R.id.txt_duoci, R.id.txt_time})
    public void onViewClicked(View view) {
        // One intent serves every branch; only the save and bottom-button branches fill and return
        // it.
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.btn_bottom:
                // Returns only the index of the edited entry, under result code 3.
                intent.putExtra("position", position);
                setResult(3, intent);
                finish();
                break;
            case R.id.rl_ziti:
                // The keyboard is hidden first so it does not cover what the location step shows.
                hideKeyboard();
                location();
                break;
            case R.id.txt_ziqu:
                // Switching the mode only changes the marks and the visible section; fields
                // already entered keep their text.
                receivingType = 2;
                txtZiqu.setCompoundDrawables(select, null, null, null);
                txtKuaidi.setCompoundDrawables(unSelect, null, null, null);
                llZiti.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_kuaidi:
                receivingType = 1;
                txtZiqu.setCompoundDrawables(unSelect, null, null, null);
                txtKuaidi.setCompoundDrawables(select, null, null, null);
                llZiti.setVisibility(View.GONE);
                break;
            // Edit mode updates the passed Prize in place and returns it with its position under
            // code 1; add mode builds a new Prize and returns it under code 2.
            case R.id.txt_menu:
                if (checkInput()) {
                    if (position >= 0) {
                        prizeBean.setTitle(edJiangpinName.getText().toString());
                        prizeBean.setPic(imgUrl);
                        prizeBean.setContent(Objects.requireNonNull(editRules.getText()).toString());
                        prizeBean.setTotal_num(edNum.getText().toString());
                        prizeBean.setGailv(edGailv.getText().toString());
                        prizeBean.setAddress(Objects.requireNonNull(editAddress.getText()).toString());
                        prizeBean.setContact(edPhone.getText().toString());
                        // Single mode hides edDuoci and always stores "1" as the total.
                        prizeBean.setServiceNum_total(edDuoci.getVisibility() == View.VISIBLE ? Objects.requireNonNull(edDuoci.getText()).toString() : "1");
                        prizeBean.setAddress_info(address);
                        prizeBean.setLat(lat);
                        prizeBean.setLng(lng);
                        prizeBean.setStartTime(startTimeStr);
                        prizeBean.setEndTime(endTimeStr);
                        prizeBean.setReceivingType("" + receivingType);
                        intent.putExtra("data", prizeBean);
                        intent.putExtra("position", position);
                        setResult(1, intent);
                    } else {
                        Prize prize = new Prize();
                        prize.setTitle(edJiangpinName.getText().toString());
                        prize.setPic(imgUrl);
                        prize.setContent(Objects.requireNonNull(editRules.getText()).toString());
                        prize.setTotal_num(edNum.getText().toString());
                        prize.setGailv(edGailv.getText().toString());
                        prize.setAddress(Objects.requireNonNull(editAddress.getText()).toString());
                        prize.setContact(edPhone.getText().toString());
                        prize.setServiceNum_total(edDuoci.getVisibility() == View.VISIBLE ? Objects.requireNonNull(edDuoci.getText()).toString() : "1");
                        prize.setAddress_info(address);
                        prize.setLat(lat);
                        prize.setLng(lng);
                        prize.setStartTime(startTimeStr);
                        prize.setEndTime(endTimeStr);
                        prize.setReceivingType("" + receivingType);
                        intent.putExtra("data", prize);
                        setResult(2, intent);
                    }
                    finish();
                }

                break;
            case R.id.img_jiangpin:
                chooseAlbum();
                break;
            case R.id.txt_time:
                // pick the start time first, then the end time
                DialogUtils.showStartTimePicker(getSupportFragmentManager(), this, "all", (timePickerView, millseconds) -> {
                    startTime = millseconds;
                    startTimeStr = TimeUtils.millis2String(millseconds);
                    DialogUtils.showEndTimePicker(getSupportFragmentManager(), this, "all", (timePickerView1, millseconds1) -> {
                        endTime = millseconds1;
                        endTimeStr = TimeUtils.millis2String(millseconds1);
                        // Only the date part before the first space is shown, while the full
                        // strings are kept for the prize.
                        txtTime.setText(startTimeStr.split(" ")[0] + "至" + endTimeStr.split(" ")[0]);
                    });
                });
                break;
            case R.id.txt_danci:
                // Single mode hides the count field, so checkInput skips its checks and save
                // stores "1".
                txtDanci.setCompoundDrawables(select, null, null, null);
                txtDuoci.setCompoundDrawables(unSelect, null, null, null);
                edDuoci.setVisibility(View.GONE);
                break;
            case R.id.txt_duoci:
                txtDanci.setCompoundDrawables(unSelect, null, null, null);
                txtDuoci.setCompoundDrawables(select, null, null, null);
                edDuoci.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    private void chooseAlbum() {
        // Single choice with camera capture and two columns; there is one result per pick.
        ImageSingleWrapper ab = Album.image(this).singleChoice();
        ab.camera(true);
        ab.columnCount(2);
        ab.widget(AlbumWidgetFactory.createPhotoWidget(this));
        ab.onResult(result -> {
            // The list is cleared first so each upload sends just the newly picked file; the
            // uploaded url comes back through onImageResult(String).
            listFilePath.clear();
            listFilePath.add((result.get(0)).getPath());
            mPresenter.uploadPhotos(listFilePath.toArray(), App.getInstance());
        });
        ab.onCancel(result -> {

        });
        ab.start();
    }
}
