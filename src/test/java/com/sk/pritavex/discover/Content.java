package com.sk.pritavex.discover;

import com.sk.pritavex.App;
import com.sk.pritavex.Communities;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.model.ApplyCommunityResult;

import java.util.HashMap;
import java.util.Map;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.ok;
import static org.junit.Assert.assertTrue;

/**
 * What other users post, made through the app's API client the way their screens send it: a
 * community the logged-in user applies for (and follows), its yearly fee paid (the payment
 * provider's notice comes from the test), and what its manager publishes.
 */
final class Content {

    private Content() {
    }

    /** A community the logged-in user applied for and made their home one (so they follow it). */
    static ApplyCommunityResult apply(String name) {
        Map<String, Object> apply = new HashMap<>();
        apply.put("contact", "张三");
        apply.put("city_name", "深圳市");
        ApplyCommunityResult applied = Communities.apply(App.getInstance().getLoginInfo().getPhone(), name, TestSupport.PASSWORD, apply);
        assertTrue(api().joinCommunityById(applied.communityId).blockingFirst().isSuccess());
        return applied;
    }

    /** Pays the community's fee and logs the logged-in user in as its manager. */
    static void payAndManage(ApplyCommunityResult applied) {
        Communities.payFee(applied);
        String phone = App.getInstance().getLoginInfo().getPhone();
        App.getInstance().setCommunityLoginInfo(Communities.managerLogin(phone, TestSupport.PASSWORD));
    }

    /** A paid community the logged-in user manages: its id. */
    static int paidCommunity(String name) {
        ApplyCommunityResult applied = apply(name);
        payAndManage(applied);
        return applied.communityId;
    }

    /** A group-buy item, as the manager's add-goods screen sends it: its id. */
    static int groupBuy(int community, String title) {
        Map<String, Object> item = new HashMap<>();
        item.put("title", title);
        item.put("pic", "https://img.example/rice.png");
        item.put("startTime", "2030-01-01 10:00:00");
        item.put("endTime", "2030-01-08 10:00:00");
        item.put("refund", "1");
        item.put("content", "<p>" + title + "</p>");
        item.put("address_info", "1号楼");
        item.put("sendType", 2);
        item.put("isGbuy", 0);
        item.put("ticket", "[{\"name\":\"5kg\",\"num\":\"50\",\"price\":\"39\",\"buy_limit\":\"2\",\"marketPrice\":\"59\"}]");
        ok(api().submitMapRequestL(item));
        return Integer.parseInt(ok(api().listShopItems(0, community, "", 1, "index")).get(0).getId());
    }

    /** An event (1), welfare (2) or service (3) of a category, as the manager's add-activity screen sends it. */
    static void activity(String title, int activityType, int cateId) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("activityType", activityType);
        map.put("cateId", cateId);
        map.put("pic", "https://img.example/act.png");
        map.put("type", 2);
        map.put("startTime", "2030-01-01 10:00:00");
        map.put("endTime", "2030-01-02 10:00:00");
        map.put("signTime", "2029-12-31 10:00:00");
        map.put("refund", "1");
        map.put("content", "<p>" + title + "</p>");
        map.put("address", "南山区科技园");
        map.put("lat", "22.54");
        map.put("lng", "113.94");
        map.put("ticket", "[{\"name\":\"免费票\",\"num\":\"20\",\"price\":\"0\",\"buy_limit\":\"1\",\"include_people\":\"1\"}]");
        ok(api().submitMapRequestJ(map));
    }

    static void news(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "https://img.example/news.png");
        map.put("content", "<p>" + title + "</p>");
        map.put("type", 1);
        ok(api().submitMapRequestN(map));
    }

    static void draw(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "https://img.example/draw.png");
        map.put("startTime", "2020-01-01 10:00:00");
        map.put("endTime", "2030-01-01 10:00:00");
        map.put("content", "<p>" + title + "</p>");
        map.put("prize", "[{\"name\":\"一等奖\",\"num\":\"1\",\"prizeInfo\":\"电饭煲\"}]");
        ok(api().submitMapRequestK(map));
    }

    /** A second-hand item the logged-in user posts (no photos) to a community. */
    static void secondHand(int community, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("content", title + "，九成新");
        map.put("price", "20");
        map.put("marketPrice", "100");
        map.put("communityId", community);
        map.put("onlyFirends", 0);
        assertTrue(api().submitMapRequestC(map).blockingFirst().isSuccess());
    }
}
