/*
 * Runs a customer-service chat screen. The presenter's loadServices result arrives in getLog,
 * which rebuilds the message list, adds a header with the service phone and question list once,
 * and scrolls to the end. Pictures come from the gallery or the camera and are passed to the
 * presenter through uploadPaths. Image paths handed to onImageResult are submitted one by one as
 * image messages, and onResult reloads the log. mManagerServiceBean from the last getLog supplies
 * the service id, so images handed over before the first log are dropped. Touching the list hides
 * the keyboard and the input menus.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.PathUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.easeui.model.EaseCompat;
import com.sk.pritavex.easeui.widget.EaseChatExtendMenu;
import com.sk.pritavex.module.communityUser.adapter.ManagerServiceAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerServiceBean;
import com.sk.pritavex.module.mine.adapter.ServiceQAAdapter;
import com.sk.pritavex.widget.CustomChatInputMenu;
import com.yanzhenjie.album.AlbumFile;

import app.mvp.ServiceView;
import app.chat.ChatLogItem;
import app.community.presenter.ManagerServicePresenter;
import app.community.listener.CommunityServiceTopScroller;
import app.community.listener.CommunityServiceChatInputListener;
import app.community.listener.ServiceCameraPermission;
import app.common.util.PhoneDialer;
import app.common.util.DialogUtils;
import app.widget.AlbumWidgetFactory;
import com.sk.pritavex.easeui.utils.EaseCommonUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.BasicGalleryWrapper;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CommunityServiceFragment extends BaseMvpFragment<ManagerServicePresenter> implements ServiceView {
    /**
     * 拍照
     */
    public static final int ITEM_TAKE_PICTURE = 1;
    /**
     * 图片
     */
    public static final int ITEM_PICTURE = 2;
    /**
     * Matched in onActivityResult to pick out the camera capture.
     */
    public static final int REQUEST_CODE_CAMERA = 2;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Maps a question number, as a string, to its text; it is filled once, from the first log that
     * has questions.
     */
    public Map<String, String> qa_Map = new HashMap<>();
    /**
     * Set by selectPicFromCamera before the capture starts and read back in onActivityResult.
     */
    public File cameraFile;
    /**
     * registerExtendMenuItem reads these three parallel arrays at the same index, giving each
     * extend-menu item its label, icon and id, so the arrays must keep the same length and order.
     */
    public int[] itemStrings = {R.string.attach_take_pic, R.string.attach_picture};
    public int[] itemdrawables = {R.drawable.ease_chat_takepic_selector, R.drawable.ease_chat_image_selector};
    public int[] itemIds = {ITEM_TAKE_PICTURE, ITEM_PICTURE};
    public CustomChatInputMenu inputMenu;
    /**
     * A reused buffer that is cleared before each upload, so only the current selection is sent.
     */
    public List<String> listFilePath = new ArrayList<>();
    public InputMethodManager inputManager;
    public RecyclerView.SmoothScroller scroller;
    public MenuItemClickListener myItemClickListener;


    /**
     * The latest log from getLog; onImageResult returns early while it is null.
     */
    public ManagerServiceBean mManagerServiceBean;
    public List<ChatLogItem> managerServiceMultipleItems;
    public ManagerServiceAdapter adapter;
    public List<ManagerServiceBean.QuestionBean> questionBeanList;

    public String inputContent;
    /**
     * Both permissions must be granted before the camera item opens the camera.
     */
    public String[] perms = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    public static CommunityServiceFragment newInstance() {
        return new CommunityServiceFragment();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("客服咨询");
        // The fragment's view exists by this point; a null getView() would throw here.
        inputMenu =  Objects.requireNonNull(getView()).findViewById(R.id.input_menu);
        inputManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both refresh and load-more are off, so the list is filled only through getLog.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        questionBeanList = new ArrayList<>();
        managerServiceMultipleItems = new ArrayList<>();
        adapter = new ManagerServiceAdapter(managerServiceMultipleItems);
        // With no item animator, the full notifyDataSetChanged rebuilds in getLog redraw without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);
        // Returning false leaves the touch to the list, so it still scrolls while the keyboard and
        // menus close.
        recyclerView.setOnTouchListener((v, event) -> {
            hideKeyboard();
            inputMenu.hideAllMenus();
            return false;
        });
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Opens the tapped chat item's content as a one-image gallery; taps on items without a
            // chat log are ignored.
            ChatLogItem chatLogItem = (ChatLogItem) adapter1.getItem(position);
            if (chatLogItem != null) {
                ManagerServiceBean.ChatLogBean chatLog = chatLogItem.getChatLog();
                if (chatLog != null) {
                    ArrayList<String> files = new ArrayList<>();
                    files.add(chatLog.getContent());
                    BasicGalleryWrapper albumBuilder = Album.gallery(view.getContext());
                    albumBuilder.checkedList(files);
                    GalleryWrapper builder = (GalleryWrapper) albumBuilder;
                    builder.widget(AlbumWidgetFactory.createPhotoWidget(view.getContext()));
                    builder.start();
                }
            }
        });

        // Created before the first load, because getLog needs it to scroll.
        scroller = new CommunityServiceTopScroller(this,Objects.requireNonNull(getContext()));
        myItemClickListener = new MenuItemClickListener();
        // Runs after inputMenu has been found and myItemClickListener created, since both are
        // passed to the menu here.
        registerExtendMenuItem();
        // init input menu
        inputMenu.inflatePrimaryMenu();
        inputMenu.setChatInputMenuListener(new CommunityServiceChatInputListener(this));
        // Starts the first load; the result comes back through getLog.
        mPresenter.loadServices();
    }




    private void autoReply() {
        qa_Map.get(inputContent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_listview;
    }



    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // Does nothing when the window's soft input mode is the hidden state; otherwise the
        // focused view supplies the window token, and with no focused view nothing is hidden.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void getLog(ManagerServiceBean managerServiceBean) {
        // The whole list is rebuilt from each log, so earlier items are dropped first.
        managerServiceMultipleItems.clear();
        mManagerServiceBean = managerServiceBean;
        // The question list and map are filled only while empty; a log with no questions leaves
        // them empty, and the next log tries again.
        if (questionBeanList.size() == 0) {
            questionBeanList.addAll(managerServiceBean.getQuestion());
            for (ManagerServiceBean.QuestionBean qa : questionBeanList) {
                qa_Map.put(String.valueOf(qa.getNo()), qa.getContent());
            }
        }
        // Checking the header count stops the phone and question header from being added again on
        // later reloads.
        if (adapter.getHeaderLayoutCount() == 0) {
            addHeadView(managerServiceBean.getQuestion(),managerServiceBean.getCustomService().getPhone());
        }
        for (ManagerServiceBean.ChatLogBean chatLogBean : managerServiceBean.getChatLog()) {
            // Messages of type "send" become view type 1; every other type becomes view type 2 and
            // gets the service portrait URL for its avatar.
            if (chatLogBean.getType().equals("send")) {
                ChatLogItem chatLogItem = new ChatLogItem(1, chatLogBean);
                managerServiceMultipleItems.add(chatLogItem);
            } else {
                chatLogBean.setServiceImg(managerServiceBean.getCustomService().getPortraitUrl());
                ChatLogItem chatLogItem = new ChatLogItem(2, chatLogBean);
                managerServiceMultipleItems.add(chatLogItem);
            }
        }
        adapter.notifyDataSetChanged();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Targets the last position the adapter reports, for example position 4 when it reports 5
        // items, so the newest message comes into view.
        scroller.setTargetPosition(adapter.getItemCount() - 1);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    public void onResult(int response_code) {
        // Any response code reloads the whole log.
        mPresenter.loadServices();
    }

    @Override
    public void onImageResult(List<String> images) {
        if (mManagerServiceBean == null) {
            return;
        }
        // Each path is sent as its own "send"/"image" message to the current service id.
        for (String img : images) {
            mPresenter.submitService(mManagerServiceBean.getCustomService().getServiceId(), "send", "image", img);
        }
    }

    public void addHeadView(List<ManagerServiceBean.QuestionBean> questionBeanList,String service_phone) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.head_service_view, (ViewGroup) mView, false);
        RelativeLayout rl_phone = v.findViewById(R.id.rl_phone);
        rl_phone.setOnClickListener(v1 -> {
            // The number is dialled only after the user confirms, and the dialog is dismissed
            // first.
            DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "是否拨打电话?", "确定", "取消", sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                PhoneDialer.dial(service_phone);
            });
        });
        TextView txt_phone = v.findViewById(R.id.txt_phone);
        txt_phone.setText("客服电话: " + service_phone);
        // This local list belongs to the header and shadows the fragment's recyclerView field.
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        Items items = new Items(questionBeanList);
        ServiceQAAdapter serviceQAAdapter = new ServiceQAAdapter(R.layout.item_service, items, 2);
        recyclerView.setAdapter(serviceQAAdapter);
        // getLog calls this only while the adapter has no header, so it is added once.
        adapter.addHeaderView(v);
    }

    /**
     * 注册扩展菜单按钮,可重载此方法添加更多按钮
     */
    public void registerExtendMenuItem() {
        // The loop bound comes from itemStrings, so a shorter icon or id array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.addExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], myItemClickListener);
        }
    }

    /**
     * Routes extend-menu clicks by item id; ids other than the two constants do nothing.
     */
    public class MenuItemClickListener implements EaseChatExtendMenu.ExtendMenuItemListener {
        /**
         * Gives objects that receive this listener, such as ServiceCameraPermission, a reference
         * to the enclosing fragment.
         */
        public final CommunityServiceFragment serviceFragment = CommunityServiceFragment.this;

        @Override
        public void onClick(int itemId, View view) {
            switch (itemId) {
                case ITEM_TAKE_PICTURE:
                    // When both permissions are granted the camera opens at once; otherwise a
                    // request is made, and ServiceCameraPermission, built with this listener,
                    // receives the outcome.
                    if (PermissionUtils.isGranted(perms)) {
                        selectPicFromCamera();
                    } else {
                        PermissionUtils permissionUtils = PermissionUtils.permission(perms);
                        permissionUtils.callback(new ServiceCameraPermission(this));
                        permissionUtils.request();
                    }
                    break;
                case ITEM_PICTURE:
                    selectPicFromLocal();
                    break;
            }
        }
    }

    public void selectPicFromLocal() {
        // Multiple choice with the picker's own camera turned off, so photos come only from
        // storage.
        ImageMultipleWrapper albumBuilder = Album.image(this).multipleChoice();
        albumBuilder.camera(false);
        albumBuilder.selectCount(2);
        albumBuilder.widget(AlbumWidgetFactory.createPhotoWidget(getActivity()));
        albumBuilder.onResult(result -> {
            listFilePath.clear();
            // Up to two files can be chosen, and every chosen file is uploaded.
            for (AlbumFile albumFile : result) {
                listFilePath.add(albumFile.getPath());
            }
            // The paths go to the presenter as an Object array, together with the application
            // context.
            mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
        });
        // Cancelling does nothing and leaves listFilePath as it was.
        albumBuilder.onCancel(result -> {
        });
        albumBuilder.start();
    }


    public void selectPicFromCamera() {
        // Without external storage a toast is shown, and no file or capture is started.
        if (!EaseCommonUtils.isSdcardExist()) {
            Toast.makeText(getActivity(), R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();

            return;
        }
        // The name is the current chat user, then the time in milliseconds, then .jpg; for example
        // user "u" at 1000 gives u1000.jpg, so separate captures get separate files.
        cameraFile = new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance().getCurrentUser()
                + System.currentTimeMillis() + ".jpg");
        //noinspection ResultOfMethodCallIgnored
        cameraFile.getParentFile().mkdirs();
        // The camera writes to the URI for cameraFile, so onActivityResult reads that file rather
        // than the returned intent.
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                        EaseCompat.getUriForFile(getContext(), cameraFile)),
                REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whether to upload depends only on cameraFile existing on disk, so a capture counts as
        // soon as the file is there.
        if (requestCode == REQUEST_CODE_CAMERA) { // capture new image
            if (cameraFile != null && cameraFile.exists()) {
                listFilePath.clear();
                listFilePath.add(cameraFile.getAbsolutePath());
                mPresenter.uploadPaths(listFilePath.toArray(), App.getInstance());
            }
        }
    }


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }
}
