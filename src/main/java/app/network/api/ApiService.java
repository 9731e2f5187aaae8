/*
 * Declares the app's backend HTTP calls as a Retrofit interface: Retrofit generates the
 * implementation at runtime, so no method here has a body. Every method sends a form-urlencoded
 * POST whose only field is named data, carrying a string the caller builds first. Each returns an
 * RxJava Flowable that makes the request when subscribed. Paths sit under two prefixes, /api/ and
 * /sqman/, and the method names for /sqman/ paths mostly carry Manager. Replies are read either as
 * a bare BaseResponse or as an ApiResponse wrapping a typed model, and several paths are bound by
 * more than one method so one reply can be parsed into different models.
 */
package app.network.api;

import com.sk.pritavex.http.response.ApiResponse;
import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.agentUser.model.AgentIndexData;
import com.sk.pritavex.module.agentUser.model.AgentLoginInfo;
import com.sk.pritavex.module.agentUser.model.CommunityListBean;
import com.sk.pritavex.module.communityUser.model.CommunityManager;
import com.sk.pritavex.module.communityUser.model.CommunityQyDetailBean;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;
import com.sk.pritavex.module.communityUser.model.InvitationBean;
import com.sk.pritavex.module.communityUser.model.ManagerAlbumDetailBean;
import com.sk.pritavex.module.communityUser.model.ManagerAlbumListBean;
import com.sk.pritavex.module.communityUser.model.ManagerCommunityListBean;
import com.sk.pritavex.module.communityUser.model.ManagerCooperationListBean;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;
import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;
import com.sk.pritavex.module.communityUser.model.ManagerNoticeListBean;
import com.sk.pritavex.module.communityUser.model.ManagerQZDetailBean;
import com.sk.pritavex.module.communityUser.model.ManagerQZListBean;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandDetailBean;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;
import com.sk.pritavex.module.communityUser.model.ManagerServiceBean;
import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;
import com.sk.pritavex.module.communityUser.model.MissionDetail;
import com.sk.pritavex.module.communityUser.model.MyMission;
import com.sk.pritavex.module.communityUser.model.MyMissionDetail;
import com.sk.pritavex.module.communityUser.model.ReadCount;
import com.sk.pritavex.module.communityUser.model.ScanOrder;
import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;
import com.sk.pritavex.module.communityUser.model.ZhongJiangBean;
import com.sk.pritavex.module.communityUser.model.ZhongJiangListBean;
import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;
import com.sk.pritavex.module.discover.model.Area;
import com.sk.pritavex.module.discover.model.CityInfo;
import com.sk.pritavex.module.discover.model.NearResourceBeen;
import com.sk.pritavex.module.home.model.ApplyCommunityResult;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.home.model.CircleItemBeen;
import com.sk.pritavex.module.home.model.Comment;
import com.sk.pritavex.module.home.model.CommunityListItem;
import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.model.GoodsData;
import com.sk.pritavex.module.home.model.IndexHome;
import com.sk.pritavex.module.home.model.JoinSucess;
import com.sk.pritavex.module.home.model.LotteryBean;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.MyJiangPinBean;
import com.sk.pritavex.module.home.model.NewsComment;
import com.sk.pritavex.module.home.model.NewsCommentCommit;
import com.sk.pritavex.module.home.model.NewsData;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;
import com.sk.pritavex.module.home.model.NoticeData;
import com.sk.pritavex.module.home.model.NoticeInfo;
import com.sk.pritavex.module.home.model.RecommendBeen;
import com.sk.pritavex.module.home.model.SearchBeen;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.home.model.SecondHandCommit;
import com.sk.pritavex.module.home.model.SecondHandDetailBeen;
import com.sk.pritavex.module.home.model.ServiceBeen;
import com.sk.pritavex.module.home.model.SignVoteLast;
import com.sk.pritavex.module.home.model.SingleCommunityInfo;
import com.sk.pritavex.module.home.model.UserCommunity;
import com.sk.pritavex.module.home.model.VoteDetailData;
import com.sk.pritavex.module.home.model.VoteItem;
import com.sk.pritavex.module.home.model.WechatPayBeen;
import com.sk.pritavex.module.home.model.WelfareBeen;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.model.CreateQzInfo;
import com.sk.pritavex.module.interaction.model.HxGroupInfo;
import com.sk.pritavex.module.interaction.model.HxUserInfo;
import com.sk.pritavex.module.interaction.model.NewFriends;
import com.sk.pritavex.module.interaction.model.PingLun;
import com.sk.pritavex.module.interaction.model.QyBean;
import com.sk.pritavex.module.interaction.model.QyChatInfo;
import com.sk.pritavex.module.interaction.model.QyDetailInfo;
import com.sk.pritavex.module.interaction.model.QyFollow;
import com.sk.pritavex.module.interaction.model.QyFriendAndQuanZi;
import com.sk.pritavex.module.interaction.model.QyFriends;
import com.sk.pritavex.module.interaction.model.QyPartIn;
import com.sk.pritavex.module.interaction.model.QyTheirFriend;
import com.sk.pritavex.module.login.model.CommunityInfo;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.login.model.NearCommunity;
import com.sk.pritavex.module.manage.model.BindCardInfo;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;
import com.sk.pritavex.module.manage.model.MOrderListBean;
import com.sk.pritavex.module.manage.model.OrderState;
import com.sk.pritavex.module.manage.model.OrderWithDrawListBean;
import com.sk.pritavex.module.manage.model.SearchParam;
import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.module.mine.model.BangDan;
import com.sk.pritavex.module.mine.model.BaseUser;
import com.sk.pritavex.module.mine.model.DuiHuanHistory;
import com.sk.pritavex.module.mine.model.DuiHuanResult;
import com.sk.pritavex.module.mine.model.MineBeen;
import com.sk.pritavex.module.mine.model.MingXi;
import com.sk.pritavex.module.mine.model.MyCollect;
import com.sk.pritavex.module.mine.model.MyJoin;
import com.sk.pritavex.module.mine.model.MyQuanZi;
import com.sk.pritavex.module.mine.model.MySecondHand;
import com.sk.pritavex.module.mine.model.MyWelfare;
import com.sk.pritavex.module.mine.model.Processed;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import com.sk.pritavex.module.mine.model.QianDao;
import com.sk.pritavex.module.mine.model.QrId;
import com.sk.pritavex.module.mine.model.RenWu;
import com.sk.pritavex.module.mine.model.ServiceBean;
import com.sk.pritavex.module.mine.model.TotalGongXianZhi;
import com.sk.pritavex.module.mine.model.YqBean;
import com.sk.pritavex.module.mine.model.ZhiHuanDetail;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;
import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.model.OrderListBeen;
import com.sk.pritavex.module.order.model.OrderSignBeen;
import com.sk.pritavex.module.order.model.PayResultBean;
import com.sk.pritavex.module.order.model.UserListBean;
import com.sk.pritavex.module.publish.model.MenJinDoorListBean;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinHisBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;
import com.sk.pritavex.module.publish.model.MenJinRepairBean;
import com.sk.pritavex.module.publish.model.MenJinUserBean;
import com.sk.pritavex.module.publish.model.MyFollowCommunity;
import com.sk.pritavex.module.publish.model.TouxiangUser;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit.create builds a proxy for this interface and parses each method's annotations on first
 * use, then caches the result. A malformed annotation therefore fails when that method is first
 * called, not at compile time, unless the Retrofit instance validates eagerly. A Flowable return
 * type only works if an RxJava 2 call adapter factory is registered on that Retrofit instance. The
 * ApiResponse and BaseResponse bodies need a converter factory that can build these model classes.
 */
public interface ApiService {


    @FormUrlEncoded
    @POST("/sqman/circle/addCircleMember")
    Flowable<BaseResponse> addManagerCircleMember(@Field("data") String data);

    /**
     * The Flowable is cold: nothing is sent until it is subscribed, and every new subscription
     * issues a separate HTTP request. Resubscribing or retrying therefore resends the same data
     * string; disposing the subscription cancels the call in flight.
     */
    @FormUrlEncoded
    @POST("/sqman/task/index")
    Flowable<ApiResponse<TuanGou_PingTai_Goods>> listManagerTasks(@Field("data") String data);

    /**
     * On a 2xx reply the Flowable emits the converted ApiResponse once and completes. A non-2xx
     * status arrives through onError as an HttpException rather than as an item, and a network
     * failure arrives as an IOException, so callers must handle both paths.
     */
    @FormUrlEncoded
    @POST("/sqman/order/statWithdraw")
    Flowable<ApiResponse<OrderState>> getManagerWithdrawStat(@Field("data") String data);

    /**
     * The same SignVoteLast model is the payload of getSignInfo on /api/vote/signInfo and getSInfo
     * on /api/vote/sInfo, so a field change in that model affects the /sqman and /api replies
     * alike.
     */
    @FormUrlEncoded
    @POST("/sqman/vote/signInfo")
    Flowable<ApiResponse<SignVoteLast>> getManagerVoteSignInfo(@Field("data") String data);

    /**
     * Unlike most list endpoints here, the type argument is one Comment object rather than a List,
     * so the converter expects a single object as the payload.
     */
    @FormUrlEncoded
    @POST("/api/goods/commentsList")
    Flowable<ApiResponse<Comment>> listGoodsComments(@Field("data") String data);

    /**
     * listMyLotteries on /api/draw/myLotteryList parses into the same List of LotteryBean, so both
     * lists share one element model.
     */
    @FormUrlEncoded
    @POST("/api/draw/lotteryList")
    Flowable<ApiResponse<List<LotteryBean>>> listLotteries(@Field("data") String data);

    /**
     * NearResourceBeen is also the element type for listNearbyGroupBuys, listNearbyNews,
     * listNearbyActivityResources, listFreeWelfare and listDraws, so a change to that model
     * affects all six lists.
     */
    @FormUrlEncoded
    @POST("/api/goods/getNearby")
    Flowable<ApiResponse<List<NearResourceBeen>>> listNearbyGoods(@Field("data") String data);

    /**
     * List counterpart of getManagerVoteSignInfo, with each element parsed into the same
     * SignVoteLast type.
     */
    @FormUrlEncoded
    @POST("/sqman/vote/signList")
    Flowable<ApiResponse<List<SignVoteLast>>> listManagerVoteSigns(@Field("data") String data);

    /**
     * Returns one BannerData, while listBanners and getAdvList return lists of the same type from
     * /api/adv/getList.
     */
    @FormUrlEncoded
    @POST("/api/adv/getOne")
    Flowable<ApiResponse<BannerData>> getBanner(@Field("data") String data);


    @POST("/api/order/getTick")
    @FormUrlEncoded
    Flowable<ApiResponse<List<UserListBean>>> listOrderTicks(@Field("data") String paydata);


    /**
     * listNearbyCommunities parses its reply into the same List of CommunityListItem, so both
     * community lists share one element model.
     */
    @POST("/api/community/getCommunityListByCate")
    @FormUrlEncoded
    Flowable<ApiResponse<List<CommunityListItem>>> listCommunitiesByCategory(@Field("data") String paydata);

    /**
     * The payload type is BaseResponse nested inside ApiResponse, so the converter reads the
     * envelope's payload as a second BaseResponse-shaped object. Endpoints typed as a bare
     * BaseResponse parse no payload at all.
     */
    @POST("/sqman/task/toForward")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseResponse>> forwardManagerTask(@Field("data") String paydata);

    @POST("/api/area/getAreaInfoByName")
    @FormUrlEncoded
    Flowable<ApiResponse<CityInfo>> getAreaInfoByName(@Field("data") String paydata);

    /**
     * Pairs with cancelGoodsCollect on /api/goods/cancelCollect; both read only a bare
     * BaseResponse with no typed payload.
     */
    @POST("/api/goods/collect")
    @FormUrlEncoded
    Flowable<BaseResponse> collectGoods(@Field("data") String paydata);

    /**
     * Pairs with collectDraw on /api/draw/collect.
     */
    @POST("/api/draw/cancelCollect")
    @FormUrlEncoded
    Flowable<BaseResponse> cancelDrawCollect(@Field("data") String paydata);

    /**
     * Sibling submissions go to /api/community/propertyAuth through submitProjectAuth and to
     * /api/community/committeeAuth through submitCommitteeAuth. getAuthInfo and getApplyInfo read
     * results back as ApplyInfo.
     */
    @POST("/api/community/userAuth")
    @FormUrlEncoded
    Flowable<BaseResponse> submitUserAuth(@Field("data") String paydata);

    /**
     * The element type QyPartIn differs from listJoins, which parses /api/user/getJoin into
     * MyJoin, so the two join lists cannot share a model.
     */
    @POST("/api/user/getJoinByUid")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyPartIn>>> listJoinsByUid(@Field("data") String paydata);

    @POST("/api/activity/getRecommendList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<RecommendBeen>>> listRecommendedActivities(@Field("data") String paydata);

    @POST("/api/user/getJoin")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MyJoin>>> listJoins(@Field("data") String paydata);

    /**
     * getHomeCommunity reads the value back from /api/user/getHomeCommunity as a boxed Integer
     * payload.
     */
    @POST("/api/user/setHomeCommunity")
    @FormUrlEncoded
    Flowable<BaseResponse> setHomeCommunity(@Field("data") String paydata);

    /**
     * The create calls for /sqman votes, activities, draws, notices, news and shop items all wrap
     * BaseResponse in ApiResponse. Every /sqman delete and disable call returns a bare
     * BaseResponse.
     */
    @POST("/sqman/vote/add")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseResponse>> addManagerVote(@Field("data") String paydata);

    /**
     * getAgentVote parses /api/agent/getVotes into the same ManagerVoteListBean, so the /sqman and
     * agent vote lists share one model.
     */
    @POST("/sqman/vote/index")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerVoteListBean>> listManagerVotes(@Field("data") String paydata);

    @POST("/api/user/getCollect")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MyCollect>>> listCollects(@Field("data") String paydata);

    /**
     * Returns no typed payload, so the caller learns only the outcome carried by the envelope.
     */
    @POST("/sqman/user/applyWithdraw")
    @FormUrlEncoded
    Flowable<BaseResponse> applyManagerWithdraw(@Field("data") String paydata);

    /**
     * The same path is also bound by submitAddress, which reads only a BaseResponse. This method
     * instead parses an Address out of the reply's payload.
     */
    @POST("/api/user/addAddress")
    @FormUrlEncoded
    Flowable<ApiResponse<Address>> addAddress(@Field("data") String paydata);

    /**
     * ManagerEventListBean is shared by listManagerShopItems, listManagerDraws,
     * listManagerActivities, getAgentActivity and getAgentShopping, so one model covers all five
     * lists.
     */
    @POST("/sqman/shoping/index")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerEventListBean>> listManagerShopItems(@Field("data") String paydata);

    /**
     * Pairs with replyManagerShopComment on /sqman/shoping/replyComment; this one reads only the
     * envelope.
     */
    @POST("/sqman/shoping/delComment")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteManagerShopComment(@Field("data") String paydata);

    /**
     * The payload is a single EventDetailBeen.CommentsBean, the comment type nested in the detail
     * model that getShopItemInfo and getManagerShopInfo return.
     */
    @POST("/sqman/shoping/replyComment")
    @FormUrlEncoded
    Flowable<ApiResponse<EventDetailBeen.CommentsBean>> replyManagerShopComment(@Field("data") String paydata);

    /**
     * MOrderDetailBean is a separate model from OrderDetailBeen, which the /api/order endpoints
     * use, so /sqman and /api order details are parsed independently.
     */
    @POST("/sqman/order/info")
    @FormUrlEncoded
    Flowable<ApiResponse<MOrderDetailBean>> getManagerOrderInfo(@Field("data") String paydata);

    @POST("/sqman/draw/index")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerEventListBean>> listManagerDraws(@Field("data") String paydata);

    /**
     * Returns only the envelope; to see the new state, fetch it again through getManagerOrderInfo.
     */
    @POST("/sqman/order/updateOrder")
    @FormUrlEncoded
    Flowable<BaseResponse> updateManagerOrder(@Field("data") String paydata);

    /**
     * The /api side sends its own SMS through sendUserSms on /api/user/sendSms.
     */
    @POST("/sqman/index/sendSms")
    @FormUrlEncoded
    Flowable<BaseResponse> sendManagerSms(@Field("data") String paydata);

    @POST("/api/shoping/getNearbyGbuy")
    @FormUrlEncoded
    Flowable<ApiResponse<List<NearResourceBeen>>> listNearbyGroupBuys(@Field("data") String paydata);

    /**
     * The element type MySecondHand is distinct from SecondHandBeen, which getGoodsList returns
     * from /api/goods/getList.
     */
    @POST("/api/user/getGoods")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MySecondHand>>> listUserGoods(@Field("data") String paydata);

    @POST("/sqman/draw/disable")
    @FormUrlEncoded
    Flowable<BaseResponse> disableManagerDraw(@Field("data") String paydata);

    /**
     * A single Address payload, while listAddresses returns a List of the same type.
     */
    @POST("/api/user/getAddress")
    @FormUrlEncoded
    Flowable<ApiResponse<Address>> getAddress(@Field("data") String paydata);

    @POST("/api/user/getAddressList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<Address>>> listAddresses(@Field("data") String paydata);

    /**
     * Returns only the envelope, unlike comment and goodsComment, which parse the posted comment
     * into a typed payload.
     */
    @POST("/api/shoping/comment")
    @FormUrlEncoded
    Flowable<BaseResponse> commentShopItem(@Field("data") String paydata);

    /**
     * Like every /sqman disable call, it returns a bare BaseResponse with no payload.
     */
    @POST("/sqman/vote/disable")
    @FormUrlEncoded
    Flowable<BaseResponse> disableManagerVote(@Field("data") String paydata);

    @POST("/sqman/activity/add")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseResponse>> addManagerActivity(@Field("data") String paydata);

    @POST("/api/draw/myLotteryList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<LotteryBean>>> listMyLotteries(@Field("data") String paydata);

    /**
     * Wraps BaseResponse in ApiResponse, while the add path bound by submitAddress returns a bare
     * BaseResponse, so the two address calls have different envelope shapes.
     */
    @POST("/api/user/delAddress")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseResponse>> deleteAddress(@Field("data") String paydata);

    /**
     * /api/activity/getList is bound three times: here with EventData elements, in
     * listServiceActivities with ServiceBeen and in getActivityList with WelfareBeen. The element
     * type depends on which method the caller picks, not on anything in the request.
     */
    @POST("/api/activity/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<EventData>>> listActivities(@Field("data") String paydata);

    @POST("/sqman/goods/index")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerSecondHandListBean>> listManagerGoods(@Field("data") String paydata);

    @POST("/api/community/info")
    @FormUrlEncoded
    Flowable<ApiResponse<SingleCommunityInfo>> getCommunityInfo(@Field("data") String paydata);

    @POST("/sqman/vote/checkUser")
    @FormUrlEncoded
    Flowable<BaseResponse> checkVoteUser(@Field("data") String paydata);

    /**
     * ZhongJiangListBean wraps the list. The single-item type ZhongJiangBean is the payload of
     * getLotteryInfo and managerUserInfo.
     */
    @POST("/sqman/draw/signList")
    @FormUrlEncoded
    Flowable<ApiResponse<ZhongJiangListBean>> listManagerDrawSigns(@Field("data") String paydata);

    @POST("/api/user/getCheckIcon")
    @FormUrlEncoded
    Flowable<ApiResponse<Processed>> getCheckIcon(@Field("data") String paydata);

    @POST("/api/draw/perfectAdress")
    @FormUrlEncoded
    Flowable<BaseResponse> perfectDrawAddress(@Field("data") String paydata);

    /**
     * Parses the reply into SearchParam rather than MOrderListBean, which listManagerOrders uses.
     */
    @POST("/sqman/order/search")
    @FormUrlEncoded
    Flowable<ApiResponse<SearchParam>> searchManagerOrders(@Field("data") String paydata);

    @POST("/sqman/draw/add")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseResponse>> addManagerDraw(@Field("data") String paydata);

    /**
     * getnewPeople parses /api/index/newPeople into the same GoodsData element type.
     */
    @POST("/api/shoping/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<GoodsData>>> listShopItems(@Field("data") String paydata);

    /**
     * listMoreNotices returns a List of the same NoticeInfo type, while getNoticeList uses a
     * different element type, NoticeData.
     */
    @POST("/api/notice/getNoticeInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<NoticeInfo>> getNoticeInfo(@Field("data") String paydata);

    @POST("/sqman/notice/save")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseResponse>> saveManagerNotice(@Field("data") String paydata);

    @POST("/api/user/getWelfare")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MyWelfare>>> listUserWelfare(@Field("data") String paydata);

    @POST("/api/draw/lotteryInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<ZhongJiangBean>> getLotteryInfo(@Field("data") String paydata);

    @POST("/sqman/shoping/disable")
    @FormUrlEncoded
    Flowable<BaseResponse> disableManagerShopItem(@Field("data") String paydata);

    /**
     * EventDetailBeen is also the payload of getActivityInfo, getManagerShopInfo and
     * managerEventDetail, so shop items and activities are parsed into one detail model.
     */
    @POST("/api/shoping/getInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<EventDetailBeen>> getShopItemInfo(@Field("data") String paydata);

    /**
     * getFollow parses /api/user/getFollow into the same QyFollow element type.
     */
    @POST("/api/user/getFollowByUid")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyFollow>>> listFollowsByUid(@Field("data") String paydata);

    @POST("/api/goods/cancelCollect")
    @FormUrlEncoded
    Flowable<BaseResponse> cancelGoodsCollect(@Field("data") String paydata);

    @POST("/api/activity/cancelCollect")
    @FormUrlEncoded
    Flowable<BaseResponse> cancelActivityCollect(@Field("data") String paydataL);

    @POST("/api/info/getNearby")
    @FormUrlEncoded
    Flowable<ApiResponse<List<NearResourceBeen>>> listNearbyNews(@Field("data") String paydata);

    @POST("/sqman/notice/del")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteManagerNotice(@Field("data") String paydata);

    /**
     * Pairs with cancelActivityCollect on /api/activity/cancelCollect.
     */
    @POST("/api/activity/collect")
    @FormUrlEncoded
    Flowable<BaseResponse> collectActivity(@Field("data") String paydata);

    @POST("/api/activity/getInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<EventDetailBeen>> getActivityInfo(@Field("data") String paydata);

    /**
     * The payload is a single MyMissionDetail, while listManagerTasks and listManagerTaskUsers use
     * wrapper types.
     */
    @POST("/sqman/task/userInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<MyMissionDetail>> getManagerTaskUserInfo(@Field("data") String paydata);

    @POST("/sqman/task/info")
    @FormUrlEncoded
    Flowable<ApiResponse<MissionDetail>> getManagerTaskInfo(@Field("data") String paydata);

    @POST("/sqman/goods/delete")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteManagerGoods(@Field("data") String paydata);

    @POST("/sqman/circle/index")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerQZListBean>> listManagerCircles(@Field("data") String paydata);

    /**
     * /api/user/getUserInfo is also bound by getMineInfo, which parses the same endpoint into
     * MineBeen. Which model applies depends only on the method called.
     */
    @POST("/api/user/getUserInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<QyDetailInfo>> getUserDetail(@Field("data") String paydata);

    /**
     * managerCardInfo reads card data back as BindCardInfo from /sqman/user/getBindbank.
     */
    @POST("/sqman/user/bindCard")
    @FormUrlEncoded
    Flowable<BaseResponse> bindManagerCard(@Field("data") String paydata);

    @POST("/api/user/getUserInfoByShareNo")
    @FormUrlEncoded
    Flowable<ApiResponse<QrId>> getUserInfoByShareNo(@Field("data") String paydata);

    /**
     * OrderDetailBeen is also the payload of cancelOrder, cancelVoteOrder and getOrderVoteInfo, so
     * a cancel reply is parsed into the same model as a detail fetch.
     */
    @POST("/api/order/getInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<OrderDetailBeen>> getOrderInfo(@Field("data") String paydata);

    @POST("/sqman/task/userList")
    @FormUrlEncoded
    Flowable<ApiResponse<MyMission>> listManagerTaskUsers(@Field("data") String paydata);

    @POST("/sqman/goods/info")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerSecondHandDetailBean>> getManagerGoodsInfo(@Field("data") String paydata);

    /**
     * The payload is a plain String. The /api side fetches its own from /api/index/getQiniuToken
     * through getToken.
     */
    @POST("/sqman/index/getQiniuToken")
    @FormUrlEncoded
    Flowable<ApiResponse<String>> getManagerQiniuToken(@Field("data") String paydata);

    /**
     * Pairs with cancelCollect on /api/shoping/cancelCollect.
     */
    @POST("/api/shoping/collect")
    @FormUrlEncoded
    Flowable<BaseResponse> collectShopItem(@Field("data") String paydata);

    @POST("/api/goods/getInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<SecondHandDetailBeen>> getGoodsInfo(@Field("data") String paydata);

    /**
     * managerDrawInfo parses /sqman/draw/info into the same ZhuanPanDetailBean.
     */
    @POST("/api/draw/info")
    @FormUrlEncoded
    Flowable<ApiResponse<ZhuanPanDetailBean>> getDrawInfo(@Field("data") String paydata);

    @POST("/sqman/notice/index")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerNoticeListBean>> listManagerNotices(@Field("data") String paydata);

    /**
     * Separate password paths exist under /api/agent through changePass and under /sqman/user
     * through managerChangePwd.
     */
    @POST("/api/user/changePwd")
    @FormUrlEncoded
    Flowable<BaseResponse> changeUserPassword(@Field("data") String paydata);

    @POST("/sqman/shoping/info")
    @FormUrlEncoded
    Flowable<ApiResponse<EventDetailBeen>> getManagerShopInfo(@Field("data") String paydata);

    /**
     * /api/order/createOrder is bound twice: this method parses the payload as OrderSignBeen and
     * createOrderForWechatPay parses it as WechatPayBeen. Both send the same single data field.
     */
    @POST("/api/order/createOrder")
    @FormUrlEncoded
    Flowable<ApiResponse<OrderSignBeen>> createOrder(@Field("data") String paydata);

    @POST("/api/order/cancelVote")
    @FormUrlEncoded
    Flowable<ApiResponse<OrderDetailBeen>> cancelVoteOrder(@Field("data") String paydata);

    /**
     * Shares VoteDetailData with getVoteInfo on /api/vote/info.
     */
    @POST("/sqman/vote/info")
    @FormUrlEncoded
    Flowable<ApiResponse<VoteDetailData>> getManagerVoteInfo(@Field("data") String paydata);

    @POST("/api/album/getShareAlbumList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<AlbumListBean>>> listShareAlbums(@Field("data") String paydata);

    @POST("/api/album/publish")
    @FormUrlEncoded
    Flowable<BaseResponse> publishAlbum(@Field("data") String paydata);

    @POST("/sqman/order/index")
    @FormUrlEncoded
    Flowable<ApiResponse<MOrderListBean>> listManagerOrders(@Field("data") String paydata);

    /**
     * Pairs with forbidManagerGoods on /sqman/goods/forbidden; both return only the envelope.
     */
    @POST("/sqman/goods/open")
    @FormUrlEncoded
    Flowable<BaseResponse> openManagerGoods(@Field("data") String paydata);

    @POST("/api/order/cancel")
    @FormUrlEncoded
    Flowable<ApiResponse<OrderDetailBeen>> cancelOrder(@Field("data") String paydata);

    @POST("/sqman/goods/forbidden")
    @FormUrlEncoded
    Flowable<BaseResponse> forbidManagerGoods(@Field("data") String paydata);

    /**
     * searchCommunities returns elements of the same CommunityInfo type.
     */
    @POST("/api/community/getInterestCommunityList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<CommunityInfo>>> listInterestCommunities(@Field("data") String paydata);

    /**
     * Second binding of /api/user/addAddress. The reply payload is not parsed here; addAddress is
     * the variant typed with Address.
     */
    @POST("/api/user/addAddress")
    @FormUrlEncoded
    Flowable<BaseResponse> submitAddress(@Field("data") String paydata);

    @POST("/sqman/user/check")
    @FormUrlEncoded
    Flowable<BaseResponse> checkManagerUser(@Field("data") String paydata);

    /**
     * getAdvList binds the same path with the same return type, so the two methods issue identical
     * requests.
     */
    @POST("/api/adv/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<BannerData>>> listBanners(@Field("data") String paydata);

    /**
     * The payload is EventDetailBeen.DataBean.GBuyList, a type nested two levels inside the detail
     * model.
     */
    @POST("/api/order/gBuyInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<EventDetailBeen.DataBean.GBuyList>> getGroupBuyInfo(@Field("data") String paydata);

    @POST("/api/user/updateFriend")
    @FormUrlEncoded
    Flowable<BaseResponse> updateFriend(@Field("data") String paydata);

    @POST("/api/order/preCheck")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseResponse>> preCheckOrder(@Field("data") String paydata);

    @POST("/sqman/activity/index")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerEventListBean>> listManagerActivities(@Field("data") String paydata);

    @POST("/api/draw/collect")
    @FormUrlEncoded
    Flowable<BaseResponse> collectDraw(@Field("data") String paydata);

    /**
     * Second of three bindings of /api/activity/getList; here the elements parse as ServiceBeen.
     */
    @POST("/api/activity/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<ServiceBeen>>> listServiceActivities(@Field("data") String paydata);

    @POST("/sqman/user/applyUpdateCommunityName")
    @FormUrlEncoded
    Flowable<BaseResponse> applyCommunityNameUpdate(@Field("data") String paydata);

    @POST("/api/community/getNearByCommunity")
    @FormUrlEncoded
    Flowable<ApiResponse<List<CommunityListItem>>> listNearbyCommunities(@Field("data") String paydata);

    @POST("/sqman/activity/delete")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteManagerActivity(@Field("data") String paydata);

    /**
     * The payload is one OrderListBeen object, not a List, so any order entries sit inside that
     * model.
     */
    @POST("/api/order/getAll")
    @FormUrlEncoded
    Flowable<ApiResponse<OrderListBeen>> listAllOrders(@Field("data") String paydata);

    @POST("/api/activity/getNearbyResource")
    @FormUrlEncoded
    Flowable<ApiResponse<List<NearResourceBeen>>> listNearbyActivityResources(@Field("data") String paydata);

    @POST("/sqman/draw/delete")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteManagerDraw(@Field("data") String paydata);

    /**
     * The /api counterpart of forbidManagerGoods on /sqman/goods/forbidden.
     */
    @POST("/api/goods/forbidden")
    @FormUrlEncoded
    Flowable<BaseResponse> forbidGoods(@Field("data") String paydata);

    /**
     * Bound twice like createOrder: createShopOrderForWechatPay reads the same reply as
     * WechatPayBeen.
     */
    @POST("/api/order/createShopOrder")
    @FormUrlEncoded
    Flowable<ApiResponse<OrderSignBeen>> createShopOrder(@Field("data") String paydata);

    @POST("/api/community/apply")
    @FormUrlEncoded
    Flowable<ApiResponse<ApplyCommunityResult>> applyCommunity(@Field("data") String paydata);

    @POST("/api/user/getPayAgreement")
    @FormUrlEncoded
    Flowable<ApiResponse<String>> getPayAgreement(@Field("data") String paydata);

    @POST("/api/draw/lottery")
    @FormUrlEncoded
    Flowable<ApiResponse<MyJiangPinBean>> drawLottery(@Field("data") String paydata);

    @POST("/api/vote/goPolls")
    @FormUrlEncoded
    Flowable<BaseResponse> goToPolls(@Field("data") String paydata);

    @POST("/sqman/shoping/delete")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteManagerShopItem(@Field("data") String paydata);

    @POST("/api/user/sendSms")
    @FormUrlEncoded
    Flowable<BaseResponse> sendUserSms(@Field("data") String paydata);

    /**
     * A single NearCommunity payload, unlike listNearbyCommunities, which returns a List of
     * CommunityListItem.
     */
    @POST("/api/community/getNearCommunityList")
    @FormUrlEncoded
    Flowable<ApiResponse<NearCommunity>> getNearCommunityList(@Field("data") String paydata);

    @POST("/api/activity/freeWelfare")
    @FormUrlEncoded
    Flowable<ApiResponse<List<NearResourceBeen>>> listFreeWelfare(@Field("data") String paydata);

    /**
     * CommunityQyListBean is also the payload of getAgentuser on /api/agent/getUsers and getQyList
     * on /sqman/user/follow.
     */
    @POST("/sqman/user/index")
    @FormUrlEncoded
    Flowable<ApiResponse<CommunityQyListBean>> listManagerUsers(@Field("data") String paydata);

    @POST("/sqman/user/update")
    @FormUrlEncoded
    Flowable<BaseResponse> updateManagerUser(@Field("data") String paydata);

    @POST("/sqman/user/delete")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteManagerUser(@Field("data") String paydata);

    @POST("/sqman/user/inviteList")
    @FormUrlEncoded
    Flowable<ApiResponse<InvitationBean>> listManagerInvitations(@Field("data") String paydata);

    @POST("/sqman/user/searchCommunity")
    @FormUrlEncoded
    Flowable<ApiResponse<List<ManagerCommunityListBean>>> searchManagerCommunities(@Field("data") String paydata);

    /**
     * The payload is typed Object, so the converter builds whatever generic structure it uses for
     * untyped content and callers must cast it. The same holds for detectPropertyFace,
     * getTempPass, getUpdateFaceToken and getOpenPass.
     */
    @POST("/api/property/updateTempPwd")
    @FormUrlEncoded
    Flowable<ApiResponse<Object>> updatePropertyTempPassword(@Field("data") String paydata);

    /**
     * QyFriends is the element type for listManagerCircleMembers, listManagerCommunityMembers,
     * getAllFriends and listCircleUsersById.
     */
    @POST("/sqman/circle/getMembersList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyFriends>>> listManagerCircleMembers(@Field("data") String paydata);

    @POST("/sqman/circle/getCommunityMembers")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyFriends>>> listManagerCommunityMembers(@Field("data") String paydata);

    /**
     * The other logout paths are loginOut on /api/user/loginOut and agentLoginOut on
     * /api/agent/loginOut.
     */
    @POST("/sqman/index/loginOut")
    @FormUrlEncoded
    Flowable<BaseResponse> logoutManager(@Field("data") String paydata);

    @POST("/sqman/circle/check")
    @FormUrlEncoded
    Flowable<BaseResponse> checkManagerCircle(@Field("data") String paydata);

    @POST("/api/user/searchData")
    @FormUrlEncoded
    Flowable<ApiResponse<SearchBeen>> searchData(@Field("data") String paydata);

    /**
     * The /api equivalent is saveContactChat on /api/user/saveContactChat.
     */
    @POST("/sqman/user/saveContactChat")
    @FormUrlEncoded
    Flowable<BaseResponse> saveManagerContactChat(@Field("data") String paydata);

    @POST("/api/property/faceDetection")
    @FormUrlEncoded
    Flowable<ApiResponse<Object>> detectPropertyFace(@Field("data") String paydata);

    /**
     * Pairs with cancelVoteCollect on /api/vote/cancelCollect.
     */
    @POST("/api/vote/collect")
    @FormUrlEncoded
    Flowable<BaseResponse> collectVote(@Field("data") String paydata);

    @POST("/api/user/unsetFriend")
    @FormUrlEncoded
    Flowable<BaseResponse> unsetFriend(@Field("data") String paydata);

    @POST("/api/user/verifyFriend")
    @FormUrlEncoded
    Flowable<BaseResponse> verifyFriend(@Field("data") String paydata);

    @POST("/api/user/getAllFriends")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyFriends>>> getAllFriends(@Field("data") String paydata);

    @POST("/api/user/saveContactChat")
    @FormUrlEncoded
    Flowable<BaseResponse> saveContactChat(@Field("data") String paydata);

    /**
     * Posts to an /api/agent path yet parses into the same ManagerNewsListBean as listManagerInfos
     * on /sqman/info/index.
     */
    @POST("/api/agent/getInfos")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerNewsListBean>> getManagerNewsListBean(@Field("data") String paydata);

    @POST("/sqman/info/index")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerNewsListBean>> listManagerInfos(@Field("data") String paydata);

    @POST("/api/user/getUserCommunityList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<UserCommunity>>> listUserCommunities(@Field("data") String paydata);

    /**
     * Pairs with albumLikes on /api/album/likes.
     */
    @POST("/api/album/cancelLikes")
    @FormUrlEncoded
    Flowable<BaseResponse> cancelAlbumLike(@Field("data") String paydata);

    /**
     * searchFriends returns the same QyBean element type.
     */
    @POST("/api/user/getNearFriends")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyBean>>> getNearFriends(@Field("data") String paydata);

    @POST("/api/property/getAllDoorList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MenJinDoorListBean>>> listAllDoors(@Field("data") String paydata);

    @POST("/api/property/openDoor")
    @FormUrlEncoded
    Flowable<BaseResponse> openDoor(@Field("data") String paydata);

    @POST("/api/property/deleteUserCellByUserIdCellId")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteUserCellByUserIdCellId(@Field("data") String paydata);

    /**
     * Returns a List of MenJinFangKeBean, while searchHouseMaster returns a single one.
     */
    @POST("/api/property/queryUserByCellId")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MenJinFangKeBean>>> queryUserByCellId(@Field("data") String paydata);

    /**
     * Parses a MenJinUserBean payload, whereas updateUserByUserCellInfo returns only the envelope.
     */
    @POST("/api/property/addUserByUserCellInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<MenJinUserBean>> addUserByUserCellInfo(@Field("data") String paydata);

    @POST("/api/property/updateUserByUserCellInfo")
    @FormUrlEncoded
    Flowable<BaseResponse> updateUserByUserCellInfo(@Field("data") String paydata);

    @POST("/api/property/getCallLog")
    @FormUrlEncoded
    Flowable<ApiResponse<MenJinHisBean>> getCallLog(@Field("data") String paydata);

    /**
     * A single MenJinRepairBean payload; getRepairList returns a List of the same type.
     */
    @POST("/api/property/addRepair")
    @FormUrlEncoded
    Flowable<ApiResponse<MenJinRepairBean>> addRepair(@Field("data") String paydata);

    @POST("/api/property/getRepairList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MenJinRepairBean>>> getRepairList(@Field("data") String paydata);

    @POST("/api/property/getHouseList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MenJinListBean>>> getHouseList(@Field("data") String paydata);

    @POST("/api/property/searchHouseMaster")
    @FormUrlEncoded
    Flowable<ApiResponse<MenJinFangKeBean>> searchHouseMaster(@Field("data") String paydata);

    /**
     * getFriends returns the same QyTheirFriend element type.
     */
    @POST("/api/user/getFriendsByUid")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyTheirFriend>>> getFriendsByUid(@Field("data") String paydata);

    @POST("/api/user/updateUserInfo")
    @FormUrlEncoded
    Flowable<BaseResponse> updateUserInfo(@Field("data") String paydata);

    @POST("/api/user/updateUserSeting")
    @FormUrlEncoded
    Flowable<BaseResponse> updateUserSetting(@Field("data") String paydata);

    @POST("/api/user/setUserInterest")
    @FormUrlEncoded
    Flowable<BaseResponse> setUserInterest(@Field("data") String paydata);

    @POST("/api/user/userSubmitCommunity")
    @FormUrlEncoded
    Flowable<BaseResponse> submitUserCommunity(@Field("data") String paydata);

    /**
     * getFindPage parses /api/index/findPage into the same IndexHome model.
     */
    @POST("/api/user/indexPage")
    @FormUrlEncoded
    Flowable<ApiResponse<IndexHome>> getUserIndexPage(@Field("data") String paydata);

    @POST("/api/community/getApplyInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<ApplyInfo>> getApplyInfo(@Field("data") String paydata);

    /**
     * Uses MyJoin elements, as listJoins and getJoinVote do.
     */
    @POST("/api/user/followActivity")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MyJoin>>> listFollowedActivities(@Field("data") String paydata);

    @POST("/api/user/updateUserPortraitUrl")
    @FormUrlEncoded
    Flowable<ApiResponse<TouxiangUser>> updateUserPortraitUrl(@Field("data") String paydata);

    @POST("/api/user/searchFriends")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyBean>>> searchFriends(@Field("data") String paydata);

    @POST("/api/circle/getMyCircle")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MyQuanZi>>> getMyCircle(@Field("data") String paydata);

    @POST("/api/user/getJoinVote")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MyJoin>>> getJoinVote(@Field("data") String paydata);

    @POST("/api/user/getNewFriends")
    @FormUrlEncoded
    Flowable<ApiResponse<List<NewFriends>>> getNewFriends(@Field("data") String paydata);

    @POST("/api/circle/getUser")
    @FormUrlEncoded
    Flowable<ApiResponse<QyFriendAndQuanZi>> getUser(@Field("data") String paydata);

    @POST("/api/info/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<NewsData>>> listNews(@Field("data") String paydata);

    @POST("/api/info/getInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<NewsDetailsBeen>> getInfo(@Field("data") String paydata);

    /**
     * One NewsComment wrapper, while posting through comment returns NewsCommentCommit.
     */
    @POST("/api/info/commentsList")
    @FormUrlEncoded
    Flowable<ApiResponse<NewsComment>> listNewsComments(@Field("data") String paydata);

    /**
     * MenuData is the element type for listOtherColumns, listUserColumns, listCategories,
     * listOtherBlocks and listBlockUsers.
     */
    @POST("/api/column/getOtherColumnList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MenuData>>> listOtherColumns(@Field("data") String paydata);

    @POST("/api/column/setUserColumn")
    @FormUrlEncoded
    Flowable<BaseResponse> setUserColumn(@Field("data") String paydata);

    @POST("/api/column/getUserColumnList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MenuData>>> listUserColumns(@Field("data") String paydata);

    @POST("/api/cate/getCateList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MenuData>>> listCategories(@Field("data") String paydata);

    @POST("/api/block/getOtherList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MenuData>>> listOtherBlocks(@Field("data") String paydata);

    @POST("/api/block/getUserList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MenuData>>> listBlockUsers(@Field("data") String paydata);

    @POST("/api/block/setUserBlock")
    @FormUrlEncoded
    Flowable<BaseResponse> setUserBlock(@Field("data") String paydata);

    /**
     * Pairs with cancelCollectNews on /api/info/cancelCollect.
     */
    @POST("/api/info/collect")
    @FormUrlEncoded
    Flowable<BaseResponse> collectNews(@Field("data") String paydata);

    @POST("/api/circle/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<CircleItemBeen>>> listCircles(@Field("data") String paydata);

    @POST("/api/circle/setCircleAdmin")
    @FormUrlEncoded
    Flowable<BaseResponse> setCircleAdmin(@Field("data") String paydata);

    /**
     * Pairs by path with unforbidCircleUser on /api/circle/unforbiddenUser.
     */
    @POST("/api/circle/forbiddenUser")
    @FormUrlEncoded
    Flowable<BaseResponse> forbidCircleUser(@Field("data") String paydata);

    @POST("/api/circle/unforbiddenUser")
    @FormUrlEncoded
    Flowable<BaseResponse> unforbidCircleUser(@Field("data") String paydata);

    @POST("/api/circle/delCircleMember")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteCircleMember(@Field("data") String paydata);

    /**
     * The /api counterpart of addManagerCircleMember. Member removal goes through
     * deleteCircleMember here and delQuanziMember on /sqman.
     */
    @POST("/api/circle/addCircleMember")
    @FormUrlEncoded
    Flowable<BaseResponse> addCircleMember(@Field("data") String paydata);

    @POST("/api/circle/updateCircle")
    @FormUrlEncoded
    Flowable<BaseResponse> updateCircle(@Field("data") String paydata);

    @POST("/api/draw/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<NearResourceBeen>>> listDraws(@Field("data") String paydata);

    @POST("/api/circle/getUsersById")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyFriends>>> listCircleUsersById(@Field("data") String paydata);

    @POST("/api/circle/getUserCircleInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<QyChatInfo>> getUserCircleInfo(@Field("data") String paydata);

    @POST("/api/circle/getUsersByHxgroupId")
    @FormUrlEncoded
    Flowable<ApiResponse<HxGroupInfo>> getUsersByHxgroupId(@Field("data") String paydata);

    @POST("/api/notice/getNoticeListMore")
    @FormUrlEncoded
    Flowable<ApiResponse<List<NoticeInfo>>> listMoreNotices(@Field("data") String paydata);

    @POST("/api/community/searchCommunityList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<CommunityInfo>>> searchCommunities(@Field("data") String paydata);

    /**
     * register and login share the LoginInfo payload type.
     */
    @POST("/api/user/register")
    @FormUrlEncoded
    Flowable<ApiResponse<LoginInfo>> register(@Field("data") String paydata);

    @POST("/api/user/loginNew")
    @FormUrlEncoded
    Flowable<ApiResponse<LoginInfo>> login(@Field("data") String paydata);

    /**
     * A single Area payload, unlike selectProvince, which returns a List of ProvinceBean.
     */
    @POST("/api/area/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<Area>> getAreaList(@Field("data") String paydata);

    /**
     * ServiceBean from the mine model package is distinct from ManagerServiceBean, which
     * managerContactService returns.
     */
    @POST("/api/user/contactService")
    @FormUrlEncoded
    Flowable<ApiResponse<ServiceBean>> getCoustomService(@Field("data") String paydata);

    @POST("/api/community/propertyAuth")
    @FormUrlEncoded
    Flowable<BaseResponse> submitProjectAuth(@Field("data") String paydata);

    @POST("/api/index/getQiniuToken")
    @FormUrlEncoded
    Flowable<ApiResponse<String>> getToken(@Field("data") String paydata);

    @POST("/api/community/getAuthInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<ApplyInfo>> getAuthInfo(@Field("data") String paydata);

    /**
     * /api/user/getFollow is bound again by getFollowFollow, which parses the elements as
     * MyFollowCommunity instead of QyFollow.
     */
    @POST("/api/user/getFollow")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyFollow>>> getFollow(@Field("data") String paydata);

    @POST("/api/user/getUserBaseinfo")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseUser>> getUserBaseinfo(@Field("data") String paydata);

    @POST("/api/index/findPage")
    @FormUrlEncoded
    Flowable<ApiResponse<IndexHome>> getFindPage(@Field("data") String paydata);

    /**
     * The /sqman equivalent is communityForgetPass on /sqman/index/restpwd.
     */
    @POST("/api/user/restpwd")
    @FormUrlEncoded
    Flowable<BaseResponse> restpwd(@Field("data") String paydata);

    @POST("/api/community/committeeAuth")
    @FormUrlEncoded
    Flowable<BaseResponse> submitCommitteeAuth(@Field("data") String paydata);

    @POST("/api/goods/create")
    @FormUrlEncoded
    Flowable<BaseResponse> goodsCreate(@Field("data") String paydata);


    /**
     * Second binding of /api/order/createOrder; the same reply is parsed as WechatPayBeen.
     */
    @POST("/api/order/createOrder")
    @FormUrlEncoded
    Flowable<ApiResponse<WechatPayBeen>> createOrderForWechatPay(@Field("data") String paydata);

    @POST("/api/user/getHomeCommunity")
    @FormUrlEncoded
    Flowable<ApiResponse<Integer>> getHomeCommunity(@Field("data") String paydata);

    @POST("/api/info/comment")
    @FormUrlEncoded
    Flowable<ApiResponse<NewsCommentCommit>> comment(@Field("data") String paydata);

    @POST("/api/goods/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<SecondHandBeen>>> getGoodsList(@Field("data") String paydata);

    @POST("/api/goods/comment")
    @FormUrlEncoded
    Flowable<ApiResponse<SecondHandCommit>> goodsComment(@Field("data") String paydata);

    @POST("/api/user/getFriends")
    @FormUrlEncoded
    Flowable<ApiResponse<List<QyTheirFriend>>> getFriends(@Field("data") String paydata);

    /**
     * Returns a String payload instead of only the envelope, unlike updateFriend and verifyFriend.
     */
    @POST("/api/user/applyFriend")
    @FormUrlEncoded
    Flowable<ApiResponse<String>> applyFriend(@Field("data") String paydata);

    @POST("/api/notice/getNoticeList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<NoticeData>>> getNoticeList(@Field("data") String paydata);

    @POST("/api/index/newPeople")
    @FormUrlEncoded
    Flowable<ApiResponse<List<GoodsData>>> getnewPeople(@Field("data") String paydata);

    @POST("/api/order/createShopOrder")
    @FormUrlEncoded
    Flowable<ApiResponse<WechatPayBeen>> createShopOrderForWechatPay(@Field("data") String paydata);

    @POST("/api/shoping/cancelCollect")
    @FormUrlEncoded
    Flowable<BaseResponse> cancelCollect(@Field("data") String paydata);


    @POST("/api/user/setUserCommunity")
    @FormUrlEncoded
    Flowable<BaseResponse> setUserCommunity(@Field("data") String paydata);

    @POST("/api/index/getPublicData")
    @FormUrlEncoded
    Flowable<ApiResponse<YqBean>> getIndexPublicData(@Field("data") String paydata);

    /**
     * Second binding of /api/user/getUserInfo, parsed as MineBeen.
     */
    @POST("/api/user/getUserInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<MineBeen>> getMineInfo(@Field("data") String paydata);

    @POST("/api/info/cancelCollect")
    @FormUrlEncoded
    Flowable<BaseResponse> cancelCollectNews(@Field("data") String paydata);

    @POST("/api/property/getTempPwd")
    @FormUrlEncoded
    Flowable<ApiResponse<Object>> getTempPass(@Field("data") String paydata);


    @POST("/api/property/updateFaceToken")
    @FormUrlEncoded
    Flowable<ApiResponse<Object>> getUpdateFaceToken(@Field("data") String paydata);

    @POST("/api/property/getOpenPwd")
    @FormUrlEncoded
    Flowable<ApiResponse<Object>> getOpenPass(@Field("data") String paydata);

    /**
     * Returns CreateQzInfo, while the /sqman create path bound by addQuanZi returns only the
     * envelope.
     */
    @POST("/api/circle/create")
    @FormUrlEncoded
    Flowable<ApiResponse<CreateQzInfo>> getCreateQuanZi(@Field("data") String paydata);

    /**
     * Agent calls under /api/agent start here. Several later agent list calls reuse the /sqman
     * list models CommunityQyListBean, ManagerEventListBean and ManagerVoteListBean.
     */
    @POST("/api/agent/login")
    @FormUrlEncoded
    Flowable<ApiResponse<AgentLoginInfo>> getAgentLogin(@Field("data") String paydata);

    @POST("/api/agent/index")
    @FormUrlEncoded
    Flowable<ApiResponse<AgentIndexData>> getAgentMain(@Field("data") String paydata);

    @POST("/api/agent/getCommunityList")
    @FormUrlEncoded
    Flowable<ApiResponse<CommunityListBean>> getAgentCommunity(@Field("data") String paydata);

    /**
     * The element type is AgentIndexData.CommunityTableBean, a type nested inside AgentIndexData.
     */
    @POST("/api/agent/getCommunityTable")
    @FormUrlEncoded
    Flowable<ApiResponse<List<AgentIndexData.CommunityTableBean>>> getAgentTable(@Field("data") String paydata);

    @POST("/api/agent/getUsers")
    @FormUrlEncoded
    Flowable<ApiResponse<CommunityQyListBean>> getAgentuser(@Field("data") String paydata);

    /**
     * Uses the other nested table type, AgentIndexData.UserTableBean.
     */
    @POST("/api/agent/getUserTable")
    @FormUrlEncoded
    Flowable<ApiResponse<List<AgentIndexData.UserTableBean>>> getAgentRegisterTable(@Field("data") String paydata);

    @POST("/api/agent/getActivitys")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerEventListBean>> getAgentActivity(@Field("data") String paydata);

    @POST("/api/agent/getShopings")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerEventListBean>> getAgentShopping(@Field("data") String paydata);

    @POST("/api/agent/getVotes")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerVoteListBean>> getAgentVote(@Field("data") String paydata);

    @POST("/api/agent/updatePrice")
    @FormUrlEncoded
    Flowable<BaseResponse> cashReduction(@Field("data") String paydata);

    @POST("/api/agent/changePwd")
    @FormUrlEncoded
    Flowable<BaseResponse> changePass(@Field("data") String paydata);

    @POST("/api/agent/loginOut")
    @FormUrlEncoded
    Flowable<BaseResponse> agentLoginOut(@Field("data") String paydata);

    /**
     * listShareAlbums, getNearAlbumList, getAlbumList, getCommunityAlbumList and getAlbumListByUid
     * all use AlbumListBean elements, and getAlbumInfo returns a single one.
     */
    @POST("/api/album/getNearAlbumList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<AlbumListBean>>> getNearAlbumList(@Field("data") String paydata);

    @POST("/api/user/getFollow")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MyFollowCommunity>>> getFollowFollow(@Field("data") String paydata);

    @POST("/api/album/getUserAlbumList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<AlbumListBean>>> getAlbumList(@Field("data") String paydata);

    @POST("/api/album/getCommunityAlbumList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<AlbumListBean>>> getCommunityAlbumList(@Field("data") String paydata);

    @POST("/api/adv/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<BannerData>>> getAdvList(@Field("data") String paydata);

    @POST("/api/album/getUserAlbumListByUid")
    @FormUrlEncoded
    Flowable<ApiResponse<List<AlbumListBean>>> getAlbumListByUid(@Field("data") String paydata);

    @POST("/api/user/getUserInfoByHxname")
    @FormUrlEncoded
    Flowable<ApiResponse<HxUserInfo>> getUserInfoByHxname(@Field("data") String paydata);

    /**
     * Returns a String payload, while cancelSingleInterest returns only the envelope.
     */
    @POST("/api/user/setSingleInterest")
    @FormUrlEncoded
    Flowable<ApiResponse<String>> setSingleInterest(@Field("data") String paydata);

    @POST("/api/user/cancelSingleInterest")
    @FormUrlEncoded
    Flowable<BaseResponse> cancelSingleInterest(@Field("data") String paydata);

    @POST("/api/album/delAlbum")
    @FormUrlEncoded
    Flowable<BaseResponse> delAlbum(@Field("data") String paydata);

    @POST("/api/album/getInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<AlbumListBean>> getAlbumInfo(@Field("data") String paydata);

    /**
     * albumReply and albumComment both return a PingLun payload.
     */
    @POST("/api/album/reply")
    @FormUrlEncoded
    Flowable<ApiResponse<PingLun>> albumReply(@Field("data") String paydata);

    @POST("/api/album/comment")
    @FormUrlEncoded
    Flowable<ApiResponse<PingLun>> albumComment(@Field("data") String paydata);

    @POST("/api/album/likes")
    @FormUrlEncoded
    Flowable<BaseResponse> albumLikes(@Field("data") String paydata);

    /**
     * Third binding of /api/activity/getList; here the elements parse as WelfareBeen.
     */
    @POST("/api/activity/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<WelfareBeen>>> getActivityList(@Field("data") String paydata);

    /**
     * The third method typed with WechatPayBeen, alongside createOrderForWechatPay and
     * createShopOrderForWechatPay.
     */
    @POST("/api/order/createSign")
    @FormUrlEncoded
    Flowable<ApiResponse<WechatPayBeen>> createSign(@Field("data") String paydata);

    @POST("/api/vote/signInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<SignVoteLast>> getSignInfo(@Field("data") String paydata);

    @POST("/api/vote/sInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<SignVoteLast>> getSInfo(@Field("data") String paydata);
    @POST("/api/order/voteInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<OrderDetailBeen>> getOrderVoteInfo(@Field("data") String paydata);

    /**
     * PayResultBean is also the payload of getVoteResult on /api/order/createOrderCommunity.
     */
    @POST("/api/order/createOrderVote")
    @FormUrlEncoded
    Flowable<ApiResponse<PayResultBean>> createOrderVote(@Field("data") String paydata);

    @POST("/api/vote/signList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<SignVoteLast>>> getSignList(@Field("data") String paydata);

    @POST("/api/vote/info")
    @FormUrlEncoded
    Flowable<ApiResponse<VoteDetailData>> getVoteInfo(@Field("data") String paydata);

    @POST("/api/vote/getList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<VoteItem>>> getToteList(@Field("data") String paydata);

    @POST("/api/exchange/jfStat")
    @FormUrlEncoded
    Flowable<ApiResponse<TotalGongXianZhi>> jfStat(@Field("data") String paydata);

    @POST("/api/exchange/goodsList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<ZhiHuanGoods>>> goodsList(@Field("data") String paydata);

    @POST("/api/exchange/goodsInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<ZhiHuanDetail>> goodsInfo(@Field("data") String paydata);

    @POST("/api/order/createOrderCommunity")
    @FormUrlEncoded
    Flowable<ApiResponse<PayResultBean>> getVoteResult(@Field("data") String paydata);

    @POST("/api/exchange/detailed")
    @FormUrlEncoded
    Flowable<ApiResponse<List<MingXi>>> jfDetail(@Field("data") String paydata);

    @POST("/api/exchange/topList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<BangDan>>> topList(@Field("data") String paydata);

    @POST("/api/exchange/orderList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<DuiHuanHistory>>> duiHuanOrderList(@Field("data") String paydata);

    @POST("/api/exchange/taskList")
    @FormUrlEncoded
    Flowable<ApiResponse<List<RenWu>>> taskList(@Field("data") String paydata);

    @POST("/api/exchange/taskInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<QianDao>> taskInfo(@Field("data") String paydata);

    @POST("/api/exchange/order")
    @FormUrlEncoded
    Flowable<ApiResponse<DuiHuanResult>> duihuanOrder(@Field("data") String paydata);

    @POST("/api/exchange/getJfRule")
    @FormUrlEncoded
    Flowable<ApiResponse<String>> getRule(@Field("data") String paydata);

    @POST("/api/exchange/userSign")
    @FormUrlEncoded
    Flowable<BaseResponse> userSign(@Field("data") String paydata);


    @POST("/api/user/loginOut")
    @FormUrlEncoded
    Flowable<BaseResponse> loginOut(@Field("data") String paydata);

    @POST("/api/vote/cancelCollect")
    @FormUrlEncoded
    Flowable<BaseResponse> cancelVoteCollect(@Field("data") String paydata);

    @POST("/api/circle/updateUserCircle")
    @FormUrlEncoded
    Flowable<BaseResponse> updateUserCircle(@Field("data") String paydata);

    @POST("/api/circle/delUserCircle")
    @FormUrlEncoded
    Flowable<BaseResponse> circleDelUserCircle(@Field("data") String paydata);

    @POST("/api/circle/join")
    @FormUrlEncoded
    Flowable<BaseResponse> join(@Field("data") String paydata);

    /**
     * The album calls under /sqman/album that follow, for pass, forbidden and delAlbum, all return
     * only the envelope.
     */
    @POST("/sqman/album/index")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerAlbumListBean>> listManagerAlbums(@Field("data") String paydata);

    @POST("/sqman/album/forbidden")
    @FormUrlEncoded
    Flowable<BaseResponse> forbidManagerAlbum(@Field("data") String paydata);

    @POST("/sqman/album/pass")
    @FormUrlEncoded
    Flowable<BaseResponse> passManagerAlbum(@Field("data") String paydata);

    @POST("/sqman/album/delAlbum")
    @FormUrlEncoded
    Flowable<BaseResponse> delManagerAlbum(@Field("data") String paydata);

    /**
     * /sqman login returns CommunityLoginInfo, a separate model from the LoginInfo used by login
     * and register.
     */
    @POST("/sqman/index/login")
    @FormUrlEncoded
    Flowable<ApiResponse<CommunityLoginInfo>> communityLogin(@Field("data") String paydata);

    @POST("/sqman/index/restpwd")
    @FormUrlEncoded
    Flowable<BaseResponse> communityForgetPass(@Field("data") String paydata);

    @POST("/sqman/user/withdraw")
    @FormUrlEncoded
    Flowable<ApiResponse<OrderWithDrawListBean>> miaoSha(@Field("data") String paydata);

    /**
     * communityUpdate posts changes back on /sqman/user/communityUpdate and returns only the
     * envelope.
     */
    @POST("/sqman/user/community")
    @FormUrlEncoded
    Flowable<ApiResponse<CommunityManager>> getCommunityManager(@Field("data") String paydata);

    @POST("/sqman/user/communityUpdate")
    @FormUrlEncoded
    Flowable<BaseResponse> communityUpdate(@Field("data") String paydata);

    @POST("/sqman/user/contactService")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerServiceBean>> managerContactService(@Field("data") String paydata);

    @POST("/api/vote/sign")
    @FormUrlEncoded
    Flowable<ApiResponse<JoinSucess>> joinSign(@Field("data") String paydata);

    /**
     * Posts to /sqman/user/changePaypwd, a separate path from managerChangePwd on
     * /sqman/user/changePwd.
     */
    @POST("/sqman/user/changePaypwd")
    @FormUrlEncoded
    Flowable<BaseResponse> smsCommit(@Field("data") String paydata);

    @POST("/sqman/user/changePwd")
    @FormUrlEncoded
    Flowable<BaseResponse> managerChangePwd(@Field("data") String paydata);

    /**
     * /sqman/user/getInfo is bound twice: here the payload parses as ZhongJiangBean, and in
     * getQyDetailInfo as CommunityQyDetailBean.
     */
    @POST("/sqman/user/getInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<ZhongJiangBean>> managerUserInfo(@Field("data") String paydata);

    @POST("/sqman/activity/disable")
    @FormUrlEncoded
    Flowable<BaseResponse> disableEvent(@Field("data") String paydata);

    @POST("/sqman/activity/info")
    @FormUrlEncoded
    Flowable<ApiResponse<EventDetailBeen>> managerEventDetail(@Field("data") String paydata);

    @POST("/sqman/info/save")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseResponse>> managerNewsAdd(@Field("data") String paydata);

    @POST("/sqman/info/del")
    @FormUrlEncoded
    Flowable<BaseResponse> managerNewsDelete(@Field("data") String paydata);

    @POST("/sqman/user/getBindbank")
    @FormUrlEncoded
    Flowable<ApiResponse<BindCardInfo>> managerCardInfo(@Field("data") String paydata);

    /**
     * Shares NewsDetailsBeen with getInfo on /api/info/getInfo.
     */
    @POST("/sqman/info/getOne")
    @FormUrlEncoded
    Flowable<ApiResponse<NewsDetailsBeen>> getOne(@Field("data") String paydata);

    @POST("/sqman/draw/info")
    @FormUrlEncoded
    Flowable<ApiResponse<ZhuanPanDetailBean>> managerDrawInfo(@Field("data") String paydata);

    @POST("/sqman/user/getInfo")
    @FormUrlEncoded
    Flowable<ApiResponse<CommunityQyDetailBean>> getQyDetailInfo(@Field("data") String paydata);

    @POST("/sqman/circle/create")
    @FormUrlEncoded
    Flowable<BaseResponse> addQuanZi(@Field("data") String paydata);

    @POST("/sqman/circle/delCircleMember")
    @FormUrlEncoded
    Flowable<BaseResponse> delQuanziMember(@Field("data") String paydata);

    @POST("/sqman/circle/delete")
    @FormUrlEncoded
    Flowable<BaseResponse> deleteQuanZi(@Field("data") String paydata);

    @POST("/sqman/circle/info")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerQZDetailBean>> qzDetail(@Field("data") String paydata);

    @POST("/sqman/circle/update")
    @FormUrlEncoded
    Flowable<BaseResponse> qzUpdate(@Field("data") String paydata);

    /**
     * Pairs by path with managerNoticeForbidden on /sqman/notice/forbidden.
     */
    @POST("/sqman/notice/open")
    @FormUrlEncoded
    Flowable<BaseResponse> managerNoticeOpen(@Field("data") String paydata);

    @POST("/sqman/notice/forbidden")
    @FormUrlEncoded
    Flowable<BaseResponse> managerNoticeForbidden(@Field("data") String paydata);

    @POST("/sqman/album/info")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerAlbumDetailBean>> managerAlbumDetail(@Field("data") String paydata);

    @POST("/sqman/vote/delete")
    @FormUrlEncoded
    Flowable<BaseResponse> voteDelete(@Field("data") String paydata);


    @POST("/sqman/user/follow")
    @FormUrlEncoded
    Flowable<ApiResponse<CommunityQyListBean>> getQyList(@Field("data") String paydata);

    @POST("/sqman/user/addCooperation")
    @FormUrlEncoded
    Flowable<BaseResponse> addQYCooperation(@Field("data") String paydata);


    /**
     * addQYCooperation and updateCooperation write to the same group of /sqman/user paths and
     * return only the envelope.
     */
    @POST("/sqman/user/cooperation")
    @FormUrlEncoded
    Flowable<ApiResponse<ManagerCooperationListBean>> getQYCooperationList(@Field("data") String paydata);

    @POST("/sqman/user/updateCooperation")
    @FormUrlEncoded
    Flowable<BaseResponse> updateCooperation(@Field("data") String paydata);

    @POST("/sqman/shoping/add")
    @FormUrlEncoded
    Flowable<ApiResponse<BaseResponse>> addManagerShopItem(@Field("data") String paydata);


    @POST("/sqman/user/readStat")
    @FormUrlEncoded
    Flowable<ApiResponse<ReadCount>> getReadStatTest(@Field("data") String paydata);


    @POST("/sqman/user/capacityQrcode")
    @FormUrlEncoded
    Flowable<ApiResponse<ScanOrder>> getCapacityQrcode(@Field("data") String paydata);

    @FormUrlEncoded
    @Headers({"Hidden-Log:1"})
    @POST("/api/area/selectArea")
    Flowable<ApiResponse<List<ProvinceBean>>> selectProvince(@Field("data") String data);

}
