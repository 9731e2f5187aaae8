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
import app.core.util.ActivityUtils;
import app.core.util.SpUtil;

/**
 * @description  deeplink参数路由
 */
public class DeepLinkRouter {
    /**
     * Routes a pending deep link whose parameters are stored in SpUtil. It does nothing unless
     * "type" is set.
     */
    @SuppressLint("CheckResult")
    public static void route(Activity activity){
        if (SpUtil.getInstance().get("type")!=null) {
            String type = (String) SpUtil.getInstance().get("type");
            // This unboxing cast throws NullPointerException if "type" is set but "id" is missing.
            int id = (int) SpUtil.getInstance().get("id");
            // An unmatched type starts nothing and leaves the stored parameters in place.
            switch (type){
                // This branch does not clear SpUtil, so the stored link is still present on the
                // next call.
                case "userCommunityInvite":
                    /*认证邀请*/
                    App.getAppComponent().getApiService().getAuthApplyInfo().compose(Transformers.schedulers()).compose(Transformers.apiResponseTransformer())
                            .subscribe(new AuthApplySubscriber(null, activity));
                    break;
                case "user":
                    /*用户详情*/
                    if (ActivityUtils.hasActivity(QyDetailActivity.class)){
                            ActivityUtils.finishActivity(QyDetailActivity.class);
                    }
                    Intent intent=new Intent(activity,QyDetailActivity.class);
                    intent.putExtra("id", id);
                    ActivityUtils.startActivity(intent);
                    // Clearing after the start keeps the next call from routing the same link
                    // again, since "type" is checked first.
                    SpUtil.getInstance().clear();
                    break;
                // Draw and Vote do not clear SpUtil, unlike user, info, shop, activity and
                // community.
                case "Draw":
                    /*转盘抽奖*/
                    if (ActivityUtils.hasActivity(ZhuanPanDetailActivity.class)){
                        ActivityUtils.finishActivity(ZhuanPanDetailActivity.class);
                    }
                    Intent lotteryzhuanpan=new Intent(activity, ZhuanPanDetailActivity.class);
                    lotteryzhuanpan.putExtra("id", id);
                    ActivityUtils.startActivity(lotteryzhuanpan);
                    break;
                case "Vote":
                    /*投票*/
                    if (ActivityUtils.hasActivity(VoteActivity.class)){
                        ActivityUtils.finishActivity(VoteActivity.class);
                    }
                    VoteActivity.start(activity, id);
                    break;
                case "info":
                    /*热点详情*/
                    Intent news=new Intent(activity, NewsDetailActivity.class);
                    news.putExtra("ID", id);
                    ActivityUtils.startActivity(news);
                    SpUtil.getInstance().clear();
                    break;
                case "shop":
                    /*产品详情*/
                    int shopinviteUid = (int) SpUtil.getInstance().get("inviteUid");
                    int shopoid = (int) SpUtil.getInstance().get("oid");
                    String shopnickname = (String) SpUtil.getInstance().get("nickname");

                    Intent shop=new Intent(activity, GoodsDetailActivity.class);
                    shop.putExtra("BUNDLE_ID", id);
                    shop.putExtra("inviteUid", shopinviteUid);
                    shop.putExtra("oid", shopoid);
                    shop.putExtra("nickname", shopnickname);
                    ActivityUtils.startActivity(shop);
                    SpUtil.getInstance().clear();
                    break;
                case "activity":
                    /*活动详情*/
                    int inviteUid = (int) SpUtil.getInstance().get("inviteUid");
                    int oid = (int) SpUtil.getInstance().get("oid");
                    // "activityType" is read only in this branch and passed on as ACTIVITY_TYPE.
                    int ACTIVITY_TYPE = (int) SpUtil.getInstance().get("activityType");
                    String nickname = (String) SpUtil.getInstance().get("nickname");

                    Intent activitys=new Intent(activity, EventDetailActivity.class);
                    activitys.putExtra("BUNDLE_ID", id);
                    activitys.putExtra("ACTIVITY_TYPE", ACTIVITY_TYPE);
                    activitys.putExtra("inviteUid", inviteUid);
                    activitys.putExtra("oid", oid);
                    activitys.putExtra("nickname", nickname);
                    ActivityUtils.startActivity(activitys);
                    SpUtil.getInstance().clear();
                    break;
                case "community":
                    /*社区详情*/
                    if (ActivityUtils.hasActivity(CommunityDetailActivity.class)){
                        ActivityUtils.finishActivity(CommunityDetailActivity.class);
                    }
                    CommunityDetailActivity.start(activity, id, "");
                    SpUtil.getInstance().clear();
                    break;
            }
        }

    }
}
