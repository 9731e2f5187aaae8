/*
 * Screen that loads business-cooperation details and submits a contact form. onCreate shows a
 * loading dialog and fetches the details with tag 0. Success fills in the texts, the image, the
 * manager's phone and the video player. A submit with tag 1 shows a toast and closes the screen.
 * The call button dials the fetched number through the permission dispatcher, which needs the
 * results forwarded from onRequestPermissionsResult.
 */
package com.sk.pritavex.activity.mine.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.sk.pritavex.R;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.entity.BussinessInfo;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MyBusinessActivity extends BaseActivity implements HandleDataCallBack {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.call)
    LinearLayout call;
    @BindView(R.id.tv_xuqiu)
    EditText tvXuqiu;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_qq)
    EditText edQq;
    @BindView(R.id.ed_wx)
    EditText edWx;
    @BindView(R.id.apply)
    TextView apply;
    @BindView(R.id.tv_describe1)
    TextView tvDescribe1;
    @BindView(R.id.tv_describe2)
    TextView tvDescribe2;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    /**
     * Manager number from the tag-0 response; it stays null until that response arrives.
     */
    private String phone;
    /**
     * One dialog is shared by the initial load and every submit; each result callback cancels it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_business;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the first request so every callback finds it set.
        loadingDialog = MyUtils.getLoadingDialog(mContext,false);
        loadingDialog.show();
        AppApi.getBussiness(this,0,this);
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, such as by leaving
        // fullscreen, and the activity then stays open.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground so the video does not keep playing
        // behind another activity.
        JZVideoPlayer.releaseAllVideos();
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Without this forwarding the dispatcher never sees the result, and startCall would not
        // run after the user grants CALL_PHONE.
        MyBusinessActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    @OnClick({R.id.back, R.id.call, R.id.apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.call:
                // Goes through the dispatcher so startCall runs only with CALL_PHONE held;
                // otherwise a rationale or the system prompt comes first.
                MyBusinessActivityPermissionsDispatcher.startCallWithPermissionCheck(this);
                break;
            case R.id.apply:
                List<EditText> editTexts = new ArrayList<>();
                // Each required field gets a prompt text as its tag before the list goes to
                // MyUtils.isFormat. edWx and edQq are not in the list, so they may be empty.
                edName.setTag("请输入您的姓名!");
                edPhone.setTag("请输入您的电话号码!");
                tvXuqiu.setTag("请输入您的需求!");
                editTexts.add(edName);
                editTexts.add(edPhone);
                editTexts.add(tvXuqiu);
                if (MyUtils.isFormat(mRootView,editTexts)){
                    loadingDialog.show();
                    AppApi.addBussiness(edName.getText().toString()+"",tvXuqiu.getText().toString()+"",
                            edPhone.getText().toString()+"",edWx.getText().toString()+"",
                            edQq.getText().toString()+"",this,1,this);
                }
                break;
        }
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        // Cancelled before branching so the dialog closes for both tags, even if parsing below
        // throws.
        loadingDialog.cancelDialog();
        switch (tag){
            case 0:
                // Tag 0 comes from the fetch in onCreate. The response's data object supplies both
                // descriptions, the intro picture, the manager phone, and the video with its
                // cover.
                BussinessInfo bussinessInfo = JSON.parseObject(result,BussinessInfo.class);
                tvDescribe1.setText(bussinessInfo.getData().getCooperation_describe());
                tvDescribe2.setText(bussinessInfo.getData().getCooperation_describe2());
                Glide.with(mContext).load(bussinessInfo.getData().getJieshao_pic()).into(image);
                phone = bussinessInfo.getData().getManager();
                videoplayer.setUp(bussinessInfo.getData().getJieshao_av(), JZVideoPlayer.SCREEN_WINDOW_NORMAL);
                videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(bussinessInfo.getData().getAv_pic()).into(videoplayer.thumbImageView);
                break;
            // Tag 1 comes from the apply submit, and success closes the screen.
            case 1:
                Toast.makeText(mContext,"信息提交成功,请等待客服人员与您联系！",Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    /**
     * A failure only closes the dialog and leaves the form as entered, so the user can submit
     * again.
     */
    @Override
    public void handlerFailData(String failString, int tag) {
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void startCall(){
        // Null until the tag-0 fetch succeeds; without the guard the dial URI would read tel:null.
        if (phone == null) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void showRationaleForPhone(final PermissionRequest request) {
        new AlertDialog.Builder(mContext)
                .setMessage("源圈需要使用您的电话！")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The buttons hand the choice back to the PermissionRequest: proceed asks
                        // again, and cancel reports the refusal.
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void showDeniedForPhone() {
        Toast.makeText(mContext,"拒绝",Toast.LENGTH_SHORT).show();
    }

    /**
     * After never-ask, the app can no longer prompt, so the positive button opens the system
     * settings screen and the negative one only closes the dialog.
     */
    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    void showNeverAskForPhone() {
        new AlertDialog.Builder(mContext)
                .setMessage("您已禁止电话权限,请到设置中开启。")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (Build.VERSION.SDK_INT >= 1){
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }else if (Build.VERSION.SDK_INT >= 21){
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .show();
    }
}
