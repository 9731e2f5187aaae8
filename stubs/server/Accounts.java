// Stands in for the app's backend (the server behind app.network.api.ApiService), which can't be
// had: the verbs that are more than generic record work - accounts, tokens and SMS codes, the
// community application and its fee, orders, friends and circles, points, the aggregated pages.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Backend.Call;
import static server.Backend.decorate;
import static server.Backend.digits;
import static server.Backend.existing;
import static server.Backend.fail;
import static server.Backend.log;
import static server.Backend.managerView;
import static server.Backend.members;
import static server.Backend.needUser;
import static server.Backend.newRecord;
import static server.Backend.newToken;
import static server.Backend.rows;
import static server.Backend.seedMap;
import static server.Backend.store;
import static server.Backend.userById;
import static server.Backend.view;
import static server.Store.blank;
import static server.Store.num;
import static server.Store.str;

/**
 * Each backend verb is carried out directly against the shared store: handle switches on the
 * call's verb and reads the posted parameters. Each case either returns a message string, a record
 * view or a list, or stops with throw fail(...) carrying the text the app shows. The static
 * helpers below are shared by several cases, and some of them write back into the store.
 */
final class Accounts {

    /**
     * c.prefix "sqman" marks the community manager's app, which changes the account that resetpwd,
     * changepwd and logout act on and adds the chat log to service. Some cases rewrite c.p,
     * c.kind, c.verb or c.arg to reuse other code (home, contacts, precheck), so afterwards the
     * Call is not always as it came in.
     */
    @SuppressWarnings("unchecked")
    static Object handle(Call c) {
        Map<String, Object> p = c.p;
        boolean sqman = c.prefix.equals("sqman");
        switch (c.verb) {
            // ---- accounts
            case "sms": {
                String phone = str(p.get("phone"));
                // Only an 11-digit number starting with 1 passes, for example 13800001234;
                // anything else fails before a code is made.
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                // The 6-digit code is kept per phone in Backend.SMS, where checkCode and mlogin
                // read it back; a new code for the same phone replaces the old one, and here it is
                // written to the log rather than sent.
                String code = digits(6);
                Backend.SMS.put(phone, code);
                log("SMS to " + phone + ": " + code);
                return "验证码已发送";
            }
            case "register": {
                // The code is checked before the duplicate test, so a wrong code fails even for a
                // phone that is taken; newUser(p, 1) records a password registration and login
                // then issues the token.
                Backend.checkCode(p.get("phone"), p.get("code"));
                if (userByPhone(p.get("phone")) != null) throw fail("该手机号已注册");
                if (blank(p.get("password"))) throw fail("请输入密码");
                return login(newUser(p, 1));
            }
            case "login": {
                // With loginType "code" an unknown phone is registered on the spot (loginType 2,
                // with whatever password p carries); otherwise the phone must exist and the
                // password must match exactly.
                Map<String, Object> user = userByPhone(p.get("phone"));
                if ("code".equals(p.get("loginType"))) {
                    Backend.checkCode(p.get("phone"), p.get("code"));
                    if (user == null) user = newUser(p, 2);
                } else {
                    if (user == null) throw fail("该手机号尚未注册");
                    if (!str(p.get("password")).equals(user.get("password"))) throw fail("密码错误");
                }
                return login(user);
            }
            case "resetpwd": {
                Backend.checkCode(p.get("phone"), p.get("code"));
                // The manager app resets the manager record with that phone and the user app
                // resets the user record; these are separate records, so a reset in one app leaves
                // the other password as it was.
                Map<String, Object> account = sqman ? store.find("manager", m -> str(m.get("phone")).equals(str(p.get("phone"))))
                        : userByPhone(p.get("phone"));
                if (account == null) throw fail("该手机号尚未注册");
                if (blank(p.get("password"))) throw fail("请输入密码");
                // Sessions stay: the agent resets while logged in as its user, then logs in with the new password.
                account.put("password", p.get("password"));
                return "密码已重置";
            }
            case "changepwd": {
                // The account is picked in order: an agent call edits the user with the agent's
                // phone (agents sign in with that user's password, see alogin), then the manager
                // app edits the manager, else the logged-in user.
                Map<String, Object> account = c.agent != null && c.family.equals("agent") ? userByPhone(c.agent.get("phone")) : sqman ? c.manager : needUser(c);
                // changePaypwd edits payPwd instead of password; the old and new values are read
                // under either name (oldPassword or old_password, password or new_password).
                String field = c.action.equals("changePaypwd") ? "payPwd" : "password";
                Object old = p.getOrDefault("oldPassword", p.get("old_password"));
                Object now = p.getOrDefault("password", p.get("new_password"));
                // The old value is only checked when the field already exists, so a first pay
                // password can be set without one.
                if (account.containsKey(field) && !str(old).equals(str(account.get(field)))) throw fail("原密码错误");
                if (blank(now)) throw fail("请输入新密码");
                account.put(field, now);
                return "修改成功";
            }
            case "logout": {
                // Removing the token ends the session of the account family the call came from; a
                // call with no account still answers 已退出.
                Map<String, Object> account = c.family.equals("agent") ? c.agent : sqman ? c.manager : c.user;
                if (account != null) account.remove("token");
                return "已退出";
            }
            case "mlogin": {
                // The manager signs in with the phone as username, and the password field carries
                // either the password or the SMS code last sent to that phone.
                Object phone = p.get("username");
                if (blank(p.get("password"))) throw fail("请输入密码或验证码");
                Map<String, Object> m = store.find("manager", x -> str(x.get("phone")).equals(str(phone)));
                if (m == null) throw fail("该账号不是社群管理员");
                // mlogin does not remove the code from Backend.SMS; it only compares against it.
                boolean byCode = !blank(p.get("password")) && str(p.get("password")).equals(Backend.SMS.get(str(phone)));
                if (!byCode && !str(p.get("password")).equals(m.get("password"))) throw fail("密码或验证码错误");
                // Each login replaces the manager's token, and the view returned carries it, since
                // managerView is given the token separately.
                m.put("token", newToken());
                Map<String, Object> out = managerView(m);
                out.put("token", m.get("token"));
                return out;
            }
            case "alogin": {
                Map<String, Object> user = needUser(c);
                // The agent record is found by the logged-in user's phone, so one must be logged
                // in as a user first.
                Map<String, Object> agent = store.find("agent", a -> str(a.get("phone")).equals(str(user.get("phone"))));
                if (agent == null) throw fail("您还不是代理");
                // The agent signs in with the password of the user with the agent's phone.
                if (!str(p.get("password")).equals(user.get("password"))) throw fail("密码错误");
                agent.put("token", newToken());
                Map<String, Object> out = view(agent);
                // The agent id and token go out under their own names, next to the fields of the
                // agent record.
                out.put("agent_id", agent.get("id"));
                out.put("agent_token", agent.get("token"));
                return out;
            }
            case "setagent":
                // The posted fields are copied onto c.agent as they are; c.agent is read without a
                // null check, so this verb relies on the call carrying an agent.
                c.agent.putAll(Store.fields(p));
                return "修改成功";
            case "me": {
                // With friendUid the answer is that user's profile, with this caller's remark as
                // the nickname (see profile); otherwise it is the caller's own mine page.
                if (!blank(p.get("friendUid"))) return profile(c, p.get("friendUid"));
                return mine(c, needUser(c));
            }
            case "setme": {
                Map<String, Object> me = needUser(c);
                Object data = p.get("data");
                // Fields may come nested under data or at the top level; the top level is applied
                // last, so it wins when both set a field.
                if (data instanceof Map) me.putAll(Store.fields((Map<String, Object>) data));
                Map<String, Object> fields = Store.fields(p);
                // The data key itself is dropped so the nested map is not stored on the user as a
                // field.
                fields.remove("data");
                me.putAll(fields);
                return decorate(c, "user", me);
            }
            case "finduser": {
                // The lookup goes by hxname first, then by val as a phone, then by id.
                Map<String, Object> u = !blank(p.get("hxname")) ? store.find("user", x -> str(x.get("hxname")).equals(str(p.get("hxname"))))
                        : !blank(p.get("val")) ? userByPhone(p.get("val")) : userById(p.get("id"));
                if (u == null) throw fail("未找到该用户");
                return profile(c, u.get("id"));
            }
            case "prize": {
                // && binds tighter than ||, so a record matches when its id is prizeId, or when
                // both its prizeId and its drawId match; either way it must be the caller's and a
                // win (isWin 1).
                Map<String, Object> won = store.find("lottery", l -> (num(l.get("id")) == num(p.get("prizeId")) || num(l.get("prizeId")) == num(p.get("prizeId"))
                        && num(l.get("drawId")) == num(p.get("drawId"))) && num(l.get("uid")) == c.uid() && num(l.get("isWin")) == 1);
                if (won == null) throw fail("中奖记录不存在");
                // Delivery (receivingType 1) needs an address belonging to the caller, and its id
                // is stored on the win; any other way of receiving needs none.
                if (num(p.get("receivingType")) == 1) {
                    Map<String, Object> address = store.byId("address", p.get("receiving_address_id"));
                    if (address == null || num(address.get("uid")) != c.uid()) throw fail("请选择收货地址");
                    won.put("receiving_address_id", num(address.get("id")));
                }
                won.put("receivingType", num(p.get("receivingType")));
                // The winner has claimed the prize (how it is received is set).
                won.put("status", 1);
                return "提交成功";
            }
            case "share": {
                String no = str(p.get("no")), type = str(p.get("type"));
                // The sign must equal Shape.sign computed from the same no and type; type u finds
                // a user by invite number (yqnumber), and an SQ-prefixed no names a community by
                // id, for example SQ12 gives community 12.
                if (!Shape.sign(no, type).equals(str(p.get("sign")))) throw fail("无效的二维码");
                Map<String, Object> found = type.equals("u") ? store.find("user", x -> str(x.get("yqnumber")).equals(no))
                        : no.startsWith("SQ") ? store.byId("community", no.substring(2)) : null;
                if (found == null) throw fail("二维码对应的内容不存在");
                // Only the id of the record found is returned.
                return Shape.map("id", num(found.get("id")));
            }
            case "people": {
                // The caller is left out of the list, and kwd filters through Store.matches; every
                // other action sorts by Store.NEWEST.
                needUser(c);
                // The people nearby (getNearFriends) show their distances: nearest first.
                return Store.page(store.all("user", u -> num(u.get("id")) != c.uid() && Store.matches(
                        Map.of("kwd", str(p.get("kwd")))).test(u)).stream().map(u -> decorate(c, "user", u)).collect(Collectors.toList()), p,
                        c.action.equals("getNearFriends") ? Shape.nearest(c) : Store.NEWEST);
            }
            // ---- communities, the application and its fee
            case "apply": {
                Map<String, Object> user = needUser(c);
                // The code is checked against the posted phone or, when none is posted, the user's
                // own phone; that phone must not already own a manager account.
                Object phone = blank(p.get("phone")) ? user.get("phone") : p.get("phone");
                Backend.checkCode(phone, p.get("code"));
                if (blank(p.get("communityName"))) throw fail("请输入社群名称");
                if (store.find("manager", x -> str(x.get("phone")).equals(str(phone))) != null) throw fail("该手机号已是社群管理员");
                Map<String, Object> fields = Store.fields(p);
                // pwd and code are removed so they are not stored on the community.
                fields.remove("pwd");
                fields.remove("code");
                Map<String, Object> community = newRecord(c, fields);
                community.put("isCheck", 1);
                community.put("status", 0);
                // The name is accepted as communityName or as name.
                community.put("communityName", p.getOrDefault("communityName", p.get("name")));
                store.insert("community", community);
                community.put("communityId", community.get("id"));
                // The manager's password is pwd or, when it is blank, the user's own password; the
                // manager check above means a new manager record is made here.
                Map<String, Object> m = manager(phone, community.get("id"), blank(p.get("pwd")) ? user.get("password") : p.get("pwd"), user);
                // The community's own circle (官方圈, type 1) with its owner; its followers join it (see official).
                Map<String, Object> circle = newRecord(c, Shape.map("circleName", community.get("communityName"), "circleType", 1, "communityId", community.get("id")));
                // store.insert gives the circle its id, so the chat group id can only be derived
                // afterwards, for example circle 7 gives g7.
                store.insert("circle", circle);
                circle.put("hxgroupid", "g" + circle.get("id"));
                // The applicant joins as owner (role 1) and is let in at once (status 1).
                join(circle, c.uid(), 1, 1);
                Map<String, Object> out = managerView(m);
                out.put("id", community.get("id"));
                out.put("communityId", community.get("id"));
                return out;
            }
            case "auth": {
                Map<String, Object> user = needUser(c);
                Backend.checkCode(p.get("phone"), p.get("code"));
                if (store.byId("community", p.get("communityId")) == null) throw fail("社群不存在");
                // A blank pwd fails as well as a pwd that differs from repwd.
                if (blank(p.get("pwd")) || !str(p.get("pwd")).equals(str(p.get("repwd")))) throw fail("两次输入的密码不一致");
                Map<String, Object> auth = newRecord(c, Store.fields(p));
                auth.remove("pwd");
                auth.remove("repwd");
                // The kind of verification is the action that was called, so each kind is kept and
                // replaced separately.
                auth.put("authType", c.action);
                // In review (3) until the platform reviews it (1 passed, 2 refused with a reason).
                auth.put("status", 3);
                // A sending replaces this user's earlier verification of the same kind in that community,
                // and keeps its picture when none is sent.
                Predicate<Map<String, Object>> earlier = Shape.auth(c.uid(), c.action, num(p.get("communityId")));
                // The earlier record is looked up before the removal below, so its picture can
                // still be carried over.
                Map<String, Object> before = store.find("auth", earlier);
                if (before != null && blank(auth.get("authImage"))) auth.put("authImage", before.get("authImage"));
                store.table("auth").removeIf(earlier);
                store.insert("auth", auth);
                // manager() creates or updates the manager with the posted phone, binding it to
                // this community, this password and this user, and setting its balance to 0.
                manager(p.get("phone"), p.get("communityId"), p.get("pwd"), user);
                return "认证已提交";
            }
            case "myauth": {
                needUser(c);
                // getAuthInfo lists the caller's verifications; the other action lists the
                // communities the caller made.
                List<Map<String, Object>> mine = c.action.equals("getAuthInfo") ? store.all("auth", a -> num(a.get("uid")) == c.uid())
                        : store.all("community", x -> num(x.get("uid")) == c.uid());
                // The last in the list is shown; with none, the record is empty apart from a blank
                // contact and image.
                Map<String, Object> last = mine.isEmpty() ? new LinkedHashMap<>() : mine.get(mine.size() - 1);
                Map<String, Object> record = new LinkedHashMap<>(last);
                // image takes authImage when the record has one and communityImage otherwise.
                record.put("contact", str(last.get("contact")));
                record.put("image", str(last.getOrDefault("authImage", last.get("communityImage"))));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("record", record);
                // typeArr is the seeded list of community types, sent with every answer.
                out.put("typeArr", store.seedList("communityTypes"));
                return out;
            }
            case "near": {
                // The login's nearby communities show their distances: nearest first, as getNearByCommunity.
                List<Map<String, Object>> list = Store.page(rows(c, "community", false), p, Shape.nearest(c));
                Map<String, Object> out = new LinkedHashMap<>();
                Map<String, Object> home = c.user == null ? null : store.byId("community", c.user.get("communityId"));
                // location is the caller's decorated home community; with no home it is the first
                // (nearest) of the list, and null when the list is empty.
                out.put("location", home != null ? decorate(c, "community", home) : list.isEmpty() ? null : list.get(0));
                out.put("near", list);
                return out;
            }
            case "sethome": {
                Map<String, Object> user = needUser(c);
                Object id = p.getOrDefault("community_id", p.get("id"));
                // An id of 0 clears the home community and leaves the follows alone.
                if (num(id) == 0) {
                    user.put("communityId", 0);
                    return "设置成功";
                }
                if (store.byId("community", id) == null) throw fail("社群不存在");
                user.put("communityId", num(id));
                // Setting a home also follows it and, through official, puts the user in its
                // official circle.
                store.setMark("follow", "community", id, c.uid(), true);
                official(id, c.uid());
                return "设置成功";
            }
            case "homeid":
                return num(needUser(c).get("communityId"));
            case "mycommunities": {
                Map<String, Object> user = needUser(c);
                List<Map<String, Object>> out = new ArrayList<>();
                // The follows are read from the mark table (rel "follow"); follows of deleted
                // communities are skipped.
                for (Map<String, Object> m : store.all("mark", m -> "follow".equals(m.get("rel")) && num(m.get("uid")) == c.uid())) {
                    Map<String, Object> cm = store.byId("community", m.get("targetId"));
                    if (cm == null) continue;
                    Map<String, Object> row = new LinkedHashMap<>(cm);
                    row.put("id", str(cm.get("id")));
                    row.put("name", cm.get("communityName"));
                    row.put("isMain", num(cm.get("id")) == num(user.get("communityId")) ? 1 : 0);
                    // type: 1 the home community (listed first), 0 the others, 2 the row of all of them (我的社群).
                    row.put("type", str(row.get("isMain")));
                    // The home row goes in at index 0 and the others are appended, so the home
                    // community leads the list.
                    out.add(num(row.get("isMain")) == 1 ? 0 : out.size(), row);
                }
                // The 我的社群 row goes in at the index given by the first row's isMain: 1 puts it
                // after the home row, 0 puts it first when no home is among them. For example
                // [home, A] becomes [home, 我的社群, A].
                if (!out.isEmpty()) out.add(num(out.get(0).get("isMain")), new LinkedHashMap<>(Map.of("type", "2", "id", "0", "name", "我的社群")));
                return out;
            }
            case "mycommunity": {
                // The manager's own community is read; c.manager is used without a check, so this
                // verb needs a manager login.
                Map<String, Object> community = store.byId("community", c.manager.get("communityId"));
                Map<String, Object> out = decorate(c, "community", community);
                out.putAll(managerView(c.manager));
                int id = num(community.get("id"));
                out.put("id", id);
                // Only followers who were let in (status 1) are counted, and the same figure
                // serves as memberCount and friendCount.
                int members = communityMembers(c, 1).size();
                out.put("memberCount", members);
                out.put("friendCount", members);
                // Flags (1: some are new), as the dashboard's badges read them.
                out.put("newCommunityMember", communityMembers(c, 0).isEmpty() ? 0 : 1);
                // albumCount counts the albums Store.inCommunity places in this community.
                out.put("albumCount", store.all("album", a -> Store.inCommunity(a, id)).size());
                int reads = 0;
                // reads adds up readNum over the community's records of these five kinds.
                for (String kind : new String[]{"info", "notice", "activity", "vote", "shoping"}) {
                    reads += store.all(kind, r -> num(r.get("communityId")) == id).stream().mapToInt(r -> num(r.get("readNum"))).sum();
                }
                out.put("readCount", reads);
                // The flag is 1 when a circle of this community has a member still waiting (status
                // 0).
                out.put("newCircleMember", store.all("member", m -> num(m.get("status")) == 0 && store.byId("circle", m.get("circleId")) != null
                        && num(store.byId("circle", m.get("circleId")).get("communityId")) == id).isEmpty() ? 0 : 1);
                // The flag is 1 when an order of the community is in status 1 (paid or free, see
                // order).
                out.put("newOrderIcon", store.all("order", o -> num(o.get("communityId")) == id && num(o.get("status")) == 1).isEmpty() ? 0 : 1);
                out.put("newContactMsg", 0);
                out.put("showAll", 1);
                long expireAt = Backend.expireAt(c.manager);
                // Days left are whole days, rounded down and not below 0; for example 36 hours
                // left gives 1, and an expiry already past gives 0.
                out.put("timing", (int) Math.max(0, (expireAt - System.currentTimeMillis()) / 86400000L));
                out.put("startTime", str(c.manager.getOrDefault("paidFrom", "")));
                out.put("endTime", Store.format(expireAt));
                out.put("image", str(community.get("communityImage")));
                // The manager's invitation code goes into both the text and the apply- string.
                out.put("invite_desc", "邀请其他人开通社群，邀请码 " + str(c.manager.get("inviteNo")));
                out.put("inviteApplyCommunityStr", "apply-" + str(c.manager.get("inviteNo")));
                return out;
            }
            case "setcommunity": {
                Map<String, Object> community = store.byId("community", c.manager.get("communityId"));
                Map<String, Object> fields = Store.fields(p);
                // id is removed from the posted fields so the record keeps its id.
                fields.remove("id");
                community.putAll(fields);
                return "修改成功";
            }
            case "city": {
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("city_name", p.get("city_name"));
                // The seed city record is returned as it is; an unknown city answers only its name
                // with open 0.
                Map<String, Object> city = store.seedList("cities").stream().filter(x -> str(x.get("city_name")).equals(str(p.get("city_name"))))
                        .findFirst().orElse(null);
                if (city == null) {
                    q.put("open", 0);
                    return q;
                }
                return city;
            }
            case "uptoken": {
                String token = "upload-" + newToken();
                // The token is recorded in Backend.UPLOAD_TOKENS before it is returned.
                Backend.UPLOAD_TOKENS.add(token);
                return token;
            }
            case "chosen":
            case "others": {
                List<Object> chosen = chosenMenus(c);
                // The comparison keeps the menus whose chosen state matches the verb: chosen
                // returns the ones in the saved or default list, others the rest.
                return menus(c).stream().filter(m -> chosen.contains(num(m.get("id"))) == c.verb.equals("chosen")).collect(Collectors.toList());
            }
            case "choose": {
                Map<String, Object> user = needUser(c);
                List<Object> ids = new ArrayList<>();
                // Each id is stored as a number; when data is not a list, an empty list is saved,
                // which clears the choice.
                for (Object id : p.get("data") instanceof List ? (List<Object>) p.get("data") : new ArrayList<>()) ids.add(num(id));
                ((Map<String, Object>) user.computeIfAbsent("menus", k -> new LinkedHashMap<>())).put(menuKey(c), ids);
                return "保存成功";
            }
            case "home": {
                Map<String, Object> out = new LinkedHashMap<>();
                // c.p is swapped for a page-1 query so that rows and Store.page read these fields;
                // it is put back before the column menus, whose key (menuKey) and newest() read
                // the caller's own pageFrom and communityId.
                c.p = new LinkedHashMap<>(Map.of("page", 1, "communityId", str(p.get("communityId"))));
                // A discover page asks for a category in a city (see rows), from where the user is (the rows' distance).
                for (String k : new String[]{"cateId", "city_name", "lat", "lng"}) if (p.get(k) != null) c.p.put(k, p.get(k));
                // The banners come from the seed as they are.
                out.put("advList", store.seedList("banners"));
                out.put("noticeList", rows(c, "notice", false));
                // The activity rows are split by activityType: 1 activity, 2 welfare, 3 service
                // (see byType).
                out.put("activityList", byType(c, 1));
                out.put("fuliList", byType(c, 2));
                out.put("fuwuList", byType(c, 3));
                out.put("tjList", Store.page(rows(c, "activity", false), c.p));
                out.put("shopingList", Store.page(rows(c, "shoping", false), c.p));
                out.put("newUserList", Store.page(rows(c, "shoping", false), c.p));
                out.put("infoList", Store.page(rows(c, "info", false), c.p));
                out.put("voteList", Store.page(rows(c, "vote", false), c.p));
                out.put("xzList", Store.page(rows(c, "goods", false), c.p));
                // kind "column" makes menus pick the discover page's grid; c.kind is not set back
                // afterwards.
                c.kind = "column";
                c.p = p;
                List<Object> chosen = chosenMenus(c);
                out.put("columnList", menus(c).stream().filter(m -> chosen.contains(num(m.get("id")))).collect(Collectors.toList()));
                return out;
            }
            case "search": {
                Map<String, Object> out = new LinkedHashMap<>();
                String[] kinds = {"community", "user", "info", "activity"};
                // The search's type (1 to 4, 0 all) picks the kinds, not the records' own type.
                int type = num(p.remove("type"));
                // A search of type 2 fills only data_2 (users); the other data_ keys are then
                // absent, not empty.
                for (int i = 0; i < kinds.length; i++) {
                    if (type > 0 && type != i + 1) continue;
                    // Users are matched on kwd alone and shown as profiles, so the caller's
                    // remarks apply; the other kinds go through rows.
                    List<Map<String, Object>> found = kinds[i].equals("user")
                            ? store.all("user", Store.matches(Map.of("kwd", str(p.get("kwd"))))).stream().map(u -> profile(c, u.get("id"))).collect(Collectors.toList())
                            : rows(c, kinds[i], false);
                    // Each kind gets only its first page.
                    out.put("data_" + (i + 1), Store.page(found, Map.of("page", 1)));
                }
                return out;
            }
            case "invite": {
                // Public data (the release, the contact): logged out there is no user part.
                Map<String, Object> me = c.user == null && c.manager == null ? new LinkedHashMap<>() : needUser(c);
                Map<String, Object> out = view(me);
                out.putAll(seedMap("release"));
                // The apk entry of the release seed is swapped for a download link under
                // Backend.url().
                out.remove("apk");
                out.put("down_url", Backend.url() + "download/app.apk");
                out.put("contact", str(store.seedList("services").stream().findFirst().orElse(new LinkedHashMap<>()).get("contact")));
                out.put("inviteNo", me.get("yqnumber"));
                // The count is of users whose inviteNo equals this user's yqnumber; logged out it
                // is 0.
                out.put("invitedCount", me.isEmpty() ? 0 : store.all("user", u -> str(u.get("inviteNo")).equals(str(me.get("yqnumber")))).size());
                return out;
            }
            case "badges": {
                Map<String, Object> out = new LinkedHashMap<>();
                // Friend requests still waiting (status 0) are counted, and likewise the orders
                // not yet paid (status 0) below.
                out.put("friendCount", store.all("friendRequest", r -> num(r.get("toUid")) == c.uid() && num(r.get("status")) == 0).size());
                out.put("orderCount", store.all("order", o -> num(o.get("uid")) == c.uid() && num(o.get("status")) == 0).size());
                // A refused sign-up counts until its (latest) order is cancelled.
                out.put("voteRepulseIcon", store.all("voteSign", v -> num(v.get("uid")) == c.uid() && num(v.get("status")) == 2
                        && store.all("order", o -> "vote".equals(o.get("orderType")) && num(o.get("itemId")) == num(v.get("id")))
                                .stream().reduce((a, b) -> b).map(o -> num(o.get("status")) != -1).orElse(true)).isEmpty() ? 0 : 1);
                return out;
            }
            // ---- orders and payment (payment itself is the pay SDK's; its stand-in answers unpaid)
            case "order":
                // The order type comes from c.arg, set before this verb is reached.
                return order(c, false);
            case "paysign": {
                Map<String, Object> order = existing(c, "order");
                Map<String, Object> out = new LinkedHashMap<>(order);
                // The payment fields are laid over the order's copy, so a field with the same name
                // takes the payment's value.
                out.putAll(payment(order, str(p.get("orderInfo"))));
                return out;
            }
            case "precheck": {
                // The checks and the price of an order, without taking it.
                c.arg = blank(p.get("shopingId")) ? "activity" : "shoping";
                // The order is built and checked but not stored (check true), so no outTradeNo is
                // made.
                Map<String, Object> priced = order(c, true);
                return Shape.map("success", 1, "msg", "可以下单", "totalFee", priced.get("totalFee"));
            }
            case "cancel": {
                Map<String, Object> order = existing(c, "order");
                // Backend.mayChange decides whether this caller may change the order; cancelling
                // is then allowed only where the decorated order offers it (goCancel 1).
                Backend.mayChange(c, order);
                Map<String, Object> shown = decorate(c, "order", order);
                if (num(shown.get("goCancel")) != 1) throw fail("该订单不能取消");
                if (num(order.get("payStatus")) == 1) {
                    // A paid order is refunded: the amount leaves the community's balance.
                    Map<String, Object> owner = Backend.owner(order.get("communityId"));
                    // A service fee order leaves the balance alone; other paid orders take their
                    // total off the owner's balance, for example 100 minus 30 gives 70, formatted
                    // by Shape.fmt.
                    if (owner != null && !"fee".equals(order.get("orderType"))) {
                        owner.put("balance", Shape.fmt(Shape.money(owner.get("balance")) - Shape.money(order.get("totalFee"))));
                    }
                    // payStatus 2 marks the refund; the order stays in the table with status -1,
                    // which the lists reading status 0 and above leave out.
                    order.put("payStatus", 2);
                }
                order.put("status", -1);
                return decorate(c, "order", order);
            }
            case "tickets": {
                Map<String, Object> order = existing(c, "order");
                Map<String, Object> shown = decorate(c, "order", order);
                // One row per person in the order's userList, each with the ticket name of the
                // decorated order.
                return Shape.list(order.get("userList")).stream().map(u -> {
                    Map<String, Object> row = new LinkedHashMap<>(u);
                    row.put("ticketName", shown.get("ticketName"));
                    // A sign-up that chose a 收货地址 (address_id) lists it: its region texts and street;
                    // one deleted since lists none (address_id 0, as the app reads no addressInfo then).
                    Map<String, Object> address = store.byId("address", u.get("address_id"));
                    if (address == null) row.put("address_id", "0");
                    else row.put("addressInfo", Shape.map("provice_text", Shape.areaName(address.get("province")), "city_text",
                            Shape.areaName(address.get("city")), "county_text", Shape.areaName(address.get("county")), "address", str(address.get("address"))));
                    return row;
                }).collect(Collectors.toList());
            }
            case "checkin": {
                // The QR code carries the order's outTradeNo, and only orders of the manager's own
                // community are found.
                Map<String, Object> order = store.find("order", o -> str(o.get("outTradeNo")).equals(str(p.get("qrCodeInfo")))
                        && num(o.get("communityId")) == num(c.manager.get("communityId")));
                if (order == null) throw fail("无效的票券");
                // Only a paid order (1) or one already checked in (2) passes.
                if (num(order.get("status")) != 1 && num(order.get("status")) != 2) throw fail("该订单未支付或已取消");
                // ext: 1 checked in now, 2 checked in before.
                int ext = num(order.get("status")) == 2 ? 2 : 1;
                if (ext == 1) {
                    // The first scan records the time; later scans answer ext 2 and leave it
                    // unchanged.
                    order.put("status", 2);
                    order.put("signInTime", Store.now());
                }
                return Shape.map("id", str(order.get("outTradeNo")), "ext", ext);
            }
            case "orderfilter": {
                Map<String, Object> out = new LinkedHashMap<>();
                List<Map<String, Object>> items = new ArrayList<>();
                for (String kind : new String[]{"activity", "shoping"}) {
                    // Every activity and shop item of the caller's scope is offered, whatever its
                    // status.
                    for (Map<String, Object> r : rows(c, kind, false)) {
                        items.add(Shape.map("id", num(r.get("id")), "name", str(r.get("title"))));
                    }
                }
                out.put("area_list", items);
                return out;
            }
            case "wallet": {
                Map<String, Object> out = new LinkedHashMap<>();
                // The wallet counts the community's live (status 0 or above) orders, leaving out
                // the service fee.
                List<Map<String, Object>> all = store.all("order", o -> num(o.get("communityId")) == num(c.manager.get("communityId"))
                        && !"fee".equals(o.get("orderType")) && num(o.get("status")) >= 0);
                List<Map<String, Object>> paid = all.stream().filter(o -> num(o.get("payStatus")) == 1).collect(Collectors.toList());
                out.put("total", Shape.fmt(sum(all)));
                out.put("pay", Shape.fmt(sum(paid)));
                // notPay is what is ordered but not paid, for example 100 ordered with 60 paid
                // gives 40.
                out.put("notPay", Shape.fmt(sum(all) - sum(paid)));
                // payMent: 1 WeChat Pay, 2 Alipay.
                out.put("wxPay", Shape.fmt(sum(paid.stream().filter(o -> num(o.get("payMent")) == 1).collect(Collectors.toList()))));
                out.put("aliPay", Shape.fmt(sum(paid.stream().filter(o -> num(o.get("payMent")) == 2).collect(Collectors.toList()))));
                out.put("inviteReward", Shape.fmt(Shape.money(c.manager.get("inviteReward"))));
                // Withdrawals in any status but 2 are summed, so requests still waiting count as
                // withdrawn.
                out.put("withdraw", Shape.fmt(store.all("withdraw", w -> num(w.get("uid")) == c.uid() && num(w.get("status")) != 2).stream()
                        .mapToDouble(w -> Shape.money(w.get("money"))).sum()));
                out.put("balance", Shape.fmt(Shape.money(c.manager.getOrDefault("balance", 0))));
                Map<String, Object> rule = seedMap("withdraw");
                out.put("min", Shape.money(rule.get("min")));
                out.put("tips", str(rule.get("tips")));
                // The flags tell the app whether a pay password exists and whether a card is
                // bound.
                out.put("isSetPaypwd", c.manager.containsKey("payPwd") ? 1 : 0);
                out.put("isBindBank", blank(c.manager.get("bank_no")) ? 0 : 1);
                Map<String, Object> card = new LinkedHashMap<>();
                for (String f : new String[]{"bank_no", "bank_name", "bank_user"}) card.put(f, str(c.manager.get(f)));
                out.put("bankcard", card);
                return out;
            }
            case "bindcard": {
                // The code is checked against the manager's own phone, not a posted one.
                Backend.checkCode(c.manager.get("phone"), p.get("code"));
                // When a pay password exists it must be given; otherwise the posted one becomes
                // the pay password.
                if (c.manager.containsKey("payPwd") && !str(p.get("pay_pwd")).equals(c.manager.get("payPwd"))) throw fail("支付密码错误");
                c.manager.putIfAbsent("payPwd", p.get("pay_pwd"));
                for (String f : new String[]{"bank_no", "bank_user", "bank_name"}) c.manager.put(f, p.get(f));
                return "绑定成功";
            }
            case "bank": {
                Map<String, Object> out = new LinkedHashMap<>();
                for (String f : new String[]{"bank_no", "bank_user", "bank_name"}) out.put(f, str(c.manager.get(f)));
                return out;
            }
            case "withdraw": {
                // A withdrawal needs a pay password already set, and it must match.
                if (!c.manager.containsKey("payPwd") || !str(p.get("pay_pwd")).equals(c.manager.get("payPwd"))) throw fail("支付密码错误");
                // The leading "0" lets a blank amount parse as 0, which is then refused, and "50"
                // parses as 50; ".5" becomes 0.5.
                double money = Double.parseDouble("0" + str(p.get("money")));
                double balance = Double.parseDouble(str(c.manager.getOrDefault("balance", 0)));
                // The checks run in this order: the balance first, then the seeded minimum, then a
                // bound card.
                if (money <= 0 || money > balance) throw fail("可提现余额不足");
                if (money < Shape.money(seedMap("withdraw").get("min"))) throw fail("提现金额不能低于" + seedMap("withdraw").get("min") + "元");
                if (blank(c.manager.get("bank_no"))) throw fail("请先绑定银行卡");
                // The balance drops when the request is made; the withdraw record starts in status
                // 0.
                c.manager.put("balance", balance - money);
                Map<String, Object> w = newRecord(c, Map.of("money", Shape.fmt(money), "status", 0, "bank_no", str(c.manager.get("bank_no"))));
                store.insert("withdraw", w);
                return "提现申请已提交";
            }
            // ---- friends
            case "friend":
                return friend(c);
            // ---- circles
            case "circle": {
                Map<String, Object> circle = newRecord(c, Store.fields(p));
                // uids is removed so the invited list is not stored on the circle.
                circle.remove("uids");
                // A circle a user makes from friends is a user group chat (type 3); one a manager makes is
                // an interest circle (type 2), which neighbours join from the community's circles tab.
                circle.putIfAbsent("circleType", c.manager == null ? 3 : 2);
                store.insert("circle", circle);
                // The id exists only after insert, so the group id and circleId come afterwards.
                circle.put("hxgroupid", "g" + circle.get("id"));
                circle.put("circleId", circle.get("id"));
                // The maker is owner (role 1); those named in uids are let in at once (status 1),
                // whatever the circle's isCheck.
                join(circle, c.uid(), 1, 1);
                for (Object uid : Shape.keys(p.get("uids"))) join(circle, uid, 1, 0);
                return decorate(c, "circle", circle);
            }
            case "circles": {
                needUser(c);
                // Only memberships that were let in count; memberships of deleted circles are
                // skipped.
                return store.all("member", m -> num(m.get("uid")) == c.uid() && num(m.get("status")) == 1).stream()
                        .map(m -> store.byId("circle", m.get("circleId"))).filter(x -> x != null)
                        .map(x -> decorate(c, "circle", x)).collect(Collectors.toList());
            }
            case "contacts": {
                Map<String, Object> out = new LinkedHashMap<>();
                // The interaction tab's community filter (communityId, 0 all): the friends who follow it (let in) and its circles.
                int in = num(p.get("communityId"));
                // friend() reads c.p and c.arg: an empty c.p lists the caller's own friends,
                // unpaged, and arg "list" falls to its default branch.
                c.p = new LinkedHashMap<>();
                c.arg = "list";
                // A follow mark without a status counts as let in.
                out.put("friends", ((List<Map<String, Object>>) friend(c)).stream().filter(u -> in <= 0
                        || java.util.Optional.ofNullable(store.mark("follow", "community", in, num(u.get("id")))).map(f -> num(f.getOrDefault("status", 1)) == 1).orElse(false)).collect(Collectors.toList()));
                // handle is entered again as circles to reuse that list; c.p, c.arg and c.verb are
                // left changed on this Call.
                c.verb = "circles";
                out.put("circles", ((List<Map<String, Object>>) handle(c)).stream().filter(x -> in <= 0 || num(x.get("communityId")) == in).collect(Collectors.toList()));
                return out;
            }
            case "members":
                if (c.family.equals("user")) {
                    // The members' search: a name or phone (either part of it) and a gender.
                    Map<String, Object> q = new LinkedHashMap<>(p);
                    // keyword is the nickname followed by the phone; with only a nickname such as
                    // 张 it is 张.
                    q.put("keyword", str(q.remove("nickname")) + str(q.remove("phone")));
                    // c.arg carries the follow status to list (1 when unset).
                    List<Map<String, Object>> found = communityMembers(c, c.arg == null ? 1 : Integer.parseInt(c.arg)).stream().filter(Store.matches(q)).collect(Collectors.toList());
                    // 升序 (order 1) lists the oldest first, 降序 (2) the newest.
                    return Store.pageObject(found, p, str(p.get("order")).equals("1") ? Store.NEWEST.reversed() : Store.NEWEST);
                }
                // In a circle the status comes from p (1 when blank).
                return Store.page(members(existing(c, "circle"), str(p.get("status")).isEmpty() ? 1 : num(p.get("status"))), p);
            case "outsiders": {
                Map<String, Object> circle = existing(c, "circle");
                // The ids of everyone members(circle, -1) lists are collected; the answer is the
                // community's let-in members not among them.
                List<Object> inside = members(circle, -1).stream().map(m -> m.get("id")).collect(Collectors.toList());
                return Store.page(communityMembers(c, 1).stream().filter(u -> !inside.contains(u.get("id"))).collect(Collectors.toList()), p);
            }
            case "member":
                return member(c);
            case "invites": {
                // Invitations count under either code: the manager's inviteNo or the owner user's
                // yqnumber.
                Map<String, Object> owner = userById(c.manager.get("uid"));
                List<Object> codes = Arrays.asList(str(c.manager.get("inviteNo")), str(owner == null ? "" : owner.get("yqnumber")));
                // status is the invitation's (1 opened, 0 not yet; 9 all), not the community's.
                Map<String, Object> q = new LinkedHashMap<>(p);
                // status is taken out of the query before Store.matches so it is not compared with
                // the community's own status field.
                Object wanted = q.remove("status");
                List<Map<String, Object>> list = store.all("community", x -> !blank(x.get("yqnumber")) && codes.contains(str(x.get("yqnumber"))))
                        .stream().filter(Store.matches(q)).map(x -> {
                            Map<String, Object> row = decorate(c, "community", x);
                            Map<String, Object> m = Backend.owner(x.get("id"));
                            // An invited community counts as opened (1) when its owner has paid
                            // (Backend.paid).
                            row.put("status", m != null && Backend.paid(m) ? 1 : 0);
                            row.put("status_text", m != null && Backend.paid(m) ? "已开通" : "未开通");
                            row.put("reward", "0.00");
                            row.put("cateName", Shape.cateName(x.get("cateId")));
                            return row;
                        }).filter(row -> str(wanted).isEmpty() || num(wanted) == 9 || num(row.get("status")) == num(wanted)).collect(Collectors.toList());
                return Store.pageObject(list, p);
            }
            case "reads": {
                List<Map<String, Object>> types = store.seedList("readTypes");
                // type is at least 1; its kind comes from the readTypes seed, and info is used
                // when no seed row matches.
                String kind = types.stream().filter(t -> num(t.get("id")) == Math.max(1, num(p.get("type")))).map(t -> str(t.get("kind")))
                        .findFirst().orElse("info");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("type", types.stream().map(t -> Shape.map("id", num(t.get("id")), "name", str(t.get("name")))).collect(Collectors.toList()));
                List<Map<String, Object>> mine = store.all(kind, r -> num(r.get("communityId")) == num(c.manager.get("communityId")));
                // The list is sorted by readNum, most read first.
                out.put("list", mine.stream()
                        .sorted((a, b) -> num(b.get("readNum")) - num(a.get("readNum")))
                        .map(r -> Shape.map("title", str(r.get("title")), "views", str(num(r.get("readNum"))))).collect(Collectors.toList()));
                out.put("readNum", mine.stream().mapToInt(r -> num(r.get("readNum"))).sum());
                return out;
            }
            case "coop":
                return Store.pageObject(Backend.cooperation(c.uid()).stream().map(x -> decorate(c, "community", x)).collect(Collectors.toList()), p);
            case "coopset": {
                // The app sends the whole remaining list in its new order: keep those, in that order.
                List<String> wanted = Shape.keys(p.get("ids"));
                // Marks left out of the posted list are removed; ids in the list with no mark are
                // not added.
                store.table("mark").removeIf(m -> "coop".equals(m.get("rel")) && num(m.get("uid")) == c.uid() && !wanted.contains(str(m.get("targetId"))));
                for (int i = 0; i < wanted.size(); i++) {
                    String id = wanted.get(i);
                    Map<String, Object> m = store.find("mark", x -> "coop".equals(x.get("rel")) && num(x.get("uid")) == c.uid() && str(x.get("targetId")).equals(id));
                    // sort takes the position in the posted list, for example ids [5, 2] give 5
                    // sort 0 and 2 sort 1.
                    if (m != null) m.put("sort", i);
                }
                return "保存成功";
            }
            // ---- draws and votes
            case "spin": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> draw = store.byId("draw", p.get("drawId"));
                // A missing draw, one not in status 1, or one whose phase is 已结束 fails with the
                // same text.
                if (draw == null || num(draw.get("status")) != 1 || "已结束".equals(Shape.phase(draw))) throw fail("活动不存在或已结束");
                if ("未开始".equals(Shape.phase(draw))) throw fail("活动尚未开始");
                // The first ten characters of Store.now are the date part, which today's lottery
                // records are matched against by prefix.
                String today = Store.now().substring(0, 10);
                // dayNum is the number of spins per day, at least 1.
                int times = Math.max(1, num(draw.get("dayNum")));
                if (store.all("lottery", l -> num(l.get("drawId")) == num(draw.get("id")) && num(l.get("uid")) == c.uid()
                        && str(l.get("createTime")).startsWith(today)).size() >= times) throw fail("今天的抽奖次数已用完");
                // Each prize with stock left wins with its probability (gailv, in percent), in turn.
                Map<String, Object> prize = null;
                // roll lies in 0 to 100 and the prizes claim consecutive ranges: with gailv 10 and
                // 30, roll 25 passes edge 10, then falls below 40 and wins the second prize, while
                // roll 50 wins nothing; a sold-out prize adds nothing, so its share becomes a
                // loss.
                double roll = Backend.RANDOM.nextDouble() * 100, edge = 0;
                for (Map<String, Object> candidate : Shape.<List<Map<String, Object>>>cast(decorate(c, "draw", draw).get("prizeList"))) {
                    if (num(candidate.get("total_num")) <= 0) continue;
                    edge += Shape.money(candidate.get("gailv"));
                    if (roll < edge) {
                        prize = candidate;
                        break;
                    }
                }
                // A losing spin is stored too, so it counts toward the day's limit.
                Map<String, Object> lottery = newRecord(c, Map.of("drawId", num(p.get("drawId"))));
                lottery.put("communityId", draw.get("communityId"));
                lottery.put("isWin", prize != null ? 1 : 0);
                if (prize != null) {
                    lottery.put("prize", prize);
                    lottery.put("prizeName", str(prize.get("title")));
                    lottery.put("prizeId", prize.get("id"));
                }
                lottery.put("status", 0);
                lottery.put("nickname", user.get("nickname"));
                store.insert("lottery", lottery);
                Map<String, Object> spun = decorate(c, "lottery", lottery);
                // The wheel stops on the sector of the prize the answer names (0: nothing won).
                spun.put("id", prize != null ? num(prize.get("id")) : 0);
                spun.put("lotteryId", lottery.get("id"));
                return spun;
            }
            case "won": {
                // A prize record of the caller; the wheel's "立即查看" names the prize just won instead.
                needUser(c);
                Map<String, Object> won = store.byId("lottery", p.get("id"));
                if (won == null) {
                    // The fallback is the caller's newest win (highest id) of that prize.
                    won = store.all("lottery", l -> num(l.get("uid")) == c.uid() && num(l.get("isWin")) == 1 && num(l.get("prizeId")) == num(p.get("id")))
                            .stream().max((a, b) -> Integer.compare(num(a.get("id")), num(b.get("id")))).orElse(null);
                }
                if (won == null) throw fail("内容不存在或已删除");
                return decorate(c, "lottery", won);
            }
            case "poll": {
                needUser(c);
                Map<String, Object> sign = existing(c, "voteSign");
                // Only an approved sign-up (status 1) can be voted for.
                if (num(sign.get("status")) != 1) throw fail("该选手尚未通过审核");
                // setMark answers false when this user's poll mark already exists, so each user
                // votes once per sign-up.
                if (!store.setMark("poll", "voteSign", sign.get("id"), c.uid(), true)) throw fail("您已经投过票了");
                sign.put("votes", num(sign.get("votes")) + 1);
                return "投票成功";
            }
            // ---- points
            case "signin": {
                Map<String, Object> user = needUser(c);
                String today = Store.now().substring(0, 10);
                // Signing twice on the same date is refused.
                if (today.equals(user.get("signDate"))) throw fail("今天已经签到过了");
                user.put("signDate", today);
                // signDays is a running total that is never reset here; signinfo works out the
                // 7-day cycle from it.
                user.put("signDays", num(user.get("signDays")) + 1);
                // Each sign-in adds 5 points and writes a ledger line.
                score(c, user, 5, "每日签到");
                return "签到成功";
            }
            case "signinfo": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> out = new LinkedHashMap<>();
                // Without an id the task with code "sign" is read; a missing task gives an empty
                // map, so each day is worth 5.
                Map<String, Object> task = store.seedList("tasks").stream().filter(t -> blank(p.get("id")) ? "sign".equals(t.get("code"))
                        : num(t.get("id")) == num(p.get("id"))).findFirst().orElse(new LinkedHashMap<>());
                boolean today = signedToday(user);
                int streak = num(user.get("signDays"));
                List<Map<String, Object>> days = new ArrayList<>();
                // done is the place in the 7-day cycle: signDays 9 signed today gives (9 - 1) % 7
                // + 1 = 2, and signDays 7 signed today gives 7.
                int done = streak == 0 ? 0 : (streak - 1) % 7 + (today ? 1 : 0);
                // When the last sign-in was neither today nor yesterday (now minus a day, compared
                // by prefix), the cycle shows 0.
                if (!today && streak > 0 && !Store.format(System.currentTimeMillis() - 86400000L).startsWith(str(user.get("signDate")))) done = 0;
                for (int i = 1; i <= 7; i++) {
                    Map<String, Object> day = new LinkedHashMap<>();
                    day.put("title", "第" + i + "天");
                    day.put("jf", num(task.getOrDefault("rewardJf", 5)));
                    day.put("qianDao", i <= done);
                    days.add(day);
                }
                out.put("dayList", days);
                out.put("day", done);
                out.put("descri", str(task.get("descri")));
                out.put("signDays", streak);
                out.put("isSign", today ? 1 : 0);
                out.put("jf", num(user.get("score")));
                return out;
            }
            case "tasks": {
                Map<String, Object> user = c.user;
                // The seed's tasks are daily ones (type 1): 推广任务 (type 2) lists none of them.
                return store.seedList("tasks").stream().filter(t -> num(p.get("type")) != 2).map(t -> {
                    Map<String, Object> row = new LinkedHashMap<>(t);
                    // isJoin is 1 only for the sign task once the user has signed today; logged
                    // out it is 0.
                    row.put("isJoin", user != null && "sign".equals(t.get("code")) && signedToday(user) ? 1 : 0);
                    return row;
                }).collect(Collectors.toList());
            }
            case "redeem": {
                Map<String, Object> user = needUser(c);
                // The goods come from exchangeGoods, so leftNum already allows for earlier
                // redemptions.
                Map<String, Object> goods = exchangeGoods(c).stream().filter(g -> str(g.get("id")).equals(str(p.get("id")))).findFirst().orElse(null);
                if (goods == null) throw fail("商品不存在");
                if (num(goods.get("leftNum")) <= 0) throw fail("该商品已兑完");
                int type = num(goods.get("type"));
                Map<String, Object> address = store.byId("address", p.get("address_id"));
                // Only physical goods (type 1) sent by courier (receivingType 1) need an address
                // of the caller.
                if (type == 1 && num(p.get("receivingType")) == 1 && (address == null || num(address.get("uid")) != c.uid())) throw fail("请选择收货地址");
                int price = num(goods.get("useJf"));
                // The score is checked before the deduction, which also writes a negative ledger
                // line.
                if (num(user.get("score")) < price) throw fail("积分不足");
                score(c, user, -price, "兑换" + goods.get("title"));
                Map<String, Object> order = newRecord(c, Store.fields(p));
                order.put("goodsId", goods.get("id"));
                order.put("title", goods.get("title"));
                order.put("pic", goods.get("pic"));
                order.put("useJf", price);
                order.put("type", type);
                order.put("receivingType", type == 1 ? num(p.get("receivingType")) : 0);
                order.put("status", type == 1 ? 1 : 2);  // a thing to send or pick up waits (1 待处理); a card is handed over (2)
                order.put("code", digits(8));
                // Goods to pick up get a pickup code and the seeded place and phone.
                if (type == 1 && num(p.get("receivingType")) != 1) {
                    order.put("pickupCode", digits(6));
                    order.put("address", str(goods.get("pickAddress")));
                    order.put("contactPhone", str(goods.get("contactPhone")));
                }
                // Goods of any other type are handed over as a card with a number and password.
                if (type != 1) {
                    order.put("card_no", "C" + digits(12));
                    order.put("card_pwd", digits(8));
                }
                // The stored order lowers the goods' leftNum, since exchangeGoods counts the
                // xorder rows.
                store.insert("xorder", order);
                return decorate(c, "xorder", order);
            }
            case "score": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> out = new LinkedHashMap<>();
                List<Map<String, Object>> ledger = store.all("ledger", l -> num(l.get("uid")) == c.uid());
                // total adds the positive ledger lines; use negates the sum of the negative ones,
                // for example -5 and -20 give 25.
                out.put("total", ledger.stream().filter(l -> num(l.get("jf")) > 0).mapToInt(l -> num(l.get("jf"))).sum());
                out.put("use", -ledger.stream().filter(l -> num(l.get("jf")) < 0).mapToInt(l -> num(l.get("jf"))).sum());
                out.put("left", num(user.get("score")));
                return out;
            }
            case "rank": {
                // The 20 users with the most points, highest first.
                List<Map<String, Object>> users = store.all("user", u -> true).stream().sorted((a, b) -> num(b.get("score")) - num(a.get("score")))
                        .limit(20).collect(Collectors.toList());
                List<Map<String, Object>> out = new ArrayList<>();
                for (int i = 0; i < users.size(); i++) {
                    Map<String, Object> u = users.get(i);
                    // num is the points each user ever earned; money is the points left.
                    int total = store.all("ledger", l -> num(l.get("uid")) == num(u.get("id")) && num(l.get("jf")) > 0).stream().mapToInt(l -> num(l.get("jf"))).sum();
                    out.add(Shape.map("top", str(i + 1), "username", str(u.get("nickname")), "num", str(total), "money", str(num(u.get("score")))));
                }
                return out;
            }
            // ---- agents
            case "agentstat": {
                Map<String, Object> out = new LinkedHashMap<>();
                Map<String, Object> status = new LinkedHashMap<>();
                List<Map<String, Object>> communities = agentCommunities(c);
                // The ids of the agent's communities scope the counts below.
                List<Object> ids = communities.stream().map(x -> num(x.get("id"))).collect(Collectors.toList());
                status.put("community_count", communities.size());
                status.put("user_count", agentUsers(c).size());
                status.put("shoping_count", store.all("shoping", r -> ids.contains(num(r.get("communityId")))).size());
                // Activities are told apart by activityType: 1 activity, 2 welfare, 3 service.
                status.put("activity_count", store.all("activity", r -> ids.contains(num(r.get("communityId"))) && num(r.get("activityType")) == 1).size());
                status.put("welfare_count", store.all("activity", r -> ids.contains(num(r.get("communityId"))) && num(r.get("activityType")) == 2).size());
                status.put("service_count", store.all("activity", r -> ids.contains(num(r.get("communityId"))) && num(r.get("activityType")) == 3).size());
                status.put("info_count", store.all("info", r -> ids.contains(num(r.get("communityId")))).size());
                status.put("vote_count", store.all("vote", r -> ids.contains(num(r.get("communityId")))).size());
                status.put("goods_count", store.all("goods", r -> ids.contains(num(r.get("communityId")))).size());
                out.put("status", status);
                out.put("community_table", table(c, "community", str(p.get("community_date"))));
                out.put("user_table", table(c, "user", str(p.get("user_date"))));
                Map<String, Object> fee = seedMap("fee");
                out.put("market_price", str(fee.get("market_price")));
                // The agent's own prices win over the fee seed; rate_price falls back to the
                // agent's price and then to the seed.
                out.put("limit_price", str(c.agent.getOrDefault("limit_price", fee.get("limit_price"))));
                out.put("rate_price", str(c.agent.getOrDefault("rate_price", c.agent.getOrDefault("price", fee.get("price")))));
                out.put("agent_level", str(c.agent.getOrDefault("level", "区县代理")));
                // areaPath gives the three area names, read as province, city and county.
                String[] area = Shape.areaPath(c.agent.get("area_id"));
                out.put("agent_provice", area[0]);
                out.put("agent_city", area[1]);
                out.put("agent_county", area[2]);
                return out;
            }
            case "series":
                // c.kind picks communities or users; the date is read from either parameter.
                return table(c, c.kind, str(p.getOrDefault("community_date", p.get("user_date"))));
            // ---- the mine pages' lists of what the user took part in
            case "joined": {
                // The list is of userId's items, or the caller's own when none is given.
                int whose = blank(p.get("userId")) ? num(needUser(c).get("id")) : num(p.get("userId"));
                List<Map<String, Object>> items = new ArrayList<>();
                if ("voteSign".equals(c.kind)) {
                    for (Map<String, Object> sign : store.all("voteSign", x -> num(x.get("uid")) == whose)) {
                        Map<String, Object> vote = store.byId("vote", sign.get("voteId"));
                        // Each vote is listed once, however many times the user signed up.
                        if (vote != null && !items.contains(vote)) items.add(vote);
                    }
                } else {
                    // Only live orders of type activity count; c.arg, when set, limits the
                    // activityType.
                    for (Map<String, Object> o : store.all("order", x -> num(x.get("uid")) == whose && num(x.get("status")) >= 0)) {
                        String kind = str(o.get("orderType"));
                        if (!kind.equals("activity")) continue;
                        Map<String, Object> item = store.byId(kind, o.get("itemId"));
                        if (item == null || items.contains(item)) continue;
                        if (c.arg != null && num(item.get("activityType")) != Integer.parseInt(c.arg)) continue;
                        items.add(item);
                    }
                }
                // Items are sorted newest (highest id) first before paging.
                items.sort((x, y) -> num(y.get("id")) - num(x.get("id")));
                return Store.page(items, p).stream().map(x -> {
                    // Each item's kind is found from the table that holds it, so decorate and
                    // Shape.listed treat it right.
                    String kind = store.table("vote").contains(x) ? "vote" : store.table("shoping").contains(x) ? "shoping" : "activity";
                    return Shape.listed(kind, decorate(c, kind, x));
                }).collect(Collectors.toList());
            }
            case "followed": {
                needUser(c);
                // Only follows that were let in (status 1, or no status) count, and only
                // activities in status 1 are listed.
                List<Object> communities = store.all("mark", m -> "follow".equals(m.get("rel")) && num(m.get("uid")) == c.uid()
                        && num(m.getOrDefault("status", 1)) == 1).stream().map(m -> num(m.get("targetId"))).collect(Collectors.toList());
                return Store.page(store.all("activity", r -> communities.contains(num(r.get("communityId"))) && num(r.get("status")) == 1), p)
                        .stream().map(r -> Shape.listed("activity", decorate(c, "activity", r))).collect(Collectors.toList());
            }
            // ---- the manager's winner record or member (ids are unique across kinds)
            case "memberinfo": {
                Map<String, Object> won = store.byId("lottery", p.get("id"));
                // A lottery record of another community falls through to the user lookup.
                if (won != null && num(won.get("communityId")) == num(c.manager.get("communityId"))) return decorate(c, "lottery", won);
                Map<String, Object> u = userById(p.get("id"));
                // Otherwise the id is read as a user id and the profile is shown as the manager
                // sees it.
                if (u == null) throw fail("未找到该用户");
                return profile(c, u.get("id"));
            }
            // ---- points shop
            case "xgoods":
                // The goods list is paged from exchangeGoods, so it carries the stock left.
                return Store.page(exchangeGoods(c), p);
            case "xgoods1":
                // A missing id fails with 商品不存在.
                return exchangeGoods(c).stream().filter(g -> num(g.get("id")) == num(p.get("id"))).findFirst()
                        .orElseThrow(() -> fail("商品不存在"));
            // ---- customer service
            case "service": {
                // Only the first seeded service is used; with none, an empty map gives blank
                // fields.
                Map<String, Object> service = store.seedList("services").stream().findFirst().orElse(new LinkedHashMap<>());
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("customService", Shape.map("hxname", str(service.get("hxname")), "serviceId", num(service.get("serviceId")),
                        "portraitUrl", str(service.get("portraitUrl")), "phone", str(service.get("contact"))));
                out.put("question", store.seedList("questions"));
                if (sqman) {
                    // The manager app also gets its chat messages, each shown with the service's
                    // picture.
                    out.put("chatLog", store.all("chat", m -> num(m.get("uid")) == c.uid()).stream().map(m -> Shape.map("content", str(m.get("content")),
                            "type", str(m.get("type")), "cate", str(m.get("cate")), "createTime", str(m.get("createTime")),
                            "serviceImg", str(service.get("portraitUrl")), "userImg", str(m.get("portraitUrl")))).collect(Collectors.toList()));
                }
                return out;
            }
            // ---- the city picker
            case "areas": {
                List<Map<String, Object>> cities = store.seedList("cities");
                Map<String, Object> out = new LinkedHashMap<>();
                Map<String, List<Map<String, Object>>> byCity = new LinkedHashMap<>();
                // Cities are grouped by city_name in seed order, one group per city with its
                // areas.
                for (Map<String, Object> x : cities) byCity.computeIfAbsent(str(x.get("city_name")), k -> new ArrayList<>()).add(area(x));
                out.put("all", byCity.entrySet().stream().map(e -> Shape.map("name", e.getKey(), "sub", e.getValue())).collect(Collectors.toList()));
                // hot lists every area that is open.
                out.put("hot", cities.stream().filter(x -> num(x.get("open")) == 1).map(Accounts::area).collect(Collectors.toList()));
                // A city opened as a whole (no county_name) takes in its districts.
                Map<String, Object> here = cities.stream().filter(x -> !blank(x.get("county_name")) && str(x.get("county_name")).equals(str(p.get("county_name")))
                        || (blank(p.get("county_name")) || blank(x.get("county_name"))) && str(x.get("city_name")).equals(str(p.get("city_name")))).findFirst().orElse(null);
                // When no area matches, the location is the posted county or city name with open 0
                // and areaId 0.
                out.put("location", here == null ? Shape.map("areaName", str(p.getOrDefault("county_name", p.get("city_name"))), "open", 0, "areaId", 0) : area(here));
                return out;
            }
            // ---- platform group-buy tasks a community forwards
            case "ptasks":
                // The posted parameters filter the seeded tasks through Store.matches, and each
                // task is shaped by task().
                return Store.pageObject(store.seedList("platformTasks").stream().filter(Store.matches(p)).map(t -> task(c, t)).collect(Collectors.toList()), p);
            case "ptask":
                return task(c, store.seedList("platformTasks").stream().filter(t -> num(t.get("id")) == num(p.get("id"))).findFirst()
                        .orElseThrow(() -> fail("任务不存在")));
            case "forward": {
                Map<String, Object> t = store.seedList("platformTasks").stream().filter(x -> num(x.get("id")) == num(p.get("taskId"))).findFirst()
                        .orElseThrow(() -> fail("任务不存在"));
                // A community can forward a task only once.
                if (store.find("mytask", m -> num(m.get("taskId")) == num(t.get("id")) && num(m.get("communityId")) == num(c.manager.get("communityId"))) != null) {
                    throw fail("您已参与该任务");
                }
                // newRecord is given the task id; the record's community check above relies on
                // newRecord setting the communityId.
                store.insert("mytask", newRecord(c, Shape.map("taskId", num(t.get("id")))));
                return new LinkedHashMap<>(Shape.map("success", 1, "msg", "已参与"));
            }
            case "mytasks":
                // The answer lists the community's forwarded tasks, each shaped by myTask.
                return Store.pageObject(store.all("mytask", m -> num(m.get("communityId")) == num(c.manager.get("communityId"))).stream()
                        .map(m -> myTask(c, m)).collect(Collectors.toList()), p);
            case "mytask": {
                // The id may be the forward record's own id or the task's id.
                Map<String, Object> m = store.find("mytask", x -> (num(x.get("id")) == num(p.get("id")) || num(x.get("taskId")) == num(p.get("id")))
                        && num(x.get("communityId")) == num(c.manager.get("communityId")));
                if (m == null) throw fail("任务不存在");
                return myTask(c, m);
            }
            default:
                throw fail("接口未实现: " + c.verb);
        }
    }

    static Map<String, Object> area(Map<String, Object> city) {
        // A seeded city row shaped for the city picker.
        return Shape.map("areaName", str(city.get("areaName")), "open", num(city.get("open")), "areaId", num(city.get("areaId")));
    }

    /** A platform task as the manager sees it: stock left and whether the community forwards it. */
    static Map<String, Object> task(Call c, Map<String, Object> t) {
        // The seeded task is copied, then enriched with counts for the calling manager's
        // community.
        Map<String, Object> out = new LinkedHashMap<>(t);
        Map<String, Object> mine = store.find("mytask", m -> num(m.get("taskId")) == num(t.get("id")) && num(m.get("communityId")) == num(c.manager.get("communityId")));
        // sold counts the live orders placed through any community's forward of this task.
        int sold = store.all("order", o -> !blank(o.get("forwardId")) && store.byId("mytask", o.get("forwardId")) != null
                && num(store.byId("mytask", o.get("forwardId")).get("taskId")) == num(t.get("id")) && num(o.get("status")) >= 0).size();
        out.put("taskId", num(t.get("id")));
        out.put("title", str(t.get("taskTitle")));
        // leftStock is totalStock minus sold, not below 0, for example 100 minus 30 gives 70.
        out.put("leftStock", Math.max(0, num(t.get("totalStock")) - sold));
        out.put("isJoin", mine == null ? 0 : 1);
        // forwardNum counts the communities that forward the task.
        out.put("forwardNum", store.all("mytask", m -> num(m.get("taskId")) == num(t.get("id"))).size());
        out.put("buyNum", sold);
        out.put("descri", str(t.get("describe")));
        out.put("status", 1);
        out.put("status_text", Shape.phase(t));
        out.put("refund_text", Shape.refundText(t.get("refund")));
        int mineBuy = mine == null ? 0 : myBuyers(mine).size();
        // The app's codes: 1 can be taken, 2 taken and under way, 3 done (commission earned), 4 ended.
        boolean ended = "已结束".equals(Shape.phase(t));
        // Done wins over ended: a forward with 5 buyers against minSendNum 3 stays 3 after the
        // end; with minSendNum 0 any forward is done at once; no forward and ended gives 4.
        int state = mine != null && mineBuy >= num(t.get("minSendNum")) ? 3 : ended ? 4 : mine == null ? 1 : 2;
        out.put("completeStatus", state);
        // The state indexes the text array, whose first entry is unused.
        out.put("completeStatus_text", new String[]{"", "接任务", "进行中", "已完成", "已结束"}[state]);
        Map<String, Object> community = store.byId("community", c.manager.get("communityId"));
        out.put("communityName", community == null ? "" : str(community.get("communityName")));
        return out;
    }

    static List<Map<String, Object>> myBuyers(Map<String, Object> mytask) {
        // The live orders placed through one forward, found by its forwardId.
        return store.all("order", o -> num(o.get("forwardId")) == num(mytask.get("id")) && num(o.get("status")) >= 0);
    }

    static Map<String, Object> myTask(Call c, Map<String, Object> m) {
        // An unknown task leaves an empty map, so the fields built from it are blank or 0.
        Map<String, Object> t = store.seedList("platformTasks").stream().filter(x -> num(x.get("id")) == num(m.get("taskId"))).findFirst().orElse(new LinkedHashMap<>());
        Map<String, Object> out = task(c, t);
        List<Map<String, Object>> buyers = myBuyers(m);
        out.put("id", num(m.get("id")));
        // buyNum is replaced with this community's buyers only; task() had counted every forward.
        out.put("buyNum", buyers.size());
        // The kind of the task (type: 7 goods, 4 welfare, 3 activity), as the task pages name them.
        out.put("activityType_text", Shape.map(7, "平台团购", 4, "平台福利", 3, "平台活动").get(num(t.get("type"))));
        // shareStr names this forward for the share link.
        out.put("shareStr", "mytask-" + m.get("id"));
        out.put("buyList", buyers.stream().map(o -> {
            // A buyer whose user record is gone is listed with a blank phone and nickname.
            Map<String, Object> u = userById(o.get("uid"));
            return Shape.map("phone", u == null ? "" : str(u.get("phone")), "nickname", u == null ? "" : str(u.get("nickname")),
                    "total", Math.max(1, num(o.get("num"))), "createTime", str(o.get("createTime")));
        }).collect(Collectors.toList()));
        return out;
    }

    static Map<String, Object> userByPhone(Object phone) {
        // Phones are compared as text, so the first user with that phone is returned, or null.
        return store.find("user", u -> str(u.get("phone")).equals(str(phone)));
    }

    static Map<String, Object> newUser(Map<String, Object> p, int loginType) {
        Map<String, Object> u = new LinkedHashMap<>();
        String phone = str(p.get("phone"));
        u.put("phone", phone);
        u.put("password", str(p.get("password")));
        // The nickname is 用户 plus the last four characters of the phone, for example 13800001234
        // gives 用户1234; a shorter phone is used whole.
        u.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("portraitUrl", "");
        u.put("gender", 0);
        u.put("status", 1);
        u.put("loginType", loginType);
        u.put("score", 0);
        u.put("balance", 0);
        u.put("communityId", 0);
        u.put("inviteNo", str(p.get("inviteNo")));
        u.put("city_name", str(p.get("city_name")));
        u.put("lng", Shape.money(p.get("lng")));
        u.put("lat", Shape.money(p.get("lat")));
        u.put("address", "");
        u.put("introduce", "");
        u.put("jpushId", "");
        u.put("jpushName", "");
        u.put("showAlbum", 1);
        u.put("checkFriend", 1);
        u.put("openNotice", 1);
        // The insert gives the id, and the invite number, chat name and chat password are made
        // from it afterwards: id 5 gives YQ100005 and u5.
        store.insert("user", u);
        u.put("yqnumber", "YQ" + (100000 + num(u.get("id"))));
        u.put("hxname", "u" + u.get("id"));
        u.put("hxpwd", digits(8));
        // hxuuid is the name-based UUID of hxname, so the same hxname gives the same uuid.
        u.put("hxuuid", UUID.nameUUIDFromBytes(str(u.get("hxname")).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString());
        return u;
    }

    static Map<String, Object> login(Map<String, Object> user) {
        // Each login replaces the token and records the time.
        user.put("token", newToken());
        user.put("lastLoginTime", Store.now());
        Map<String, Object> out = view(user);
        // The token and the chat password are added to the view explicitly.
        out.put("token", user.get("token"));
        out.put("hxpwd", user.get("hxpwd"));
        // Where the app goes after login: set the home community (shCommunity 0), then interests (xqCommunity 0).
        out.put("shCommunity", num(user.get("communityId")) != 0 ? 1 : 0);
        // The follow check goes by any follow mark of the user, whatever its status.
        out.put("xqCommunity", store.find("mark", m -> "follow".equals(m.get("rel")) && num(m.get("uid")) == num(user.get("id"))) != null ? 1 : 0);
        out.put("myNewIcon", store.all("friendRequest", r -> num(r.get("toUid")) == num(user.get("id")) && num(r.get("status")) == 0).isEmpty() ? 0 : 1);
        return out;
    }

    /** The "mine" page's user: the profile with the counters and the community application's state. */
    static Map<String, Object> mine(Call c, Map<String, Object> user) {
        // The user is decorated, then given counts and the manager application's state from the
        // store.
        Map<String, Object> me = decorate(c, "user", user);
        int uid = num(user.get("id"));
        me.put("collectCount", store.all("mark", m -> "collect".equals(m.get("rel")) && num(m.get("uid")) == uid).size());
        me.put("friendCount", store.all("friend", f -> num(f.get("uid")) == uid).size());
        me.put("friendsCount", me.get("friendCount"));
        me.put("circleCount", store.all("member", m -> num(m.get("uid")) == uid && num(m.get("status")) == 1).size());
        me.put("albumCount", store.all("album", a -> num(a.get("uid")) == uid).size());
        me.put("followCount", store.all("mark", m -> "follow".equals(m.get("rel")) && num(m.get("uid")) == uid).size());
        me.put("inviteNo", str(user.get("yqnumber")));
        me.put("isCityAgent", store.find("agent", a -> str(a.get("phone")).equals(str(user.get("phone")))) != null ? 1 : 0);
        me.put("newIcon", store.all("friendRequest", r -> num(r.get("toUid")) == uid && num(r.get("status")) == 0).isEmpty() ? 0 : 1);
        me.put("newOrderIcon", store.all("order", o -> num(o.get("uid")) == uid && num(o.get("status")) == 0).isEmpty() ? 0 : 1);
        Map<String, Object> m = store.find("manager", x -> num(x.get("uid")) == uid);
        boolean paid = m != null && Backend.paid(m);
        boolean expired = m != null && !paid && Backend.expireAt(m) > 0;
        // No manager record gives 1 (apply); paid gives 3; unpaid after an expiry gives 6 (renew);
        // otherwise 2, applied but never paid.
        int status = m == null ? 1 : paid ? 3 : expired ? 6 : 2;
        me.put("applyStatus", status);
        me.put("applyDesc", Shape.map(1, "申请", 2, "待支付", 3, "我的社群", 6, "续费").get(status));
        Map<String, Object> community = m == null ? null : store.byId("community", m.get("communityId"));
        me.put("applyTitle", community == null ? "创建我的社群" : str(community.get("communityName")));
        me.put("applySubTitle", m == null ? "开通社群服务，管理你的社群" : paid ? "服务有效期至 " + Store.format(Backend.expireAt(m)).substring(0, 10)
                : "社群服务未开通或已到期");
        // authId is shown only while unpaid: it is what a fee order names to find the manager (see
        // order).
        me.put("authId", m == null || paid ? "" : str(m.get("authId")));
        // An owner sees its own community id; any other user sees the home community's.
        me.put("communityId", m != null ? num(m.get("communityId")) : num(user.get("communityId")));
        Map<String, Object> fee = seedMap("fee");
        me.put("price", str(fee.get("price")));
        me.put("market_price", str(fee.get("market_price")));
        me.put("isCommunityOwner", m != null ? 1 : 0);
        me.put("inviteRegUserStr", "reg-" + str(user.get("yqnumber")));
        me.put("inviteApplyCommunityStr", "apply-" + str(user.get("yqnumber")));
        return me;
    }

    /** What the payment provider's app SDK is handed for an order (the SDK stand-in answers unpaid). */
    static Map<String, Object> payment(Map<String, Object> order, String orderInfo) {
        // The fields the pay SDKs read are built from the order's outTradeNo, title and total.
        Map<String, Object> out = new LinkedHashMap<>();
        String no = str(order.get("outTradeNo"));
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        out.put("orderNumber", no);
        out.put("out_trade_no", no);
        // The prepay id is derived from the trade number, for example NO…12 gives prepay-NO…12.
        out.put("prepay_id", "prepay-" + no);
        out.put("noncestr", newToken());
        out.put("timestamp", stamp);
        Map<String, Object> biz = Shape.map("total_amount", str(order.get("totalFee")), "body", str(order.get("title")), "timeout_express", "30m",
                "product_code", "QUICK_MSECURITY_PAY", "subject", str(order.get("title")), "out_trade_no", no);
        out.put("orderInfoEncoded", Shape.map("biz_content", biz, "app_id", str(seedMap("pay").get("app_id")), "charset", "utf-8",
                "method", "alipay.trade.app.pay", "sign_type", "RSA2", "timestamp", Store.now(), "version", "1.0"));
        out.put("notifyUrl", "");
        // sign is the SHA-1 of orderInfo, the trade number, the stamp in seconds and the nonce,
        // joined in that order.
        out.put("sign", Backend.sha1((orderInfo + no + stamp + out.get("noncestr")).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return out;
    }

    static double sum(List<Map<String, Object>> orders) {
        // Adds each order's totalFee as read by Shape.money.
        return orders.stream().mapToDouble(o -> Shape.money(o.get("totalFee"))).sum();
    }

    /** The points shop: the seed goods with the stock left after what was redeemed. */
    static List<Map<String, Object>> exchangeGoods(Call c) {
        // Seeded goods are copied, and stock and the user's points are added to each.
        Map<String, Object> user = c.user;
        return store.seedList("exchangeGoods").stream().map(g -> {
            Map<String, Object> row = new LinkedHashMap<>(g);
            // Each redemption counts as one, whatever its quantity: stock 10 with 3 xorder rows
            // gives 7, not below 0.
            row.put("leftNum", Math.max(0, num(g.get("stock")) - store.all("xorder", o -> num(o.get("goodsId")) == num(g.get("id"))).size()));
            row.put("user_jf", user == null ? 0 : num(user.get("score")));
            // Goods that are only picked up say so in the seed (receivingType 2); other goods go by courier.
            row.put("receivingType", num(g.get("type")) != 1 ? 0 : g.containsKey("receivingType") ? num(g.get("receivingType")) : 1);
            // The pickup place is sent as address.
            row.put("address", str(g.get("pickAddress")));
            return row;
        }).collect(Collectors.toList());
    }

    /** The communities in an agent's area (its province, city or county). */
    static List<Map<String, Object>> agentCommunities(Call c) {
        // A community is the agent's when its county, city or province id equals the agent's
        // area_id.
        int area = num(c.agent.get("area_id"));
        return store.all("community", x -> num(x.get("county")) == area || num(x.get("city")) == area || num(x.get("province")) == area);
    }

    /** The users who follow a community in the agent's area. */
    static List<Map<String, Object>> agentUsers(Call c) {
        // Each follower is listed once, however many of the agent's communities they follow, and
        // follows of deleted users are skipped.
        List<Object> ids = agentCommunities(c).stream().map(x -> num(x.get("id"))).collect(Collectors.toList());
        return store.all("mark", m -> "follow".equals(m.get("rel")) && ids.contains(num(m.get("targetId")))).stream()
                .map(m -> num(m.get("uid"))).distinct().map(Backend::userById).filter(u -> u != null).collect(Collectors.toList());
    }

    /**
     * The agent dashboard's daily table for a month ("yyyy-MM"; a year "yyyy": monthly; blank: the last 7 days): new
     * communities by type (geren, qiye, jigou) or new users by gender (nan, nv).
     */
    static List<Map<String, Object>> table(Call c, String kind, String month) {
        // The date keys are built first: every day of a given month, yyyy-01 to yyyy-12 for a
        // year, or the last 7 days up to today; rows are then matched by the prefix of createTime.
        List<String> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        if (month.matches("\\d{4}-\\d{2}")) {
            // Calendar counts months from 0, so month 02 is set as 1, and the day is the 1st.
            day.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(5)) - 1, 1);
            int last = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            // %tF writes yyyy-MM-dd, the prefix createTime is matched against.
            for (int i = 0; i < last; i++, day.add(Calendar.DAY_OF_MONTH, 1)) days.add(String.format("%tF", day));
        } else if (month.matches("\\d{4}")) {
            // A year ("yyyy"): one row per month.
            for (int m = 1; m <= 12; m++) days.add(month + String.format("-%02d", m));
        } else {
            // Starting six days back and taking seven days ends on today.
            day.add(Calendar.DAY_OF_MONTH, -6);
            for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) days.add(String.format("%tF", day));
        }
        List<Map<String, Object>> rows = kind.equals("community") ? agentCommunities(c) : agentUsers(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String date : days) {
            List<Map<String, Object>> that = rows.stream().filter(r -> str(r.get("createTime")).startsWith(date)).collect(Collectors.toList());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("date", date);
            if (kind.equals("community")) {
                // Communities are split by type: 1 geren, 2 qiye, 3 jigou.
                row.put("geren", (int) that.stream().filter(r -> num(r.get("type")) == 1).count());
                row.put("qiye", (int) that.stream().filter(r -> num(r.get("type")) == 2).count());
                row.put("jigou", (int) that.stream().filter(r -> num(r.get("type")) == 3).count());
            } else {
                // Users are split by gender: 1 nan, 2 nv.
                row.put("nan", (int) that.stream().filter(r -> num(r.get("gender")) == 1).count());
                row.put("nv", (int) that.stream().filter(r -> num(r.get("gender")) == 2).count());
            }
            row.put("num", that.size());
            out.add(row);
        }
        return out;
    }

    /** The owner account of a community; the fee is unpaid until the payment provider says so. */
    static Map<String, Object> manager(Object phone, Object communityId, Object password, Map<String, Object> user) {
        // A manager with the same phone is reused, so a second application or verification updates
        // it instead of adding one.
        Map<String, Object> m = store.find("manager", x -> str(x.get("phone")).equals(str(phone)));
        if (m == null) {
            m = new LinkedHashMap<>();
            store.insert("manager", m);
        }
        m.put("phone", str(phone));
        m.put("uid", num(user.get("id")));
        m.put("nickname", user.get("nickname"));
        m.put("hxname", user.get("hxname"));
        m.put("hxpwd", user.get("hxpwd"));
        m.put("communityId", num(communityId));
        m.put("password", str(password));
        m.put("role", 1);
        // Every call sets balance back to 0.
        m.put("balance", 0);
        // The invite code is C plus 1000 plus the community id, for example community 12 gives
        // C1012.
        m.put("inviteNo", "C" + (1000 + num(communityId)));
        // authId is built from the manager's id after its insert, for example manager 3 of
        // community 12 gives AU3-12.
        m.put("authId", "AU" + num(m.get("id")) + "-" + num(communityId));
        // expireAt is only set when absent, so an existing expiry is kept.
        m.putIfAbsent("expireAt", 0L);
        return m;
    }

    /**
     * A new order, priced here: the fee from the seed per year, an item's ticket price (the group
     * price when joining or opening a group buy) times the number, a vote sign-up's fee. Free orders
     * are paid at once; the others wait for the payment provider (Backend.confirmPayment).
     */
    static Map<String, Object> order(Call c, boolean check) {
        // The order is built in one of three branches (fee, vote sign-up, item), which set the
        // unit price and checks, then priced the same way.
        Map<String, Object> p = c.p;
        needUser(c);
        Map<String, Object> order = newRecord(c, Store.fields(p));
        order.put("orderType", c.arg);
        order.put("activityType", c.arg.equals("vote") ? 11 : 0);  // the order lists' type: a vote sign-up's is 11, a fee's none
        Map<String, Object> item = null;
        // The number is at least 1; a vote sign-up forces it to 1 below.
        int count = Math.max(1, num(p.get("num")));
        double unit;
        if (c.arg.equals("fee")) {
            // A fee order finds its manager by the posted authId and takes the community from it.
            Map<String, Object> m = store.find("manager", x -> str(x.get("authId")).equals(str(p.get("authId"))));
            if (m == null) throw fail("认证信息不存在");
            order.put("communityId", m.get("communityId"));
            order.put("authId", m.get("authId"));
            order.put("title", p.getOrDefault("body", "社群服务费"));
            // The unit is the seeded yearly fee, multiplied by num as a count of years.
            unit = Shape.money(seedMap("fee").get("price"));
        } else if (c.arg.equals("vote")) {
            item = store.byId("voteSign", p.get("id"));
            if (item == null || num(item.get("uid")) != c.uid()) throw fail("报名信息不存在");
            Map<String, Object> vote = store.byId("vote", item.get("voteId"));
            if (vote == null) throw fail("内容不存在或已删除");
            // A free vote's sign-up still gets its (free) order: the app always asks for one.
            if (num(item.get("payStatus")) == 1 && Shape.money(vote.get("price")) > 0) throw fail("报名费已支付");
            // A vote sign-up fee is paid to the vote's community, with the vote's title and
            // picture.
            order.put("communityId", vote.get("communityId"));
            order.put("title", str(vote.get("title")) + " 报名费");
            order.put("pic", vote.get("pic"));
            count = 1;
            unit = Shape.money(vote.get("price"));
        } else {
            // A shop item is named by shopingId, anything else by activityId.
            Object id = c.arg.equals("shoping") ? p.get("shopingId") : p.get("activityId");
            item = store.byId(c.arg, id);
            if (item == null) throw fail("内容不存在或已删除");
            Map<String, Object> shown = decorate(c, c.arg, item);
            // toBuy -2 on the decorated item means the community's service has lapsed.
            if (num(shown.get("toBuy")) == -2) throw fail("该社群服务已到期，暂停下单");
            // The item must be in status 1, and Shape.left of its endTime must not read 已结束.
            if (num(item.get("status")) != 1 || "已结束".equals(Shape.left(item.get("endTime")))) throw fail("已结束，不能下单");
            Map<String, Object> ticket = Shape.ticket(c.arg, item, p.get("ticketId"));
            if (ticket == null) throw fail("请选择票种");
            // The count is checked against the ticket's left stock.
            if (count > num(ticket.get("left"))) throw fail("库存不足");
            int limit = num(ticket.get("buy_limit"));
            // Earlier orders by this user for the same ticket add up their numbers: limit 2 with 1
            // bought and 2 asked gives 3, which fails.
            int before = Shape.orders(c.arg, item).stream().filter(o -> num(o.get("uid")) == c.uid() && num(o.get("ticketId")) == num(ticket.get("id")))
                    .mapToInt(o -> Math.max(1, num(o.get("num")))).sum();
            if (limit > 0 && before + count > limit) throw fail("每人限购" + limit + "份");
            // buyType 2: a group buy, opening one (oid 0) or joining the group oid names.
            boolean grouped = num(p.get("buyType")) == 2 && num(item.get("isGbuy")) == 1;
            // Joining needs a live root order (oid 0) for the same item with room left, not
            // already joined by the caller.
            if (grouped && num(p.get("oid")) != 0) {
                Map<String, Object> root = store.byId("order", p.get("oid"));
                if (root == null || num(root.get("itemId")) != num(item.get("id")) || num(root.get("oid")) != 0 || num(root.get("status")) < 0) throw fail("该拼团不存在");
                if (num(Shape.groupRow(root, item).get("leftNum")) <= 0) throw fail("该拼团已满员");
                if (Shape.group(root).stream().anyMatch(o -> num(o.get("uid")) == c.uid())) throw fail("您已参加该拼团");
            }
            // Without a group-buy item, buyType 2 falls back to a plain order (1, oid 0).
            order.put("buyType", grouped ? 2 : 1);
            order.put("oid", grouped ? num(p.get("oid")) : 0);
            order.put("ticketId", num(ticket.get("id")));
            // The order lists go by the item's type (a shop item is 7), whatever the app posted.
            order.put("activityType", Shape.activityType(c.arg, item));
            order.put("communityId", item.get("communityId"));
            order.put("title", item.getOrDefault("title", ""));
            order.put("pic", item.get("pic"));
            // A group order uses gbuyPrice when the ticket has one, else the normal price.
            unit = Shape.money(grouped && !blank(ticket.get("gbuyPrice")) ? ticket.get("gbuyPrice") : ticket.get("price"));
        }
        order.put("itemId", item == null ? 0 : num(item.get("id")));
        // total is unit times count, for example 2 at 9.9 gives 19.8; a free order starts paid
        // (status 1, payStatus 1).
        double total = unit * count;
        order.put("num", count);
        order.put("price", Shape.fmt(unit));
        order.put("totalFee", Shape.fmt(total));
        order.put("status", total > 0 ? 0 : 1);
        order.put("payStatus", total > 0 ? 0 : 1);
        // A check returns here, before the insert and the trade number.
        if (check) return order;
        store.insert("order", order);
        // The trade number is NO, the current milliseconds and the order id.
        order.put("outTradeNo", "NO" + System.currentTimeMillis() + order.get("id"));
        // A free vote sign-up is marked paid at once.
        if (item != null && total <= 0 && c.arg.equals("vote")) item.put("payStatus", 1);
        Map<String, Object> out = decorate(c, "order", order);
        out.putAll(payment(order, str(p.get("orderInfo"))));
        // toPay tells the app whether to open the payment.
        out.put("toPay", total > 0 ? 1 : 0);
        return out;
    }

    static boolean signedToday(Map<String, Object> user) {
        // startsWith of a blank string is true, so the blank check keeps a user who never signed
        // in from counting as signed today.
        return Store.now().startsWith(str(user.get("signDate"))) && !blank(user.get("signDate"));
    }

    static void score(Call c, Map<String, Object> user, int delta, String title) {
        // The user's score and a ledger line change together; the ledger line is written under
        // c.uid(), not the user's id.
        user.put("score", num(user.get("score")) + delta);
        store.insert("ledger", new LinkedHashMap<>(Map.of("uid", c.uid(), "jf", delta, "title", title)));
    }

    static Map<String, Object> profile(Call c, Object uid) {
        // The user is decorated, then the caller's friendship is read to add the remark.
        Map<String, Object> u = userById(uid);
        if (u == null) throw fail("未找到该用户");
        Map<String, Object> out = decorate(c, "user", u);
        Map<String, Object> f = Backend.friendship(c.uid(), num(uid));
        // remark carries the caller's note for this friend, even when it is blank.
        if (f != null) out.put("remark", f.get("nick_name"));
        // A friend's remark is the name the app shows for that friend.
        if (f != null && !blank(f.get("nick_name"))) out.put("nickname", f.get("nick_name"));
        return out;
    }

    static Object friend(Call c) {
        // The other user is named by toUid or by id, and c.arg picks the action.
        Map<String, Object> p = c.p;
        int me = num(needUser(c).get("id"));
        Object other = p.getOrDefault("toUid", p.get("id"));
        switch (c.arg) {
            case "apply": {
                if (userById(other) == null) throw fail("未找到该用户");
                // A request is refused when the two are friends already; a request that is still
                // waiting does not stop another.
                if (Backend.friendship(me, num(other)) != null) throw fail("你们已经是好友了");
                Map<String, Object> r = newRecord(c, Map.of("toUid", num(other), "memo", str(p.get("memo"))));
                r.put("status", 0);
                store.insert("friendRequest", r);
                // The request is stored and also sent through Im.
                Im.friendRequest(me, other, str(p.get("memo")));
                return "好友申请已发送";
            }
            case "verify": {
                // Type -2 deletes the request from the list, answered or not; the others answer a waiting one.
                Map<String, Object> r = store.find("friendRequest", x -> num(x.get("uid")) == num(other) && num(x.get("toUid")) == me
                        && (num(x.get("status")) == 0 || num(p.get("type")) == -2));
                // The request read is the one from the other user to the caller; type -2 finds one
                // in any status.
                if (r == null) throw fail("好友申请不存在");
                boolean accept = num(p.get("type")) == 1;
                // 1 accepts, anything else refuses; -2 marks it refused and removes it from the
                // table.
                r.put("status", accept ? 1 : 2);
                if (num(p.get("type")) == -2) store.table("friendRequest").remove(r);
                // Both asked: the other already took this one on, so answering keeps the one friendship (with the note).
                Map<String, Object> already = accept ? Backend.friendship(me, num(other)) : null;
                // When both had asked and a friendship already exists, accepting only sets the
                // note on it.
                if (already != null) already.put("nick_name", str(p.get("nick_name")));
                else if (accept) {
                    // Two rows are written, one per direction; the caller's holds the note, the
                    // other's a blank one.
                    store.insert("friend", new LinkedHashMap<>(Map.of("uid", me, "friendUid", num(other), "nick_name", str(p.get("nick_name")))));
                    store.insert("friend", new LinkedHashMap<>(Map.of("uid", num(other), "friendUid", me, "nick_name", "")));
                    Im.friends(me, other, true);
                }
                return accept ? "已添加好友" : "已拒绝";
            }
            case "requests":
                // All requests to the caller are listed, answered or not, each as the sender's
                // profile.
                return Store.page(store.all("friendRequest", r -> num(r.get("toUid")) == me), p).stream().map(r -> {
                    Map<String, Object> row = profile(c, r.get("uid"));
                    row.put("requestId", r.get("id"));
                    row.put("status", num(r.get("status")));
                    row.put("memo", str(r.get("memo")));
                    return row;
                }).collect(Collectors.toList());
            case "remove":
                // Both directions of the friendship are removed.
                store.table("friend").removeIf(f -> num(f.get("uid")) == me && num(f.get("friendUid")) == num(other)
                        || num(f.get("uid")) == num(other) && num(f.get("friendUid")) == me);
                Im.friends(me, other, false);
                return "已删除好友";
            case "remark": {
                // The note is set on the caller's side of the friendship.
                Map<String, Object> f = Backend.friendship(me, num(other));
                if (f == null) throw fail("对方不是您的好友");
                f.put("nick_name", str(p.get("nick_name")));
                return "修改成功";
            }
            default: {
                // The list is of userId's friends, or the caller's own; each row carries the note
                // of that friendship row, and it is paged only when page is posted.
                int whose = blank(p.get("userId")) ? me : num(p.get("userId"));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> f : store.all("friend", x -> num(x.get("uid")) == whose)) {
                    Map<String, Object> u = profile(c, f.get("friendUid"));
                    u.put("nick_name", f.get("nick_name"));
                    out.add(u);
                }
                return p.containsKey("page") ? Store.page(out, p) : out;
            }
        }
    }

    /** A user's member record in a circle (waiting or in), or null. */
    static Map<String, Object> membership(Object circleId, Object uid) {
        // The member record of a user in a circle, in any status.
        return store.find("member", m -> num(m.get("circleId")) == num(circleId) && num(m.get("uid")) == num(uid));
    }

    static void join(Map<String, Object> circle, Object uid, int status, int role) {
        // An existing membership in any status is left as it is, so no duplicate is made.
        if (membership(circle.get("id"), uid) != null) return;
        store.insert("member", new LinkedHashMap<>(Map.of("circleId", num(circle.get("id")), "uid", num(uid),
                "status", status, "role", role, "forbid", 0, "notDisturb", 0, "isStick", 0)));
        // Only a member who is let in (status 1) joins the chat group through Im.
        if (status == 1) Im.join(circle, uid);
    }

    /** A community's official circle holds who follows the community (let in: status 1); one who left or waits is out. */
    static void official(Object communityId, Object uid) {
        // The official circle is the one of type 1 in that community.
        Map<String, Object> circle = store.find("circle", x -> num(x.get("circleType")) == 1 && num(x.get("communityId")) == num(communityId));
        Map<String, Object> follow = store.mark("follow", "community", communityId, num(uid));
        // A community without an official circle changes nothing.
        if (circle == null) return;
        // A follow that is let in joins the circle; otherwise a membership other than the owner's
        // is removed, and Im is told only when one was.
        if (follow != null && num(follow.getOrDefault("status", 1)) == 1) join(circle, uid, 1, 0);
        else if (store.table("member").removeIf(x -> num(x.get("circleId")) == num(circle.get("id")) && num(x.get("uid")) == num(uid) && num(x.get("role")) != 1)) Im.leave(circle, uid);
    }

    static Object member(Call c) {
        Map<String, Object> p = c.p;
        // In the user family the manager acts on a follow mark of its own community, named by the
        // user id.
        if (c.family.equals("user")) {
            Map<String, Object> m = store.find("mark", x -> "follow".equals(x.get("rel")) && num(x.get("uid")) == num(p.get("id"))
                    && num(x.get("targetId")) == num(c.manager.get("communityId")));
            if (m == null) throw fail("该成员不存在");
            // drop, or approve with status -1, removes the follow; official then finds no follow
            // and takes the user out of the official circle.
            if (c.arg.equals("drop") || c.arg.equals("approve") && num(p.get("status")) == -1) store.table("mark").remove(m);
            if (c.arg.equals("approve")) m.put("status", num(p.get("status")));
            if (!blank(p.get("nick_name"))) m.put("nick_name", p.get("nick_name"));
            official(m.get("targetId"), m.get("uid"));
            return "操作成功";
        }
        // The circle is named by circleId or by id.
        Map<String, Object> circle = store.byId("circle", p.getOrDefault("circleId", p.get("id")));
        if (circle == null) throw fail("圈子不存在");
        int me = c.uid();
        Map<String, Object> mine = membership(circle.get("id"), me);
        switch (c.arg) {
            case "join":
                // A circle that checks joins (isCheck 1) leaves the new member waiting (status 0).
                join(circle, me, num(circle.get("isCheck")) == 1 ? 0 : 1, 0);
                return num(circle.get("isCheck")) == 1 ? "已申请加入" : "已加入";
            case "quit":
                // Leaving needs a membership; the owner's leaving removes every member and the
                // circle.
                if (mine == null) throw fail("您不在该圈子中");
                if (num(mine.get("role")) == 1) {
                    // The owner leaving dissolves the circle.
                    store.table("member").removeIf(m -> num(m.get("circleId")) == num(circle.get("id")));
                    store.table("circle").remove(circle);
                    Im.dissolve(circle);
                    return "已解散";
                }
                store.table("member").remove(mine);
                Im.leave(circle, me);
                return "已退出";
            case "set":
                if (mine == null) throw fail("您不在该圈子中");
                // The posted fields are copied onto the membership, and circleId is set again so
                // the record stays in this circle.
                mine.putAll(Store.fields(p));
                mine.put("circleId", num(circle.get("id")));
                return "设置成功";
            default:
                // An admin (role 2) may add and remove members; any member may add friends where the circle allows invitations.
                if (mine == null || !(c.arg.equals("add") && (Shape.role(mine) == 2 || num(circle.get("isInvite")) == 1)
                        || c.arg.equals("remove") && Shape.role(mine) == 2)) Backend.mayChange(c, circle);
                // role and check act on one id (userId or id); the other actions take the list in
                // uids or ids. Any caller the rules above do not allow must pass
                // Backend.mayChange.
                List<?> who = c.arg.equals("role") || c.arg.equals("check") ? Arrays.asList(p.getOrDefault("userId", p.get("id")))
                        : Shape.keys(p.getOrDefault("uids", p.get("ids")));
                // check names the member record by id, which matches the record's own id as well
                // as a uid.
                if (c.arg.equals("check")) who = Arrays.asList(p.get("id"));
                for (Object uid : who) {
                    if (c.arg.equals("add")) {
                        // add lets the user in at once (status 1); an existing membership is left
                        // alone.
                        join(circle, uid, 1, 0);
                        continue;
                    }
                    Map<String, Object> m = store.find("member", x -> num(x.get("circleId")) == num(circle.get("id"))
                            && (num(x.get("uid")) == num(uid) || c.arg.equals("check") && num(x.get("id")) == num(uid)));
                    if (m == null) continue;
                    // The owner (role 1) is never removed this way.
                    if (c.arg.equals("remove") && num(m.get("role")) != 1) {
                        store.table("member").remove(m);
                        Im.leave(circle, m.get("uid"));
                    }
                    if (c.arg.equals("mute") || c.arg.equals("unmute")) {
                        // forbid stores the mute, and Im mutes or unmutes the member in the group.
                        m.put("forbid", c.arg.equals("mute") ? 1 : 0);
                        Im.mute(circle, m.get("uid"), c.arg.equals("mute"));
                    }
                    // Type 1 makes the member an admin (role 2; the owner is role 1), 0 takes it back.
                    if (c.arg.equals("role") && num(m.get("role")) != 1) m.put("role", num(p.get("type")) == 1 ? 2 : 0);
                    // check stores the posted status; -1 removes the member, and 1 joins them to
                    // the chat group.
                    if (c.arg.equals("check")) m.put("status", num(p.get("status")));
                    if (c.arg.equals("check") && num(p.get("status")) == -1) store.table("member").remove(m);
                    if (c.arg.equals("check") && num(p.get("status")) == 1) Im.join(circle, m.get("uid"));
                }
                return "操作成功";
        }
    }

    /** The users of the manager's community: those who follow it (status 1) or asked to (0). */
    static List<Map<String, Object>> communityMembers(Call c, int status) {
        // The community is the manager's own, or for other callers the posted communityId.
        int community = num(c.manager != null ? c.manager.get("communityId") : c.p.get("communityId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.all("mark", x -> "follow".equals(x.get("rel")) && num(x.get("targetId")) == community
                && (c.family.equals("agent") || num(x.getOrDefault("status", 1)) == status))) {
            // Follows of deleted users are skipped.
            Map<String, Object> u = userById(m.get("uid"));
            if (u == null) continue;
            Map<String, Object> row = view(u);
            row.put("userId", u.get("id"));
            row.put("memo", m.get("memo"));
            row.put("nick_name", m.get("nick_name"));
            row.put("status", num(m.getOrDefault("status", 1)));
            out.add(row);
        }
        return out;
    }

    static List<Map<String, Object>> byType(Call c, int type) {
        // The activities of one activityType, paged with c.p.
        return Store.page(rows(c, "activity", false).stream().filter(r -> num(r.get("activityType")) == type).collect(Collectors.toList()), c.p);
    }

    static String menuKey(Call c) {
        // The key joins kind, pageFrom and communityId with slashes, for example kind block, no
        // pageFrom and community 12 give block//12.
        return c.kind + "/" + str(c.p.getOrDefault("pageFrom", "")) + "/" + str(c.p.getOrDefault("communityId", ""));
    }

    static List<Map<String, Object>> menus(Call c) {
        // Both column grids (the home tab's "index" and the discover page's "find") list the nearby pages the app opens by
        // id (21 to 30); the community pages' blocks are the rest.
        String page = "column".equals(c.kind) ? "find" : "";
        // Menus of c.kind with the matching pageFrom are taken in seed order; newest may drop a
        // notice entry (null).
        return store.seedList("menus").stream().filter(m -> str(m.get("kind")).equals(c.kind)
                && str(m.get("pageFrom")).equals(page)).map(m -> newest(c, m)).filter(m -> m != null).collect(Collectors.toList());
    }

    /**
     * A community's entry that opens a record by id in its url gets the community's newest: the prize wheel (jump 9)
     * its manager runs (none: an empty url), the notice (jump 4) shown last (none: nothing to open, the entry goes).
     */
    static Map<String, Object> newest(Call c, Map<String, Object> menu) {
        int jump = num(menu.get("jump"));
        // && binds tighter than ||: entries with another jump, and any that are not blocks, pass
        // unchanged.
        if (jump != 4 && jump != 9 || !"block".equals(menu.get("kind"))) return menu;
        Map<String, Object> out = new LinkedHashMap<>(menu);
        // The draws must still be running (phase not 已结束); for notices any in status 1 counts, and
        // the highest id is used.
        store.all(jump == 9 ? "draw" : "notice", d -> num(d.get("communityId")) == num(c.p.get("communityId")) && num(d.get("status")) == 1
                && (jump == 4 || !"已结束".equals(Shape.phase(d))))
                .stream().mapToInt(d -> num(d.get("id"))).max().ifPresent(id -> out.put("url", str(id)));
        // A notice entry with nothing to open is dropped; a wheel entry stays, with its url as in
        // the seed.
        return jump == 4 && blank(out.get("url")) ? null : out;
    }

    /**
     * The choice is saved per user under menuKey; logged out, or with nothing saved, the menus
     * marked isDefault 1 are used.
     */
    @SuppressWarnings("unchecked")
    static List<Object> chosenMenus(Call c) {
        Object saved = c.user == null ? null : ((Map<String, Object>) c.user.getOrDefault("menus", new LinkedHashMap<>())).get(menuKey(c));
        if (saved != null) return (List<Object>) saved;
        return menus(c).stream().filter(m -> num(m.get("isDefault")) == 1).map(m -> (Object) num(m.get("id"))).collect(Collectors.toList());
    }
}
