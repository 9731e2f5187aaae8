/*
 * Runs a sign-up form for one vote entry: name, age, phone, sex, region, optional company, address
 * and introduction, and up to three work images with captions. initEventAndData reads the launch
 * arguments, seeds mapData and asks the presenter for the last sign-up and the region data.
 * getLastSign and setProvinceData fill the form and the region picker. The commit click copies the
 * inputs into mapData and calls submitData. Presenter callbacks then chain: onResult(JoinSucess)
 * requests the sign-up order, onCreateOrder shows either a success dialog or the payment sheet,
 * and onResult(int) refreshes other screens and closes the activity.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.model.JoinSucess;
import com.sk.pritavex.module.home.model.SignVoteLast;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.order.model.PayResultBean;
import com.sk.pritavex.module.order.view.MyOrderFragment;
import com.sk.pritavex.module.order.view.MyOrderListFragment;
import com.sk.pritavex.widget.ClearEditText;
import com.sk.pritavex.widget.superview.SuperTextView;
import com.yanzhenjie.album.Album;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.home.contract.HomeSignView;
import app.home.presenter.ActionPresenter;
import app.pay.alipay.OrderSignUtils;
import app.common.util.AppUtils;
import app.widget.AlbumWidgetFactory;
import app.widget.SingleButtonDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 描述：报名申请
 */
public class JoinVoteFragment extends BaseMvpFragment<ActionPresenter> implements HomeSignView {
    /**
     * ButterKnife binds each of these views by its layout id, so every id must exist in
     * fragment_join_vote.
     */
    @BindView(R.id.ed_name)
    public ClearEditText edName;
    @BindView(R.id.ed_age)
    public ClearEditText edAge;
    @BindView(R.id.ed_phone)
    public ClearEditText edPhone;
    @BindView(R.id.ed_danwei)
    public ClearEditText edDanwei;
    /**
     * Each work slot N has an image, a close icon, a caption field and a tip text. They are shown
     * or hidden together: while the slot has an image, the image and close icon are visible and
     * the tip is hidden, and the reverse while it is empty.
     */
    @BindView(R.id.img_work1)
    public ImageView imgWork1;
    @BindView(R.id.img_close1)
    public ImageView img_close1;
    @BindView(R.id.edit_work1)
    public EditText editWork1;

    @BindView(R.id.img_work2)
    public ImageView imgWork2;
    @BindView(R.id.img_close2)
    public ImageView img_close2;
    @BindView(R.id.edit_work2)
    public EditText editWork2;

    @BindView(R.id.img_work3)
    public ImageView imgWork3;
    @BindView(R.id.img_close3)
    public ImageView img_close3;
    @BindView(R.id.edit_work3)
    public EditText editWork3;

    @BindView(R.id.btn_commit)
    public Button btn_commit;

    @BindView(R.id.txt_check_num)
    public TextView txtCheckNum;
    @BindView(R.id.txt_img_tip1)
    public TextView txtImgTip1;
    @BindView(R.id.txt_img_tip2)
    public TextView txtImgTip2;
    @BindView(R.id.txt_img_tip3)
    public TextView txtImgTip3;
    @BindView(R.id.txt_community)
    public TextView txtCommunity;
    @BindView(R.id.txt_place)
    public TextView txtPlace;
    @BindView(R.id.rg_sex)
    public RadioGroup rg_sex;
    @BindView(R.id.rb_nan)
    public RadioButton rb_nan;
    @BindView(R.id.rb_nv)
    public RadioButton rb_nv;

    @BindView(R.id.txt_vote_name)
    public TextView txt_vote_name;
    @BindView(R.id.txt_sign_time)
    public TextView txtSignTime;
    @BindView(R.id.txt_join_num)
    public TextView txt_join_num;

    @BindView(R.id.edit_info)
    public ClearEditText editInfo;
    @BindView(R.id.edit_address)
    public ClearEditText editAddress;

    /**
     * Payment sheet built in showPayDialog; onResult(int) dismisses it only if it was created.
     */
    public Dialog dialogPay;
    /**
     * Pay button inside dialogPay. It is disabled after a pay request and made clickable again by
     * stateMain.
     */
    public Button btn_pay;

    /**
     * Order returned by onCreateOrder. The pay button reads its total fee, title and trade number.
     */
    public PayResultBean payResultBean;
    /**
     * Holds whichever single-button dialog was built last, the tip or the success dialog. Each
     * button handler dismisses through this field, so it acts on the newest dialog.
     */
    public SingleButtonDialog dialog;
    /**
     * Request payload sent by submitData. Besides the form fields it holds voteId, sex, an
     * optional id from the last sign-up, and images_N keys. The presence of an images_N key is
     * what marks a work slot as filled.
     */
    public Map<String, Object> mapData = new HashMap<>();
    /**
     * Reused on every album pick; it is cleared first, so it holds only the one chosen path.
     */
    public List<String> listPath = new ArrayList<>();
    /**
     * Slot, 1 to 3, that the next onImageResult URL is written into. It is set just before
     * chooseAlbum; at 0 an incoming URL is ignored.
     */
    public int indexImage;
    /**
     * Set from the JoinSucess id, or from the last sign-up id when prefilled.
     */
    public int orderId;
    /**
     * Price text from the arguments, "0.00" by default. showPayDialog compares it literally, so
     * only exactly "0.00" is shown as free.
     */
    public String price;
    public String communityName;
    public int communityId;

    public SignVoteLast lastData;


    /**
     * Region ids put into mapData on commit. They stay 0 until the picker or getLastSign sets
     * them, and checkInput does not require them.
     */
    public int province, city, county;

    /**
     * Parallel picker data: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the areas of city c in that province. setProvinceData
     * replaces all three together.
     */
    public List<ProvinceBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();

    /**
     * No arguments are attached here, yet initEventAndData calls getArguments() directly. The
     * caller must set a Bundle before the fragment starts, or that call fails with a
     * NullPointerException.
     */
    public static JoinVoteFragment newInstance() {
        return new JoinVoteFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_join_vote;
    }

    /**
     * Fills the header texts from the arguments. For example, people_num 12 gives "报名人数:12".
     * "sign" has no default, so a missing key shows the text "null". Sex starts as 1 in mapData
     * until the radio group or a prefill changes it.
     */
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("报名申请");
        String vote_name = getArguments().getString("vote_name", "");
        String people_num = "报名人数:" + getArguments().getInt("people_num", 0);
        String check_num = "访问次数:" + getArguments().getInt("check_num", 0);
        String sign = "报名截止时间:" + getArguments().getString("sign");
        communityName = getArguments().getString("community", "");
        String tip = getArguments().getString("tip", "");
        int id = getArguments().getInt("id", 0);
        communityId = getArguments().getInt("community_id", 0);
        price = getArguments().getString("price", "0.00");
        txt_vote_name.setText(vote_name);

        txt_join_num.setText(people_num);
        txtCheckNum.setText(check_num);
        txtSignTime.setText(sign);
        txtCommunity.setText(communityName);
        mapData.put("sex", 1);
        mapData.put("voteId", id);

        // Both requests are asynchronous; their results arrive through getLastSign and
        // setProvinceData.
        mPresenter.vote(id);
        mPresenter.loadData();

        // rb_nan maps to 1; any other checked id maps to 2.
        rg_sex.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_nan) {
                mapData.put("sex", 1);
            } else {
                mapData.put("sex", 2);
            }
        });
        // The tip dialog appears only for a non-empty tip. Its button dismisses through the dialog
        // field, which still points to it unless a later dialog has replaced it.
        if (!TextUtils.isEmpty(tip)) {
            SingleButtonDialog.Builder builder = new SingleButtonDialog.Builder(mContext);
            builder.setMessage(tip);
            builder.setSingleButton("我知道了", (dialogInterface, i) -> {
                dialog.dismiss();
            });
            dialog = builder.build();
            dialog.show();
        }
    }

    @Override
    public void stateError(String tips) {
        super.stateError(tips);
    }

    /**
     * 初始化依赖注入器
     **/
    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void setProvinceData(List<ProvinceBean> data) {
        // The nested lists are built into new lists on a background scheduler and swapped in
        // together on the main thread. Until then the picker sees the previous lists.
        ArrayList<ArrayList<ProvinceBean.CityBean>> newOptions2 = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> newOptions3 = new ArrayList<>();
        /*省市区数据处理*/
        Observable.just("").subscribeOn(Schedulers.io())
                .map(multi -> {
                    // For province i, each city c adds one area list at the same position, so
                    // newOptions3.get(i).get(c) always matches newOptions2.get(i).get(c). For
                    // example, a province with 3 cities adds a 3-element city list and a 3-element
                    // area-list list.
                    for (int i = 0; i < data.size(); i++) {
                        ArrayList<ProvinceBean.CityBean> CityList = new ArrayList<>();//该省份的所有城市
                        ArrayList<ArrayList<ProvinceBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省份的所有地区集合
                        for (int c = 0; c < data.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                            ProvinceBean.CityBean CityName = data.get(i).getCitys().get(c);
                            CityList.add(CityName);//添加城市
                            ArrayList<ProvinceBean.AreaBean> City_AreaList = new ArrayList<>();//该城市的所有地区集合
                            // A city whose area list is null or empty gets an empty list, which
                            // leaves the picker's third column blank for that city.
                            if (data.get(i).getCitys().get(c).getArea() != null && data.get(i).getCitys().get(c).getArea().size() > 0) {
                                City_AreaList.addAll(data.get(i).getCitys().get(c).getArea());
                            }
                            Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                        }
                        newOptions2.add(CityList);
                        newOptions3.add(Province_AreaList);
                    }
                    return "";
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // options1Items stays empty until this swap runs. That is what showCityDialog checks
            // to decide whether region data has loaded.
            options1Items = data;
            options2Items = newOptions2;
            options3Items = newOptions3;
        });
    }

    @Override
    public void onResult(JoinSucess data) {
        // The id is stored first, then sent as a string, so 57 becomes "57".
        orderId = data.getId();
        mPresenter.submitSignUp("1", price, orderId + "");
    }

    @Override
    public void onResult(int data) {
        // Code 1 also refreshes the profile and the order badge, and each post happens only if
        // that fragment is currently registered. The vote-list refresh below runs for any code.
        if (data == 1) {
            if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
                TagBus.getInstance().post("MINE_USERINFO", 7);
            }
            if (App.getInstance().hasFragment(MyOrderFragment.class.getSimpleName())) {
                TagBus.getInstance().post("ORDERTABBADGE", 2);
            }
        }

        if (App.getInstance().hasFragment(MyOrderListFragment.class.getSimpleName())) {
            TagBus.getInstance().post("ORDERTVOTELIST", 1);
        }
        if (dialogPay != null) {
            dialogPay.dismiss();
        }

        // Pressing the button closes the activity with RESULT_OK so the caller can react to the
        // new sign-up.
        SingleButtonDialog.Builder builder = new SingleButtonDialog.Builder(mContext);
        builder.setMessage("您提交的申请已发送成功\n待社群主审核通过后即可参赛");
        builder.setSingleButton("我知道了", (dialogInterface, i) -> {
            dialog.dismiss();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });
        dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onCreateOrder(PayResultBean data) {
        // Kept for the pay button, which needs the fee, title and trade number later.
        payResultBean = data;
        // toPay 0 means no payment step. The same three refresh events are posted and the success
        // dialog closes the activity. Any other value opens the payment sheet.
        if (data.getToPay() == 0) {
            if (App.getInstance().hasFragment(MyOrderListFragment.class.getSimpleName())) {
                TagBus.getInstance().post("ORDERTVOTELIST", 1);
            }
            if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
                TagBus.getInstance().post("MINE_USERINFO", 7);
            }
            if (App.getInstance().hasFragment(MyOrderFragment.class.getSimpleName())) {
                TagBus.getInstance().post("ORDERTABBADGE", 2);
            }

            SingleButtonDialog.Builder builder = new SingleButtonDialog.Builder(mContext);
            builder.setMessage("您提交的申请已发送成功\n待社群主审核通过后即可参赛");
            builder.setSingleButton("我知道了", (dialogInterface, i) -> {
                dialog.dismiss();
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            });
            dialog = builder.build();
            dialog.show();
        } else {
            showPayDialog();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPayDialog() {
        // Tapping outside does not close the sheet; only iv_close or a completed flow does.
        dialogPay = new BottomSheetDialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);
        dialogPay.setCanceledOnTouchOutside(false);
        View contentView = View.inflate(getActivity(), R.layout.dialog_pay_vote, null);
        SuperTextView stWeChat = contentView.findViewById(R.id.stWeChat);
        SuperTextView stAliPay = contentView.findViewById(R.id.stAliPay);
        TextView txt_price = contentView.findViewById(R.id.txt_price);
        // Only the exact text "0.00" is shown as free. Any other value is shown with a currency
        // sign, for example "￥9.90".
        if (price.equals("0.00")) {
            txt_price.setText("免费");
        } else {
            txt_price.setText("￥" + price);
        }

        btn_pay = contentView.findViewById(R.id.btn_pay);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);

        TextView agreement_tv = contentView.findViewById(R.id.agreement_tv);
        CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        agreement_tv.setText(AppUtils.colorizeBookTitle(getString(R.string.s_click_agreement_pay), Objects.requireNonNull(getActivity())));
        agreement_tv.setOnClickListener(v -> NoticeActivity.start(getActivity(), 3, "支付协议"));
        // The agreement box starts checked, so the pay button begins clickable. Unchecking it
        // disables and greys the button until it is checked again.
        checkbox.setChecked(true);
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                btn_pay.setClickable(true);
                btn_pay.setBackgroundColor(Color.parseColor("#209020"));
            } else {
                btn_pay.setBackgroundColor(Color.parseColor("#b8b8b8"));
                btn_pay.setClickable(false);
            }
        });

        dialogPay.setContentView(contentView);
        Objects.requireNonNull(dialogPay.getWindow()).setWindowAnimations(R.style.BottomDialog_Animation);

        // The first option is preselected. Both the row click and the checkbox listeners uncheck
        // the other option, so at most one stays checked.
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

        stWeChat.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stAliPay.setCbChecked(false);
            }
        });

        stAliPay.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stWeChat.setCbChecked(false);
            }
        });

        // Closing the sheet also finishes the activity with RESULT_OK, even though nothing was
        // paid.
        iv_close.setOnClickListener(v -> {
            dialogPay.dismiss();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });

        btn_pay.setOnClickListener(v -> {
            // The app for the selected method must be installed, checked by package name. If it is
            // missing, a toast is shown and the button stays clickable.
            if (stWeChat.getCbisChecked()) {
                boolean isWeChatInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm");
                if (!isWeChatInstall) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
            } else {
                boolean isAliPayInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.eg.android.AlipayGphone");
                if (!isAliPayInstall) {
                    toast("请先安装支付宝客户端");
                    return;
                }
            }

            stateLoading();
            // Pay parameters come from the order's total fee and title, with an empty second
            // argument, and are turned into a query string. The first option calls confirmOrder
            // with type 1; the second calls queryOrder with type 2.
            Map<String, String> map = OrderSignUtils.buildPayParams(payResultBean.getTotalFee(), "", payResultBean.getTitle());
            String orderInfoStr = OrderSignUtils.toQueryString(map);
            if (stWeChat.getCbisChecked()) {
                mPresenter.confirmOrder(orderInfoStr, payResultBean.getOut_trade_no(), 1);
            } else if (stAliPay.getCbisChecked()) {
                mPresenter.queryOrder(orderInfoStr, payResultBean.getOut_trade_no(), 2);
            }
            // Disabling the button blocks repeated taps while the request runs; stateMain
            // re-enables it.
            btn_pay.setClickable(false);
        });

        dialogPay.show();
    }

    @Override
    public void stateMain() {
        super.stateMain();
        // The null check is needed because the payment sheet may never have been built.
        if (btn_pay != null) {
            btn_pay.setClickable(true);
        }
    }

    @Override
    public void onImageResult(String url) {
        // The relative URL is stored under images_N, and the image is loaded with the fixed host
        // prefix and a corner radius of 10.
        if (indexImage == 1) {
            mapData.put("images_1", url);
            imgWork1.setVisibility(View.VISIBLE);
            txtImgTip1.setVisibility(View.GONE);
            img_close1.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedBitmap(Objects.requireNonNull(getActivity()), "http://img.photos.example/" + url, imgWork1, 10.0F);
        } else if (indexImage == 2) {
            mapData.put("images_2", url);
            imgWork2.setVisibility(View.VISIBLE);
            txtImgTip2.setVisibility(View.GONE);
            img_close2.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedBitmap(Objects.requireNonNull(getActivity()), "http://img.photos.example/" + url, imgWork2, 10.0F);
        } else if (indexImage == 3) {
            mapData.put("images_3", url);
            imgWork3.setVisibility(View.VISIBLE);
            txtImgTip3.setVisibility(View.GONE);
            img_close3.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedBitmap(Objects.requireNonNull(getActivity()), "http://img.photos.example/" + url, imgWork3, 10.0F);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getLastSign(SignVoteLast data) {
        // lastData is stored even when null, but the form is filled only for a record with a
        // positive id.
        lastData = data;
        if (data != null) {
            if (data.getId() > 0) {
                // Putting "id" into mapData makes the next submit carry the earlier record's id
                // along with the new values.
                mapData.put("id", data.getId());
                edName.setText(data.getRealname());
                edAge.setText(data.getAge() + "");

                province = data.getProvince();
                city = data.getCity();
                county = data.getCounty();

                // Any sex other than 1 is treated as 2, matching the radio listener.
                if (data.getSex() == 1) {
                    rb_nan.setChecked(true);
                    mapData.put("sex", 1);
                } else {
                    mapData.put("sex", 2);
                    rb_nv.setChecked(true);
                }
                edPhone.setText(data.getUserPhone());
                edDanwei.setText(data.getCompany());
                // The three region names are joined with no separator, the same format the picker
                // callback writes.
                txtPlace.setText(data.getProvince_text() + data.getCity_text() + data.getCounty_text());

                editAddress.setText(data.getAddress());
                editInfo.setText(data.getIntroduction());

                // A slot with a stored image gets back its URL key and caption. An empty slot is
                // reset to its tip view, and its caption field is left as it was.
                if (!TextUtils.isEmpty(data.getImages_1())) {
                    mapData.put("images_1", data.getImages_1());
                    imgWork1.setVisibility(View.VISIBLE);
                    txtImgTip1.setVisibility(View.GONE);
                    img_close1.setVisibility(View.VISIBLE);
                    ImageLoader.loadRoundedBitmap(Objects.requireNonNull(getActivity()), "http://img.photos.example/" + data.getImages_1(), imgWork1, 10.0F);
                    editWork1.setText(data.getContent_1());
                } else {
                    imgWork1.setVisibility(View.GONE);
                    txtImgTip1.setVisibility(View.VISIBLE);
                    img_close1.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getImages_2())) {
                    mapData.put("images_2", data.getImages_2());
                    imgWork2.setVisibility(View.VISIBLE);
                    txtImgTip2.setVisibility(View.GONE);
                    img_close2.setVisibility(View.VISIBLE);
                    ImageLoader.loadRoundedBitmap(Objects.requireNonNull(getActivity()), "http://img.photos.example/" + data.getImages_2(), imgWork2, 10.0F);
                    editWork2.setText(data.getContent_2());
                } else {
                    imgWork2.setVisibility(View.GONE);
                    txtImgTip2.setVisibility(View.VISIBLE);
                    img_close2.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getImages_3())) {
                    mapData.put("images_3", data.getImages_3());
                    imgWork3.setVisibility(View.VISIBLE);
                    txtImgTip3.setVisibility(View.GONE);
                    img_close3.setVisibility(View.VISIBLE);
                    ImageLoader.loadRoundedBitmap(Objects.requireNonNull(getActivity()), "http://img.photos.example/" + data.getImages_3(), imgWork3, 10.0F);
                    editWork3.setText(data.getContent_3());
                } else {
                    imgWork3.setVisibility(View.GONE);
                    txtImgTip3.setVisibility(View.VISIBLE);
                    img_close3.setVisibility(View.GONE);
                }

                orderId = data.getId();
            }
        }
    }


    private void showCityDialog() {
        // An empty options1Items means setProvinceData has not finished; the picker is not opened
        // then.
        if (options1Items.isEmpty()) {
            ToastUtils.showShort("城市数据加载中,请稍后");
            return;
        }
        //条件选择器
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            // The picker returns one index per column. A column with no items gives empty text and
            // id 0. The three lists are built to the same length, so checking options2Items size
            // also covers options3Items. Example: indexes 0, 2, 1 read the province at 0, city 2
            // of that province, and area 1 of that city.
            String opt2tx = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2).getPickerViewText() : "";
            String opt3tx = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";
            String areas = opt1tx + opt2tx + opt3tx;
            txtPlace.setText(areas);

            province = options1Items.size() > 0 ? options1Items.get(options1).getId() : 0;
            city = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2).getId() : 0;
            county = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3).getId() : 0;
        });
        pvOptions.setTitleText("城市选择");
        pvOptions.setDividerColor(Color.BLACK);
        pvOptions.setTextColorCenter(Color.BLACK);
        pvOptions.setContentTextSize(20);
        //三级联动效果
        OptionsPickerView pvOptionsViews = pvOptions.build();
        pvOptionsViews.setPicker(options1Items, options2Items, options3Items);
        pvOptionsViews.show();
    }

    @OnClick({R.id.btn_commit, R.id.img_work1, R.id.img_work2, R.id.img_work3, R.id.txt_img_tip1, R.id.txt_img_tip2,
            R.id.txt_img_tip3, R.id.txt_community, R.id.img_close1, R.id.img_close2, R.id.img_close3, R.id.txt_place})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Runs only if checkInput passes. Optional fields are sent as "" when empty, and age
            // is sent as its text.
            case R.id.btn_commit:
                if (checkInput()) {
                    mapData.put("realname", edName.getText().toString());
                    mapData.put("age", edAge.getText().toString());
                    mapData.put("userPhone", edPhone.getText().toString());
                    mapData.put("province", province);
                    mapData.put("city", city);
                    mapData.put("county", county);
                    if (TextUtils.isEmpty(editAddress.getText().toString())) {
                        mapData.put("address", "");
                    } else {
                        mapData.put("address", editAddress.getText().toString());
                    }
                    if (TextUtils.isEmpty(edDanwei.getText().toString())) {
                        mapData.put("company", "");
                    } else {
                        mapData.put("company", edDanwei.getText().toString());
                    }
                    if (TextUtils.isEmpty(editInfo.getText().toString())) {
                        mapData.put("introduction", "");
                    } else {
                        mapData.put("introduction", editInfo.getText().toString());
                    }
                    // A caption is added only for slots that still hold an images_N key, so a
                    // removed image's caption text in the field is not added.
                    if (mapData.containsKey("images_1")) {
                        mapData.put("content_1", editWork1.getText().toString());
                    }
                    if (mapData.containsKey("images_2")) {
                        mapData.put("content_2", editWork2.getText().toString());
                    }
                    if (mapData.containsKey("images_3")) {
                        mapData.put("content_3", editWork3.getText().toString());
                    }
                    mPresenter.submitData(mapData);
                }
                break;
            case R.id.txt_img_tip1:
            case R.id.img_work1:
                indexImage = 1;
                chooseAlbum();
                break;
            case R.id.txt_img_tip2:
            case R.id.img_work2:
                indexImage = 2;
                chooseAlbum();
                break;
            case R.id.txt_img_tip3:
            case R.id.img_work3:
                indexImage = 3;
                chooseAlbum();
                break;
            case R.id.txt_community:
                // Any existing CommunityDetailActivity is finished first, so the stack keeps only
                // the newly started one.
                if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                    ActivityUtils.finishActivity(CommunityDetailActivity.class);
                }
                CommunityDetailActivity.start(mContext, communityId, communityName);
                break;
            // Removing the key is what marks the slot empty, both for checkInput and for caption
            // collection.
            case R.id.img_close1:
                mapData.remove("images_1");
                imgWork1.setVisibility(View.GONE);
                txtImgTip1.setVisibility(View.VISIBLE);
                img_close1.setVisibility(View.GONE);
                break;
            case R.id.img_close2:
                mapData.remove("images_2");
                imgWork2.setVisibility(View.GONE);
                txtImgTip2.setVisibility(View.VISIBLE);
                img_close2.setVisibility(View.GONE);
                break;
            case R.id.img_close3:
                mapData.remove("images_3");
                imgWork3.setVisibility(View.GONE);
                txtImgTip3.setVisibility(View.VISIBLE);
                img_close3.setVisibility(View.GONE);
                break;
            case R.id.txt_place:
                // The keyboard is hidden first so it does not stay over the picker.
                hideSoftInput();
                showCityDialog();
                break;
        }
    }

    private void chooseAlbum() {
        // Single choice with camera capture, shown in a two-column grid. result.get(0) is the only
        // pick, and its path is sent for an upload token. onImageResult places an uploaded URL
        // into the slot named by indexImage.
        Album.image(getActivity())
                .singleChoice()
                .camera(true)
                .columnCount(2)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    listPath.clear();
                    String path = result.get(0).getPath();
                    listPath.add(path);
                    mPresenter.fetchUploadToken(listPath.toArray());
                })
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Name, age and phone must be
     * non-empty, and the phone must pass RegexUtils.isMobileExact. At least one images_N key is
     * required. Age range and region are not checked; for example, a filled name with an empty age
     * shows "请输入年龄" and returns false.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(edName.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(edAge.getText().toString())) {
            ToastUtils.showShort("请输入年龄");
            return false;
        }
        if (TextUtils.isEmpty(edPhone.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!RegexUtils.isMobileExact(edPhone.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }

        if (!mapData.containsKey("images_1") && !mapData.containsKey("images_2") && !mapData.containsKey("images_3")) {
            ToastUtils.showShort("请至少上传一张作品图");
            return false;
        }
        return true;
    }
}
