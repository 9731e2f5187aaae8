/*
 * Gives each fragment screen of the app its presenter. A caller gets an instance through Builder,
 * which needs a FragmentModule and an AppComponent; the constructor stores the AppComponent and
 * runs initialize, which wraps the module's Activity provider so the Activity is resolved once.
 * After that, each inject overload forwards to its injectX helper. The helper calls one presenter
 * factory method and passes the result, with the fragment, to FragmentPresenterInjector, or to
 * ListFragmentPresenterInjector for list screens. Every factory method reads the ApiClient, and
 * for most presenters the RealmDataStore too, from the stored AppComponent, and stops with a
 * NullPointerException if either comes back null.
 */
package app.di;

import android.app.Activity;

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

import app.community.presenter.CommunityQyPresenterFactory;
import app.community.presenter.CommunityNewFriendsPresenterFactory;
import app.data.RealmDataStore;
import app.di.module.FragmentActivityProvider;
import app.di.module.FragmentModule;
import app.home.presenter.ActionPresenter;
import app.home.presenter.ActivityPresenter;
import app.home.presenter.CommunityHomePresenter;
import app.home.presenter.HomeModulePresenter;
import app.home.presenter.CommunityIndexPresenter;
import app.home.presenter.HomePresenter;
import app.home.presenter.ListBasePresenter;
import app.home.presenter.NearbyCommunityPresenter;
import app.home.presenter.NewsPresenter;
import app.home.presenter.NoticePresenter;
import app.home.presenter.ProductBatchPresenter;
import app.home.presenter.QyPresenter;
import app.home.presenter.ShopCommentPresenterFactory;
import app.home.presenter.VotePresenter;
import app.interaction.presenter.AlbumPresenterFactory;
import app.interaction.presenter.ChatSettingsPresenter;
import app.interaction.presenter.CirclePresenter;
import app.interaction.presenter.FollowPresenter;
import app.interaction.presenter.FriendListPresenterImpl;
import app.interaction.presenter.FriendManagePresenter;
import app.interaction.presenter.FriendPresenterFactory;
import app.interaction.presenter.FriendPresenterImpl;
import app.interaction.presenter.InteractionPresenter;
import app.interaction.presenter.InteractionPresenterFactory;
import app.interaction.presenter.InteractivePresenter;
import app.interaction.presenter.NewFriendsPresenter;
import app.interaction.presenter.NewFriendsPresenter_Factory;
import app.interaction.presenter.PartInPresenter;
import app.interaction.presenter.SearchPresenter;
import app.interaction.presenter.UserInfoPresenter;
import app.login.presenter.CommunityPresenter;
import app.login.presenter.InterestCommunityPresenter;
import app.login.presenter.LoginPresenter;
import app.login.presenter.NearCommunityPresenter;
import app.manager.presenter.AgentCommunityQyPresenterFactory;
import app.mine.presenter.AddressPresenter;
import app.mine.presenter.AddressDetailPresenterImpl;
import app.mine.presenter.ExchangeGoodsPresenter;
import app.mine.presenter.MinePresenter;
import app.mine.presenter.MinePresenterFactory;
import app.mine.presenter.MingXiPresenter;
import app.mine.presenter.MyJoinPresenter;
import app.mine.presenter.MyListPresenter;
import app.mine.presenter.MyQuanZiPresenter;
import app.mine.presenter.SettingsPresenter;
import app.network.api.ApiClient;
import app.order.presenter.OrderListPresenter;
import app.order.presenter.OrderPayPresenter;
import app.order.presenter.PayPresenter;
import app.publish.presenter.PublishPresenter;
import ui.fragment.FragmentPresenterInjector;
import ui.fragment.ListFragmentPresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps no presenter in any field, so it never reuses a presenter itself. Presenters built with
 * new are fresh on every call. For those built through static factory classes such as
 * InteractionPresenterFactory or MinePresenterFactory, any reuse would be decided by those
 * classes. The only per-object state is the AppComponent and the memoized Activity provider, and
 * both are set during construction.
 */
public final class FragmentComponent implements FragmentInjector {

  /**
   * Set once by initialize to a DoubleCheck wrapper. The first get() asks the
   * FragmentActivityProvider for the Activity, and every later get() returns that same object
   * without asking the module again. The memo belongs to this component, so two components built
   * from the same module each resolve the Activity separately.
   */
  public Provider<Activity> activityProvider;

  /**
   * Source of the ApiClient and RealmDataStore that every presenter factory below reads. It is
   * final and assigned before initialize runs, so each factory call for the lifetime of this
   * object goes to the same AppComponent. Whether that AppComponent returns the same ApiClient
   * each time is up to the AppComponent.
   */
  public final AppComponent appComponent;

  /**
   * Builder.build checks both arguments before it calls this constructor. Calling the constructor
   * directly skips those checks: a null FragmentModule would be passed straight to
   * FragmentActivityProvider.create, and a null AppComponent would only fail later, when the first
   * presenter factory method dereferences it.
   */
  public FragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    // Assigned before initialize so that the field is already in place if anything reached during
    // initialization reads it. The presenter factories read this field rather than a parameter.
    this.appComponent = appComponentParam;
    // Runs last so the component is fully set up once the constructor returns. No inject method
    // can be reached on this object before activityProvider exists.
    initialize(fragmentModuleParam, appComponentParam);

  }

  /**
   * Returns a new, empty Builder on each call. Builders share nothing, so two components built
   * from separate builders hold separate Activity memos even if both are given the same
   * FragmentModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Four screens use this presenter class: LoginFragment, LoginCommunityFragment,
   * ForgotPassFragment and RegisterFragment. Each call constructs a new LoginPresenter, so those
   * screens never share one object, and injecting the same screen twice gives it two different
   * presenters.
   */
  public final LoginPresenter loginPresenter() {
    // Fetches the ApiClient before the RealmDataStore. If getApiComponent returns null, the
    // NullPointerException carries this message and getLocalStore is never called. Every
    // two-dependency factory in this class keeps the same order, ApiClient first.
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    // A null local store fails here, before the presenter exists, rather than surfacing later
    // inside it. If both values are null, only the ApiClient failure is ever reported, because the
    // first check throws.
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new LoginPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Needs only the ApiClient, so getLocalStore is not consulted on this path, and a null local
   * store does not stop HomeAllFragment, its one consumer, from being injected. app.discover has
   * its own HomePresenter, built by discoverHomePresenter.
   */
  public final HomePresenter homePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new HomePresenter(castApiClient);
  }

  /**
   * Built for ChooseInterestFragment only. It takes both dependencies, so both null checks must
   * pass before the presenter is constructed.
   */
  public final InterestCommunityPresenter interestCommunityPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new InterestCommunityPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * app.login's NearCommunityPresenter serves LocationFragment. It is a different class from
   * app.home's NearbyCommunityPresenter, which takes only the ApiClient and goes to
   * CommunityListFragment.
   */
  public final NearCommunityPresenter nearCommunityPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new NearCommunityPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * This is the app.login CommunityPresenter, given to SearchCommunityFragment.
   * homeCommunityPresenter builds the app.home class with the same simple name, which takes only
   * the ApiClient, so the two cannot be swapped for each other in an injectX helper.
   */
  public final CommunityPresenter communityPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new CommunityPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Returns app.home.presenter.MinePresenter and is spelled out in full because the bare name
   * MinePresenter in this file is the imported app.mine.presenter class. That class comes from
   * minePresenter. HomeMultiFragment is the only fragment wired to this one.
   */
  public final app.home.presenter.MinePresenter homeMinePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.home.presenter.MinePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * HomeSingleFragment's presenter. Both dependencies are required, in the usual
   * ApiClient-then-local-store order.
   */
  public final CommunityHomePresenter communityHomePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new CommunityHomePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Five screens use this class: EventDetailFragment, ManagerEventDetailFragment,
   * GoodsDetailFragment, ManagerGoodsDetailFragment and AgentGoodsDetailFragment. Each gets its
   * own new ActivityPresenter. agentActivityPresenter builds a separate app.manager class for
   * AgentEventListFragment.
   */
  public final ActivityPresenter activityPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new ActivityPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * The bare name PayPresenter here is the imported app.order class, given to OrderPayFragment.
   * minePayPresenter builds the app.mine class with the same simple name for MineFragment.
   */
  public final PayPresenter payPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new PayPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Given to OrderDetailFragment, while OrderPayFragment gets payPresenter. Fragment and presenter
   * names do not pair up by name, so check the injectX helper before assuming which presenter a
   * screen holds.
   */
  public final OrderPayPresenter orderPayPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new OrderPayPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * app.order's OrderListPresenter, given to MyOrderListFragment through the plain
   * FragmentPresenterInjector. communityOrderListPresenter builds app.community's class with the
   * same name, which PingTaiFragment receives through the list injector.
   */
  public final OrderListPresenter orderListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new OrderListPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Spelled out in full because PayPresenter alone names the app.order class in this file.
   * MineFragment is the only screen wired to this method.
   */
  public final app.mine.presenter.PayPresenter minePayPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.mine.presenter.PayPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * app.interaction's SearchPresenter, given to SearchFragment. MainSearchFragment gets app.home's
   * SearchPresenter from homeSearchPresenter instead.
   */
  public final SearchPresenter searchPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new SearchPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * InteractivePresenter goes to QyDetailFragment only. Both dependencies are checked before it is
   * constructed.
   */
  public final InteractivePresenter interactivePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new InteractivePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * PartInPresenter reaches QyPartInFragment through ListFragmentPresenterInjector.
   * partInPresenterImpl builds the separate PartInPresenterImpl class, which QyQuietFragment
   * receives through the plain injector.
   */
  public final PartInPresenter partInPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new PartInPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * app.interaction's CirclePresenter. Two screens use it, CreateQuanZiFragment and
   * ManagerCreateQuanZiFragment, and each gets its own instance.
   */
  public final CirclePresenter circlePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new CirclePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Feeds two list screens, QyFriendsAndQuanZiFragment and ShareToQyFragment, both through
   * ListFragmentPresenterInjector. Each injection constructs a new FriendManagePresenter.
   */
  public final FriendManagePresenter friendManagePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new FriendManagePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Needs only the ApiClient. PublishTabFragment is its consumer, so a null local store cannot
   * block that tab.
   */
  public final HomeModulePresenter homeModulePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new HomeModulePresenter(castApiClient);
  }

  /**
   * Needs only the ApiClient. NewsTabFragment is the screen that receives it.
   */
  public final CommunityIndexPresenter communityIndexPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new CommunityIndexPresenter(castApiClient);
  }

  /**
   * Given to QyTheirFriendsFragment through the list injector. Both dependencies are required.
   */
  public final FriendListPresenterImpl friendListPresenterImpl() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new FriendListPresenterImpl(castApiClient, castRealmDataStore);
  }

  /**
   * Given to QyFollowFragment through the list injector. Both dependencies are required.
   */
  public final FollowPresenter followPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new FollowPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Serves QyChatInfoFragment. Both dependencies must be non-null.
   */
  public final ChatSettingsPresenter chatSettingsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new ChatSettingsPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * This is one of three CirclePresenter classes used here. This one is app.home's and takes only
   * the ApiClient. circlePresenter builds app.interaction's and communityCirclePresenter builds
   * app.community's, and both of those also take the RealmDataStore.
   */
  public final app.home.presenter.CirclePresenter homeCirclePresenter() {
    // CircleTabFragment is the only screen that receives this presenter, so a change to its
    // constructor affects that tab alone.
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.home.presenter.CirclePresenter(castApiClient);
  }

  /**
   * app.home's SearchPresenter. Unlike app.home's CirclePresenter, it also takes the
   * RealmDataStore. MainSearchFragment is its consumer.
   */
  public final app.home.presenter.SearchPresenter homeSearchPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.home.presenter.SearchPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * DiscoverCityPresenter is built from the ApiClient alone. discoverPresenter builds
   * DiscoverPresenter, which also takes the RealmDataStore.
   */
  public final app.discover.presenter.DiscoverCityPresenter discoverCityPresenter() {
    // DiscoverFragment is the one screen injected with this presenter. No local store is fetched
    // on this path.
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.discover.presenter.DiscoverCityPresenter(castApiClient);
  }

  /**
   * An ApiClient-only presenter for the notice screen in the home module. noticeListPresenter
   * builds app.community's NoticeListPresenter, which needs the RealmDataStore as well and serves
   * ManagerNoticesListFragment.
   */
  public final NoticePresenter noticePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new NoticePresenter(castApiClient);
  }

  /**
   * HomeNoticeListPresenter feeds NoticeListFragment and NoticePresenter feeds NoticeFragment. Both take
   * only the ApiClient.
   */
  public final app.home.presenter.HomeNoticeListPresenter homeNoticeListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.home.presenter.HomeNoticeListPresenter(castApiClient);
  }

  /**
   * Two screens share this class: NewsDetailFragment and AgentNewsDetailFragment. The agent news
   * list gets app.manager's NewsPresenter from agentNewsPresenter instead, and that one also takes
   * the RealmDataStore.
   */
  public final NewsPresenter newsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new NewsPresenter(castApiClient);
  }

  /**
   * Five screens receive this presenter, each a new instance: ReleasePhotoFragment,
   * MineSettingFragment, SecondHandFragment, CommunityUpdateFragment and ReleasePingJiaFragment.
   * It needs only the ApiClient, so a change to its constructor touches all five screens.
   */
  public final PublishPresenter publishPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new PublishPresenter(castApiClient);
  }

  /**
   * Obtained from InteractionPresenterFactory.newInstance rather than a constructor, so whether
   * each call gives a distinct object depends on that factory. ShareFragment receives it through
   * the list injector.
   */
  public final InteractionPresenter interactionPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return InteractionPresenterFactory.newInstance(castApiClient, castRealmDataStore);
  }

  /**
   * Obtained from NewFriendsPresenter_Factory.newInstance. NewFriendsFragment gets it through the
   * list injector. CommunityNewFriendsFragment uses a different presenter class, from
   * communityNewFriendsPresenter.
   */
  public final NewFriendsPresenter newFriendsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return NewFriendsPresenter_Factory.newInstance(castApiClient, castRealmDataStore);
  }

  /**
   * Obtained from FriendPresenterFactory.newFriendPresenterImpl and given to
   * EditQuanziInfoFragment. app.community's FriendPresenter, from friendPresenter, is a separate
   * class that takes only the ApiClient.
   */
  public final FriendPresenterImpl friendPresenterImpl() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return FriendPresenterFactory.newFriendPresenterImpl(castApiClient, castRealmDataStore);
  }

  /**
   * app.home's CommunityPresenter needs only the ApiClient. MoreMenuFragment and
   * MoreMenuFindFragment both receive it, each a new instance.
   */
  public final app.home.presenter.CommunityPresenter homeCommunityPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.home.presenter.CommunityPresenter(castApiClient);
  }

  /**
   * Given to the home module's CommunityListFragment. Needs only the ApiClient.
   */
  public final NearbyCommunityPresenter nearbyCommunityPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new NearbyCommunityPresenter(castApiClient);
  }

  /**
   * EditMoreMenuFragment is its consumer. Needs only the ApiClient.
   */
  public final ProductBatchPresenter productBatchPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new ProductBatchPresenter(castApiClient);
  }

  /**
   * DiscoverMultiFragment is the one screen injected with this presenter.
   */
  public final app.discover.presenter.DiscoverPresenter discoverPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.discover.presenter.DiscoverPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * app.discover's HomePresenter, written out in full because the bare HomePresenter import is
   * app.home's. DiscoverAllFragment receives it. Both HomePresenter classes take only the
   * ApiClient.
   */
  public final app.discover.presenter.HomePresenter discoverHomePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.discover.presenter.HomePresenter(castApiClient);
  }

  /**
   * app.interaction's UserInfoPresenter, injected into MainFragment. app.mine has a class with the
   * same name, built by mineUserInfoPresenter.
   */
  public final UserInfoPresenter userInfoPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new UserInfoPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * The app.mine UserInfoPresenter, given to UpdateUserInfoFragment. Both dependencies are
   * required.
   */
  public final app.mine.presenter.UserInfoPresenter mineUserInfoPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.mine.presenter.UserInfoPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * SysSettingFragment's presenter. MineSettingFragment gets publishPresenter instead.
   */
  public final SettingsPresenter settingsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new SettingsPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Given to MineInformationFragment through the list injector.
   */
  public final MyListPresenter myListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new MyListPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * QyPresenter takes only the ApiClient, and FriendListFragment is its consumer. The blank line
   * inside the body marks where no local-store fetch is made.
   */
  public final QyPresenter qyPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");

    return new QyPresenter(castApiClient);
  }

  /**
   * Six discover screens receive this presenter, each its own instance: NearResourceListFragment,
   * NearPinTuanListFragment, NearFuliListFragment, NearZiXunFragment, NearSecondHandListFragment
   * and NearChouJiangListFragment. All six use the plain FragmentPresenterInjector. It takes only
   * the ApiClient.
   */
  public final app.discover.presenter.HomeIndexPresenter homeIndexPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.discover.presenter.HomeIndexPresenter(castApiClient);
  }
  /**
   * The presenter class lives in app.publish.presenter beside the door subscribers.
   * PublishFragment is its only consumer here.
   */
  public final app.publish.presenter.MenJinDoorPresenterImpl menJinDoorPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.publish.presenter.MenJinDoorPresenterImpl(castApiClient);
  }

  /**
   * app.community's OrderDetailPresenter goes to CommunityManagerFragment. OrderDetailFragment is
   * wired to orderPayPresenter instead.
   */
  public final app.community.presenter.OrderDetailPresenter orderDetailPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.OrderDetailPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Four add screens share this class: CommunityAddHuoDongFragment, CommunityAddZiXunFragment,
   * CommunityAddVoteFragment and CommunityAddGoodsFragment. Each receives a new instance.
   */
  public final app.community.presenter.MediaUploadPresenter mediaUploadPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.MediaUploadPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Built by CommunityNewFriendsPresenterFactory and delivered to CommunityNewFriendsFragment through the
   * list injector.
   */
  public final app.community.presenter.CommunityNewFriendsPresenter communityNewFriendsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return CommunityNewFriendsPresenterFactory.create(castApiClient, castRealmDataStore);
  }

  /**
   * Comes from CommunityQyPresenterFactory.newInstance and reaches CommunityQyFragment through the
   * list injector. The agent side uses agentCommunityQyPresenter, a different class from another
   * factory.
   */
  public final app.community.presenter.CommunityQyPresenter communityQyPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return CommunityQyPresenterFactory.newInstance(castApiClient, castRealmDataStore);
  }




  /**
   * ManagerAlbumPresenter serves AlbumListFragment. The interaction module's AlbumPresenter, from
   * albumPresenter, is a separate class.
   */
  public final app.community.presenter.ManagerAlbumPresenter managerAlbumPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.ManagerAlbumPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.SecondHandListPresenter secondHandListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.SecondHandListPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.ReadCountPresenter readCountPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.ReadCountPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.EventListPresenter eventListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.EventListPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.BatchPresenter batchPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.BatchPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.ManagerNewsPresenter managerNewsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.ManagerNewsPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.CircleEditPresenter circleEditPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.CircleEditPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.FriendsPresenter friendsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.FriendsPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.NoticeListPresenter noticeListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.NoticeListPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.FriendPresenter friendPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.FriendPresenter(castApiClient);
  }public final app.community.presenter.CircleMemberPresenter circleMemberPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.CircleMemberPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.CircleAddPresenter circleAddPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.CircleAddPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.ManagerServicePresenter managerServicePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.ManagerServicePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * ManagerInvitationFragment's presenter. Both dependencies are required.
   */
  public final app.community.presenter.InvitationPresenter invitationPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.InvitationPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * app.interaction's QrCodePresenter is injected into InteractionFragment. interactionPresenter,
   * despite the matching name, goes to ShareFragment.
   */
  public final app.interaction.presenter.QrCodePresenter qrCodePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.interaction.presenter.QrCodePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Two list screens share this class, ZhiHuanFragment and ZhiHuanShopFragment. Each call builds a
   * new ExchangeGoodsPresenter.
   */
  public final ExchangeGoodsPresenter exchangeGoodsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new ExchangeGoodsPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Given to MingXiFragment through the list injector.
   */
  public final MingXiPresenter mingXiPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new MingXiPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * MyZhiHuanDetailFragment's presenter.
   */
  public final app.mine.presenter.RedeemDetailPresenter redeemDetailPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.mine.presenter.RedeemDetailPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Comes from MinePresenterFactory.newInstance and reaches two list screens, MeiRiRenWuFragment
   * and TuiGuangFragment. MineFragment itself is injected from minePayPresenter.
   */
  public final MinePresenter minePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return MinePresenterFactory.newInstance(castApiClient, castRealmDataStore);
  }

  /**
   * QianDaoFragment's presenter.
   */
  public final app.mine.presenter.TaskDetailPresenter taskDetailPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.mine.presenter.TaskDetailPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * VirtualOrderDetailFragment's presenter.
   */
  public final app.mine.presenter.ExchangePresenter exchangePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.mine.presenter.ExchangePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Returns the concrete AddressDetailPresenterImpl type rather than an interface. Both
   * dependencies are required.
   */
  public final AddressDetailPresenterImpl addressDetailPresenterImpl() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new AddressDetailPresenterImpl(castApiClient, castRealmDataStore);
  }

  /**
   * Crosses module lines: this app.mine presenter serves both EditAddressFragment and the
   * interaction module's UnReadShareFragment, one new instance per screen.
   */
  public final app.mine.presenter.InfoPresenter infoPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.mine.presenter.InfoPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Given to DuiHuanHistoryFragment through the list injector.
   */
  public final app.mine.presenter.ExchangeHistoryPresenter exchangeHistoryPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.mine.presenter.ExchangeHistoryPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * MyQuanZiFragment's presenter, passed through the plain injector.
   */
  public final MyQuanZiPresenter myQuanZiPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new MyQuanZiPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Given to CollectionFragment through the list injector.
   */
  public final app.mine.presenter.MyCollectPresenter myCollectPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.mine.presenter.MyCollectPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * VoteFragment and ManagerVoteDetailFragment each get their own instance.
   */
  public final app.home.presenter.HomeVoteDetailPresenter homeVoteDetailPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.home.presenter.HomeVoteDetailPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * JoinVoteFragment's presenter. Needs only the ApiClient.
   */
  public final ActionPresenter actionPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new ActionPresenter(castApiClient);
  }
  /**
   * app.home's VotePresenter, given to VotePlayerDetailFragment. ManagerVotePlayerDetailFragment
   * gets app.community's class with the same name from communityVotePresenter.
   */
  public final VotePresenter votePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new VotePresenter(castApiClient, castRealmDataStore);
  }
  /**
   * Written out in full so the return type is not the imported app.home VotePresenter.
   */
  public final app.community.presenter.VotePresenter communityVotePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.VotePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * VoteRankFragment receives it through the list injector.
   */
  public final ListBasePresenter listBasePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new ListBasePresenter(castApiClient, castRealmDataStore);
  }


  /**
   * ManagerVoteListFragment's presenter, passed through the plain injector.
   */
  public final app.community.presenter.VoteListPresenter voteListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.VoteListPresenter(castApiClient, castRealmDataStore);
  }
  /**
   * CommunityManagerVotePlayerFragment gets it through the list injector.
   */
  public final app.community.presenter.VotePlayerListPresenter votePlayerListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.VotePlayerListPresenter(castApiClient, castRealmDataStore);
  }public final MyJoinPresenter myJoinPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new MyJoinPresenter(castApiClient, castRealmDataStore);
  }public final app.community.presenter.PasswordPresenter passwordPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.PasswordPresenter(castApiClient, castRealmDataStore);
  }
  /**
   * Built with AlbumPresenterFactory.newAlbumPresenter rather than a constructor.
   */
  public final app.interaction.presenter.AlbumPresenter albumPresenter() {
    // UnReadShareDetailFragment is the only screen wired to this presenter.
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return AlbumPresenterFactory.newAlbumPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * AgentManagerFragment's presenter. Every agent presenter from here to
   * agentCommunityListPresenter comes from app.manager.presenter.
   */
  public final app.manager.presenter.AgentIndexPresenter agentIndexPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.AgentIndexPresenter(castApiClient, castRealmDataStore);
  }public final app.manager.presenter.AgentActivityPresenter agentActivityPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.AgentActivityPresenter(castApiClient, castRealmDataStore);
  }public final app.manager.presenter.AgentVotePresenter agentVotePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.AgentVotePresenter(castApiClient, castRealmDataStore);
  }public final app.manager.presenter.NewsPresenter agentNewsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.NewsPresenter(castApiClient, castRealmDataStore);
  }public final app.manager.presenter.AgentCommunityQyPresenter agentCommunityQyPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return AgentCommunityQyPresenterFactory.newInstance(castApiClient, castRealmDataStore);
  }public final app.manager.presenter.SecondHandListPresenter agentSecondHandListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.SecondHandListPresenter(castApiClient, castRealmDataStore);
  }public final app.manager.presenter.AgentEventDetailPresenter agentEventDetailPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.AgentEventDetailPresenter(castApiClient, castRealmDataStore);
  }public final app.manager.presenter.AgentVoteDetailPresenter agentVoteDetailPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.AgentVoteDetailPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Needs only the ApiClient. AgentUpdateFragment is its consumer.
   */
  public final app.manager.presenter.AgentUpdatePresenter agentUpdatePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.AgentUpdatePresenter(castApiClient);
  }

  /**
   * Shared by LoginAgentFragment and AgentForgotPassFragment. The non-agent login screens use
   * loginPresenter.
   */
  public final app.manager.presenter.AgentLoginPresenter agentLoginPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.AgentLoginPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Needs only the ApiClient. AgentCommunityListFragment is its consumer.
   */
  public final app.manager.presenter.AgentCommunityListPresenter agentCommunityListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    return new app.manager.presenter.AgentCommunityListPresenter(castApiClient);
  }

  /**
   * Given to TuanGouFragment through the list injector.
   */
  public final app.community.presenter.TuanGouPresenter tuanGouPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.TuanGouPresenter(castApiClient, castRealmDataStore);
  }
  /**
   * app.community's OrderListPresenter, given to PingTaiFragment through the list injector.
   */
  public final app.community.presenter.OrderListPresenter communityOrderListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.OrderListPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * MissionDetailFragment's presenter.
   */
  public final app.community.presenter.MissionPresenter missionPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.MissionPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Serves AddressFragment and CreateAddressFragment. addressDetailPresenterImpl builds a
   * different class, AddressDetailPresenterImpl, for GoodsOrderDetailFragment.
   */
  public final AddressPresenter addressPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new AddressPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Given to the communityUser MyMissionListFragment through the list injector.
   */
  public final app.community.presenter.MyMissionPresenter myMissionPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.MyMissionPresenter(castApiClient, castRealmDataStore);
  }
  /**
   * Given to the communityUser MyMissionDetailFragment through the plain injector.
   */
  public final app.community.presenter.MyMissionDetailPresenter myMissionDetailPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.MyMissionDetailPresenter(castApiClient, castRealmDataStore);
  }


  /**
   * Serves QyQuietFragment through the plain injector.
   */
  public final app.interaction.presenter.PartInPresenterImpl partInPresenterImpl() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.interaction.presenter.PartInPresenterImpl(castApiClient, castRealmDataStore);
  }


  /**
   * Serves QyNoticeFragment.
   */
  public final app.interaction.presenter.CircleNoticePresenter circleNoticePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.interaction.presenter.CircleNoticePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Serves QyYanZhengfFragment.
   */
  public final app.interaction.presenter.QuestionPresenterImpl questionPresenterImpl() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.interaction.presenter.QuestionPresenterImpl(castApiClient, castRealmDataStore);
  }public final app.home.presenter.ShopCommentPresenter shopCommentPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return ShopCommentPresenterFactory.create(castApiClient, castRealmDataStore);
  }

  /**
   * Given to GoodsRenWuFragment through the list injector.
   */
  public final app.community.presenter.GoodsPresenter goodsPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.GoodsPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * app.community's CirclePresenter, given to CommunityAddZhuanPanFragment.
   */
  public final app.community.presenter.CirclePresenter communityCirclePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.CirclePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Serves ManagerZhuanPanDetailFragment. The home EventDetailFragment uses activityPresenter
   * instead.
   */
  public final app.community.presenter.EventDetailPresenter eventDetailPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.community.presenter.EventDetailPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Given to MyLotteryListFragment through the list injector.
   */
  public final app.home.presenter.MyLotteryListPresenter myLotteryListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.home.presenter.MyLotteryListPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * MenJinZuKeFragment's presenter.
   */
  public final app.publish.presenter.FacePresenter facePresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.publish.presenter.FacePresenter(castApiClient, castRealmDataStore);
  }

  /**
   * MenJinRepairFragment's presenter.
   */
  public final app.publish.presenter.RepairListPresenter repairListPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.publish.presenter.RepairListPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Given to MenJinHuJiaoHisFragment through the list injector.
   */
  public final app.publish.presenter.AccessHistoryPresenter accessHistoryPresenter() {
    ApiClient castApiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
    RealmDataStore castRealmDataStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
    return new app.publish.presenter.AccessHistoryPresenter(castApiClient, castRealmDataStore);
  }

  /**
   * Runs once, from the constructor. FragmentActivityProvider.create turns the module into a
   * Provider of Activity, and DoubleCheck.provider wraps it so the Activity is resolved at most
   * once per component. Calling initialize again would replace the wrapper and drop the memoized
   * Activity.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
    this.activityProvider = DoubleCheck.provider(FragmentActivityProvider.create(fragmentModuleParam));
  }


  /**
   * Each inject overload only calls the matching injectX helper and ignores what it returns. The
   * helpers hold the choice of presenter, so rewiring a screen means editing the helper, not the
   * overload. Java picks the overload from the argument's static type.
   */
  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(HomeAllFragment fragment) {
    injectHomeAllFragment(fragment);
  }

  @Override
  public void inject(ChooseInterestFragment fragment) {
    injectChooseInterestFragment(fragment);
  }

  @Override
  public void inject(LocationFragment fragment) {
    injectLocationFragment(fragment);
  }

  @Override
  public void inject(SearchCommunityFragment fragment) {
    injectSearchCommunityFragment(fragment);
  }

  /**
   * Goes to injectHomeMultiFragment, which supplies app.home's MinePresenter rather than the
   * app.mine class that the bare name means in this file.
   */
  @Override
  public void inject(HomeMultiFragment fragment) {
    injectHomeMultiFragment(fragment);
  }

  @Override
  public void inject(HomeSingleFragment fragment) {
    injectHomeSingleFragment(fragment);
  }

  @Override
  public void inject(EventDetailFragment fragment) {
    injectEventDetailFragment(fragment);
  }

  @Override
  public void inject(OrderPayFragment fragment) {
    injectOrderPayFragment(fragment);
  }

  @Override
  public void inject(OrderDetailFragment fragment) {
    injectOrderDetailFragment(fragment);
  }

  @Override
  public void inject(MyOrderListFragment fragment) {
    injectMyOrderListFragment(fragment);
  }

  /**
   * MineFragment's path ends at minePayPresenter, not at any MinePresenter.
   */
  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  @Override
  public void inject(QyDetailFragment fragment) {
    injectQyDetailFragment(fragment);
  }

  @Override
  public void inject(QyPartInFragment fragment) {
    injectQyPartInFragment(fragment);
  }

  @Override
  public void inject(CreateQuanZiFragment fragment) {
    injectCreateQuanZiFragment(fragment);
  }

  @Override
  public void inject(QyFriendsAndQuanZiFragment fragment) {
    injectQyFriendsAndQuanZiFragment(fragment);
  }

  @Override
  public void inject(PublishTabFragment fragment) {
    injectPublishTabFragment(fragment);
  }

  @Override
  public void inject(NewsTabFragment fragment) {
    injectNewsTabFragment(fragment);
  }

  @Override
  public void inject(QyTheirFriendsFragment fragment) {
    injectQyTheirFriendsFragment(fragment);
  }

  @Override
  public void inject(QyFollowFragment fragment) {
    injectQyFollowFragment(fragment);
  }

  @Override
  public void inject(QyChatInfoFragment fragment) {
    injectQyChatInfoFragment(fragment);
  }

  @Override
  public void inject(CircleTabFragment fragment) {
    injectCircleTabFragment(fragment);
  }

  @Override
  public void inject(MainSearchFragment fragment) {
    injectMainSearchFragment(fragment);
  }

  @Override
  public void inject(DiscoverFragment fragment) {
    injectDiscoverFragment(fragment);
  }

  @Override
  public void inject(NoticeFragment fragment) {
    injectNoticeFragment(fragment);
  }

  @Override
  public void inject(NoticeListFragment fragment) {
    injectNoticeListFragment(fragment);
  }

  @Override
  public void inject(NewsDetailFragment fragment) {
    injectNewsDetailFragment(fragment);
  }

  @Override
  public void inject(ReleasePhotoFragment fragment) {
    injectReleasePhotoFragment(fragment);
  }

  @Override
  public void inject(ShareFragment fragment) {
    injectShareFragment(fragment);
  }

  @Override
  public void inject(NewFriendsFragment fragment) {
    injectNewFriendsFragment(fragment);
  }

  @Override
  public void inject(EditQuanziInfoFragment fragment) {
    injectEditQuanziInfoFragment(fragment);
  }

  @Override
  public void inject(MoreMenuFragment fragment) {
    injectMoreMenuFragment(fragment);
  }

  /**
   * The parameter uses the imported home-module CommunityListFragment, the same class that the
   * fully qualified helper below accepts.
   */
  @Override
  public void inject(CommunityListFragment fragment) {
    injectCommunityListFragment(fragment);
  }

  @Override
  public void inject(EditMoreMenuFragment fragment) {
    injectEditMoreMenuFragment(fragment);
  }

  @Override
  public void inject(DiscoverMultiFragment fragment) {
    injectDiscoverMultiFragment(fragment);
  }

  @Override
  public void inject(DiscoverAllFragment fragment) {
    injectDiscoverAllFragment(fragment);
  }

  /**
   * MainFragment's path ends at app.interaction's UserInfoPresenter.
   */
  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  public void inject(MineSettingFragment fragment) {
    injectMineSettingFragment(fragment);
  }

  @Override
  public void inject(UpdateUserInfoFragment fragment) {
    injectUpdateUserInfoFragment(fragment);
  }

  @Override
  public void inject(SysSettingFragment fragment) {
    injectSysSettingFragment(fragment);
  }

  @Override
  public void inject(SecondHandFragment fragment) {
    injectSecondHandFragment(fragment);
  }

  @Override
  public void inject(MineInformationFragment fragment) {
    injectMineInformationFragment(fragment);
  }

  @Override
  public void inject(FriendListFragment fragment) {
    injectFriendListFragment(fragment);
  }

  @Override
  public void inject(NearResourceListFragment fragment) {
    injectNearResourceListFragment(fragment);
  }

  /**
   * PublishFragment's path ends at menJinDoorPresenter, not at publishPresenter.
   */
  @Override
  public void inject(PublishFragment fragment) {
    injectPublishFragment(fragment);
  }

  @Override
  public void inject(LoginCommunityFragment fragment) {
    injectLoginCommunityFragment(fragment);
  }

  @Override
  public void inject(ForgotPassFragment fragment) {
    injectForgotPassFragment(fragment);
  }

  /**
   * CommunityManagerFragment's path ends at app.community's OrderDetailPresenter.
   */
  @Override
  public void inject(CommunityManagerFragment fragment) {
    injectCommunityManagerFragment(fragment);
  }

  @Override
  public void inject(CommunityUpdateFragment fragment) {
    injectCommunityUpdateFragment(fragment);
  }

  @Override
  public void inject(CommunityAddHuoDongFragment fragment) {
    injectCommunityAddHuoDongFragment(fragment);
  }

  @Override
  public void inject(CommunityNewFriendsFragment fragment) {
    injectCommunityNewFriendsFragment(fragment);
  }

  @Override
  public void inject(CommunityQyFragment fragment) {
    injectCommunityQyFragment(fragment);
  }

  @Override
  public void inject(AlbumListFragment fragment) {
    injectAlbumListFragment(fragment);
  }

  @Override
  public void inject(ManagerSecondHandListFragment fragment) {
    injectManagerSecondHandListFragment(fragment);
  }

  @Override
  public void inject(CommunityAddZiXunFragment fragment) {
    injectCommunityAddZiXunFragment(fragment);
  }

  @Override
  public void inject(CommunityReadFragment fragment) {
    injectCommunityReadFragment(fragment);
  }

  @Override
  public void inject(ManagerEventListFragment fragment) {
    injectManagerEventListFragment(fragment);
  }

  @Override
  public void inject(CreateCooperationFragment fragment) {
    injectCreateCooperationFragment(fragment);
  }

  @Override
  public void inject(ManagerEventDetailFragment fragment) {
    injectManagerEventDetailFragment(fragment);
  }

  @Override
  public void inject(ShareToQyFragment fragment) {
    injectShareToQyFragment(fragment);
  }

  @Override
  public void inject(ManagerNewsListFragment fragment) {
    injectManagerNewsListFragment(fragment);
  }

  @Override
  public void inject(ManagerQZDetailFragment fragment) {
    injectManagerQZDetailFragment(fragment);
  }

  @Override
  public void inject(QZMemberListFragment fragment) {
    injectQZMemberListFragment(fragment);
  }

  @Override
  public void inject(ManagerNoticesListFragment fragment) {
    injectManagerNoticesListFragment(fragment);
  }

  @Override
  public void inject(ManagerNoticeDetailFragment fragment) {
    injectManagerNoticeDetailFragment(fragment);
  }

  @Override
  public void inject(AddFriendToQZFragment fragment) {
    injectAddFriendToQZFragment(fragment);
  }

  @Override
  public void inject(CommunityAddQZFragment fragment) {
    injectCommunityAddQZFragment(fragment);
  }

  @Override
  public void inject(CommunityServiceFragment fragment) {
    injectCommunityServiceFragment(fragment);
  }

  @Override
  public void inject(ManagerInvitationFragment fragment) {
    injectManagerInvitationFragment(fragment);
  }

  @Override
  public void inject(CircleMemberListFragment fragment) {
    injectCircleMemberListFragment(fragment);
  }

  @Override
  public void inject(ManagerCreateQuanZiFragment fragment) {
    injectManagerCreateQuanZiFragment(fragment);
  }

  /**
   * InteractionFragment's path ends at qrCodePresenter.
   */
  @Override
  public void inject(InteractionFragment fragment) {
    injectInteractionFragment(fragment);
  }

  @Override
  public void inject(ZhiHuanFragment fragment) {
    injectZhiHuanFragment(fragment);
  }

  @Override
  public void inject(MingXiFragment fragment) {
    injectMingXiFragment(fragment);
  }

  @Override
  public void inject(MyZhiHuanDetailFragment fragment) {
    injectMyZhiHuanDetailFragment(fragment);
  }

  @Override
  public void inject(ZhiHuanShopFragment fragment) {
    injectZhiHuanShopFragment(fragment);
  }

  @Override
  public void inject(MeiRiRenWuFragment fragment) {
    injectMeiRiRenWuFragment(fragment);
  }

  @Override
  public void inject(QianDaoFragment fragment) {
    injectQianDaoFragment(fragment);
  }

  @Override
  public void inject(TuiGuangFragment fragment) {
    injectTuiGuangFragment(fragment);
  }

  @Override
  public void inject(VirtualOrderDetailFragment fragment) {
    injectVirtualOrderDetailFragment(fragment);
  }

  @Override
  public void inject(GoodsOrderDetailFragment fragment) {
    injectGoodsOrderDetailFragment(fragment);
  }

  @Override
  public void inject(EditAddressFragment fragment) {
    injectEditAddressFragment(fragment);
  }

  @Override
  public void inject(DuiHuanHistoryFragment fragment) {
    injectDuiHuanHistoryFragment(fragment);
  }

  @Override
  public void inject(MyQuanZiFragment fragment) {
    injectMyQuanZiFragment(fragment);
  }

  @Override
  public void inject(CollectionFragment fragment) {
    injectCollectionFragment(fragment);
  }

  @Override
  public void inject(CommunityAddVoteFragment fragment) {
    injectCommunityAddVoteFragment(fragment);
  }

  @Override
  public void inject(VoteFragment fragment) {
    injectVoteFragment(fragment);
  }

  @Override
  public void inject(JoinVoteFragment fragment) {
    injectJoinVoteFragment(fragment);
  }

  @Override
  public void inject(VotePlayerDetailFragment fragment) {
    injectVotePlayerDetailFragment(fragment);
  }

  @Override
  public void inject(VoteRankFragment fragment) {
    injectVoteRankFragment(fragment);
  }

  @Override
  public void inject(ManagerVoteListFragment fragment) {
    injectManagerVoteListFragment(fragment);
  }

  @Override
  public void inject(ManagerVoteDetailFragment fragment) {
    injectManagerVoteDetailFragment(fragment);
  }

  @Override
  public void inject(CommunityManagerVotePlayerFragment fragment) {
    injectCommunityManagerVotePlayerFragment(fragment);
  }

  @Override
  public void inject(ManagerVotePlayerDetailFragment fragment) {
    injectManagerVotePlayerDetailFragment(fragment);
  }

  @Override
  public void inject(MyJoinFragment fragment) {
    injectMyJoinFragment(fragment);
  }

  @Override
  public void inject(ChangeLoginPassFragment fragment) {
    injectChangeLoginPassFragment(fragment);
  }

  @Override
  public void inject(UnReadShareFragment fragment) {
    injectUnReadShareFragment(fragment);
  }

  @Override
  public void inject(UnReadShareDetailFragment fragment) {
    injectUnReadShareDetailFragment(fragment);
  }

  @Override
  public void inject(AgentManagerFragment fragment) {
    injectAgentManagerFragment(fragment);
  }

  @Override
  public void inject(AgentEventListFragment fragment) {
    injectAgentEventListFragment(fragment);
  }

  @Override
  public void inject(AgentVoteListFragment fragment) {
    injectAgentVoteListFragment(fragment);
  }

  @Override
  public void inject(AgentNewsListFragment fragment) {
    injectAgentNewsListFragment(fragment);
  }

  @Override
  public void inject(AgentCommunityQyFragment fragment) {
    injectAgentCommunityQyFragment(fragment);
  }

  @Override
  public void inject(AgentSecondHandListFragment fragment) {
    injectAgentSecondHandListFragment(fragment);
  }

  @Override
  public void inject(AgentEventDetailFragment fragment) {
    injectAgentEventDetailFragment(fragment);
  }

  @Override
  public void inject(AgentVoteDetailFragment fragment) {
    injectAgentVoteDetailFragment(fragment);
  }

  @Override
  public void inject(AgentUpdateFragment fragment) {
    injectAgentUpdateFragment(fragment);
  }

  @Override
  public void inject(LoginAgentFragment fragment) {
    injectLoginAgentFragment(fragment);
  }

  @Override
  public void inject(AgentForgotPassFragment fragment) {
    injectAgentForgotPassFragment(fragment);
  }

  @Override
  public void inject(AgentCommunityListFragment fragment) {
    injectAgentCommunityListFragment(fragment);
  }

  @Override
  public void inject(AgentNewsDetailFragment fragment) {
    injectAgentNewsDetailFragment(fragment);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(TuanGouFragment fragment) {
    injectTuanGouFragment(fragment);
  }

  @Override
  public void inject(PingTaiFragment fragment) {
    injectPingTaiFragment(fragment);
  }

  @Override
  public void inject(MissionDetailFragment fragment) {
    injectMissionDetailFragment(fragment);
  }

  @Override
  public void inject(AddressFragment fragment) {
    injectAddressFragment(fragment);
  }

  @Override
  public void inject(CreateAddressFragment fragment) {
    injectCreateAddressFragment(fragment);
  }

  /**
   * Written with the full package name because this fragment class is not imported at the top of
   * the file.
   */
  @Override
  public void inject(com.sk.pritavex.module.communityUser.view.MyMissionListFragment fragment) {
    injectMyMissionListFragment(fragment);
  }

  /**
   * Also written in full for the same reason. It goes to myMissionDetailPresenter.
   */
  @Override
  public void inject(com.sk.pritavex.module.communityUser.view.MyMissionDetailFragment fragment) {
    injectMyMissionDetailFragment(fragment);
  }

  @Override
  public void inject(QyQuietFragment fragment) {
    injectQyQuietFragment(fragment);
  }

  @Override
  public void inject(QyNoticeFragment fragment) {
    injectQyNoticeFragment(fragment);
  }

  @Override
  public void inject(QyYanZhengfFragment fragment) {
    injectQyYanZhengfFragment(fragment);
  }

  @Override
  public void inject(GoodsDetailFragment fragment) {
    injectGoodsDetailFragment(fragment);
  }

  @Override
  public void inject(PinTuanUsersFragment fragment) {
    injectPinTuanUsersFragment(fragment);
  }

  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  @Override
  public void inject(CommunityAddGoodsFragment fragment) {
    injectCommunityAddGoodsFragment(fragment);
  }

  @Override
  public void inject(ManagerGoodsDetailFragment fragment) {
    injectManagerGoodsDetailFragment(fragment);
  }

  @Override
  public void inject(ReleasePingJiaFragment fragment) {
    injectReleasePingJiaFragment(fragment);
  }

  @Override
  public void inject(AgentGoodsDetailFragment fragment) {
    injectAgentGoodsDetailFragment(fragment);
  }

  @Override
  public void inject(GoodsRenWuFragment fragment) {
    injectGoodsRenWuFragment(fragment);
  }

  @Override
  public void inject(MoreMenuFindFragment fragment) {
    injectMoreMenuFindFragment(fragment);
  }

  @Override
  public void inject(NearPinTuanListFragment fragment) {
    injectNearPinTuanListFragment(fragment);
  }

  @Override
  public void inject(NearFuliListFragment fragment) {
    injectNearFuliListFragment(fragment);
  }

  @Override
  public void inject(NearZiXunFragment fragment) {
    injectNearZiXunFragment(fragment);
  }

  @Override
  public void inject(NearSecondHandListFragment fragment) {
    injectNearSecondHandListFragment(fragment);
  }

  @Override
  public void inject(CommunityAddZhuanPanFragment fragment) {
    injectCommunityAddZhuanPanFragment(fragment);
  }

  @Override
  public void inject(ManagerZhuanPanDetailFragment fragment) {
    injectManagerZhuanPanDetailFragment(fragment);
  }

  @Override
  public void inject(ManageZhongJiangListFragment fragment) {
    injectManageZhongJiangListFragment(fragment);
  }

  @Override
  public void inject(MyLotteryListFragment fragment) {
    injectMyLotteryListFragment(fragment);
  }

  @Override
  public void inject(NearChouJiangListFragment fragment) {
    injectNearChouJiangListFragment(fragment);
  }

  @Override
  public void inject(MenJinZuKeFragment fragment) {
    injectMenJinZuKeFragment(fragment);
  }

  @Override
  public void inject(MenJinRepairFragment fragment) {
    injectMenJinRepairFragment(fragment);
  }

  @Override
  public void inject(MenJinHuJiaoHisFragment fragment) {
    injectMenJinHuJiaoHisFragment(fragment);
  }

  /**
   * Each injectX helper has this shape: get a presenter, pass it with the fragment to one of the
   * two injectors, and return the same fragment. The presenter is built before the injector runs,
   * so a null dependency in the AppComponent throws before the fragment is touched.
   */
  public final LoginFragment injectLoginFragment(LoginFragment instance) {
    // For LoginFragment the full path is inject, then injectLoginFragment, then loginPresenter,
    // then two null checks, then new LoginPresenter, then FragmentPresenterInjector.
    FragmentPresenterInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  /**
   * If the ApiClient is null, homePresenter throws and FragmentPresenterInjector is never called,
   * so the fragment is left without a presenter.
   */
  public final HomeAllFragment injectHomeAllFragment(HomeAllFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homePresenter());
    return instance;
  }

  public final ChooseInterestFragment injectChooseInterestFragment(ChooseInterestFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, interestCommunityPresenter());
    return instance;
  }

  public final LocationFragment injectLocationFragment(LocationFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, nearCommunityPresenter());
    return instance;
  }

  public final SearchCommunityFragment injectSearchCommunityFragment(SearchCommunityFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, communityPresenter());
    return instance;
  }

  /**
   * homeMinePresenter here is app.home's MinePresenter. The app.mine one goes to the list screens
   * MeiRiRenWuFragment and TuiGuangFragment.
   */
  public final HomeMultiFragment injectHomeMultiFragment(HomeMultiFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeMinePresenter());
    return instance;
  }

  public final HomeSingleFragment injectHomeSingleFragment(HomeSingleFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, communityHomePresenter());
    return instance;
  }

  public final EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, activityPresenter());
    return instance;
  }

  /**
   * OrderPayFragment receives app.order's PayPresenter from payPresenter.
   */
  public final OrderPayFragment injectOrderPayFragment(OrderPayFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, payPresenter());
    return instance;
  }

  /**
   * OrderDetailFragment receives OrderPayPresenter, not an order detail presenter.
   */
  public final OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, orderPayPresenter());
    return instance;
  }

  public final MyOrderListFragment injectMyOrderListFragment(MyOrderListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, orderListPresenter());
    return instance;
  }

  /**
   * MineFragment receives app.mine's PayPresenter.
   */
  public final MineFragment injectMineFragment(MineFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, minePayPresenter());
    return instance;
  }

  public final SearchFragment injectSearchFragment(SearchFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, searchPresenter());
    return instance;
  }

  public final QyDetailFragment injectQyDetailFragment(QyDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, interactivePresenter());
    return instance;
  }

  public final QyPartInFragment injectQyPartInFragment(QyPartInFragment instance) {
    // Uses ListFragmentPresenterInjector. Which of the two injectors each helper calls is fixed
    // per fragment in this class.
    ListFragmentPresenterInjector.injectPresenter(instance, partInPresenter());
    return instance;
  }

  public final CreateQuanZiFragment injectCreateQuanZiFragment(CreateQuanZiFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, circlePresenter());
    return instance;
  }

  public final QyFriendsAndQuanZiFragment injectQyFriendsAndQuanZiFragment(QyFriendsAndQuanZiFragment instance) {
    // List injector again. ShareToQyFragment gets the same presenter class through the same
    // injector, but as a separate instance.
    ListFragmentPresenterInjector.injectPresenter(instance, friendManagePresenter());
    return instance;
  }

  public final PublishTabFragment injectPublishTabFragment(PublishTabFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeModulePresenter());
    return instance;
  }

  public final NewsTabFragment injectNewsTabFragment(NewsTabFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, communityIndexPresenter());
    return instance;
  }

  public final QyTheirFriendsFragment injectQyTheirFriendsFragment(QyTheirFriendsFragment instance) {
    // List injector, with FriendListPresenterImpl.
    ListFragmentPresenterInjector.injectPresenter(instance, friendListPresenterImpl());
    return instance;
  }

  public final QyFollowFragment injectQyFollowFragment(QyFollowFragment instance) {
    // List injector, with FollowPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, followPresenter());
    return instance;
  }

  public final QyChatInfoFragment injectQyChatInfoFragment(QyChatInfoFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, chatSettingsPresenter());
    return instance;
  }

  public final CircleTabFragment injectCircleTabFragment(CircleTabFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeCirclePresenter());
    return instance;
  }

  public final MainSearchFragment injectMainSearchFragment(MainSearchFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeSearchPresenter());
    return instance;
  }

  public final DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, discoverCityPresenter());
    return instance;
  }

  public final NoticeFragment injectNoticeFragment(NoticeFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, noticePresenter());
    return instance;
  }

  public final NoticeListFragment injectNoticeListFragment(NoticeListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeNoticeListPresenter());
    return instance;
  }

  public final NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, newsPresenter());
    return instance;
  }

  public final ReleasePhotoFragment injectReleasePhotoFragment(ReleasePhotoFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, publishPresenter());
    return instance;
  }

  public final ShareFragment injectShareFragment(ShareFragment instance) {
    // List injector. The presenter comes from InteractionPresenterFactory.
    ListFragmentPresenterInjector.injectPresenter(instance, interactionPresenter());
    return instance;
  }

  public final NewFriendsFragment injectNewFriendsFragment(NewFriendsFragment instance) {
    // List injector. The presenter comes from NewFriendsPresenter_Factory.
    ListFragmentPresenterInjector.injectPresenter(instance, newFriendsPresenter());
    return instance;
  }

  public final EditQuanziInfoFragment injectEditQuanziInfoFragment(EditQuanziInfoFragment instance) {
    // Plain injector. The presenter comes from FriendPresenterFactory.
    FragmentPresenterInjector.injectPresenter(instance, friendPresenterImpl());
    return instance;
  }

  public final MoreMenuFragment injectMoreMenuFragment(MoreMenuFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeCommunityPresenter());
    return instance;
  }

  /**
   * Declared with the full package name although CommunityListFragment is imported; both name the
   * home-module class.
   */
  public final com.sk.pritavex.module.home.view.CommunityListFragment injectCommunityListFragment(com.sk.pritavex.module.home.view.CommunityListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, nearbyCommunityPresenter());
    return instance;
  }

  public final EditMoreMenuFragment injectEditMoreMenuFragment(EditMoreMenuFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, productBatchPresenter());
    return instance;
  }

  public final DiscoverMultiFragment injectDiscoverMultiFragment(DiscoverMultiFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, discoverPresenter());
    return instance;
  }

  public final DiscoverAllFragment injectDiscoverAllFragment(DiscoverAllFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, discoverHomePresenter());
    return instance;
  }

  public final MainFragment injectMainFragment(MainFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, userInfoPresenter());
    return instance;
  }

  public final MineSettingFragment injectMineSettingFragment(MineSettingFragment instance) {
    // MineSettingFragment shares publishPresenter with four other screens, each getting its own
    // instance.
    FragmentPresenterInjector.injectPresenter(instance, publishPresenter());
    return instance;
  }

  public final UpdateUserInfoFragment injectUpdateUserInfoFragment(UpdateUserInfoFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, mineUserInfoPresenter());
    return instance;
  }

  public final SysSettingFragment injectSysSettingFragment(SysSettingFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, settingsPresenter());
    return instance;
  }

  public final SecondHandFragment injectSecondHandFragment(SecondHandFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, publishPresenter());
    return instance;
  }

  public final MineInformationFragment injectMineInformationFragment(MineInformationFragment instance) {
    // List injector, with MyListPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, myListPresenter());
    return instance;
  }

  public final FriendListFragment injectFriendListFragment(FriendListFragment instance) {
    // FriendListFragment is named like a list screen but uses the plain injector, with
    // qyPresenter.
    FragmentPresenterInjector.injectPresenter(instance, qyPresenter());
    return instance;
  }

  public final NearResourceListFragment injectNearResourceListFragment(NearResourceListFragment instance) {
    // First of six Near screens fed from homeIndexPresenter.
    FragmentPresenterInjector.injectPresenter(instance, homeIndexPresenter());
    return instance;
  }

  public final PublishFragment injectPublishFragment(PublishFragment instance) {
    // PublishFragment receives MenJinDoorPresenterImpl.
    FragmentPresenterInjector.injectPresenter(instance, menJinDoorPresenter());
    return instance;
  }

  public final LoginCommunityFragment injectLoginCommunityFragment(LoginCommunityFragment instance) {
    // Same presenter class as LoginFragment, but a new instance.
    FragmentPresenterInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  public final ForgotPassFragment injectForgotPassFragment(ForgotPassFragment instance) {
    // ForgotPassFragment also uses loginPresenter.
    FragmentPresenterInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  public final CommunityManagerFragment injectCommunityManagerFragment(CommunityManagerFragment instance) {
    // CommunityManagerFragment receives app.community's OrderDetailPresenter.
    FragmentPresenterInjector.injectPresenter(instance, orderDetailPresenter());
    return instance;
  }

  public final CommunityUpdateFragment injectCommunityUpdateFragment(CommunityUpdateFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, publishPresenter());
    return instance;
  }

  public final CommunityAddHuoDongFragment injectCommunityAddHuoDongFragment(CommunityAddHuoDongFragment instance) {
    // First of four add screens fed from mediaUploadPresenter.
    FragmentPresenterInjector.injectPresenter(instance, mediaUploadPresenter());
    return instance;
  }

  public final CommunityNewFriendsFragment injectCommunityNewFriendsFragment(CommunityNewFriendsFragment instance) {
    // List injector. Presenter from CommunityNewFriendsPresenterFactory.
    ListFragmentPresenterInjector.injectPresenter(instance, communityNewFriendsPresenter());
    return instance;
  }

  public final CommunityQyFragment injectCommunityQyFragment(CommunityQyFragment instance) {
    // List injector. Presenter from CommunityQyPresenterFactory.
    ListFragmentPresenterInjector.injectPresenter(instance, communityQyPresenter());
    return instance;
  }

  public final AlbumListFragment injectAlbumListFragment(AlbumListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, managerAlbumPresenter());
    return instance;
  }

  public final ManagerSecondHandListFragment injectManagerSecondHandListFragment(ManagerSecondHandListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, secondHandListPresenter());
    return instance;
  }

  public final CommunityAddZiXunFragment injectCommunityAddZiXunFragment(CommunityAddZiXunFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, mediaUploadPresenter());
    return instance;
  }

  public final CommunityReadFragment injectCommunityReadFragment(CommunityReadFragment instance) {
    // List injector, with ReadCountPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, readCountPresenter());
    return instance;
  }

  public final ManagerEventListFragment injectManagerEventListFragment(ManagerEventListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, eventListPresenter());
    return instance;
  }

  public final CreateCooperationFragment injectCreateCooperationFragment(CreateCooperationFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, batchPresenter());
    return instance;
  }

  public final ManagerEventDetailFragment injectManagerEventDetailFragment(ManagerEventDetailFragment instance) {
    // ManagerEventDetailFragment shares activityPresenter with the home EventDetailFragment, each
    // as a separate instance.
    FragmentPresenterInjector.injectPresenter(instance, activityPresenter());
    return instance;
  }

  public final ShareToQyFragment injectShareToQyFragment(ShareToQyFragment instance) {
    // List injector, with the same FriendManagePresenter class as QyFriendsAndQuanZiFragment.
    ListFragmentPresenterInjector.injectPresenter(instance, friendManagePresenter());
    return instance;
  }

  public final ManagerNewsListFragment injectManagerNewsListFragment(ManagerNewsListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, managerNewsPresenter());
    return instance;
  }

  public final ManagerQZDetailFragment injectManagerQZDetailFragment(ManagerQZDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, circleEditPresenter());
    return instance;
  }

  public final QZMemberListFragment injectQZMemberListFragment(QZMemberListFragment instance) {
    // Plain injector with app.community's FriendsPresenter, the same class
    // CircleMemberListFragment gets.
    FragmentPresenterInjector.injectPresenter(instance, friendsPresenter());
    return instance;
  }

  public final ManagerNoticesListFragment injectManagerNoticesListFragment(ManagerNoticesListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, noticeListPresenter());
    return instance;
  }

  public final ManagerNoticeDetailFragment injectManagerNoticeDetailFragment(ManagerNoticeDetailFragment instance) {
    // ManagerNoticeDetailFragment receives the ApiClient-only app.community FriendPresenter.
    FragmentPresenterInjector.injectPresenter(instance, friendPresenter());
    return instance;
  }

  public final AddFriendToQZFragment injectAddFriendToQZFragment(AddFriendToQZFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, circleMemberPresenter());
    return instance;
  }

  public final CommunityAddQZFragment injectCommunityAddQZFragment(CommunityAddQZFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, circleAddPresenter());
    return instance;
  }

  public final CommunityServiceFragment injectCommunityServiceFragment(CommunityServiceFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, managerServicePresenter());
    return instance;
  }

  public final ManagerInvitationFragment injectManagerInvitationFragment(ManagerInvitationFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, invitationPresenter());
    return instance;
  }

  public final CircleMemberListFragment injectCircleMemberListFragment(CircleMemberListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, friendsPresenter());
    return instance;
  }

  public final ManagerCreateQuanZiFragment injectManagerCreateQuanZiFragment(ManagerCreateQuanZiFragment instance) {
    // ManagerCreateQuanZiFragment shares app.interaction's CirclePresenter with
    // CreateQuanZiFragment.
    FragmentPresenterInjector.injectPresenter(instance, circlePresenter());
    return instance;
  }

  public final InteractionFragment injectInteractionFragment(InteractionFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, qrCodePresenter());
    return instance;
  }

  public final ZhiHuanFragment injectZhiHuanFragment(ZhiHuanFragment instance) {
    // List injector, with ExchangeGoodsPresenter. ZhiHuanShopFragment uses the same class.
    ListFragmentPresenterInjector.injectPresenter(instance, exchangeGoodsPresenter());
    return instance;
  }

  public final MingXiFragment injectMingXiFragment(MingXiFragment instance) {
    // List injector, with MingXiPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, mingXiPresenter());
    return instance;
  }

  public final MyZhiHuanDetailFragment injectMyZhiHuanDetailFragment(MyZhiHuanDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, redeemDetailPresenter());
    return instance;
  }

  public final ZhiHuanShopFragment injectZhiHuanShopFragment(ZhiHuanShopFragment instance) {
    // List injector, with a separate ExchangeGoodsPresenter instance.
    ListFragmentPresenterInjector.injectPresenter(instance, exchangeGoodsPresenter());
    return instance;
  }

  public final MeiRiRenWuFragment injectMeiRiRenWuFragment(MeiRiRenWuFragment instance) {
    // List injector. Presenter from MinePresenterFactory.
    ListFragmentPresenterInjector.injectPresenter(instance, minePresenter());
    return instance;
  }

  public final QianDaoFragment injectQianDaoFragment(QianDaoFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, taskDetailPresenter());
    return instance;
  }

  public final TuiGuangFragment injectTuiGuangFragment(TuiGuangFragment instance) {
    // List injector, with the same MinePresenter class as MeiRiRenWuFragment.
    ListFragmentPresenterInjector.injectPresenter(instance, minePresenter());
    return instance;
  }

  public final VirtualOrderDetailFragment injectVirtualOrderDetailFragment(VirtualOrderDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, exchangePresenter());
    return instance;
  }

  public final GoodsOrderDetailFragment injectGoodsOrderDetailFragment(GoodsOrderDetailFragment instance) {
    // GoodsOrderDetailFragment receives AddressDetailPresenterImpl.
    FragmentPresenterInjector.injectPresenter(instance, addressDetailPresenterImpl());
    return instance;
  }

  public final EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, infoPresenter());
    return instance;
  }

  public final DuiHuanHistoryFragment injectDuiHuanHistoryFragment(DuiHuanHistoryFragment instance) {
    // List injector, with ExchangeHistoryPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, exchangeHistoryPresenter());
    return instance;
  }

  public final MyQuanZiFragment injectMyQuanZiFragment(MyQuanZiFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, myQuanZiPresenter());
    return instance;
  }

  public final CollectionFragment injectCollectionFragment(CollectionFragment instance) {
    // List injector, with MyCollectPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, myCollectPresenter());
    return instance;
  }

  public final CommunityAddVoteFragment injectCommunityAddVoteFragment(CommunityAddVoteFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, mediaUploadPresenter());
    return instance;
  }

  public final VoteFragment injectVoteFragment(VoteFragment instance) {
    // VoteFragment receives app.home's HomeVoteDetailPresenter.
    FragmentPresenterInjector.injectPresenter(instance, homeVoteDetailPresenter());
    return instance;
  }

  public final JoinVoteFragment injectJoinVoteFragment(JoinVoteFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, actionPresenter());
    return instance;
  }

  public final VotePlayerDetailFragment injectVotePlayerDetailFragment(VotePlayerDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, votePresenter());
    return instance;
  }

  public final VoteRankFragment injectVoteRankFragment(VoteRankFragment instance) {
    // List injector, with ListBasePresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, listBasePresenter());
    return instance;
  }

  public final ManagerVoteListFragment injectManagerVoteListFragment(ManagerVoteListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, voteListPresenter());
    return instance;
  }

  public final ManagerVoteDetailFragment injectManagerVoteDetailFragment(ManagerVoteDetailFragment instance) {
    // ManagerVoteDetailFragment gets HomeVoteDetailPresenter, like VoteFragment.
    FragmentPresenterInjector.injectPresenter(instance, homeVoteDetailPresenter());
    return instance;
  }

  public final CommunityManagerVotePlayerFragment injectCommunityManagerVotePlayerFragment(CommunityManagerVotePlayerFragment instance) {
    // List injector, with VotePlayerListPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, votePlayerListPresenter());
    return instance;
  }

  public final ManagerVotePlayerDetailFragment injectManagerVotePlayerDetailFragment(ManagerVotePlayerDetailFragment instance) {
    // ManagerVotePlayerDetailFragment receives app.community's VotePresenter.
    FragmentPresenterInjector.injectPresenter(instance, communityVotePresenter());
    return instance;
  }

  public final MyJoinFragment injectMyJoinFragment(MyJoinFragment instance) {
    // List injector, with MyJoinPresenter. PinTuanUsersFragment uses the same class.
    ListFragmentPresenterInjector.injectPresenter(instance, myJoinPresenter());
    return instance;
  }

  public final ChangeLoginPassFragment injectChangeLoginPassFragment(ChangeLoginPassFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, passwordPresenter());
    return instance;
  }

  public final UnReadShareFragment injectUnReadShareFragment(UnReadShareFragment instance) {
    // UnReadShareFragment receives the app.mine InfoPresenter, the same class EditAddressFragment
    // gets.
    FragmentPresenterInjector.injectPresenter(instance, infoPresenter());
    return instance;
  }

  public final UnReadShareDetailFragment injectUnReadShareDetailFragment(UnReadShareDetailFragment instance) {
    // UnReadShareDetailFragment receives the interaction AlbumPresenter.
    FragmentPresenterInjector.injectPresenter(instance, albumPresenter());
    return instance;
  }

  public final AgentManagerFragment injectAgentManagerFragment(AgentManagerFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentIndexPresenter());
    return instance;
  }

  public final AgentEventListFragment injectAgentEventListFragment(AgentEventListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentActivityPresenter());
    return instance;
  }

  public final AgentVoteListFragment injectAgentVoteListFragment(AgentVoteListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentVotePresenter());
    return instance;
  }

  public final AgentNewsListFragment injectAgentNewsListFragment(AgentNewsListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentNewsPresenter());
    return instance;
  }

  public final AgentCommunityQyFragment injectAgentCommunityQyFragment(AgentCommunityQyFragment instance) {
    // List injector. Presenter from AgentCommunityQyPresenterFactory.
    ListFragmentPresenterInjector.injectPresenter(instance, agentCommunityQyPresenter());
    return instance;
  }

  public final AgentSecondHandListFragment injectAgentSecondHandListFragment(AgentSecondHandListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentSecondHandListPresenter());
    return instance;
  }

  public final AgentEventDetailFragment injectAgentEventDetailFragment(AgentEventDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentEventDetailPresenter());
    return instance;
  }

  public final AgentVoteDetailFragment injectAgentVoteDetailFragment(AgentVoteDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentVoteDetailPresenter());
    return instance;
  }

  public final AgentUpdateFragment injectAgentUpdateFragment(AgentUpdateFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentUpdatePresenter());
    return instance;
  }

  public final LoginAgentFragment injectLoginAgentFragment(LoginAgentFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentLoginPresenter());
    return instance;
  }

  public final AgentForgotPassFragment injectAgentForgotPassFragment(AgentForgotPassFragment instance) {
    // AgentForgotPassFragment shares agentLoginPresenter with LoginAgentFragment.
    FragmentPresenterInjector.injectPresenter(instance, agentLoginPresenter());
    return instance;
  }

  public final AgentCommunityListFragment injectAgentCommunityListFragment(AgentCommunityListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, agentCommunityListPresenter());
    return instance;
  }

  public final AgentNewsDetailFragment injectAgentNewsDetailFragment(AgentNewsDetailFragment instance) {
    // AgentNewsDetailFragment uses the app.home newsPresenter, not app.manager's.
    FragmentPresenterInjector.injectPresenter(instance, newsPresenter());
    return instance;
  }

  public final RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    // RegisterFragment also uses loginPresenter.
    FragmentPresenterInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  public final TuanGouFragment injectTuanGouFragment(TuanGouFragment instance) {
    // List injector, with TuanGouPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, tuanGouPresenter());
    return instance;
  }

  public final PingTaiFragment injectPingTaiFragment(PingTaiFragment instance) {
    // List injector, with app.community's OrderListPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, communityOrderListPresenter());
    return instance;
  }

  public final MissionDetailFragment injectMissionDetailFragment(MissionDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, missionPresenter());
    return instance;
  }

  public final AddressFragment injectAddressFragment(AddressFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, addressPresenter());
    return instance;
  }

  public final CreateAddressFragment injectCreateAddressFragment(CreateAddressFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, addressPresenter());
    return instance;
  }

  public final com.sk.pritavex.module.communityUser.view.MyMissionListFragment injectMyMissionListFragment(com.sk.pritavex.module.communityUser.view.MyMissionListFragment instance) {
    // List injector, with MyMissionPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, myMissionPresenter());
    return instance;
  }

  public final com.sk.pritavex.module.communityUser.view.MyMissionDetailFragment injectMyMissionDetailFragment(com.sk.pritavex.module.communityUser.view.MyMissionDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, myMissionDetailPresenter());
    return instance;
  }

  public final QyQuietFragment injectQyQuietFragment(QyQuietFragment instance) {
    // Plain injector, with PartInPresenterImpl rather than PartInPresenter.
    FragmentPresenterInjector.injectPresenter(instance, partInPresenterImpl());
    return instance;
  }

  public final QyNoticeFragment injectQyNoticeFragment(QyNoticeFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, circleNoticePresenter());
    return instance;
  }

  public final QyYanZhengfFragment injectQyYanZhengfFragment(QyYanZhengfFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, questionPresenterImpl());
    return instance;
  }

  public final GoodsDetailFragment injectGoodsDetailFragment(GoodsDetailFragment instance) {
    // GoodsDetailFragment uses activityPresenter.
    FragmentPresenterInjector.injectPresenter(instance, activityPresenter());
    return instance;
  }

  public final PinTuanUsersFragment injectPinTuanUsersFragment(PinTuanUsersFragment instance) {
    // List injector, with MyJoinPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, myJoinPresenter());
    return instance;
  }

  public final CommentFragment injectCommentFragment(CommentFragment instance) {
    // Presenter from ShopCommentPresenterFactory.
    FragmentPresenterInjector.injectPresenter(instance, shopCommentPresenter());
    return instance;
  }

  public final CommunityAddGoodsFragment injectCommunityAddGoodsFragment(CommunityAddGoodsFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, mediaUploadPresenter());
    return instance;
  }

  public final ManagerGoodsDetailFragment injectManagerGoodsDetailFragment(ManagerGoodsDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, activityPresenter());
    return instance;
  }

  public final ReleasePingJiaFragment injectReleasePingJiaFragment(ReleasePingJiaFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, publishPresenter());
    return instance;
  }

  public final AgentGoodsDetailFragment injectAgentGoodsDetailFragment(AgentGoodsDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, activityPresenter());
    return instance;
  }

  public final GoodsRenWuFragment injectGoodsRenWuFragment(GoodsRenWuFragment instance) {
    // List injector, with GoodsPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, goodsPresenter());
    return instance;
  }

  public final MoreMenuFindFragment injectMoreMenuFindFragment(MoreMenuFindFragment instance) {
    // MoreMenuFindFragment shares homeCommunityPresenter with MoreMenuFragment.
    FragmentPresenterInjector.injectPresenter(instance, homeCommunityPresenter());
    return instance;
  }

  public final NearPinTuanListFragment injectNearPinTuanListFragment(NearPinTuanListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeIndexPresenter());
    return instance;
  }

  public final NearFuliListFragment injectNearFuliListFragment(NearFuliListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeIndexPresenter());
    return instance;
  }

  public final NearZiXunFragment injectNearZiXunFragment(NearZiXunFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeIndexPresenter());
    return instance;
  }

  public final NearSecondHandListFragment injectNearSecondHandListFragment(NearSecondHandListFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, homeIndexPresenter());
    return instance;
  }

  public final CommunityAddZhuanPanFragment injectCommunityAddZhuanPanFragment(CommunityAddZhuanPanFragment instance) {
    // CommunityAddZhuanPanFragment receives app.community's CirclePresenter.
    FragmentPresenterInjector.injectPresenter(instance, communityCirclePresenter());
    return instance;
  }

  public final ManagerZhuanPanDetailFragment injectManagerZhuanPanDetailFragment(ManagerZhuanPanDetailFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, eventDetailPresenter());
    return instance;
  }

  public final ManageZhongJiangListFragment injectManageZhongJiangListFragment(ManageZhongJiangListFragment instance) {
    // ManageZhongJiangListFragment shares eventListPresenter with ManagerEventListFragment.
    FragmentPresenterInjector.injectPresenter(instance, eventListPresenter());
    return instance;
  }

  public final MyLotteryListFragment injectMyLotteryListFragment(MyLotteryListFragment instance) {
    // List injector, with MyLotteryListPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, myLotteryListPresenter());
    return instance;
  }

  public final NearChouJiangListFragment injectNearChouJiangListFragment(NearChouJiangListFragment instance) {
    // Last of the six screens fed from homeIndexPresenter.
    FragmentPresenterInjector.injectPresenter(instance, homeIndexPresenter());
    return instance;
  }

  public final MenJinZuKeFragment injectMenJinZuKeFragment(MenJinZuKeFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, facePresenter());
    return instance;
  }

  public final MenJinRepairFragment injectMenJinRepairFragment(MenJinRepairFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, repairListPresenter());
    return instance;
  }

  public final MenJinHuJiaoHisFragment injectMenJinHuJiaoHisFragment(MenJinHuJiaoHisFragment instance) {
    // List injector, with AccessHistoryPresenter.
    ListFragmentPresenterInjector.injectPresenter(instance, accessHistoryPresenter());
    return instance;
  }

  /**
   * Collects the two inputs a FragmentComponent needs. Setters may be called in any order and more
   * than once, and the last value set wins.
   */
  public static final class Builder {
    /**
     * Stays null until setAppComponent runs. build treats null as not set.
     */
    public AppComponent appComponent;

    /**
     * Stays null until setFragmentModule runs. build treats null as not set.
     */
    public FragmentModule fragmentModule;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a null module never reaches build.
     * Returns this so calls can chain, for example
     * builder().setFragmentModule(m).setAppComponent(a).build().
     */
    public Builder setFragmentModule(FragmentModule fragmentModuleParam) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
      return this;
    }

    /**
     * Null-checked the same way as the module setter, and also returns this for chaining.
     */
    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * The result is typed as the FragmentInjector interface, so callers of build see only the
     * inject overloads and not the presenter factory methods.
     */
    public FragmentInjector build() {
      // Checked before the AppComponent. If neither was set, the IllegalStateException names
      // FragmentModule.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // Fails with IllegalStateException naming AppComponent when only the module was set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call makes a separate component with its own Activity memo, even when it comes
      // from the same Builder.
      return new FragmentComponent(fragmentModule, appComponent);
    }
  }
}
