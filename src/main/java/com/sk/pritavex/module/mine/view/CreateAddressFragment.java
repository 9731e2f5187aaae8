/*
 * Lets the user create a new delivery address or edit an existing one, then sends it for saving.
 * initEventAndData reads the "type" argument to choose create mode (0 or 2) or edit mode (any
 * other value, filled from the "data" argument), disables the region row and calls loadProvinces.
 * setProvinceData builds the three-level picker lists on an io thread and then re-enables the row,
 * so showCityDialog can write the chosen names into txtDiqu and the ids into province, city and
 * county. Saving runs checkInput, which validates the form and passes a field map to the
 * presenter, and createResult and onResult close the host activity.
 */
package com.sk.pritavex.module.mine.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import com.sk.pritavex.widget.ClearEditText;
import com.suke.widget.SwitchButton;

import app.common.cache.TagBus;
import app.mine.presenter.AddressPresenter;
import app.mine.view.AddressView;
import app.common.util.DialogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 创建或编辑地址
 */
public class CreateAddressFragment extends BaseMvpFragment<AddressPresenter>
        implements AddressView {

    /**
     * CreateAddressFragment_ViewBinding fills these fields and sets them back to null on unbind,
     * so they can only be used between those two points.
     */
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.ed_name)
    public ClearEditText edName;
    @BindView(R.id.ed_phone)
    public ClearEditText edPhone;
    @BindView(R.id.txt_diqu)
    public TextView txtDiqu;
    @BindView(R.id.rl_diqu)
    public LinearLayout rlDiqu;
    @BindView(R.id.ed_address)
    public ClearEditText edAddress;
    @BindView(R.id.switch_btn)
    public SwitchButton switchBtn;
    @BindView(R.id.btn_delete)
    public Button btn_delete;

    /**
     * Id of the address being edited, or 0 for a new one; checkInput sends "id" only when it is
     * above 0, and that is what separates an edit from a create.
     */
    public int id;
    /**
     * 0 and 2 create a new address and any other value edits one; 2 also makes createResult post
     * the saved address under "CHOOSE_ADDRESS".
     */
    public int type;

    public static CreateAddressFragment newInstance() {
        return new CreateAddressFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_address;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setTextColor(Color.parseColor("#209020"));
        // getArguments() must not be null here, because getInt is called on it directly; a missing
        // "type" key falls back to 0.
        type = getArguments().getInt("type", 0);
        if (type == 0 || type == 2) {
            initToolBar("新增地址");
            btn_delete.setVisibility(View.GONE);
            if (type == 2) {
                txtMenu.setText("保存并使用");
            }
        } else {
            initToolBar("编辑地址");
            // Edit mode expects the address as a Serializable under "data"; if it is absent, the
            // form stays empty and id stays 0, so saving would create a new address.
            Address address = (Address) getArguments().getSerializable("data");
            if (address != null) {
                initEditData(address);
            }
        }

        // The row stays disabled until setProvinceData has built the picker lists, so
        // showCityDialog never runs on half-built lists.
        rlDiqu.setEnabled(false);
        rlDiqu.setOnClickListener(v -> {
            hideSoftInput();
            showCityDialog();
        });
        mPresenter.loadProvinces();
    }


    /**
     * Region ids sent on save; they come from the edited address or from the last picker choice,
     * and each one falls back to 0 when its level has no entry.
     */
    public int province;
    public int city;
    public int county;
    /**
     * Parallel lists: options2Items.get(i) holds the cities of options1Items.get(i), and
     * options3Items.get(i).get(c) holds the areas of city c, so the picker's indexes can be used
     * directly on all three.
     */
    public List<ProvinceBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();

    @SuppressLint("CheckResult")
    @Override
    public void setProvinceData(List<ProvinceBean> provinces) {
        // The flattening below runs on an io thread, and only the last step returns to the main
        // thread to enable the region row.
        options1Items = provinces;
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                        ArrayList<ProvinceBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
                        ArrayList<ArrayList<ProvinceBean.AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                        for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                            ProvinceBean.CityBean cityName = options1Items.get(i).getCitys().get(c);
                            cityList.add(cityName);//添加城市
                            ArrayList<ProvinceBean.AreaBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                            //无地区数据时添加空列表，防止三个选项长度不匹配
                            if (options1Items.get(i).getCitys().get(c).getArea() == null
                                    || options1Items.get(i).getCitys().get(c).getArea().size() == 0) {
                            } else {
                                city_AreaList.addAll(options1Items.get(i).getCitys().get(c).getArea());
                            }
                            // For a province whose two cities have areas [a1, a2] and none at all,
                            // this adds [[a1, a2], []] to options3Items, which keeps one inner
                            // list per city.
                            province_AreaList.add(city_AreaList);//添加该城市的地区数据
                        }
                        /**
                         * 添加城市数据
                         */
                        options2Items.add(cityList);

                        /**
                         * 添加地区数据
                         */
                        options3Items.add(province_AreaList);
                    }
                    return "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> rlDiqu.setEnabled(true));
    }

    private void showCityDialog() {
        // The callback gets one index per level. The text and id of a level are read only when its
        // list is non-empty; otherwise the text is "" and the id is 0. For example, province "A"
        // and city "B" with no areas set txtDiqu to "AB" and county to 0.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String opt1tx = options1Items.size() > 0 ?
                    options1Items.get(options1).getPickerViewText() : "";

            String opt2tx = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2).getPickerViewText() : "";

            String opt3tx = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";

            String tx = opt1tx + opt2tx + opt3tx;
            txtDiqu.setText(tx);
            province = options1Items.size() > 0 ?
                    options1Items.get(options1).getId() : 0;

            city = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2).getId() : 0;

            county = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(options3).getId() : 0;
        });

        pickerBuilder.setTitleText("城市选择");
        pickerBuilder.setDividerColor(Color.BLACK);
        pickerBuilder.setTextColorCenter(Color.BLACK);
        pickerBuilder.setContentTextSize(20);
        OptionsPickerView pvOptions = pickerBuilder.build();
        // noinspection unchecked
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void getAddresses(List<Address> items) {

    }

    @Override
    public void createResult(Address address) {
        // requireNonNull throws if the fragment is no longer attached; in type 2 the saved address
        // is posted before the activity finishes.
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
        if (type == 2) {
            TagBus.getInstance().post("CHOOSE_ADDRESS", address);
        }
        getActivity().finish();
    }

    @SuppressLint("SetTextI18n")
    private void initEditData(Address item) {
        // Copying the stored ids means a save that never reopens the picker keeps the original
        // region.
        id = item.getId();
        edName.setText(item.getLinkname());
        edPhone.setText(item.getPhone());
        txtDiqu.setText(item.getProvince_text() + item.getCity_text() + item.getCounty_text());
        edAddress.setText(item.getAddress());
        switchBtn.setChecked(item.getIsDefault() == 1);
        province = item.getProvince();
        city = item.getCity();
        county = item.getCounty();
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * Checks name, phone, region text and detail address in that order; the first empty one shows
     * its toast and stops, so nothing is sent. Text is not trimmed, so a field that holds only
     * spaces passes.
     */
    private void checkInput() {
        if (TextUtils.isEmpty(Objects.requireNonNull(edName.getText()).toString())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(edPhone.getText()).toString())) {
            ToastUtils.showShort("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(txtDiqu.getText()).toString())) {
            ToastUtils.showShort("选择区域");
            return;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(edAddress.getText()).toString())) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("linkname", edName.getText().toString());
        data.put("phone", edPhone.getText().toString());
        data.put("address", edAddress.getText().toString());
        data.put("province", province);
        data.put("city", city);
        data.put("county", county);
        data.put("default", switchBtn.isChecked() ? 1 : 0);
        if (id > 0) {
            data.put("id", id);
        }
        mPresenter.createAddress(data);
    }

    @Override
    public void onResult(int status) {
        // Status 1 closes with RESULT_OK. Status 9 re-enables the row but replaces its listener,
        // so a tap shows only a toast asking the user to reopen the screen, and the picker no
        // longer opens.
        if (status == 1) {
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else if (status == 9) {
            rlDiqu.setEnabled(true);
            rlDiqu.setOnClickListener(v -> ToastUtils.showShort("获取省市区失败,请重新进入此界面"));
        }
    }

    @OnClick({R.id.btn_delete, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // Only the confirm button dismisses the dialog and calls deleteAddress with the
                // current id.
                DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示",
                        "是否删除该地址?", "确定", "取消", sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            mPresenter.deleteAddress(id);
                        });
                break;
            case R.id.ll_right:
                checkInput();
                break;
            default:
        }
    }
}
