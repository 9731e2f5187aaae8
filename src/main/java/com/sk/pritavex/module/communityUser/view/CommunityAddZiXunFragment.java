/*
 * Builds the form for publishing or editing a community news item (type 1) or an announcement
 * (type 2), depending on the "type", "id" and "data" fragment arguments. Field values collect in
 * mapData, while the rich-text body is passed through the shared AppUtils.cache under the
 * "htmlContent" key. Media goes through the presenter: an image is uploaded directly, and a video
 * is uploaded (compressed first if large) before its thumbnail. The upload callbacks onVideoResult
 * and onImageResult fill the "video" and "pic"/"picUrl" keys. The publish button validates with
 * checkInput and then submits mapData through submitApplication (news) or submitReport (notice);
 * onResult then returns to the matching list screen.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.RecorderVideoActivity;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.communityUser.model.ActivityCate;
import com.sk.pritavex.module.communityUser.model.ManagerNoticeListBean;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;
import com.sk.pritavex.module.home.model.NoticeInfo;
import com.sk.pritavex.module.home.model.VoteDetailData;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import com.yanzhenjie.album.AlbumFile;

import app.mvp.EventDetailView;
import app.community.presenter.MediaUploadPresenter;
import app.community.listener.AddZiXunAddImagePermissionCallback;
import app.community.listener.AddZiXunImagePermissionCallback;
import app.community.listener.AddZiXunItemSelectedListener;
import app.common.cache.ImageLoader;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.widget.AlbumWidgetFactory;
import com.iceteck.silicompressorr.SiliCompressor;
import com.yanzhenjie.album.Album;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.angmarch.views.NiceSpinner;

public class CommunityAddZiXunFragment extends BaseMvpFragment<MediaUploadPresenter> implements EventDetailView {
    @BindView(R.id.txt_huodong_start_time)
    public TextView txtHuodongStartTime;
    @BindView(R.id.img_huodong)
    public ImageView imgHuodong;
    @BindView(R.id.txt_add_img)
    public TextView txtAddImg;
    @BindView(R.id.img_play)
    public ImageView img_play;
    @BindView(R.id.ed_huodong)
    public EditText edHuodong;
    @BindView(R.id.rl_huodong_start_time)
    public RelativeLayout rl_huodong_start_time;
    @BindView(R.id.txt_huodong_end_time)
    public TextView txtHuodongEndTime;
    @BindView(R.id.rl_huodong_end_time)
    public RelativeLayout rl_huodong_end_time;
    @BindView(R.id.rl_huodong_type)
    public RelativeLayout rl_huodong_type;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.sp_huodong_type)
    public NiceSpinner sp_huodong_type;
    @BindView(R.id.txt_detail_info)
    public TextView txt_detail_info;
    @BindView(R.id.rl_img)
    public RelativeLayout rl_img;
    @BindView(R.id.rl_see_friend)
    public RelativeLayout rl_see_friend;
    @BindView(R.id.cb_friend)
    public CheckBox cb_friend;
    @BindView(R.id.cb_all)
    public CheckBox cb_all;


    @BindView(R.id.rl_see_all)
    public RelativeLayout rl_see_all;

    /**
     * Read from the arguments. 1 shows the "add news" form with visibility options, 2 shows the
     * "add announcement" form with start and end times, and any other value skips both setup
     * branches.
     */
    public int type;
    /**
     * Epoch milliseconds from the date pickers, left at 0 until a picker is used; they are only
     * compared against each other in checkInput.
     */
    public long startTime, endTime;

    /**
     * Request body that is sent as-is on publish; it keeps its keys across the screen's lifetime,
     * so a later media upload overwrites the earlier "pic", "picUrl" or "video" entry.
     */
    public Map<String, Object> mapData = new HashMap<>();
    /**
     * Holds exactly one local path before each uploadPaths call; it is cleared first so an earlier
     * selection is never uploaded again.
     */
    public List<String> listFilePath = new ArrayList<>();
    /**
     * Set by chooseAlbum and read later in onImageResult to decide whether the play overlay shows
     * over the uploaded thumbnail.
     */
    public boolean isVideo = false;
    /**
     * thumbPath is uploaded as the cover image once the video upload succeeds; videoPath is what
     * the play overlay opens, either a local file or the existing video of an edited item.
     */
    public String thumbPath, videoPath;

    /**
     * Non-null only when an existing announcement was passed in as the "data" parcelable; it
     * switches the screen to edit mode and is returned, updated, in onResult.
     */
    public ManagerNoticeListBean.ListBean noticeData;

    /**
     * Both image entry points require these before opening any picker.
     */
    public String[] perms = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};

    /**
     * Set when an existing news item's detail arrives; checkInput uses it to waive the image
     * requirement, and showContent uses it to preselect the category.
     */
    public NewsDetailsBeen mNewsDetailsBeen;

    public static CommunityAddZiXunFragment newInstance() {
        return new CommunityAddZiXunFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_zixun;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        rl_huodong_type.setVisibility(View.GONE);
        // 0 means no existing record, because getInt falls back to 0 when the key is absent.
        int id = 0;
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            id = getArguments().getInt("id", 0);
            if (type == 1) {
                initToolBar("添加资讯");
                rl_huodong_start_time.setVisibility(View.GONE);
                rl_huodong_end_time.setVisibility(View.GONE);
                txtAddImg.setText("+ 添加资讯展示图或视频");
            } else if (type == 2) {
                initToolBar("添加公告");
                txtAddImg.setText("+ 添加公告展示图");
                rl_huodong_start_time.setVisibility(View.VISIBLE);
                rl_huodong_end_time.setVisibility(View.VISIBLE);
                // New or edited announcements always send status 0.
                mapData.put("status", 0);
                rl_see_all.setVisibility(View.GONE);
                rl_see_friend.setVisibility(View.GONE);
            }
        }

        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("发布");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(Objects.requireNonNull(getContext()), 55), AutoSizeUtils.dp2px(getContext(), 24));
        txtMenu.setLayoutParams(layoutParams);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The server record is only fetched for news; an announcement with a positive id skips the
        // else branch, so its "data" parcelable is never read.
        if (id > 0) {
            mapData.put("id", id); //ID 大于0 证明是修改已有的数据
            if (type == 1) {
                mPresenter.loadNewsDetail(id);
            }

        } else {
            noticeData = getArguments().getParcelable("data");
            if (noticeData != null) {
                tvTitle.setText("编辑公告");
                // The body is placed in the shared cache so that onResume, checkInput and publish
                // all read it the same way they read freshly edited content.
                AppUtils.cache.put("htmlContent", noticeData.getContent());
                mapData.put("title", noticeData.getTitle());
                mapData.put("content", Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString());
                mapData.put("startTime", noticeData.getStartTime());
                mapData.put("endTime", noticeData.getEndTime());
                mapData.put("id", noticeData.getId());
                edHuodong.setText(noticeData.getTitle());
                txtHuodongStartTime.setText(noticeData.getStartTime());
                txtHuodongEndTime.setText(noticeData.getEndTime());
                txtAddImg.setVisibility(View.GONE);
                imgHuodong.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(Objects.requireNonNull(getActivity()), noticeData.getPicUrl(), imgHuodong);
            }
        }
        // Defaults to visible-to-all; initEditInfo may later change this for an edited news item.
        cb_all.setChecked(true);
        cb_friend.setChecked(false);
        // The two listeners make the boxes mutually exclusive when one is checked, but unchecking
        // a box leaves both off, which checkInput rejects.
        cb_all.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_friend.setChecked(false);
            }
        });
        cb_friend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_all.setChecked(false);
            }
        });
    }


    @OnClick({R.id.img_huodong, R.id.rl_huodong_start_time, R.id.rl_huodong_end_time, R.id.txt_add_img, R.id.img_play, R.id.rl_huodong_detail, R.id.txt_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_menu:
                if (checkInput()) {
                    // The fields are read inside the confirm callback, so edits made while the
                    // dialog is open are still included.
                    DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "确定发布吗?", "确定", "取消", sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                        mapData.put("title", edHuodong.getText().toString());
                        // The body comes from the cache rather than from a view, so the last
                        // content stored under "htmlContent" is what gets sent.
                        mapData.put("content", Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString());
                        if (type == 1) {
                            // Only news sends the visibility flag: 1 when friends-only is checked,
                            // otherwise 0.
                            mapData.put("onlyFirends", cb_friend.isChecked() ? 1 : 0);
                            mPresenter.submitApplication(mapData);
                        } else {
                            mPresenter.submitReport(mapData);
                        }
                    });
                }
                break;
            case R.id.img_huodong:
                // News can pick an image or a video from the album, while announcements pick an
                // image only; without permissions the callback object receives the fragment so it
                // can continue after the grant.
                if (PermissionUtils.isGranted(perms)) {
                    if (type == 1) {
                        showImgChooseDialog();
                    } else {
                        selectImg();
                    }
                } else {
                    PermissionUtils utils = PermissionUtils.permission(perms);
                    utils.callback(new AddZiXunImagePermissionCallback(this));
                    utils.request();
                }
                break;

            case R.id.rl_huodong_start_time:
                DialogUtils.showDateTimePickerByTag(CommunityAddZiXunFragment.this, "all", (timePickerView, millseconds) -> {
                    // The picked millis are kept for the order check, while mapData receives the
                    // formatted string that the request carries.
                    startTime = millseconds;
                    String time = TimeUtils.millis2String(millseconds);
                    txtHuodongStartTime.setText(time);
                    mapData.put("startTime", time);
                });
                break;
            case R.id.rl_huodong_end_time:
                DialogUtils.showDateTimePickerByTag(CommunityAddZiXunFragment.this, "all", (timePickerView, millseconds) -> {
                    endTime = millseconds;
                    String time = TimeUtils.millis2String(millseconds);
                    txtHuodongEndTime.setText(time);
                    mapData.put("endTime", time);
                });
                break;
            case R.id.txt_add_img:
                if (PermissionUtils.isGranted(perms)) {
                    if (type == 1) {
                        showImgChooseDialog();
                    } else {
                        selectImg();
                    }
                } else {
                    PermissionUtils utils = PermissionUtils.permission(perms);
                    utils.callback(new AddZiXunAddImagePermissionCallback(this));
                    utils.request();
                }
                break;
            case R.id.img_play:
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                // Either the local path from the picker or the server video URL of the item being
                // edited.
                intent.putExtra("path", videoPath);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.rl_huodong_detail:
                ActivityUtils.startActivity(CommunityHuoDongEditActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the plain-text preview each time the screen returns, so a body stored in the
        // cache while away becomes visible; an empty body keeps the previous text.
        if (AppUtils.cache.get("htmlContent") != null) {
            if (!TextUtils.isEmpty(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString())) {
                txt_detail_info.setText(AppUtils.stripHtmlTags(Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString()));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the entire shared cache, not just "htmlContent", so nothing from this form leaks
        // into the next one.
        AppUtils.cache.clear();
        super.onDestroy();
    }

    @Override
    public void onResult() {
        ToastUtils.showShort("发布成功!");
        Intent intent = new Intent();
        // Only in announcement edit mode is the edited record sent back; its values come from
        // mapData, which initEventAndData prefilled, so the start and end time keys are present.
        if (noticeData != null) {
            noticeData.setTitle(mapData.get("title").toString());
            noticeData.setContent(AppUtils.cache.get("htmlContent").toString());
            noticeData.setEndTime(mapData.get("endTime").toString());
            noticeData.setStartTime(mapData.get("startTime").toString());
            intent.putExtra("data", noticeData);
        }
        // RESULT_OK is set even for new records, in which case the intent carries no extra.
        mActivity.setResult(Activity.RESULT_OK, intent);
        if (type == 1) {
            ManagernNewsListActivity.start(getActivity());
        } else {
            ManagernNoticesListActivity.start(getActivity());
        }
        Objects.requireNonNull(getActivity()).finish();
    }


    /**
     * Fills the category spinner in the order of the data list, so spinner index i corresponds to
     * data.get(i).
     */
    public void showContent(List<ActivityCate> data) {
        stateMain();
        List<String> list = new ArrayList<>();
        for (ActivityCate cate : data) {
            list.add(cate.getCateName());
        }
        sp_huodong_type.attachDataSource(list);
        sp_huodong_type.setOnItemSelectedListener(new AddZiXunItemSelectedListener(this, data));
        if (mNewsDetailsBeen != null) {
            for (int i = 0; i < data.size(); i++) {
                // Only the first category whose id matches the edited item's cateId is selected
                // and stored; if the categories arrive before the news detail, nothing is
                // preselected.
                if (mNewsDetailsBeen.getCateId() == data.get(i).getId()) {
                    sp_huodong_type.setSelectedIndex(i);
                    mapData.put("cateId", data.get(i).getId());
                    break;
                }
            }
        }
    }


    @Override
    public void getProvinceData(List<ProvinceBean> data) {
    }

    @Override
    public void onImageResult(String url) {
        // After a video upload this callback receives the thumbnail URL, so the play overlay marks
        // the image as a video cover.
        if (isVideo) {
            img_play.setVisibility(View.VISIBLE);
        } else {
            img_play.setVisibility(View.GONE);
        }
        // News and announcements store the image under different keys, and checkInput checks the
        // key that matches the type.
        if (type == 1) {
            mapData.put("pic", url);
        } else {
            mapData.put("picUrl", url);
        }
        txtAddImg.setVisibility(View.GONE);
        imgHuodong.setVisibility(View.VISIBLE);
        // The server returns a relative path, which is prefixed with the media host for display
        // and for the announcement record returned in onResult.
        String urlStr = "http://img.media-host.example/" + url;
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), urlStr, imgHuodong);
        if (noticeData != null) {
            noticeData.setPicUrl(urlStr);
        }
    }


    @Override
    public void onVideoResult(String url) {
        // Second step of the video flow: the video URL is stored first, and the cover is uploaded
        // afterwards so that onImageResult can fill "pic".
        mapData.put("video", url);
        listFilePath.clear();
        listFilePath.add(thumbPath);
        mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
    }

    @Override
    public void onImageResult(List<String> data) {
    }

    @Override
    public void getCommunityData(EventDetailBeen eventDetailBeen) {

    }

    @Override
    public void getZixunDataInfo(NewsDetailsBeen eventDetailBeen) {
        tvTitle.setText("编辑资讯");
        mNewsDetailsBeen = eventDetailBeen;
        initEditInfo();
    }

    @Override
    public void getVoteDetailInfo(VoteDetailData eventDetailBeen) {

    }


    public void getNoticeDataInfo(NoticeInfo noticeInfo) {

    }

    private boolean checkInput() {
        if (type == 1) {
            // An edited news item already has a picture on the server, so only new items must
            // upload one first.
            if (mNewsDetailsBeen == null && !mapData.containsKey("pic")) {
                ToastUtils.showShort("请先上传展示图片");
                return false;
            }
        } else {
            // Edit mode for an announcement skips both the image and the time checks. For a new
            // one, start 1000 and end 500 fails, while both left at 0 passes because 0 > 0 is
            // false.
            if (noticeData == null) {
                if (!mapData.containsKey("picUrl")) {
                    ToastUtils.showShort("请先上传展示图片");
                    return false;
                }
                if (startTime > endTime) {
                    ToastUtils.showShort("开始时间不能大于结束时间");
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(edHuodong.getText().toString().trim())) {
            ToastUtils.showShort("请填写主题");
            return false;
        }

        // A null or empty cached body means the detail editor has not been used yet.
        if (AppUtils.cache.get("htmlContent") == null || Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString().length() == 0) {
            ToastUtils.showShort("请先编辑详情");
            return false;
        }
        // Needed because unchecking either box can leave both off.
        if (!cb_friend.isChecked() && !cb_all.isChecked()) {
            ToastUtils.showShort("请先设置发布内容对谁可见");
            return false;
        }
        return true;
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * Bottom sheet from which only the album and cancel buttons are visible; the album path
     * handles both images and videos.
     */
    public final void showImgChooseDialog() {
        final android.app.Dialog dialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        View inflate = View.inflate(getActivity(), R.layout.dialog_choose_pic, null);
        dialog.setContentView(inflate);

        Button btn_pic = (Button) inflate.findViewById(R.id.btn_take_pic);
        btn_pic.setText("拍视频");
        // The record-video button is hidden, so its listener below cannot be reached from the
        // dialog.
        btn_pic.setVisibility(View.GONE);
        Button btn_choose = (Button) inflate.findViewById(R.id.btn_choose_pic);
        btn_choose.setText("相册");
        btn_choose.setVisibility(View.GONE);
        Button btn_album = (Button) inflate.findViewById(R.id.btn_choose_album);
        btn_album.setVisibility(View.VISIBLE);
        Button btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        View view = inflate.findViewById(R.id.view);
        view.setVisibility(View.VISIBLE);
        btn_pic.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(getActivity(), RecorderVideoActivity.class);
            startActivityForResult(intent, 100);
        });

        btn_album.setOnClickListener(v -> {
            dialog.dismiss();
            chooseAlbum();
        });

        btn_cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    private void chooseAlbum() {
        Album.album(this) // 选择图片或视频
                .singleChoice().camera(true).filterSize(attributes -> {
            // Returning true hides a file, so anything over 104,857,600 bytes (100 MB) is not
            // offered.
            return attributes > 100 * 1024 * 1024; //过滤超过100M的文件
        }).columnCount(2).widget(AlbumWidgetFactory.createAlbumVideoWidget(getActivity())).
                onResult(result -> {
                    LogUtils.d("选择相册大小:" + result.get(0).getSize() + "类型:" + result.get(0).getMediaType() + " 路径:" + result.get(0).getPath() + " 缩略图:" + result.get(0).getThumbPath());
                    // Single choice, so only result.get(0) is inspected; other media types fall
                    // through without any upload.
                    if (result.get(0).getMediaType() == AlbumFile.TYPE_IMAGE) {
                        isVideo = false;
                        listFilePath.clear();
                        listFilePath.add(result.get(0).getPath());
                        mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
                    } else if (result.get(0).getMediaType() == AlbumFile.TYPE_VIDEO) {
                        isVideo = true;
                        thumbPath = result.get(0).getThumbPath();
                        videoPath = result.get(0).getPath();
                        // Videos over 10,485,760 bytes (10 MB) are compressed before upload;
                        // smaller ones are uploaded directly with a loading state.
                        if (result.get(0).getSize() > 10 * 1024 * 1024) {
                            compressVideo(result.get(0).getPath(), Environment.getExternalStorageDirectory().getPath());
                        } else {
                            LogUtils.d("视频小于10M,不需要压缩");
                            loading.setLoadingText("视频上传中");
                            stateLoading();
                            mPresenter.uploadVideoPath(result.get(0).getPath(), getActivity());
                        }

                    }
                }).
                onCancel(result -> {

                }).start();
    }


    @SuppressLint("CheckResult")
    private void compressVideo(String videoPath2, String root) {
        loading.setLoadingText("视频压缩中,请耐心等待");
        stateLoading();
        // Compression runs on the IO scheduler and the result is handled on the main thread. If
        // compression throws, the initial empty path is returned and FileUtils.isFileExists decides whether
        // anything is uploaded.
        Observable.just(videoPath2).subscribeOn(Schedulers.io()).map(s -> {
            String compressedFilePath = "";
            try {
                // Targets 640x360 at a 500000 bit rate and writes into the external storage root
                // passed in by chooseAlbum.
                compressedFilePath = SiliCompressor.with(getActivity()).compressVideo(videoPath2, root, 640, 360, 500000);
            } catch (Exception e) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> stateMain());
            }
            return compressedFilePath;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            stateMain();
            LogUtils.d("压缩后路径:" + data.toString());
            // An empty path from a failed compression does not exist as a file, so the upload is
            // skipped and a failure toast is shown.
            if (FileUtils.isFileExists(data.toString())) {
                mPresenter.uploadVideoPath(data.toString(), getActivity());

            } else {
                ToastUtils.showShort("压缩失败");
            }
        });
    }

    public final void selectImg() {
        // Image-only picker used for announcements; the upload result arrives in onImageResult,
        // which stores it under "picUrl" because type is not 1.
        Album.image(this).singleChoice().camera(true).columnCount(2).
                widget(AlbumWidgetFactory.createPhotoWidget(getActivity())).onResult(result -> {
            listFilePath.clear();
            listFilePath.add(result.get(0).getPath());
            mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
        }).onCancel(result -> {

        }).start();
    }

    private void initEditInfo() {
        // Seeds the cache and mapData from the fetched record so that an unchanged edit still
        // passes checkInput and submits the existing title and body.
        AppUtils.cache.put("htmlContent", mNewsDetailsBeen.getContent());
        mapData.put("title", mNewsDetailsBeen.getTitle());
        mapData.put("content", Objects.requireNonNull(AppUtils.cache.get("htmlContent")).toString());
        // A record without a video keeps its picture under "pic"; a record with a video keeps the
        // video URL for both the request and the play overlay.
        if (TextUtils.isEmpty(mNewsDetailsBeen.getVideo())) {
            mapData.put("pic", mNewsDetailsBeen.getPic());
            img_play.setVisibility(View.GONE);
        } else {
            img_play.setVisibility(View.VISIBLE);
            mapData.put("video", mNewsDetailsBeen.getVideo());
            videoPath = mNewsDetailsBeen.getVideo();
        }
        // Shown tag-stripped, as onResume shows it (onResume ran before the detail arrived).
        txt_detail_info.setText(AppUtils.stripHtmlTags(mNewsDetailsBeen.getContent()));
        txtAddImg.setVisibility(View.GONE);
        imgHuodong.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(Objects.requireNonNull(getActivity()), mNewsDetailsBeen.getPic(), imgHuodong);
        edHuodong.setText(mNewsDetailsBeen.getTitle());
        // Only the value 1 restores friends-only; any other value selects visible-to-all.
        if (mNewsDetailsBeen.getOnlyFirends() == 1) {
            cb_friend.setChecked(true);
        } else {
            cb_all.setChecked(true);
        }
    }
}
