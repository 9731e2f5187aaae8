package com.sk.pritavex;

import com.sk.pritavex.http.request.CreateOrderParams;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;
import com.sk.pritavex.module.home.model.ApplyCommunityResult;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.order.model.UserListBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import server.Backend;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.ok;

/**
 * Community owners made the way the app makes one, shared by the parts' tests: the logged-in user
 * applies to open a community (/api/community/apply), the yearly fee order is created as the pay
 * screens create it (/api/order/createOrderCommunity) and the payment provider's notice comes from
 * the test ({@link Backend#confirmPayment}), and the owner logs in as its manager through the API
 * client. Also what the manager publishes and the orders users place for it.
 */
public final class Communities {

    private Communities() {
    }

    /** A community opened and paid for: its id and its owner's manager login. */
    public static final class Opened {
        public final int communityId;
        public final CommunityLoginInfo manager;

        private Opened(int communityId, CommunityLoginInfo manager) {
            this.communityId = communityId;
            this.manager = manager;
        }
    }

    /**
     * The logged-in user applies to open a community with this name and manager password, with the
     * SMS code the backend sends to phone. details are what the part's apply form sends besides
     * (place, category, contact, the phone itself, ...). The fee is unpaid.
     */
    public static ApplyCommunityResult apply(String phone, String name, String password, Map<String, Object> details) {
        api().sendSmsCode(phone).blockingFirst();
        Map<String, Object> form = new HashMap<>(details);
        form.put("communityName", name);
        form.put("pwd", password);
        form.put("code", Backend.lastSmsCode(phone));
        return ok(api().applyCommunityResult(form).blockingFirst());
    }

    /**
     * Orders the community's fee for a year as the pay screens send it (renew "0" when the community
     * is opened, "1" when an owner renews) and has the payment provider confirm the order.
     */
    public static void payFee(String authId, String price, String renew) {
        Map<String, String> fee = new HashMap<>();
        fee.put("orderInfo", "");
        fee.put("payMent", "2");
        fee.put("price", price);
        fee.put("num", "1");
        fee.put("totalFee", price);
        fee.put("authId", authId);
        fee.put("payType", "1");
        fee.put("renew", renew);
        Backend.confirmPayment(ok(api().payWithMap(fee).blockingFirst()).getOut_trade_no());
    }

    /** Pays the fee of a community just applied for, as the apply screen's pay step does. */
    public static void payFee(ApplyCommunityResult applied) {
        payFee(applied.getAuthId(), applied.getPrice(), "0");
    }

    /**
     * Pays an unpaid owner's fee as the renewal does: the manager login answers with the renewal
     * (authId, price), which is paid. Returns that answer; nobody is logged in as the manager.
     */
    public static CommunityLoginInfo payRenewal(String phone, String password) {
        CommunityLoginInfo renewal = managerLogin(phone, password);
        payFee(renewal.getAuthId(), renewal.getPrice(), "1");
        return renewal;
    }

    /** The owner's manager login, through the app's API client (the app does not hold it yet). */
    public static CommunityLoginInfo managerLogin(String phone, String password) {
        return ok(api().communityLogin(phone, password).blockingFirst());
    }

    /**
     * A community the logged-in user opens (see {@link #apply}), its fee paid, and the owner's
     * manager login (the app does not hold it yet).
     */
    public static Opened open(String phone, String name, String password, Map<String, Object> details) {
        ApplyCommunityResult applied = apply(phone, name, password, details);
        payFee(applied);
        return new Opened(applied.getCommunityId(), managerLogin(phone, password));
    }

    /** Runs a call signed as a community's manager, then leaves the manager login empty again. */
    public static void asManager(CommunityLoginInfo manager, Runnable call) {
        App.getInstance().setCommunityLoginInfo(manager);
        try {
            call.run();
        } finally {
            App.getInstance().setCommunityLoginInfo(null);
        }
    }

    /**
     * As the logged-in manager: an activity of this type (1 activity, 2 welfare) with one ticket
     * kind at this price, open for sign-ups until 2099; its id.
     */
    public static int publishActivity(String title, int activityType, String price) {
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

    /** The logged-in user signs up for one ticket (paying by WeChat if it costs): the order's number. */
    public static String signUp(int activityId, int activityType, String price) {
        return signUp(activityId, activityType, price, null);
    }

    /** The same, the person with the 收货地址 the form chose (an address id; null: none). */
    public static String signUp(int activityId, int activityType, String price, String addressId) {
        CreateOrderParams params = order(price);
        params.setActivityId(activityId);
        params.setActivityType(activityType);
        UserListBean person = new UserListBean();
        person.setNickname("报名人");
        person.setTelnum("13800000000");
        person.setAddress_id(addressId);
        params.setUserList(Collections.singletonList(person));
        return ok(api().createSignOrder(params)).getOrderNumber();
    }

    /** The logged-in user buys one of a shop item's first kind (paying by WeChat): the order's number. */
    public static String buy(int shopingId, String price) {
        CreateOrderParams params = order(price);
        params.setShopingId(shopingId);
        return ok(api().createPayOrder(params)).getOrderNumber();
    }

    /** One of the first ticket or kind at this price, by WeChat, for the logged-in user. */
    private static CreateOrderParams order(String price) {
        CreateOrderParams params = new CreateOrderParams();
        params.setUid(App.getInstance().getLoginInfo().getId());
        params.setToken(App.getInstance().getLoginInfo().getToken());
        params.setTicketId(1);
        params.setNum(1);
        params.setPrice(price);
        params.setTotalFee(price);
        params.setPayMent(1);
        return params;
    }
}
