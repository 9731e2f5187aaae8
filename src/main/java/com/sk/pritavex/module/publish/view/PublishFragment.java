/*
 * Builds the publish page: today's date, a banner ad, the weather, and entries for posting photos,
 * second-hand items, adding friends or communities, and unlocking doors. Results arrive through
 * the MenJinDoorView callbacks. Unlocking is a chain: a tap calls loadMaster with the logged-in
 * phone; setMaster calls loadMenJinList; setList stores the houses and calls loadList; setDoorList
 * shows the door picker. Picking a door requests a temporary pass and opens the door, and
 * getTempPass shows the pass in a second dialog. Weather uses the stored city code when there is
 * one, or else starts a location lookup.
 */
package com.sk.pritavex.module.publish.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.interaction.view.SearchActivity;
import com.sk.pritavex.module.publish.adapter.MenjinDoorTitleAdapter;
import com.sk.pritavex.module.publish.model.MenJinDoorListBean;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;
import com.sk.pritavex.module.publish.model.Weather;

import app.common.cache.ImageLoader;
import app.city.location.LocationController;
import app.city.CityStore;
import app.publish.contract.MenJinDoorView;
import app.publish.presenter.MenJinDoorPresenterImpl;
import app.publish.listener.PublishLocationCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class PublishFragment extends BaseMvpFragment<MenJinDoorPresenterImpl> implements MenJinDoorView {
    @BindView(R.id.iv_ads)
    public ImageView ivAds;//广告
    @BindView(R.id.weather_bg)
    public FrameLayout weatherBg;//天气
    @BindView(R.id.tvWeather)
    public TextView tvWeather;//天气

    @BindView(R.id.button_x)
    public ImageView buttonX;//关闭按钮
    @BindView(R.id.txt_kaisuo)
    public TextView txt_kaisuo;//开锁
    @BindView(R.id.add_friend)
    public LinearLayout addFriend;//加好友
    @BindView(R.id.add_community)
    public LinearLayout addCommunity;//加小区
    @BindView(R.id.publish_photo)
    public LinearLayout publishPhoto;//发图文
    @BindView(R.id.publish_useless)
    public LinearLayout publishUseless;//二手
    @BindView(R.id.time_day)
    public TextView timeDay;
    @BindView(R.id.time_week)
    public TextView timeWeek;
    @BindView(R.id.time_month)
    public TextView timeMonth;

    /**
     * Arguments are set but left empty.
     */
    public static PublishFragment newInstance() {
        Bundle args = new Bundle();
        PublishFragment fragment = new PublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish;
    }

    /**
     * Holds whichever dialog was shown last. Both show methods overwrite it, and onDestroy
     * dismisses only this one.
     */
    public Dialog dialog;
    public RecyclerView recyclerViewDoor;
    public MenjinDoorTitleAdapter adapterDoor;
    /**
     * Replaced wholesale by setList; the dialog's menu button reads whatever list was stored last.
     */
    public List<MenJinListBean> mData = new ArrayList<>();
    public List<MenJinDoorListBean> mChildData = new ArrayList<>();

    @Override
    public void initEventAndData() {
        // Pops this fragment, then finishes the host activity; requireNonNull throws if the
        // fragment is detached.
        buttonX.setOnClickListener(view -> {
            pop();
            Objects.requireNonNull(getActivity()).finish();
        });

        mPresenter.loadBanner();

        Date date = new Date();
        // No locale is given, so the default locale is used: "EEEE" gives the full weekday name,
        // "dd" a two-digit day, and "MM/yyyy" a two-digit month, a slash and a four-digit year.
        SimpleDateFormat dateFm = new SimpleDateFormat("EEEE");
        SimpleDateFormat dateDay = new SimpleDateFormat("dd");
        SimpleDateFormat dateMonth = new SimpleDateFormat("MM/yyyy");
        timeDay.setText(dateDay.format(date));
        timeWeek.setText(dateFm.format(date));
        timeMonth.setText(dateMonth.format(date));
        if (!TextUtils.isEmpty(CityStore.getCityCode())) {
            mPresenter.loadWeather(CityStore.getCityCode());
        } else {
            // Created only when no city code is stored, so locationHelper stays null otherwise;
            // onDestroy checks for that.
            locationHelper = new LocationController(new PublishLocationCallback(this));
            locationHelper.checkAndLocate(false);
        }
    }

    public LocationController locationHelper;

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.txt_kaisuo, R.id.add_friend, R.id.add_community, R.id.img_kaisuo, R.id.publish_photo, R.id.publish_useless})
    public void onViewClicked(View view) {
        // Every bound view, including the unlock ones, is blocked when checkLogin() fails.
        if (!checkLogin()) {
            return;
        }
        switch (view.getId()) {
            case R.id.publish_photo:
                ActivityUtils.startActivity(ReleasePhotoActivity.class);
                break;
            case R.id.publish_useless:
                ActivityUtils.startActivity(SecondHandActivity.class);
                break;
            case R.id.add_friend:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.add_community:
                Intent intent2 = new Intent(getContext(), SearchActivity.class);
                intent2.putExtra("type", 2);
                ActivityUtils.startActivity(intent2);
                break;
            case R.id.txt_kaisuo:
            case R.id.img_kaisuo://开锁
                // Without login info the tap does nothing; otherwise it starts the unlock chain.
                if (App.getInstance().getLoginInfo() != null) {
                    mPresenter.loadMaster(App.getInstance().getLoginInfo().getPhone());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Shows the door list in a centred dialog. Picking a door starts a pass request and an open
     * request, and the menu text goes to one house's menu or to the house list.
     */
    private void showKaiSuoDialog(List<MenJinDoorListBean> data) {
        dialog = new Dialog(Objects.requireNonNull(getActivity()));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_menjin, null);
        dialog.setContentView(view);
        ImageView img_close = view.findViewById(R.id.img_close);
        TextView txt_menu1 = view.findViewById(R.id.txt_menu1);
        recyclerViewDoor = view.findViewById(R.id.recycler_view_door);
        adapterDoor = new MenjinDoorTitleAdapter(data);
        recyclerViewDoor.setAdapter(adapterDoor);
        // The dialog is dismissed first, then both presenter calls go out in order; the pass comes
        // back in getTempPass.
        adapterDoor.setOnItemClickListener((adapter1, view1, position) -> {
            MenJinDoorListBean bean = (MenJinDoorListBean) adapter1.getItem(position);
            dialog.dismiss();
            mPresenter.loadTempPass(bean.getCommunityId(), bean.getBuildId(), bean.getCellId());
            mPresenter.openPass(bean.getDoorId());
        });
        img_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        txt_menu1.setOnClickListener(v -> {
            // The guard checks the door list, but the branch below depends on the house list
            // mData; an empty mData takes the else branch.
            if (data == null || data.size() == 0) {
                return;
            }
            // One house opens its menu; several are listed to pick from.
            if (mData.size() == 1) {
                Intent intent = new Intent(mContext, MenJinMenuActivity.class);
                intent.putExtra("data", mData.get(0));
                ActivityUtils.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, MenjinListActivity.class);
                // This cast succeeds only if the stored list object is Serializable, as the
                // initial ArrayList is.
                intent.putExtra("data", (Serializable) mData);
                ActivityUtils.startActivity(intent);
            }
        });
        // The width is ScreenUtils.getScreenWidth() divided by 1.3 and truncated, so 1080 gives 830.
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        // A fully transparent window background leaves only the inflated layout visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void showTempPassDialog(String pass) {
        dialog = new Dialog(Objects.requireNonNull(getActivity()));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_menjin_fangkepass, null);
        dialog.setContentView(view);
        ImageView img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        TextView txt1 = view.findViewById(R.id.txt_1);
        TextView txt2 = view.findViewById(R.id.txt_2);
        TextView txt3 = view.findViewById(R.id.txt_3);
        TextView txt4 = view.findViewById(R.id.txt_4);
        TextView txt5 = view.findViewById(R.id.txt_5);
        TextView txt6 = view.findViewById(R.id.txt_6);
        // Only a pass of exactly six characters fills the boxes, one character per box: "123456"
        // puts '1' in txt_1 through '6' in txt_6. Any other length leaves the boxes as inflated,
        // and pass must not be null.
        if (pass.length() == 6) {
            for (int i = 0; i < pass.length(); i++) {
                char c = pass.charAt(i);
                if (i == 0) {
                    txt1.setText("" + c);
                } else if (i == 1) {
                    txt2.setText("" + c);
                } else if (i == 2) {
                    txt3.setText("" + c);
                } else if (i == 3) {
                    txt4.setText("" + c);
                } else if (i == 4) {
                    txt5.setText("" + c);
                } else if (i == 5) {
                    txt6.setText("" + c);
                }
            }
        }
        // Same sizing rule as the door dialog: screen width / 1.3, truncated.
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.show();
    }

    @Override
    public void setAdData(BannerData bannerData) {
        // Shows the banner's picture in the ad view.
        ImageLoader.loadPlaceholderImage(mContext, bannerData.getPic(), ivAds);
    }

    public int currentPosition;

    @Override
    public void setWether(Weather data) {
        if (data == null) {
            return;
        }
        // Weather is shown only when infocode equals "10000", and then from the first live entry,
        // so lives must be non-empty. A temperature of "20" becomes "20℃" and a wind power of "3"
        // becomes "3级", with the humidity on a line after a blank one.
        if ("10000".equals(data.getInfocode())) {
            Weather.Live live = data.getLives().get(0);
            String city = live.getCity();
            String weather = live.getWeather();
            String temperature = live.getTemperature() + "℃";
            String winddirection = live.getWinddirection() + "风";
            String windpower = live.getWindpower() + "级";
            String humidity = live.getHumidity();
            tvWeather.setText(city + ": " + weather + " " + temperature + " " + winddirection + " " + windpower + "\n\n空气湿度： " + humidity);
        }
    }

    @Override
    public void setList(List<MenJinListBean> data) {
        // The houses are stored before loadList runs, so they are in place when the door dialog's
        // menu button later reads them.
        mData = data;
        mPresenter.loadList();
    }

    @Override
    public void setDoorList(List<MenJinDoorListBean> data) {
        showKaiSuoDialog(data);
    }

    @Override
    public void setMaster(MenJinFangKeBean data) {
        // The returned data is not used; this callback only moves the unlock chain to the house
        // list.
        mPresenter.loadMenJinList();
    }

    @Override
    public void getTempPass(String pass) {
        showTempPassDialog(pass);
    }

    @Override
    public void openScucess() {
    }

    @Override
    public void onDestroy() {
        // A showing dialog is dismissed before the fragment is torn down, so its window does not
        // outlive the host.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        // locationHelper is non-null only when a location lookup was started.
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }
}
