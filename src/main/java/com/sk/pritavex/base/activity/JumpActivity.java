/*
 * Entry screen for deep links. It reads the optional query parameters type, id, inviteNo,
 * inviteUid, oid and nickname from the intent's URI, then routes on the URI path. When
 * MainActivity is already in the back stack, it opens the matching detail screen directly.
 * Otherwise it writes the target into SPUtils and starts MainActivity. Every path ends with
 * finish, and the screen never sets a layout of its own.
 */
package com.sk.pritavex.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.sk.pritavex.App;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.VoteActivity;
import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.main.view.MainActivity;

import app.common.cache.TagBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Objects;

/**
 * 应用内跳转界面
 */
public class JumpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleDeepLink();
    }


    /**
     * Called once from onCreate. For a path and query like /Activity?id=12&type=3&oid=5, the
     * result is path "/Activity", id 12, type 3, oid 5 and inviteUid 0.
     */
    public final void handleDeepLink() {
        // 获取 Uri 数据
        Uri uri = getIntent().getData();

        // 处理 Uri 数据
        if (uri != null) {
            String url = uri.toString();
            LogUtils.d("完整url", url);

            // These getters discard their results and play no part in routing.
            uri.getScheme();
            uri.getHost();
            uri.getPort();
            uri.getPathSegments();
            uri.getQuery();

            // Any parameter missing from the query keeps its default of 0 or an empty string.
            int id = 0, type = 0, inviteUid = 0;
            int oid = 0;
            String inviteNo = "";
            String nickName = "";
            try {
                // Integer.parseInt throws on non-numeric text such as id=abc. The catch below then
                // finishes without opening anything.
                if (uri.getQueryParameter("type") != null)
                    type = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("type")));

                if (uri.getQueryParameter("id") != null)
                    id = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("id")));

                if (uri.getQueryParameter("inviteNo") != null)
                    inviteNo = Objects.requireNonNull(uri.getQueryParameter("inviteNo"));

                if (uri.getQueryParameter("inviteUid") != null)
                    inviteUid = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("inviteUid")));

                if (uri.getQueryParameter("oid") != null)
                    oid = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("oid")));

                if (uri.getQueryParameter("nickname") != null)
                    nickName = Objects.requireNonNull(uri.getQueryParameter("nickname"));

                String systemPath = uri.getPath();
                LogUtils.d(systemPath + "id:" + id + " type:" + type + " inviteUid:" + inviteUid + " oid:" + oid + " nickName:" + nickName);

                // A URI with no path, such as one made of scheme and host only, closes the screen
                // at once.
                if (TextUtils.isEmpty(systemPath)) {
                    finish();
                    return;
                }

                // If the app is running, the target page opens at once. Otherwise the target is
                // saved to SPUtils and, for most paths, MainActivity is started.
                if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {//当前app已经打开
                    LogUtils.d("当前app已经打开");
                    switch (systemPath) {
                        case "/Community":
                            // Finishing an existing community page first means the new id is shown
                            // in a fresh instance, not hidden under an old one.
                            if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                                ActivityUtils.finishActivity(CommunityDetailActivity.class);
                            }
                            CommunityDetailActivity.start(this, id, "");
                            break;
                        case "/User":
                            if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                                ActivityUtils.finishActivity(QyDetailActivity.class);
                            }
                            // The id's extra key differs per target: "id" here and for Draw, "ID"
                            // for news, and "BUNDLE_ID" for events and goods.
                            Intent intent = new Intent(this, QyDetailActivity.class);
                            intent.putExtra("id", id);
                            ActivityUtils.startActivity(intent);
                            break;
                        case "/Info":
                            //资讯
                            Intent intent6 = new Intent(this, NewsDetailActivity.class);
                            intent6.putExtra("ID", id);
                            ActivityUtils.startActivity(intent6);
                            break;
                        case "/Activity":
                            //活动
                            Intent intent1 = new Intent(this, EventDetailActivity.class);
                            // For events, the URI's type is passed as ACTIVITY_TYPE, together with
                            // the inviter fields.
                            intent1.putExtra("BUNDLE_ID", id);
                            intent1.putExtra("ACTIVITY_TYPE", type);
                            intent1.putExtra("inviteUid", inviteUid);
                            intent1.putExtra("oid", oid);
                            intent1.putExtra("nickname", nickName);
                            ActivityUtils.startActivity(intent1);
                            break;
                        case "/Vote": //投票
                            VoteActivity.start(JumpActivity.this, id);
                            break;
                        case "/Draw":
                            Intent intent2 = new Intent(this, ZhuanPanDetailActivity.class);
                            intent2.putExtra("id", id);
                            ActivityUtils.startActivity(intent2);
                            finish();
                            break;
                        case "/Shoping":
                            Intent intent3 = new Intent(this, GoodsDetailActivity.class);
                            intent3.putExtra("BUNDLE_ID", id);
                            intent3.putExtra("inviteUid", inviteUid);
                            intent3.putExtra("oid", oid);
                            intent3.putExtra("nickname", nickName);
                            ActivityUtils.startActivity(intent3);
                            break;
                        case "/userCommunityInvite":
                            // A logged-out user gets a fresh LoginActivity and the inviteNo is
                            // dropped. A logged-in user triggers MAIN code 6, and the inviteNo is
                            // stored.
                            if (App.getInstance().getLoginInfo() == null) {
                                if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                                    ActivityUtils.finishActivity(LoginActivity.class);
                                }
                                ActivityUtils.startActivity(LoginActivity.class);
                            } else {
                                TagBus.getInstance().post("MAIN", 6);
                                SPUtils.getInstance().put("inviteNo", inviteNo);
                            }
                            break;
                        case "/userRegInvite":
                            // A registration invite only sends logged-out users to login; for a
                            // logged-in user nothing happens.
                            if (App.getInstance().getLoginInfo() == null) {
                                if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                                    ActivityUtils.finishActivity(LoginActivity.class);
                                }
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                            break;
                        // Unknown paths open nothing and simply fall through to finish.
                        default:
                            break;
                    }
                    // Closes this screen after every path in the running-app branch, including
                    // Draw, which has already called finish.
                    finish();
                } else { // 当前app未打开
                    LogUtils.d("当前app未打开");
                    switch (systemPath) {
                        case "/Community":
                            // SPUtils values persist and are only overwritten, not cleared. A
                            // "/Community" link, for example, leaves any inviteUid or oid stored
                            // by an earlier "/Shoping" link. The stored type names use mixed case
                            // ("community", "Vote", "Draw", "shop").
                            SPUtils.getInstance().put("type", "community");
                            SPUtils.getInstance().put("id", id);
                            MainActivity.start(this);
                            finish();
                            break;
                        case "/User":
                            SPUtils.getInstance().put("type", "user");
                            SPUtils.getInstance().put("id", id);
                            MainActivity.start(this);
                            finish();
                            break;
                        case "/Info":
                            SPUtils.getInstance().put("type", "info");
                            SPUtils.getInstance().put("id", id);
                            MainActivity.start(this);
                            finish();
                            break;
                        case "/Activity":
                            SPUtils.getInstance().put("type", "activity");
                            SPUtils.getInstance().put("id", id);
                            // The URI's own type goes under "activityType", because the "type" key
                            // already holds the target name.
                            SPUtils.getInstance().put("activityType", type);
                            SPUtils.getInstance().put("inviteUid", inviteUid);
                            SPUtils.getInstance().put("oid", oid);
                            SPUtils.getInstance().put("nickname", nickName);
                            MainActivity.start(this);
                            finish();
                            break;
                        case "/Vote": //投票
                            SPUtils.getInstance().put("type", "Vote");
                            SPUtils.getInstance().put("id", id);
                            MainActivity.start(this);
                            finish();
                            break;
                        case "/Draw":
                            SPUtils.getInstance().put("type", "Draw");
                            SPUtils.getInstance().put("id", id);
                            MainActivity.start(this);
                            finish();
                            break;
                        case "/Shoping":
                            SPUtils.getInstance().put("type", "shop");
                            SPUtils.getInstance().put("id", id);
                            SPUtils.getInstance().put("inviteUid", inviteUid);
                            SPUtils.getInstance().put("oid", oid);
                            SPUtils.getInstance().put("nickname", nickName);
                            MainActivity.start(this);
                            finish();
                            break;
                        case "/userCommunityInvite":
                            // The invite target is stored only for a logged-in user. Writing id 0
                            // overwrites any id left by an earlier link. A logged-out user just
                            // gets MainActivity.
                            if (App.getInstance().getLoginInfo() != null) {
                                SPUtils.getInstance().put("type", "userCommunityInvite");
                                SPUtils.getInstance().put("inviteNo", inviteNo);
                                SPUtils.getInstance().put("id", 0);
                            }
                            MainActivity.start(this);
                            finish();
                            break;
                        case "/userRegInvite":
                            // A registration invite stores nothing and only launches MainActivity.
                            MainActivity.start(this);
                            finish();
                            break;
                        default:
                            // With the app not running, an unknown path closes this screen without
                            // starting MainActivity.
                            finish();
                            break;
                    }
                }
            } catch (Exception e) {
                // A parse error or any other exception closes the screen without navigating.
                finish();
            }
        } else {
            // An intent without URI data has nothing to route, so the screen closes at once.
            finish();
        }
    }
}
