/*
 * Builds and shows the app's dialogs: SweetAlertDialog prompts with different button and cancel
 * settings, TimePickerDialog wheels limited to fixed time windows, a bottom sheet with four share
 * targets, and an update dialog that downloads a package. Each call creates a fresh dialog and
 * keeps nothing between calls. Share clicks go through a position switch whose cases must match
 * the order of the list built next to it. The update dialog's buttons swap visibility among
 * themselves and hand off to onUpdateButtonClick and startDownload, which share the "downloadApk"
 * tag with the close handler.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidnetworking.common.Priority;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.adapter.ShareToAdapter;
import com.sk.pritavex.module.communityUser.model.Share;
import com.sk.pritavex.module.interaction.view.ShareToQyActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.cache.ImageLoader;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.tencent.tauth.Tencent;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every member is static and the class declares no fields, so calls do not affect one another.
 */
public class DialogUtils {
    /**
     * 仅仅信息提示
     *
     * @param context
     * @param type                      样式
     * @param title                     标题
     * @param msg                       内容
     * @param confirmBtnText            确定按钮
     * @param cacnelBtnText             取消按钮
     * @param onSweetClickListener      确定事件监听
     */
    public static void showAlert(Context context, int type, String title, String msg,
                                 String confirmBtnText, String cacnelBtnText,
                                 SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        // Both button texts are set, but only the confirm listener is attached here.
        new SweetAlertDialog(context, type)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(confirmBtnText)
                .setCancelText(cacnelBtnText)
                .setConfirmClickListener(onSweetClickListener)
                .show();
    }

    /**
     * 仅仅信息提示
     *
     * @param context
     * @param type                      样式
     * @param title                     标题
     * @param view                      内容
     * @param confirmBtnText            确定按钮
     * @param cacnelBtnText             取消按钮
     * @param onSweetClickListener      确定事件监听
     */
    public static void showAlertWithView(Context context, int type, String title, View view,
                                         String confirmBtnText, String cacnelBtnText,
                                         SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        // Turning the content text off lets the caller's view take its place in the body.
        new SweetAlertDialog(context, type)
                .setTitleText(title)
                .showContentText(false)
                .setCustomView(view)
                .setConfirmText(confirmBtnText)
                .setCancelText(cacnelBtnText)
                .setConfirmClickListener(onSweetClickListener)
                .show();
    }

    /**
     * 只有一个确认按钮的提示框
     *
     * @param context
     * @param type                      样式
     * @param title                     标题
     * @param msg                       内容
     * @param confirmBtnText            确定按钮
     * @param onSweetClickListener      确定事件监听
     */
    public static void showConfirm(Context context, int type, String title, String msg,
                                   String confirmBtnText, SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        // No cancel text is set, so the dialog shows a single confirm button.
        new SweetAlertDialog(context, type)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(confirmBtnText)
                .setConfirmClickListener(onSweetClickListener)
                .show();
    }

    /**
     * Works like showConfirm, except that the back key and taps outside cannot close it, so the
     * user can leave only through the confirm button.
     */
    public static void showNonCancelableConfirm(Context context, int type, String title, String msg,
                                                String confirmBtnText,
                                                SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, type);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(msg);
        // Both flags are needed: setCancelable(false) blocks the back key, and
        // setCanceledOnTouchOutside(false) blocks taps outside the window.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setConfirmText(confirmBtnText);
        sweetAlertDialog.setConfirmClickListener(onSweetClickListener);
        sweetAlertDialog.show();
    }

    /**
     * 带取消按钮的提示框
     *
     * @param context
     * @param type                    样式
     * @param title                   标题
     * @param msg                     内容
     * @param confirmBtnText          确定按钮
     * @param cacnelBtnText           取消按钮
     * @param onSweetClickListener    确定事件监听
     * @param onCancelSweetClickListener 取消事件监听
     */
    public static void showAlertWithCancel(Context context, int type, String title, String msg,
                                           String confirmBtnText, String cacnelBtnText,
                                           SweetAlertDialog.OnSweetClickListener onSweetClickListener,
                                           SweetAlertDialog.OnSweetClickListener onCancelSweetClickListener) {
        // Locked the same way as showNonCancelableConfirm, so the dialog closes only through one
        // of the two buttons and their listeners.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, type);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(confirmBtnText)
                .setCancelText(cacnelBtnText)
                .setConfirmClickListener(onSweetClickListener)
                .setCancelClickListener(onCancelSweetClickListener)
                .show();
    }

    /**
     * 带取消按钮的提示框
     *
     * @param context
     * @param type                    样式
     * @param title                   标题
     * @param msg                     内容
     * @param confirmBtnText          确定按钮
     * @param cacnelBtnText           取消按钮
     * @param onSweetClickListener    确定事件监听
     * @param onCancelSweetClickListener 取消事件监听
     */
    public static void showChoiceDialog(Context context, int type, String title, String msg,
                                        String confirmBtnText, String cacnelBtnText,
                                        SweetAlertDialog.OnSweetClickListener onSweetClickListener,
                                        SweetAlertDialog.OnSweetClickListener onCancelSweetClickListener) {
        // Same chain as showAlertWithCancel, but the cancel flags are left at their defaults, so
        // the back key or an outside tap can also close this one.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, type);
        sweetAlertDialog
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(confirmBtnText)
                .setCancelText(cacnelBtnText)
                .setConfirmClickListener(onSweetClickListener)
                .setCancelClickListener(onCancelSweetClickListener)
                .show();
    }

    /**
     * Lets the user pick a time from the past 365 days up to now, starting at now. Only the year
     * and month labels are set, so any other unit the caller's Type shows keeps the builder's
     * default label.
     */
    public static void showDateTimePicker(Fragment context, Type type, OnDateSetListener listener) {
        // The 1000L forces long arithmetic: 1000*60*60*24*365 = 31,536,000,000 ms, which is larger
        // than the int range could hold.
        final long thisYearTime = 1000L * 60 * 60 * 24 * 365;
        TimePickerDialog.Builder mDialogYearMonthDayHourMinute = new TimePickerDialog.Builder();
        mDialogYearMonthDayHourMinute.setCallBack(listener);
        mDialogYearMonthDayHourMinute.setCancelStringId("取消");
        mDialogYearMonthDayHourMinute.setSureStringId("确定");
        mDialogYearMonthDayHourMinute.setTitleStringId("选择时间");
        mDialogYearMonthDayHourMinute.setYearText("年");
        mDialogYearMonthDayHourMinute.setMonthText("月");
        mDialogYearMonthDayHourMinute.setCyclic(false);
        // The window runs backwards from now, so future times cannot be selected here.
        mDialogYearMonthDayHourMinute.setMinMillseconds(System.currentTimeMillis() - thisYearTime);
        mDialogYearMonthDayHourMinute.setMaxMillseconds(System.currentTimeMillis());
        mDialogYearMonthDayHourMinute.setCurrentMillseconds(System.currentTimeMillis());
        mDialogYearMonthDayHourMinute.setThemeColor(Color.parseColor("#209020"));
        mDialogYearMonthDayHourMinute.setType(type);
        // getResources on a Fragment needs the fragment to be attached when this runs.
        mDialogYearMonthDayHourMinute.setWheelItemTextNormalColor(context.getResources().getColor(R.color.c4));
        mDialogYearMonthDayHourMinute.setWheelItemTextSelectorColor(context.getResources().getColor(R.color.color_63b44b));
        TimePickerDialog.Builder psTime = mDialogYearMonthDayHourMinute.setWheelItemTextSize(15);
        // The picker is added to the manager that holds the given fragment, under the fixed tag
        // "all".
        psTime.build().show(context.getFragmentManager(), "all");
    }

    /**
     * Start-time picker with a window from now to 730 days ahead and all five unit labels. The
     * caller supplies the manager and tag, so several pickers on one screen can be told apart in
     * the shared listener.
     */
    public static void showStartTimePicker(FragmentManager manager, Context context, String tag, OnDateSetListener listener) {
        // Twice the 365-day span: 2 × 31,536,000,000 = 63,072,000,000 ms.
        final long thisYearTime = 1000L * 60 * 60 * 24 * 365 * 2;
        TimePickerDialog.Builder mDialogYearMonthDayHourMinute = new TimePickerDialog.Builder();
        mDialogYearMonthDayHourMinute.setCallBack(listener);
        mDialogYearMonthDayHourMinute.setCancelStringId("取消");
        mDialogYearMonthDayHourMinute.setSureStringId("确定");
        mDialogYearMonthDayHourMinute.setTitleStringId("选择开始时间");
        mDialogYearMonthDayHourMinute.setYearText("年");
        mDialogYearMonthDayHourMinute.setMonthText("月");
        mDialogYearMonthDayHourMinute.setDayText("日");
        mDialogYearMonthDayHourMinute.setHourText("时");
        mDialogYearMonthDayHourMinute.setMinuteText("分");
        mDialogYearMonthDayHourMinute.setCyclic(false);
        // The minimum is the current moment, so past times cannot be chosen.
        mDialogYearMonthDayHourMinute.setMinMillseconds(System.currentTimeMillis());
        mDialogYearMonthDayHourMinute.setMaxMillseconds(System.currentTimeMillis() + thisYearTime);
        mDialogYearMonthDayHourMinute.setCurrentMillseconds(System.currentTimeMillis());
        mDialogYearMonthDayHourMinute.setThemeColor(Color.parseColor("#209020"));
        mDialogYearMonthDayHourMinute.setType(Type.ALL);
        mDialogYearMonthDayHourMinute.setWheelItemTextNormalColor(context.getResources().getColor(R.color.c4));
        mDialogYearMonthDayHourMinute.setWheelItemTextSelectorColor(context.getResources().getColor(R.color.color_63b44b));
        TimePickerDialog.Builder psTime = mDialogYearMonthDayHourMinute.setWheelItemTextSize(15);
        psTime.build().show(manager, tag);
    }

    /**
     * Same window, labels and colours as showStartTimePicker; only the title differs. Nothing
     * links the two pickers, so this picker does not force the end to come after a chosen start.
     */
    public static void showEndTimePicker(FragmentManager manager, Context context, String tag, OnDateSetListener listener) {
        final long thisYearTime = 1000L * 60 * 60 * 24 * 365 * 2;
        TimePickerDialog.Builder mDialogYearMonthDayHourMinute = new TimePickerDialog.Builder();
        mDialogYearMonthDayHourMinute.setCallBack(listener);
        mDialogYearMonthDayHourMinute.setCancelStringId("取消");
        mDialogYearMonthDayHourMinute.setSureStringId("确定");
        mDialogYearMonthDayHourMinute.setTitleStringId("选择结束时间");
        mDialogYearMonthDayHourMinute.setYearText("年");
        mDialogYearMonthDayHourMinute.setMonthText("月");
        mDialogYearMonthDayHourMinute.setDayText("日");
        mDialogYearMonthDayHourMinute.setHourText("时");
        mDialogYearMonthDayHourMinute.setMinuteText("分");
        mDialogYearMonthDayHourMinute.setCyclic(false);
        mDialogYearMonthDayHourMinute.setMinMillseconds(System.currentTimeMillis());
        mDialogYearMonthDayHourMinute.setMaxMillseconds(System.currentTimeMillis() + thisYearTime);
        mDialogYearMonthDayHourMinute.setCurrentMillseconds(System.currentTimeMillis());
        mDialogYearMonthDayHourMinute.setThemeColor(Color.parseColor("#209020"));
        mDialogYearMonthDayHourMinute.setType(Type.ALL);
        mDialogYearMonthDayHourMinute.setWheelItemTextNormalColor(context.getResources().getColor(R.color.c4));
        mDialogYearMonthDayHourMinute.setWheelItemTextSelectorColor(context.getResources().getColor(R.color.color_63b44b));
        TimePickerDialog.Builder psTime = mDialogYearMonthDayHourMinute.setWheelItemTextSize(15);
        psTime.build().show(manager, tag);
    }

    /**
     * The same forward 730-day window as the start and end pickers, hosted through a fragment's
     * manager under a tag chosen by the caller.
     */
    public static void showDateTimePickerByTag(Fragment context, String tag, OnDateSetListener listener) {
        final long thisYearTime = 1000L * 60 * 60 * 24 * 365 * 2;
        TimePickerDialog.Builder mDialogYearMonthDayHourMinute = new TimePickerDialog.Builder();
        mDialogYearMonthDayHourMinute.setCallBack(listener);
        mDialogYearMonthDayHourMinute.setCancelStringId("取消");
        mDialogYearMonthDayHourMinute.setSureStringId("确定");
        mDialogYearMonthDayHourMinute.setTitleStringId("选择时间");
        mDialogYearMonthDayHourMinute.setYearText("年");
        mDialogYearMonthDayHourMinute.setMonthText("月");
        mDialogYearMonthDayHourMinute.setDayText("日");
        mDialogYearMonthDayHourMinute.setHourText("时");
        mDialogYearMonthDayHourMinute.setMinuteText("分");
        mDialogYearMonthDayHourMinute.setCyclic(false);
        mDialogYearMonthDayHourMinute.setMinMillseconds(System.currentTimeMillis());
        mDialogYearMonthDayHourMinute.setMaxMillseconds(System.currentTimeMillis() + thisYearTime);
        mDialogYearMonthDayHourMinute.setCurrentMillseconds(System.currentTimeMillis());
        mDialogYearMonthDayHourMinute.setThemeColor(Color.parseColor("#209020"));
        mDialogYearMonthDayHourMinute.setType(Type.ALL);
        mDialogYearMonthDayHourMinute.setWheelItemTextNormalColor(context.getResources().getColor(R.color.c4));
        mDialogYearMonthDayHourMinute.setWheelItemTextSelectorColor(context.getResources().getColor(R.color.color_63b44b));
        TimePickerDialog.Builder psTime = mDialogYearMonthDayHourMinute.setWheelItemTextSize(15);
        psTime.build().show(context.getFragmentManager(), tag);
    }

    /**
     * Bottom-sheet share with four targets. The two WeChat entries call ImageLoader.shareWebImage
     * with empty link and title strings and the codes 11 and 12. The QQ entry builds its bundle
     * directly. The in-app entry opens ShareToQyActivity without an id extra.
     */
    public static void showShareDialog(Context context,String title, String info, String imgUrl, int type) {
        // The WeChat api is fetched once when the sheet opens and is captured by the click lambda
        // below.
        IWXAPI api = WeChatApiHolder.getInstance(context).getApi();
        Dialog mBottomSheetDialog = new BottomSheetDialog(context);
        View root = View.inflate(context, R.layout.layout_share, null);
        mBottomSheetDialog.setContentView(root);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        // The order of these adds defines the positions the switch below relies on, so reordering
        // them means reordering the cases too.
        List<Share> shareBeans = new ArrayList<>();
        shareBeans.add(new Share(R.mipmap.icon_weixin, "朋友圈"));
        shareBeans.add(new Share(R.mipmap.icon_weixin_friend, "微信"));
        shareBeans.add(new Share(R.mipmap.icon_qq, "QQ"));
        shareBeans.add(new Share(R.mipmap.small_logo, "圈友"));
        ShareToAdapter shareToAdapter = new ShareToAdapter(R.layout.item_nomal_match_top, shareBeans);
        recyclerView.setAdapter(shareToAdapter);
        shareToAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The sheet is dismissed before sharing, so it closes even when the share call fails.
            mBottomSheetDialog.dismiss();
            // 0 朋友圈 1 微信好友 2 QQ 3 圈友
            switch (position) {
                case 0:
                    ImageLoader.shareWebImage(App.getInstance(), "", imgUrl, "", info, api, 11);
                    break;
                case 1:
                    ImageLoader.shareWebImage(App.getInstance(), "", imgUrl, "", info, api, 12);
                    break;
                case 2:
                    // createInstance runs outside the try. The cast to Activity runs inside it, so
                    // a non-Activity context gives a ClassCastException that is caught and
                    // printed, and nothing is shared.
                    Tencent share = Tencent.createInstance("YOUR_QQ_APP_ID", context);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt("req_type", 5);
                        bundle.putString("imageLocalUrl", imgUrl);
                        share.shareToQQ((Activity) context, bundle, new ShareCallback());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // The title, content, image and type go to the in-app share screen; unlike
                    // onShareItemClick, no id is sent.
                    Intent intent = new Intent(context, ShareToQyActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("content", info);
                    intent.putExtra("imageUrl", imgUrl);
                    intent.putExtra("type", type);
                    ActivityUtils.startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        mBottomSheetDialog.show();
    }

    /** 显示分享弹窗 **/
    public static void showShareDialogWithCommunity(Context context,String title, String info, String linkUrl,String imgUrl,
                                                    Bitmap bitmap, int id, int type, String name) {
        // All three titles are built when the sheet opens, using the login nickname at that
        // moment. The quoted community name in wxTitle appears only inside socialTitle.
        String subTitle = "您的好友:" + App.getInstance().getLoginInfo().getNickname()  + ",邀请您使用源圈APP,添加TA为圈友";
        String wxTitle = "“"+ name +"”";
        String socialTitle = "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您使用源圈APP,加入"+wxTitle+"社群";
        IWXAPI api = WeChatApiHolder.getInstance(context).getApi();
        Dialog mBottomSheetDialog = new BottomSheetDialog(context);
        View root = View.inflate(context, R.layout.layout_share, null);
        mBottomSheetDialog.setContentView(root);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        List<Share> shareBeans = new ArrayList<>();
        shareBeans.add(new Share(R.mipmap.icon_weixin, "朋友圈"));
        shareBeans.add(new Share(R.mipmap.icon_weixin_friend, "微信"));
        shareBeans.add(new Share(R.mipmap.icon_qq, "QQ"));
        shareBeans.add(new Share(R.mipmap.small_logo, "圈友"));
        ShareToAdapter shareToAdapter = new ShareToAdapter(R.layout.item_nomal_match_top, shareBeans);
        recyclerView.setAdapter(shareToAdapter);
        // The lambda passes every captured value and the click details to onShareItemClick, which
        // does the dispatching.
        shareToAdapter.setOnItemClickListener((adapter, view, position) -> onShareItemClick(mBottomSheetDialog, bitmap,
                type, linkUrl, subTitle, info, api, socialTitle, title, imgUrl, context, id, adapter, view, position));
        mBottomSheetDialog.show();
    }

    /**
     * Picks the title by type: 6 uses subTitle, 7 uses socialTitle, and any other value uses
     * title. For the two WeChat targets, a non-null bitmap routes through ShareUtils with that
     * bitmap; otherwise ImageLoader.shareWebImage gets imgUrl instead. Example: type 7, position
     * 1, bitmap null leads to shareWebImage with socialTitle and code 2.
     */
    public static void onShareItemClick(Dialog mBottomSheetDialog, Bitmap bitmap, int type, String linkUrl, String subTitle,
                                        String info, IWXAPI api, String socialTitle, String title, String imgUrl,
                                        Context context, int id, BaseQuickAdapter adapter, View view, int position) {
        mBottomSheetDialog.dismiss();
        // 0 朋友圈 1 微信好友 2 QQ 3 圈友
        switch (position) {
            case 0:
                // A bitmap already in hand is passed straight on; without one, the ImageLoader
                // branch below works from imgUrl.
                if (bitmap != null) {
                    if (type == 6 || type == 7) {
                        if (type == 6) {
                            ShareUtils.shareWebpageToTimeline(linkUrl, subTitle, info, bitmap, api);
                        } else {
                            ShareUtils.shareWebpageToTimeline(linkUrl,socialTitle,info,bitmap,api);
                        }
                    } else {
                        ShareUtils.shareWebpageToTimeline(linkUrl, title, info, bitmap, api);
                    }
                } else {
                    if (type == 6 || type == 7) {
                        if (type == 6) {
                            // The final argument is 1 on this timeline path and 2 on the session
                            // path below; it is the only thing that separates the two ImageLoader
                            // calls.
                            ImageLoader.shareWebImage(App.getInstance(), linkUrl, imgUrl, subTitle, info, api, 1);
                        } else {
                            ImageLoader.shareWebImage(App.getInstance(), linkUrl, imgUrl, socialTitle, info, api, 1);
                        }
                    } else {
                        ImageLoader.shareWebImage(App.getInstance(), linkUrl, imgUrl, title, info, api, 1);
                    }
                }
                break;
            case 1:
                if (bitmap != null) {
                    if (type == 6 || type == 7) {
                        if (type == 6) {
                            ShareUtils.shareWebpageToSession(linkUrl, subTitle, info, bitmap, api);
                        } else {
                            ShareUtils.shareWebpageToSession(linkUrl, socialTitle, info, bitmap, api);
                        }
                    } else {
                        ShareUtils.shareWebpageToSession(linkUrl, title, info, bitmap, api);
                    }
                } else {
                    if (type == 6 || type == 7) {
                        if (type == 6) {
                            ImageLoader.shareWebImage(App.getInstance(), linkUrl, imgUrl, subTitle, info, api, 2);
                        } else {
                            ImageLoader.shareWebImage(App.getInstance(), linkUrl, imgUrl, socialTitle, info, api, 2);
                        }
                    } else {
                        ImageLoader.shareWebImage(App.getInstance(), linkUrl, imgUrl, title, info, api, 2);
                    }
                }
                break;
            // The QQ path ignores bitmap and always passes imgUrl. Any exception, including a
            // failed Activity cast, is caught and dropped without a message.
            case 2:
                try {
                    Tencent share = Tencent.createInstance("YOUR_QQ_APP_ID", context);
                    if (type == 6 || type == 7) {
                        if (type == 6) {
                            ShareUtils.shareToQQ(linkUrl,imgUrl,subTitle,info,(Activity) context,share);
                        } else {
                            ShareUtils.shareToQQ(linkUrl,imgUrl,socialTitle,info,(Activity) context,share);
                        }
                    } else {
                        ShareUtils.shareToQQ(linkUrl,imgUrl,title,info,(Activity) context,share);
                    }
                } catch (Exception e) {
                }
                break;
            case 3:
                // Only this path adds the id extra alongside the type.
                Intent intent = new Intent(context, ShareToQyActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("content", info);
                intent.putExtra("imageUrl", imgUrl);
                intent.putExtra("id", id);
                intent.putExtra("type", type);
                ActivityUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }


    //更新应用
    @SuppressLint("SetTextI18n")
    public static void showUpdateDialog(int isForce, String packageUrl, String infoUrl, Activity activity) {
        // Shows the update prompt. Its buttons move between three states: the initial update/store
        // state, a mobile-data warning with cancel/continue, and downloading. isForce == 1 makes
        // closing the dialog end the app's activities.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        Dialog updateDialog = new Dialog(activity);
        updateDialog.setContentView(root);
        updateDialog.setCanceledOnTouchOutside(false);
        // The root has layout params only after setContentView attaches it, so this must follow
        // that call. Example: a 1080 px screen gives 1080 / 1.5 = 720 px.
        root.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.5);
        // requireNonNull throws at once if the dialog has no window, instead of failing later on
        // the gravity call.
        Objects.requireNonNull(updateDialog.getWindow()).setGravity(Gravity.CENTER);
        TextView txtContent = root.findViewById(R.id.txt_content);
        // The info text is shown here, and the cancel handler puts it back after the mobile-data
        // warning has replaced it.
        txtContent.setText(infoUrl);
        Button btnStore = root.findViewById(R.id.btn_store);
        Button btnUpdate = root.findViewById(R.id.btn_update);
        Button btnCancel = root.findViewById(R.id.btn_cancel);
        Button btnUpdateContinue = root.findViewById(R.id.btn_update_continue);
        ImageView imgClose = root.findViewById(R.id.img_close);
        NumberProgressBar numberProgressBar = root.findViewById(R.id.number_progress_bar);
        // Closing dismisses the dialog, stops any running download, and when the update is forced
        // it finishes every activity.
        imgClose.setOnClickListener(v -> {
            updateDialog.dismiss();
            //取消正在进行的下载
            if(AndroidNetworking.isRequestRunning("downloadApk")){
                AndroidNetworking.cancel((Object) "downloadApk");
            }
            if (isForce == 1) {
                ActivityUtils.finishAllActivities();
            }
        });
        btnStore.setOnClickListener(v -> {
            try {
                // This uses a market: URI with the app's own package name. If no installed app
                // handles it, ActivityNotFoundException is caught and a toast is shown.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtils.showShort("您的手机没有安装Android应用市场");
            }
        });
        // Leaves the mobile-data warning and restores the initial text and the update and store
        // buttons.
        btnCancel.setOnClickListener(v -> {
            txtContent.setText(infoUrl);
            btnUpdate.setVisibility(View.VISIBLE);
            btnStore.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            btnUpdateContinue.setVisibility(View.GONE);
        });

        btnUpdate.setOnClickListener(v -> onUpdateButtonClick(txtContent
                , btnUpdate, btnStore, btnCancel, btnUpdateContinue, packageUrl, numberProgressBar, v));
        // The user has accepted mobile data, so the download starts with only the store button
        // left visible.
        btnUpdateContinue.setOnClickListener(v -> {
            btnUpdate.setVisibility(View.GONE);
            btnStore.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            btnUpdateContinue.setVisibility(View.GONE);
            startDownload(packageUrl, numberProgressBar);
        });
        updateDialog.show();
    }

    /**
     * The 4G check runs first, so 4G always shows the warning. Wi-Fi downloads only when it is
     * both connected and available. Any other state, including other mobile networks or no
     * network, only shows the failure toast.
     */
    public static void onUpdateButtonClick(TextView txtContent, Button btnUpdate, Button btnStore,
                                           Button btnCancel, Button btnUpdateContinue,
                                           String packageUrl, NumberProgressBar numberProgressBar,View v) {
        // The warning swaps the update and store buttons for cancel and continue; the download
        // waits for continue.
        if (NetworkUtils.is4G()){
            txtContent.setText("当前检测到是4G流量,是否继续更新?");
            btnUpdate.setVisibility(View.GONE);
            btnStore.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
            btnUpdateContinue.setVisibility(View.VISIBLE);
        } else if(NetworkUtils.isWifiConnected() && NetworkUtils.isWifiAvailable()){
            // In the Wi-Fi branch the store button stays visible while the download runs.
            btnUpdate.setVisibility(View.GONE);
            startDownload(packageUrl, numberProgressBar);
        }else{
            ToastUtils.showShort("网络连接失败,请检查您的网络");
        }
    }

    /**
     * Shows the progress bar and downloads packageUrl as "yq_app.apk" into the app directory at
     * MEDIUM priority. The "downloadApk" tag lets the dialog's close handler cancel it, and
     * DownloadListener handles completion.
     */
    public static void startDownload(String packageUrl, NumberProgressBar numberProgressBar) {
        numberProgressBar.setVisibility(View.VISIBLE);
        ANRequest.DownloadBuilder downloader = AndroidNetworking.download(packageUrl, AppUtils.getAppDirectoryPath(), "yq_app.apk");
        downloader.setTag("downloadApk");
        downloader.setPriority(Priority.MEDIUM);
        ANRequest task = downloader.build();
        //更新进度条
        task.setDownloadProgressListener((currentBytes, totalBytes) -> {
            // The cast applies to the byte count before the division, so the bar counts in
            // 100-byte units. Example: 2,500,000 of 5,000,000 bytes gives 25,000 of 50,000.
            numberProgressBar.setMax((int) totalBytes / 100);
            numberProgressBar.setProgress((int) currentBytes / 100);
        });
        task.startDownload(new DownloadListener());
    }

    /**
     * Fixed login-reminder texts. The back key and outside taps are blocked, so the confirm
     * listener is the only way out.
     */
    public static void showKickedDialog(Context context, SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("登录提醒");
        sweetAlertDialog.setContentText("您的账号已在其他设备中登录");
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setConfirmText("确定");
        sweetAlertDialog.setConfirmClickListener(onSweetClickListener);
        sweetAlertDialog.show();
    }
}
