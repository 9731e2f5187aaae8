/*
 * Confirms an order to exchange one item. It reads a ZhiHuanDetail from the "info" argument, shows
 * its picture, title and price, and picks the delivery sections by receiving type. Type 0 hides
 * them all, type 1 shows the address block and loads an address, and any other value shows the
 * pickup details. getAddress fills addressId from the presenter, a "CHOOSE_ADDRESS" TagBus event
 * or an activity result. The throttled confirm button checks the input, then calls
 * exchangeWithAddress, and onResult opens the success screen and closes this one.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.model.DuiHuanResult;
import com.sk.pritavex.module.mine.model.ZhiHuanDetail;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.mine.view.AddressDetailView;
import app.mine.presenter.AddressDetailPresenterImpl;
import app.mine.click.OrderBottomBarListener;
import app.common.util.AppUtils;
import app.common.util.ViewUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class GoodsOrderDetailFragment extends BaseMvpFragment<AddressDetailPresenterImpl> implements AddressDetailView {

    public Address address;
    /**
     * Stays 0 until an address arrives (the default one on open, or one chosen). It is sent with
     * every order, but checkInput requires it only for type 1.
     */
    public int addressId;

    @BindView(R.id.img_goods)
    public ImageView imgGoods;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_num)
    public TextView txtNum;
    @BindView(R.id.txt_value)
    public TextView txtValue;
    @BindView(R.id.btn_ok)
    public Button btnOk;
    @BindView(R.id.txt_xiaoji_value)
    public TextView txtXiaojiValue;
    @BindView(R.id.txt_receiving_type)
    public TextView txt_receiving_type;
    @BindView(R.id.txt_name_phone)
    public TextView txtNamePhone;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;
    @BindView(R.id.ed_beizhu)
    public EditText ed_beizhu;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.txt_tip)
    public TextView txt_tip;
    @BindView(R.id.rl_receiving_type)
    public RelativeLayout rl_receiving_type;
    @BindView(R.id.ll_address)
    public LinearLayout ll_address;
    @BindView(R.id.rl_ziqu_info)
    public RelativeLayout rl_ziqu_info;
    @BindView(R.id.txt_ziqu_address)
    public TextView txt_ziqu_address;


    public static GoodsOrderDetailFragment newInstance() {
        return new GoodsOrderDetailFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_order;
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("订单确认");

        // The "info" argument is required. The screen reads it on the next lines without checking
        // for null.
        ZhiHuanDetail bean = (ZhiHuanDetail) getArguments().getSerializable("info");
        ImageLoader.loadRoundedImage(Objects.requireNonNull(getActivity()), bean.getPic(), imgGoods, 10F);
        txtName.setText(AppUtils.ellipsize(bean.getTitle(), 20));
        // The quantity is always 1, so the subtotal shows the same value as the unit price.
        txtNum.setText("数量:1");
        txtValue.setText(bean.getUseJf() + "贡献值");
        txtXiaojiValue.setText(bean.getUseJf() + "贡献值");

        // Type 1 gets the delivery label and every other type the pickup label. For type 0 the row
        // is hidden just below.
        txt_receiving_type.setText(bean.getReceivingType() == 1 ? "快递" : "自取");
        if (bean.getReceivingType() == 0) {
            rl_receiving_type.setVisibility(View.GONE);
            rlAddress.setVisibility(View.GONE);
            rl_ziqu_info.setVisibility(View.GONE);
        } else if (bean.getReceivingType() == 1) {
            rlAddress.setVisibility(View.VISIBLE);
            rl_ziqu_info.setVisibility(View.GONE);
            // The address details stay hidden and the tip stays shown until getAddress accepts an
            // address with an id.
            ll_address.setVisibility(View.GONE);
            txt_tip.setVisibility(View.VISIBLE);
            // Only type 1 asks the presenter for an address.
            mPresenter.loadAddress();
        } else {
            // The pickup line is written only when the item has an address. Otherwise the layout's
            // own text stays.
            if (!TextUtils.isEmpty(bean.getAddress())) {
                txt_ziqu_address.setText("提货地址: " + bean.getAddress());
            }
            rlAddress.setVisibility(View.GONE);
            rl_ziqu_info.setVisibility(View.VISIBLE);
        }

        // 1 秒内只响应一次点击，防止重复提交
        RxView.clicks(btnOk).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // For types other than 1, addressId may still be 0 and is sent as it is.
                    if (checkInput(bean.getReceivingType()))
                        mPresenter.exchangeWithAddress(bean.getId(), ed_beizhu.getText().toString(), bean.getReceivingType(), addressId);
                });


        setListenerToRootView();


        // 接收选择的收货地址
        observableObj = TagBus.getInstance().observe("CHOOSE_ADDRESS");

        observableObj.subscribe(o -> {
            // Events that are not an Address are ignored.
            if (o instanceof Address) {
                getAddress((Address) o);
            }
        });
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * With REQUEST_CODE_ADDRESS a result reloads the address. With REQUEST_CODE_CHOOSE_ADDRESS it
     * carries the chosen Address under "data".
     */
    public final int REQUEST_CODE_ADDRESS = 10;
    public final int REQUEST_CODE_CHOOSE_ADDRESS = 11;

    @SuppressLint("SetTextI18n")
    @Override
    public void getAddress(Address bean2) {
        // An address without an id (none saved yet) leaves the tip, as checkInput reads it.
        if (bean2.getId() <= 0) return;
        addressId = bean2.getId();
        ll_address.setVisibility(View.VISIBLE);
        txt_tip.setVisibility(View.GONE);
        // Example output: "收货人: " + linkname, four spaces, then "收货人电话: " + phone.
        txtNamePhone.setText("收货人: " + bean2.getLinkname() + "    收货人电话: " + bean2.getPhone());
        txtAddress.setText(bean2.getProvince_text() + bean2.getCity_text() + bean2.getCounty_text() + bean2.getAddress());
    }

    @Override
    public void onResult(DuiHuanResult bean) {
        Intent intent;
        intent = new Intent(getActivity(), GoodsOrderSucessActivity.class);
        intent.putExtra("data", bean);
        ActivityUtils.startActivity(intent);
        // The activity is finished so that going back does not return to an order already placed.
        Objects.requireNonNull(getActivity()).finish();
    }


    private boolean checkInput(int type) {
        // Example: type 1 with addressId 0 shows the toast and returns false. Type 2 with
        // addressId 0 returns true.
        if (addressId <= 0 && type == 1) {
            ToastUtils.showShort("请先填写收货地址");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            mPresenter.loadAddress(); //刷新
        } else if (requestCode == REQUEST_CODE_CHOOSE_ADDRESS && resultCode == Activity.RESULT_OK) {

            // A choose result must carry an Intent with an Address under "data". Otherwise
            // getAddress is handed null.
            Address bean = (Address) data.getSerializableExtra("data");
            getAddress(bean);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.rl_address)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_address) {
            Intent intent = new Intent(getActivity(), AddressSettingActivity.class);
            // Opens the address settings screen with a type of 1 as an extra.
            intent.putExtra("type", 1);
            ActivityUtils.startActivity(intent);
        }

    }

    private void setListenerToRootView() {
        ViewUtils.setRootViewListener(new OrderBottomBarListener(this), Objects.requireNonNull(getActivity()));
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering addresses to a
        // destroyed fragment.
        TagBus.getInstance().unregister("CHOOSE_ADDRESS", observableObj);
        super.onDestroy();
    }
}
