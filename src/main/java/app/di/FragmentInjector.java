/*
 * Declares a single contract whose method, inject, is overloaded once for each of 144 fragment
 * classes drawn from ten view packages; each overload takes one fragment and returns nothing. The
 * overloads differ only in parameter type, so the compiler chooses which one a call reaches from
 * the declared type of the argument at the call site, not from the object's class at runtime. The
 * interface holds no state and fixes no call order. What each call does to the fragment it
 * receives is left entirely to the implementing class. Imports and overloads both follow one
 * order, sorted by package name and then by class name, so an import without its overload, or the
 * reverse, is easy to spot.
 */
package app.di;

import com.sk.pritavex.module.agentUser.view.AgentCommunityListFragment;
import com.sk.pritavex.module.agentUser.view.AgentCommunityQyFragment;
import com.sk.pritavex.module.agentUser.view.AgentEventDetailFragment;
import com.sk.pritavex.module.agentUser.view.AgentEventListFragment;
import com.sk.pritavex.module.agentUser.view.AgentForgotPassFragment;
import com.sk.pritavex.module.agentUser.view.AgentGoodsDetailFragment;
import com.sk.pritavex.module.agentUser.view.AgentManagerFragment;
import com.sk.pritavex.module.agentUser.view.AgentNewsDetailFragment;
import com.sk.pritavex.module.agentUser.view.AgentNewsListFragment;
import com.sk.pritavex.module.agentUser.view.AgentSecondHandListFragment;
import com.sk.pritavex.module.agentUser.view.AgentUpdateFragment;
import com.sk.pritavex.module.agentUser.view.AgentVoteDetailFragment;
import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment;
import com.sk.pritavex.module.agentUser.view.LoginAgentFragment;
import com.sk.pritavex.module.communityUser.view.AddFriendToQZFragment;
import com.sk.pritavex.module.communityUser.view.AlbumListFragment;
import com.sk.pritavex.module.communityUser.view.ChangeLoginPassFragment;
import com.sk.pritavex.module.communityUser.view.CircleMemberListFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddQZFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerVotePlayerFragment;
import com.sk.pritavex.module.communityUser.view.CommunityNewFriendsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityQyFragment;
import com.sk.pritavex.module.communityUser.view.CommunityReadFragment;
import com.sk.pritavex.module.communityUser.view.CommunityServiceFragment;
import com.sk.pritavex.module.communityUser.view.CommunityUpdateFragment;
import com.sk.pritavex.module.communityUser.view.CreateCooperationFragment;
import com.sk.pritavex.module.communityUser.view.GoodsRenWuFragment;
import com.sk.pritavex.module.communityUser.view.ManageZhongJiangListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerCreateQuanZiFragment;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerGoodsDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNewsListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticeDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVotePlayerDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailFragment;
import com.sk.pritavex.module.communityUser.view.MissionDetailFragment;
import com.sk.pritavex.module.communityUser.view.MyMissionDetailFragment;
import com.sk.pritavex.module.communityUser.view.MyMissionListFragment;
import com.sk.pritavex.module.communityUser.view.PingTaiFragment;
import com.sk.pritavex.module.communityUser.view.QZMemberListFragment;
import com.sk.pritavex.module.communityUser.view.TuanGouFragment;
import com.sk.pritavex.module.discover.view.DiscoverAllFragment;
import com.sk.pritavex.module.discover.view.DiscoverFragment;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;
import com.sk.pritavex.module.discover.view.NearChouJiangListFragment;
import com.sk.pritavex.module.discover.view.NearFuliListFragment;
import com.sk.pritavex.module.discover.view.NearPinTuanListFragment;
import com.sk.pritavex.module.discover.view.NearResourceListFragment;
import com.sk.pritavex.module.discover.view.NearSecondHandListFragment;
import com.sk.pritavex.module.discover.view.NearZiXunFragment;
import com.sk.pritavex.module.home.view.CircleTabFragment;
import com.sk.pritavex.module.home.view.CommentFragment;
import com.sk.pritavex.module.home.view.CommunityListFragment;
import com.sk.pritavex.module.home.view.EditMoreMenuFragment;
import com.sk.pritavex.module.home.view.EventDetailFragment;
import com.sk.pritavex.module.home.view.FriendListFragment;
import com.sk.pritavex.module.home.view.GoodsDetailFragment;
import com.sk.pritavex.module.home.view.HomeAllFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.home.view.HomeSingleFragment;
import com.sk.pritavex.module.home.view.JoinVoteFragment;
import com.sk.pritavex.module.home.view.MainSearchFragment;
import com.sk.pritavex.module.home.view.MoreMenuFindFragment;
import com.sk.pritavex.module.home.view.MoreMenuFragment;
import com.sk.pritavex.module.home.view.MyLotteryListFragment;
import com.sk.pritavex.module.home.view.NewsDetailFragment;
import com.sk.pritavex.module.home.view.NewsTabFragment;
import com.sk.pritavex.module.home.view.NoticeFragment;
import com.sk.pritavex.module.home.view.NoticeListFragment;
import com.sk.pritavex.module.home.view.PinTuanUsersFragment;
import com.sk.pritavex.module.home.view.PublishTabFragment;
import com.sk.pritavex.module.home.view.VoteFragment;
import com.sk.pritavex.module.home.view.VotePlayerDetailFragment;
import com.sk.pritavex.module.home.view.VoteRankFragment;
import com.sk.pritavex.module.interaction.view.CreateQuanZiFragment;
import com.sk.pritavex.module.interaction.view.EditQuanziInfoFragment;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.interaction.view.NewFriendsFragment;
import com.sk.pritavex.module.interaction.view.QyChatInfoFragment;
import com.sk.pritavex.module.interaction.view.QyDetailFragment;
import com.sk.pritavex.module.interaction.view.QyFollowFragment;
import com.sk.pritavex.module.interaction.view.QyFriendsAndQuanZiFragment;
import com.sk.pritavex.module.interaction.view.QyNoticeFragment;
import com.sk.pritavex.module.interaction.view.QyPartInFragment;
import com.sk.pritavex.module.interaction.view.QyQuietFragment;
import com.sk.pritavex.module.interaction.view.QyTheirFriendsFragment;
import com.sk.pritavex.module.interaction.view.QyYanZhengfFragment;
import com.sk.pritavex.module.interaction.view.SearchFragment;
import com.sk.pritavex.module.interaction.view.ShareFragment;
import com.sk.pritavex.module.interaction.view.ShareToQyFragment;
import com.sk.pritavex.module.interaction.view.UnReadShareDetailFragment;
import com.sk.pritavex.module.interaction.view.UnReadShareFragment;
import com.sk.pritavex.module.login.view.ChooseInterestFragment;
import com.sk.pritavex.module.login.view.ForgotPassFragment;
import com.sk.pritavex.module.login.view.LocationFragment;
import com.sk.pritavex.module.login.view.LoginCommunityFragment;
import com.sk.pritavex.module.login.view.LoginFragment;
import com.sk.pritavex.module.login.view.RegisterFragment;
import com.sk.pritavex.module.login.view.SearchCommunityFragment;
import com.sk.pritavex.module.main.view.MainFragment;
import com.sk.pritavex.module.mine.view.AddressFragment;
import com.sk.pritavex.module.mine.view.CollectionFragment;
import com.sk.pritavex.module.mine.view.CreateAddressFragment;
import com.sk.pritavex.module.mine.view.DuiHuanHistoryFragment;
import com.sk.pritavex.module.mine.view.EditAddressFragment;
import com.sk.pritavex.module.mine.view.GoodsOrderDetailFragment;
import com.sk.pritavex.module.mine.view.MeiRiRenWuFragment;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.mine.view.MineInformationFragment;
import com.sk.pritavex.module.mine.view.MineSettingFragment;
import com.sk.pritavex.module.mine.view.MingXiFragment;
import com.sk.pritavex.module.mine.view.MyJoinFragment;
import com.sk.pritavex.module.mine.view.MyQuanZiFragment;
import com.sk.pritavex.module.mine.view.MyZhiHuanDetailFragment;
import com.sk.pritavex.module.mine.view.QianDaoFragment;
import com.sk.pritavex.module.mine.view.SysSettingFragment;
import com.sk.pritavex.module.mine.view.TuiGuangFragment;
import com.sk.pritavex.module.mine.view.UpdateUserInfoFragment;
import com.sk.pritavex.module.mine.view.VirtualOrderDetailFragment;
import com.sk.pritavex.module.mine.view.ZhiHuanFragment;
import com.sk.pritavex.module.mine.view.ZhiHuanShopFragment;
import com.sk.pritavex.module.order.view.MyOrderListFragment;
import com.sk.pritavex.module.order.view.OrderDetailFragment;
import com.sk.pritavex.module.order.view.OrderPayFragment;
import com.sk.pritavex.module.publish.view.MenJinHuJiaoHisFragment;
import com.sk.pritavex.module.publish.view.MenJinRepairFragment;
import com.sk.pritavex.module.publish.view.MenJinZuKeFragment;
import com.sk.pritavex.module.publish.view.PublishFragment;
import com.sk.pritavex.module.publish.view.ReleasePhotoFragment;
import com.sk.pritavex.module.publish.view.ReleasePingJiaFragment;
import com.sk.pritavex.module.publish.view.SecondHandFragment;

/**
 * Adding a fragment type takes two edits: an import and a matching overload in the same sorted
 * position. If a new fragment's simple name matches one already imported, it must be written with
 * its fully qualified name, because Java rejects two single-type imports that share a simple name.
 * Declaring a second overload for a type that is already listed does not compile, since both
 * signatures would be identical. Removing an overload breaks every call site whose argument type
 * has no other applicable overload.
 */
public interface FragmentInjector {
    /**
     * Callers must pass a reference typed as a listed fragment class. A variable typed only as a
     * common base class matches none of these overloads and fails to compile. An instance of an
     * unlisted subclass of a listed fragment binds to the most specific listed ancestor, so the
     * implementation receives it through that ancestor's method. The first fourteen overloads,
     * ending at LoginAgentFragment, cover the agentUser view package.
     */
    void inject(AgentCommunityListFragment mFragment);

    void inject(AgentCommunityQyFragment mFragment);

    /**
     * AgentEventDetailFragment, the communityUser ManagerEventDetailFragment and the home
     * EventDetailFragment are three separate parameter types. Each needs its own overload, and the
     * declared type at the call site alone decides which of them runs.
     */
    void inject(AgentEventDetailFragment mFragment);

    void inject(AgentEventListFragment mFragment);

    void inject(AgentForgotPassFragment mFragment);

    void inject(AgentGoodsDetailFragment mFragment);

    void inject(AgentManagerFragment mFragment);

    void inject(AgentNewsDetailFragment mFragment);

    void inject(AgentNewsListFragment mFragment);

    void inject(AgentSecondHandListFragment mFragment);

    void inject(AgentUpdateFragment mFragment);

    void inject(AgentVoteDetailFragment mFragment);

    void inject(AgentVoteListFragment mFragment);

    /**
     * LoginAgentFragment sorts after the Agent-prefixed classes because ordering is by full class
     * name, not by any shared word. It is still the last member of the agentUser group.
     */
    void inject(LoginAgentFragment mFragment);

    /**
     * The forty overloads from AddFriendToQZFragment through TuanGouFragment cover the
     * communityUser view package. This is the largest group, so new communityUser fragments most
     * often land inside this block.
     */
    void inject(AddFriendToQZFragment mFragment);

    void inject(AlbumListFragment mFragment);

    void inject(ChangeLoginPassFragment mFragment);

    void inject(CircleMemberListFragment mFragment);

    void inject(CommunityAddGoodsFragment mFragment);

    void inject(CommunityAddHuoDongFragment mFragment);

    void inject(CommunityAddQZFragment mFragment);

    void inject(CommunityAddVoteFragment mFragment);

    void inject(CommunityAddZhuanPanFragment mFragment);

    void inject(CommunityAddZiXunFragment mFragment);

    void inject(CommunityManagerFragment mFragment);

    void inject(CommunityManagerVotePlayerFragment mFragment);

    /**
     * CommunityNewFriendsFragment and the interaction package's NewFriendsFragment have different
     * simple names, so both imports coexist without qualification, and each gets its own overload.
     */
    void inject(CommunityNewFriendsFragment mFragment);

    void inject(CommunityQyFragment mFragment);

    void inject(CommunityReadFragment mFragment);

    void inject(CommunityServiceFragment mFragment);

    void inject(CommunityUpdateFragment mFragment);

    void inject(CreateCooperationFragment mFragment);

    void inject(GoodsRenWuFragment mFragment);

    /**
     * ManageZhongJiangListFragment sorts before the Manager-prefixed classes. Ordering compares
     * characters case-sensitively, and uppercase Z comes before lowercase r. Keep that rule when
     * inserting names near this point.
     */
    void inject(ManageZhongJiangListFragment mFragment);

    void inject(ManagerCreateQuanZiFragment mFragment);

    void inject(ManagerEventDetailFragment mFragment);

    void inject(ManagerEventListFragment mFragment);

    void inject(ManagerGoodsDetailFragment mFragment);

    void inject(ManagerInvitationFragment mFragment);

    void inject(ManagerNewsListFragment mFragment);

    void inject(ManagerNoticeDetailFragment mFragment);

    void inject(ManagerNoticesListFragment mFragment);

    void inject(ManagerQZDetailFragment mFragment);

    void inject(ManagerSecondHandListFragment mFragment);

    void inject(ManagerVoteDetailFragment mFragment);

    void inject(ManagerVoteListFragment mFragment);

    void inject(ManagerVotePlayerDetailFragment mFragment);

    void inject(ManagerZhuanPanDetailFragment mFragment);

    void inject(MissionDetailFragment mFragment);

    void inject(MyMissionDetailFragment mFragment);

    void inject(MyMissionListFragment mFragment);

    void inject(PingTaiFragment mFragment);

    void inject(QZMemberListFragment mFragment);

    void inject(TuanGouFragment mFragment);

    /**
     * The nine overloads from DiscoverAllFragment through NearZiXunFragment cover the discover
     * view package. The Near-prefixed list fragments are independent parameter types, each with
     * its own overload.
     */
    void inject(DiscoverAllFragment mFragment);

    void inject(DiscoverFragment mFragment);

    void inject(DiscoverMultiFragment mFragment);

    void inject(NearChouJiangListFragment mFragment);

    void inject(NearFuliListFragment mFragment);

    void inject(NearPinTuanListFragment mFragment);

    void inject(NearResourceListFragment mFragment);

    void inject(NearSecondHandListFragment mFragment);

    void inject(NearZiXunFragment mFragment);

    /**
     * The twenty-four overloads from CircleTabFragment through VoteRankFragment cover the home
     * view package.
     */
    void inject(CircleTabFragment mFragment);

    void inject(CommentFragment mFragment);

    void inject(CommunityListFragment mFragment);

    void inject(EditMoreMenuFragment mFragment);

    void inject(EventDetailFragment mFragment);

    void inject(FriendListFragment mFragment);

    /**
     * GoodsDetailFragment here, AgentGoodsDetailFragment and ManagerGoodsDetailFragment are
     * distinct types, so a caller holding one of them reaches only its own overload.
     */
    void inject(GoodsDetailFragment mFragment);

    void inject(HomeAllFragment mFragment);

    void inject(HomeMultiFragment mFragment);

    void inject(HomeSingleFragment mFragment);

    void inject(JoinVoteFragment mFragment);

    /**
     * MainSearchFragment (home) and SearchFragment (interaction) have different simple names, so
     * they are imported side by side and resolve to separate overloads.
     */
    void inject(MainSearchFragment mFragment);

    void inject(MoreMenuFindFragment mFragment);

    void inject(MoreMenuFragment mFragment);

    void inject(MyLotteryListFragment mFragment);

    void inject(NewsDetailFragment mFragment);

    void inject(NewsTabFragment mFragment);

    void inject(NoticeFragment mFragment);

    void inject(NoticeListFragment mFragment);

    void inject(PinTuanUsersFragment mFragment);

    void inject(PublishTabFragment mFragment);

    void inject(VoteFragment mFragment);

    void inject(VotePlayerDetailFragment mFragment);

    void inject(VoteRankFragment mFragment);

    /**
     * The eighteen overloads from CreateQuanZiFragment through UnReadShareFragment cover the
     * interaction view package. The Qy-prefixed classes sit together because of the sort order,
     * not because of any grouping the compiler sees.
     */
    void inject(CreateQuanZiFragment mFragment);

    void inject(EditQuanziInfoFragment mFragment);

    void inject(InteractionFragment mFragment);

    void inject(NewFriendsFragment mFragment);

    void inject(QyChatInfoFragment mFragment);

    void inject(QyDetailFragment mFragment);

    void inject(QyFollowFragment mFragment);

    void inject(QyFriendsAndQuanZiFragment mFragment);

    void inject(QyNoticeFragment mFragment);

    void inject(QyPartInFragment mFragment);

    void inject(QyQuietFragment mFragment);

    void inject(QyTheirFriendsFragment mFragment);

    void inject(QyYanZhengfFragment mFragment);

    void inject(SearchFragment mFragment);

    void inject(ShareFragment mFragment);

    void inject(ShareToQyFragment mFragment);

    void inject(UnReadShareDetailFragment mFragment);

    /**
     * UnReadShareFragment follows UnReadShareDetailFragment because the character after the shared
     * prefix is D in one name and F in the other.
     */
    void inject(UnReadShareFragment mFragment);

    /**
     * The seven overloads from ChooseInterestFragment through SearchCommunityFragment cover the
     * login view package.
     */
    void inject(ChooseInterestFragment mFragment);

    void inject(ForgotPassFragment mFragment);

    void inject(LocationFragment mFragment);

    void inject(LoginCommunityFragment mFragment);

    /**
     * LoginFragment, LoginCommunityFragment and the agentUser LoginAgentFragment are three
     * unrelated parameter types as far as this interface shows. Passing one of them never reaches
     * another's overload unless it is declared as a subtype.
     */
    void inject(LoginFragment mFragment);

    void inject(RegisterFragment mFragment);

    void inject(SearchCommunityFragment mFragment);

    /**
     * MainFragment is the only class imported from the main view package, so this overload is that
     * package's whole group.
     */
    void inject(MainFragment mFragment);

    /**
     * The twenty-one overloads from AddressFragment through ZhiHuanShopFragment cover the mine
     * view package.
     */
    void inject(AddressFragment mFragment);

    void inject(CollectionFragment mFragment);

    void inject(CreateAddressFragment mFragment);

    void inject(DuiHuanHistoryFragment mFragment);

    void inject(EditAddressFragment mFragment);

    /**
     * GoodsOrderDetailFragment and VirtualOrderDetailFragment here, and OrderDetailFragment in the
     * order package, are separate types. An order-detail screen's fragment must be passed under
     * its own declared type to reach the intended overload.
     */
    void inject(GoodsOrderDetailFragment mFragment);

    void inject(MeiRiRenWuFragment mFragment);

    void inject(MineFragment mFragment);

    void inject(MineInformationFragment mFragment);

    void inject(MineSettingFragment mFragment);

    /**
     * MingXiFragment follows MineSettingFragment because the sort compares character by character,
     * and e comes before g in the fourth position.
     */
    void inject(MingXiFragment mFragment);

    void inject(MyJoinFragment mFragment);

    void inject(MyQuanZiFragment mFragment);

    void inject(MyZhiHuanDetailFragment mFragment);

    void inject(QianDaoFragment mFragment);

    void inject(SysSettingFragment mFragment);

    void inject(TuiGuangFragment mFragment);

    void inject(UpdateUserInfoFragment mFragment);

    void inject(VirtualOrderDetailFragment mFragment);

    void inject(ZhiHuanFragment mFragment);

    void inject(ZhiHuanShopFragment mFragment);

    /**
     * The three overloads from MyOrderListFragment through OrderPayFragment cover the order view
     * package.
     */
    void inject(MyOrderListFragment mFragment);

    void inject(OrderDetailFragment mFragment);

    void inject(OrderPayFragment mFragment);

    /**
     * The final seven overloads, from MenJinHuJiaoHisFragment through SecondHandFragment, cover
     * the publish view package.
     */
    void inject(MenJinHuJiaoHisFragment mFragment);

    void inject(MenJinRepairFragment mFragment);

    void inject(MenJinZuKeFragment mFragment);

    /**
     * PublishFragment (publish) and PublishTabFragment (home) are different types in different
     * packages, so each has its own import and overload.
     */
    void inject(PublishFragment mFragment);

    void inject(ReleasePhotoFragment mFragment);

    void inject(ReleasePingJiaFragment mFragment);

    /**
     * New publish-package fragments that sort after SecondHandFragment go below this line to keep
     * the ordering used throughout. Declaration order has no effect on overload resolution or on
     * behavior.
     */
    void inject(SecondHandFragment mFragment);
}
