package com.sk.pritavex.mine;

import com.sk.pritavex.App;
import com.sk.pritavex.Communities;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.http.request.CreateOrderParams;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.order.model.UserListBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import server.Backend;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.ok;

/**
 * Test data made through the app's API client: a community whose owner paid the fee (the
 * provider's notice comes from {@link Backend#confirmPayment}), its activities, and users' orders.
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

    /** As the manager: an activity of this type (1 activity, 2 welfare) with one ticket kind; its id. */
    int publish(String title, int activityType, String price) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("activityType", activityType);
        map.put("ticket", "[{\"name\":\"成人票\",\"num\":\"10\",\"price\":\"" + price + "\",\"buy_limit\":\"0\",\"include_people\":\"1\"}]");
        map.put("signTime", "2099-01-01 10:00:00");
        map.put("startTime", "2099-01-02 10:00:00");
        map.put("endTime", "2099-01-03 10:00:00");
        map.put("content", "<p>内容</p>");
        map.put("refund", 1);
        map.put("pic", "pic.jpg");
        if (!api().submitMapRequestJ(map).blockingFirst().isSuccess()) {
            throw new AssertionError("publish " + title);
        }
        ManagerEventListBean list = ok(api().listManagerEventsByType(title, 0, 2, 1, activityType, "", ""));
        return Integer.parseInt(list.getList().get(0).getId());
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

    /** The logged-in user buys one of a shop item: the order's number. */
    static String buy(int shopingId, String price) {
        CreateOrderParams params = new CreateOrderParams();
        params.setUid(App.getInstance().getLoginInfo().getId());
        params.setToken(App.getInstance().getLoginInfo().getToken());
        params.setShopingId(shopingId);
        params.setTicketId(1);
        params.setNum(1);
        params.setPrice(price);
        params.setTotalFee(price);
        params.setPayMent(1);
        return ok(api().createPayOrder(params)).getOrderNumber();
    }

    /** The logged-in user signs up for one ticket (paying by WeChat if it costs): the order's number. */
    static String order(int activityId, int activityType, String price) {
        CreateOrderParams params = new CreateOrderParams();
        params.setUid(App.getInstance().getLoginInfo().getId());
        params.setToken(App.getInstance().getLoginInfo().getToken());
        params.setActivityId(activityId);
        params.setActivityType(activityType);
        params.setTicketId(1);
        params.setNum(1);
        params.setPrice(price);
        params.setTotalFee(price);
        params.setPayMent(1);
        UserListBean person = new UserListBean();
        person.setNickname("报名人");
        person.setTelnum("13800000000");
        params.setUserList(Collections.singletonList(person));
        return ok(api().createSignOrder(params)).getOrderNumber();
    }
}
