/*
 * Turns push broadcasts into in-app actions, chosen by the string "type" in the JSON extras. A
 * received custom message of type 5 or 6 only updates screens that are already running, posting
 * integer codes over TagBus while MainActivity is in the back stack. An opened notification reads
 * "ext" as an id and an optional "attach" object, closes any open copy of the target screen and
 * starts a fresh one. For type 4 it only shows a toast. Other type values are ignored.
 */
package com.sk.pritavex.JPush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.pritavex.App;
import com.sk.pritavex.module.home.view.AuthResutActivity;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.interaction.view.NewFriendsActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.order.view.MyOrderActivity;

import app.common.cache.TagBus;
import app.source.core.data.cache.DataCache;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without extras is ignored entirely and is not even logged.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            LogUtils.d("[MyReceiver] onReceive -" + intent.getAction());

            // A malformed payload, such as a custom message without extras, extras that are not
            // JSON or lack "type", or an opened notification missing "ext" or an integer in
            // "attach", is printed here and does nothing.
            try {
                // Custom messages only refresh state inside the running app and never open a
                // screen.
                if (Objects.equals(intent.getAction(), JPushInterface.ACTION_MESSAGE_RECEIVED)) {
                    String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                    JSONObject jsonObject = JSON.parseObject(extra);
                    String type = jsonObject.getString("type");
                    // The badge_mine marker is stored only while MainActivity is in the stack. A
                    // message that arrives with the app closed leaves the cached badge unchanged.
                    if (type.equals("5")) { // 同步小红点数据
                        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                            if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
                                // Code 3 goes to the mine screen only if App reports that fragment
                                // as present. Code 4 goes to MAIN whether or not the fragment
                                // exists.
                                TagBus.getInstance().post("MINE_USERINFO", 3);
                            }
                            TagBus.getInstance().post("MAIN", 4);
                            DataCache.get(App.getInstance()).put("badge_mine", "badge");
                        }
                    }
                    // Type 6 only posts code 7 to the mine screen. If MainActivity or the mine
                    // fragment is absent, the message has no effect.
                    if (type.equals("6")) {
                        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                            if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
                                TagBus.getInstance().post("MINE_USERINFO", 7);
                            }
                        }
                    }

                }
                // This block is separate from the one above because an intent carries a single
                // action, so at most one of the two runs.
                if (Objects.equals(intent.getAction(), JPushInterface.ACTION_NOTIFICATION_OPENED)) {
                    String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                    //打开自定义的Activity
                    JSONObject jsonObject = JSON.parseObject(extra);
                    String type = jsonObject.getString("type");
                    if (type.equals("1")) {
                        // "ext" is read as the community id. The title stays an empty string when
                        // "attach" is absent.
                        int communityId = jsonObject.getInteger("ext");
                        String communityName = "";
                        if (jsonObject.containsKey("attach")) {
                            JSONObject jsonObjectDail = jsonObject.getJSONObject("attach");
                            communityName = jsonObjectDail.getString("communityName");
                        }
                        // Finishing the open community page before starting a new one makes the
                        // detail screen show the notified id, not a page already in the stack.
                        if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                            ActivityUtils.finishActivity(CommunityDetailActivity.class);
                        }
                        Intent i = new Intent(context, CommunityDetailActivity.class);
                        i.putExtra("ID", communityId);
                        i.putExtra("TITLE", communityName);
                        // The receiver's context is not an Activity, so starting a screen from it
                        // needs FLAG_ACTIVITY_NEW_TASK.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(i);
                        return;
                    }
                    // Type 2 picks the auth result screen by attach.communityType. With
                    // {"communityType":1,"authType":3}, TYPE is 3. With communityType 2, TYPE is
                    // forced to 0. Any other value, including the 0 left when "attach" is missing,
                    // opens nothing.
                    if (type.equals("2")) {
                        int communityId = jsonObject.getInteger("ext");
                        String msg = jsonObject.getString("msg");
                        String communityName = "";
                        String title = "";
                        int authType = 0;
                        int status = 0;
                        if (jsonObject.containsKey("attach")) {
                            JSONObject jsonObjectDail = jsonObject.getJSONObject("attach");
                            communityName = jsonObjectDail.getString("communityName");
                            authType = jsonObjectDail.getInteger("authType");
                            status = jsonObjectDail.getInteger("communityType");
                            title = jsonObjectDail.getString("authtitle");
                        }
                        if (status == 1) {
                            Intent i = new Intent(context, AuthResutActivity.class);
                            i.putExtra("ID", communityId);
                            i.putExtra("NAME", communityName);
                            i.putExtra("STATUS", true);
                            i.putExtra("TYPE", authType);
                            i.putExtra("MSG", msg);
                            i.putExtra("TITLE", title);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(i);
                            return;
                        }
                        if (status == 2) {
                            Intent i = new Intent(context, AuthResutActivity.class);
                            i.putExtra("ID", communityId);
                            i.putExtra("NAME", communityName);
                            i.putExtra("STATUS", true);
                            // Both outcomes send STATUS true along with the same id, name, msg and
                            // title; only the TYPE extra differs.
                            i.putExtra("TYPE", 0);
                            i.putExtra("MSG", msg);
                            i.putExtra("TITLE", title);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(i);
                            return;
                        }
                    }
                    // Type 3 is handled exactly like type 1: close any open community page, then
                    // open the one named by "ext".
                    if (type.equals("3")) {
                        int communityId = jsonObject.getInteger("ext");
                        String communityName = "";
                        if (jsonObject.containsKey("attach")) {
                            JSONObject jsonObjectDail = jsonObject.getJSONObject("attach");
                            communityName = jsonObjectDail.getString("communityName");
                        }
                        if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                            ActivityUtils.finishActivity(CommunityDetailActivity.class);
                        }
                        Intent i = new Intent(context, CommunityDetailActivity.class);
                        i.putExtra("ID", communityId);
                        i.putExtra("TITLE", communityName);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(i);
                        return;
                    }
                    // Unlike the custom-message type 5, this opens the new-friends list with no
                    // extras.
                    if (type.equals("5")) { // 新的好友
                        ActivityUtils.startActivity(NewFriendsActivity.class);
                        return;
                    }
                    // Type 4 opens no screen; the notification's "msg" is shown as a short toast.
                    if (type.equals("4")) {
                        String msg = jsonObject.getString("msg");
                        ToastUtils.showShort(msg);
                        return;
                    }
                    // Any order list already open is finished first, so the list reopens fresh at
                    // position 4.
                    if (type.equals("6")) {
                        if (ActivityUtils.isActivityExistsInStack(MyOrderActivity.class)) {
                            ActivityUtils.finishActivity(MyOrderActivity.class);
                        }
                        Intent intent1 = new Intent(context, MyOrderActivity.class);
                        intent1.putExtra("position", 4);
                        ActivityUtils.startActivity(intent1);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
