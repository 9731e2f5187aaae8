/*
 * Lets the user attach up to nine images or one video, type text, pick communities and friend-only
 * visibility, and then publish through PublishPresenter. A tap on the grid's add tile opens a
 * chooser sheet that leads to selectImg or selectVideo; each picker result rebuilds oldItems (the
 * grid) and listPath (the upload paths) together and sets type. The confirm menu opens showDialog,
 * which asks the presenter for followed communities; they come back in showFollowCommunityList.
 * The dialog's OK button sends the content, the picked communities and the location that the Baidu
 * LocationClient started in initLocation has stored in city, lat and lng. onImageResult handles
 * success, and onDestroy unregisters the location listener.
 */
package com.sk.pritavex.module.publish.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.interaction.adapter.ChooseImgAdapter;
import com.sk.pritavex.module.interaction.model.ImageBean;
import com.sk.pritavex.module.interaction.view.ShareActivity;
import com.sk.pritavex.module.publish.adapter.FollowCommunityAdapter;
import com.sk.pritavex.module.publish.model.MyFollowCommunity;
import com.sk.pritavex.widget.DialogLoading;
import com.yanzhenjie.album.AlbumFile;

import app.common.cache.TagBus;
import app.publish.contract.PublishImageView;
import app.publish.presenter.PublishPresenter;
import app.widget.AlbumWidgetFactory;
import com.iceteck.silicompressorr.SiliCompressor;
import com.yanzhenjie.album.Album;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReleasePhotoFragment extends BaseMvpFragment<PublishPresenter> implements PublishImageView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.ed_content)
    public EditText edContent;
    public ChooseImgAdapter adapter;
    public Dialog dialog;
    public DialogLoading dialogLoading;
    /**
     * The adapter holds this same list instance, so any change here followed by a notify call is
     * what the grid shows; its last entry is an add tile whenever fewer than nine images are
     * chosen.
     */
    public Items oldItems = new Items();//当前图片选择池
    /**
     * Passed to the pickers as checkedList so they reopen with the current selection; it is null
     * until the first pick and again after the video tile is removed.
     */
    public ArrayList<AlbumFile> mAlbumFiles;//选择的图片
    /**
     * Holds image paths in grid order for type 1, or the single video thumbnail for type 2; for
     * images its indexes match oldItems and mAlbumFiles, which the delete handler relies on.
     */
    public ArrayList<String> listPath = new ArrayList<>();
    /**
     * Set to 1 by the image pickers and to 2 by the video picker; the OK button calls
     * publishImages only when it is 1, and every other value, including the starting 0, goes to
     * publishVideo.
     */
    public int type;
    public String videoPath;//视频、本地地址
    public List<String> communityIds = new ArrayList<>();
    public LocationClient mLocationClient;
    public BDLocationListener mBDLocationListener;
    /**
     * These start empty and are sent as they are if no location fix has arrived before OK is
     * pressed.
     */
    public String city="";
    public String lat="";
    public String lng="";

    public static ReleasePhotoFragment newInstance() {
        return new ReleasePhotoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_release_photo;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("发布相册");
        dialogLoading=new DialogLoading(getActivity());
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("确定");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // Sizes the menu button at 55 by 24 dp, converted to pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getInstance(), 55), AutoSizeUtils.dp2px(App.getInstance(), 24));
        txtMenu.setLayoutParams(lp);
        ImageBean imageBean = new ImageBean();
        imageBean.setShowAdd(true);
        // The grid starts with a single add tile and nothing else.
        oldItems.add(imageBean);
        adapter = new ChooseImgAdapter(R.layout.item_only_img, oldItems);
        recyclerView.setAdapter(adapter);
        //点击条目 选择图片/查看大图
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ImageBean bean = (ImageBean) adapter.getItem(position);
            if (bean != null) {
                // The add tile opens the chooser sheet, an image tile (type 1) reopens the gallery
                // preview, and any other tile plays videoPath.
                if (bean.isShowAdd()) {
                    showImgChooseDialog();
                } else {
                    if (bean.getType() == 1) {
                        showImage();
                    } else {
                        Intent intent = new Intent(getActivity(), VideoActivity.class);
                        intent.putExtra("path", videoPath);
                        ActivityUtils.startActivity(intent);
                    }
                }

            }
        });
        // For images the same index is removed from all three parallel lists, so they must stay
        // aligned. For example, with nine images and no add tile, deleting one leaves eight, the
        // last entry is no longer an add tile, and one is appended.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImageBean bean = (ImageBean) adapter.getItem(position);
            if (bean != null) {
                if (bean.getType() == 1) {
                    mAlbumFiles.remove(position);
                    listPath.remove(position);
                    oldItems.remove(position);
                    adapter.notifyItemRemoved(position);
                    //末尾没有选择按钮时 需要添加回来一个选择的按钮
                    if (!((ImageBean) oldItems.get(oldItems.size() - 1)).isShowAdd()) {
                        ImageBean bean1 = new ImageBean();
                        bean1.setShowAdd(true);
                        oldItems.add(bean1);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Removing the video resets everything to a lone add tile and clears both the
                    // video path and the selection.
                    oldItems.clear();
                    listPath.clear();
                    videoPath = null;
                    mAlbumFiles = null;
                    ImageBean bean1 = new ImageBean();
                    bean1.setShowAdd(true);
                    oldItems.add(bean1);
                    adapter.notifyDataSetChanged();

                }
            }
        });
        initLocation();
    }

    /**
     * Registers the listener and asks for an address (for the city) in high-accuracy mode with
     * bd09ll coordinates and a 5000 ms scan span. The listener stops the client after the first
     * non-null fix, so scanning continues only until then.
     */
    private void initLocation() {
        //需要获得位置信息
        mLocationClient = new LocationClient(App.getInstance().getApplicationContext());
        //设置监听
        mBDLocationListener = new LocationListener();

        //添加地位置监听
        mLocationClient.registerLocationListener(mBDLocationListener);
        LocationClientOption option = new LocationClientOption();

        //设置是否需要地址
        option.setIsNeedAddress(true);

        //设置打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置坐标类型
        option.setCoorType("bd09ll");
        //设置扫描间隔

        option.setScanSpan(5000);
        option.setNeedDeviceDirect(true);

        //设置 LocationClientOption
        mLocationClient.setLocOption(option);

        //开始
        mLocationClient.start();
    }

    /**
     * Stores latitude and longitude as strings, plus the city name, for the OK button to read
     * later.
     */
    private class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //设置并保存状态
            if (bdLocation != null) {
                lat = String.valueOf(bdLocation.getLatitude());
                lng = String.valueOf(bdLocation.getLongitude());
                city=bdLocation.getCity();
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
            }

        }
    }

    /**
     * Read by the root checkbox's listener. The row handler clears it while it sets the root box,
     * so the listener leaves the rows alone, and then sets it back to true.
     */
    public boolean isAllSelect = true;
    /**
     * The community dialog's rows; the adapter created in showDialog wraps this instance, and
     * showFollowCommunityList fills it.
     */
    public Items userOldItems = new Items();

    /**
     * Builds a new dialog on each call and replaces the dialog field, which onImageResult and
     * showFollowCommunityList later use.
     */
    private void showDialog() {
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);
        View inflate = View.inflate(getActivity(), R.layout.dialog_choose_community, null);
        dialog.setContentView(inflate);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = AutoSizeUtils.dp2px(App.getInstance(), 260);
        inflate.setLayoutParams(layoutParams);
        RelativeLayout rl_tip = inflate.findViewById(R.id.rl_tip);
        rl_tip.setVisibility(View.GONE);
        CheckBox cb_root = inflate.findViewById(R.id.cb_root);
        CheckBox cb_friend = inflate.findViewById(R.id.cb_friend);
        cb_root.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            // The root box sets every item to its own state. Checked adds every id; unchecked
            // empties the list. An item's tap unticking it (isAllSelect is false then) leaves the
            // other items as they are.
            if (!isAllSelect) return;
            for (Object item : userOldItems) {
                ((MyFollowCommunity) item).setChecked(cb_root.isChecked());
            }
            communityIds.clear();
            if (isCheck) {
                for (Object item : userOldItems) {
                    communityIds.add(((MyFollowCommunity) item).getId() + "");
                }
            }
            LogUtils.i("全选:" + communityIds.size());
            followCommunityAdapter.notifyDataSetChanged();

        });
        Button btn = inflate.findViewById(R.id.btn_ok);
        btn.setOnClickListener((v) -> {
            // Publishing requires at least one community or the friend-only box.
            if (communityIds.size() == 0 && !cb_friend.isChecked()) {
                ToastUtils.showShort("请先选择社群或是否好友可见");
                return;
            }
            Map<String, Object> parmas = new HashMap<>();
            parmas.put("lng", lng);//经度
            parmas.put("lat", lat);//纬度
            parmas.put("city_name", city);//城市
            // The text is URL-encoded before it is sent.
            parmas.put("content", EncodeUtils.urlEncode(edContent.getText().toString()));
            //社群的id
            if (communityIds.size() > 0) {
                parmas.put("communityId", communityIds);
            }

            parmas.put("jump", 1);//是否跳转
            parmas.put("onlyFirends", cb_friend.isChecked() ? 1 : 0);//是否仅好友可见

            if (type == 1) {
                // Images send every path in listPath; a video sends videoPath plus its thumbnail,
                // which is listPath's only entry.
                mPresenter.publishImages(parmas, listPath.toArray(), getActivity());
            } else {
                mPresenter.publishVideo(parmas, videoPath, listPath.toArray());
            }
        });

        RecyclerView recycler_view = inflate.findViewById(R.id.recycler_view);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(inflate.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recycler_view.addItemDecoration(dividerItemDecoration);
        followCommunityAdapter = new FollowCommunityAdapter(R.layout.item_normal_left, userOldItems);
        recycler_view.setAdapter(followCommunityAdapter);

        // Worked case: rows A and B are both ticked and the root box is ticked. Tapping A unticks
        // it, the loop finds A unticked and clears isAllSelect, and unticking the root box then
        // returns early in its listener, so only A's id is removed below. If a tap leaves every
        // row ticked, isAllSelect stays true and the per-row add is skipped.
        followCommunityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyFollowCommunity item = (MyFollowCommunity) adapter.getItem(position);
            if (item != null) {

                item.setChecked(!item.isChecked());
                for (Object item1 : userOldItems) {

                    if (!((MyFollowCommunity) item1).isChecked()) {
                        isAllSelect = false;
                        break;
                    }
                }
                if (isAllSelect) {
                    cb_root.setChecked(true);
                } else {
                    cb_root.setChecked(false);
                }

                if (!isAllSelect) {
                    if (item.isChecked()) {
                        communityIds.add(item.getId() + "");
                    } else {
                        communityIds.remove("" + item.getId());
                    }
                }
                // Restored so that a later direct tap on the root box applies to every row.
                isAllSelect = true;
                LogUtils.i(communityIds.size() + "大小");

            }
            followCommunityAdapter.notifyDataSetChanged();
        });
        // The dialog field was assigned above, and it must be set before this call because
        // showFollowCommunityList looks up the root box through it.
        mPresenter.loadUserInfo();
        dialog.show();

    }

    @OnClick(R.id.txt_menu)
    public void onViewClicked() {
        // Requires either picked media or non-blank text.
        if (listPath.size() == 0&&TextUtils.isEmpty(edContent.getText().toString().trim())) {
            ToastUtils.showShort("请选择相册或输入内容");
            return;
        }
        showDialog();
    }

    //选择图片
    private void showImage() {
        // Reopens the current selection in a gallery view; its result rebuilds the grid and paths
        // the same way selectImg's result does.
        type = 1;
        Album.galleryAlbum(Objects.requireNonNull(getActivity()))
                .checkedList(mAlbumFiles)
                .checkable(true)
                .widget(
                        AlbumWidgetFactory.createPhotoWidget(getActivity())
                )
                .onResult(result -> {
                    mAlbumFiles = result;
                    oldItems.clear();
                    listPath.clear();
                    for (AlbumFile file : mAlbumFiles) {
                        ImageBean choose = new ImageBean();
                        choose.setShowAdd(false);
                        choose.setImgUrl(file.getPath());
                        listPath.add(file.getPath());
                        oldItems.add(choose);
                    }
                    // The add tile is appended only while fewer than nine images are shown; for
                    // example, nine results give nine tiles and no add tile.
                    if (oldItems.size() < 9) {
                        ImageBean bean = new ImageBean();
                        bean.setShowAdd(true);
                        oldItems.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                })
                .start();
    }

    //选取视频
    private void selectVideo() {
        Album.video(getActivity())
                .singleChoice()
                .camera(true)
                .columnCount(2)
                .filterSize(attributes -> {
                    // Files larger than 100 MiB (104,857,600 bytes) are filtered out of the
                    // picker.
                    return attributes > 1024 * 1024 * 100;
                })
                .widget(
                        AlbumWidgetFactory.createPhotoWidget(getActivity())
                )
                .onResult(result -> {
                    LogUtils.d("选择相册大小:" + result.get(0).getSize() + "类型:" + result.get(0).getMediaType() + " 路径:" + result.get(0).getPath() + " 缩略图:" + result.get(0).getThumbPath());
                    // Videos over 10 MiB (10,485,760 bytes) are compressed into the external
                    // storage root. Compression runs in the background, so videoPath changes only
                    // after the code below has already run; smaller videos keep their original
                    // path at once.
                    if (result.get(0).getSize() > 10 * 1024 * 1024) {
                        compressVideo(result.get(0).getPath(), Environment.getExternalStorageDirectory().getPath());
                    } else {
                        videoPath=result.get(0).getPath();
                    }
                    oldItems.clear();
                    mAlbumFiles=result;
                    type = 2;
                    listPath.clear();
                    // For a video, the thumbnail is the only entry in listPath.
                    listPath.add(result.get(0).getThumbPath());
                    ImageBean choose = new ImageBean();
                    choose.setType(2);
                    choose.setShowAdd(false);
                    choose.setImgUrl(result.get(0).getThumbPath());
                    oldItems.add(choose);

                    // oldItems already holds the video tile at this point, so the size check fails
                    // and no add tile follows a video.
                    if (oldItems.size() < 1) {
                        ImageBean bean = new ImageBean();
                        bean.setShowAdd(true);
                        oldItems.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                })
                .onCancel(result -> {
                })
                .start();

    }

    //选取图片
    private void selectImg() {
        // type is set to 1 as soon as the picker opens.
        type = 1;
        Album.image(getActivity())
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(9)
                .checkedList(mAlbumFiles)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    // The result replaces the whole selection, and the grid and the paths are
                    // rebuilt in the same order.
                    oldItems.clear();
                    listPath.clear();
                    mAlbumFiles = result;
                    for (AlbumFile f : mAlbumFiles) {
                        ImageBean choose = new ImageBean();
                        choose.setShowAdd(false);
                        choose.setType(1);
                        choose.setImgUrl(f.getPath());
                        oldItems.add(choose);
                        listPath.add(f.getPath());
                    }
                    if (oldItems.size() < 9) {
                        ImageBean bean = new ImageBean();
                        bean.setShowAdd(true);
                        oldItems.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                })
                .onCancel(result -> {
                })
                .start();
    }

    @SuppressLint("CheckResult")
    private void compressVideo(final String videoPath, final String savePath) {
        dialogLoading.setLoadingText("视频压缩中,请耐心等待");
        dialogLoading.show();
        // Compression runs on an io thread with 640, 360 and 500000 as the width, height and
        // bitrate arguments, and the result is delivered back on the main thread.
        Observable.just(videoPath).subscribeOn(Schedulers.io()).map(s -> {
            // On an exception outPath stays empty, so the file-exists check below fails and the
            // failure toast is shown.
            String outPath = "";
            try {
                //开始压缩
                outPath = SiliCompressor.with(getActivity()).compressVideo(videoPath, savePath, 640, 360, 500000);
            } catch (Exception ex) {
                // The map step runs on an io thread, so the dismiss call is posted to the main
                // thread.
                AndroidSchedulers.mainThread().scheduleDirect(() -> dialogLoading.dismiss());
            }

            return outPath;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(outPath -> {
            dialogLoading.dismiss();
            LogUtils.d("压缩后路径:" + outPath.toString());
            // videoPath changes only when FileUtils.isFileExists accepts the output; otherwise it keeps its
            // previous value.
            if (FileUtils.isFileExists(outPath.toString())) {
                this.videoPath = outPath.toString();
            } else {
                ToastUtils.showShort("压缩失败");
            }
        });
    }

    /**
     * Reuses a three-button picture layout: two buttons are relabelled for photos and video, and
     * the album button and the divider are hidden.
     */
    private void showImgChooseDialog() {
        Dialog dialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View view = View.inflate(getActivity(), R.layout.dialog_choose_pic, null);
        dialog.setContentView(view);
        Button btnPic = view.findViewById(R.id.btn_take_pic);
        btnPic.setText("发照片");
        Button btnChoose = view.findViewById(R.id.btn_choose_pic);
        btnChoose.setText("发视频");
        Button btnAlbum = view.findViewById(R.id.btn_choose_album);
        btnAlbum.setVisibility(View.GONE);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        View viewLine = view.findViewById(R.id.view);
        viewLine.setVisibility(View.GONE);
        btnPic.setOnClickListener((v) -> {
            dialog.dismiss();
            selectImg();
        });
        btnChoose.setOnClickListener(view1 -> {
            dialog.dismiss();
            selectVideo();
        });
        btnCancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onImageResult() {
        ToastUtils.showShort("发布成功!");
        dialog.dismiss();
        dimissLoading();
        Intent intent = new Intent(getContext(), ShareActivity.class);
        intent.putExtra("type", 0);
        ActivityUtils.startActivity(intent);
        Objects.requireNonNull(getActivity()).finish();
        TagBus.getInstance().post("MINE_USERINFO", 1);
    }

    @Override
    public void onImageResult(String url) {
    }

    public FollowCommunityAdapter followCommunityAdapter;

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dimissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showFollowCommunityList(List<MyFollowCommunity> data) {
        // 全部 shows ticked when every row is; its listener then sends to just these rows' ids.
        boolean all = !data.isEmpty();
        // Ticks are restored from communityIds, so reopening the dialog keeps earlier picks. For
        // example, with communityIds ["3"] and rows 3 and 5, row 3 is ticked, row 5 is not, and
        // all ends up false.
        for (MyFollowCommunity community : data) {
            community.setChecked(communityIds.contains(community.getId() + ""));
            all &= community.isChecked();
        }
        // userOldItems is refilled in place because the adapter holds that instance.
        Items items = new Items(data);
        userOldItems.clear();
        userOldItems.addAll(items);
        followCommunityAdapter.notifyDataSetChanged();
        ((CheckBox) dialog.findViewById(R.id.cb_root)).setChecked(all);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);

    }
    /**
     * The listener stops the client only after a fix arrives, so the client may still be running
     * here and is stopped explicitly.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient!=null){
            mLocationClient.unRegisterLocationListener(mBDLocationListener);
            if (mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }
}
