/*
 * Provides a form to create or edit a shipping address. When an Address arrives under "data", it
 * prefills the fields and the three region ids, then asks the presenter for the province tree.
 * getProvinceData turns that tree into three lists that share one index order: provinces, then
 * cities per province, then areas per city. The region picker reads those lists to set the ids and
 * the shown names. Saving validates the inputs, then sends contact, phone, detail and the region
 * ids through the presenter.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import app.mine.view.ProvinceView;
import app.mine.presenter.InfoPresenter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class EditAddressFragment extends BaseMvpFragment<InfoPresenter> implements ProvinceView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.ed_contact)
    public EditText edContact;
    @BindView(R.id.ed_phone)
    public EditText edPhone;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.ed_detail)
    public EditText edDetail;
    /**
     * Region ids that are sent on save. They stay 0 until the arguments or the picker set them.
     */
    public int province, city, county;
    /**
     * Display names of the chosen region. Only their joined text appears in txtAddress.
     */
    public String provinceStr;
    public String cityStr;
    public String countyStr;
    /**
     * Level one of the picker. Entry i lines up with options2Items.get(i) and
     * options3Items.get(i).
     */
    public List<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the cities of province i, in the same order as getCitys().
     */
    public ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    /**
     * options3Items.get(i).get(c) holds the areas of city c in province i. The list is empty when
     * that city has none.
     */
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();

    /**
     * Request body reused across saves. Each save overwrites the same six keys.
     */
    public Map<String, Object> map = new HashMap<>();

    public static EditAddressFragment newInstance() {
        return new EditAddressFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_address;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("收货地址");
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        txtMenu.setVisibility(View.VISIBLE);
        // Sets the save button to 55 by 24 dp, converted to pixels for the current screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getInstance(), 55F),
                AutoSizeUtils.dp2px(App.getInstance(), 24F));
        txtMenu.setLayoutParams(layoutParams);
        txtAddress.setClickable(false);
        txtAddress.setOnClickListener(v -> {
            // The keyboard is closed first so it does not cover the picker.
            hideInput();
            showCityDialog();
        });
        // Prefilling runs before the province request, so an edited address shows at once while
        // the picker lists are still loading.
        getData();
        mPresenter.loadProvinces();
    }

    public void hideInput() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView gives null when the window has no decor yet, and then there is no token to
        // hide the keyboard with.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @SuppressLint("SetTextI18n")
    private void getData() {
        // Only in edit mode are the fields and ids filled. Otherwise the ids stay 0 and the text
        // stays as laid out.
        if (getArguments().containsKey("data")) {
            Address address = (Address) getArguments().getSerializable("data");
            edContact.setText(address.getLinkname());
            edPhone.setText(address.getPhone());
            edDetail.setText(address.getAddress());
            // The names are joined with no separator, the same way the picker joins them.
            txtAddress.setText(address.getProvince_text() + address.getCity_text() + address.getCounty_text());
            provinceStr = address.getProvince_text();
            cityStr = address.getCity_text();
            countyStr = address.getCounty_text();
            province = address.getProvince();
            city = address.getCity();
            county = address.getCounty();
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getProvinceData(List<ProvinceBean> data) {
        // The region field is enabled here, once the picker lists are being filled.
        txtAddress.setClickable(true);
        options1Items = data;
        // No scheduler is set, so the body runs synchronously on the calling thread. The emitted
        // strings are ignored.
        Observable.create((ObservableOnSubscribe<String>) e -> {

            for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                ArrayList<ProvinceBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<ProvinceBean.AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                // One area list is added for every city, even an empty one, so
                // options3Items.get(i).get(c) exists for each city index c.
                for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                    ProvinceBean.CityBean cityName = options1Items.get(i).getCitys().get(c);
                    cityList.add(cityName);//添加城市
                    ArrayList<ProvinceBean.AreaBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                    if (options1Items.get(i).getCitys().get(c).getArea() != null
                            && options1Items.get(i).getCitys().get(c).getArea().size() > 0) {
                        city_AreaList.addAll(options1Items.get(i).getCitys().get(c).getArea());
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
                // Appended in province order, so index i here matches options1Items.get(i).
                options2Items.add(cityList);
                options3Items.add(province_AreaList);
                e.onNext("Observable");
            }
        }).subscribe(s -> {

        });
    }

    @Override
    public void onResult(int data) {

    }


    @OnClick(R.id.txt_menu)
    public void onViewClicked() {
        // Nothing is sent unless every check passes. checkInPut shows its own toast on failure.
        if (checkInPut()) {
            map.put("linkname", edContact.getText().toString());
            map.put("phone", edPhone.getText().toString());
            map.put("address", edDetail.getText().toString());
            // The ids go out as ints. They are 0 only when neither the arguments nor the picker
            // set them.
            map.put("province", province);
            map.put("city", city);
            map.put("county", county);
            mPresenter.submitInfo(map);
        }
    }

    private void showCityDialog() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            province = options1Items.size() > 0 ? options1Items.get(options1).getId() : 0;
            city = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2).getId() : 0;
            // options2Items and options3Items grow together one province at a time, so the size
            // check on options2Items also covers options3Items.
            county = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3).getId() : 0;
            provinceStr = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            cityStr = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2).getPickerViewText() : "";
            countyStr = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";
            // This joined text is what checkInPut later tests to decide whether a region was
            // chosen.
            txtAddress.setText(provinceStr + cityStr + countyStr);
        });
        pickerBuilder.setTitleText("城市选择");
        pickerBuilder.setDividerColor(Color.BLACK);
        pickerBuilder.setTextColorCenter(Color.BLACK);
        pickerBuilder.setContentTextSize(20);


        OptionsPickerView pvOptions = pickerBuilder.build();

        // The picker relies on the three lists sharing index order at every level.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Checks contact, phone, region and detail in that order. It stops at the first failure with a
     * toast.
     */
    private boolean checkInPut() {
        String contact = edContact.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showShort("请填写联系人");
            return false;
        }
        // Emptiness is tested on the raw text, but the mobile pattern runs on trimmed text. So "
        // " passes the first check and is then rejected by the pattern.
        String phone = edPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写联系人电话");
            return false;
        } else {
            boolean isMobile = RegexUtils.isMobileExact(edPhone.getText().toString().trim());
            if (!isMobile) {
                ToastUtils.showShort("请输入正确的电话");
                return false;
            }
        }
        // A region counts as chosen when the text is neither empty nor the placeholder "请选择".
        String province = txtAddress.getText().toString();
        if (TextUtils.isEmpty(province)
                || txtAddress.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择省市区");
            return false;
        }
        String detail = edDetail.getText().toString();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请填写详细地址");
            return false;
        }
        return true;
    }
}
