/*
 * Edits one user field, chosen by the "type" argument: 1 is nickname, 2 is gender, 3 is address
 * and 4 is introduction. The current values come from a MineBeen in the "data" argument. For types
 * 1, 3 and 4, the save button checks the input and calls saveUserInfo with every field. For
 * gender, a tap on either row saves at once. onResult writes the edited value back into data,
 * posts it on TagBus and finishes the activity.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.mine.model.MineBeen;
import com.sk.pritavex.widget.ClearEditText;

import app.common.cache.TagBus;
import app.mine.view.SimpleResultView;
import app.mine.presenter.UserInfoPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;

import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UpdateUserInfoFragment extends BaseMvpFragment<UserInfoPresenter> implements SimpleResultView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.img_nv)
    public ImageView imgNv;
    @BindView(R.id.img_nan)
    public ImageView imgNan;
    @BindView(R.id.rl_change_sex)
    public LinearLayout rlChangeSex;
    @BindView(R.id.edit_name)
    public ClearEditText editName;
    @BindView(R.id.rl_change_name)
    public RelativeLayout rlChangeName;
    @BindView(R.id.rl_nan)
    public RelativeLayout rlNan;
    @BindView(R.id.rl_nv)
    public RelativeLayout rlNv;

    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;
    @BindView(R.id.edit_address)
    public ClearEditText editAddress;
    /**
     * Any value other than 1–4 hides no rows and sets no toolbar title.
     */
    public int type;
    public MineBeen data;
    /**
     * These four fields record the value being saved. onResult checks them in this order and
     * applies only the first one that is set, so on any one screen only the edited field should
     * leave its default.
     */
    public String name = "";
    public String address = "";
    public int gender = -1;
    public String info = "";

    public static UpdateUserInfoFragment newInstance() {
        return new UpdateUserInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_user_info;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Clears both icons, then marks one from data: gender 1 selects imgNan, and any other
        // value selects imgNv.
        imgNv.setImageResource(R.mipmap.icon_choose_unselect);
        imgNan.setImageResource(R.mipmap.icon_choose_unselect);
        type = getArguments().getInt("type", 0);
        data = (MineBeen) getArguments().getSerializable("data");
        if (data != null) {
            if (data.getGender() == 1) {
                imgNan.setImageResource(R.mipmap.icon_choose_select);
            } else {
                imgNv.setImageResource(R.mipmap.icon_choose_select);
            }
        }
        if (type == 1) {
            initToolBar("修改昵称");
            rlChangeSex.setVisibility(View.GONE);
            rlAddress.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getNickname())) {
                editName.setText(data.getNickname());
            }
            editName.setHint("昵称...");
        } else if (type == 2) {
            initToolBar("修改性别");
            rlChangeName.setVisibility(View.GONE);
            rlAddress.setVisibility(View.GONE);
        } else if (type == 3) {
            rlChangeSex.setVisibility(View.GONE);
            rlChangeName.setVisibility(View.GONE);
            editAddress.setHint("请输入详细地址,限制30个字符");
            // Input is capped at 30 characters for the address. The introduction below gets the
            // same kind of cap at 50.
            editAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            initToolBar("修改地址");
            if (!TextUtils.isEmpty(data.getAddress())) {
                // Address and introduction travel URL-encoded (the presenter encodes what it sends)
                // and are shown decoded. On save, the field being edited is sent as typed while the
                // untouched ones are decoded again. onResult encodes the edited value before
                // storing it in data.
                editAddress.setText(EncodeUtils.urlDecode(data.getAddress()));
            }

        } else if (type == 4) {
            rlChangeSex.setVisibility(View.GONE);
            rlChangeName.setVisibility(View.GONE);
            editAddress.setHint("请输入简介,限制50个字符");
            editAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            initToolBar("修改简介");
            if (!TextUtils.isEmpty(data.getIntroduce())) {
                editAddress.setText(EncodeUtils.urlDecode(data.getIntroduce()));
            }
        }

        if (txtMenu != null) {
            // Resizes the toolbar menu item to 48 × 23 dp and turns it into a green "save" button.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) txtMenu.getLayoutParams();
            linearParams.height = AutoSizeUtils.dp2px(App.getInstance(), 23);
            linearParams.width = AutoSizeUtils.dp2px(App.getInstance(), 48);
            txtMenu.setLayoutParams(linearParams);
            txtMenu.setVisibility(View.VISIBLE);
            txtMenu.setText("保存");
            txtMenu.setTextColor(Color.WHITE);
            txtMenu.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            txtMenu.setOnClickListener(v -> {
                if (type == 1) {
                    // The nickname is rejected if the raw text is empty or its trimmed text
                    // contains "*". The emptiness check uses the untrimmed text.
                    if (TextUtils.isEmpty(Objects.requireNonNull(editName.getText()).toString())) {
                        ToastUtils.showShort("请先输入昵称");
                    } else if (editName.getText().toString().trim().contains("*")) {
                        ToastUtils.showShort("昵称中不能带有“*”号");
                    } else {
                        name = editName.getText().toString();
                        // The unedited address and introduction are decoded before sending. The
                        // last two arguments are empty strings on every save in this class.
                        mPresenter.saveUserInfo(name, data.getGender(), EncodeUtils.urlDecode(data.getAddress()), EncodeUtils.urlDecode(data.getIntroduce()), "", "");
                    }
                } else if (type == 3) {
                    if (TextUtils.isEmpty(Objects.requireNonNull(editAddress.getText()).toString())) {
                        ToastUtils.showShort("请先输入地址");
                    } else {
                        address = editAddress.getText().toString();
                        mPresenter.saveUserInfo(data.getNickname(), data.getGender(), address, EncodeUtils.urlDecode(data.getIntroduce()), "", "");
                    }
                } else if (type == 4) {
                    if (TextUtils.isEmpty(Objects.requireNonNull(editAddress.getText()).toString())) {
                        ToastUtils.showShort("请先输入内容");
                    } else {
                        info = editAddress.getText().toString();
                        mPresenter.saveUserInfo(data.getNickname(), data.getGender(), EncodeUtils.urlDecode(data.getAddress()), info, "", "");
                    }
                }
            });
            // The gender screen has no save button, because each gender row saves as soon as it is
            // tapped.
            if (type==2){
                txtMenu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResult(int result) {
        if (!TextUtils.isEmpty(name)) {
            data.setNickname(name);
        } else if (!TextUtils.isEmpty(address)) {
            data.setAddress(EncodeUtils.urlEncode(address));
        } else if (!TextUtils.isEmpty(info)){
            data.setIntroduce(EncodeUtils.urlEncode(info));
        } else if (gender>0){
            data.setGender(gender);
        }
        // Posts the updated data on one tag and 1 on another before finishing the activity.
        TagBus.getInstance().post("MINE_SETTING_USERINFO", data);
        TagBus.getInstance().post("MINE_USERINFO", 1);
        Objects.requireNonNull(getActivity()).finish();
    }

    @OnClick({R.id.rl_nv, R.id.rl_nan, R.id.txt_menu})
    public void onViewClicked(View view) {
        // Clears both icons before marking the tapped row. rl_nv saves gender 2 and rl_nan saves
        // gender 1, matching how initEventAndData reads the gender.
        imgNv.setImageResource(R.mipmap.icon_choose_unselect);
        imgNan.setImageResource(R.mipmap.icon_choose_unselect);
        switch (view.getId()) {
            case R.id.rl_nv:
                gender = 2;
                imgNv.setImageResource(R.mipmap.icon_choose_select);
                mPresenter.saveUserInfo(data.getNickname(), gender, EncodeUtils.urlDecode(data.getAddress()), EncodeUtils.urlDecode(data.getIntroduce()), "", "");
                break;
            case R.id.rl_nan:
                gender = 1;
                imgNan.setImageResource(R.mipmap.icon_choose_select);
                mPresenter.saveUserInfo(data.getNickname(), gender, EncodeUtils.urlDecode(data.getAddress()), EncodeUtils.urlDecode(data.getIntroduce()), "", "");
                break;
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }
}
