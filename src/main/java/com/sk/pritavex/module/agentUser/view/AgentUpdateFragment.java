/*
 * Lets the user set a discounted price between 99 and the original price and submit it.
 * initEventAndData fills the screen from the arguments, turns the toolbar menu text into a save
 * button and keeps the two price checkboxes mutually exclusive, with the edit box enabled only
 * when the discount box is checked. A save click goes through checkInput, which validates the
 * typed price and passes it to the presenter in map. On success, onResult returns the price to the
 * calling activity and closes it.
 */
package com.sk.pritavex.module.agentUser.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.view.ChangeLoginPassActivity;

import app.manager.view.AgentUpdateView;
import app.manager.presenter.AgentUpdatePresenter;
import app.agent.listener.AgentUpdateTextWatcher;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AgentUpdateFragment extends BaseMvpFragment<AgentUpdatePresenter> implements AgentUpdateView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.txt_quyu)
    public TextView txtQuyu;
    @BindView(R.id.rl_name)
    public RelativeLayout rlName;
    @BindView(R.id.txt_account)
    public TextView txtAccount;
    @BindView(R.id.rl_live)
    public RelativeLayout rlLive;
    @BindView(R.id.rl_login_pass)
    public RelativeLayout rlLoginPass;
    @BindView(R.id.cb_yuanjia)
    public CheckBox cbYuanjia;
    @BindView(R.id.cb_youhuijia)
    public CheckBox cbYouhuijia;
    @BindView(R.id.ed_youhuijia)
    public EditText edYouhuijia;
    @BindView(R.id.txt_yuanjia)
    public TextView txt_yuanjia;
    @BindView(R.id.txt_tip_price)
    public TextView txt_tip_price;
    @BindView(R.id.txt_range)//范围
    public TextView txt_range;
    /**
     * Request body reused across saves; only the rate_price key is written, and it is overwritten
     * on each valid save.
     */
    public Map<String, Object> map = new HashMap<>();

    /**
     * Original price text from the arguments, default "299"; it is both shown on screen and parsed
     * as the upper bound in checkInput.
     */
    public String yuanjia;
    public String youhuijia;
    public String cityInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_update;
    }

    public static AgentUpdateFragment newInstance() {
        return new AgentUpdateFragment();
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("修改代理信息");
        yuanjia = getArguments().getString("yuanjia", "299");
        youhuijia = getArguments().getString("youhuijia", "299");
        cityInfo = getArguments().getString("agent_city_info", "");
        // With the default original price, the hint gives a range of 99 to 299.
        txt_range.setText("*可自主设置当地对外价格,价格请设置在99-" + yuanjia + "元之间");
        txt_yuanjia.setText(yuanjia);//原价代理费
        edYouhuijia.setText(youhuijia);
        txtQuyu.setText(cityInfo);
        txtAccount.setText(App.getInstance().getLoginInfo().getPhone());
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // Fixes the save button at 55 by 24 dp, converted to pixels for the current screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getInstance(), 55), AutoSizeUtils.dp2px(App.getInstance(), 24));
        txtMenu.setLayoutParams(layoutParams);
        // Each checkbox listener sets the other box to the opposite state, so exactly one stays
        // checked. The mutual calls stop after one step because calling setChecked with the state
        // a box already has fires no change. Example: checking cbYuanjia unchecks cbYouhuijia,
        // whose listener calls cbYuanjia.setChecked(true); that box is already checked, so nothing
        // more fires, and the edit box ends disabled with the tip hidden.
        cbYuanjia.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cbYouhuijia.setChecked(false);
                edYouhuijia.setEnabled(false);
                txt_tip_price.setVisibility(View.GONE);
            } else {
                txt_tip_price.setVisibility(View.VISIBLE);
                cbYouhuijia.setChecked(true);
                edYouhuijia.setEnabled(true);
            }
        });
        cbYouhuijia.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                txt_tip_price.setVisibility(View.VISIBLE);
                cbYuanjia.setChecked(false);
                edYouhuijia.setEnabled(true);
            } else {
                txt_tip_price.setVisibility(View.GONE);
                cbYuanjia.setChecked(true);
                edYouhuijia.setEnabled(false);
            }
        });
        // Selects the original price at start; if the box was unchecked, its listener disables the
        // edit box and hides the tip.
        cbYuanjia.setChecked(true);
        edYouhuijia.addTextChangedListener(new AgentUpdateTextWatcher(this));
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.txt_menu, R.id.rl_login_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_menu://保存
                checkInput();
                break;
            case R.id.rl_login_pass:
                // Opens the password change screen with type 3 in the extras.
                Intent intent = new Intent(mContext, ChangeLoginPassActivity.class);
                intent.putExtra("type", 3);
                ActivityUtils.startActivity(intent);
                break;
        }
    }


    private void checkInput() {
        // Only a checked discount box leads to a request.
        if (cbYouhuijia.isChecked()) {
            if (TextUtils.isEmpty(edYouhuijia.getText().toString())) {
                ToastUtils.showShort("请填写优惠价");
            } else if (parsePrice(edYouhuijia.getText().toString()) < 99.00 || parsePrice(edYouhuijia.getText().toString()) > Double.parseDouble(yuanjia)) {
                ToastUtils.showShort("请输入99.00-" + yuanjia + "之间的价格");
            } else {
                // The raw text is sent, not the parsed number, so "150" stays "150".
                map.put("rate_price", edYouhuijia.getText().toString());
                mPresenter.updateAgentInfo(map);
            }
        }
    }

    /**
     * Returns negative infinity for any text that Double.parseDouble rejects; that value lies
     * below any lower bound, so callers need no exception handling.
     */
    private static double parsePrice(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NEGATIVE_INFINITY;
        }
    }

    @Override
    public void onResult() {
        ToastUtils.showShort("修改成功");
        Intent intent = new Intent();
        // The caller receives the price text as typed, under the key price.
        intent.putExtra("price", edYouhuijia.getText().toString());
        // requireNonNull throws if the fragment is no longer attached to an activity when the
        // result arrives.
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
        Objects.requireNonNull(getActivity()).finish();
    }

}
