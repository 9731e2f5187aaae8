/*
 * Lets the user write review text, attach up to three photos and submit both with the orderId and
 * shopingId that the host activity passes as arguments. initEventAndData builds the photo grid:
 * oldItems holds one ImageBean per chosen photo plus a trailing add tile while fewer than three
 * items exist, and listPath and mAlbumFiles keep the same order as those photo items. Picker and
 * gallery results rebuild all three lists from scratch. onViewClicked sends the text and paths
 * through the injected presenter, and onImageResult closes the activity with RESULT_OK.
 */
package com.sk.pritavex.module.publish.view;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.interaction.adapter.ChooseImgAdapter;
import com.sk.pritavex.module.interaction.model.ImageBean;
import com.sk.pritavex.module.publish.model.MyFollowCommunity;
import com.sk.pritavex.widget.DialogLoading;
import com.yanzhenjie.album.AlbumFile;

import app.publish.contract.PublishImageView;
import app.publish.presenter.PublishPresenter;
import app.widget.AlbumWidgetFactory;
import com.yanzhenjie.album.Album;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReleasePingJiaFragment extends BaseMvpFragment<PublishPresenter> implements PublishImageView {

    /**
     * Null until the first picker result; after that, each picker or gallery result replaces it
     * whole, and it is passed back as the checked list so earlier choices stay selected.
     */
    public ArrayList<AlbumFile> mAlbumFiles;
    public ChooseImgAdapter adapter;
    @BindView(R.id.ed_content)
    public EditText edContent;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Grid model: photo items first, then at most one add tile (showAdd true) at the end; the
     * index of each photo item matches its index in listPath and mAlbumFiles.
     */
    public Items oldItems = new Items();
    /**
     * File paths of the chosen photos; an empty list blocks submission in onViewClicked.
     */
    public ArrayList<String> listPath = new ArrayList<>();
    public DialogLoading dialogLoading;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;

    public static ReleasePingJiaFragment newInstance() {
        return new ReleasePingJiaFragment();
    }

    public int orderId;
    public int shopingId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_release_photo;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("发布评价");
        // Both ids come from the intent extras that the host activity forwards; a missing key
        // yields 0.
        orderId = getArguments().getInt("orderId", 0);
        shopingId = getArguments().getInt("shopingId", 0);
        dialogLoading = new DialogLoading(getActivity());
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("确定");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getInstance(), 55), AutoSizeUtils.dp2px(App.getInstance(), 24));
        txtMenu.setLayoutParams(layoutParams);

        edContent.setHint("请输入评价内容...(最多150字)");

        // The grid starts with only the add tile, so the first tap opens the picker.
        ImageBean imageBean = new ImageBean();
        imageBean.setShowAdd(true);
        oldItems.add(imageBean);

        adapter = new ChooseImgAdapter(R.layout.item_only_img, oldItems);
        recyclerView.setAdapter(adapter);
        // Tapping the add tile opens the multi-select picker; tapping a photo opens the gallery
        // preview of all current selections.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ImageBean imageBean1 = (ImageBean) adapter.getItem(position);
            if (imageBean1 != null) {
                if (imageBean1.isShowAdd()) {
                    showImgChooseDialog();
                } else {
                    showImage();
                }
            }
        });
        // Removes the photo at this position from all three lists, which works only because photo
        // items occupy the same index in each.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImageBean imageBean12 = (ImageBean) adapter.getItem(position);
            if (imageBean12 != null) {
                mAlbumFiles.remove(position);
                listPath.remove(position);
                oldItems.remove(position);
                adapter.notifyItemRemoved(position);
                // With three photos there is no add tile, so a removal leaves a photo last; for
                // example, removing index 1 of three leaves two photos, and this appends the add
                // tile again.
                if (!((ImageBean) oldItems.get(oldItems.size() - 1)).isShowAdd()) {
                    ImageBean imageBe = new ImageBean();
                    imageBe.setShowAdd(true);
                    oldItems.add(imageBe);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @OnClick(R.id.txt_menu)
    public void onViewClicked() {
        // Submission needs at least one photo and non-blank text; the text itself is sent
        // untrimmed.
        if (listPath.size() == 0 || TextUtils.isEmpty(edContent.getText().toString().trim())) {
            ToastUtils.showShort("请选择相册或输入内容");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("jump", 6);
            map.put("orderId", orderId);
            map.put("shopingId", shopingId);
            map.put("content", EncodeUtils.urlEncode(edContent.getText().toString()));
            if (listPath.size() != 0) {
                mPresenter.publishImages(map, listPath.toArray(), getActivity());
            }
        }
    }

    /**
     * 显示图片
     */
    private void showImage() {
        // The gallery result replaces the selection and rebuilds the grid the same way selectImg
        // does, except that the new items get no type set.
        Album.galleryAlbum(Objects.requireNonNull(getActivity()))
                .checkedList(mAlbumFiles)
                .checkable(true)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    this.mAlbumFiles = result;
                    oldItems.clear();
                    listPath.clear();
                    for (AlbumFile albumFile : mAlbumFiles) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setShowAdd(false);
                        imageBean.setImgUrl(albumFile.getPath());
                        listPath.add(albumFile.getPath());
                        oldItems.add(imageBean);
                    }

                    // The add tile is appended only while there are fewer than three items: two
                    // photos give three items including the tile, and three photos give three
                    // items with no tile.
                    if (oldItems.size() < 3) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setShowAdd(true);
                        oldItems.add(imageBean);
                    }
                    adapter.notifyDataSetChanged();
                })
                .start();
    }


    private void showImgChooseDialog() {
        selectImg();
    }

    private void selectImg() {
        // The picker allows camera capture, shows four columns and caps the selection at three,
        // matching the grid's three-item limit.
        Album.image(getActivity())
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(3)
                .checkedList(mAlbumFiles)
                .widget(AlbumWidgetFactory.createPhotoWidget(getActivity()))
                .onResult(result -> {
                    // The lists are cleared before rebuilding because the result is the full new
                    // selection, pre-checked from mAlbumFiles, not an addition to it.
                    oldItems.clear();
                    listPath.clear();
                    mAlbumFiles = result;
                    for (AlbumFile albumFile : mAlbumFiles) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setShowAdd(false);
                        imageBean.setType(1);
                        imageBean.setImgUrl(albumFile.getPath());
                        oldItems.add(imageBean);
                        listPath.add(albumFile.getPath());
                    }
                    if (oldItems.size() < 3) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setShowAdd(true);
                        oldItems.add(imageBean);
                    }
                    adapter.notifyDataSetChanged();
                })
                .onCancel(result -> {

                })
                .start();
    }

    @Override
    public void onImageResult() {
        // On success the fragment tells the user, hands RESULT_OK to the caller and closes the
        // activity.
        ToastUtils.showShort("发布成功!");
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onImageResult(String data) {

    }

    @Override
    public void showLoading() {
        // dialogLoading is created in initEventAndData, so this must not run before that.
        dialogLoading.show();
    }

    @Override
    public void dimissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showFollowCommunityList(List<MyFollowCommunity> datas) {

    }

    @Override
    public void initInject() {
        super.initInject();
        // Dependencies are injected through the fragment component here; onViewClicked relies on
        // mPresenter being available afterwards.
        getFragmentComponent().inject(this);
    }
}
