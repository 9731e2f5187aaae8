/*
 * Builds and submits a repair request made of text content, up to nine images and a type. oldItems
 * feeds ChooseImgAdapter and holds the image entries, followed by an add entry whenever fewer than
 * nine images are shown. listPath holds the matching file paths to upload, and mAlbumFiles holds
 * the picker selection, which is handed back so the picker opens with those files checked. Tapping
 * the add entry opens the multi-picker, tapping an image opens the gallery, and a child click
 * removes images. onViewClicked validates the form and passes a map of type, content and id, plus
 * the paths, to submitRelease. onReleaseResult notifies the bus and returns the result.
 */
package com.sk.pritavex.module.publish.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.interaction.adapter.ChooseImgAdapter;
import com.sk.pritavex.module.interaction.model.ImageBean;
import com.sk.pritavex.module.publish.model.MenJinRepairBean;
import com.yanzhenjie.album.AlbumFile;

import app.common.util.StatusBarUtils;
import com.yanzhenjie.album.Album;
import app.common.cache.TagBus;
import app.publish.contract.ReleaseView;
import app.publish.presenter.ReleasePresenterImpl;
import app.widget.AlbumWidgetFactory;
import com.yanzhenjie.album.api.GalleryAlbumWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MenjinAddRepairActivity extends BaseMvpActivity<ReleasePresenterImpl> implements ReleaseView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;

    @BindView(R.id.rb_1)
    public RadioButton rb1;
    @BindView(R.id.rb_2)
    public RadioButton rb2;
    @BindView(R.id.rb_3)
    public RadioButton rb3;
    @BindView(R.id.rb_4)
    public RadioButton rb4;

    @BindView(R.id.ed_content)
    public EditText ed_content;

    @BindView(R.id.txt_top)
    public TextView txt_top;
    @BindView(R.id.rg)
    public RadioGroup rg;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Comes from the intent. A value above 0 (a follow-up) hides the type selector and is sent as
     * is; otherwise onViewClicked sets it from the checked button.
     */
    public int type;
    /**
     * Read from the intent (default 0) and sent unchanged under "id".
     */
    public int id;
    public ChooseImgAdapter adapter;
    public Items oldItems = new Items();
    /**
     * Kept in the same order as the image entries in oldItems, one path per image, so a position
     * removes the same file from both lists.
     */
    public ArrayList<String> listPath = new ArrayList<>();
    /**
     * Stays null until the first picker or gallery result comes back. It is passed to both as the
     * checked list.
     */
    public ArrayList<AlbumFile> mAlbumFiles;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_repair_add;
    }

    @Override
    public void initEventAndData() {
        StatusBarUtils.setColor(this, Color.WHITE);
        initToolBar("我要报修");
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("提交");

        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);

        // The grid starts with a single add entry and no images.
        ImageBean chooseBean = new ImageBean();
        chooseBean.setShowAdd(true);
        oldItems.add(chooseBean);

        adapter = new ChooseImgAdapter(R.layout.item_only_img, oldItems);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ImageBean bean = (ImageBean) adapter1.getItem(position);
            if (bean != null) {
                if (bean.isShowAdd()) {
                    selectImg();
                } else {
                    showImage();
                }
            }
        });

        // Entries with type 1 come from selectImg, and a child click on one removes only that
        // position. Other entries, including those rebuilt by showImage (which sets no type), take
        // the else branch, which clears every image.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ImageBean bean = (ImageBean) adapter1.getItem(position);
            if (bean != null) {
                if (bean.getType() == 1) {
                    mAlbumFiles.remove(position);
                    // keep the upload paths in step with the selected files
                    if (position < listPath.size()) {
                        listPath.remove(position);
                    }

                    oldItems.remove(position);
                    adapter1.notifyItemRemoved(position);

                    // Restores the add entry if removing an image left an image in the last slot.
                    // Example: with nine images there is no add entry; removing position 4 leaves
                    // eight images, so an add entry is appended, giving nine items.
                    ImageBean bean1 = (ImageBean) oldItems.get(oldItems.size() - 1);
                    if (!bean1.isShowAdd()) {
                        ImageBean item = new ImageBean();
                        item.setShowAdd(true);
                        oldItems.add(item);
                        adapter1.notifyDataSetChanged();
                    }
                } else {
                    // Resets all three collections, so nothing is uploaded and the picker opens
                    // with nothing checked.
                    oldItems.clear();
                    listPath.clear();
                    mAlbumFiles = new ArrayList<>();

                    ImageBean item = new ImageBean();
                    item.setShowAdd(true);
                    oldItems.add(item);
                    adapter1.notifyDataSetChanged();
                }
            }
        });
        // A request arriving with a type hides the selector, because that type is used as is.
        if (type > 0) {
            txt_top.setVisibility(View.GONE);
            rg.setVisibility(View.GONE);
        }
    }

    private void selectImg() {
        // Picks up to nine images, allows the camera and shows four columns, starting with the
        // current selection checked.
        ImageMultipleWrapper chooser = Album.image(this).multipleChoice();
        chooser.camera(true);
        chooser.columnCount(4);
        chooser.selectCount(9);
        chooser.checkedList(mAlbumFiles);
        chooser.widget(AlbumWidgetFactory.createPhotoWidget(this));
        chooser.onResult(result -> {
            // The whole grid is rebuilt from the picker's result. Example: three files picked
            // gives three image entries plus an add entry (four items); nine files picked gives
            // nine entries and no add entry.
            oldItems.clear();
            listPath.clear();
            mAlbumFiles = result;
            for (AlbumFile file : mAlbumFiles) {
                ImageBean bean = new ImageBean();
                bean.setShowAdd(false);
                bean.setType(1);
                bean.setImgUrl(file.getPath());
                oldItems.add(bean);
                listPath.add(file.getPath());
            }

            if (oldItems.size() < 9) {
                ImageBean item = new ImageBean();
                item.setShowAdd(true);
                oldItems.add(item);
            }

            adapter.notifyDataSetChanged();

        });
        // Cancelling keeps the current images, paths and selection.
        chooser.onCancel(result -> {

        });
        chooser.start();
    }

    private void showImage() {
        // Shows the chosen images with check boxes. The result holds only the files still checked,
        // and the grid and paths are rebuilt from it, as in selectImg.
        GalleryAlbumWrapper builder = (GalleryAlbumWrapper) Album.galleryAlbum(MenjinAddRepairActivity.this);
        builder.checkedList(mAlbumFiles);
        builder.checkable(true);
        builder.widget(AlbumWidgetFactory.createPhotoWidget(this));
        builder.onResult(result -> {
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

            if (oldItems.size() < 9) {
                ImageBean item = new ImageBean();
                item.setShowAdd(true);
                oldItems.add(item);
            }

            adapter.notifyDataSetChanged();
        });
        builder.start();
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.ll_right})
    public void onViewClicked() {
        // Checks run in order: a type must be chosen (a follow-up has its request's), then the
        // content must be non-empty.
        if (type == 0 && !rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        if (TextUtils.isEmpty(ed_content.getText().toString())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // Whenever a button is checked it overrides the current type, including one taken from the
        // intent. If none is checked, type keeps its value.
        if (rb1.isChecked()) {
            type = 1;
        } else if (rb2.isChecked()) {
            type = 2;
        } else if (rb3.isChecked()) {
            type = 3;
        } else if (rb4.isChecked()) {
            type = 4;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("content", ed_content.getText().toString());
        map.put("id", id);
        // The paths are passed as an Object[]. With no images chosen, this array is empty.
        mPresenter.submitRelease(map, Objects.requireNonNull(listPath.toArray()), this);
    }

    @Override
    public void onReleaseResult(MenJinRepairBean bean) {
        // Posts only if some screen has registered the MENJIN_REPAIR subject.
        if (TagBus.getInstance().getSubjects().containsKey("MENJIN_REPAIR")) {
            TagBus.getInstance().post("MENJIN_REPAIR", 1);
        }

        // Hands the created request back to the caller under "data" with RESULT_OK, then closes.
        Intent intent = new Intent();
        intent.putExtra("data", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
