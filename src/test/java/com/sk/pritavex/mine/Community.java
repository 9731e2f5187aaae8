package com.sk.pritavex.mine;

import com.sk.pritavex.App;
import com.sk.pritavex.Communities;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;

import java.util.HashMap;
import java.util.Map;

import server.Backend;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.ok;

/**
 * Test data made through the app's API client: a community whose owner paid the fee (the
 * provider's notice comes from {@link Backend#confirmPayment}) and its shop items.
 */
final class Community {

    static final String PASSWORD = TestSupport.PASSWORD;

    final String ownerPhone;

    private Community(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    /** A user (logged in afterwards) who applied for a community whose fee is paid. */
    static Community paid() {
        String phone = TestSupport.newUser().getPhone();
        Map<String, Object> apply = new HashMap<>();
        apply.put("cateId", "1");
        apply.put("phone", phone);
        apply.put("contact", phone);
        apply.put("city_name", "南昌市");
        Communities.apply(phone, "社群" + phone.substring(7), PASSWORD, apply);
        Communities.payRenewal(phone, PASSWORD);
        return new Community(phone);
    }

    /** The owner's manager login, kept as the manager login screen keeps it. */
    void logInAsManager() {
        CommunityLoginInfo info = Communities.managerLogin(ownerPhone, PASSWORD);
        App.getAppComponent().getLocalStore().clearCommunityLoginInfo();
        App.getAppComponent().getLocalStore().saveCommunityLoginInfo(info);
        App.getInstance().setCommunityLoginInfo(App.getAppComponent().getLocalStore().getCommunityLoginInfo());
    }

    /** As the manager: a shop item with one kind at this price; its id. */
    int publishGoods(String title, String price) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("ticket", "[{\"name\":\"一份\",\"num\":\"10\",\"price\":\"" + price + "\",\"buy_limit\":\"0\"}]");
        map.put("startTime", "2020-01-01 10:00:00");
        map.put("endTime", "2099-01-03 10:00:00");
        map.put("content", "<p>内容</p>");
        map.put("pic", "pic.jpg");
        if (!api().submitMapRequestL(map).blockingFirst().isSuccess()) {
            throw new AssertionError("publish " + title);
        }
        return Integer.parseInt(ok(api().listManagerEvents(title, 2, 1, "", "")).getList().get(0).getId());
    }
}
