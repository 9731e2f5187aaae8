/*
 * Declares every backend request the screens make as one interface, with results in three shapes:
 * a bare BaseResponse for calls that only report an outcome, an ApiResponse<T> carrying a typed
 * payload, and, for getWeather alone, a plain Weather object. In the shown presenter path, a
 * presenter calls a method on ApiClient and composes Transformers.schedulers() and then
 * Transformers.apiResponseTransformer(), which turns ApiResponse<Address> into Flowable<Address>.
 * It then subscribes an ErrorHandlingObserver subclass and registers it with addDisposable. The
 * interface holds no state, so calls carry no required order among themselves. Many methods share
 * identical parameter lists, so the method name alone selects the request.
 */
package app.network.api;

import com.sk.pritavex.http.request.CreateOrderParams;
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

import com.sk.pritavex.module.publish.model.Weather;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend calls the screens make, each answering as a Flowable of the server's envelope.
 * ApiClient implements it over the Retrofit ApiService.
 */
public interface ApiContract {

    /**
     * The payload is a list inside the envelope, so a caller that composes
     * Transformers.apiResponseTransformer(), as AddressDetailPresenterImpl does, receives
     * List<CircleItemBeen> rather than the ApiResponse wrapper.
     */
    Flowable<ApiResponse<List<CircleItemBeen>>> getCommunityCircleItems(int communityId);

    /**
     * The seven calls submitMapRequestA through submitMapRequestG share this exact signature, so
     * an argument cannot steer the choice and the method name alone picks the request. The
     * signature checks neither the map's keys nor its value types.
     */
    Flowable<BaseResponse> submitMapRequestA(Map<String, Object> map);

    Flowable<BaseResponse> submitMapRequestB(Map<String, Object> map);

    Flowable<BaseResponse> submitMapRequestC(Map<String, Object> map);

    Flowable<BaseResponse> submitMapRequestD(Map<String, Object> map);

    Flowable<BaseResponse> submitMapRequestE(Map<String, Object> map);

    /**
     * Like its six siblings, this call returns a bare BaseResponse, unlike submitMapRequestJ
     * through O further down, which wrap a BaseResponse inside an ApiResponse.
     */
    Flowable<BaseResponse> submitMapRequestF(Map<String, Object> map);

    Flowable<BaseResponse> submitMapRequestG(Map<String, Object> map);

    /**
     * Both arguments are Strings, so a call with pass and money swapped still compiles. The amount
     * travels as text, so any number formatting is the caller's job before the call.
     */
    Flowable<BaseResponse> withdrawMoney(String pass, String money);

    /**
     * Old password first, new second. Both are String, so a reversed call compiles and sends the
     * passwords in the wrong roles.
     */
    Flowable<BaseResponse> changeLoginPassword(String oldPass, String newPass);

    /**
     * Three list calls return CommunityQyListBean: this one takes only slot, and the two that
     * follow add a map of further parameters.
     */
    Flowable<ApiResponse<CommunityQyListBean>> listCommunityQy(int slot);

    /**
     * The city and county names are separate Strings, in that order; a call with them reversed
     * still compiles.
     */
    Flowable<ApiResponse<CityInfo>> getCityByName(String city_name, String county_name);

    Flowable<ApiResponse<CommunityQyListBean>> listCommunityQyWithParams(int slot, Map<String, Object> map1);

    /**
     * Its signature matches listCommunityQyWithParams exactly, so picking the wrong one of the two
     * compiles without complaint.
     */
    Flowable<ApiResponse<CommunityQyListBean>> listCommunityQyWithParamsB(int slot, Map<String, Object> map1);

    Flowable<ApiResponse<CommunityQyDetailBean>> getCommunityQyDetail(int id);

    Flowable<ApiResponse<ZhongJiangBean>> getLotteryResult(int id);

    /**
     * Same shape as setFriendNickname further down, an int id and a String; the two differ only by
     * name.
     */
    Flowable<BaseResponse> setNickname(int id, String nickname);

    Flowable<BaseResponse> removeFromList(int id);

    /**
     * The int status sits between the id and the nickname. A call with id and status transposed
     * still compiles because both are int.
     */
    Flowable<BaseResponse> updateMemberStatus(int id, int status, String nickname);

    /**
     * Takes three ints (status, slot, page), then two dates as Strings. Transposed ints compile,
     * and the signature puts no format on the date text.
     */
    Flowable<ApiResponse<ManagerAlbumListBean>> listManagerAlbums(int status, int slot, int page, String startDate, String endDate);

    Flowable<ApiResponse<ManagerAlbumDetailBean>> getManagerAlbumDetail(int id);

    Flowable<ApiResponse<SignVoteLast>> getSignVote(int voteId);

    Flowable<ApiResponse<SignVoteLast>> getSignVoteInfo(int id);

    /**
     * acceptById and rejectById take the same single int, so only the method name decides the
     * outcome of the request.
     */
    Flowable<BaseResponse> acceptById(int id);

    Flowable<BaseResponse> rejectById(int id);

    /**
     * The second int is named verified here although the method name speaks of a type. It is
     * passed as given.
     */
    Flowable<BaseResponse> updateTypeById(int id, int verified);

    Flowable<BaseResponse> deleteItemById(int id);

    Flowable<BaseResponse> cancelOrderById(int id);

    /**
     * Same parameter layout as listManagerAlbums: three ints, then the start and end dates as
     * Strings.
     */
    Flowable<ApiResponse<ManagerSecondHandListBean>> listManagerSecondHand(int status, int slot, int page, String startDate, String endDate);

    Flowable<ApiResponse<ManagerSecondHandDetailBean>> getManagerSecondHandDetail(int id);

    Flowable<BaseResponse> deleteManagerGoods(int id);

    Flowable<BaseResponse> openById(int id);

    Flowable<BaseResponse> finishById(int id);

    /**
     * Unlike the other manager lists, this one takes a keyword String in place of a status int,
     * followed by slot and the two dates.
     */
    Flowable<ApiResponse<ManagerNoticeListBean>> listManagerNotices(String kwd, int slot, String startDate, String endDate);

    Flowable<BaseResponse> deleteManagerNotice(int id);

    Flowable<ApiResponse<ManagerNewsListBean>> listManagerNews(int status, int slot, String startDate, String endDate);

    /**
     * Its signature matches listManagerNews exactly, so the name alone separates the two requests.
     */
    Flowable<ApiResponse<ManagerNewsListBean>> listManagerNewsByStatus(int status, int slot, String startDate, String endDate);

    Flowable<BaseResponse> recallById(int id);

    Flowable<ApiResponse<NewsDetailsBeen>> getNewsDetail(int id);

    Flowable<ApiResponse<ManagerCooperationListBean>> listManagerCooperations(int slot);

    /**
     * Takes a boxed Integer[], not int[]. A caller holding a List<Integer> converts it, for
     * example with ids.toArray(new Integer[0]), before the call.
     */
    Flowable<BaseResponse> deleteByIds(Integer[] ids);

    /**
     * Same Integer[] shape as deleteByIds, so choosing between deleting and updating rests only on
     * the name.
     */
    Flowable<BaseResponse> updateCooperation(Integer[] ids);

    /**
     * Seven parameters: keyword, then four ints (type, status, slot, voteOrActive), then two date
     * Strings. A call such as (kwd, 2, 1, ...) meant as status 2 and type 1 compiles unchanged, so
     * argument order must follow this declaration.
     */
    Flowable<ApiResponse<ManagerEventListBean>> listManagerEventsByType(String kwd, int type, int status, int slot, int voteOrActive, String startDate, String endDate);

    /**
     * listManagerEvents, listManagerEventsB and listManagerEventsByStatus all share this
     * five-parameter signature, so none can be told apart by argument types.
     */
    Flowable<ApiResponse<ManagerEventListBean>> listManagerEvents(String kwd, int status, int slot, String startDate, String endDate);

    Flowable<ApiResponse<ZhongJiangListBean>> getPrizeList(int id, int status);

    Flowable<ApiResponse<ManagerEventListBean>> listManagerEventsB(String kwd, int status, int slot, String startDate, String endDate);

    Flowable<ApiResponse<ManagerEventListBean>> listManagerEventsByStatus(String kwd, int status, int slot, String startDate, String endDate);

    /**
     * Mirrors listManagerEventsByType parameter for parameter, including the voteOrActive int
     * before the dates.
     */
    Flowable<ApiResponse<ManagerEventListBean>> listManagerEventsByTypeB(String kwd, int type, int status, int slot, int voteOrActive, String startDate, String endDate);

    Flowable<ApiResponse<ManagerVoteListBean>> listManagerVotes(String kwd, int status, int slot, String startDate, String endDate);

    /**
     * Identical in signature to listManagerVotes, so the two differ only by name.
     */
    Flowable<ApiResponse<ManagerVoteListBean>> listManagerVotesB(String kwd, int status, int slot, String startDate, String endDate);

    /**
     * getEventDetail and getManagerShopInfo both answer with EventDetailBeen for a single int id,
     * so one model class serves both screens.
     */
    Flowable<ApiResponse<EventDetailBeen>> getEventDetail(int id);

    Flowable<ApiResponse<ZhuanPanDetailBean>> getWheelDetail(int id);

    Flowable<ApiResponse<EventDetailBeen>> getManagerShopInfo(int id);

    Flowable<ApiResponse<VoteDetailData>> getVoteDetail(int id);

    /**
     * The four disable calls in a row (event, draw, shop item, vote) each take one int id and
     * return a bare BaseResponse, so the id alone does not tell which kind of item it targets.
     */
    Flowable<BaseResponse> disableEvent(int id);

    Flowable<BaseResponse> disableManagerDraw(int id);

    Flowable<BaseResponse> disableManagerShopItem(int id);

    Flowable<BaseResponse> disableManagerVote(int id);

    /**
     * Returns the payload as a list of ManagerCommunityListBean for the keyword given.
     */
    Flowable<ApiResponse<List<ManagerCommunityListBean>>> searchManagerCommunities(String kwd);

    /**
     * Unlike the other map submissions, this one returns a typed payload, so the caller reads the
     * result from the envelope instead of just checking the outcome.
     */
    Flowable<ApiResponse<TouxiangUser>> updateUserPortraitUrl(Map<String, Object> map);

    Flowable<BaseResponse> submitMapRequestH(Map<String, Object> map);

    Flowable<BaseResponse> submitMapRequestI(Map<String, Object> map);

    /**
     * The payload is a bare String, so the caller receives text rather than a parsed object.
     * getPolicyText and getRuleText follow the same pattern.
     */
    Flowable<ApiResponse<String>> getAppConfigString();

    Flowable<ApiResponse<String>> getPolicyText();

    /**
     * Coordinates travel as Strings in lng then lat order. A call with them swapped compiles and
     * sends the coordinates reversed.
     */
    Flowable<ApiResponse<SearchBeen>> searchAll(int type, String kwd, String pageFrom, String lng, String lat);

    Flowable<ApiResponse<NoticeInfo>> getNoticeDetail(int id);

    Flowable<ApiResponse<ZhongJiangBean>> getWinningDetail(int id);

    /**
     * Shares the names address and send_address_id with redeemGoods, but its second argument is an
     * int drawId where redeemGoods takes a String memo.
     */
    Flowable<BaseResponse> exchangePrize(int id, int drawId, int address, int send_address_id);

    Flowable<ApiResponse<List<NoticeInfo>>> listNotices(int type, int slot, int areaId);

    Flowable<ApiResponse<SecondHandDetailBeen>> getSecondHandDetail(int id);

    Flowable<ApiResponse<Comment>> listGoodsComments(int id, int slot);

    /**
     * Eight String parameters, so any two transposed arguments still compile. The only difference
     * from loginUserWithDevice is the name of the last parameter, channel2 against version.
     */
    Flowable<ApiResponse<LoginInfo>> loginUser(String phone, String code, String loglng, String loglan, String channel, String cityName, String id, String channel2);

    /**
     * Same eight-String shape as loginUser, so picking the wrong one of the pair also compiles.
     */
    Flowable<ApiResponse<LoginInfo>> loginUserWithDevice(String phone, String code, String loglng, String loglan, String channel, String cityName, String id, String version);

    /**
     * Eight Strings in a fixed order: phone, code, password, inviteNo, lng, lat, city_name,
     * device_token. The signature cannot catch, say, lat and lng reversed.
     */
    Flowable<ApiResponse<LoginInfo>> registerUser(String phone, String code, String password, String inviteNo, String lng, String lat, String city_name, String device_token);

    Flowable<ApiResponse<AgentLoginInfo>> agentLogin(String loglng);

    /**
     * Returns CommunityLoginInfo, whereas agentLogin returns AgentLoginInfo and loginUser returns
     * LoginInfo, so each login path yields its own model.
     */
    Flowable<ApiResponse<CommunityLoginInfo>> communityLogin(String loglng, String loglan);

    Flowable<BaseResponse> sendSmsCode(String phone);

    Flowable<BaseResponse> changePasswordWithOld(String loglng, String loglan);

    Flowable<BaseResponse> changePasswordPlain(String loglng, String loglan);

    /**
     * Takes only phone and code, whereas resetPasswordByCode and resetPasswordByCodeB also take
     * the new password as a third String.
     */
    Flowable<BaseResponse> resetPasswordByOld(String phone, String code);

    /**
     * AddressDetailPresenterImpl.exchangeWithAddress passes (gid, recv_name, payment_type,
     * address_id) positionally. So recv_name fills memo, payment_type fills address and address_id
     * fills send_address_id; for example a call (12, "name", 1, 7) sends id 12, memo "name",
     * address 1 and send_address_id 7.
     */
    Flowable<ApiResponse<DuiHuanResult>> redeemGoods(int id, String memo, int address, int send_address_id);

    /**
     * Takes no arguments. AddressDetailPresenterImpl.loadAddress composes the result through the
     * schedulers and response transformers into Flowable<Address> before its observer sees it.
     */
    Flowable<ApiResponse<Address>> getDefaultAddress();

    /**
     * Takes Map<String, String>, unlike the Map<String, Object> submissions, so every value must
     * already be text before the call. payWithMapB has the same signature.
     */
    Flowable<ApiResponse<PayResultBean>> payWithMap(Map<String, String> map);

    Flowable<ApiResponse<PayResultBean>> payWithMapB(Map<String, String> map);

    /**
     * Mixed parameter types: slot and height are int, length and width are String. The names are
     * passed as they stand.
     */
    Flowable<ApiResponse<InvitationBean>> listInvitations(int slot, String length, String width, int height);

    Flowable<BaseResponse> removeById(int id);

    Flowable<BaseResponse> cancelInvitation(int id);

    Flowable<ApiResponse<List<AlbumListBean>>> listCommunityAlbums(int slot, int id);

    Flowable<BaseResponse> sendCodeB(String loginPhone);

    Flowable<BaseResponse> resetPasswordByCode(String phone, String code, String pass);

    /**
     * Identical in signature to resetPasswordByCode, so only the name tells the two requests
     * apart.
     */
    Flowable<BaseResponse> resetPasswordByCodeB(String phone, String code, String pass);

    /**
     * The two int ids sit on either side of the user String, so the ints cannot be transposed with
     * the String, but they can be transposed with each other.
     */
    Flowable<ApiResponse<List<BannerData>>> listBanners(int id, String user, int id2);

    Flowable<ApiResponse<List<BannerData>>> getBoxBanners();

    /**
     * The BaseUser payload type matches what MineBaseUserObserver consumes once the envelope is
     * unwrapped.
     */
    Flowable<ApiResponse<BaseUser>> getUserInfo();

    Flowable<ApiResponse<NearCommunity>> getNearCommunity(String lng, String lat, String city);

    Flowable<ApiResponse<List<CommunityInfo>>> listNearCommunities(String lng, String lat, String cityName);

    /**
     * The argument is a Set, so duplicate entries have already collapsed before the call.
     * Iteration order depends on the Set the caller passes; a HashSet has no fixed order.
     */
    Flowable<BaseResponse> sendMemoToCommunities(Set<String> list);

    Flowable<ApiResponse<String>> getRuleText();

    Flowable<BaseResponse> joinCommunityById(int cId);

    Flowable<ApiResponse<List<UserCommunity>>> listUserCommunities();

    Flowable<ApiResponse<List<MyFollowCommunity>>> listFollowedCommunities();

    Flowable<BaseResponse> setUserCommunity(int id);

    /**
     * Four Strings whose names repeat those of the login calls; they are passed positionally, as
     * with every multi-String call here.
     */
    Flowable<ApiResponse<List<CommunityInfo>>> searchCommunitiesNearby(String loglng, String loglan, String channel, String cityName);

    /**
     * Six parameters: two int ids, a String, two ints (type and she), then location.
     * listRecommendations adds a pageFrom String at the end; listServices and listWelfares match
     * this shape exactly.
     */
    Flowable<ApiResponse<List<EventData>>> listEvents(int id, int id2, String llc, int type, int she, String location);

    /**
     * Mixes ints and Strings: category and community ids first, then city name, the int page, and
     * pageFrom as text.
     */
    Flowable<ApiResponse<List<GoodsData>>> listShopItems(int cateId, int communityId, String city_name, int page, String pageFrom);

    Flowable<ApiResponse<List<GoodsData>>> listGoodsB(int id, int id2, String llc, int type, String location);

    Flowable<ApiResponse<List<VoteItem>>> listVoteItems(int id, int id2, String llc, int type, String location);

    /**
     * Four parameters ending in a String pageFrom, whereas listLotteriesB takes three ints and no
     * String.
     */
    Flowable<ApiResponse<List<LotteryBean>>> listLotteries(int id, int page, int state, String pageFrom);

    Flowable<ApiResponse<EventDetailBeen>> getActivityDetail(int id, int id2);

    Flowable<ApiResponse<EventDetailBeen>> getGroupGoodsDetail(int id);

    /**
     * The payload is the nested class EventDetailBeen.DataBean.GBuyList, not a whole
     * EventDetailBeen, so callers get only that inner part.
     */
    Flowable<ApiResponse<EventDetailBeen.DataBean.GBuyList>> getGroupBuyDetail(int id);

    Flowable<ApiResponse<ZhuanPanDetailBean>> getWheelInfo(int id);

    Flowable<ApiResponse<VoteDetailData>> getVoteInfo(int id);

    /**
     * Same five-parameter shape as listGoodsB and listVoteItems, with no she int, unlike
     * listEvents.
     */
    Flowable<ApiResponse<List<SecondHandBeen>>> listGoods(int id, int id2, String llc, int type, String location);

    Flowable<ApiResponse<List<RecommendBeen>>> listRecommendations(int id, int id2, String llc, int type, int she, String location, String pageFrom);

    Flowable<ApiResponse<List<ServiceBeen>>> listServices(int id, int id2, String llc, int type, int she, String location);

    Flowable<ApiResponse<List<WelfareBeen>>> listWelfares(int id, int id2, String llc, int type, int she, String location);

    /**
     * The payload is a boxed Integer. If it arrives null, assigning it to an int throws
     * NullPointerException on unboxing, so a caller should check for null first.
     */
    Flowable<ApiResponse<Integer>> getUnreadCount();

    Flowable<ApiResponse<SingleCommunityInfo>> getCommunityInfo(int id2);

    /**
     * The five order calls that follow all take one CreateOrderParams object but differ in
     * payload: OrderSignBeen for the first two, WechatPayBeen for the next two, and an
     * ApiResponse<BaseResponse> for createOrderResult.
     */
    Flowable<ApiResponse<OrderSignBeen>> createSignOrder(CreateOrderParams params);

    Flowable<ApiResponse<OrderSignBeen>> createPayOrder(CreateOrderParams params);

    Flowable<ApiResponse<WechatPayBeen>> createWechatOrder(CreateOrderParams params);

    Flowable<ApiResponse<WechatPayBeen>> createWechatOrderB(CreateOrderParams params);

    Flowable<ApiResponse<BaseResponse>> createOrderResult(CreateOrderParams params);

    /**
     * The order id is a String here, while most other detail calls take an int id.
     */
    Flowable<ApiResponse<OrderDetailBeen>> getOrderDetail(String orderId);

    Flowable<ApiResponse<OrderDetailBeen>> getOrderDetailB(String orderId);

    Flowable<ApiResponse<List<MenuData>>> listOtherBlocksByCommunity(int communityId);

    /**
     * listMyJoins, listMyJoinsB and listMyJoinsC all yield List<MyJoin>, the type
     * MyListJoinObserver passes to addPageData along with the page it was built with.
     */
    Flowable<ApiResponse<List<MyJoin>>> listMyJoins(int slot);

    Flowable<ApiResponse<List<Address>>> listAddresses();

    /**
     * The envelope wraps another BaseResponse, so the outcome has two layers: the outer
     * ApiResponse and the BaseResponse inside it.
     */
    Flowable<ApiResponse<BaseResponse>> deleteAddress(int createdId);

    Flowable<ApiResponse<BaseResponse>> completeTask(int id);

    /**
     * Returns a single Address built from the map's entries, unlike listAddresses, which takes no
     * input and returns them all.
     */
    Flowable<ApiResponse<Address>> getAddressByMap(Map<String, Object> map);

    Flowable<ApiResponse<List<MyJoin>>> listMyJoinsB(int slot);

    Flowable<ApiResponse<TuanGou_PingTai_Goods>> listGroupGoods(int status, int page);

    Flowable<ApiResponse<MyMission>> getMyMission(int id);

    Flowable<ApiResponse<MissionDetail>> getMissionDetail(int id);

    Flowable<ApiResponse<MyMissionDetail>> getMyMissionDetail(int id);

    Flowable<ApiResponse<List<MyJoin>>> listMyJoinsC(int slot);

    Flowable<ApiResponse<List<MySecondHand>>> listMySecondHands(int slot);

    /**
     * listMyCollects and listMyCollectsByModel both yield List<MyCollect>, the type
     * MyListCollectObserver places in addPageData's third list slot.
     */
    Flowable<ApiResponse<List<MyCollect>>> listMyCollects(int slot);

    Flowable<ApiResponse<List<MyCollect>>> listMyCollectsByModel(int slot, String model);

    Flowable<ApiResponse<List<ZhiHuanGoods>>> listRedeemGoods(int slot);

    Flowable<ApiResponse<List<DuiHuanHistory>>> listRedeemHistory(int slot);

    Flowable<ApiResponse<List<RenWu>>> listTasks(int slot);

    Flowable<ApiResponse<List<MingXi>>> listDetails(int slot);

    /**
     * getApplyInfo and getApplyInfoB both carry ApplyInfo, the type MineApplyInfoObserver hands to
     * the view.
     */
    Flowable<ApiResponse<ApplyInfo>> getApplyInfo();

    Flowable<ApiResponse<TotalGongXianZhi>> getTotalContribution();

    Flowable<ApiResponse<List<BangDan>>> listRankings();

    Flowable<BaseResponse> claimDailyReward();

    Flowable<ApiResponse<ApplyInfo>> getApplyInfoB();

    Flowable<ApiResponse<List<MyWelfare>>> listMyWelfares(int slot);

    Flowable<ApiResponse<MineBeen>> getMineInfo();

    /**
     * Two int ids bracket the content and the Object[] images, so the ids cannot swap with the
     * middle arguments but can swap with each other. The array's element type is not checked by
     * the signature.
     */
    Flowable<ApiResponse<MenJinRepairBean>> submitRepair(int createId, String content, Object[] imgArr, int createId1);

    Flowable<ApiResponse<List<MenJinListBean>>> listDoorAccess();

    Flowable<ApiResponse<List<MenJinDoorListBean>>> listDoors();

    Flowable<ApiResponse<MenJinFangKeBean>> getVisitorByPhone(String phone);

    /**
     * The only call whose result is not wrapped in ApiResponse or BaseResponse. A caller reads
     * Weather directly and cannot use the envelope transformer used elsewhere.
     */
    Flowable<Weather> getWeather(String city);

    Flowable<BaseResponse> unlockDoor(String id);

    /**
     * The payload is typed Object, as with getOpenPassword, createPassword and the face
     * registration calls. A caller must check its runtime type before casting, or a
     * ClassCastException follows.
     */
    Flowable<ApiResponse<Object>> getTempPassword(String cId, String bId, String id);

    Flowable<ApiResponse<Object>> getOpenPassword(String cId, String bId, String id);

    Flowable<ApiResponse<Object>> createPassword(String cId, String bId, String cellId, String id);

    Flowable<BaseResponse> removeUserFromCell(String cellId, String id);

    /**
     * Mixed Strings and one int. The names are passed as they stand, and the two trailing Strings
     * can be swapped without a compile error.
     */
    Flowable<ApiResponse<MenJinUserBean>> getCellUser(String halfLength, int createdId, String loginPhone, String snippet);

    /**
     * Three Strings, an int, then two more Strings. The int type is the only argument the compiler
     * keeps from moving.
     */
    Flowable<BaseResponse> addCellUser(String id, String id2, int type, String roleId, String roleName);

    Flowable<ApiResponse<List<MenJinFangKeBean>>> listVisitorsByCell(String id);

    Flowable<ApiResponse<List<MenJinRepairBean>>> listRepairs(int page);

    /**
     * Three String ids in cId, bId, cellId order, then an int page. The same cId and bId order
     * appears in the password calls above.
     */
    Flowable<ApiResponse<MenJinHisBean>> listAccessHistory(String cId, String bId, String cellId, int page);

    /**
     * The face image travels as a base64 String; registerFaceForUser adds the target user id as a
     * second String.
     */
    Flowable<ApiResponse<Object>> registerFace(String base64);

    Flowable<ApiResponse<Object>> registerFaceForUser(String base64, String userId);

    /**
     * Six parameters, with gender as the only int. The five Strings can be transposed among
     * themselves without a compile error.
     */
    Flowable<BaseResponse> updateProfile(String nickname, int gender, String address, String introduce, String jpushId, String jpushName);

    /**
     * Three int flags in order: messagePush, viewAlbum, reqFriend. The signature puts no range on
     * their values.
     */
    Flowable<BaseResponse> updatePrivacy(int messagePush, int viewAlbum, int reqFriend);

    Flowable<BaseResponse> loginOut();

    Flowable<BaseResponse> clearNotifications();

    /**
     * Separate from loginOut, so ending an agent session requires this call rather than the
     * general one.
     */
    Flowable<BaseResponse> agentLoginOut();

    Flowable<ApiResponse<ScanOrder>> scanOrderCode(String qrCodeInfo);

    Flowable<BaseResponse> applyCommunityName(String communityName, String city);

    Flowable<BaseResponse> removeItemById(int id);

    /**
     * Two ints, createdId then slot, which compile in either order.
     */
    Flowable<ApiResponse<OrderListBeen>> listOrdersByType(int createdId, int slot);

    /**
     * Two Strings, then the int payType. The order info and the trade number must not be swapped,
     * since both are String.
     */
    Flowable<ApiResponse<WechatPayBeen>> createPayment(String orderInfo, String outTradeNo, int payType);

    Flowable<ApiResponse<YqBean>> getInviteInfo();

    Flowable<ApiResponse<List<UserListBean>>> listOrderUsers(String outTradeNo);

    /**
     * cancelOrder and cancelVoteOrder take the same String trade number and both return
     * OrderDetailBeen.
     */
    Flowable<ApiResponse<OrderDetailBeen>> cancelOrder(String outTradeNo);

    Flowable<ApiResponse<OrderDetailBeen>> cancelVoteOrder(String outTradeNo);

    Flowable<ApiResponse<List<MenuData>>> listFindMenus();

    Flowable<ApiResponse<List<MenuData>>> listIndexMenus();

    Flowable<ApiResponse<IndexHome>> getIndexHome();

    /**
     * Mixed types: an int id, the llc String, then two String ids, so only the first argument is
     * fixed by type.
     */
    Flowable<ApiResponse<IndexHome>> getFindHome(int id, String llc, String id2, String id3);

    Flowable<ApiResponse<List<NoticeData>>> listCommunityNotices(int id, int cid);

    /**
     * The page is a String here, while most other paged lists take an int.
     */
    Flowable<ApiResponse<List<NewsData>>> listNews(int id, int cid, String location, int type, String page);

    Flowable<ApiResponse<List<QyBean>>> searchQy(String kwd, int relation);

    Flowable<ApiResponse<QyDetailInfo>> getQyDetail(int friendUid);

    Flowable<ApiResponse<QyChatInfo>> getQyChat(int id);

    Flowable<ApiResponse<String>> sendFriendRequest(int id, String memo);

    Flowable<BaseResponse> deleteFriendById(int id);

    /**
     * Two of the int flags, notDisturb and isStick, sit side by side and can be swapped without a
     * compile error.
     */
    Flowable<BaseResponse> updateChatSettings(int hxgroupid, int notDisturb, int isStick, String nick_name);

    Flowable<BaseResponse> quitCircleById(int hxgroupid);

    Flowable<BaseResponse> removeFriendById(int friendUid);

    Flowable<BaseResponse> setFriendNickname(int id, String nickname);

    /**
     * likeAlbumById, unlikeAlbumById and hideAlbumById all take a single int id, so only the name
     * decides the action.
     */
    Flowable<BaseResponse> likeAlbumById(int id);

    Flowable<BaseResponse> unlikeAlbumById(int id);

    Flowable<BaseResponse> hideAlbumById(int id);

    Flowable<ApiResponse<List<AlbumListBean>>> listAlbumsByCommunity(int id, int page);

    Flowable<ApiResponse<AlbumListBean>> getAlbumDetail(int id);

    Flowable<ApiResponse<List<AlbumListBean>>> listAlbums(int page);

    Flowable<ApiResponse<List<NewFriends>>> listNewFriends(int page);

    Flowable<ApiResponse<List<AlbumListBean>>> listAlbumsByUser(int uid, int page);

    Flowable<ApiResponse<PingLun>> commentAlbum(int id, String content);

    /**
     * The payload is the nested EventDetailBeen.CommentsBean, unlike replyAlbumComment, which
     * returns PingLun.
     */
    Flowable<ApiResponse<EventDetailBeen.CommentsBean>> replyGroupComment(int id, int commentId, int userId, String text);

    Flowable<ApiResponse<PingLun>> replyAlbumComment(int updateId, int uId, String updateBody);

    Flowable<ApiResponse<List<QyFollow>>> listFollowsByUid(int uid, int slot);

    Flowable<ApiResponse<List<SignVoteLast>>> searchVoteSigns(int voteId, int slot, String updateBody);

    /**
     * Identical in signature to searchVoteSigns, so the name alone selects the request.
     */
    Flowable<ApiResponse<List<SignVoteLast>>> searchVoteSignsB(int voteId, int slot, String updateBody);

    Flowable<ApiResponse<ReadCount>> getReadCount(int type2);

    Flowable<ApiResponse<OrderWithDrawListBean>> listWithdrawals(int slot);

    Flowable<ApiResponse<ManagerQZListBean>> listManagerQz(String kwd, int createID, int tabType, int she);

    Flowable<ApiResponse<ManagerQZDetailBean>> getManagerQzDetail(int id);

    /**
     * Five Strings: card number, holder, bank name, pay password and code. Swapping any two still
     * compiles.
     */
    Flowable<BaseResponse> bindBankCard(String bank_no, String bank_user, String bank_name, String pay_pwd, String code);

    Flowable<ApiResponse<BindCardInfo>> getBindCardInfo();

    Flowable<BaseResponse> deleteBankCardById(int id);

    /**
     * Two int parameters, id and isCheck, surround three Strings. The Strings name, image and
     * introduce can be mixed up silently.
     */
    Flowable<BaseResponse> updateCircle(int id, String circleName, String circleImage, int isCheck, String circleIntroduce);

    Flowable<ApiResponse<String>> getManagerQiniuToken();

    Flowable<ApiResponse<List<QyFriends>>> listManagerCircleMembers(int id, int slot, int createID);

    /**
     * Takes an Integer[] of members, while removeCircleMembersList further down takes a
     * List<Integer> for the same kind of removal.
     */
    Flowable<BaseResponse> removeCircleMembers(int id, Integer[] kickArr);

    Flowable<ApiResponse<List<QyFriends>>> listCommunityCircleMembers(int id, int slot);

    Flowable<ApiResponse<ManagerServiceBean>> getManagerService();

    /**
     * Integer[] again. A List<Integer> caller converts it with toArray(new Integer[0]) or uses
     * addCircleMembersList.
     */
    Flowable<BaseResponse> addCircleMembers(int id, Integer[] updateManager);

    Flowable<BaseResponse> replyService(int id, String type, String cate, String content);

    Flowable<BaseResponse> createManagerCircle(String circleName, String circleIntroduce, String circleImage, int open);

    /**
     * The order number is a String, and the second argument is an int named tabPosition, passed as
     * given.
     */
    Flowable<BaseResponse> updateOrderStatus(String orderNumber, int tabPosition);

    Flowable<BaseResponse> updateCircleStatus(int id, int status, int circleId);

    Flowable<BaseResponse> deleteManagerActivity(int activityId);

    Flowable<BaseResponse> deleteManagerDraw(int activityId);

    Flowable<BaseResponse> deleteManagerShopItem(int activityId);

    Flowable<BaseResponse> submitVote(int activityId);

    /**
     * Three Strings in slot, loglat, loglng, cityName order. The latitude comes before the
     * longitude here, the reverse of searchAll.
     */
    Flowable<ApiResponse<List<QyFollow>>> listNearbyQy(int slot, String loglat, String loglng, String cityName);

    Flowable<ApiResponse<List<QyPartIn>>> listQyPartIns(int uid, int slot);

    Flowable<ApiResponse<List<QyTheirFriend>>> listQyTheirFriends(int id, int slot);

    Flowable<ApiResponse<List<QyTheirFriend>>> listQyFriendsFeed(int slot);

    Flowable<ApiResponse<QyFriendAndQuanZi>> getQyFriendAndCircle(int id);

    Flowable<ApiResponse<List<QyFriends>>> listQyFriends();

    Flowable<ApiResponse<List<QyFriends>>> listQyFriendsById(int hxgroupid);

    Flowable<ApiResponse<HxUserInfo>> getHxUserInfo(String squeak);

    Flowable<ApiResponse<ServiceBean>> getServiceBean();

    Flowable<ApiResponse<Processed>> getProcessedVoteOrder();

    Flowable<ApiResponse<ZhiHuanDetail>> getRedeemDetail(int id);

    Flowable<ApiResponse<QianDao>> getSignInRecord(int id);

    Flowable<ApiResponse<CommunityManager>> getCommunityManager();

    Flowable<ApiResponse<AgentIndexData>> getAgentIndex(String month, String month1);

    Flowable<ApiResponse<List<AgentIndexData.CommunityTableBean>>> listAgentCommunityTable(String month);

    Flowable<ApiResponse<List<AgentIndexData.UserTableBean>>> listAgentUserTable(String month);

    Flowable<ApiResponse<List<MyQuanZi>>> listMyQuanZi();

    /**
     * submitMapRequestJ through O return ApiResponse<BaseResponse>, so, unlike A to I, the outcome
     * comes wrapped in the envelope.
     */
    Flowable<ApiResponse<BaseResponse>> submitMapRequestJ(Map<String, Object> map);

    Flowable<ApiResponse<BaseResponse>> submitMapRequestK(Map<String, Object> map);

    Flowable<ApiResponse<BaseResponse>> submitMapRequestL(Map<String, Object> map);

    Flowable<ApiResponse<BaseResponse>> submitMapRequestM(Map<String, Object> map);

    Flowable<ApiResponse<BaseResponse>> submitMapRequestN(Map<String, Object> map);

    Flowable<ApiResponse<BaseResponse>> submitMapRequestO(Map<String, Object> map);

    Flowable<ApiResponse<HxGroupInfo>> getHxGroupInfo(String location);

    Flowable<BaseResponse> sendServiceMessage(int updateId, String updateBody);

    Flowable<ApiResponse<BannerData>> getBannerData(int id, String panda);

    Flowable<ApiResponse<SignVoteLast>> getVoteSignLast(int voteId);

    /**
     * Returns a bare BaseResponse, whereas applyCommunityResult, which takes the same map type,
     * returns an ApplyCommunityResult payload.
     */
    Flowable<BaseResponse> applyCommunityResultB(Map<String, Object> map);

    Flowable<ApiResponse<JoinSucess>> joinResult(Map<String, Object> map);

    /**
     * The List<ProvinceBean> payload is what InfoProvinceObserver sends to the view once the
     * envelope is removed.
     */
    Flowable<ApiResponse<List<ProvinceBean>>> listProvinges();

    Flowable<ApiResponse<List<LotteryBean>>> listLotteriesB(int createdId, int slot, int startPage);

    Flowable<ApiResponse<SearchParam>> getSearchParams();

    Flowable<ApiResponse<MOrderListBean>> listManagerOrders(String kwd, String kwd1, int slot, int createdId);

    Flowable<ApiResponse<OrderState>> getOrderState();

    Flowable<ApiResponse<MOrderDetailBean>> getOrderDetailE(String orderNumber);

    /**
     * The member ids come first as Integer[], followed by the title and body Strings.
     */
    Flowable<ApiResponse<CreateQzInfo>> createCircleQz(Integer[] integers, String updateTitle, String updateBody);

    /**
     * The int id and the Integer[] come before the String body, so their types stop the arguments
     * from being mixed up.
     */
    Flowable<BaseResponse> updateQz(int id, Integer[] kickArr, String updateBody);

    Flowable<BaseResponse> addCircleMember(int hxgroupid, int uId, int status);

    Flowable<BaseResponse> deleteCircleMember(int hxgroupid, Integer[] kickArr, String updateBody);

    Flowable<ApiResponse<String>> setSingleInterest(int id, String updateBody);

    Flowable<BaseResponse> cancelSingleInterest(int id);

    /**
     * Collect and cancel calls vary by kind: activity calls take two ints and a String, draw calls
     * take one int, and shop and vote calls take an int and a String.
     */
    Flowable<BaseResponse> collectActivity(int id, int id2, String updateBody);

    Flowable<BaseResponse> collectDraw(int id);

    Flowable<ApiResponse<MyJiangPinBean>> getMyPrize(int id);

    Flowable<BaseResponse> collectShopItem(int id, String updateBody);

    Flowable<BaseResponse> collectVote(int id, String updateBody);

    Flowable<BaseResponse> cancelActivityCollect(int id, int id2, String updateBody);

    Flowable<BaseResponse> cancelDrawCollect(int id);

    Flowable<BaseResponse> cancelCollect(int id, String updateBody);

    Flowable<BaseResponse> cancelVoteCollect(int id, String updateBody);

    Flowable<ApiResponse<NewsDetailsBeen>> getNewsDetailB(int id);

    Flowable<ApiResponse<NewsComment>> listNewsComments(int id, int slot);

    Flowable<ApiResponse<NewsCommentCommit>> commentNews(int id, String updateBody);

    Flowable<BaseResponse> likeNews(int id, String updateBody);

    Flowable<BaseResponse> unlikeNews(int id, String updateBody);

    Flowable<BaseResponse> favoriteGoods(int id, String updateBody);

    Flowable<BaseResponse> unfavoriteGoods(int id, String updateBody);

    Flowable<ApiResponse<SecondHandCommit>> commentSecondHand(int id, String updateBody);

    Flowable<ApiResponse<List<MenuData>>> listMenusByPage(int id, String pageFrom);

    Flowable<ApiResponse<List<MenuData>>> listFindMenusB();

    Flowable<ApiResponse<List<MenuData>>> listIndexMenusB();

    Flowable<ApiResponse<List<CommunityListItem>>> listCommunityItems(int id, String city_name, String lat, String lng, int page);

    Flowable<ApiResponse<CommunityListBean>> listCommunitiesPage(int page);

    Flowable<ApiResponse<List<MenuData>>> listCommunityMenus(int createdId);

    /**
     * submitIndexMenus and submitFindMenus take the same Integer[] of menu ids, while
     * saveMenuSelection also takes an int id after the array.
     */
    Flowable<BaseResponse> submitIndexMenus(Integer[] red);

    Flowable<BaseResponse> submitFindMenus(Integer[] menuIds);

    Flowable<ApiResponse<Area>> getAreaByCity(String city);

    Flowable<BaseResponse> saveMenuSelection(Integer[] menuIds, int id);

    Flowable<ApiResponse<ApplyCommunityResult>> applyCommunityResult(Map<String, Object> map);

    Flowable<BaseResponse> join(int createdId);

    /**
     * Coordinates come as Strings in lng, lat order, followed by city name and slot.
     * listNearAlbums has the same shape.
     */
    Flowable<ApiResponse<List<CommunityListItem>>> listNearCommunityItems(String lng, String lat, String city_name, int slot);

    Flowable<ApiResponse<List<AlbumListBean>>> listNearAlbums(String lng, String lat, String city_name, int slot);

    /**
     * listNearResources through listNearResourcesF share this exact signature, so the suffix alone
     * selects the request.
     */
    Flowable<ApiResponse<List<NearResourceBeen>>> listNearResources(String loglng, String loglat, String loglan, int slot);

    Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesB(String loglng, String loglat, String loglan, int slot);

    Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesC(String loglng, String loglat, String loglan, int slot);

    Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesD(String loglng, String loglat, String loglan, int slot);

    Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesE(String loglng, String loglat, String loglan, int slot);

    Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesF(String loglng, String loglat, String loglan, int slot);

    /**
     * Three Strings no, type and sign, which compile in any order.
     */
    Flowable<ApiResponse<QrId>> getQrId(String no, String type, String sign);

    Flowable<ApiResponse<List<QyBean>>> listNearQy(String loglng, String loglat, String loglan, int page);

    Flowable<BaseResponse> verifyFriend(int id, int updateId, String updateBody);

    Flowable<BaseResponse> renameCircle(int hxgroupid, String updateBody);

    Flowable<BaseResponse> setCircleForbidAll(int hxgroupid, int createId);

    /**
     * Takes a List<Integer>, unlike the Integer[] variant addCircleMembers, so a caller holding a
     * list needs no conversion.
     */
    Flowable<BaseResponse> addCircleMembersList(int hxgroupid, List<Integer> updateManager);

    /**
     * The List<Integer> counterpart of removeCircleMembers.
     */
    Flowable<BaseResponse> removeCircleMembersList(int hxgroupid, List<Integer> kickArr);

    /**
     * Here updateManager and kickArr are single ints, whereas elsewhere parameters with these
     * names are Integer[] or List<Integer>.
     */
    Flowable<BaseResponse> updateCircleVerify(int hxgroupid, int updateManager, int kickArr, String updateTitle, String updateBody);

    /**
     * Takes the circle id and the notice text; the bare BaseResponse carries only the outcome of
     * the request.
     */
    Flowable<BaseResponse> updateCircleNotice(int hxgroupid, String newsBody);
}
