/*
 * Declares one inject overload for each of 38 activity classes, each taking the activity as its
 * only argument. Java picks the overload from the argument's static type at compile time, so a
 * caller must hold the concrete activity class; no overload takes a general Activity. A new
 * activity needs its own method here before it can be passed in. The order of declarations has no
 * effect on which overload is chosen. The overloads run in blocks by the package of the activity,
 * and within each block by class name.
 */
package app.di;

import com.sk.pritavex.module.agentUser.view.AgentSecondHandDetailActivity;
import com.sk.pritavex.module.communityUser.view.AgreeActivity;
import com.sk.pritavex.module.communityUser.view.AlbumDetailActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAcceptActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinInfoActivity;
import com.sk.pritavex.module.communityUser.view.CommunityBgActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityQyDetailActivity;
import com.sk.pritavex.module.communityUser.view.CommunityQyUpdateActivity;
import com.sk.pritavex.module.communityUser.view.CommunityZhongJiangDetailActivity;
import com.sk.pritavex.module.communityUser.view.CooperationListActivity;
import com.sk.pritavex.module.communityUser.view.ManagerNewsDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity;
import com.sk.pritavex.module.home.view.AuthActivity;
import com.sk.pritavex.module.home.view.AuthCateActivity;
import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.home.view.AuthResutActivity;
import com.sk.pritavex.module.home.view.CommunityInfoActivity;
import com.sk.pritavex.module.home.view.MyLotteryDetailActivity;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;
import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;
import com.sk.pritavex.module.interaction.view.AcceptActivity;
import com.sk.pritavex.module.login.view.AddCommunityActivity;
import com.sk.pritavex.module.manage.view.OrderBindCardActivity;
import com.sk.pritavex.module.manage.view.OrderCashActivity;
import com.sk.pritavex.module.manage.view.OrderDetailActivity;
import com.sk.pritavex.module.manage.view.OrderListActivity;
import com.sk.pritavex.module.manage.view.OrderWithDrawListActivity;
import com.sk.pritavex.module.publish.view.MenjinAddRepairActivity;
import com.sk.pritavex.module.publish.view.MenjinAddZuKeActivity;
import com.sk.pritavex.module.publish.view.MenjinAskActivity;
import com.sk.pritavex.module.publish.view.MenjinEditOpenPassActivity;
import com.sk.pritavex.module.publish.view.MenjinEditZuKeActivity;
import com.sk.pritavex.module.publish.view.MenjinFaceTakeActivity;
import com.sk.pritavex.module.publish.view.MenjinListActivity;
import com.sk.pritavex.module.publish.view.MenjinOpenPassActivity;
import com.sk.pritavex.module.publish.view.MenjinRepairDetailActivity;

public interface ActivityInjector {

    /**
     * The one activity from the agentUser package.
     */
    void inject(AgentSecondHandDetailActivity agentSecondHandDetailActivity);

    /**
     * Thirteen communityUser activities follow, from AgreeActivity through ManagetQZListActivity.
     */
    void inject(AgreeActivity agreeActivity);

    void inject(AlbumDetailActivity albumDetailActivity);

    void inject(CommunityAcceptActivity communityAcceptActivity);

    void inject(CommunityAddJiangPinInfoActivity communityAddJiangPinInfoActivity);

    void inject(CommunityBgActivity communityBgActivity);

    void inject(CommunityHuoDongEditActivity communityHuoDongEditActivity);

    void inject(CommunityQyDetailActivity communityQyDetailActivity);

    void inject(CommunityQyUpdateActivity communityQyUpdateActivity);

    void inject(CommunityZhongJiangDetailActivity communityZhongJiangDetailActivity);

    void inject(CooperationListActivity cooperationListActivity);

    void inject(ManagerNewsDetailActivity managerNewsDetailActivity);

    void inject(ManagerSecondHandDetailActivity managerSecondHandDetailActivity);

    void inject(ManagetQZListActivity managetQZListActivity);

    /**
     * Eight home activities follow, from AuthActivity through ZhuanPanDetailActivity.
     */
    void inject(AuthActivity authActivity);

    void inject(AuthCateActivity authCateActivity);

    void inject(AuthCommunityActivity authCommunityActivity);

    void inject(AuthResutActivity authResutActivity);

    void inject(CommunityInfoActivity communityInfoActivity);

    void inject(MyLotteryDetailActivity myLotteryDetailActivity);

    void inject(SecondHandDetailActivity secondHandDetailActivity);

    void inject(ZhuanPanDetailActivity zhuanPanDetailActivity);

    /**
     * One activity each from the interaction and login packages.
     */
    void inject(AcceptActivity acceptActivity);

    void inject(AddCommunityActivity addCommunityActivity);

    /**
     * Five manage activities follow, all named with the Order prefix.
     */
    void inject(OrderBindCardActivity orderBindCardActivity);

    void inject(OrderCashActivity orderCashActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(OrderListActivity orderListActivity);

    void inject(OrderWithDrawListActivity orderWithDrawListActivity);

    /**
     * Nine publish activities follow, all named with the Menjin prefix.
     */
    void inject(MenjinAddRepairActivity menjinAddRepairActivity);

    void inject(MenjinAddZuKeActivity menjinAddZuKeActivity);

    void inject(MenjinAskActivity menjinAskActivity);

    void inject(MenjinEditOpenPassActivity menjinEditOpenPassActivity);

    void inject(MenjinEditZuKeActivity menjinEditZuKeActivity);

    void inject(MenjinFaceTakeActivity menjinFaceTakeActivity);

    void inject(MenjinListActivity menjinListActivity);

    void inject(MenjinOpenPassActivity menjinOpenPassActivity);

    void inject(MenjinRepairDetailActivity menjinRepairDetailActivity);
}
