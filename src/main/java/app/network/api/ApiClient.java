/*
 * Turns each ApiContract call into one request string for the matching ApiService method and
 * returns that method's Flowable without subscribing to it. Most methods copy their arguments into
 * a HashMap and pass it to a signParams helper. The helper adds credentials for the chosen login
 * mode plus area_id, appVersion, appFrom and a default pageFrom, serializes the map with JsonUtils
 * and runs it through CryptoUtils.encrypt. signParamsDefault attaches the user login,
 * signParamsFull with both flags true the community manager login, and signParamsWithToken the
 * user and agent logins together. Order creation serializes CreateOrderParams directly, and only
 * getWeather uses MapApiService.
 */
package app.network.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.sk.pritavex.App;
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

import app.city.CityStore;
import app.common.util.CryptoUtils;
import app.common.util.JsonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import com.sk.pritavex.module.publish.model.Weather;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state beyond the two service references. Login data comes from App and location data
 * from CityStore each time a body is built, so one instance serves the user, manager and agent
 * modes, and each request carries whatever login exists at the moment its method runs.
 */
public class ApiClient implements ApiContract {
    /**
     * Used only by getWeather, which passes the city straight through with none of the signParams
     * fields and no CryptoUtils step.
     */
    public MapApiService mapApiService;
    /**
     * Receives every other request made here; each call passes exactly one string body, produced
     * either by a signParams helper or by CryptoUtils.encrypt on serialized CreateOrderParams.
     */
    public ApiService apiService;

    public ApiClient(MapApiService mapApiService, ApiService apiService) {
        this.mapApiService = mapApiService;
        this.apiService = apiService;
    }

    /**
     * User-mode request carrying only communityId. signParamsDefault adds uid and token when a
     * user LoginInfo exists and otherwise sends just the common fields.
     */
    @Override
    public Flowable<ApiResponse<List<CircleItemBeen>>> getCommunityCircleItems(int communityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", communityId);
        String body = signParamsDefault(map);
        return apiService.listCircles(body);
    }

    /**
     * Sends whatever keys the caller put in the map. signParamsDefault writes uid, token, area_id,
     * appVersion, appFrom and possibly pageFrom into that same map object, so a caller that reuses
     * the map afterwards will find those keys in it.
     */
    @Override
    public Flowable<BaseResponse> submitMapRequestA(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.submitUserAuth(body);
    }

    /**
     * Caller-built map, user credentials added in place, as in submitMapRequestA.
     */
    @Override
    public Flowable<BaseResponse> submitMapRequestB(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.publishAlbum(body);
    }

    /**
     * Caller-built map for goodsCreate; the same in-place user-credential rule applies.
     */
    @Override
    public Flowable<BaseResponse> submitMapRequestC(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.goodsCreate(body);
    }

    /**
     * Manager mode: signParamsFull with both flags true keeps any uid the caller already put in
     * the map but replaces token with the community login's token. If no community login exists,
     * neither key is added.
     */
    @Override
    public Flowable<BaseResponse> submitMapRequestD(Map<String, Object> map) {
        String body = signParamsFull(map, true, true);
        return apiService.communityUpdate(body);
    }

    /**
     * Caller-built map for commentShopItem under user credentials.
     */
    @Override
    public Flowable<BaseResponse> submitMapRequestE(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.commentShopItem(body);
    }

    /**
     * Agent mode: signParamsWithToken writes the user's uid and token and the agent's agent_id and
     * agent_token, each pair only when that login exists. A uid or token supplied by the caller is
     * overwritten when a user login is present.
     */
    @Override
    public Flowable<BaseResponse> submitMapRequestF(Map<String, Object> map) {
        String body = signParamsWithToken(map);
        return apiService.cashReduction(body);
    }

    /**
     * Caller-built map under manager credentials, with the same uid-kept, token-replaced rule as
     * submitMapRequestD.
     */
    @Override
    public Flowable<BaseResponse> submitMapRequestG(Map<String, Object> map) {
        String body = signParamsFull(map, true, true);
        return apiService.applyCommunityNameUpdate(body);
    }

    /**
     * The amount is forwarded as the caller's string with no parsing or range check here, together
     * with the payment password as pay_pwd, inside the encrypted manager-mode body.
     */
    @Override
    public Flowable<BaseResponse> withdrawMoney(String pass, String money) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("pay_pwd", pass);
        String body = signParamsFull(map, true, true);
        return apiService.applyManagerWithdraw(body);
    }

    /**
     * Old and new passwords go out as oldPassword and password under manager credentials to
     * smsCommit.
     */
    @Override
    public Flowable<BaseResponse> changeLoginPassword(String oldPass, String newPass) {
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPass);
        map.put("password", newPass);
        String body = signParamsFull(map, true, true);
        return apiService.smsCommit(body);
    }

    /**
     * slot is the page number and is sent as page; no other filter is added.
     */
    @Override
    public Flowable<ApiResponse<CommunityQyListBean>> listCommunityQy(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsFull(map, true, true);
        return apiService.getQyList(body);
    }

    /**
     * signParams with withUid false attaches no uid or token, so the body holds only city_name,
     * county_name and the common fields, whether or not anyone is logged in.
     */
    @Override
    public Flowable<ApiResponse<CityInfo>> getCityByName(String city_name, String county_name) {
        Map<String, Object> map = new HashMap<>();
        map.put("city_name", city_name);
        map.put("county_name", county_name);
        String body = signParams(map, false);
        return apiService.getAreaInfoByName(body);
    }

    /**
     * map and map1 are the same object, so page and the manager credentials are written into the
     * caller's map. Calling again with the same map and a new slot overwrites page, because put
     * replaces the existing key.
     */
    @Override
    public Flowable<ApiResponse<CommunityQyListBean>> listCommunityQyWithParams(int slot, Map<String, Object> map1) {
        Map<String, Object> map = map1;
        map.put("page", slot);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerUsers(body);
    }

    /**
     * Same in-place page write as listCommunityQyWithParams, but signParamsWithToken attaches the
     * user and agent logins instead of the manager login.
     */
    @Override
    public Flowable<ApiResponse<CommunityQyListBean>> listCommunityQyWithParamsB(int slot, Map<String, Object> map1) {
        Map<String, Object> map = map1;
        map.put("page", slot);
        String body = signParamsWithToken(map);
        return apiService.getAgentuser(body);
    }

    /**
     * Manager-mode lookup by id; the body is id plus manager uid, token and common fields.
     */
    @Override
    public Flowable<ApiResponse<CommunityQyDetailBean>> getCommunityQyDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.getQyDetailInfo(body);
    }

    /**
     * Manager-mode request keyed by id, sent to managerUserInfo, with the same body shape as
     * getCommunityQyDetail.
     */
    @Override
    public Flowable<ApiResponse<ZhongJiangBean>> getLotteryResult(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.managerUserInfo(body);
    }

    /**
     * Sets nick_name for the record with the given id under manager credentials. The nickname is
     * sent unchecked, so an empty string is forwarded as is.
     */
    @Override
    public Flowable<BaseResponse> setNickname(int id, String nickname) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("nick_name", nickname);
        String body = signParamsFull(map, true, true);
        return apiService.updateManagerUser(body);
    }

    @Override
    public Flowable<BaseResponse> removeFromList(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.deleteManagerUser(body);
    }

    /**
     * nickname must not be null, because trim is called on it before the emptiness check. A blank
     * or whitespace-only value leaves nick_name out, and any other value is sent untrimmed. For
     * example, "  " trims to empty and is skipped, while " abc " goes out as " abc ".
     */
    @Override
    public Flowable<BaseResponse> updateMemberStatus(int id, int status, String nickname) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        // The trimmed text is used only for the test; the original string is what gets put.
        if (!TextUtils.isEmpty(nickname.trim())) {
            map.put("nick_name", nickname);
        }
        String body = signParamsFull(map, true, true);
        return apiService.checkManagerUser(body);
    }

    /**
     * page and slot are sent as two separate keys. Each date bound is added only when
     * TextUtils.isEmpty is false, which treats null and "" alike, so a null date leaves the key
     * out rather than sending a null value.
     */
    @Override
    public Flowable<ApiResponse<ManagerAlbumListBean>> listManagerAlbums(int status, int slot, int page, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("page", page);
        map.put("slot", slot);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsFull(map, true, true);
        return apiService.listManagerAlbums(body);

    }

    /**
     * Manager-mode detail by id.
     */
    @Override
    public Flowable<ApiResponse<ManagerAlbumDetailBean>> getManagerAlbumDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.managerAlbumDetail(body);
    }

    /**
     * Manager-mode read of sign info by id. getSignVoteInfo sends the same id key under user
     * credentials to a different endpoint.
     */
    @Override
    public Flowable<ApiResponse<SignVoteLast>> getSignVote(int voteId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", voteId);
        String body = signParamsFull(map, true, true);
        return apiService.getManagerVoteSignInfo(body);
    }

    /**
     * User-mode counterpart of getSignVote: same id key, but the body is built with
     * signParamsDefault.
     */
    @Override
    public Flowable<ApiResponse<SignVoteLast>> getSignVoteInfo(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.getSignInfo(body);
    }

    @Override
    public Flowable<BaseResponse> acceptById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.delManagerAlbum(body);
    }

    @Override
    public Flowable<BaseResponse> rejectById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.passManagerAlbum(body);
    }

    /**
     * verified is sent under the key type together with id, under manager credentials.
     */
    @Override
    public Flowable<BaseResponse> updateTypeById(int id, int verified) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", verified);
        String body = signParamsFull(map, true, true);
        return apiService.checkVoteUser(body);
    }

    @Override
    public Flowable<BaseResponse> deleteItemById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.goToPolls(body);
    }

    @Override
    public Flowable<BaseResponse> cancelOrderById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.forbidManagerAlbum(body);
    }

    /**
     * Same filter rules as listManagerAlbums: status, page and slot are always sent, and date
     * bounds only when non-empty.
     */
    @Override
    public Flowable<ApiResponse<ManagerSecondHandListBean>> listManagerSecondHand(int status, int slot, int page, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("page", page);
        map.put("slot", slot);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsFull(map, true, true);
        return apiService.listManagerGoods(body);
    }

    /**
     * Manager-mode detail for one second-hand item by id.
     */
    @Override
    public Flowable<ApiResponse<ManagerSecondHandDetailBean>> getManagerSecondHandDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.getManagerGoodsInfo(body);
    }

    @Override
    public Flowable<BaseResponse> deleteManagerGoods(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.deleteManagerGoods(body);
    }

    @Override
    public Flowable<BaseResponse> openById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.openManagerGoods(body);
    }

    @Override
    public Flowable<BaseResponse> finishById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.forbidManagerGoods(body);
    }

    /**
     * kwd becomes the title filter. It, startTime and endTime are each omitted when null or empty,
     * while page is always sent. For example, kwd "" with both dates null yields only page plus
     * the helper's fields.
     */
    @Override
    public Flowable<ApiResponse<ManagerNoticeListBean>> listManagerNotices(String kwd, int slot, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("title", kwd);
        }
        map.put("page", slot);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsFull(map, true, true);
        return apiService.listManagerNotices(body);
    }

    @Override
    public Flowable<BaseResponse> deleteManagerNotice(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.deleteManagerNotice(body);
    }

    /**
     * status is forwarded only when it is 1, 0 or -1. Any other value, such as 2, drops the key,
     * so no status filter is sent. page is always present, and each date only when non-empty.
     */
    @Override
    public Flowable<ApiResponse<ManagerNewsListBean>> listManagerNews(int status, int slot, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (status == 1 || status == 0 || status == -1) {
            map.put("status", status);
        }
        map.put("page", slot);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsFull(map, true, true);
        return apiService.listManagerInfos(body);
    }

    /**
     * Builds exactly the map of listManagerNews but uses signParamsWithToken. It carries user and
     * agent logins instead of the manager login and calls getManagerNewsListBean.
     */
    @Override
    public Flowable<ApiResponse<ManagerNewsListBean>> listManagerNewsByStatus(int status, int slot, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (status == 1 || status == 0 || status == -1) {
            map.put("status", status);
        }
        map.put("page", slot);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsWithToken(map);
        return apiService.getManagerNewsListBean(body);
    }

    @Override
    public Flowable<BaseResponse> recallById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.managerNewsDelete(body);
    }

    /**
     * Manager-mode news detail. getNewsDetailB sends the same id under user credentials to
     * getInfo.
     */
    @Override
    public Flowable<ApiResponse<NewsDetailsBeen>> getNewsDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.getOne(body);
    }

    /**
     * Manager-mode paging only; slot goes out as page.
     */
    @Override
    public Flowable<ApiResponse<ManagerCooperationListBean>> listManagerCooperations(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsFull(map, true, true);
        return apiService.getQYCooperationList(body);

    }

    /**
     * The Integer array goes into the map as one value under ids, and its JSON form is whatever
     * JsonUtils produces for an array.
     */
    @Override
    public Flowable<BaseResponse> deleteByIds(Integer[] ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        String body = signParamsFull(map, true, true);
        return apiService.addQYCooperation(body);
    }

    /**
     * Same ids-array body as deleteByIds, sent to updateCooperation.
     */
    @Override
    public Flowable<BaseResponse> updateCooperation(Integer[] ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        String body = signParamsFull(map, true, true);
        return apiService.updateCooperation(body);
    }

    /**
     * cateId is added only for type > 0. status is left out when it equals 2, meaning no status
     * filter, and each date bound only when non-empty. page and activityType are always sent.
     * Example: type 0 and status 2 give a map holding just page, activityType and the helper's
     * fields.
     */
    @Override
    public Flowable<ApiResponse<ManagerEventListBean>> listManagerEventsByType(String kwd, int type, int status, int slot, int voteOrActive, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("title", kwd);
        }
        // A type of 0 or below means no category, so no cateId key is sent at all.
        if (type > 0)
            map.put("cateId", type);

        // 2 is the value that suppresses the status key; any other number, including negatives, is
        // sent.
        if (status != 2) {
            map.put("status", status);
        }
        map.put("page", slot);
        map.put("activityType", voteOrActive);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsFull(map, true, true);
        return apiService.listManagerActivities(body);
    }

    /**
     * Same title, status-2 and date rules as listManagerEventsByType, without cateId or
     * activityType, sent to listManagerShopItems.
     */
    @Override
    public Flowable<ApiResponse<ManagerEventListBean>> listManagerEvents(String kwd, int status, int slot, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("title", kwd);
        }
        if (status != 2) {
            map.put("status", status);
        }
        map.put("page", slot);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsFull(map, true, true);
        return apiService.listManagerShopItems(body);
    }

    /**
     * id goes out as drawId and status as type, under manager credentials.
     */
    @Override
    public Flowable<ApiResponse<ZhongJiangListBean>> getPrizeList(int id, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("drawId", id);
        map.put("type", status);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerDrawSigns(body);
    }

    /**
     * Same map as listManagerEvents, sent to listManagerDraws.
     */
    @Override
    public Flowable<ApiResponse<ManagerEventListBean>> listManagerEventsB(String kwd, int status, int slot, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("title", kwd);
        }
        if (status != 2) {
            map.put("status", status);
        }
        map.put("page", slot);

        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsFull(map, true, true);
        return apiService.listManagerDraws(body);
    }

    /**
     * Same map as listManagerEvents but built with signParamsWithToken, so user and agent
     * credentials replace the manager login.
     */
    @Override
    public Flowable<ApiResponse<ManagerEventListBean>> listManagerEventsByStatus(String kwd, int status, int slot, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("title", kwd);
        }
        if (status != 2) {
            map.put("status", status);
        }
        map.put("page", slot);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsWithToken(map);
        return apiService.getAgentShopping(body);
    }

    /**
     * Mirrors listManagerEventsByType key for key, with agent and user credentials from
     * signParamsWithToken and the getAgentActivity endpoint.
     */
    @Override
    public Flowable<ApiResponse<ManagerEventListBean>> listManagerEventsByTypeB(String kwd, int type, int status, int slot, int voteOrActive, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("title", kwd);
        }
        if (type > 0)
            map.put("cateId", type);
        if (status != 2) {
            map.put("status", status);
        }
        map.put("page", slot);
        map.put("activityType", voteOrActive);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsWithToken(map);
        return apiService.getAgentActivity(body);
    }

    /**
     * Title, status-2 and date rules match the event lists; manager mode.
     */
    @Override
    public Flowable<ApiResponse<ManagerVoteListBean>> listManagerVotes(String kwd, int status, int slot, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("title", kwd);
        }
        if (status != 2) {
            map.put("status", status);
        }
        map.put("page", slot);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsFull(map, true, true);
        return apiService.listManagerVotes(body);
    }

    /**
     * Agent and user mode version of listManagerVotes with an identical map.
     */
    @Override
    public Flowable<ApiResponse<ManagerVoteListBean>> listManagerVotesB(String kwd, int status, int slot, String startDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("title", kwd);
        }
        if (status != 2) {
            map.put("status", status);
        }
        map.put("page", slot);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        String body = signParamsWithToken(map);
        return apiService.getAgentVote(body);
    }

    /**
     * Manager-mode detail by id.
     */
    @Override
    public Flowable<ApiResponse<EventDetailBeen>> getEventDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.managerEventDetail(body);
    }

    /**
     * Manager-mode draw detail; getWheelInfo sends the same id under user credentials to
     * getDrawInfo.
     */
    @Override
    public Flowable<ApiResponse<ZhuanPanDetailBean>> getWheelDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.managerDrawInfo(body);
    }

    /**
     * Manager-mode shop item detail keyed by id; getGroupGoodsDetail uses shopingId instead for
     * the user side.
     */
    @Override
    public Flowable<ApiResponse<EventDetailBeen>> getManagerShopInfo(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.getManagerShopInfo(body);
    }

    /**
     * Manager-mode vote detail; getVoteInfo is the user-side call with the same id key.
     */
    @Override
    public Flowable<ApiResponse<VoteDetailData>> getVoteDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.getManagerVoteInfo(body);
    }

    /**
     * Each disable call names its id differently: activityId here, then drawId, shopingId and
     * voteId in the three methods that follow. The key must match the endpoint, so they are not
     * interchangeable.
     */
    @Override
    public Flowable<BaseResponse> disableEvent(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", id);
        String body = signParamsFull(map, true, true);
        return apiService.disableEvent(body);
    }

    /**
     * drawId variant of the disable calls.
     */
    @Override
    public Flowable<BaseResponse> disableManagerDraw(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("drawId", id);
        String body = signParamsFull(map, true, true);
        return apiService.disableManagerDraw(body);
    }

    /**
     * shopingId variant, spelled as the server key requires.
     */
    @Override
    public Flowable<BaseResponse> disableManagerShopItem(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopingId", id);
        String body = signParamsFull(map, true, true);
        return apiService.disableManagerShopItem(body);
    }

    /**
     * voteId variant of the disable calls.
     */
    @Override
    public Flowable<BaseResponse> disableManagerVote(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("voteId", id);
        String body = signParamsFull(map, true, true);
        return apiService.disableManagerVote(body);
    }

    /**
     * keyword is put unconditionally, so an empty or null kwd is still sent under that key.
     */
    @Override
    public Flowable<ApiResponse<List<ManagerCommunityListBean>>> searchManagerCommunities(String kwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", kwd);
        String body = signParamsFull(map, true, true);
        return apiService.searchManagerCommunities(body);
    }

    /**
     * Caller-built map sent to updateUserPortraitUrl under user credentials; the helper's keys are
     * added to that map.
     */
    @Override
    public Flowable<ApiResponse<TouxiangUser>> updateUserPortraitUrl(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.updateUserPortraitUrl(body);
    }

    /**
     * Caller-built map for submitProjectAuth in user mode.
     */
    @Override
    public Flowable<BaseResponse> submitMapRequestH(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.submitProjectAuth(body);
    }

    /**
     * Caller-built map for submitCommitteeAuth in user mode.
     */
    @Override
    public Flowable<BaseResponse> submitMapRequestI(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.submitCommitteeAuth(body);
    }

    /**
     * Empty map: the body carries only what signParamsDefault adds, namely user uid and token if
     * logged in, area_id, appVersion, appFrom and pageFrom "index".
     */
    @Override
    public Flowable<ApiResponse<String>> getAppConfigString() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getToken(body);
    }

    /**
     * Another empty-map request, so the body consists only of the helper's fields.
     */
    @Override
    public Flowable<ApiResponse<String>> getPolicyText() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getPayAgreement(body);
    }

    /**
     * The pageFrom argument is sent as city_name, not as pageFrom. Because no pageFrom key is put,
     * the helper adds its "index" default.
     */
    @Override
    public Flowable<ApiResponse<SearchBeen>> searchAll(int type, String kwd, String pageFrom, String lng, String lat) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("kwd", kwd);
        map.put("city_name", pageFrom);
        map.put("lng", lng);
        map.put("lat", lat);
        String body = signParamsDefault(map);
        return apiService.searchData(body);
    }

    /**
     * User-mode notice detail by id.
     */
    @Override
    public Flowable<ApiResponse<NoticeInfo>> getNoticeDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.getNoticeInfo(body);
    }

    /**
     * User-mode request keyed by id to getLotteryInfo; getLotteryResult sends the same key in
     * manager mode.
     */
    @Override
    public Flowable<ApiResponse<ZhongJiangBean>> getWinningDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.getLotteryInfo(body);
    }

    /**
     * id becomes prizeId and address becomes receivingType. send_address_id is always sent as
     * receiving_address_id, unlike redeemGoods, which drops its address id when it is not
     * positive.
     */
    @Override
    public Flowable<BaseResponse> exchangePrize(int id, int drawId, int address, int send_address_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("prizeId", id);
        map.put("drawId", drawId);
        map.put("receivingType", address);
        map.put("receiving_address_id", send_address_id);
        String body = signParamsDefault(map);
        return apiService.perfectDrawAddress(body);
    }

    /**
     * areaId is sent as communityId, and slot as page.
     */
    @Override
    public Flowable<ApiResponse<List<NoticeInfo>>> listNotices(int type, int slot, int areaId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", slot);
        map.put("communityId", areaId);
        String body = signParamsDefault(map);
        return apiService.listMoreNotices(body);
    }

    /**
     * User-mode second-hand detail by id.
     */
    @Override
    public Flowable<ApiResponse<SecondHandDetailBeen>> getSecondHandDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.getGoodsInfo(body);
    }

    /**
     * id goes out as goodsId with slot as page.
     */
    @Override
    public Flowable<ApiResponse<Comment>> listGoodsComments(int id, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", id);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listGoodsComments(body);
    }

    /**
     * Positional mapping: loglng to lng, loglan to lat, channel to password, id to loginType and
     * channel2 to device_token. signParams with withUid false adds no uid or token.
     */
    @Override
    public Flowable<ApiResponse<LoginInfo>> loginUser(String phone, String code, String loglng, String loglan, String channel, String cityName, String id, String channel2) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("lng", loglng);
        map.put("lat", loglan);
        map.put("password", channel);
        map.put("city_name", cityName);
        map.put("loginType", id);
        map.put("device_token", channel2);
        String body = signParams(map, false);
        return apiService.login(body);
    }

    /**
     * Builds the same map as loginUser, with version in the device_token slot, and calls the same
     * login endpoint.
     */
    @Override
    public Flowable<ApiResponse<LoginInfo>> loginUserWithDevice(String phone, String code, String loglng, String loglan, String channel, String cityName, String id, String version) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("lng", loglng);
        map.put("lat", loglan);
        map.put("password", channel);
        map.put("city_name", cityName);
        map.put("loginType", id);
        map.put("device_token", version);
        String body = signParams(map, false);
        return apiService.login(body);
    }

    /**
     * No credentials are attached, since withUid is false. inviteNo is put even when null or
     * empty.
     */
    @Override
    public Flowable<ApiResponse<LoginInfo>> registerUser(String phone, String code, String password, String inviteNo, String lng, String lat, String city_name, String device_token) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        map.put("inviteNo", inviteNo);
        map.put("city_name", city_name);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("device_token", device_token);
        String body = signParams(map, false);
        return apiService.register(body);
    }

    /**
     * loglng is sent as password. signParamsDefault is used, so the body also carries the user's
     * uid and token whenever a user LoginInfo exists.
     */
    @Override
    public Flowable<ApiResponse<AgentLoginInfo>> agentLogin(String loglng) {
        Map<String, String> map = new HashMap<>();
        map.put("password", loglng);
        String body = signParamsDefault(map);
        return apiService.getAgentLogin(body);
    }

    /**
     * loglng goes out as username and loglan as password, with no credentials attached.
     */
    @Override
    public Flowable<ApiResponse<CommunityLoginInfo>> communityLogin(String loglng, String loglan) {
        Map<String, String> map = new HashMap<>();
        map.put("username", loglng);
        map.put("password", loglan);
        String body = signParams(map, false);
        return apiService.communityLogin(body);
    }

    /**
     * Only phone plus the common fields; no login data is attached.
     */
    @Override
    public Flowable<BaseResponse> sendSmsCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        String body = signParams(map, false);
        return apiService.sendUserSms(body);
    }

    /**
     * Old and new password under manager credentials to managerChangePwd.
     */
    @Override
    public Flowable<BaseResponse> changePasswordWithOld(String loglng, String loglan) {
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", loglng);
        map.put("password", loglan);
        String body = signParamsFull(map, true, true);
        return apiService.managerChangePwd(body);
    }

    /**
     * Same oldPassword and password keys as changePasswordWithOld, but under user credentials to
     * changeUserPassword.
     */
    @Override
    public Flowable<BaseResponse> changePasswordPlain(String loglng, String loglan) {
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", loglng);
        map.put("password", loglan);
        String body = signParamsDefault(map);
        return apiService.changeUserPassword(body);
    }

    /**
     * The parameter named phone is sent as old_password and code as new_password. The keys differ
     * from the other password calls, and signParamsWithToken adds agent credentials.
     */
    @Override
    public Flowable<BaseResponse> resetPasswordByOld(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("old_password", phone);
        map.put("new_password", code);
        String body = signParamsWithToken(map);
        return apiService.changePass(body);
    }

    /**
     * memo is always put, even if null. address_id is added only when send_address_id > 0, so 0 or
     * a negative value means no address is sent.
     */
    @Override
    public Flowable<ApiResponse<DuiHuanResult>> redeemGoods(int id, String memo, int address, int send_address_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("memo", memo);//留言
        map.put("receivingType", address);
        if (send_address_id > 0)
            map.put("address_id", send_address_id);//地址
        String body = signParamsDefault(map);
        return apiService.duihuanOrder(body);
    }

    /**
     * Empty user-mode request to getAddress.
     */
    @Override
    public Flowable<ApiResponse<Address>> getDefaultAddress() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getAddress(body);
    }

    /**
     * signParams(map, true) is the same as signParamsDefault. The caller's map receives the
     * helper's keys in place.
     */
    @Override
    public Flowable<ApiResponse<PayResultBean>> payWithMap(Map<String, String> map) {
        String body = signParams(map, true);
        return apiService.getVoteResult(body);
    }

    /**
     * Same in-place user-mode treatment as payWithMap, sent to createOrderVote.
     */
    @Override
    public Flowable<ApiResponse<PayResultBean>> payWithMapB(Map<String, String> map) {
        String body = signParams(map, true);
        return apiService.createOrderVote(body);
    }

    /**
     * Parameter names do not match the keys: length becomes startTime and width becomes endTime,
     * each only when non-empty, and height is always sent as status.
     */
    @Override
    public Flowable<ApiResponse<InvitationBean>> listInvitations(int slot, String length, String width, int height) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        if (!TextUtils.isEmpty(length))
            map.put("startTime", length);
        if (!TextUtils.isEmpty(width))
            map.put("endTime", width);
        map.put("status", height);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerInvitations(body);
    }

    @Override
    public Flowable<BaseResponse> removeById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.managerNoticeForbidden(body);
    }

    @Override
    public Flowable<BaseResponse> cancelInvitation(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.managerNoticeOpen(body);
    }

    /**
     * The first argument is sent as communityId and the second as page, so callers pass the
     * community first despite the parameter names.
     */
    @Override
    public Flowable<ApiResponse<List<AlbumListBean>>> listCommunityAlbums(int slot, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", slot);
        map.put("page", id);
        String body = signParamsDefault(map);
        return apiService.getCommunityAlbumList(body);
    }

    /**
     * No credentials attached; only phone and the common fields go to sendManagerSms.
     */
    @Override
    public Flowable<BaseResponse> sendCodeB(String loginPhone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", loginPhone);
        String body = signParams(map, false);
        return apiService.sendManagerSms(body);
    }

    /**
     * phone, code and new password with no credentials; resetPasswordByCodeB builds the identical
     * body for restpwd.
     */
    @Override
    public Flowable<BaseResponse> resetPasswordByCode(String phone, String code, String pass) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", pass);
        String body = signParams(map, false);
        return apiService.communityForgetPass(body);
    }

    /**
     * Identical body to resetPasswordByCode, sent to restpwd.
     */
    @Override
    public Flowable<BaseResponse> resetPasswordByCodeB(String phone, String code, String pass) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", pass);
        String body = signParams(map, false);
        return apiService.restpwd(body);
    }

    /**
     * id goes out as type and user as positionType. cate is added only when id2 > 0.
     */
    @Override
    public Flowable<ApiResponse<List<BannerData>>> listBanners(int id, String user, int id2) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", id);
        map.put("positionType", user);
        if (id2 > 0)
            map.put("cate", id2);//分类ID
        String body = signParamsDefault(map);
        return apiService.getAdvList(body);
    }

    /**
     * Fixed type and positionType "box"; the caller supplies nothing.
     */
    @Override
    public Flowable<ApiResponse<List<BannerData>>> getBoxBanners() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 5);
        map.put("positionType", "box");
        String body = signParamsDefault(map);
        return apiService.listBanners(body);
    }

    /**
     * Empty user-mode request; the user is identified only by the uid and token the helper adds.
     */
    @Override
    public Flowable<ApiResponse<BaseUser>> getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getUserBaseinfo(body);
    }

    /**
     * lng, lat and city_name are put even when null.
     */
    @Override
    public Flowable<ApiResponse<NearCommunity>> getNearCommunity(String lng, String lat, String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("city_name", city);
        String body = signParamsDefault(map);
        return apiService.getNearCommunityList(body);
    }

    /**
     * Same three keys as getNearCommunity, sent to listInterestCommunities.
     */
    @Override
    public Flowable<ApiResponse<List<CommunityInfo>>> listNearCommunities(String lng, String lat, String cityName) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("city_name", cityName);
        String body = signParamsDefault(map);
        return apiService.listInterestCommunities(body);
    }

    /**
     * The whole Set goes under community_id. memo is added only when a user is logged in and is
     * built from a fixed prefix followed by that user's nickname. Without a LoginInfo, neither
     * memo nor uid or token is sent.
     */
    @Override
    public Flowable<BaseResponse> sendMemoToCommunities(Set<String> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("community_id", list);//community_id
        if (App.getInstance().getLoginInfo() != null)
            map.put("memo", "我是" + App.getInstance().getLoginInfo().getNickname());//memo
        String body = signParamsDefault(map);
        return apiService.setUserInterest(body);
    }

    /**
     * Empty user-mode request for the rule text.
     */
    @Override
    public Flowable<ApiResponse<String>> getRuleText() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getRule(body);
    }

    /**
     * cId is sent as community_id, with an underscore, unlike the communityId key used elsewhere.
     */
    @Override
    public Flowable<BaseResponse> joinCommunityById(int cId) {
        Map<String, Object> map = new HashMap<>();
        map.put("community_id", cId);//community_id
        String body = signParamsDefault(map);
        return apiService.setHomeCommunity(body);
    }

    @Override
    public Flowable<ApiResponse<List<UserCommunity>>> listUserCommunities() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.listUserCommunities(body);
    }

    @Override
    public Flowable<ApiResponse<List<MyFollowCommunity>>> listFollowedCommunities() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getFollowFollow(body);
    }

    /**
     * User-mode request with a single id key.
     */
    @Override
    public Flowable<BaseResponse> setUserCommunity(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);//id
        String body = signParamsDefault(map);
        return apiService.setUserCommunity(body);
    }

    /**
     * channel is sent as kwd, alongside lng, lat and city_name.
     */
    @Override
    public Flowable<ApiResponse<List<CommunityInfo>>> searchCommunitiesNearby(String loglng, String loglan, String channel, String cityName) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", loglng);
        map.put("lat", loglan);
        map.put("kwd", channel);
        map.put("city_name", cityName);
        String body = signParamsDefault(map);
        return apiService.searchCommunities(body);
    }

    /**
     * Positional mapping: id to cateId, id2 to communityId, llc to city_name, type to page, she to
     * activityType and location to pageFrom. Because pageFrom is always put, the helper's "index"
     * default never applies here, even for a null location, as containsKey is true for a null
     * value.
     */
    @Override
    public Flowable<ApiResponse<List<EventData>>> listEvents(int id, int id2, String llc, int type, int she, String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("cateId", id);//分类Id id
        map.put("communityId", id2); //社区Id
        map.put("city_name", llc);//城市
        map.put("page", type);//页码
        map.put("activityType", she);
        map.put("pageFrom", location);
        String body = signParamsDefault(map);
        return apiService.listActivities(body);
    }

    /**
     * Same keys as listEvents without activityType. The explicit pageFrom again blocks the
     * helper's default.
     */
    @Override
    public Flowable<ApiResponse<List<GoodsData>>> listShopItems(int cateId, int communityId, String city_name, int page, String pageFrom) {
        Map<String, Object> map = new HashMap<>();
        map.put("cateId", cateId);//分类Id id
        map.put("communityId", communityId); //社区Id
        map.put("city_name", city_name);//城市
        map.put("page", page);//页码
        map.put("pageFrom", pageFrom);
        String body = signParamsDefault(map);
        return apiService.listShopItems(body);
    }

    /**
     * Same five-key body as listShopItems, sent to getnewPeople.
     */
    @Override
    public Flowable<ApiResponse<List<GoodsData>>> listGoodsB(int id, int id2, String llc, int type, String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("cateId", id);//分类Id id
        map.put("communityId", id2); //社区Id
        map.put("city_name", llc);//城市
        map.put("page", type);//页码
        map.put("pageFrom", location);
        String body = signParamsDefault(map);
        return apiService.getnewPeople(body);
    }

    /**
     * Same five-key body as listShopItems, sent to getToteList.
     */
    @Override
    public Flowable<ApiResponse<List<VoteItem>>> listVoteItems(int id, int id2, String llc, int type, String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("cateId", id);//分类Id id
        map.put("communityId", id2); //社区Id
        map.put("city_name", llc);//城市
        map.put("page", type);//页码
        map.put("pageFrom", location);
        String body = signParamsDefault(map);
        return apiService.getToteList(body);
    }

    /**
     * id goes out as drawId and state as type, with an explicit pageFrom.
     */
    @Override
    public Flowable<ApiResponse<List<LotteryBean>>> listLotteries(int id, int page, int state, String pageFrom) {
        Map<String, Object> map = new HashMap<>();
        map.put("drawId", id);
        map.put("page", page); //页码
        map.put("pageFrom", pageFrom);
        map.put("type", state);
        String body = signParamsDefault(map);
        return apiService.listLotteries(body);
    }

    /**
     * id goes out as activityId and id2 as activityType.
     */
    @Override
    public Flowable<ApiResponse<EventDetailBeen>> getActivityDetail(int id, int id2) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", id);
        map.put("activityType", id2);
        String body = signParamsDefault(map);
        return apiService.getActivityInfo(body);
    }

    /**
     * id is sent as shopingId.
     */
    @Override
    public Flowable<ApiResponse<EventDetailBeen>> getGroupGoodsDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopingId", id);
        String body = signParamsDefault(map);
        return apiService.getShopItemInfo(body);
    }

    /**
     * id is sent as oid.
     */
    @Override
    public Flowable<ApiResponse<EventDetailBeen.DataBean.GBuyList>> getGroupBuyDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", id);//oid
        String body = signParamsDefault(map);
        return apiService.getGroupBuyInfo(body);
    }

    /**
     * User-mode draw detail by id.
     */
    @Override
    public Flowable<ApiResponse<ZhuanPanDetailBean>> getWheelInfo(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.getDrawInfo(body);
    }

    @Override
    public Flowable<ApiResponse<VoteDetailData>> getVoteInfo(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.getVoteInfo(body);
    }

    /**
     * Same five-key body as listShopItems, sent to getGoodsList.
     */
    @Override
    public Flowable<ApiResponse<List<SecondHandBeen>>> listGoods(int id, int id2, String llc, int type, String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("cateId", id);//分类Id id
        map.put("communityId", id2); //社区Id
        map.put("city_name", llc);//城市
        map.put("page", type);//页码
        map.put("pageFrom", location);
        String body = signParamsDefault(map);
        return apiService.getGoodsList(body);
    }

    /**
     * location is sent as position and pageFrom separately. lat and lng come from CityStore and
     * are added only when non-empty, so a missing location sends no coordinates instead of empty
     * strings.
     */
    @Override
    public Flowable<ApiResponse<List<RecommendBeen>>> listRecommendations(int id, int id2, String llc, int type, int she, String location, String pageFrom) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityType", she);
        map.put("cateId", id);//分类Id id
        map.put("communityId", id2); //社区Id
        map.put("city_name", llc);//城市
        map.put("page", type);//页码
        map.put("position", location);
        map.put("pageFrom", pageFrom);
        if (!TextUtils.isEmpty(CityStore.getLatitude()))
            map.put("lat", CityStore.getLatitude());
        if (!TextUtils.isEmpty(CityStore.getLongitude()))
            map.put("lng", CityStore.getLongitude());
        String body = signParamsDefault(map);
        return apiService.listRecommendedActivities(body);
    }

    /**
     * Same keys as listEvents, sent to listServiceActivities; pageFrom is always supplied.
     */
    @Override
    public Flowable<ApiResponse<List<ServiceBeen>>> listServices(int id, int id2, String llc, int type, int she, String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageFrom", location);
        map.put("cateId", id);//分类Id id
        map.put("communityId", id2); //社区Id
        map.put("city_name", llc);//城市
        map.put("page", type);//页码
        map.put("activityType", she);
        String body = signParamsDefault(map);
        return apiService.listServiceActivities(body);
    }

    /**
     * Same body shape as listServices, sent to getActivityList.
     */
    @Override
    public Flowable<ApiResponse<List<WelfareBeen>>> listWelfares(int id, int id2, String llc, int type, int she, String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageFrom", location);
        map.put("cateId", id);//分类Id id
        map.put("communityId", id2); //社区Id
        map.put("city_name", llc);//城市
        map.put("page", type);//页码
        map.put("activityType", she);
        String body = signParamsDefault(map);
        return apiService.getActivityList(body);
    }

    @Override
    public Flowable<ApiResponse<Integer>> getUnreadCount() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getHomeCommunity(body);
    }

    /**
     * id2 is sent as id.
     */
    @Override
    public Flowable<ApiResponse<SingleCommunityInfo>> getCommunityInfo(int id2) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id2);
        String body = signParamsDefault(map);
        return apiService.getCommunityInfo(body);
    }

    /**
     * The params object is serialized as is. No uid, token, area_id, appVersion, appFrom or
     * pageFrom is added, so any of these the server needs must already be fields of
     * CreateOrderParams.
     */
    @Override
    public Flowable<ApiResponse<OrderSignBeen>> createSignOrder(CreateOrderParams params) {
        String rawData = JsonUtils.toJson(params);
        // The unencrypted JSON is written to the debug log before encryption.
        LogUtils.d(rawData);
        String body = CryptoUtils.encrypt(rawData);
        return apiService.createOrder(body);
    }

    /**
     * Same serialize, log and encrypt sequence as createSignOrder, sent to createShopOrder.
     */
    @Override
    public Flowable<ApiResponse<OrderSignBeen>> createPayOrder(CreateOrderParams params) {
        String rawData = JsonUtils.toJson(params);
        LogUtils.d(rawData);
        String body = CryptoUtils.encrypt(rawData);
        return apiService.createShopOrder(body);
    }

    /**
     * Same sequence, sent to createOrderForWechatPay.
     */
    @Override
    public Flowable<ApiResponse<WechatPayBeen>> createWechatOrder(CreateOrderParams params) {
        String rawData = JsonUtils.toJson(params);
        LogUtils.d(rawData);
        String body = CryptoUtils.encrypt(rawData);
        return apiService.createOrderForWechatPay(body);
    }

    /**
     * Same sequence, sent to createShopOrderForWechatPay.
     */
    @Override
    public Flowable<ApiResponse<WechatPayBeen>> createWechatOrderB(CreateOrderParams params) {
        String rawData = JsonUtils.toJson(params);
        LogUtils.d(rawData);
        String body = CryptoUtils.encrypt(rawData);
        return apiService.createShopOrderForWechatPay(body);
    }

    /**
     * Same sequence, sent to preCheckOrder.
     */
    @Override
    public Flowable<ApiResponse<BaseResponse>> createOrderResult(CreateOrderParams params) {
        String rawData = JsonUtils.toJson(params);
        LogUtils.d(rawData);
        String body = CryptoUtils.encrypt(rawData);
        return apiService.preCheckOrder(body);
    }

    /**
     * orderId is sent as outTradeNo; getOrderDetailB uses the same key for getOrderVoteInfo.
     */
    @Override
    public Flowable<ApiResponse<OrderDetailBeen>> getOrderDetail(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("outTradeNo", orderId);
        String body = signParamsDefault(map);
        return apiService.getOrderInfo(body);
    }

    @Override
    public Flowable<ApiResponse<OrderDetailBeen>> getOrderDetailB(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("outTradeNo", orderId);
        String body = signParamsDefault(map);
        return apiService.getOrderVoteInfo(body);
    }

    /**
     * communityId plus user credentials to listOtherBlocks.
     */
    @Override
    public Flowable<ApiResponse<List<MenuData>>> listOtherBlocksByCommunity(int communityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", communityId);
        String body = signParamsDefault(map);
        return apiService.listOtherBlocks(body);
    }

    /**
     * Paging only; slot goes out as page.
     */
    @Override
    public Flowable<ApiResponse<List<MyJoin>>> listMyJoins(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listJoins(body);
    }

    @Override
    public Flowable<ApiResponse<List<Address>>> listAddresses() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.listAddresses(body);
    }

    /**
     * createdId is sent as id.
     */
    @Override
    public Flowable<ApiResponse<BaseResponse>> deleteAddress(int createdId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", createdId);
        String body = signParamsDefault(map);
        return apiService.deleteAddress(body);
    }

    /**
     * id goes out as taskId under manager credentials.
     */
    @Override
    public Flowable<ApiResponse<BaseResponse>> completeTask(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", id);
        String body = signParamsFull(map, true, true);
        return apiService.forwardManagerTask(body);
    }

    /**
     * Caller-built map sent to addAddress; the helper's keys are added to that map.
     */
    @Override
    public Flowable<ApiResponse<Address>> getAddressByMap(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.addAddress(body);
    }

    /**
     * Same page-only body as listMyJoins, sent to getJoinVote.
     */
    @Override
    public Flowable<ApiResponse<List<MyJoin>>> listMyJoinsB(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.getJoinVote(body);
    }

    /**
     * status is sent as type and page as order, under manager credentials.
     */
    @Override
    public Flowable<ApiResponse<TuanGou_PingTai_Goods>> listGroupGoods(int status, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", status);
        map.put("order", page);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerTasks(body);
    }

    /**
     * id is sent as type, not as an identifier key.
     */
    @Override
    public Flowable<ApiResponse<MyMission>> getMyMission(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", id);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerTaskUsers(body);
    }

    /**
     * Manager-mode task detail by id.
     */
    @Override
    public Flowable<ApiResponse<MissionDetail>> getMissionDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.getManagerTaskInfo(body);
    }

    /**
     * Manager-mode task-user detail by id.
     */
    @Override
    public Flowable<ApiResponse<MyMissionDetail>> getMyMissionDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.getManagerTaskUserInfo(body);
    }

    /**
     * Same page-only body, sent to listFollowedActivities.
     */
    @Override
    public Flowable<ApiResponse<List<MyJoin>>> listMyJoinsC(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listFollowedActivities(body);
    }

    @Override
    public Flowable<ApiResponse<List<MySecondHand>>> listMySecondHands(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listUserGoods(body);
    }

    @Override
    public Flowable<ApiResponse<List<MyCollect>>> listMyCollects(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listCollects(body);
    }

    /**
     * Same endpoint as listMyCollects, with an extra modelName key to narrow the collection.
     */
    @Override
    public Flowable<ApiResponse<List<MyCollect>>> listMyCollectsByModel(int slot, String model) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        map.put("modelName", model);
        String body = signParamsDefault(map);
        return apiService.listCollects(body);
    }

    @Override
    public Flowable<ApiResponse<List<ZhiHuanGoods>>> listRedeemGoods(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.goodsList(body);
    }

    @Override
    public Flowable<ApiResponse<List<DuiHuanHistory>>> listRedeemHistory(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.duiHuanOrderList(body);
    }

    /**
     * slot is sent as type, not as page.
     */
    @Override
    public Flowable<ApiResponse<List<RenWu>>> listTasks(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", slot);
        String body = signParamsDefault(map);
        return apiService.taskList(body);
    }

    /**
     * Paging only, to jfDetail.
     */
    @Override
    public Flowable<ApiResponse<List<MingXi>>> listDetails(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.jfDetail(body);
    }

    /**
     * Empty user-mode request; getApplyInfoB differs only in calling getAuthInfo.
     */
    @Override
    public Flowable<ApiResponse<ApplyInfo>> getApplyInfo() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getApplyInfo(body);
    }

    @Override
    public Flowable<ApiResponse<TotalGongXianZhi>> getTotalContribution() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.jfStat(body);
    }

    @Override
    public Flowable<ApiResponse<List<BangDan>>> listRankings() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.topList(body);
    }

    /**
     * Empty user-mode request; the only identification is the uid and token the helper adds.
     */
    @Override
    public Flowable<BaseResponse> claimDailyReward() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.userSign(body);
    }

    @Override
    public Flowable<ApiResponse<ApplyInfo>> getApplyInfoB() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getAuthInfo(body);
    }

    @Override
    public Flowable<ApiResponse<List<MyWelfare>>> listMyWelfares(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listUserWelfare(body);
    }

    @Override
    public Flowable<ApiResponse<MineBeen>> getMineInfo() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getMineInfo(body);
    }

    /**
     * createId goes out as type and imgArr as pic. pid is added only when createId1 > 0, so 0
     * means no parent record is sent.
     */
    @Override
    public Flowable<ApiResponse<MenJinRepairBean>> submitRepair(int createId, String content, Object[] imgArr, int createId1) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", createId);
        map.put("content", content);
        map.put("pic", imgArr);
        if (createId1 > 0)
            map.put("pid", createId1);
        String body = signParamsDefault(map);
        return apiService.addRepair(body);
    }

    /**
     * Requires a logged-in user: getLoginInfo() is dereferenced directly for the phone, with no
     * null check, so calling this with no LoginInfo throws NullPointerException.
     */
    @Override
    public Flowable<ApiResponse<List<MenJinListBean>>> listDoorAccess() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("val", App.getInstance().getLoginInfo().getPhone());
        String body = signParamsDefault(map);
        return apiService.getHouseList(body);
    }

    /**
     * Empty user-mode request to listAllDoors.
     */
    @Override
    public Flowable<ApiResponse<List<MenJinDoorListBean>>> listDoors() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.listAllDoors(body);
    }

    /**
     * Same type-and-val pair as listDoorAccess, but val is the given phone instead of the
     * logged-in user's.
     */
    @Override
    public Flowable<ApiResponse<MenJinFangKeBean>> getVisitorByPhone(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("val",phone);
        String body = signParamsDefault(map);
        return apiService.searchHouseMaster(body);
    }

    /**
     * Live weather from the map provider's REST service, by city code.
     */
    @Override
    public Flowable<Weather> getWeather(String city) {
        return mapApiService.getWeather(city);
    }

    /**
     * id is sent as doorId.
     */
    @Override
    public Flowable<BaseResponse> unlockDoor(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("doorId", id);
        String body = signParamsDefault(map);
        return apiService.openDoor(body);
    }

    /**
     * communityId, buildId and cellId come from the three strings in order; getOpenPassword builds
     * the same body for getOpenPass.
     */
    @Override
    public Flowable<ApiResponse<Object>> getTempPassword(String cId, String bId, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", cId);
        map.put("buildId", bId);
        map.put("cellId", id);
        String body = signParamsDefault(map);
        return apiService.getTempPass(body);
    }

    /**
     * Identical three-key body to getTempPassword, sent to getOpenPass.
     */
    @Override
    public Flowable<ApiResponse<Object>> getOpenPassword(String cId, String bId, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", cId);
        map.put("buildId", bId);
        map.put("cellId", id);
        String body = signParamsDefault(map);
        return apiService.getOpenPass(body);
    }

    /**
     * id is sent as password, and effectiveTime is fixed at 1 for every call.
     */
    @Override
    public Flowable<ApiResponse<Object>> createPassword(String cId, String bId, String cellId, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", cId);
        map.put("buildId", bId);
        map.put("cellId", cellId);
        map.put("password", id);
        map.put("effectiveTime", 1);
        String body = signParamsDefault(map);
        return apiService.updatePropertyTempPassword(body);
    }

    /**
     * cellId and id (as userId) identify the user to remove.
     */
    @Override
    public Flowable<BaseResponse> removeUserFromCell(String cellId, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cellId", cellId);
        map.put("userId", id);
        String body = signParamsDefault(map);
        return apiService.deleteUserCellByUserIdCellId(body);
    }

    /**
     * halfLength is sent as cellId, createdId as type, loginPhone as userLoginphone and snippet as
     * userName.
     */
    @Override
    public Flowable<ApiResponse<MenJinUserBean>> getCellUser(String halfLength, int createdId, String loginPhone, String snippet) {
        Map<String, Object> map = new HashMap<>();
        map.put("cellId", halfLength);
        map.put("type", createdId);
        map.put("userLoginphone", loginPhone);
        map.put("userName", snippet);
        String body = signParamsDefault(map);
        return apiService.addUserByUserCellInfo(body);
    }

    /**
     * id is sent as userId, id2 as cellId, roleId as userLoginphone and roleName as userName.
     */
    @Override
    public Flowable<BaseResponse> addCellUser(String id, String id2, int type, String roleId, String roleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("cellId", id2);
        map.put("type", type);
        map.put("userLoginphone", roleId);
        map.put("userName", roleName);
        map.put("userId", id);
        String body = signParamsDefault(map);
        return apiService.updateUserByUserCellInfo(body);
    }

    /**
     * id is sent as cellId.
     */
    @Override
    public Flowable<ApiResponse<List<MenJinFangKeBean>>> listVisitorsByCell(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cellId", id);
        String body = signParamsDefault(map);
        return apiService.queryUserByCellId(body);
    }

    /**
     * page is sent as type, not as a page number.
     */
    @Override
    public Flowable<ApiResponse<List<MenJinRepairBean>>> listRepairs(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", page);
        String body = signParamsDefault(map);
        return apiService.getRepairList(body);
    }

    /**
     * pageNum is fixed at 20, so page counts in steps of that size on the server side of the
     * request.
     */
    @Override
    public Flowable<ApiResponse<MenJinHisBean>> listAccessHistory(String cId, String bId, String cellId, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", cId);
        map.put("buildId", bId);
        map.put("cellId", cellId);
        map.put("page", page);
        map.put("pageNum", 20);
        String body = signParamsDefault(map);
        return apiService.getCallLog(body);
    }

    /**
     * The base64 face image rides inside the JSON before encryption, so body size grows with the
     * image.
     */
    @Override
    public Flowable<ApiResponse<Object>> registerFace(String base64) {
        Map<String, Object> map = new HashMap<>();
        map.put("face", base64);
        String body = signParamsDefault(map);
        return apiService.detectPropertyFace(body);
    }

    /**
     * Same face key as registerFace plus userId, sent to getUpdateFaceToken.
     */
    @Override
    public Flowable<ApiResponse<Object>> registerFaceForUser(String base64, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("face", base64);
        map.put("userId", userId);
        String body = signParamsDefault(map);
        return apiService.getUpdateFaceToken(body);
    }

    /**
     * The profile fields are nested in a fastjson JSONObject stored under the single key data, so
     * they sit one level below the helper's top-level keys. The outer map stays otherwise empty.
     */
    @Override
    public Flowable<BaseResponse> updateProfile(String nickname, int gender, String address, String introduce, String jpushId, String jpushName) {
        Map<String, Object> map = new HashMap<>();

        JSONObject obj = new JSONObject();
        obj.put("nickname", nickname);
        obj.put("gender", gender);
        obj.put("address", address);
        obj.put("introduce", introduce);
        obj.put("jpushId", jpushId);
        obj.put("jpushName", jpushName);
        map.put("data", obj);
        String body = signParamsDefault(map);
        return apiService.updateUserInfo(body);
    }

    /**
     * messagePush is sent as openNotice, viewAlbum as showAlbum and reqFriend as checkFriend.
     */
    @Override
    public Flowable<BaseResponse> updatePrivacy(int messagePush, int viewAlbum, int reqFriend) {
        Map<String, Object> map = new HashMap<>();

        map.put("openNotice", messagePush);
        map.put("showAlbum", viewAlbum);
        map.put("checkFriend", reqFriend);

        String body = signParamsDefault(map);
        return apiService.updateUserSetting(body);
    }

    /**
     * Empty user-mode request.
     */
    @Override
    public Flowable<BaseResponse> loginOut() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.loginOut(body);
    }

    /**
     * Empty manager-mode request to logoutManager.
     */
    @Override
    public Flowable<BaseResponse> clearNotifications() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsFull(map, true, true);
        return apiService.logoutManager(body);
    }

    /**
     * Empty agent-mode request; both login pairs are attached when present.
     */
    @Override
    public Flowable<BaseResponse> agentLoginOut() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsWithToken(map);
        return apiService.agentLoginOut(body);
    }

    /**
     * The scanned text is sent unchanged as qrCodeInfo under manager credentials.
     */
    @Override
    public Flowable<ApiResponse<ScanOrder>> scanOrderCode(String qrCodeInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("qrCodeInfo", qrCodeInfo);
        String body = signParamsFull(map, true, true);
        return apiService.getCapacityQrcode(body);
    }

    /**
     * communityName and city plus user credentials.
     */
    @Override
    public Flowable<BaseResponse> applyCommunityName(String communityName, String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityName", communityName);
        map.put("city", city);
        String body = signParamsDefault(map);
        return apiService.submitUserCommunity(body);
    }

    /**
     * Manager-mode request with a single id key.
     */
    @Override
    public Flowable<BaseResponse> removeItemById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.deleteManagerShopComment(body);
    }

    /**
     * createdId is sent as page and slot as activityType.
     */
    @Override
    public Flowable<ApiResponse<OrderListBeen>> listOrdersByType(int createdId, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", createdId);
        map.put("activityType", slot);
        String body = signParamsDefault(map);
        return apiService.listAllOrders(body);
    }

    /**
     * payType is sent as type alongside orderInfo and outTradeNo.
     */
    @Override
    public Flowable<ApiResponse<WechatPayBeen>> createPayment(String orderInfo, String outTradeNo, int payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderInfo", orderInfo);
        map.put("outTradeNo", outTradeNo);
        map.put("type", payType);
        String body = signParamsDefault(map);
        return apiService.createSign(body);
    }

    /**
     * Empty user-mode request to getIndexPublicData.
     */
    @Override
    public Flowable<ApiResponse<YqBean>> getInviteInfo() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getIndexPublicData(body);
    }

    /**
     * outTradeNo only, user mode.
     */
    @Override
    public Flowable<ApiResponse<List<UserListBean>>> listOrderUsers(String outTradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("outTradeNo", outTradeNo);
        String body = signParamsDefault(map);
        return apiService.listOrderTicks(body);
    }

    /**
     * outTradeNo only; cancelVoteOrder sends the same body to cancelVoteOrder.
     */
    @Override
    public Flowable<ApiResponse<OrderDetailBeen>> cancelOrder(String outTradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("outTradeNo", outTradeNo);
        String body = signParamsDefault(map);
        return apiService.cancelOrder(body);
    }

    @Override
    public Flowable<ApiResponse<OrderDetailBeen>> cancelVoteOrder(String outTradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("outTradeNo", outTradeNo);
        String body = signParamsDefault(map);
        return apiService.cancelVoteOrder(body);
    }

    /**
     * Same endpoint as listIndexMenus; only the explicit pageFrom value "find" tells them apart.
     */
    @Override
    public Flowable<ApiResponse<List<MenuData>>> listFindMenus() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageFrom", "find");
        String body = signParamsDefault(map);
        return apiService.listUserColumns(body);
    }

    /**
     * pageFrom "index" is set explicitly, which matches the helper's default anyway.
     */
    @Override
    public Flowable<ApiResponse<List<MenuData>>> listIndexMenus() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageFrom", "index");
        String body = signParamsDefault(map);
        return apiService.listUserColumns(body);
    }

    /**
     * lat and lng from CityStore are put unconditionally, even when empty, unlike
     * listRecommendations.
     */
    @Override
    public Flowable<ApiResponse<IndexHome>> getIndexHome() {
        Map<String, Object> map = new HashMap<>();
        map.put("lat", CityStore.getLatitude());
        map.put("lng", CityStore.getLongitude());
        map.put("pageFrom", "index");
        String body = signParamsDefault(map);
        return apiService.getUserIndexPage(body);
    }

    /**
     * id2 is sent as lat and id3 as lng; pageFrom is fixed to "find".
     */
    @Override
    public Flowable<ApiResponse<IndexHome>> getFindHome(int id, String llc, String id2, String id3) {
        Map<String, Object> map = new HashMap<>();
        map.put("city_name", llc);
        map.put("lat", id2);
        map.put("lng", id3);
        map.put("cateId", id);
        map.put("pageFrom", "find");
        String body = signParamsDefault(map);
        return apiService.getFindPage(body);
    }

    /**
     * communityId is added only when cid > 0.
     */
    @Override
    public Flowable<ApiResponse<List<NoticeData>>> listCommunityNotices(int id, int cid) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", id);
        if (cid > 0)
            map.put("communityId", cid);
        String body = signParamsDefault(map);
        return apiService.getNoticeList(body);
    }

    /**
     * cateId and communityId are each sent only when positive; location goes out as city_name,
     * type as page and page as pageFrom.
     */
    @Override
    public Flowable<ApiResponse<List<NewsData>>> listNews(int id, int cid, String location, int type, String page) {
        Map<String, Object> map = new HashMap<>();
        if (id > 0)
            map.put("cateId", id);// id
        if (cid > 0)
            map.put("communityId", cid); //社区Id
        map.put("city_name", location);//城市
        map.put("page", type);//页码
        map.put("pageFrom", page);
        String body = signParamsDefault(map);
        return apiService.listNews(body);
    }

    /**
     * relation is sent as type.
     */
    @Override
    public Flowable<ApiResponse<List<QyBean>>> searchQy(String kwd, int relation) {
        Map<String, Object> map = new HashMap<>();
        map.put("kwd", kwd);
        map.put("type", relation);//类型
        String body = signParamsDefault(map);
        return apiService.searchFriends(body);
    }

    /**
     * User-mode lookup keyed by friendUid.
     */
    @Override
    public Flowable<ApiResponse<QyDetailInfo>> getQyDetail(int friendUid) {
        Map<String, Object> map = new HashMap<>();
        map.put("friendUid", friendUid);
        String body = signParamsDefault(map);
        return apiService.getUserDetail(body);
    }

    /**
     * User-mode request with a single id key.
     */
    @Override
    public Flowable<ApiResponse<QyChatInfo>> getQyChat(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.getUserCircleInfo(body);
    }

    /**
     * id goes out as toUid together with memo.
     */
    @Override
    public Flowable<ApiResponse<String>> sendFriendRequest(int id, String memo) {
        Map<String, Object> map = new HashMap<>();
        map.put("toUid", id);
        map.put("memo", memo);
        String body = signParamsDefault(map);
        return apiService.applyFriend(body);
    }

    @Override
    public Flowable<BaseResponse> deleteFriendById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.forbidGoods(body);
    }

    /**
     * hxgroupid is sent as id. nick_name is always put, even when null.
     */
    @Override
    public Flowable<BaseResponse> updateChatSettings(int hxgroupid, int notDisturb, int isStick, String nick_name) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", hxgroupid);
        map.put("notDisturb", notDisturb);
        map.put("isStick", isStick);
        map.put("nick_name", nick_name);
        String body = signParamsDefault(map);
        return apiService.updateUserCircle(body);
    }

    /**
     * hxgroupid is sent as circleId.
     */
    @Override
    public Flowable<BaseResponse> quitCircleById(int hxgroupid) {
        Map<String, Object> map = new HashMap<>();
        map.put("circleId", hxgroupid);
        String body = signParamsDefault(map);
        return apiService.circleDelUserCircle(body);
    }


    /**
     * friendUid is sent as toUid.
     */
    @Override
    public Flowable<BaseResponse> removeFriendById(int friendUid) {
        Map<String, Object> map = new HashMap<>();
        map.put("toUid", friendUid);
        String body = signParamsDefault(map);
        return apiService.unsetFriend(body);
    }

    /**
     * id goes out as toUid and nickname as nick_name.
     */
    @Override
    public Flowable<BaseResponse> setFriendNickname(int id, String nickname) {
        Map<String, Object> map = new HashMap<>();
        map.put("toUid", id);
        map.put("nick_name", nickname);
        String body = signParamsDefault(map);
        return apiService.updateFriend(body);
    }

    /**
     * id is sent as albumId; unlikeAlbumById and hideAlbumById use the same key.
     */
    @Override
    public Flowable<BaseResponse> likeAlbumById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", id);
        String body = signParamsDefault(map);
        return apiService.albumLikes(body);
    }

    /**
     * albumId only, to cancelAlbumLike.
     */
    @Override
    public Flowable<BaseResponse> unlikeAlbumById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", id);
        String body = signParamsDefault(map);
        return apiService.cancelAlbumLike(body);
    }

    /**
     * albumId only, to delAlbum.
     */
    @Override
    public Flowable<BaseResponse> hideAlbumById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", id);
        String body = signParamsDefault(map);
        return apiService.delAlbum(body);
    }

    /**
     * Here the arguments match the keys (id to communityId, page to page), unlike
     * listCommunityAlbums, whose first argument is the community id.
     */
    @Override
    public Flowable<ApiResponse<List<AlbumListBean>>> listAlbumsByCommunity(int id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("communityId", id);
        String body = signParamsDefault(map);
        return apiService.listShareAlbums(body);
    }

    /**
     * id is sent as albumId.
     */
    @Override
    public Flowable<ApiResponse<AlbumListBean>> getAlbumDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", id);
        String body = signParamsDefault(map);
        return apiService.getAlbumInfo(body);
    }

    /**
     * Paging only.
     */
    @Override
    public Flowable<ApiResponse<List<AlbumListBean>>> listAlbums(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        String body = signParamsDefault(map);
        return apiService.getAlbumList(body);
    }

    /**
     * Paging only, to getNewFriends.
     */
    @Override
    public Flowable<ApiResponse<List<NewFriends>>> listNewFriends(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        String body = signParamsDefault(map);
        return apiService.getNewFriends(body);
    }

    /**
     * uid is sent as userId.
     */
    @Override
    public Flowable<ApiResponse<List<AlbumListBean>>> listAlbumsByUser(int uid, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("userId", uid);
        String body = signParamsDefault(map);
        return apiService.getAlbumListByUid(body);
    }

    /**
     * albumId and content under user credentials.
     */
    @Override
    public Flowable<ApiResponse<PingLun>> commentAlbum(int id, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", id);//id：相册id
        map.put("content", content);//评论内容
        String body = signParamsDefault(map);
        return apiService.albumComment(body);
    }

    /**
     * Manager mode. id is sent as shopingId and userId as toUserId, and type is fixed to "reply".
     */
    @Override
    public Flowable<ApiResponse<EventDetailBeen.CommentsBean>> replyGroupComment(int id, int commentId, int userId, String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopingId", id);
        map.put("commentId", commentId);
        map.put("toUserId", userId);
        map.put("content", text);
        map.put("type", "reply");
        String body = signParamsFull(map, true, true);
        return apiService.replyManagerShopComment(body);
    }

    /**
     * User mode. updateId is sent as albumId and uId as toUserId, with type fixed to "reply"; no
     * comment id is sent.
     */
    @Override
    public Flowable<ApiResponse<PingLun>> replyAlbumComment(int updateId, int uId, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", updateId);//id：相册id
        map.put("toUserId", uId);
        map.put("type", "reply");
        map.put("content", updateBody);
        String body = signParamsDefault(map);
        return apiService.albumReply(body);
    }

    /**
     * uid is sent as userId, with slot as page.
     */
    @Override
    public Flowable<ApiResponse<List<QyFollow>>> listFollowsByUid(int uid, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        map.put("userId", uid);
        String body = signParamsDefault(map);
        return apiService.listFollowsByUid(body);
    }

    /**
     * keyword is put even when empty. searchVoteSignsB builds the same map under user credentials
     * for getSignList.
     */
    @Override
    public Flowable<ApiResponse<List<SignVoteLast>>> searchVoteSigns(int voteId, int slot, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("voteId", voteId);
        map.put("page", slot);
        map.put("keyword", updateBody);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerVoteSigns(body);
    }

    /**
     * User-mode twin of searchVoteSigns.
     */
    @Override
    public Flowable<ApiResponse<List<SignVoteLast>>> searchVoteSignsB(int voteId, int slot, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("voteId", voteId);
        map.put("page", slot);
        map.put("keyword", updateBody);
        String body = signParamsDefault(map);
        return apiService.getSignList(body);
    }

    /**
     * type2 is sent as type under manager credentials.
     */
    @Override
    public Flowable<ApiResponse<ReadCount>> getReadCount(int type2) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type2);
        String body = signParamsFull(map, true, true);
        return apiService.getReadStatTest(body);
    }

    @Override
    public Flowable<ApiResponse<OrderWithDrawListBean>> listWithdrawals(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsFull(map, true, true);
        return apiService.miaoSha(body);
    }

    /**
     * circleName is added only when kwd is non-empty. createID is sent as page, tabType as
     * orderType and she as orderTime.
     */
    @Override
    public Flowable<ApiResponse<ManagerQZListBean>> listManagerQz(String kwd, int createID, int tabType, int she) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("circleName", kwd);
        }
        map.put("page", createID);
        map.put("orderType", tabType);
        map.put("orderTime", she);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerCircles(body);
    }

    /**
     * Manager-mode detail by id.
     */
    @Override
    public Flowable<ApiResponse<ManagerQZDetailBean>> getManagerQzDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.qzDetail(body);
    }

    /**
     * Card number, holder, bank name, payment password and code travel together in one
     * manager-mode body.
     */
    @Override
    public Flowable<BaseResponse> bindBankCard(String bank_no, String bank_user, String bank_name, String pay_pwd, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("bank_no", bank_no);
        map.put("bank_user", bank_user);
        map.put("bank_name", bank_name);
        map.put("code", code);
        map.put("pay_pwd", pay_pwd);
        String body = signParamsFull(map, true, true);
        return apiService.bindManagerCard(body);
    }

    /**
     * Empty manager-mode request.
     */
    @Override
    public Flowable<ApiResponse<BindCardInfo>> getBindCardInfo() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsFull(map, true, true);
        return apiService.managerCardInfo(body);
    }

    @Override
    public Flowable<BaseResponse> deleteBankCardById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsFull(map, true, true);
        return apiService.deleteQuanZi(body);
    }

    /**
     * Partial update: only id is guaranteed. circleName, circleImage and circleIntroduce are added
     * when non-empty, and isCheck only when it is 0 or 1, so passing any other number such as -1
     * leaves that setting out of the request.
     */
    @Override
    public Flowable<BaseResponse> updateCircle(int id, String circleName, String circleImage, int isCheck, String circleIntroduce) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (!TextUtils.isEmpty(circleName))
            map.put("circleName", circleName);
        if (!TextUtils.isEmpty(circleImage))
            map.put("circleImage", circleImage);
        if (isCheck == 0 || isCheck == 1)
            map.put("isCheck", isCheck);
        if (!TextUtils.isEmpty(circleIntroduce))
            map.put("circleIntroduce", circleIntroduce);
        String body = signParamsFull(map, true, true);
        return apiService.qzUpdate(body);
    }

    /**
     * Empty manager-mode request for the upload token string.
     */
    @Override
    public Flowable<ApiResponse<String>> getManagerQiniuToken() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsFull(map, true, true);
        return apiService.getManagerQiniuToken(body);
    }

    /**
     * createID is sent as status.
     */
    @Override
    public Flowable<ApiResponse<List<QyFriends>>> listManagerCircleMembers(int id, int slot, int createID) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("page", slot);
        map.put("status", createID);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerCircleMembers(body);
    }

    /**
     * Member ids go as one array under ids, with id as circleId.
     */
    @Override
    public Flowable<BaseResponse> removeCircleMembers(int id, Integer[] kickArr) {
        Map<String, Object> map = new HashMap<>();
        map.put("circleId", id);
        map.put("ids", kickArr);
        String body = signParamsFull(map, true, true);
        return apiService.delQuanziMember(body);
    }

    /**
     * id is sent as circleId, with slot as page.
     */
    @Override
    public Flowable<ApiResponse<List<QyFriends>>> listCommunityCircleMembers(int id, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("circleId", id);
        map.put("page", slot);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerCommunityMembers(body);
    }

    /**
     * Empty manager-mode request.
     */
    @Override
    public Flowable<ApiResponse<ManagerServiceBean>> getManagerService() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsFull(map, true, true);
        return apiService.managerContactService(body);
    }

    /**
     * Uses id and uids here, whereas removeCircleMembers uses circleId and ids, so the two bodies
     * are not interchangeable.
     */
    @Override
    public Flowable<BaseResponse> addCircleMembers(int id, Integer[] updateManager) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uids", updateManager);
        String body = signParamsFull(map, true, true);
        return apiService.addManagerCircleMember(body);
    }

    /**
     * Manager mode with caller-chosen type and cate; sendServiceMessage is the user-side call with
     * those two fixed.
     */
    @Override
    public Flowable<BaseResponse> replyService(int id, String type, String cate, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("serviceId", id);
        map.put("type", type);
        map.put("cate", cate);
        map.put("content", content);
        String body = signParamsFull(map, true, true);
        return apiService.saveManagerContactChat(body);
    }

    /**
     * circleName, circleIntroduce and circleImage under manager credentials.
     */
    @Override
    public Flowable<BaseResponse> createManagerCircle(String circleName, String circleIntroduce, String circleImage, int open) {
        Map<String, Object> map = new HashMap<>();
        map.put("circleName", circleName);
        map.put("circleIntroduce", circleIntroduce);
        map.put("circleImage", circleImage);
        String body = signParamsFull(map, true, true);
        return apiService.addQuanZi(body);
    }

    /**
     * tabPosition is sent as status next to outTradeNo.
     */
    @Override
    public Flowable<BaseResponse> updateOrderStatus(String orderNumber, int tabPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("outTradeNo", orderNumber);
        map.put("status", tabPosition);
        String body = signParamsFull(map, true, true);
        return apiService.updateManagerOrder(body);
    }

    /**
     * id, status and circleId under manager credentials.
     */
    @Override
    public Flowable<BaseResponse> updateCircleStatus(int id, int status, int circleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        map.put("circleId", circleId);
        String body = signParamsFull(map, true, true);
        return apiService.checkManagerCircle(body);
    }

    /**
     * activityId key; the following delete calls use drawId, shopingId and voteId.
     */
    @Override
    public Flowable<BaseResponse> deleteManagerActivity(int activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        String body = signParamsFull(map, true, true);
        return apiService.deleteManagerActivity(body);
    }

    /**
     * activityId is sent as drawId.
     */
    @Override
    public Flowable<BaseResponse> deleteManagerDraw(int activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("drawId", activityId);
        String body = signParamsFull(map, true, true);
        return apiService.deleteManagerDraw(body);
    }

    /**
     * activityId is sent as shopingId.
     */
    @Override
    public Flowable<BaseResponse> deleteManagerShopItem(int activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopingId", activityId);
        String body = signParamsFull(map, true, true);
        return apiService.deleteManagerShopItem(body);
    }

    /**
     * activityId is sent as voteId under manager credentials.
     */
    @Override
    public Flowable<BaseResponse> submitVote(int activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("voteId", activityId);
        String body = signParamsFull(map, true, true);
        return apiService.voteDelete(body);
    }

    /**
     * loglat is sent as lat and loglng as lng, the reverse of the parameter order.
     */
    @Override
    public Flowable<ApiResponse<List<QyFollow>>> listNearbyQy(int slot, String loglat, String loglng, String cityName) {
        Map<String, Object> map = new HashMap<>();
        map.put("lat", loglat);
        map.put("lng", loglng);
        map.put("city_name", cityName);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.getFollow(body);
    }

    /**
     * uid is sent as userId.
     */
    @Override
    public Flowable<ApiResponse<List<QyPartIn>>> listQyPartIns(int uid, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        map.put("userId", uid);
        String body = signParamsDefault(map);
        return apiService.listJoinsByUid(body);
    }

    /**
     * id is sent as userId.
     */
    @Override
    public Flowable<ApiResponse<List<QyTheirFriend>>> listQyTheirFriends(int id, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        map.put("userId", id);
        String body = signParamsDefault(map);
        return apiService.getFriendsByUid(body);
    }

    /**
     * Paging only, to getFriends.
     */
    @Override
    public Flowable<ApiResponse<List<QyTheirFriend>>> listQyFriendsFeed(int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.getFriends(body);
    }

    /**
     * id is sent as communityId.
     */
    @Override
    public Flowable<ApiResponse<QyFriendAndQuanZi>> getQyFriendAndCircle(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", id);
        String body = signParamsDefault(map);
        return apiService.getUser(body);
    }

    /**
     * Empty user-mode request.
     */
    @Override
    public Flowable<ApiResponse<List<QyFriends>>> listQyFriends() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getAllFriends(body);
    }

    /**
     * hxgroupid is sent as id.
     */
    @Override
    public Flowable<ApiResponse<List<QyFriends>>> listQyFriendsById(int hxgroupid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", hxgroupid);
        String body = signParamsDefault(map);
        return apiService.listCircleUsersById(body);
    }

    /**
     * The argument is sent as hxname.
     */
    @Override
    public Flowable<ApiResponse<HxUserInfo>> getHxUserInfo(String squeak) {
        Map<String, Object> map = new HashMap<>();
        map.put("hxname", squeak);
        String body = signParamsDefault(map);
        return apiService.getUserInfoByHxname(body);
    }

    /**
     * Empty user-mode request.
     */
    @Override
    public Flowable<ApiResponse<ServiceBean>> getServiceBean() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getCoustomService(body);
    }

    /**
     * type is fixed to "vote_order".
     */
    @Override
    public Flowable<ApiResponse<Processed>> getProcessedVoteOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "vote_order");
        String body = signParamsDefault(map);
        return apiService.getCheckIcon(body);
    }

    /**
     * User-mode detail by id.
     */
    @Override
    public Flowable<ApiResponse<ZhiHuanDetail>> getRedeemDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.goodsInfo(body);
    }

    /**
     * User-mode request keyed by id to taskInfo.
     */
    @Override
    public Flowable<ApiResponse<QianDao>> getSignInRecord(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.taskInfo(body);
    }

    /**
     * Empty manager-mode request.
     */
    @Override
    public Flowable<ApiResponse<CommunityManager>> getCommunityManager() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsFull(map, true, true);
        return apiService.getCommunityManager(body);
    }

    /**
     * month is sent as community_date and month1 as user_date; the two table calls below each send
     * one of them.
     */
    @Override
    public Flowable<ApiResponse<AgentIndexData>> getAgentIndex(String month, String month1) {
        Map<String, Object> map = new HashMap<>();
        map.put("community_date", month);
        map.put("user_date", month1);
        String body = signParamsWithToken(map);
        return apiService.getAgentMain(body);
    }

    /**
     * community_date only, agent mode.
     */
    @Override
    public Flowable<ApiResponse<List<AgentIndexData.CommunityTableBean>>> listAgentCommunityTable(String month) {
        Map<String, Object> map = new HashMap<>();
        map.put("community_date", month);
        String body = signParamsWithToken(map);
        return apiService.getAgentTable(body);
    }

    /**
     * user_date only, agent mode.
     */
    @Override
    public Flowable<ApiResponse<List<AgentIndexData.UserTableBean>>> listAgentUserTable(String month) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_date", month);
        String body = signParamsWithToken(map);
        return apiService.getAgentRegisterTable(body);
    }

    /**
     * Empty user-mode request.
     */
    @Override
    public Flowable<ApiResponse<List<MyQuanZi>>> listMyQuanZi() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.getMyCircle(body);
    }

    /**
     * Caller-built map under manager credentials; submitMapRequestK through O follow the same
     * pattern, each with its own endpoint.
     */
    @Override
    public Flowable<ApiResponse<BaseResponse>> submitMapRequestJ(Map<String, Object> map) {
        String body = signParamsFull(map, true, true);
        return apiService.addManagerActivity(body);
    }

    /**
     * Manager mode, caller map, to addManagerDraw.
     */
    @Override
    public Flowable<ApiResponse<BaseResponse>> submitMapRequestK(Map<String, Object> map) {
        String body = signParamsFull(map, true, true);
        return apiService.addManagerDraw(body);
    }

    /**
     * Manager mode, caller map, to addManagerShopItem.
     */
    @Override
    public Flowable<ApiResponse<BaseResponse>> submitMapRequestL(Map<String, Object> map) {
        String body = signParamsFull(map, true, true);
        return apiService.addManagerShopItem(body);
    }

    /**
     * Manager mode, caller map, to addManagerVote.
     */
    @Override
    public Flowable<ApiResponse<BaseResponse>> submitMapRequestM(Map<String, Object> map) {
        String body = signParamsFull(map, true, true);
        return apiService.addManagerVote(body);
    }

    /**
     * Manager mode, caller map, to managerNewsAdd.
     */
    @Override
    public Flowable<ApiResponse<BaseResponse>> submitMapRequestN(Map<String, Object> map) {
        String body = signParamsFull(map, true, true);
        return apiService.managerNewsAdd(body);
    }

    /**
     * Manager mode, caller map, to saveManagerNotice.
     */
    @Override
    public Flowable<ApiResponse<BaseResponse>> submitMapRequestO(Map<String, Object> map) {
        String body = signParamsFull(map, true, true);
        return apiService.saveManagerNotice(body);
    }

    /**
     * location is sent as hxgroupid.
     */
    @Override
    public Flowable<ApiResponse<HxGroupInfo>> getHxGroupInfo(String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("hxgroupid", location);
        String body = signParamsDefault(map);
        return apiService.getUsersByHxgroupId(body);
    }

    /**
     * type is fixed to "send" and cate to "text", with updateId as serviceId; replyService lets
     * the manager side choose these two values.
     */
    @Override
    public Flowable<BaseResponse> sendServiceMessage(int updateId, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("serviceId", updateId);
        map.put("type", "send");
        map.put("cate", "text");
        map.put("content", updateBody);
        String body = signParamsDefault(map);
        return apiService.saveContactChat(body);
    }

    /**
     * id is sent as type and panda as positionType.
     */
    @Override
    public Flowable<ApiResponse<BannerData>> getBannerData(int id, String panda) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", id);
        map.put("positionType", panda);
        String body = signParamsDefault(map);
        return apiService.getBanner(body);
    }

    /**
     * voteId key, unlike getSignVoteInfo, which uses id.
     */
    @Override
    public Flowable<ApiResponse<SignVoteLast>> getVoteSignLast(int voteId) {
        Map<String, Object> map = new HashMap<>();
        map.put("voteId", voteId);
        String body = signParamsDefault(map);
        return apiService.getSInfo(body);
    }

    /**
     * Caller-built map for submitAddress, user mode.
     */
    @Override
    public Flowable<BaseResponse> applyCommunityResultB(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.submitAddress(body);
    }

    /**
     * Caller-built map for joinSign, user mode.
     */
    @Override
    public Flowable<ApiResponse<JoinSucess>> joinResult(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.joinSign(body);
    }

    /**
     * Empty user-mode request.
     */
    @Override
    public Flowable<ApiResponse<List<ProvinceBean>>> listProvinges() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsDefault(map);
        return apiService.selectProvince(body);
    }

    /**
     * createdId is sent as drawId, slot as page and startPage as type.
     */
    @Override
    public Flowable<ApiResponse<List<LotteryBean>>> listLotteriesB(int createdId, int slot, int startPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("drawId", createdId);
        map.put("page", slot);
        map.put("type", startPage);
        String body = signParamsDefault(map);
        return apiService.listMyLotteries(body);
    }

    /**
     * Empty manager-mode request.
     */
    @Override
    public Flowable<ApiResponse<SearchParam>> getSearchParams() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsFull(map, true, true);
        return apiService.searchManagerOrders(body);
    }

    /**
     * kwd is sent as province and kwd1 as payStatus, each only when non-empty. activityId is added
     * only when createdId > 0, and page is always sent.
     */
    @Override
    public Flowable<ApiResponse<MOrderListBean>> listManagerOrders(String kwd, String kwd1, int slot, int createdId) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(kwd)) {
            map.put("province", kwd);
        }
        if (!TextUtils.isEmpty(kwd1)) {
            map.put("payStatus", kwd1);
        }
        if (createdId > 0)
            map.put("activityId", createdId);

        map.put("page", slot);
        String body = signParamsFull(map, true, true);
        return apiService.listManagerOrders(body);
    }

    /**
     * Empty manager-mode request.
     */
    @Override
    public Flowable<ApiResponse<OrderState>> getOrderState() {
        Map<String, Object> map = new HashMap<>();
        String body = signParamsFull(map, true, true);
        return apiService.getManagerWithdrawStat(body);
    }

    /**
     * orderNumber is sent as outTradeNo under manager credentials.
     */
    @Override
    public Flowable<ApiResponse<MOrderDetailBean>> getOrderDetailE(String orderNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("outTradeNo", orderNumber);
        String body = signParamsFull(map, true, true);
        return apiService.getManagerOrderInfo(body);
    }

    /**
     * The user id array goes under uids, with updateTitle as circleName and updateBody as
     * circleImage.
     */
    @Override
    public Flowable<ApiResponse<CreateQzInfo>> createCircleQz(Integer[] integers, String updateTitle, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("uids", integers);
        map.put("circleName", updateTitle);
        map.put("circleImage", updateBody);
        String body = signParamsDefault(map);
        return apiService.getCreateQuanZi(body);
    }

    /**
     * kickArr goes under uids and updateBody as circleImage.
     */
    @Override
    public Flowable<BaseResponse> updateQz(int id, Integer[] kickArr, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("uids", kickArr);
        map.put("id", id);
        map.put("circleImage", updateBody);
        String body = signParamsDefault(map);
        return apiService.addCircleMember(body);
    }

    /**
     * hxgroupid is sent as id, uId as userId and status as type.
     */
    @Override
    public Flowable<BaseResponse> addCircleMember(int hxgroupid, int uId, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", hxgroupid);
        map.put("userId", uId);
        map.put("type", status);
        String body = signParamsDefault(map);
        return apiService.setCircleAdmin(body);
    }

    /**
     * kickArr goes under ids, hxgroupid as circleId and updateBody as circleImage.
     */
    @Override
    public Flowable<BaseResponse> deleteCircleMember(int hxgroupid, Integer[] kickArr, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", kickArr);
        map.put("circleId", hxgroupid);
        map.put("circleImage", updateBody);
        String body = signParamsDefault(map);
        return apiService.deleteCircleMember(body);
    }

    /**
     * Single community version of sendMemoToCommunities: the caller provides the memo text, and
     * communityId replaces community_id.
     */
    @Override
    public Flowable<ApiResponse<String>> setSingleInterest(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", id);
        map.put("memo", updateBody);
        String body = signParamsDefault(map);
        return apiService.setSingleInterest(body);
    }

    /**
     * communityId only.
     */
    @Override
    public Flowable<BaseResponse> cancelSingleInterest(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", id);
        String body = signParamsDefault(map);
        return apiService.cancelSingleInterest(body);
    }

    /**
     * updateBody is sent as type and id2 as activityType; cancelActivityCollect builds the same
     * body.
     */
    @Override
    public Flowable<BaseResponse> collectActivity(int id, int id2, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", updateBody);
        map.put("activityType", id2);
        String body = signParamsDefault(map);
        return apiService.collectActivity(body);
    }

    /**
     * type is fixed to "draw"; cancelDrawCollect uses the same pair.
     */
    @Override
    public Flowable<BaseResponse> collectDraw(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", "draw");
        String body = signParamsDefault(map);
        return apiService.collectDraw(body);
    }

    /**
     * id is sent as drawId.
     */
    @Override
    public Flowable<ApiResponse<MyJiangPinBean>> getMyPrize(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("drawId", id);
        String body = signParamsDefault(map);
        return apiService.drawLottery(body);
    }

    /**
     * updateBody is sent as type.
     */
    @Override
    public Flowable<BaseResponse> collectShopItem(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", updateBody);
        String body = signParamsDefault(map);
        return apiService.collectShopItem(body);
    }

    /**
     * updateBody is sent as type.
     */
    @Override
    public Flowable<BaseResponse> collectVote(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", updateBody);
        String body = signParamsDefault(map);
        return apiService.collectVote(body);
    }

    /**
     * Same three keys as collectActivity, sent to the cancel endpoint.
     */
    @Override
    public Flowable<BaseResponse> cancelActivityCollect(int id, int id2, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", updateBody);
        map.put("activityType", id2);
        String body = signParamsDefault(map);
        return apiService.cancelActivityCollect(body);
    }

    /**
     * Same fixed "draw" type as collectDraw.
     */
    @Override
    public Flowable<BaseResponse> cancelDrawCollect(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", "draw");
        String body = signParamsDefault(map);
        return apiService.cancelDrawCollect(body);
    }

    /**
     * updateBody is sent as type.
     */
    @Override
    public Flowable<BaseResponse> cancelCollect(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", updateBody);
        String body = signParamsDefault(map);
        return apiService.cancelCollect(body);
    }

    /**
     * updateBody is sent as type.
     */
    @Override
    public Flowable<BaseResponse> cancelVoteCollect(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", updateBody);
        String body = signParamsDefault(map);
        return apiService.cancelVoteCollect(body);
    }

    /**
     * User-mode twin of getNewsDetail.
     */
    @Override
    public Flowable<ApiResponse<NewsDetailsBeen>> getNewsDetailB(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String body = signParamsDefault(map);
        return apiService.getInfo(body);
    }

    /**
     * id is sent as infoId, with slot as page.
     */
    @Override
    public Flowable<ApiResponse<NewsComment>> listNewsComments(int id, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listNewsComments(body);
    }

    /**
     * id is sent as infoId, with the comment text as content.
     */
    @Override
    public Flowable<ApiResponse<NewsCommentCommit>> commentNews(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("content", updateBody);
        String body = signParamsDefault(map);
        return apiService.comment(body);
    }

    /**
     * id goes out as infoId and updateBody as type, to collectNews.
     */
    @Override
    public Flowable<BaseResponse> likeNews(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", updateBody);
        String body = signParamsDefault(map);
        return apiService.collectNews(body);
    }

    /**
     * Same keys as likeNews, to cancelCollectNews.
     */
    @Override
    public Flowable<BaseResponse> unlikeNews(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        map.put("type", updateBody);
        String body = signParamsDefault(map);
        return apiService.cancelCollectNews(body);
    }

    /**
     * Second-hand items use goodsId rather than infoId.
     */
    @Override
    public Flowable<BaseResponse> favoriteGoods(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", id);
        map.put("type", updateBody);
        String body = signParamsDefault(map);
        return apiService.collectGoods(body);
    }

    /**
     * Same goodsId and type keys as favoriteGoods.
     */
    @Override
    public Flowable<BaseResponse> unfavoriteGoods(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", id);
        map.put("type", updateBody);
        String body = signParamsDefault(map);
        return apiService.cancelGoodsCollect(body);
    }

    /**
     * goodsId and content.
     */
    @Override
    public Flowable<ApiResponse<SecondHandCommit>> commentSecondHand(int id, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", id);
        map.put("content", updateBody);
        String body = signParamsDefault(map);
        return apiService.goodsComment(body);
    }

    /**
     * id is sent as type, with the caller's pageFrom.
     */
    @Override
    public Flowable<ApiResponse<List<MenuData>>> listMenusByPage(int id, String pageFrom) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", id);
        map.put("pageFrom", pageFrom);
        String body = signParamsDefault(map);
        return apiService.listCategories(body);
    }

    /**
     * pageFrom "find" on listOtherColumns; listIndexMenusB sends "index" to the same endpoint.
     */
    @Override
    public Flowable<ApiResponse<List<MenuData>>> listFindMenusB() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageFrom", "find");
        String body = signParamsDefault(map);
        return apiService.listOtherColumns(body);
    }

    /**
     * pageFrom "index" on listOtherColumns.
     */
    @Override
    public Flowable<ApiResponse<List<MenuData>>> listIndexMenusB() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageFrom", "index");
        String body = signParamsDefault(map);
        return apiService.listOtherColumns(body);
    }

    /**
     * All five values are put unconditionally, including null coordinates.
     */
    @Override
    public Flowable<ApiResponse<List<CommunityListItem>>> listCommunityItems(int id, String city_name, String lat, String lng, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("cateId", id);
        map.put("city_name", city_name);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("page", page);
        String body = signParamsDefault(map);
        return apiService.listCommunitiesByCategory(body);
    }

    /**
     * Agent mode, paging only.
     */
    @Override
    public Flowable<ApiResponse<CommunityListBean>> listCommunitiesPage(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        String body = signParamsWithToken(map);
        return apiService.getAgentCommunity(body);
    }

    /**
     * createdId is sent as communityId.
     */
    @Override
    public Flowable<ApiResponse<List<MenuData>>> listCommunityMenus(int createdId) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", createdId);
        String body = signParamsDefault(map);
        return apiService.listBlockUsers(body);
    }

    /**
     * The selected ids go as one array under data, with pageFrom "index". submitFindMenus hits the
     * same endpoint with "find".
     */
    @Override
    public Flowable<BaseResponse> submitIndexMenus(Integer[] red) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", red);
        map.put("pageFrom", "index");
        String body = signParamsDefault(map);
        return apiService.setUserColumn(body);
    }

    /**
     * Same array-under-data body as submitIndexMenus, with pageFrom "find".
     */
    @Override
    public Flowable<BaseResponse> submitFindMenus(Integer[] menuIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", menuIds);
        map.put("pageFrom", "find");
        String body = signParamsDefault(map);
        return apiService.setUserColumn(body);
    }

    /**
     * county_name is read from CityStore at call time, not passed in, and pageFrom is fixed to
     * "find".
     */
    @Override
    public Flowable<ApiResponse<Area>> getAreaByCity(String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("city_name", city);
        map.put("county_name", CityStore.getCounty());
        map.put("pageFrom", "find");
        String body = signParamsDefault(map);
        return apiService.getAreaList(body);
    }

    /**
     * Array under data plus communityId, to setUserBlock.
     */
    @Override
    public Flowable<BaseResponse> saveMenuSelection(Integer[] menuIds, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", menuIds);
        map.put("communityId", id);
        String body = signParamsDefault(map);
        return apiService.setUserBlock(body);
    }

    /**
     * Caller-built map for applyCommunity, user mode.
     */
    @Override
    public Flowable<ApiResponse<ApplyCommunityResult>> applyCommunityResult(Map<String, Object> map) {
        String body = signParamsDefault(map);
        return apiService.applyCommunity(body);
    }

    /**
     * createdId is sent as circleId.
     */
    @Override
    public Flowable<BaseResponse> join(int createdId) {
        Map<String, Object> map = new HashMap<>();
        map.put("circleId", createdId);
        String body = signParamsDefault(map);
        return apiService.join(body);
    }

    /**
     * lng, lat, city_name and page are put even when null.
     */
    @Override
    public Flowable<ApiResponse<List<CommunityListItem>>> listNearCommunityItems(String lng, String lat, String city_name, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("city_name", city_name);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listNearbyCommunities(body);
    }

    /**
     * Same four keys as listNearCommunityItems, to getNearAlbumList.
     */
    @Override
    public Flowable<ApiResponse<List<AlbumListBean>>> listNearAlbums(String lng, String lat, String city_name, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("city_name", city_name);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.getNearAlbumList(body);
    }

    /**
     * loglat is sent as lat and loglan as city_name. The five listNearResources variants build
     * this same body and differ only in the endpoint.
     */
    @Override
    public Flowable<ApiResponse<List<NearResourceBeen>>> listNearResources(String loglng, String loglat, String loglan, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", loglng);
        map.put("lat", loglat);
        map.put("city_name", loglan);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listNearbyActivityResources(body);
    }

    /**
     * Same body as listNearResources, to listNearbyGroupBuys.
     */
    @Override
    public Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesB(String loglng, String loglat, String loglan, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", loglng);
        map.put("lat", loglat);
        map.put("city_name", loglan);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listNearbyGroupBuys(body);
    }

    /**
     * Same body, to listFreeWelfare.
     */
    @Override
    public Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesC(String loglng, String loglat, String loglan, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", loglng);
        map.put("lat", loglat);
        map.put("city_name", loglan);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listFreeWelfare(body);
    }

    /**
     * Same body, to listDraws.
     */
    @Override
    public Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesD(String loglng, String loglat, String loglan, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", loglng);
        map.put("lat", loglat);
        map.put("city_name", loglan);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listDraws(body);
    }

    /**
     * Same body, to listNearbyNews.
     */
    @Override
    public Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesE(String loglng, String loglat, String loglan, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", loglng);
        map.put("lat", loglat);
        map.put("city_name", loglan);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listNearbyNews(body);
    }

    /**
     * Same body, to listNearbyGoods.
     */
    @Override
    public Flowable<ApiResponse<List<NearResourceBeen>>> listNearResourcesF(String loglng, String loglat, String loglan, int slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", loglng);
        map.put("lat", loglat);
        map.put("city_name", loglan);
        map.put("page", slot);
        String body = signParamsDefault(map);
        return apiService.listNearbyGoods(body);
    }

    /**
     * The caller's sign value is stored under the key sign. Neither signParams helper writes that
     * key, so it reaches the body as given.
     */
    @Override
    public Flowable<ApiResponse<QrId>> getQrId(String no, String type, String sign) {
        Map<String, Object> map = new HashMap<>();
        map.put("no", no);
        map.put("type", type);
        map.put("sign", sign);
        String body = signParamsDefault(map);
        return apiService.getUserInfoByShareNo(body);
    }

    /**
     * loglan is sent as city_name, matching the listNearResources mapping.
     */
    @Override
    public Flowable<ApiResponse<List<QyBean>>> listNearQy(String loglng, String loglat, String loglan, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", loglng);
        map.put("lat", loglat);
        map.put("city_name", loglan);
        map.put("page", page);
        String body = signParamsDefault(map);
        return apiService.getNearFriends(body);
    }

    /**
     * updateBody must not be null, because trim runs before the check. Whitespace-only text drops
     * nick_name, and other text is sent untrimmed. updateId is sent as type.
     */
    @Override
    public Flowable<BaseResponse> verifyFriend(int id, int updateId, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("toUid", id);
        map.put("type", updateId);
        if (!TextUtils.isEmpty(updateBody.trim())) {
            map.put("nick_name", updateBody);
        }
        String body = signParamsDefault(map);
        return apiService.verifyFriend(body);
    }

    /**
     * One of four methods sending partial updates to updateCircle; each puts id plus only the
     * fields it changes.
     */
    @Override
    public Flowable<BaseResponse> renameCircle(int hxgroupid, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", hxgroupid);
        map.put("circleName", updateBody);
        String body = signParamsDefault(map);
        return apiService.updateCircle(body);
    }

    /**
     * createId is sent as forbidAll.
     */
    @Override
    public Flowable<BaseResponse> setCircleForbidAll(int hxgroupid, int createId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", hxgroupid);
        map.put("forbidAll", createId);
        String body = signParamsDefault(map);
        return apiService.updateCircle(body);
    }

    /**
     * List of ids under ids with hxgroupid as circleId, to forbidCircleUser.
     */
    @Override
    public Flowable<BaseResponse> addCircleMembersList(int hxgroupid, List<Integer> updateManager) {
        Map<String, Object> map = new HashMap<>();
        map.put("circleId", hxgroupid);
        map.put("ids", updateManager);
        String body = signParamsDefault(map);
        return apiService.forbidCircleUser(body);
    }

    /**
     * Same body shape as addCircleMembersList, to unforbidCircleUser.
     */
    @Override
    public Flowable<BaseResponse> removeCircleMembersList(int hxgroupid, List<Integer> kickArr) {
        Map<String, Object> map = new HashMap<>();
        map.put("circleId", hxgroupid);
        map.put("ids", kickArr);
        String body = signParamsDefault(map);
        return apiService.unforbidCircleUser(body);
    }

    /**
     * question and answer are added only when updateManager is 2. For any other isCheck value they
     * are left out even if the strings are non-empty. kickArr is sent as isInvite.
     */
    @Override
    public Flowable<BaseResponse> updateCircleVerify(int hxgroupid, int updateManager, int kickArr, String updateTitle, String updateBody) {
        Map<String, Object> map = new HashMap<>();
        if (updateManager == 2) {//验证类型是 校验问题
            map.put("question", updateTitle);
            map.put("answer", updateBody);
        }
        map.put("id", hxgroupid);
        map.put("isCheck", updateManager);
        map.put("isInvite", kickArr);
        String body = signParamsDefault(map);
        return apiService.updateCircle(body);
    }

    /**
     * id and notice only, so other circle settings are not part of this update.
     */
    @Override
    public Flowable<BaseResponse> updateCircleNotice(int hxgroupid, String newsBody) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", hxgroupid);
        map.put("notice", newsBody);
        String body = signParamsDefault(map);
        return apiService.updateCircle(body);
    }

    /**
     * Always passes isManager false, so withUid true picks the user LoginInfo and false adds no
     * credentials at all. The common fields are added either way.
     */
    public final String signParams(Map map, boolean withUid) {
        return signParamsFull(map, withUid, false);
    }

    // Adds user and agent credentials plus common fields, then serializes and encrypts the parameters.
    public final String signParamsWithToken(Map map) {
        // Unlike signParamsFull, uid and token are written with plain put, so a caller's uid or
        // token is replaced when a user login exists. With no user login, both keys stay as the
        // caller left them.
        if (App.getInstance().getLoginInfo() != null) {
            map.put("uid", App.getInstance().getLoginInfo().getId());
            map.put("token", App.getInstance().getLoginInfo().getToken());
        }
        // The agent login is checked independently of the user login, so a body can carry both
        // credential pairs, either one, or neither.
        if (App.getInstance().getAgentLoginInfo() != null) {
            map.put("agent_id", App.getInstance().getAgentLoginInfo().getId());
            map.put("agent_token", App.getInstance().getAgentLoginInfo().getToken());
        }
        // area_id, appVersion and appFrom replace any caller value for those keys.
        map.put("area_id", CityStore.getAreaId());
        // replace removes every occurrence of "-debug" in the version name, not only a trailing
        // one, so a debug build reports the same appVersion as a build whose name lacks the
        // suffix.
        map.put("appVersion", AppUtils.getAppVersionName().replace("-debug", ""));
        map.put("appFrom", "android");
        // Only an absent key gets the "index" default. A caller that stored pageFrom, even as null
        // in a HashMap, keeps its own value.
        if (!map.containsKey("pageFrom"))
            map.put("pageFrom", "index");

        // Serialization happens after every key is in place; only the CryptoUtils.encrypt result
        // leaves the method.
        String rawData = JsonUtils.toJson(map);
        String body = CryptoUtils.encrypt(rawData);
        return body;
    }

    // Adds the manager or user credentials when requested, plus common fields, then serializes and encrypts the parameters.
    public final String signParamsFull(Map map, boolean withUid, boolean isManager) {
        // withUid false skips both branches, so only the common fields below are added. isManager
        // matters only when withUid is true.
        if (withUid) {
            if (isManager) {
                // Manager branch: with no community login nothing is added, and the user LoginInfo
                // is not used as a fallback, so the body goes out without uid or token.
                if (App.getInstance().getCommunityLoginInfo() != null) {
                    // A caller-supplied uid survives here, but token is replaced by the community
                    // login's token whenever one exists.
                    if (!map.containsKey("uid")) {
                        map.put("uid", App.getInstance().getCommunityLoginInfo().getUid());
                    }
                    map.put("token", App.getInstance().getCommunityLoginInfo().getToken());
                }

            } else if (App.getInstance().getLoginInfo() != null) {
                // User branch: token is replaced, and uid is kept if the caller already put one.
                map.put("token", App.getInstance().getLoginInfo().getToken());
                if (!map.containsKey("uid"))
                    map.put("uid", App.getInstance().getLoginInfo().getId());
            }
        }


        // Common fields follow the same overwrite and pageFrom rules as in signParamsWithToken.
        map.put("area_id", CityStore.getAreaId());
        map.put("appVersion", AppUtils.getAppVersionName().replace("-debug", ""));

        map.put("appFrom", "android");
        if (!map.containsKey("pageFrom"))
            map.put("pageFrom", "index");

        String rawData = JsonUtils.toJson(map);
        String body = CryptoUtils.encrypt(rawData);
        return body;
    }

    /**
     * Shorthand for user-login mode, equivalent to signParamsFull(map, true, false); it is the
     * helper most methods here use.
     */
    public final String signParamsDefault(Map map) {
        return signParams(map, true);
    }
}
