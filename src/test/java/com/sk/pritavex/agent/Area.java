package com.sk.pritavex.agent;

import com.sk.pritavex.Communities;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;

import java.util.HashMap;
import java.util.Map;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.done;
import static com.sk.pritavex.TestSupport.ok;

/**
 * A community in the agent's county (南山区, as the apply screen posts the picked area), opened by a
 * new user who paid the fee (the payment provider's notice comes from the test); its manager
 * publishes through the manager screens' backend paths.
 */
final class Area {

    final int communityId;
    final String communityName;
    final CommunityLoginInfo manager;

    private Area(int communityId, String communityName, CommunityLoginInfo manager) {
        this.communityId = communityId;
        this.communityName = communityName;
        this.manager = manager;
    }

    /**
     * A new paid community of type 1 (个人) in the agent's county. Its owner signs the calls; the
     * session the test had before comes back afterwards.
     */
    static Area open() {
        return TestSupport.keepingLogin(() -> {
            LoginInfo user = TestSupport.newUserThroughApi("深圳市");
            String name = "南山" + user.getPhone().substring(5);
            Map<String, Object> apply = new HashMap<>();
            apply.put("type", 1);
            apply.put("cateId", 5);
            apply.put("phone", user.getPhone());
            apply.put("province", 44);
            apply.put("city", 4403);
            apply.put("county", 440305);
            apply.put("province_text", "广东省");
            apply.put("city_text", "深圳市");
            apply.put("county_text", "南山区");
            apply.put("city_name", "深圳市");
            apply.put("address", "深圳市南山区");
            apply.put("introduce", "简介" + name);
            Communities.Opened opened = Communities.open(user.getPhone(), name, TestSupport.PASSWORD, apply);
            return new Area(opened.communityId, name, opened.manager);
        });
    }

    /** A new user who joins this community (the agent counts it among its users). */
    LoginInfo follower() {
        return TestSupport.keepingLogin(() -> {
            LoginInfo user = TestSupport.newUserThroughApi("深圳市");
            done(api().joinCommunityById(communityId).blockingFirst());
            return user;
        });
    }

    /** An event (1), welfare (2) or service (3), as the add-activity screen sends it. */
    void activity(String title, int activityType) {
        Map<String, Object> map = item(title);
        map.put("activityType", activityType);
        map.put("type", 2);
        map.put("signTime", "2029-12-31 10:00:00");
        map.put("refund", "1");
        map.put("address", "深圳市南山区");
        map.put("address_info", "1号楼");
        map.put("limitCount", "20");
        map.put("ticket", "[{\"name\":\"普通票\",\"num\":\"20\",\"price\":\"9.90\",\"buy_limit\":\"0\",\"include_people\":\"1\"}]");
        as(() -> ok(api().submitMapRequestJ(map).blockingFirst()));
    }

    /** Takes an event of this community offline (status -1), as the manager's detail screen does. */
    void disable(String title, int activityType) {
        as(() -> {
            String id = ok(api().listManagerEventsByType(title, 0, 2, 1, activityType, "", "").blockingFirst()).getList().get(0).getId();
            done(api().disableEvent(Integer.parseInt(id)).blockingFirst());
        });
    }

    /** Goods for sale, as the add-goods screen sends it. */
    void goods(String title) {
        Map<String, Object> map = item(title);
        map.put("refund", "1");
        map.put("sendType", 2);
        map.put("isGbuy", 0);
        map.put("ticket", "[{\"name\":\"规格\",\"num\":\"5\",\"price\":\"19.90\"}]");
        as(() -> ok(api().submitMapRequestL(map).blockingFirst()));
    }

    /** A vote, as the add-vote screen sends it. */
    void vote(String title) {
        Map<String, Object> map = item(title);
        map.put("signTime", "2029-12-31 10:00:00");
        map.put("refund", "1");
        map.put("limitCount", "0");
        map.put("price", "0");
        map.put("dayNum", 3);
        as(() -> ok(api().submitMapRequestM(map).blockingFirst()));
    }

    /** A news article, as the add-news screen sends it. */
    void news(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "https://img.example/" + title + ".png");
        map.put("content", "<p>" + title + "</p>");
        map.put("type", 1);
        as(() -> ok(api().submitMapRequestN(map).blockingFirst()));
    }

    private static Map<String, Object> item(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "https://img.example/" + title + ".png");
        map.put("startTime", "2030-01-01 10:00:00");
        map.put("endTime", "2030-01-02 10:00:00");
        map.put("content", "<p>" + title + "</p>");
        map.put("onlyFirends", 0);
        return map;
    }

    /** Runs a call signed as this community's manager, then leaves the manager login empty again. */
    private void as(Runnable call) {
        Communities.asManager(manager, call);
    }
}
