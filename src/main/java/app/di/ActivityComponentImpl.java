/*
 * Builds presenters for a fixed set of activity screens and hands each one to
 * ActivityPresenterInjector together with the activity that asked for it. A caller gets an
 * instance through createBuilder, supplies an ActivityModule and an AppComponent, and calls build;
 * the component then reads an ApiClient, and for some presenters a RealmDataStore, from that
 * AppComponent each time an inject overload runs. Every inject overload forwards to a matching
 * injectX method, which asks one getXDeps method for a new presenter and passes it on. Presenters
 * are never cached: two injections, even of the same screen, get two separate presenter objects.
 * The only state set up at build time is the appComponent reference and a memoized Activity
 * provider.
 */
package app.di;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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

import javax.inject.Provider;

import app.community.presenter.CircleListPresenter;
import app.community.presenter.CirclePresenter;
import app.community.presenter.CommunityQyDetailPresenter;
import app.community.presenter.CommunityUserPresenter;
import app.community.presenter.CooperationPresenter;
import app.community.presenter.EventDetailPresenter;
import app.community.presenter.ManagerSecondHandPresenter;
import app.community.presenter.MediaUploadPresenter;
import app.community.presenter.NewsDetailPresenter;
import app.community.presenter.NewsPresenter;
import app.community.presenter.SecondHandPresenter;
import app.community.presenter.UserUpdatePresenter;
import app.data.RealmDataStore;
import app.di.module.ActivityModule;
import app.di.module.ActivityProvider;
import app.home.presenter.AuthPresenter;
import app.home.presenter.CommentPresenter;
import app.home.presenter.InterestPresenter;
import app.home.presenter.LotteryPresenter;
import app.home.presenter.MenuPresenter;
import app.home.presenter.PayUploadPresenter;
import app.home.presenter.ProfilePresenter;
import app.interaction.presenter.FriendPresenter;
import app.interaction.presenter.InteractionFriendPresenterFactory;
import app.login.presenter.CommitPresenter;
import manage.presenter.BindCardPresenter;
import manage.presenter.OrderDetailPresenter;
import manage.presenter.OrderListPresenter;
import manage.presenter.OrderStatePresenter;
import manage.presenter.WithDrawPresenter;
import app.manager.presenter.SecondHandDetailPresenter;
import app.network.api.ApiClient;
import app.publish.presenter.FacePresenter;
import app.publish.presenter.MenJinRepairPresenter;
import app.publish.presenter.PublishPresenter;
import app.publish.presenter.ReleasePresenterImpl;
import ui.activity.ActivityPresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Each public inject overload overrides a method of ActivityInjector, so callers holding only that
 * interface reach these bodies. Some getXDeps methods serve more than one screen, and several
 * return a presenter whose type name does not follow the getter's name, so check the injectX body
 * to see which getter a screen really uses.
 */
public final class ActivityComponentImpl implements ActivityInjector {

    /**
     * The one source of ApiClient and RealmDataStore for every presenter built here. It is read
     * again on every injection rather than once at build time, so it must still return non-null
     * values whenever an activity is injected.
     */
    public final AppComponent appComponent;
    /**
     * Assigned in initialize, not in the constructor body itself; it holds null until initialize
     * has run.
     */
    public Provider<Activity> activityProvider;

    /**
     * Does no null checks of its own; the Builder is where null and missing arguments are
     * rejected, so calling this constructor directly skips those checks.
     */
    public ActivityComponentImpl(ActivityModule activityModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        // appComponent is stored first, so by the time initialize runs the field is already set
        // for anything it reads.
        initialize(activityModule, appComponent);
    }

    /**
     * Returns a new, empty Builder on each call; nothing is shared between builders.
     */
    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * Both activityModule and appComponent are required; build refuses to run until each has been
     * given a value.
     */
    public static final class Builder {
        public AppComponent appComponent;
        public ActivityModule activityModule;

        public Builder() {
        }

        /**
         * Rejects null at once through checkNotNull, so a null module fails here instead of at
         * build. Calling it again replaces the earlier module, and it returns this so calls can be
         * chained.
         */
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Same rules as activityModule: null is rejected immediately, a second call overwrites the
         * first value, and the builder itself is returned for chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Each call makes a new component from whatever the builder holds at that moment, so
         * calling build twice gives two independent components that share the same module and
         * AppComponent objects.
         */
        public ActivityInjector build() {
            // The module is checked before the AppComponent, so a builder with neither set reports
            // ActivityModule as the missing one.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ActivityComponentImpl(activityModule, appComponent);
        }
    }

    /**
     * Builds a new ProfilePresenter from the API client alone. It is reached only through
     * injectAuthActivity.
     */
    public final ProfilePresenter getAuthDeps() {

        // checkNotNull returns its argument when non-null; if getApiComponent returns null it
        // throws a NullPointerException carrying this message, and no presenter is built.
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new ProfilePresenter(apiClient);
    }


    /**
     * CommentPresenter needs both the API client and the local store. The API client is checked
     * first, so if both getters would return null the failure names the API call and getLocalStore
     * is never reached.
     */
    public final CommentPresenter getSecondHandDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new CommentPresenter(apiClient, localStore);
    }


    /**
     * Builds a PayUploadPresenter from the API client only, for AuthCommunityActivity.
     */
    public final PayUploadPresenter getAuthCommunityDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new PayUploadPresenter(apiClient);
    }

    /**
     * Builds a MenuPresenter from the API client only, for AuthCateActivity.
     */
    public final MenuPresenter getAuthCateDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new MenuPresenter(apiClient);
    }

    /**
     * Builds an InterestPresenter from the API client only, for CommunityInfoActivity.
     */
    public final InterestPresenter getCommunityInfoDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new InterestPresenter(apiClient);
    }

    /**
     * Builds a CommitPresenter from the API client only, for AddCommunityActivity.
     */
    public final CommitPresenter getAddCommunityDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new CommitPresenter(apiClient);
    }

    /**
     * Builds an OrderListPresenter from the API client only, for OrderListActivity.
     */
    public final OrderListPresenter getOrderListDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new OrderListPresenter(apiClient);
    }

    /**
     * Returns an OrderStatePresenter for OrderCashActivity; only the API client is passed to it.
     */
    public final OrderStatePresenter getOrderCashDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new OrderStatePresenter(apiClient);
    }

    /**
     * Builds an OrderDetailPresenter from the API client only, for OrderDetailActivity.
     */
    public final OrderDetailPresenter getOrderDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new OrderDetailPresenter(apiClient);
    }

    /**
     * Needs both dependencies; the API client is fetched and checked before the local store, so a
     * null API client stops the call before getLocalStore runs.
     */
    public final CommunityQyDetailPresenter getCommunityQyDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new CommunityQyDetailPresenter(apiClient, localStore);
    }

    /**
     * Returns a UserUpdatePresenter, built from the API client and local store, for
     * CommunityQyUpdateActivity.
     */
    public final UserUpdatePresenter getCommunityQyUpdateDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new UserUpdatePresenter(apiClient, localStore);
    }

    /**
     * Shared getter: both AgreeActivity and CommunityAcceptActivity take their presenter from
     * here, so both screens receive a ManagerSecondHandPresenter. Each call still builds a
     * separate instance, so the two screens never share one object.
     */
    public final ManagerSecondHandPresenter getAgreeDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new ManagerSecondHandPresenter(apiClient, localStore);
    }

    /**
     * Returns a CommunityUserPresenter, built from the API client and local store, for
     * AlbumDetailActivity.
     */
    public final CommunityUserPresenter getAlbumDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new CommunityUserPresenter(apiClient, localStore);
    }

    /**
     * Returns a SecondHandPresenter, built from the API client and local store, for
     * ManagerSecondHandDetailActivity.
     */
    public final SecondHandPresenter getManagerSecondHandDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new SecondHandPresenter(apiClient, localStore);
    }

    /**
     * Returns a MediaUploadPresenter, built from the API client and local store, for
     * CommunityHuoDongEditActivity.
     */
    public final MediaUploadPresenter getCommunityHuoDongEditDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new MediaUploadPresenter(apiClient, localStore);
    }

    /**
     * Builds a CooperationPresenter from the API client only, for CooperationListActivity.
     */
    public final CooperationPresenter getCooperationListDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new CooperationPresenter(apiClient);
    }

    /**
     * Returns a NewsPresenter, built from the API client and local store, for
     * ManagerNewsDetailActivity.
     */
    public final NewsPresenter getManagerNewsDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new NewsPresenter(apiClient, localStore);
    }

    /**
     * Builds a WithDrawPresenter from the API client only, for OrderWithDrawListActivity.
     */
    public final WithDrawPresenter getOrderWithDrawListDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new WithDrawPresenter(apiClient);
    }

    /**
     * Builds a CircleListPresenter from the API client only, for ManagetQZListActivity.
     */
    public final CircleListPresenter getManagetQZListDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new CircleListPresenter(apiClient);
    }

    /**
     * Builds a BindCardPresenter from the API client only, for OrderBindCardActivity.
     */
    public final BindCardPresenter getOrderBindCardDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new BindCardPresenter(apiClient);
    }

    /**
     * Builds an AuthPresenter from the API client only, for AuthResutActivity.
     */
    public final AuthPresenter getAuthResutDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new AuthPresenter(apiClient);
    }

    /**
     * Used only by injectAcceptActivity; the null checks and their order match the other
     * two-argument getters.
     */
    public final FriendPresenter getAcceptDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
        // Unlike the other presenters, this one comes from InteractionFriendPresenterFactory.newFriendPresenter instead
        // of a constructor. Both arguments are checked non-null before the factory receives them.
        return InteractionFriendPresenterFactory.newFriendPresenter(apiClient, localStore);
    }


    /**
     * Returns a PublishPresenter for CommunityBgActivity, built from the API client only.
     */
    public final PublishPresenter getCommunityBgDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new PublishPresenter(apiClient);
    }

    /**
     * Returns a SecondHandDetailPresenter, built from the API client and local store, for
     * AgentSecondHandDetailActivity.
     */
    public final SecondHandDetailPresenter getAgentSecondHandDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new SecondHandDetailPresenter(apiClient, localStore);
    }

    /**
     * Returns a CirclePresenter, built from the API client and local store, for
     * CommunityAddJiangPinInfoActivity.
     */
    public final CirclePresenter getCommunityAddJiangPinInfoDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new CirclePresenter(apiClient, localStore);
    }

    /**
     * Returns a NewsDetailPresenter, built from the API client and local store, for
     * CommunityZhongJiangDetailActivity.
     */
    public final NewsDetailPresenter getCommunityZhongJiangDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new NewsDetailPresenter(apiClient, localStore);
    }

    /**
     * Returns an EventDetailPresenter, built from the API client and local store, for
     * ZhuanPanDetailActivity.
     */
    public final EventDetailPresenter getZhuanPanDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new EventDetailPresenter(apiClient, localStore);
    }


    /**
     * Builds a LotteryPresenter from the API client only, for MyLotteryDetailActivity.
     */
    public final LotteryPresenter getMyLotteryDetailDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new LotteryPresenter(apiClient);
    }

    /**
     * The most shared getter: MenjinListActivity, MenjinAskActivity, MenjinAddZuKeActivity,
     * MenjinOpenPassActivity, MenjinEditOpenPassActivity and MenjinEditZuKeActivity all receive a
     * MenJinRepairPresenter from here. Changing its type or arguments affects all six screens.
     */
    public final MenJinRepairPresenter getMenjinDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new MenJinRepairPresenter(apiClient);
    }

    /**
     * Only MenjinFaceTakeActivity uses this getter. Unlike the other Menjin getters it also needs
     * the local store, so this screen fails injection if getLocalStore returns null while its
     * siblings do not.
     */
    public final FacePresenter getMenjinFaceTakeDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        RealmDataStore localStore = Preconditions.checkNotNull(appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");

        return new FacePresenter(apiClient, localStore);
    }

    /**
     * Shared by MenjinAddRepairActivity and MenjinRepairDetailActivity, which receive a
     * ReleasePresenterImpl, and not the MenJinRepairPresenter that the other Menjin screens get.
     */
    public final ReleasePresenterImpl getMenjinRepairDeps() {
        ApiClient apiClient = Preconditions.checkNotNull(appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
        return new ReleasePresenterImpl(apiClient);
    }


    /**
     * Runs once, from the constructor. Only activityModule is used to set up the Activity
     * provider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ActivityModule activityModule, final AppComponent appComponent) {
        // DoubleCheck.provider memoizes: the first get on activityProvider asks the wrapped
        // provider for an Activity, and every later get on this component returns that same
        // object.
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(activityModule));
    }

    /**
     * Overloads are chosen by the static type at the call site, so a caller must pass a reference
     * typed as AuthActivity; a plain Activity reference matches none of these overloads and does
     * not compile.
     */
    @Override
    public void inject(AuthActivity authActivity) {
        injectAuthActivity(authActivity);
    }


    /**
     * Forwards to injectSecondHandDetailActivity, which supplies a CommentPresenter.
     */
    @Override
    public void inject(SecondHandDetailActivity secondHandDetailActivity) {
        injectSecondHandDetailActivity(secondHandDetailActivity);
    }

    /**
     * Forwards to injectAuthCommunityActivity, which supplies a PayUploadPresenter.
     */
    @Override
    public void inject(AuthCommunityActivity authCommunityActivity) {
        injectAuthCommunityActivity(authCommunityActivity);
    }

    /**
     * Forwards to injectAuthCateActivity, which supplies a MenuPresenter.
     */
    @Override
    public void inject(AuthCateActivity authCateActivity) {
        injectAuthCateActivity(authCateActivity);
    }

    /**
     * Forwards to injectCommunityInfoActivity, which supplies an InterestPresenter.
     */
    @Override
    public void inject(CommunityInfoActivity communityInfoActivity) {
        injectCommunityInfoActivity(communityInfoActivity);
    }

    /**
     * Forwards to injectAddCommunityActivity, which supplies a CommitPresenter.
     */
    @Override
    public void inject(AddCommunityActivity addCommunityActivity) {
        injectAddCommunityActivity(addCommunityActivity);
    }

    /**
     * Forwards to injectOrderListActivity, which supplies an OrderListPresenter.
     */
    @Override
    public void inject(OrderListActivity orderListActivity) {
        injectOrderListActivity(orderListActivity);
    }

    /**
     * Forwards to injectOrderCashActivity, which supplies an OrderStatePresenter.
     */
    @Override
    public void inject(OrderCashActivity orderCashActivity) {
        injectOrderCashActivity(orderCashActivity);
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
        injectOrderDetailActivity(orderDetailActivity);
    }

    /**
     * Forwards to injectCommunityQyDetailActivity, which needs both the API client and the local
     * store.
     */
    @Override
    public void inject(CommunityQyDetailActivity communityQyDetailActivity) {
        injectCommunityQyDetailActivity(communityQyDetailActivity);
    }

    @Override
    public void inject(CommunityQyUpdateActivity communityQyUpdateActivity) {
        injectCommunityQyUpdateActivity(communityQyUpdateActivity);
    }

    /**
     * Forwards to injectAgreeActivity, which takes its presenter from the shared getAgreeDeps.
     */
    @Override
    public void inject(AgreeActivity agreeActivity) {
        injectAgreeActivity(agreeActivity);
    }

    @Override
    public void inject(AlbumDetailActivity albumDetailActivity) {
        injectAlbumDetailActivity(albumDetailActivity);
    }

    /**
     * Forwards to injectManagerSecondHandDetailActivity, which supplies a SecondHandPresenter.
     */
    @Override
    public void inject(ManagerSecondHandDetailActivity managerSecondHandDetailActivity) {
        injectManagerSecondHandDetailActivity(managerSecondHandDetailActivity);
    }

    @Override
    public void inject(CommunityHuoDongEditActivity communityHuoDongEditActivity) {
        injectCommunityHuoDongEditActivity(communityHuoDongEditActivity);
    }

    /**
     * Forwards to injectCooperationListActivity, which supplies a CooperationPresenter.
     */
    @Override
    public void inject(CooperationListActivity cooperationListActivity) {
        injectCooperationListActivity(cooperationListActivity);
    }

    @Override
    public void inject(ManagerNewsDetailActivity managerNewsDetailActivity) {
        injectManagerNewsDetailActivity(managerNewsDetailActivity);
    }

    /**
     * Forwards to injectOrderWithDrawListActivity, which supplies a WithDrawPresenter.
     */
    @Override
    public void inject(OrderWithDrawListActivity orderWithDrawListActivity) {
        injectOrderWithDrawListActivity(orderWithDrawListActivity);
    }

    @Override
    public void inject(ManagetQZListActivity managetQZListActivity) {
        injectManagetQZListActivity(managetQZListActivity);
    }

    /**
     * Forwards to injectOrderBindCardActivity, which supplies a BindCardPresenter.
     */
    @Override
    public void inject(OrderBindCardActivity orderBindCardActivity) {
        injectOrderBindCardActivity(orderBindCardActivity);
    }

    /**
     * The parameter is named differently from the type, but the call still goes to
     * injectAuthResutActivity and an AuthPresenter.
     */
    @Override
    public void inject(AuthResutActivity orderAuthResultActivity) {
        injectAuthResutActivity(orderAuthResultActivity);
    }

    /**
     * Forwards to injectAcceptActivity, the only path that reaches the factory-built
     * FriendPresenter.
     */
    @Override
    public void inject(AcceptActivity acceptActivity) {
        injectAcceptActivity(acceptActivity);
    }

    /**
     * Goes through injectCommunityAcceptActivity, which uses getAgreeDeps rather than a getter of
     * its own.
     */
    @Override
    public void inject(CommunityAcceptActivity communityAcceptActivity) {
        injectCommunityAcceptActivity(communityAcceptActivity);
    }

    @Override
    public void inject(CommunityBgActivity communityBgActivity) {
        injectCommunityBgActivity(communityBgActivity);
    }

    /**
     * Forwards to injectAgentSecondHandDetailActivity, which supplies a SecondHandDetailPresenter.
     */
    @Override
    public void inject(AgentSecondHandDetailActivity agentSecondHandDetailActivity) {
        injectAgentSecondHandDetailActivity(agentSecondHandDetailActivity);
    }

    @Override
    public void inject(CommunityAddJiangPinInfoActivity communityAddJiangPinInfoActivity) {
        injectCommunityAddJiangPinInfoActivity(communityAddJiangPinInfoActivity);
    }

    @Override
    public void inject(CommunityZhongJiangDetailActivity communityZhongJiangDetailActivity) {
        injectCommunityZhongJiangDetailActivity(communityZhongJiangDetailActivity);
    }

    /**
     * Forwards to injectZhuanPanDetailActivity, which supplies an EventDetailPresenter.
     */
    @Override
    public void inject(ZhuanPanDetailActivity zhuanPanDetailActivity) {
        injectZhuanPanDetailActivity(zhuanPanDetailActivity);
    }

    @Override
    public void inject(MyLotteryDetailActivity myLotteryDetailActivity) {
        injectMyLotteryDetailActivity(myLotteryDetailActivity);
    }

    /**
     * This and the other Menjin overloads forward to getters shared between screens; see
     * getMenjinDeps and getMenjinRepairDeps for which screen gets which presenter type.
     */
    @Override
    public void inject(MenjinListActivity menjinListActivity) {
        injectMenjinListActivity(menjinListActivity);
    }

    @Override
    public void inject(MenjinAskActivity menjinAskActivity) {
        injectMenjinAskActivity(menjinAskActivity);
    }

    @Override
    public void inject(MenjinAddZuKeActivity menjinAddZuKeActivity) {
        injectMenjinAddZuKeActivity(menjinAddZuKeActivity);
    }

    /**
     * Forwards to injectMenjinFaceTakeActivity, the only Menjin path that needs the local store.
     */
    @Override
    public void inject(MenjinFaceTakeActivity menjinFaceTakeActivity) {
        injectMenjinFaceTakeActivity(menjinFaceTakeActivity);
    }

    @Override
    public void inject(MenjinOpenPassActivity menjinOpenPassActivity) {
        injectMenjinOpenPassActivity(menjinOpenPassActivity);
    }

    @Override
    public void inject(MenjinEditOpenPassActivity menjinEditOpenPassActivity) {
        injectMenjinEditOpenPassActivity(menjinEditOpenPassActivity);
    }

    /**
     * Forwards to injectMenjinAddRepairActivity, which supplies a ReleasePresenterImpl.
     */
    @Override
    public void inject(MenjinAddRepairActivity menjinAddRepairActivity) {
        injectMenjinAddRepairActivity(menjinAddRepairActivity);
    }

    @Override
    public void inject(MenjinRepairDetailActivity menjinRepairDetailActivity) {
        injectMenjinRepairDetailActivity(menjinRepairDetailActivity);
    }

    @Override
    public void inject(MenjinEditZuKeActivity menjinEditZuKeActivity) {
        injectMenjinEditZuKeActivity(menjinEditZuKeActivity);
    }

    @CanIgnoreReturnValue
    public final AuthActivity injectAuthActivity(AuthActivity instance) {
        // The presenter is created here, at injection time, so any null from appComponent surfaces
        // as an exception from this line and injectPresenter is not called.
        ActivityPresenterInjector.injectPresenter(instance, getAuthDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final SecondHandDetailActivity injectSecondHandDetailActivity(SecondHandDetailActivity instance) {
        // getSecondHandDetailDeps checks the API client before the local store, so either one
        // being null stops the injection before injectPresenter runs.
        ActivityPresenterInjector.injectPresenter(instance, getSecondHandDetailDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final AuthCommunityActivity injectAuthCommunityActivity(AuthCommunityActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getAuthCommunityDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final AuthCateActivity injectAuthCateActivity(AuthCateActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getAuthCateDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final CommunityInfoActivity injectCommunityInfoActivity(CommunityInfoActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getCommunityInfoDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final AddCommunityActivity injectAddCommunityActivity(AddCommunityActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getAddCommunityDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final OrderListActivity injectOrderListActivity(OrderListActivity instance) {
        // Each injectX method follows the same two steps: build the presenter, then pass it with
        // the activity to ActivityPresenterInjector.injectPresenter.
        ActivityPresenterInjector.injectPresenter(instance, getOrderListDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final OrderCashActivity injectOrderCashActivity(OrderCashActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getOrderCashDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getOrderDetailDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final CommunityQyDetailActivity injectCommunityQyDetailActivity(CommunityQyDetailActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getCommunityQyDetailDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final CommunityQyUpdateActivity injectCommunityQyUpdateActivity(CommunityQyUpdateActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getCommunityQyUpdateDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final AgreeActivity injectAgreeActivity(AgreeActivity instance) {
        // AgreeActivity gets a ManagerSecondHandPresenter from getAgreeDeps.
        ActivityPresenterInjector.injectPresenter(instance, getAgreeDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final AlbumDetailActivity injectAlbumDetailActivity(AlbumDetailActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getAlbumDetailDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final ManagerSecondHandDetailActivity injectManagerSecondHandDetailActivity(ManagerSecondHandDetailActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getManagerSecondHandDetailDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final CommunityHuoDongEditActivity injectCommunityHuoDongEditActivity(CommunityHuoDongEditActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getCommunityHuoDongEditDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final CooperationListActivity injectCooperationListActivity(CooperationListActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getCooperationListDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final ManagerNewsDetailActivity injectManagerNewsDetailActivity(ManagerNewsDetailActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getManagerNewsDetailDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final OrderWithDrawListActivity injectOrderWithDrawListActivity(OrderWithDrawListActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getOrderWithDrawListDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final ManagetQZListActivity injectManagetQZListActivity(ManagetQZListActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getManagetQZListDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final OrderBindCardActivity injectOrderBindCardActivity(OrderBindCardActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getOrderBindCardDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final AuthResutActivity injectAuthResutActivity(AuthResutActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getAuthResutDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final AcceptActivity injectAcceptActivity(AcceptActivity instance) {
        // The presenter for this screen is the one built by InteractionFriendPresenterFactory
        // inside getAcceptDeps.
        ActivityPresenterInjector.injectPresenter(instance, getAcceptDeps());
        return instance;
    }

    /**
     * Uses getAgreeDeps, the same getter as AgreeActivity, so this screen also receives a
     * ManagerSecondHandPresenter; changing getAgreeDeps changes both screens.
     */
    @CanIgnoreReturnValue
    public final CommunityAcceptActivity injectCommunityAcceptActivity(CommunityAcceptActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getAgreeDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final CommunityBgActivity injectCommunityBgActivity(CommunityBgActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getCommunityBgDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final AgentSecondHandDetailActivity injectAgentSecondHandDetailActivity(AgentSecondHandDetailActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getAgentSecondHandDetailDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final CommunityAddJiangPinInfoActivity injectCommunityAddJiangPinInfoActivity(CommunityAddJiangPinInfoActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getCommunityAddJiangPinInfoDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final CommunityZhongJiangDetailActivity injectCommunityZhongJiangDetailActivity(CommunityZhongJiangDetailActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getCommunityZhongJiangDetailDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final ZhuanPanDetailActivity injectZhuanPanDetailActivity(ZhuanPanDetailActivity instance) {
        // ZhuanPanDetailActivity needs the local store as well as the API client, so both must be
        // available when this runs.
        ActivityPresenterInjector.injectPresenter(instance, getZhuanPanDetailDeps());
        return instance;
    }


    @CanIgnoreReturnValue
    public final MyLotteryDetailActivity injectMyLotteryDetailActivity(MyLotteryDetailActivity instance) {
        // MyLotteryDetailActivity needs only the API client; getLocalStore is not called on this
        // path.
        ActivityPresenterInjector.injectPresenter(instance, getMyLotteryDetailDeps());
        return instance;
    }


    /**
     * Uses the shared getMenjinDeps, so this screen receives a MenJinRepairPresenter, the same
     * type as five other Menjin screens but a separate instance.
     */
    @CanIgnoreReturnValue
    public final MenjinListActivity injectMenjinListActivity(MenjinListActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getMenjinDeps());
        return instance;
    }

    /**
     * Shares getMenjinDeps with the list screen; each injection still builds its own presenter.
     */
    @CanIgnoreReturnValue
    public final MenjinAskActivity injectMenjinAskActivity(MenjinAskActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getMenjinDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final MenjinAddZuKeActivity injectMenjinAddZuKeActivity(MenjinAddZuKeActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getMenjinDeps());
        return instance;
    }

    /**
     * The only Menjin screen built through getMenjinFaceTakeDeps; it gets a FacePresenter that
     * also holds the local store.
     */
    @CanIgnoreReturnValue
    public final MenjinFaceTakeActivity injectMenjinFaceTakeActivity(MenjinFaceTakeActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getMenjinFaceTakeDeps());
        return instance;
    }

    /**
     * Uses the shared getMenjinDeps, like MenjinEditOpenPassActivity below, so both open-pass
     * screens receive the same presenter type.
     */
    @CanIgnoreReturnValue
    public final MenjinOpenPassActivity injectMenjinOpenPassActivity(MenjinOpenPassActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getMenjinDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final MenjinEditOpenPassActivity injectMenjinEditOpenPassActivity(MenjinEditOpenPassActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getMenjinDeps());
        return instance;
    }

    /**
     * Uses getMenjinRepairDeps, so this screen gets a ReleasePresenterImpl rather than the
     * MenJinRepairPresenter that its list screen gets.
     */
    @CanIgnoreReturnValue
    public final MenjinAddRepairActivity injectMenjinAddRepairActivity(MenjinAddRepairActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getMenjinRepairDeps());
        return instance;
    }

    @CanIgnoreReturnValue
    public final MenjinRepairDetailActivity injectMenjinRepairDetailActivity(MenjinRepairDetailActivity instance) {
        // Shares getMenjinRepairDeps with MenjinAddRepairActivity, so both repair screens receive
        // a ReleasePresenterImpl built from the API client alone.
        ActivityPresenterInjector.injectPresenter(instance, getMenjinRepairDeps());
        return instance;
    }

    /**
     * The last Menjin screen; like MenjinAddZuKeActivity it uses getMenjinDeps, so both ZuKe
     * screens receive a MenJinRepairPresenter.
     */
    @CanIgnoreReturnValue
    public final MenjinEditZuKeActivity injectMenjinEditZuKeActivity(MenjinEditZuKeActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, getMenjinDeps());
        return instance;
    }

}
