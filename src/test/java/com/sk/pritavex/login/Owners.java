package com.sk.pritavex.login;

import com.sk.pritavex.App;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.http.response.ApiResponse;
import com.sk.pritavex.module.home.model.ApplyCommunityResult;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.order.model.PayResultBean;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiClient;
import server.Backend;

/** Community owners for the tests: a user applies for a community (unpaid), test code may pay its fee. */
final class Owners {

    static final String PASSWORD = "own12345";

    private Owners() {
    }

    /** An owner: the phone they log in with (password {@link #PASSWORD}) and their fee's authId. */
    static final class Owner {
        String phone;
        String authId;
        int communityId;
    }

    /**
     * A new user, logged in through the login screen. The login before it is dropped first (as a
     * logout does), so the wait for the login sees this user's and not the one before.
     */
    static LoginInfo newUser() {
        App.getAppComponent().getLocalStore().clearLoginInfo();
        App.getInstance().setLoginInfo(null);
        return TestSupport.newUser();
    }

    /** A new user (logged in) who applied for the community name; the owner's fee is unpaid. */
    static Owner apply(String communityName) {
        String phone = newUser().getPhone();
        ApiClient api = App.getAppComponent().getApiComponent();
        api.sendSmsCode(phone).blockingFirst();
        Map<String, Object> form = new HashMap<>();
        form.put("communityName", communityName);
        form.put("code", Backend.lastSmsCode(phone));
        form.put("pwd", PASSWORD);
        ApiResponse<ApplyCommunityResult> answer = api.applyCommunityResult(form).blockingFirst();
        if (!answer.isSuccess()) {
            throw new AssertionError("apply: " + answer.getMsg());
        }
        Owner owner = new Owner();
        owner.phone = phone;
        owner.authId = answer.getData().getAuthId();
        owner.communityId = answer.getData().getCommunityId();
        return owner;
    }

    /** Pays the owner's fee for a year through the payment provider's notice (test code only). */
    static void pay(String authId) {
        Map<String, String> form = new HashMap<>();
        form.put("authId", authId);
        form.put("num", "1");
        form.put("payMent", "2");
        ApiResponse<PayResultBean> order = App.getAppComponent().getApiComponent().payWithMap(form).blockingFirst();
        if (!order.isSuccess()) {
            throw new AssertionError("fee order: " + order.getMsg());
        }
        Backend.confirmPayment(order.getData().getOut_trade_no());
    }

    /** A listed (paid) community with a unique name; returns its name. */
    static String listedCommunity(String prefix) {
        String name = prefix + TestSupport.newPhone().substring(7);
        pay(apply(name).authId);
        return name;
    }

    /** A listed community's id. */
    static int listedCommunityId() {
        Owner owner = apply("社区" + TestSupport.newPhone().substring(7));
        pay(owner.authId);
        return owner.communityId;
    }
}
