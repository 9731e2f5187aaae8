/*
 * Shows one won prize. The intent's "id" goes to the presenter, which calls back showLotteryDetail
 * with a ZhongJiangBean; the bean is kept in mData, and its receiving type decides which delivery
 * block is visible. Tapping the choose text or the courier block opens AddressSettingActivity with
 * type 1. An Address posted later under the "CHOOSE_ADDRESS" TagBus tag fills the courier block
 * and asks the presenter to claim the prize at that address. The claim reads mData, so the detail
 * must have arrived before an address is chosen.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.ZhongJiangBean;
import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.view.AddressSettingActivity;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.home.contract.LotteryDetailView;
import app.home.presenter.LotteryPresenter;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class MyLotteryDetailActivity extends BaseMvpActivity<LotteryPresenter> implements LotteryDetailView {

    @BindView(R.id.img_jiangpin)
    public ImageView imgJiangpin;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_go_choose)
    public TextView txtGoChoose;
    @BindView(R.id.txt_pick_address)
    public TextView txtPickAddress;
    @BindView(R.id.ll_pick)
    public LinearLayout llPick;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_phone)
    public TextView txtPhone;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.ll_kuaidi)
    public LinearLayout llKuaidi;
    @BindView(R.id.txt_community)
    public TextView txtCommunity;
    @BindView(R.id.txt_contact)
    public TextView txtContact;
    @BindView(R.id.txt_rules)
    public TextView txtRules;

    /**
     * Detail last passed to showLotteryDetail; its prize and draw ids are sent with every address
     * claim.
     */
    public ZhongJiangBean mData;

    @Override
    public int getLayout() {
        return R.layout.activity_lotter_detail;
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void initEventAndData() {
        initToolBar("我的奖品详情");
        // A missing extra gives id 0, which is still passed to the presenter.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter.loadEventDetail(id);
        // onDestroy unregisters this same object under the same tag.
        observableObj = TagBus.getInstance().observe("CHOOSE_ADDRESS");
        // Only Address objects act on the screen; any other type posted under the tag is ignored.
        observableObj.subscribe(object -> {
            if (object instanceof Address) {
                // Shows the same courier layout that showLotteryDetail uses for a saved address,
                // but the name and phone come from the chosen Address instead of the bean.
                llKuaidi.setVisibility(View.VISIBLE);
                llPick.setVisibility(View.GONE);
                txtGoChoose.setVisibility(View.GONE);
                Address address = (Address) object;
                txtName.setText("收货人姓名:" + address.getLinkname());
                txtPhone.setText("收货人手机号:" + address.getPhone());
                txtAddress.setText("收货人地址:" + address.getProvince_text() + address.getCity_text()
                        + address.getCounty_text() + address.getAddress());

                // Sends the prize and draw ids from mData, the literal 1 and the chosen address
                // id; mData is null until showLotteryDetail has run.
                mPresenter.claimPrize(mData.getPrizeId(), mData.getDrawId(), 1, address.getId());
            }
        });
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLotteryDetail(ZhongJiangBean data) {
        mData = data;
        // The prize picture with corner radius 10 is loaded only for types 0 and 1; for any other
        // type the same view gets a QR code further down.
        if (data.getReceivingType() == 0 || data.getReceivingType() == 1) {
            ImageLoader.loadRoundedImage(this, data.getPrizeInfo().getPic(), imgJiangpin, 10.0F);
        }
        txtTitle.setText(data.getPrizeInfo().getDraw_title());
        txtTime.setText(data.getPrizeInfo().getCreateTime());
        txtContact.setText(data.getPrizeInfo().getContact());
        txtCommunity.setText(data.getPrizeInfo().getCommunityName());
        // Type 0 shows only the choose text, marked not clickable, and hides both address blocks.
        if (data.getReceivingType() == 0) {
            llKuaidi.setVisibility(View.GONE);
            llPick.setVisibility(View.GONE);
            txtGoChoose.setVisibility(View.VISIBLE);
            txtGoChoose.setClickable(false);
            txtGoChoose.setText("不需要");
        } else if (data.getReceivingType() == 1) {
            // Type 1 with a null or empty saved address shows a clickable prompt to pick one;
            // otherwise it shows the stored address with the bean's nickname and phone.
            if (TextUtils.isEmpty(data.getReceiving_address())) {
                txtGoChoose.setClickable(true);
                llKuaidi.setVisibility(View.GONE);
                llPick.setVisibility(View.GONE);
                txtGoChoose.setVisibility(View.VISIBLE);
                txtGoChoose.setText("去选择");
            } else {
                llKuaidi.setVisibility(View.VISIBLE);
                llPick.setVisibility(View.GONE);
                txtGoChoose.setVisibility(View.GONE);
                txtName.setText("收货人姓名:" + data.getNickname());
                txtPhone.setText("收货人手机号:" + data.getPhone());
                txtAddress.setText("收货人地址:" + data.getReceiving_address());
            }
        } else {
            // Every type other than 0 or 1 is treated as self pickup: the pickup block is shown,
            // and the QR code is built from the prize's QR info.
            llKuaidi.setVisibility(View.GONE);
            llPick.setVisibility(View.VISIBLE);
            txtGoChoose.setVisibility(View.GONE);
            txtPickAddress.setText("自提地址:" + data.getPick_address());

            // The 400x400 QR code is shown in place of the prize image in the same ImageView.
            Bitmap bitmap = CodeCreator.createQRCode(data.getPrizeInfo().getQrCodeInfo(), 400, 400, null);
            imgJiangpin.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onResult(int type) {
        // The same toast is shown whatever type the presenter reports.
        ToastUtils.showShort("修改成功");
    }

    @OnClick({R.id.txt_go_choose, R.id.ll_kuaidi})
    public void onViewClicked(View view) {
        // Both targets open the address screen with type 1; the picked Address returns through the
        // TagBus subscription in initEventAndData, not as an activity result.
        switch (view.getId()) {
            case R.id.ll_kuaidi:
                Intent intent1 = new Intent(MyLotteryDetailActivity.this, AddressSettingActivity.class);
                intent1.putExtra("type", 1);
                ActivityUtils.startActivity(intent1);
                break;
            case R.id.txt_go_choose:
                Intent intent = new Intent(MyLotteryDetailActivity.this, AddressSettingActivity.class);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means an Address posted later under the tag is no
        // longer delivered to this activity.
        TagBus.getInstance().unregister("CHOOSE_ADDRESS", observableObj);
        super.onDestroy();
    }


}
