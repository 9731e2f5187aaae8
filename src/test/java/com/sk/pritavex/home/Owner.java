package com.sk.pritavex.home;

import com.sk.pritavex.App;
import com.sk.pritavex.Communities;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;

import com.sk.pritavex.module.discover.model.NearResourceBeen;
import com.sk.pritavex.module.home.model.EventData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import app.network.api.ApiClient;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.ok;

/**
 * A community owner made the way the app makes one: a user applies to open a community
 * (/api/community/apply), pays the yearly fee (the payment provider's notice comes from the test),
 * logs in as its manager and publishes through the manager screens' backend paths.
 */
final class Owner {

    final LoginInfo user;
    final int communityId;
    final String communityName;
    final CommunityLoginInfo manager;

    private Owner(LoginInfo user, int communityId, String communityName, CommunityLoginInfo manager) {
        this.user = user;
        this.communityId = communityId;
        this.communityName = communityName;
        this.manager = manager;
    }

    /**
     * A new user, registered and logged in through the login screen. The owner's manager login is
     * dropped first, as a logout does (the login drops the user's).
     */
    static LoginInfo viewer() {
        App.getAppComponent().getLocalStore().clearCommunityLoginInfo();
        App.getInstance().setCommunityLoginInfo(null);
        LoginInfo user = TestSupport.newUser();
        if (App.getInstance().getLoginInfo() == null || !user.getPhone().equals(App.getInstance().getLoginInfo().getPhone())) {
            throw new AssertionError("not logged in");
        }
        return user;
    }

    /** Logs a user made earlier in again, through the login screen. */
    static void logIn(LoginInfo user) {
        TestSupport.logIn(user.getPhone(), TestSupport.PASSWORD);
    }

    /** A new user who opens a paid community and is logged in as its manager (and as the user). */
    static Owner open() {
        LoginInfo user = viewer();
        String name = "社群" + user.getPhone().substring(5);
        Map<String, Object> apply = new HashMap<>();
        apply.put("type", 1);
        apply.put("cateId", 5);
        apply.put("contact", user.getPhone());
        apply.put("phone", user.getPhone());
        apply.put("city_name", "南昌市");
        apply.put("lat", "28.68");
        apply.put("lng", "115.86");
        apply.put("address", "南昌市红谷滩");
        apply.put("introduce", "测试社群");
        Communities.Opened opened = Communities.open(user.getPhone(), name, TestSupport.PASSWORD, apply);
        App.getInstance().setCommunityLoginInfo(opened.manager);
        return new Owner(user, opened.communityId, name, opened.manager);
    }

    /**
     * Logs this owner in again as its community's manager (another user may have logged in since);
     * the API client, whose calls are now signed as the manager.
     */
    ApiClient asManager() {
        App.getInstance().setCommunityLoginInfo(manager);
        return api();
    }

    /**
     * An event (1), welfare (2) or service (3) with one ticket (20 places, one a person; a group
     * buy costs 1), as the add-activity screen sends it.
     */
    void publishActivity(String title, int activityType, String price, boolean groupBuy) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("activityType", activityType);
        if (activityType == 3) {
            map.put("serviceCat", 1);
        }
        map.put("pic", "https://img.example/" + title + ".png");
        map.put("type", 2);
        map.put("startTime", "2030-01-01 10:00:00");
        map.put("endTime", "2030-01-02 10:00:00");
        map.put("signTime", "2029-12-31 10:00:00");
        map.put("refund", "1");
        map.put("content", "<p>" + title + "</p>");
        map.put("address", "南昌市红谷滩");
        map.put("address_info", "1号楼");
        map.put("lat", "28.68");
        map.put("lng", "115.86");
        map.put("onlyFirends", 0);
        map.put("sendType", 0);
        map.put("isGbuy", groupBuy ? 1 : 0);
        if (groupBuy) {
            map.put("gbuyMin", "2");
            map.put("rules", "两人成团");
        }
        map.put("ticket", "[{\"name\":\"普通票\",\"num\":\"20\",\"price\":\"" + price + "\",\"buy_limit\":\"1\",\"include_people\":\"1\","
                + "\"gbuyPrice\":\"" + (groupBuy ? "1" : "0") + "\",\"marketPrice\":\"" + price + "\"}]");
        asManager();
        ok(api().submitMapRequestJ(map).blockingFirst());
    }

    /** The id of this community's latest activity of a type (1 event, 2 welfare, 3 service). */
    int activityId(int activityType) {
        List<EventData> list = ok(api().listEvents(0, communityId, "", 1, activityType, "index").blockingFirst());
        return Integer.parseInt(list.get(0).getId());
    }

    /** A vote open for sign-ups (free to enter), as the manager's add-vote screen sends it; its id. */
    int publishVote(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "https://img.example/" + title + ".png");
        map.put("type", 2);
        map.put("startTime", "2020-01-01 10:00:00");
        map.put("endTime", "2030-01-02 10:00:00");
        map.put("signTime", "2029-12-31 10:00:00");
        map.put("refund", 1);
        map.put("content", "<p>" + title + "</p>");
        map.put("address_info", "");
        map.put("limitCount", "0");
        map.put("price", "0");
        map.put("dayNum", 1);
        map.put("onlyFirends", 0);
        asManager();
        ok(api().submitMapRequestM(map).blockingFirst());
        return ok(api().listVoteItems(0, communityId, "", 1, "index").blockingFirst()).get(0).getId();
    }

    /**
     * A prize wheel whose first prize every spin wins (probability 100%, the others 0; each
     * delivered by post), as the manager's add-wheel screen sends it; its id.
     */
    int publishDraw(String title, String prize, String... others) {
        StringJoiner prizes = new StringJoiner(",", "[", "]");
        for (int i = -1; i < others.length; i++) {
            prizes.add("{\"title\":\"" + (i < 0 ? prize : others[i]) + "\",\"pic\":\"\",\"content\":\"\",\"total_num\":5,\"gailv\":" + (i < 0 ? 100 : 0)
                    + ",\"receivingType\":1,\"address\":\"\",\"contact\":\"0791-8888888\",\"serviceNum_total\":1}");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "");
        map.put("startTime", "2020-01-01 00:00:00");
        map.put("endTime", "2030-01-01 00:00:00");
        map.put("content", "<p>" + title + "</p>");
        map.put("onlyFirends", 0);
        map.put("dayNum", 1);
        map.put("prize", prizes.toString());
        asManager();
        ok(api().submitMapRequestK(map).blockingFirst());
        for (NearResourceBeen draw : ok(api().listNearResourcesD("115.86", "28.68", "", 1).blockingFirst())) {
            if (title.equals(draw.getTitle())) return draw.getId();
        }
        throw new AssertionError("draw not listed");
    }

    /** Goods with two SKUs (红色 10.00, 蓝色 12.00), as the manager's add-goods screen sends them; their id. */
    int publishGoods(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "https://img.example/" + title + ".png");
        map.put("startTime", "2020-01-01 00:00:00");
        map.put("endTime", "2030-01-01 00:00:00");
        map.put("refund", "1");
        map.put("content", "<p>" + title + "</p>");
        map.put("address_info", "");
        map.put("onlyFirends", 0);
        map.put("pickupPhone", "0791-8888888");
        map.put("sendType", 2);
        map.put("isGbuy", 0);
        map.put("ticket", "[{\"name\":\"红色\",\"num\":\"10\",\"price\":\"10.0\",\"buy_limit\":\"2\",\"gbuyPrice\":\"0.0\",\"marketPrice\":\"20.0\"},"
                + "{\"name\":\"蓝色\",\"num\":\"10\",\"price\":\"12.0\",\"buy_limit\":\"2\",\"gbuyPrice\":\"0.0\",\"marketPrice\":\"20.0\"}]");
        asManager();
        ok(api().submitMapRequestL(map).blockingFirst());
        return Integer.parseInt(ok(api().listShopItems(0, communityId, "", 1, "index").blockingFirst()).get(0).getId());
    }

    /** A notice, as the manager's add-notice screen sends it. */
    void publishNotice(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("content", "<p>" + title + "</p>");
        map.put("startTime", "2020-01-01 00:00:00");
        map.put("endTime", "2030-01-01 00:00:00");
        asManager();
        ok(api().submitMapRequestO(map).blockingFirst());
    }

    /** The id of this community's latest news article. */
    int newsId() {
        return Integer.parseInt(ok(api().listNews(0, communityId, "", 1, "index").blockingFirst()).get(0).getId());
    }

    /** A news article, as the manager's add-news screen sends it. */
    void publishNews(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "https://img.example/" + title + ".png");
        map.put("content", "<p>" + title + "</p>");
        map.put("type", 1);
        asManager();
        ok(api().submitMapRequestN(map).blockingFirst());
    }
}
