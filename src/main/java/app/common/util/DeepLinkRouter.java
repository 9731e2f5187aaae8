/*
 * Launches the screen named by a deep link whose parameters were saved earlier in the default
 * SPUtils store. route reads "type" to pick a branch, reads "id" and, for some types, extra keys,
 * then starts the matching detail screen through ActivityUtils. Several branches first finish an
 * existing instance of the target screen, so only one copy stays on the stack. Then they clear the
 * store, so a stored link is acted on once.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.sk.pritavex.App;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.VoteActivity;
import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;

import app.common.cache.Transformers;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * @description  deeplink参数路由
 */
public class DeepLinkRouter {
    /**
     * Routes a pending deep link whose parameters are stored in SPUtils. It does nothing unless
     * "type" is set.
     */
    @SuppressLint("CheckResult")
    public static void route(Activity activity){
        // Passing null as the default means an absent "type" skips routing entirely, while any
        // stored string, even an empty one, enters the switch.
        if (SPUtils.getInstance().getString("type", null)!=null) {
            String type = SPUtils.getInstance().getString("type");
            // getInt gives -1 if "type" is set but "id" is missing.
            int id = SPUtils.getInstance().getInt("id");
            // A type that matches no case does nothing and leaves the stored values in place, so
            // the same link is read again on the next call.
            switch (type){
                // This branch does not clear SPUtils, so the stored link is still present on the
                // next call.
                case "userCommunityInvite":
                    /*认证邀请*/
                    App.getAppComponent().getApiComponent().getApplyInfoB().compose(Transformers.schedulers()).compose(Transformers.apiResponseTransformer())
                            .subscribe(new AuthApplySubscriber(null, activity));
                    break;
                case "user":
                    /*用户详情*/
                    if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)){
                            // Finishing the old instance before starting the new one keeps one
                            // copy of this screen on the stack, showing the id from the new link.
                            ActivityUtils.finishActivity(QyDetailActivity.class);
                    }
                    Intent intent=new Intent(activity,QyDetailActivity.class);
                    intent.putExtra("id", id);
                    ActivityUtils.startActivity(intent);
                    // clear() empties the whole default SPUtils store, not only the deep-link
                    // keys, so any other values kept there are removed as well.
                    SPUtils.getInstance().clear();
                    break;
                case "Draw":
                    /*转盘抽奖*/
                    if (ActivityUtils.isActivityExistsInStack(ZhuanPanDetailActivity.class)){
                        ActivityUtils.finishActivity(ZhuanPanDetailActivity.class);
                    }
                    Intent lotteryzhuanpan=new Intent(activity, ZhuanPanDetailActivity.class);
                    lotteryzhuanpan.putExtra("id", id);
                    ActivityUtils.startActivity(lotteryzhuanpan);
                    SPUtils.getInstance().clear();
                    break;
                case "Vote":
                    /*投票*/
                    if (ActivityUtils.isActivityExistsInStack(VoteActivity.class)){
                        ActivityUtils.finishActivity(VoteActivity.class);
                    }
                    // VoteActivity builds its own intent from the activity and id through its
                    // start helper, instead of an Intent filled here.
                    VoteActivity.start(activity, id);
                    SPUtils.getInstance().clear();
                    break;
                case "info":
                    /*热点详情*/
                    Intent news=new Intent(activity, NewsDetailActivity.class);
                    // This screen reads the id under the "ID" extra. No existing copy is finished
                    // first, so a second news link stacks another NewsDetailActivity.
                    news.putExtra("ID", id);
                    ActivityUtils.startActivity(news);
                    SPUtils.getInstance().clear();
                    break;
                case "shop":
                    /*产品详情*/
                    int shopinviteUid = SPUtils.getInstance().getInt("inviteUid");
                    int shopoid = SPUtils.getInstance().getInt("oid");
                    String shopnickname = SPUtils.getInstance().getString("nickname");

                    Intent shop=new Intent(activity, GoodsDetailActivity.class);
                    // Product and event screens take the id under "BUNDLE_ID" instead of "id",
                    // next to the inviter and order values.
                    shop.putExtra("BUNDLE_ID", id);
                    shop.putExtra("inviteUid", shopinviteUid);
                    shop.putExtra("oid", shopoid);
                    shop.putExtra("nickname", shopnickname);
                    ActivityUtils.startActivity(shop);
                    SPUtils.getInstance().clear();
                    break;
                case "activity":
                    /*活动详情*/
                    int inviteUid = SPUtils.getInstance().getInt("inviteUid");
                    int oid = SPUtils.getInstance().getInt("oid");
                    // Same keys as the shop branch, plus activityType, which is forwarded under
                    // the ACTIVITY_TYPE extra.
                    int ACTIVITY_TYPE = SPUtils.getInstance().getInt("activityType");
                    String nickname = SPUtils.getInstance().getString("nickname");

                    Intent activitys=new Intent(activity, EventDetailActivity.class);
                    activitys.putExtra("BUNDLE_ID", id);
                    activitys.putExtra("ACTIVITY_TYPE", ACTIVITY_TYPE);
                    activitys.putExtra("inviteUid", inviteUid);
                    activitys.putExtra("oid", oid);
                    activitys.putExtra("nickname", nickname);
                    ActivityUtils.startActivity(activitys);
                    SPUtils.getInstance().clear();
                    break;
                case "community":
                    /*社区详情*/
                    if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)){
                        ActivityUtils.finishActivity(CommunityDetailActivity.class);
                    }
                    // Started through the screen's own start helper with an empty third argument,
                    // after any stale copy is finished as in the user branch.
                    CommunityDetailActivity.start(activity, id, "");
                    SPUtils.getInstance().clear();
                    break;
            }
        }

    }
}
