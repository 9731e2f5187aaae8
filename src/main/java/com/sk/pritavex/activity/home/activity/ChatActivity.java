/*
 * Runs a one-to-one or group chat screen on top of the EMClient chat manager. onCreate reads the
 * peer and the chat type from the intent and shows up to 50 stored messages through
 * ChatDetailsAdapter. Each outgoing text, image, video or voice message carries the same extension
 * attributes, is sent and saved, and is followed by doRefresh, which rebuilds the list and swaps
 * in a new adapter. Send results return to this activity through onSuccess and onError. Item taps
 * are routed by click to previews, voice playback, share targets or the video player, and camera
 * or recording actions first pass a runtime permission check.
 */
package com.sk.pritavex.activity.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.community.fragment.ChatFragment;
import com.sk.pritavex.activity.find.act.SatisfyTaskDetailsActvitiy;
import com.sk.pritavex.activity.find.act.TaskDetailsActivity;
import com.sk.pritavex.activity.main.ShareDetailsActivity;
import com.sk.pritavex.activity.mine.act.PreviewViewpagerActivity;
import com.sk.pritavex.adapter.ChatDetailsAdapter;
import com.sk.pritavex.adapter.OnItemMessageClickListener;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.MyCallBack;
import com.sk.pritavex.callback.OnItemMessageClick;
import com.sk.pritavex.dialog.TipDialogFragment;
import com.sk.pritavex.entity.MyEMMessage;
import com.sk.pritavex.utils.EaseChatRowVoicePlayer;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.view.EaseVoiceRecorderView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ChatActivity extends BaseActivity implements EMCallBack, View.OnTouchListener, OnItemMessageClick, BaseQuickAdapter.OnItemChildClickListener, OnItemMessageClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.data_ryc)
    RecyclerView dataRyc;
    @BindView(R.id.camera)
    ImageView camera;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.chat_ll)
    FrameLayout chatLl;
    @BindView(R.id.voice)
    ImageView voice;
    @BindView(R.id.remark_voice)
    TextView remarkVoice;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.voice_recorder)
    EaseVoiceRecorderView voiceRecorder;
    private LinearLayoutManager linearLayoutManager;
    private String userName;
    /**
     * Defaults to 1 when the intent has no "type" extra. A value of 2 marks the chat as a group
     * chat: it shows the group header, stamps each message as GroupChat and adds the groupName
     * attribute.
     */
    private int chatType = 1;
    private ChatDetailsAdapter adapter;
    protected InputMethodManager inputManager;
    /**
     * Rows shown by the adapter come from this list. Positions passed to click, onItemChildClick
     * and longClickItem are used directly as indexes into it, so it must stay in the same order as
     * the adapter's data.
     */
    private List<MyEMMessage> allDataList = new ArrayList<>();
    private EMConversation conversation;
    /**
     * Shared player instance. doPlay uses its playing state and current message id to decide
     * whether a tap stops playback or starts it.
     */
    private EaseChatRowVoicePlayer voicePlayer;
    /**
     * These peer fields start empty, are overwritten from intent extras in onCreate, and become
     * null when an extra is absent. Every outgoing message copies them into its toName, toId and
     * toUrl attributes.
     */
    private String toName = "";
    private String toId = "";
    private String toUrl = "";
    private String groupName = "";
    @BindView(R.id.group_head)
    TextView groupHead;
    @BindView(R.id.send_ll)
    LinearLayout sendLl;
    @BindView(R.id.send_image)
    FrameLayout sendImage;
    @BindView(R.id.send_video)
    FrameLayout sendVideo;


    /**
     * Supplies the layout that BaseActivity inflates, which must contain every view the binder
     * looks up.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so handlerEvent receives refresh events
        // only while this activity is alive.
        EventBus.getDefault().register(this);
        voicePlayer = EaseChatRowVoicePlayer.getInstance(mContext);
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        chatType = getIntent().getIntExtra("type", 1);
        // The group name and the group header button only apply to group chats. For any other
        // type, groupName stays empty and the header stays in its layout state.
        if (chatType == 2) {
            groupName = getIntent().getStringExtra("groupName");
            groupHead.setVisibility(View.VISIBLE);
        }
        // The "id" extra is the conversation id: every message is addressed to it and every
        // conversation lookup uses it. toId is a separate value, passed to the group member screen
        // and written into message attributes.
        userName = getIntent().getStringExtra("id");
        toName = getIntent().getStringExtra("toName");
        toId = getIntent().getStringExtra("toId");
        toUrl = getIntent().getStringExtra("toUrl");
        tvTitle.setText(toName);
        linearLayoutManager = new LinearLayoutManager(mContext);
        dataRyc.setLayoutManager(linearLayoutManager);
        //获取此会话的所有消息
        conversation = EMClient.getInstance().chatManager().getConversation(userName, MyUtils.getConversationType(chatType), true);
        // The conversation is created if it does not exist yet. loadMoreMsgFromDB with no starting
        // message id reads the newest stored messages, at most 50, and those become the initial
        // list.
        conversation.getAllMessages();
        List<EMMessage> messages = conversation.loadMoreMsgFromDB(null, 50);
        // Marks the whole conversation read on entry. It then sends message code 1 to
        // ChatFragment's static handler, but only if that handler exists.
        if (conversation.getUnreadMsgCount() > 0) {
            // 设置当前会话未读数为 0
            conversation.markAllMessagesAsRead();
            if (ChatFragment.handler != null) {
                ChatFragment.handler.sendEmptyMessage(1);
            }
        }
        // Each SDK message is wrapped in a MyEMMessage before it goes into allDataList, which is
        // the item type the adapter works with.
        for (EMMessage message : messages) {
            MyEMMessage myEMMessage = new MyEMMessage();
            myEMMessage.setEmMessage(message);
            allDataList.add(myEMMessage);
        }
        adapter = new ChatDetailsAdapter(allDataList, this, this);
        dataRyc.setAdapter(adapter);
        // Starts the view at the last item, which is the newest message.
        dataRyc.scrollToPosition(adapter.getItemCount() - 1);
        adapter.setOnItemChildClickListener(this);
        dataRyc.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Acts only when the list's bottom edge moved up, for example when the soft
                // keyboard opens. After a 100 ms delay it scrolls to the last item so the newest
                // message stays in view.
                if (bottom < oldBottom) {
                    dataRyc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter field is read when the Runnable runs, not when the
                            // listener was made. That matters because doRefresh replaces the
                            // adapter, and this line then uses the current one.
                            dataRyc.scrollToPosition(adapter.getData().size() - 1);
                        }
                    }, 100);
                }
            }
        });
        // Touches on the hold-to-talk label go to onTouch, which hands them to the recorder view.
        remarkVoice.setOnTouchListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler serves all eight bound click views and branches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.camera, R.id.icon, R.id.group_head, R.id.send, R.id.send_image, R.id.send_video,R.id.voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.camera:
                // The camera button shows or hides the attachment panel that holds the image and
                // video buttons.
                if (sendLl.getVisibility() == View.GONE) {
                    sendLl.setVisibility(View.VISIBLE);
                } else {
                    sendLl.setVisibility(View.GONE);
                }
                break;
            case R.id.group_head:
                // Opens the group member screen. It passes toId and toName, not the conversation
                // id in userName.
                Intent intent = new Intent(mContext, GroupPepActivity.class);
                intent.putExtra("id", toId);
                intent.putExtra("name", toName);
                startActivity(intent);
                break;
            //发送
            case R.id.send:
                if (sendLl.getVisibility() == View.VISIBLE) {
                    sendLl.setVisibility(View.GONE);
                }
                // The text is sent as typed. The status callback is set to this activity before
                // sending, so the result arrives in onSuccess or onError, and onSuccess clears the
                // input field.
                EMMessage message = EMMessage.createTxtSendMessage(edContent.getText().toString(), userName);
                message.setMessageStatusCallback(this);
                if (chatType == 2) {
                    message.setChatType(EMMessage.ChatType.GroupChat);
                    message.setAttribute("groupName", groupName);
                    Log.v("message",groupName);
                }
                // The same six attributes are set on every outgoing message type. nickname,
                // head_url and user_id describe the sender and come from MyUtils; the to* values
                // describe the peer.
                message.setAttribute("nickname", MyUtils.getName(mContext));
                message.setAttribute("head_url", MyUtils.getHeadUrl(mContext));
                message.setAttribute("user_id", MyUtils.getCode(mContext));
                message.setAttribute("toName", toName);
                message.setAttribute("toId", toId);
                message.setAttribute("toUrl", toUrl);
                // 发送消息
                EMClient.getInstance().chatManager().sendMessage(message);
                // The message is saved right after sending, and doRefresh then rebuilds the list
                // immediately, so the new bubble shows before the send result comes back.
                EMClient.getInstance().chatManager().saveMessage(message);
                doRefresh();
                break;
            case R.id.send_image:
                if (sendLl.getVisibility() == View.VISIBLE) {
                    sendLl.setVisibility(View.GONE);
                }
                // Request code 188 ties the picker result to the image branch of onActivityResult.
                // maxSelectNum(1) limits the selection to one item, and only the first selected
                // item is used there.
                PictureSelector.create(ChatActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// int 图片最大选择数量
                        .imageSpanCount(4)// int
                        .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .compressSavePath(Environment.getExternalStorageDirectory().getPath())//压缩图片保存地址
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                        .cropCompressQuality(90)// int 裁剪压缩质量  默认为100
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .forResult(188);
                break;
            //拍摄
            case R.id.send_video:
                // Passes through the permission dispatcher. sendVideo runs only once camera, audio
                // and storage permissions are all granted; otherwise the rationale, denied or
                // never-ask handler runs.
                ChatActivityPermissionsDispatcher.sendVideoWithPermissionCheck(ChatActivity.this);
                break;
            //语音
            case R.id.voice:
                // The voice button hides the attachment panel, then toggles between the text input
                // row and the hold-to-talk label.
                if(sendLl.getVisibility() == View.VISIBLE){
                    sendLl.setVisibility(View.GONE);
                }
                // Switching to voice needs the recording permissions, so it goes through
                // startRecord. Switching back to text needs none and is done directly.
                if(chatLl.getVisibility() == View.VISIBLE){
                    ChatActivityPermissionsDispatcher.startRecordWithPermissionCheck(ChatActivity.this);
                }else{
                    chatLl.setVisibility(View.VISIBLE);
                    remarkVoice.setVisibility(View.GONE);
                }
                break;
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void sendVideo() {
        if (sendLl.getVisibility() == View.VISIBLE) {
            sendLl.setVisibility(View.GONE);
        }
        // Request code 10 is handled in onActivityResult, which expects the recorder to return a
        // "uri" extra pointing at the recorded video.
        Intent cameraIntent = new Intent(mContext, RecorderVideoActivity.class);
        startActivityForResult(cameraIntent, 10);
    }

    //可以显示一个提示框，告诉用户这个权限的用途，granted[“request”]/cancel/
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForVideo(final PermissionRequest request) {
        // proceed asks the system for the permissions again; cancel ends the request without
        // asking.
        new AlertDialog.Builder(mContext)
                .setMessage("源圈需要使用您的相机权限！")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.cancel();
                    }
                })
                .show();

    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForVideo() {
        // Shown as an error snackbar on the activity's root view when the user refuses the video
        // permissions.
        SnackUtils.showError(mRootView, "您拒绝了录音权限！");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForVideo() {
        // The positive button opens the general system settings screen, where the permissions can
        // be switched on by hand. The negative button only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setMessage("您已禁止相机权限,请到设置中开启。")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (Build.VERSION.SDK_INT >= 1) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();
    }


    /**
     * Rebuilds the list from scratch using the messages the conversation currently holds, marking
     * them read first. The adapter is replaced rather than notified, so the item child listener is
     * attached again and the view is scrolled back to the last item.
     */
    public void doRefresh() {
        // 设置当前会话未读数为 0
        if (conversation.getUnreadMsgCount() > 0) {
            conversation.markAllMessagesAsRead();
        }
        allDataList.clear();
        // The conversation is looked up again with the create flag set, so the field points at
        // whatever the chat manager holds for userName right now.
        conversation = EMClient.getInstance().chatManager().getConversation(userName, MyUtils.getConversationType(chatType), true);
        List<EMMessage> messages = conversation.getAllMessages();
        for (EMMessage messgae : messages) {
            MyEMMessage myEMMessage = new MyEMMessage();
            myEMMessage.setEmMessage(messgae);
            allDataList.add(myEMMessage);
        }
        adapter = new ChatDetailsAdapter(allDataList, this, this);
        dataRyc.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        dataRyc.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Runs for every message sent with this activity as its callback, not only text messages. The
     * input field is cleared inside runOnUiThread, and the null check covers a callback that
     * arrives after unbind has cleared the field.
     */
    @Override
    public void onSuccess() {
        Log.v("EMMessage", "success");
        hideKeyboard();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (edContent != null) {
                    edContent.setText("");
                }
            }
        });
        // Sends the same code 1 to ChatFragment's handler that onCreate sends after marking
        // messages read.
        if (ChatFragment.handler != null) {
            ChatFragment.handler.sendEmptyMessage(1);
        }
    }

    /**
     * Reached only after audio and storage permissions are granted. It hides the text input row
     * and shows the hold-to-talk label that onTouch listens on.
     */
    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startRecord() {
            chatLl.setVisibility(View.GONE);
            remarkVoice.setVisibility(View.VISIBLE);
    }

    /**
     * Same dialog flow as the video rationale, but for the recording permission pair.
     */
    @OnShowRationale({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        new AlertDialog.Builder(mContext)
                .setMessage("源圈需要使用您的录音权限！")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.cancel();
                    }
                })
                .show();

    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        SnackUtils.showError(mRootView, "您拒绝了录音权限！");
    }

    /**
     * Same settings shortcut as the video never-ask dialog, shown when recording permissions are
     * blocked for good.
     */
    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        new AlertDialog.Builder(mContext)
                .setMessage("您已禁止录音权限,请到设置中开启。")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (Build.VERSION.SDK_INT >= 1) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the dispatcher. The dispatcher calls startRecord or
        // sendVideo on success, or the matching denied or never-ask handler otherwise.
        ChatActivityPermissionsDispatcher.onRequestPermissionsResult(ChatActivity.this, requestCode, grantResults);
    }

    /**
     * Only the error text is logged; the numeric code is ignored. The input field is cleared and a
     * failure toast is shown on the UI thread, whatever the message type was.
     */
    @Override
    public void onError(int i, String s) {
        Log.v("EMMessage", s);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (edContent != null) {
                    edContent.setText("");
                }
                Toast.makeText(mContext, "消息发送失败!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Upload progress is not shown on screen.
     */
    @Override
    public void onProgress(int i, String s) {

    }

    /**
     * Every String posted on the default EventBus arrives here on the main thread. Only the exact
     * value "msg" triggers a refresh; anything else is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEvent(String msg) {
        if (msg.equals("msg")) {
            doRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so closing the picker or the recorder sends
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The image message uses the picker's compressed path when the image was
                    // compressed, and its original path otherwise.
                    EMMessage message;
                    // The image is addressed to userName like every other message type. false asks
                    // the SDK to send the compressed image rather than the original file.
                    if (selectList.get(0).isCompressed()) {
                        message = EMMessage.createImageSendMessage(selectList.get(0).getCompressPath(), false, userName);
                    } else {
                        message = EMMessage.createImageSendMessage(selectList.get(0).getPath(), false, userName);
                    }
                    message.setMessageStatusCallback(this);
                    // Same group handling and attribute set as text messages, so the receiving
                    // side reads identical keys from every message type.
                    if (chatType == 2) {
                        message.setChatType(EMMessage.ChatType.GroupChat);
                        message.setAttribute("groupName", groupName);
                    }
                    message.setAttribute("nickname", MyUtils.getName(mContext));
                    message.setAttribute("head_url", MyUtils.getHeadUrl(mContext));
                    message.setAttribute("user_id", MyUtils.getCode(mContext));
                    message.setAttribute("toName", toName);
                    message.setAttribute("toId", toId);
                    message.setAttribute("toUrl", toUrl);
                    // 发送消息
                    EMClient.getInstance().chatManager().sendMessage(message);
                    EMClient.getInstance().chatManager().saveMessage(message);
                    doRefresh();
                    break;
                case 10:
                    // The recorder's result carries a content URI. The media store is queried once
                    // for the file path and the duration, and both are used to build the video
                    // message.
                    Uri uri = data.getParcelableExtra("uri");
                    String localPath = null;
                    String[] projects = new String[]{MediaStore.Images.Media.DATA, MediaStore.Video.Media.DURATION};
                    Cursor cursor = getContentResolver().query(uri, projects, null, null, null);
                    assert cursor != null;
                    int duration = 0;
                    // If the cursor has no rows, localPath stays null and duration stays 0, and
                    // the rest of this case runs with those values.
                    if (cursor.moveToFirst()) {
                        localPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        EMLog.d(TAG, "duration:" + duration);
                    }
                    cursor.close();
                    // The thumbnail file goes in the client's image directory. The current time in
                    // milliseconds in its name keeps separate recordings from overwriting each
                    // other's thumbnails.
                    File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            // A micro-size thumbnail is written as JPEG at quality 100. The stream
                            // is closed in finally even if thumbnail creation throws.
                            Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(localPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                            ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        } finally {
                            fos.close();
                        }
                        // The video is sent only after the thumbnail file has been written and
                        // closed. Any exception above skips the send and is only printed.
                        sendVideoMessage(localPath, file.getAbsolutePath(), duration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Builds and sends a video message from a local file and its thumbnail. The duration read from
     * the media store is passed through unchanged, and the message gets the same group flag and
     * six attributes as the other types.
     */
    private void sendVideoMessage(String videoFilePath, String thumbPath, int videoLength) {
        EMMessage message = EMMessage.createVideoSendMessage(videoFilePath, thumbPath, videoLength, userName);
        message.setMessageStatusCallback(this);
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.setAttribute("groupName", groupName);
        }
        message.setAttribute("nickname", MyUtils.getName(mContext));
        message.setAttribute("head_url", MyUtils.getHeadUrl(mContext));
        message.setAttribute("user_id", MyUtils.getCode(mContext));
        message.setAttribute("toName", toName);
        message.setAttribute("toId", toId);
        message.setAttribute("toUrl", toUrl);
        // 发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        EMClient.getInstance().chatManager().saveMessage(message);
        doRefresh();
    }

    /**
     * 点击事件对于输入法的影响
     */
    public void hideKeyboard() {
        // Acts only when the window's soft input mode is not exactly STATE_HIDDEN and some view
        // has focus, because hiding needs that view's window token. HIDE_NOT_ALWAYS leaves the
        // keyboard open if it was forced open.
        if ((getWindow().getAttributes().softInputMode) !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) { // 隐藏软键盘
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Each touch on the hold-to-talk label is handed to the recorder view, and its return value
     * decides whether the event is consumed. The callback fires only when a recording completes,
     * and then sends a voice message.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return voiceRecorder.onPressToSpeakBtnTouch(v, event, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        // The recorder reports the file path and its length, and both go straight
                        // into the voice message.
                        EMMessage message = EMMessage.createVoiceSendMessage(voiceFilePath, voiceTimeLength, userName);
                        message.setMessageStatusCallback(ChatActivity.this);
                        if (chatType == 2) {
                            message.setChatType(EMMessage.ChatType.GroupChat);
                            message.setAttribute("groupName", groupName);
                        }
                        message.setAttribute("nickname", MyUtils.getName(mContext));
                        message.setAttribute("head_url", MyUtils.getHeadUrl(mContext));
                        message.setAttribute("user_id", MyUtils.getCode(mContext));
                        message.setAttribute("toName", toName);
                        message.setAttribute("toId", toId);
                        message.setAttribute("toUrl", toUrl);
                        // 发送消息
                        EMClient.getInstance().chatManager().sendMessage(message);
                        EMClient.getInstance().chatManager().saveMessage(message);
                        doRefresh();
                    }
                }
        );
    }

    /**
     * The outer type (0 or 1) comes from the adapter together with the message type and the row
     * position, and pos indexes allDataList. Per the existing labels, message types 2, 3, 4 and 5
     * are image, voice, share and video; any other value does nothing.
     */
    @Override
    public void click(int type, int messageType, int pos, View view) {
        switch (type) {
            case 0:
                switch (messageType) {
                    //图片
                    case 2:
                        EMMessage msg = allDataList.get(pos).getEmMessage();
                        EMImageMessageBody imageBody = (EMImageMessageBody) msg.getBody();
                        List<String> list = new ArrayList<>();
                        // For type 0, an image opens the pager preview with a single item, the
                        // remote thumbnail URL, starting at index 0.
                        list.add(imageBody.getThumbnailUrl());
                        Intent preview = new Intent(mContext, PreviewViewpagerActivity.class);
                        preview.putExtra("list", (ArrayList<String>) list);
                        preview.putExtra("pos", 0);
                        startActivity(preview);
                        break;
                    //语音
                    case 3:
                        EMMessage m = allDataList.get(pos).getEmMessage();
                        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) m.getBody();
                        doPlay(allDataList.get(pos).getEmMessage(), (TextView) view, voiceBody.getLength());
                        break;
                    //分享
                    case 4:
                        EMMessage emMessage = allDataList.get(pos).getEmMessage();
                        // The share target is read from the message's targetUrl extension. A value
                        // containing "http" opens as a web page. Otherwise "id&n" picks a screen
                        // by n: for example "15&2" gives id 15 and n 2, which opens
                        // TaskDetailsActivity with id 15. n 1 opens event details, n 3 opens the
                        // satisfy-task screen, and any other n does nothing.
                        String url = (String) emMessage.ext().get("targetUrl");
                        if (url.contains("http")) {
                            Intent intent = new Intent(mContext, ShareDetailsActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        } else if (url.contains("&")) {
                            String[] urlStrs = url.split("&");
                            int id = Integer.parseInt(urlStrs[0]);
                            int n = Integer.parseInt(urlStrs[1]);
                            switch (n) {
                                case 1:
                                    Intent mIntent = new Intent(mContext, EventDetailsActivity.class);
                                    mIntent.putExtra("id", id);
                                    startActivity(mIntent);
                                    break;
                                case 2:
                                    Intent secondIntent = new Intent(mContext, TaskDetailsActivity.class);
                                    secondIntent.putExtra("id", id);
                                    startActivity(secondIntent);
                                    break;
                                case 3:
                                    Intent thirdIntent = new Intent(mContext, SatisfyTaskDetailsActvitiy.class);
                                    thirdIntent.putExtra("id", id);
                                    startActivity(thirdIntent);
                                    break;
                            }
                        } else {
                            // A target with neither "http" nor "&" shows an invalid-share error.
                            SnackUtils.showError(mRootView, "分享内容不合法！");
                        }
                        break;
                    //视频
                    case 5:
                        EMMessage message = allDataList.get(pos).getEmMessage();
                        Intent intent = new Intent(mContext, EaseShowVideoActivity.class);
                        // The whole message is passed to the video player as a parcelable extra.
                        intent.putExtra("msg", message);

                        // Before the player opens, a read receipt is sent for a received
                        // one-to-one video that has not been acked yet. If the receipt fails it is
                        // only printed, and the player still opens.
                        if (message != null && message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                            try {
                                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        startActivity(intent);

                        break;
                }
                break;
            case 1:
                switch (messageType) {
                    case 2:
                        EMImageMessageBody imageBody = (EMImageMessageBody) allDataList.get(pos).getEmMessage().getBody();
                        // For type 1, an image first tries the local file and opens the single
                        // preview with it. If there is no local file, it falls back to the same
                        // thumbnail pager as type 0.
                        if (imageBody.getLocalUrl() != null && new File(imageBody.getLocalUrl()).exists()) {
                            Intent intent = new Intent(mContext, SinglePreviewActivity.class);
                            intent.putExtra("url", imageBody.getLocalUrl());
                            startActivity(intent);
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add(imageBody.getThumbnailUrl());
                            Intent preview = new Intent(mContext, PreviewViewpagerActivity.class);
                            preview.putExtra("list", (ArrayList<String>) list);
                            preview.putExtra("pos", 0);
                            startActivity(preview);
                        }
                        break;
                    case 3:
                        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) allDataList.get(pos).getEmMessage().getBody();
                        // Voice, share and video for type 1 behave exactly like type 0; only
                        // images differ.
                        doPlay(allDataList.get(pos).getEmMessage(), (TextView) view, voiceBody.getLength());
                        break;
                    case 4:
                        String url = (String) allDataList.get(pos).getEmMessage().ext().get("targetUrl");
                        if (url.contains("http")) {
                            Intent intent = new Intent(mContext, ShareDetailsActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        } else if (url.contains("&")) {
                            String[] urlStrs = url.split("&");
                            int id = Integer.parseInt(urlStrs[0]);
                            int n = Integer.parseInt(urlStrs[1]);
                            switch (n) {
                                case 1:
                                    Intent mIntent = new Intent(mContext, EventDetailsActivity.class);
                                    mIntent.putExtra("id", id);
                                    startActivity(mIntent);
                                    break;
                                case 2:
                                    Intent secondIntent = new Intent(mContext, TaskDetailsActivity.class);
                                    secondIntent.putExtra("id", id);
                                    startActivity(secondIntent);
                                    break;
                                case 3:
                                    Intent thirdIntent = new Intent(mContext, SatisfyTaskDetailsActvitiy.class);
                                    thirdIntent.putExtra("id", id);
                                    startActivity(thirdIntent);
                                    break;
                            }
                        } else {
                            SnackUtils.showError(mRootView, "分享内容不合法！");
                        }
                        break;
                    case 5:
                        EMMessage message = allDataList.get(pos).getEmMessage();
                        Intent intent = new Intent(mContext, EaseShowVideoActivity.class);
                        intent.putExtra("msg", message);

                        if (message != null && message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                            try {
                                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        startActivity(intent);

                        break;
                }
                break;
        }
    }

    /**
     * Plays or stops the voice message behind a tapped row and uses the row's TextView as the
     * status label. The label shows "播放中..." while playing and the length, for example "7s" for 7,
     * when idle.
     */
    private void doPlay(final EMMessage message, final TextView view, final int length) {
        final String msgId = message.getMsgId();
        // If anything is playing it is stopped first, and the tapped row's label goes back to its
        // length. If the tapped message was the one playing, the tap only stops it; otherwise
        // playback moves on to this message.
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
            view.setText(length + "s");
            String playingId = voicePlayer.getCurrentPlayingId();
            if (msgId.equals(playingId)) {
                return;
            }
        }
        // A sent message plays from its local file. If that file is gone, a download starts but
        // nothing plays on this tap.
        if (message.direct() == EMMessage.Direct.SEND) {
            String localPath = ((EMVoiceMessageBody) message.getBody()).getLocalUrl();
            File file = new File(localPath);
            if (file.exists() && file.isFile()) {
                playVoice(message, view, length);
                view.setText("播放中...");
            } else {
                asyncDownloadVoice(message);
            }
        } else {
            // 播放接受的语音
            if (message.status() == EMMessage.Status.SUCCESS) {
                // 检查语音是否下载成功
                if (EMClient.getInstance().getOptions().getAutodownloadThumbnail()) {
                    // For a received message that arrived successfully: when the client option to
                    // auto-download thumbnails is on, play is called directly, and play still
                    // checks that the file exists.
                    play(message, view, length);
                } else {
                    // Otherwise the attachment's download state decides: pending or failed starts
                    // a download, downloading shows a wait toast, and a finished download plays.
                    EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
                    EMLog.i(TAG, "Voice body download status: " + voiceBody.downloadStatus());
                    switch (voiceBody.downloadStatus()) {
                        case PENDING:
                        case FAILED:
                            asyncDownloadVoice(message);
                            break;
                        case DOWNLOADING:
                            Toast.makeText(mContext, "下载语音文件，请稍后!", Toast.LENGTH_SHORT).show();
                            break;
                        case SUCCESSED:
                            play(message, view, length);
                            break;
                    }
                }
            } else if (message.status() == EMMessage.Status.INPROGRESS) {
                // A message still in progress only shows the wait toast. A failed message shows
                // the toast and retries the download. Any other status does nothing.
                Toast.makeText(mContext, "下载语音文件，请稍后!", Toast.LENGTH_SHORT).show();
            } else if (message.status() == EMMessage.Status.FAIL) {
                Toast.makeText(mContext, "下载语音文件，请稍后!", Toast.LENGTH_SHORT).show();
                asyncDownloadVoice(message);
            }
        }
    }

    /**
     * Runs downloadAttachment off the main thread. onPostExecute does nothing further, so the row
     * is not updated when the download ends, and a later tap is what plays the file.
     */
    @SuppressLint("StaticFieldLeak")
    private void asyncDownloadVoice(final EMMessage message) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                EMClient.getInstance().chatManager().downloadAttachment(message);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
            }
        }.execute();
    }

    /**
     * Acks and plays only when the local voice file exists; otherwise it only logs an error. The
     * label is set to the playing text right after playback starts.
     */
    private void play(EMMessage message, final TextView view, int l) {
        String localPath = ((EMVoiceMessageBody) message.getBody()).getLocalUrl();
        File file = new File(localPath);
        if (file.exists() && file.isFile()) {
            ackMessage(message);
            playVoice(message, view, l);
            view.setText("播放中...");
        } else {
            EMLog.e(TAG, "file not exist");
        }
    }

    /**
     * A read receipt is sent only for unacknowledged one-to-one messages, and a failure is
     * printed, not rethrown. Voice messages are marked as listened at most once.
     */
    private void ackMessage(EMMessage message) {
        EMMessage.ChatType chatType = message.getChatType();
        if (!message.isAcked() && chatType == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
        if (!message.isListened()) {
            EMClient.getInstance().chatManager().setVoiceMessageListened(message);
        }
    }

    /**
     * The completion listener resets the row label to the length in seconds, for example "12s",
     * once playback ends naturally.
     */
    private void playVoice(EMMessage msg, final TextView view, final int l) {
        voicePlayer.play(msg, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                view.setText(l + "s");
            }
        });
    }

    /**
     * Only the avatar view is handled. The user_id extension is turned into text by concatenation
     * and parsed as an int, and the person screen opens only when that text is non-empty.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            //获取用户的详情
            case R.id.head_img:
                Intent intent = new Intent(mContext, PersonDetailsActivity.class);
                EMMessage emMessage = allDataList.get(position).getEmMessage();
                String id = emMessage.ext().get("user_id") + "";
                if (id.length() > 0) {
                    intent.putExtra("id", Integer.parseInt(id));
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * Asks for confirmation before deleting one message. Of the callback's methods only sure does
     * anything; every other one is empty.
     */
    @Override
    public void longClickItem(final int pos) {
        final TipDialogFragment tipDialogFragment = new TipDialogFragment();
        tipDialogFragment.setContent("是否删除该条聊天记录？");
        tipDialogFragment.setMyCallBack(new MyCallBack() {
            @Override
            public void releaseAlbum() {

            }

            @Override
            public void joinGroup() {

            }

            @Override
            public void takePhoto() {

            }

            @Override
            public void choosePhoto() {

            }

            @Override
            public void sure() {
                // Deletes the message from the local conversation by id, then removes the same
                // position from allDataList. notifyItemRemoved keeps the adapter's rows in line
                // with the list without rebuilding the adapter.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userName);
                conversation.removeMessage(allDataList.get(pos).getEmMessage().getMsgId());
                allDataList.remove(pos);
                adapter.notifyItemRemoved(pos);
            }

            @Override
            public void cancelOder(String order) {

            }

            @Override
            public void chooseGroup(String name) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void sendText(String comment) {

            }
        });
        tipDialogFragment.show(getSupportFragmentManager(), "delete");
    }
}
