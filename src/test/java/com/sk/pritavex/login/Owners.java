package com.sk.pritavex.login;

import com.sk.pritavex.Communities;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.model.ApplyCommunityResult;

import java.util.Map;

/** Community owners for the tests: a user applies for a community (unpaid), test code may pay its fee. */
final class Owners {

    static final String PASSWORD = "own12345";

    private Owners() {
    }

    /** An owner: the phone they log in with (password {@link #PASSWORD}) and their fee's authId and price. */
    static final class Owner {
        String phone;
        String authId;
        String price;
        int communityId;
    }

    /** A new user (logged in) who applied for the community name, placed where the location fix is; the owner's fee is unpaid. */
    static Owner apply(String communityName) {
        String phone = TestSupport.newUser().getPhone();
        ApplyCommunityResult applied = Communities.apply(phone, communityName, PASSWORD, Map.of("lat", "28.68", "lng", "115.86"));
        Owner owner = new Owner();
        owner.phone = phone;
        owner.authId = applied.getAuthId();
        owner.price = applied.getPrice();
        owner.communityId = applied.getCommunityId();
        return owner;
    }

    /** Pays the owner's fee for a year through the payment provider's notice (test code only). */
    static void pay(Owner owner) {
        Communities.payFee(owner.authId, owner.price, "0");
    }

    /** A listed (paid) community with a unique name; returns its name. */
    static String listedCommunity(String prefix) {
        String name = prefix + TestSupport.newPhone().substring(7);
        pay(apply(name));
        return name;
    }

    /** A listed community's id. */
    static int listedCommunityId() {
        Owner owner = apply("社区" + TestSupport.newPhone().substring(7));
        pay(owner);
        return owner.communityId;
    }
}
