/*
 * Screen for posting a second-hand item: the user picks up to nine images and enters a title, a
 * description, a current price and an original price, then chooses a community in a bottom dialog
 * before the presenter uploads everything. oldItems backs the image grid and listPath holds the
 * same paths without the trailing add tile, so both are rebuilt together from each album result. A
 * location client fills lat, lng, city and address in the background, and the post map reads those
 * fields later. onViewClicked's checks must pass before showCommnityDialog opens, and
 * onImageResult closes the dialog and leaves the screen.
 */
package com.sk.pritavex.module.publish.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.interaction.adapter.ChooseImgAdapter;
import com.sk.pritavex.module.interaction.model.ImageBean;
import com.sk.pritavex.module.mine.view.MineInformationActivity;
import com.sk.pritavex.module.publish.adapter.FollowCommunityAdapter;
import com.sk.pritavex.module.publish.model.MyFollowCommunity;
import com.sk.pritavex.widget.DialogLoading;
import com.yanzhenjie.album.AlbumFile;

import app.publish.contract.PublishImageView;
import app.publish.presenter.PublishPresenter;
import app.publish.listener.SecondHandPriceWatcher;
import app.publish.listener.SecondHandOriginPriceWatcher;
import app.widget.AlbumWidgetFactory;
import com.yanzhenjie.album.Album;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SecondHandFragment extends BaseMvpFragment<PublishPresenter> implements PublishImageView {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.ed_content)
    public EditText edContent;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ed_title)
    public EditText edTitle;
    @BindView(R.id.txt_price)
    public EditText txtPrice;
    @BindView(R.id.txt_origin_price)
    public EditText txtOriginPrice;
    @BindView(R.id.cb_meet)
    public CheckBox cb_meet;

    public Dialog dialog;
    public ChooseImgAdapter adapter;
    /**
     * Grid items: one ImageBean per chosen picture, plus a final add tile while there are fewer
     * than nine.
     */
    public Items oldItems = new Items();
    /**
     * Last album selection; it is passed back as checkedList so that reopening the picker keeps
     * the earlier choices checked.
     */
    public ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Image paths handed to publishImages, in the same order as the picture tiles.
     */
    public List<String> listPath = new ArrayList<>();
    public DialogLoading dialogLoading;
    public String city = "", address = "";//城市 地址
    public String lat = "", lng = "";//经纬度
    public FollowCommunityAdapter followCommunityAdapter;
    /**
     * Community rows shown in the dialog, refilled by showFollowCommunityList.
     */
    public Items userOldItems = new Items();
    public Dialog communityDialog;
    /**
     * Selected community; 0 means none is chosen, and the dialog's confirm button refuses to
     * publish.
     */
    public int communityId = 0;
    /**
     * Price sent when the negotiable box is checked, in place of the text in the price field.
     */
    public String freePrice = "0.00";
    public LocationClient mLocationClient;
    public BDLocationListener mBDLocationListener;
    /**
     * Snapshots of the two price fields taken in onViewClicked and read later by the dialog's
     * confirm button.
     */
    public String price;
    public String originPrice;

    public static SecondHandFragment newInstance() {
        return new SecondHandFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_second_hand;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("发布闲置");
        dialogLoading = new DialogLoading(getActivity());
        // Turns the toolbar menu text into a green confirm button of 55x24 dp.
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("确定");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getInstance(), 55), AutoSizeUtils.dp2px(App.getInstance(), 24));
        txtMenu.setLayoutParams(layoutParams);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The grid starts with only the add tile, so the first tap opens selectImg.
        ImageBean bean = new ImageBean();
        bean.setShowAdd(true);
        oldItems.add(bean);
        adapter = new ChooseImgAdapter(R.layout.item_only_img, oldItems);
        recyclerView.setAdapter(adapter);
        // The add tile opens the multi-picker, and any picture tile opens the gallery preview.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ImageBean item = (ImageBean) adapter.getItem(position);
            if (item != null) {
                if (item.isShowAdd()) {
                    selectImg();
                } else {
                    showImage();
                }
            }
        });
        // Removes the same index from the three parallel lists; if the last tile is then a
        // picture, an add tile is appended. Example: with nine pictures there is no add tile, and
        // removing index 3 leaves eight pictures ending in a picture, so an add tile is added.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            oldItems.remove(position);
            mAlbumFiles.remove(position);
            listPath.remove(position);
            adapter.notifyItemRemoved(position);
            if (!((ImageBean) oldItems.get(oldItems.size() - 1)).isShowAdd()) {
                ImageBean bean1 = new ImageBean();
                bean1.setShowAdd(true);
                oldItems.add(bean1);
                adapter.notifyDataSetChanged();
            }
        });
        initLocation();
        // Checking negotiable disables the price field and fills it with fixed text; unchecking
        // clears it so a price can be typed.
        cb_meet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            txtPrice.setEnabled(!isChecked);
            if (isChecked) {
                txtPrice.setText("面议");
            } else {
                txtPrice.setText("");
                txtPrice.setHint("现价");
            }
        });
        txtPrice.addTextChangedListener(new SecondHandPriceWatcher(this));
        txtOriginPrice.addTextChangedListener(new SecondHandOriginPriceWatcher(this));
    }

    /**
     * Registers the receiver before start so the first fix is delivered, and asks for bd09ll
     * coordinates with an address every 5000 ms.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(Objects.requireNonNull(getContext()).getApplicationContext());
        mBDLocationListener = new LocationReceiver();
        //注册监听函数
        mLocationClient.registerLocationListener(mBDLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        mLocationClient.setLocOption(option);
        //开始定位
        mLocationClient.start();
    }

    /**
     * Opens a preview of the current selection where pictures can be unchecked; the result
     * replaces the selection just as in selectImg.
     */
    private void showImage() {
        Album.galleryAlbum(Objects.requireNonNull(getActivity()))
                .checkedList(mAlbumFiles)
                .checkable(true)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    mAlbumFiles = result;
                    oldItems.clear();
                    listPath.clear();
                    for (AlbumFile file : mAlbumFiles) {
                        ImageBean bean = new ImageBean();
                        bean.setShowAdd(false);
                        bean.setImgUrl(file.getPath());
                        listPath.add(file.getPath());
                        oldItems.add(bean);
                    }
                    // The add tile appears only under nine pictures, matching selectCount(9), so
                    // nine results leave no add tile.
                    if (oldItems.size() < 9) {
                        ImageBean bean1 = new ImageBean();
                        bean1.setShowAdd(true);
                        oldItems.add(bean1);
                    }
                    adapter.notifyDataSetChanged();
                })
                .start();
    }

    /**
     * Multi-picker with camera, capped at nine, with the previous choice pre-checked.
     */
    private void selectImg() {
        Album.image(getActivity())
                .multipleChoice()
                .camera(true)
                .columnCount(2)
                .selectCount(9)
                .checkedList(mAlbumFiles)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    // Rebuilds oldItems and listPath from scratch instead of appending, so both
                    // stay index-aligned with mAlbumFiles.
                    oldItems.clear();
                    listPath.clear();
                    mAlbumFiles = result;
                    for (AlbumFile file : mAlbumFiles) {
                        ImageBean bean = new ImageBean();
                        bean.setShowAdd(false);
                        bean.setImgUrl(file.getPath());
                        oldItems.add(bean);
                        listPath.add(file.getPath());
                    }
                    if (oldItems.size() < 9) {
                        ImageBean bean1 = new ImageBean();
                        bean1.setShowAdd(true);
                        oldItems.add(bean1);
                    }
                    adapter.notifyDataSetChanged();
                })
                .onCancel(result -> {

                })
                .start();
    }


    /**
     * Builds a new bottom dialog, 260 dp wide, on each call, hiding the top bar and the
     * friends-only row.
     */
    private void showCommnityDialog() {
        communityDialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);
        View view = View.inflate(getActivity(), R.layout.dialog_choose_community, null);
        communityDialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 260);
        view.setLayoutParams(layoutParams);
        RelativeLayout rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
        rl_top.setVisibility(View.GONE);
        Button btn = (Button) view.findViewById(R.id.btn_ok);
        CheckBox cb_friend = (CheckBox) view.findViewById(R.id.cb_friend);
        RelativeLayout rl_friend = (RelativeLayout) view.findViewById(R.id.rl_friend);
        rl_friend.setVisibility(View.GONE);
        // Builds the post map from the location fields, the price snapshots and the two texts.
        // With negotiable checked, price is freePrice instead of the typed text. jump is fixed at
        // 3, and onlyFirends is 1 or 0 from the hidden checkbox.
        btn.setOnClickListener(v -> {
            if (communityId == 0) {
                ToastUtils.showShort("请先选择一个社群");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("lng", lng);
                map.put("lat", lat);
                if (cb_meet.isChecked()){
                    map.put("price", freePrice);
                }else {
                    map.put("price", price);
                }
                map.put("marketPrice", originPrice);
                map.put("address", address);
                map.put("title", edTitle.getText().toString());
                map.put("content", edContent.getText().toString());
                if (communityId != 0) {
                    map.put("communityId", communityId);
                }
                map.put("onlyFirends", cb_friend.isChecked() ? 1 : 0);
                map.put("jump", 3);
                mPresenter.publishImages(map, listPath.toArray(),getActivity());
            }
        });
        RecyclerView recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        final DividerItemDecoration dividerItem = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        dividerItem.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        //分割线
        recycler_view.addItemDecoration(dividerItem);
        followCommunityAdapter = new FollowCommunityAdapter(R.layout.item_normal_left, userOldItems);
        //绑定RecyclerView的适配器
        recycler_view.setAdapter(followCommunityAdapter);
        //recycler_view点击事件
        followCommunityAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            MyFollowCommunity data = (MyFollowCommunity) adapter.getItem(position);
            if (data != null) {
                for (Object bean : userOldItems) {
                    ((MyFollowCommunity) bean).setChecked(false);
                }
                data.setChecked(true);
                communityId = data.getId();
                followCommunityAdapter.notifyDataSetChanged();
            }

        });
        // Asks the presenter to load data; rows appear once showFollowCommunityList refills
        // userOldItems.
        mPresenter.loadUserInfo();
        communityDialog.show();
    }


    /**
     * Closes the community dialog, opens MineInformationActivity with type 2 and finishes the host
     * activity, so going back does not return to the form.
     */
    @Override
    public void onImageResult() {
        ToastUtils.showShort("发布成功!");
        communityDialog.dismiss();
        Intent intent = new Intent(getContext(), MineInformationActivity.class);
        intent.putExtra("type", 2);
        ActivityUtils.startActivity(intent);
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onImageResult(String msg) {

    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dimissLoading() {
        dialogLoading.dismiss();

    }

    @Override
    public void showFollowCommunityList(List<MyFollowCommunity> list) {
        for (MyFollowCommunity community : list) community.setChecked(community.getId() == communityId);
        Items items = new Items(list);
        userOldItems.clear();
        userOldItems.addAll(items);
        followCommunityAdapter.notifyDataSetChanged();
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.txt_menu, R.id.txt_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_menu:
                if (listPath.size() == 0) {
                    ToastUtils.showShort("选择相册图片或拍照");
                } else if (TextUtils.isEmpty(edTitle.getText().toString())) {
                    ToastUtils.showShort("请输入标题");
                } else if (TextUtils.isEmpty(edContent.getText().toString())) {
                    ToastUtils.showShort("请输入商品描述");
                } else {
                    // Stored in fields because the dialog's confirm button reads them later, after
                    // the user picks a community.
                    price = txtPrice.getText().toString();
                    originPrice = txtOriginPrice.getText().toString();
                    if (TextUtils.isEmpty(price) && !cb_meet.isChecked()) {
                        ToastUtils.showShort("请输入价格");
                    } else if (TextUtils.isEmpty(originPrice)) {
                        ToastUtils.showShort("请输入原价");
                    } else {
                        try {
                            double v = Double.parseDouble(originPrice);
                            if (v <= 0) {
                                ToastUtils.showShort("原价不能小于0");
                                return;
                            }
                        } catch (NumberFormatException e) {

                        }
                        showCommnityDialog();
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mBDLocationListener);
            if (mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }


    /**
     * Copies the first non-null fix into the fragment's location fields, then stops the client so
     * the 5000 ms updates end.
     */
    private class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                lat = String.valueOf(bdLocation.getLatitude());
                lng = String.valueOf(bdLocation.getLongitude());
                city = bdLocation.getCity();
                address = bdLocation.getAddrStr();
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
            }
        }
    }
}
