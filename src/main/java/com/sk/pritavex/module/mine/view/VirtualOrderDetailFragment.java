/*
 * Shows the order confirmation for one exchangeable item and submits the exchange through
 * ExchangePresenter. The item arrives as a ZhiHuanDetail in the arguments under "info". Its image,
 * title and contribution-value cost are displayed with a fixed quantity of one, and the OK button
 * sends the item id plus the remark text. The presenter's result comes back through onResult,
 * which opens the success screen and closes this one.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.mine.model.DuiHuanResult;
import com.sk.pritavex.module.mine.model.ZhiHuanDetail;

import app.common.cache.ImageLoader;
import app.mine.presenter.ExchangePresenter;
import app.mine.view.ExchangeView;
import app.common.util.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class VirtualOrderDetailFragment extends BaseMvpFragment<ExchangePresenter> implements ExchangeView {

    @BindView(R.id.img_goods)
    public ImageView imgGoods;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_num)
    public TextView txtNum;
    @BindView(R.id.txt_value)
    public TextView txtValue;
    @BindView(R.id.txt_xiaoji_value)
    public TextView txtXiaojiValue;
    @BindView(R.id.ed_beizhu)
    public EditText ed_beizhu;
    @BindView(R.id.btn_ok)
    public Button btnOk;

    public static VirtualOrderDetailFragment newInstance() {
        return new VirtualOrderDetailFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virtual_order;
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("订单确认");
        // Arguments must hold a ZhiHuanDetail under "info"; the host activity copies them from its
        // intent.
        ZhiHuanDetail bean = (ZhiHuanDetail) getArguments().getSerializable("info");
        ImageLoader.loadRoundedImage(Objects.requireNonNull(getActivity()), bean.getPic(), imgGoods, 10.0F);
        // Titles are passed through ellipsize with a limit of 20, so long names fit on one line.
        txtName.setText(AppUtils.ellipsize(bean.getTitle(), 20));
        // Quantity is always one, which is why the subtotal below repeats the unit cost.
        txtNum.setText("数量:1");
        txtValue.setText(bean.getUseJf() + "贡献值");
        txtXiaojiValue.setText(bean.getUseJf() + "贡献值");
        // throttleFirst passes the first tap and ignores further taps for one second, so a double
        // tap sends a single exchange request.
        RxView.clicks(btnOk).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> mPresenter.exchangeGoods(bean.getId(), ed_beizhu.getText().toString(), 0));
    }


    @Override
    public void initInject() {
        super.initInject();
        // Injection supplies mPresenter, which the click handler above uses.
        getFragmentComponent().inject(this);
    }

    /**
     * Called by the presenter once the exchange succeeds.
     */
    @Override
    public void onResult(DuiHuanResult data) {
        Intent intent = new Intent(getActivity(), GoodsOrderSucessActivity.class);
        intent.putExtra("data", data);
        ActivityUtils.startActivity(intent);
        // Finishing the host activity keeps Back from returning to an order that was already
        // submitted.
        Objects.requireNonNull(getActivity()).finish();
    }
}
