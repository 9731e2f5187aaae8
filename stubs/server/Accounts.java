// Stands in for the app's backend (the server behind app.network.api2.ApiService), which can't be
// had: the verbs that are more than generic record work - accounts, tokens and SMS codes, the
// community application and its fee, orders, friends and circles, points, the aggregated pages.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

final class Accounts {

    @SuppressWarnings("unchecked")
    static Object handle(Call c) {
        Map<String, Object> p = c.p;
        boolean sqman = c.prefix.equals("sqman");
        switch (c.verb) {
            // ---- accounts
            case "sms": {
                String phone = str(p.get("phone"));
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                String code = digits(6);
                Backend.SMS.put(phone, code);
                log("SMS to " + phone + ": " + code);
                return "验证码已发送";
            }
            case "register": {
                Backend.checkCode(p.get("phone"), p.get("code"));
                if (userByPhone(p.get("phone")) != null) throw fail("该手机号已注册");
                if (blank(p.get("password"))) throw fail("请输入密码");
                return login(newUser(p, 1));
            }
            case "login": {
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
                Map<String, Object> account = sqman ? store.find("manager", m -> str(m.get("phone")).equals(str(p.get("phone"))))
                        : userByPhone(p.get("phone"));
                if (account == null) throw fail("该手机号尚未注册");
                if (blank(p.get("password"))) throw fail("请输入密码");
                account.put("password", p.get("password"));
                account.remove("token");
                return "密码已重置";
            }
            case "changepwd": {
                Map<String, Object> account = c.agent != null && c.family.equals("agent") ? c.agent : sqman ? c.manager : needUser(c);
                String field = c.action.equals("changePaypwd") ? "payPwd" : "password";
                Object old = p.getOrDefault("oldPassword", p.get("old_password"));
                Object now = p.getOrDefault("password", p.get("new_password"));
                if (account.containsKey(field) && !str(old).equals(str(account.get(field)))) throw fail("原密码错误");
                if (blank(now)) throw fail("请输入新密码");
                account.put(field, now);
                return "修改成功";
            }
            case "logout": {
                Map<String, Object> account = c.family.equals("agent") ? c.agent : sqman ? c.manager : c.user;
                if (account != null) account.remove("token");
                return "已退出";
            }
            case "mlogin": {
                Object phone = p.get("username");
                if (blank(p.get("password"))) throw fail("请输入密码或验证码");
                Map<String, Object> m = store.find("manager", x -> str(x.get("phone")).equals(str(phone)));
                if (m == null) throw fail("该账号不是社群管理员");
                boolean byCode = !blank(p.get("password")) && str(p.get("password")).equals(Backend.SMS.get(str(phone)));
                if (!byCode && !str(p.get("password")).equals(m.get("password"))) throw fail("密码或验证码错误");
                m.put("token", newToken());
                return managerView(m);
            }
            case "alogin": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> agent = store.find("agent", a -> str(a.get("phone")).equals(str(user.get("phone"))));
                if (agent == null) throw fail("您还不是代理");
                if (!str(p.get("password")).equals(agent.get("password"))) throw fail("密码错误");
                agent.put("token", newToken());
                return view(agent);
            }
            case "setagent":
                c.agent.putAll(Store.fields(p));
                return "修改成功";
            case "me": {
                if (!blank(p.get("friendUid"))) return profile(c, p.get("friendUid"));
                Map<String, Object> me = decorate(c, "user", needUser(c));
                me.put("collectCount", store.all("mark", m -> "collect".equals(m.get("rel")) && num(m.get("uid")) == c.uid()).size());
                me.put("friendCount", store.all("friend", f -> num(f.get("uid")) == c.uid()).size());
                return me;
            }
            case "setme": {
                Map<String, Object> me = needUser(c);
                Object data = p.get("data");
                if (data instanceof Map) me.putAll(Store.fields((Map<String, Object>) data));
                Map<String, Object> fields = Store.fields(p);
                fields.remove("data");
                me.putAll(fields);
                return view(me);
            }
            case "finduser": {
                Map<String, Object> u = !blank(p.get("hxname")) ? store.find("user", x -> str(x.get("hxname")).equals(str(p.get("hxname"))))
                        : !blank(p.get("no")) ? store.find("user", x -> str(x.get("yqnumber")).equals(str(p.get("no"))))
                        : !blank(p.get("val")) ? userByPhone(p.get("val")) : userById(p.get("id"));
                if (u == null) throw fail("未找到该用户");
                return profile(c, u.get("id"));
            }
            case "people": {
                needUser(c);
                return Store.page(store.all("user", u -> num(u.get("id")) != c.uid() && Store.matches(
                        Map.of("kwd", str(p.get("kwd")))).test(u)).stream().map(u -> decorate(c, "user", u)).collect(Collectors.toList()), p);
            }
            // ---- communities, the application and its fee
            case "apply": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> community = newRecord(c, Store.fields(p));
                community.put("status", 0);
                community.put("communityName", p.getOrDefault("communityName", p.get("name")));
                store.insert("community", community);
                community.put("communityId", community.get("id"));
                Map<String, Object> m = manager(user.get("phone"), community.get("id"), user.get("password"), user);
                Map<String, Object> out = managerView(m);
                out.put("id", community.get("id"));
                out.put("communityId", community.get("id"));
                return out;
            }
            case "auth": {
                Map<String, Object> user = needUser(c);
                Backend.checkCode(p.get("phone"), p.get("code"));
                if (store.byId("community", p.get("communityId")) == null) throw fail("社群不存在");
                if (blank(p.get("pwd")) || !str(p.get("pwd")).equals(str(p.get("repwd")))) throw fail("两次输入的密码不一致");
                Map<String, Object> auth = newRecord(c, Store.fields(p));
                auth.remove("pwd");
                auth.remove("repwd");
                auth.put("authType", c.action);
                store.insert("auth", auth);
                manager(p.get("phone"), p.get("communityId"), p.get("pwd"), user);
                return "认证已提交";
            }
            case "myauth": {
                needUser(c);
                List<Map<String, Object>> mine = store.all("auth", a -> num(a.get("uid")) == c.uid());
                mine.addAll(store.all("community", x -> num(x.get("uid")) == c.uid()));
                return mine.isEmpty() ? new LinkedHashMap<>() : mine.get(mine.size() - 1);
            }
            case "near": {
                List<Map<String, Object>> list = rows(c, "community", false);
                Map<String, Object> out = new LinkedHashMap<>();
                Map<String, Object> home = c.user == null ? null : store.byId("community", c.user.get("communityId"));
                out.put("location", home != null ? decorate(c, "community", home) : list.isEmpty() ? new LinkedHashMap<>() : list.get(0));
                out.put("near", list);
                return out;
            }
            case "sethome": {
                Map<String, Object> user = needUser(c);
                Object id = p.getOrDefault("community_id", p.get("id"));
                if (store.byId("community", id) == null) throw fail("社群不存在");
                user.put("communityId", num(id));
                store.setMark("follow", "community", id, c.uid(), true);
                return "设置成功";
            }
            case "homeid":
                return num(needUser(c).get("communityId"));
            case "mycommunities": {
                Map<String, Object> user = needUser(c);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> m : store.all("mark", m -> "follow".equals(m.get("rel")) && num(m.get("uid")) == c.uid())) {
                    Map<String, Object> cm = store.byId("community", m.get("targetId"));
                    if (cm == null) continue;
                    Map<String, Object> row = new LinkedHashMap<>(cm);
                    row.put("id", str(cm.get("id")));
                    row.put("name", cm.get("communityName"));
                    row.put("isMain", num(cm.get("id")) == num(user.get("communityId")) ? 1 : 0);
                    out.add(row);
                }
                return out;
            }
            case "mycommunity": {
                Map<String, Object> out = new LinkedHashMap<>(store.byId("community", c.manager.get("communityId")));
                out.putAll(managerView(c.manager));
                out.put("memberCount", communityMembers(c, 1).size());
                return out;
            }
            case "setcommunity": {
                Map<String, Object> community = store.byId("community", c.manager.get("communityId"));
                Map<String, Object> fields = Store.fields(p);
                fields.remove("id");
                community.putAll(fields);
                return "修改成功";
            }
            case "city": {
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("city_name", p.get("city_name"));
                Map<String, Object> city = store.seedList("cities").stream().filter(x -> str(x.get("city_name")).equals(str(p.get("city_name"))))
                        .findFirst().orElse(null);
                if (city == null) {
                    q.put("open", 0);
                    return q;
                }
                return city;
            }
            case "uptoken":
                return "upload-" + newToken();
            case "chosen":
            case "others": {
                List<Object> chosen = chosenMenus(c);
                return menus(c).stream().filter(m -> chosen.contains(num(m.get("id"))) == c.verb.equals("chosen")).collect(Collectors.toList());
            }
            case "choose": {
                Map<String, Object> user = needUser(c);
                List<Object> ids = new ArrayList<>();
                for (Object id : p.get("data") instanceof List ? (List<Object>) p.get("data") : new ArrayList<>()) ids.add(num(id));
                ((Map<String, Object>) user.computeIfAbsent("menus", k -> new LinkedHashMap<>())).put(menuKey(c), ids);
                return "保存成功";
            }
            case "home": {
                Map<String, Object> out = new LinkedHashMap<>();
                c.p = new LinkedHashMap<>(Map.of("page", 1, "communityId", str(p.get("communityId"))));
                out.put("advList", store.seedList("banners"));
                out.put("noticeList", rows(c, "notice", false));
                out.put("activityList", byType(c, 1));
                out.put("fuliList", byType(c, 2));
                out.put("fuwuList", byType(c, 3));
                out.put("tjList", Store.page(rows(c, "activity", false), c.p));
                out.put("shopingList", Store.page(rows(c, "shoping", false), c.p));
                out.put("newUserList", Store.page(rows(c, "shoping", false), c.p));
                out.put("infoList", Store.page(rows(c, "info", false), c.p));
                out.put("voteList", Store.page(rows(c, "vote", false), c.p));
                out.put("xzList", Store.page(rows(c, "goods", false), c.p));
                c.kind = "column";
                c.p = p;
                List<Object> chosen = chosenMenus(c);
                out.put("columnList", menus(c).stream().filter(m -> chosen.contains(num(m.get("id")))).collect(Collectors.toList()));
                return out;
            }
            case "search": {
                Map<String, Object> out = new LinkedHashMap<>();
                for (String kind : new String[]{"activity", "shoping", "info", "vote", "goods", "community", "draw"}) {
                    out.put(kind + "List", Store.page(rows(c, kind, false), Map.of("page", 1)));
                }
                return out;
            }
            case "invite": {
                Map<String, Object> me = needUser(c);
                Map<String, Object> out = view(me);
                out.put("inviteNo", me.get("yqnumber"));
                out.put("invitedCount", store.all("user", u -> str(u.get("inviteNo")).equals(str(me.get("yqnumber")))).size());
                return out;
            }
            case "badges": {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("friendCount", store.all("friendRequest", r -> num(r.get("toUid")) == c.uid() && num(r.get("status")) == 0).size());
                out.put("orderCount", store.all("order", o -> num(o.get("uid")) == c.uid() && num(o.get("status")) == 0).size());
                return out;
            }
            // ---- orders and payment (payment itself is the pay SDK's; its stand-in answers unpaid)
            case "order":
                return order(c);
            case "paysign": {
                Map<String, Object> order = existing(c, "order");
                Map<String, Object> out = new LinkedHashMap<>(order);
                out.put("out_trade_no", order.get("outTradeNo"));
                out.put("prepay_id", "prepay-" + order.get("outTradeNo"));
                out.put("noncestr", newToken());
                out.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                out.put("sign", Integer.toHexString((str(p.get("orderInfo")) + order.get("outTradeNo")).hashCode()));
                return out;
            }
            case "precheck": {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("success", 1);
                r.put("msg", "可以下单");
                return r;
            }
            case "cancel": {
                Map<String, Object> order = existing(c, "order");
                Backend.mayChange(c, order);
                if (num(order.get("status")) != 0) throw fail("该订单不能取消");
                order.put("status", -1);
                return order;
            }
            case "tickets":
                return existing(c, "order").getOrDefault("userList", new ArrayList<>());
            case "checkin": {
                Map<String, Object> order = store.find("order", o -> str(o.get("outTradeNo")).equals(str(p.get("qrCodeInfo")))
                        && num(o.get("communityId")) == num(c.manager.get("communityId")));
                if (order == null) throw fail("无效的票券");
                if (num(order.get("status")) != 1) throw fail(num(order.get("status")) == 2 ? "该票券已使用" : "该订单未支付");
                order.put("status", 2);
                return order;
            }
            case "orderfilter": {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("activityList", rows(c, "activity", false));
                out.put("shopingList", rows(c, "shoping", false));
                return out;
            }
            case "wallet": {
                Map<String, Object> out = new LinkedHashMap<>();
                List<Map<String, Object>> paid = store.all("order", o -> num(o.get("communityId")) == num(c.manager.get("communityId")) && num(o.get("status")) >= 1);
                out.put("totalFee", paid.stream().mapToDouble(o -> Double.parseDouble("0" + str(o.get("totalFee")).replaceAll("[^0-9.]", ""))).sum());
                out.put("orderCount", paid.size());
                out.put("balance", c.manager.getOrDefault("balance", 0));
                return out;
            }
            case "bindcard": {
                Backend.checkCode(c.manager.get("phone"), p.get("code"));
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
                if (!c.manager.containsKey("payPwd") || !str(p.get("pay_pwd")).equals(c.manager.get("payPwd"))) throw fail("支付密码错误");
                double money = Double.parseDouble("0" + str(p.get("money")));
                double balance = Double.parseDouble(str(c.manager.getOrDefault("balance", 0)));
                if (money <= 0 || money > balance) throw fail("可提现余额不足");
                c.manager.put("balance", balance - money);
                Map<String, Object> w = newRecord(c, Map.of("money", money, "status", 0));
                store.insert("withdraw", w);
                return "提现申请已提交";
            }
            // ---- friends
            case "friend":
                return friend(c);
            // ---- circles
            case "circle": {
                Map<String, Object> circle = newRecord(c, Store.fields(p));
                circle.remove("uids");
                store.insert("circle", circle);
                circle.put("hxgroupid", "g" + circle.get("id"));
                circle.put("circleId", circle.get("id"));
                join(circle, c.uid(), 1, 1);
                for (Object uid : ids(p.get("uids"))) join(circle, uid, 1, 0);
                return decorate(c, "circle", circle);
            }
            case "circles": {
                needUser(c);
                return store.all("member", m -> num(m.get("uid")) == c.uid() && num(m.get("status")) == 1).stream()
                        .map(m -> store.byId("circle", m.get("circleId"))).filter(x -> x != null)
                        .map(x -> decorate(c, "circle", x)).collect(Collectors.toList());
            }
            case "contacts": {
                Map<String, Object> out = new LinkedHashMap<>();
                c.p = new LinkedHashMap<>();
                c.arg = "list";
                out.put("friends", friend(c));
                c.verb = "circles";
                out.put("circles", handle(c));
                return out;
            }
            case "members":
                if (c.family.equals("user")) {
                    return Store.pageObject(communityMembers(c, c.arg == null ? 1 : Integer.parseInt(c.arg)), p);
                }
                return Store.page(members(existing(c, "circle"), blank(p.get("status")) ? 1 : num(p.get("status"))), p);
            case "outsiders": {
                Map<String, Object> circle = existing(c, "circle");
                List<Object> inside = members(circle, -1).stream().map(m -> m.get("id")).collect(Collectors.toList());
                return Store.page(communityMembers(c, 1).stream().filter(u -> !inside.contains(u.get("id"))).collect(Collectors.toList()), p);
            }
            case "member":
                return member(c);
            case "invites":
                return Store.pageObject(store.all("user", u -> !blank(u.get("inviteNo"))
                        && str(u.get("inviteNo")).equals(str(c.manager.get("inviteNo")))).stream().map(Backend::view).collect(Collectors.toList()), p);
            case "reads": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String kind : new String[]{"info", "notice", "activity", "vote"}) list.addAll(rows(c, kind, false));
                Map<String, Object> out = Store.pageObject(list, p);
                out.put("readNum", list.stream().mapToInt(r -> num(r.get("readNum"))).sum());
                return out;
            }
            case "coop": {
                List<Map<String, Object>> list = store.all("mark", m -> "coop".equals(m.get("rel")) && num(m.get("uid")) == c.uid())
                        .stream().map(m -> store.byId("community", m.get("targetId"))).filter(x -> x != null).collect(Collectors.toList());
                return Store.pageObject(list, p);
            }
            // ---- draws and votes
            case "spin": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> draw = store.byId("draw", p.get("drawId"));
                if (draw == null || num(draw.get("status")) != 1) throw fail("活动不存在或已结束");
                List<Object> prizes = draw.get("prizeList") instanceof List ? (List<Object>) draw.get("prizeList") : new ArrayList<>();
                int pick = Backend.RANDOM.nextInt(prizes.size() + 1);
                Object prize = pick < prizes.size() ? prizes.get(pick) : null;
                Map<String, Object> lottery = newRecord(c, Map.of("drawId", num(p.get("drawId"))));
                lottery.put("communityId", draw.get("communityId"));
                lottery.put("isWin", prize instanceof Map ? 1 : 0);
                if (prize instanceof Map) {
                    lottery.put("prize", prize);
                    lottery.put("prizeName", ((Map<String, Object>) prize).getOrDefault("title", ((Map<String, Object>) prize).get("name")));
                    lottery.put("prizeId", ((Map<String, Object>) prize).get("id"));
                }
                lottery.put("status", 0);
                lottery.put("nickname", user.get("nickname"));
                return store.insert("lottery", lottery);
            }
            case "poll": {
                needUser(c);
                Map<String, Object> sign = existing(c, "voteSign");
                if (num(sign.get("status")) != 1) throw fail("该选手尚未通过审核");
                if (!store.setMark("poll", "voteSign", sign.get("id"), c.uid(), true)) throw fail("您已经投过票了");
                sign.put("votes", num(sign.get("votes")) + 1);
                return "投票成功";
            }
            // ---- points
            case "signin": {
                Map<String, Object> user = needUser(c);
                String today = Store.now().substring(0, 10);
                if (today.equals(user.get("signDate"))) throw fail("今天已经签到过了");
                user.put("signDate", today);
                user.put("signDays", num(user.get("signDays")) + 1);
                score(c, user, 5, "每日签到");
                return "签到成功";
            }
            case "signinfo": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("signDays", num(user.get("signDays")));
                out.put("isSign", Store.now().startsWith(str(user.get("signDate"))) && !blank(user.get("signDate")) ? 1 : 0);
                out.put("score", num(user.get("score")));
                return out;
            }
            case "tasks": {
                Map<String, Object> user = c.user;
                return store.seedList("tasks").stream().map(t -> {
                    Map<String, Object> row = new LinkedHashMap<>(t);
                    row.put("isJoin", user != null && "sign".equals(t.get("code")) && Store.now().startsWith(str(user.get("signDate"))) && !blank(user.get("signDate")) ? 1 : 0);
                    return row;
                }).collect(Collectors.toList());
            }
            case "redeem": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> goods = store.seedList("exchangeGoods").stream().filter(g -> str(g.get("id")).equals(str(p.get("id")))).findFirst().orElse(null);
                if (goods == null) throw fail("商品不存在");
                if (num(p.get("receivingType")) == 1 && blank(p.get("address_id"))) throw fail("请选择收货地址");
                int price = num(goods.get("score"));
                if (num(user.get("score")) < price) throw fail("积分不足");
                score(c, user, -price, "兑换" + goods.get("title"));
                Map<String, Object> order = newRecord(c, Store.fields(p));
                order.put("goodsId", goods.get("id"));
                order.put("title", goods.get("title"));
                order.put("pic", goods.get("pic"));
                order.put("code", digits(8));
                return store.insert("xorder", order);
            }
            case "score": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("score", num(user.get("score")));
                out.put("total", store.all("ledger", l -> num(l.get("uid")) == c.uid() && num(l.get("score")) > 0).stream().mapToInt(l -> num(l.get("score"))).sum());
                return out;
            }
            case "rank":
                return store.all("user", u -> true).stream().sorted((a, b) -> num(b.get("score")) - num(a.get("score")))
                        .limit(20).map(Backend::view).collect(Collectors.toList());
            // ---- door access (the door hardware is the property company's; opening is logged)
            case "open": {
                needUser(c);
                Map<String, Object> door = store.seedList("doors").stream().filter(d -> str(d.get("id")).equals(str(p.get("doorId")))).findFirst().orElse(null);
                if (door == null) throw fail("门禁不存在");
                Map<String, Object> call = newRecord(c, Map.of("doorId", door.get("id"), "name", str(door.get("name")), "type", "open"));
                store.insert("calllog", call);
                return "开门成功";
            }
            case "doorpwd": {
                Map<String, Object> user = needUser(c);
                String key = "doorPwd" + str(p.get("cellId")) + (c.action.equals("getOpenPwd") ? "open" : "temp");
                if (c.action.equals("updateTempPwd") && !blank(p.get("password"))) user.put(key, str(p.get("password")));
                user.putIfAbsent(key, digits(6));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("password", user.get(key));
                out.put("effectiveTime", str(p.get("effectiveTime")));
                return out;
            }
            case "face": {
                Map<String, Object> user = blank(p.get("userId")) ? needUser(c) : userById(p.get("userId"));
                if (user == null || blank(p.get("face"))) throw fail("请上传人脸照片");
                user.put("face", p.get("face"));
                return Map.of("face", p.get("face"));
            }
            // ---- agents
            case "agentstat": {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("communityCount", store.table("community").size());
                out.put("userCount", store.table("user").size());
                out.put("communityTable", series(store.table("community")));
                out.put("userTable", series(store.table("user")));
                return out;
            }
            case "series":
                return series(store.table(c.kind));
            default:
                throw fail("接口未实现: " + c.verb);
        }
    }

    static Map<String, Object> userByPhone(Object phone) {
        return store.find("user", u -> str(u.get("phone")).equals(str(phone)));
    }

    static Map<String, Object> newUser(Map<String, Object> p, int loginType) {
        Map<String, Object> u = new LinkedHashMap<>();
        String phone = str(p.get("phone"));
        u.put("phone", phone);
        u.put("password", str(p.get("password")));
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
        u.put("showAlbum", 1);
        u.put("checkFriend", 1);
        u.put("openNotice", 1);
        store.insert("user", u);
        u.put("yqnumber", "YQ" + (100000 + num(u.get("id"))));
        u.put("hxname", "u" + u.get("id"));
        u.put("hxpwd", digits(8));
        return u;
    }

    static Map<String, Object> login(Map<String, Object> user) {
        user.put("token", newToken());
        user.put("lastLoginTime", Store.now());
        return view(user);
    }

    /** The owner account of a community; the fee is unpaid until the payment provider says so. */
    static Map<String, Object> manager(Object phone, Object communityId, Object password, Map<String, Object> user) {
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
        m.put("balance", 0);
        m.put("inviteNo", "C" + (1000 + num(communityId)));
        m.put("authId", "AU" + num(m.get("id")) + "-" + num(communityId));
        m.putIfAbsent("expireAt", 0L);
        return m;
    }

    static Map<String, Object> order(Call c) {
        Map<String, Object> p = c.p;
        needUser(c);
        Map<String, Object> order = newRecord(c, Store.fields(p));
        order.put("itemId", p.get("id"));
        order.put("orderType", c.arg);
        Map<String, Object> item = null;
        if (c.arg.equals("fee")) {
            Map<String, Object> m = store.find("manager", x -> str(x.get("authId")).equals(str(p.get("authId"))));
            if (m == null) throw fail("认证信息不存在");
            order.put("communityId", m.get("communityId"));
            order.put("title", p.getOrDefault("body", "社群服务费"));
            order.put("price", seedMap("fee").get("price"));
        } else {
            String kind = c.arg.equals("vote") ? "voteSign" : c.arg;
            Object id = c.arg.equals("shoping") ? p.get("shopingId") : c.arg.equals("vote") ? p.get("id") : p.getOrDefault("activityId", p.get("oid"));
            item = store.byId(kind, id);
            if (item == null) throw fail("内容不存在或已删除");
            order.put("communityId", item.get("communityId"));
            order.put("title", item.getOrDefault("title", "报名费"));
            order.put("pic", item.get("pic"));
        }
        double total = Double.parseDouble("0" + str(p.getOrDefault("totalFee", p.get("price"))).replaceAll("[^0-9.]", ""));
        order.put("totalFee", String.format("%.2f", total));
        order.put("status", total > 0 ? 0 : 1);
        order.put("payStatus", total > 0 ? 0 : 1);
        store.insert("order", order);
        order.put("outTradeNo", "NO" + System.currentTimeMillis() + order.get("id"));
        order.put("out_trade_no", order.get("outTradeNo"));
        order.put("toPay", total > 0 ? 1 : 0);
        if (item != null && total <= 0 && c.arg.equals("vote")) item.put("payStatus", 1);
        return order;
    }

    static void score(Call c, Map<String, Object> user, int delta, String title) {
        user.put("score", num(user.get("score")) + delta);
        store.insert("ledger", new LinkedHashMap<>(Map.of("uid", c.uid(), "score", delta, "title", title)));
    }

    @SuppressWarnings("unchecked")
    static List<Object> ids(Object value) {
        if (value instanceof List) return (List<Object>) value;
        List<Object> out = new ArrayList<>();
        for (String s : str(value).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static Map<String, Object> profile(Call c, Object uid) {
        Map<String, Object> u = userById(uid);
        if (u == null) throw fail("未找到该用户");
        Map<String, Object> out = decorate(c, "user", u);
        Map<String, Object> f = Backend.friendship(c.uid(), num(uid));
        if (f != null) out.put("remark", f.get("nick_name"));
        out.remove("token");
        out.remove("hxpwd");
        return out;
    }

    static Object friend(Call c) {
        Map<String, Object> p = c.p;
        int me = num(needUser(c).get("id"));
        Object other = p.getOrDefault("toUid", p.get("id"));
        switch (c.arg) {
            case "apply": {
                if (userById(other) == null) throw fail("未找到该用户");
                if (Backend.friendship(me, num(other)) != null) throw fail("你们已经是好友了");
                Map<String, Object> r = newRecord(c, Map.of("toUid", num(other), "memo", str(p.get("memo"))));
                r.put("status", 0);
                store.insert("friendRequest", r);
                return "好友申请已发送";
            }
            case "verify": {
                Map<String, Object> r = store.find("friendRequest", x -> num(x.get("uid")) == num(other) && num(x.get("toUid")) == me && num(x.get("status")) == 0);
                if (r == null) throw fail("好友申请不存在");
                boolean accept = num(p.get("type")) == 1;
                r.put("status", accept ? 1 : 2);
                if (accept) {
                    store.insert("friend", new LinkedHashMap<>(Map.of("uid", me, "friendUid", num(other), "nick_name", str(p.get("nick_name")))));
                    store.insert("friend", new LinkedHashMap<>(Map.of("uid", num(other), "friendUid", me, "nick_name", "")));
                }
                return accept ? "已添加好友" : "已拒绝";
            }
            case "requests":
                return Store.page(store.all("friendRequest", r -> num(r.get("toUid")) == me), p);
            case "remove":
                store.table("friend").removeIf(f -> num(f.get("uid")) == me && num(f.get("friendUid")) == num(other)
                        || num(f.get("uid")) == num(other) && num(f.get("friendUid")) == me);
                return "已删除好友";
            case "remark": {
                Map<String, Object> f = Backend.friendship(me, num(other));
                if (f == null) throw fail("对方不是您的好友");
                f.put("nick_name", str(p.get("nick_name")));
                return "修改成功";
            }
            default: {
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

    static void join(Map<String, Object> circle, Object uid, int status, int role) {
        if (store.find("member", m -> num(m.get("circleId")) == num(circle.get("id")) && num(m.get("uid")) == num(uid)) != null) return;
        store.insert("member", new LinkedHashMap<>(Map.of("circleId", num(circle.get("id")), "uid", num(uid),
                "status", status, "role", role, "forbid", 0, "notDisturb", 0, "isStick", 0)));
    }

    static Object member(Call c) {
        Map<String, Object> p = c.p;
        if (c.family.equals("user")) {
            Map<String, Object> m = store.find("mark", x -> "follow".equals(x.get("rel")) && num(x.get("uid")) == num(p.get("id"))
                    && num(x.get("targetId")) == num(c.manager.get("communityId")));
            if (m == null) throw fail("该成员不存在");
            if (c.arg.equals("drop")) store.table("mark").remove(m);
            if (c.arg.equals("approve")) m.put("status", num(p.get("status")));
            if (!blank(p.get("nick_name"))) m.put("nick_name", p.get("nick_name"));
            return "操作成功";
        }
        Map<String, Object> circle = store.byId("circle", p.getOrDefault("circleId", p.get("id")));
        if (circle == null) throw fail("圈子不存在");
        int me = c.uid();
        Map<String, Object> mine = store.find("member", m -> num(m.get("circleId")) == num(circle.get("id")) && num(m.get("uid")) == me);
        switch (c.arg) {
            case "join":
                join(circle, me, num(circle.get("isCheck")) == 1 ? 0 : 1, 0);
                return num(circle.get("isCheck")) == 1 ? "已申请加入" : "已加入";
            case "quit":
                if (mine == null) throw fail("您不在该圈子中");
                store.table("member").remove(mine);
                return "已退出";
            case "set":
                if (mine == null) throw fail("您不在该圈子中");
                mine.putAll(Store.fields(p));
                mine.put("circleId", num(circle.get("id")));
                return "设置成功";
            default:
                Backend.mayChange(c, circle);
                List<Object> who = c.arg.equals("role") || c.arg.equals("check") ? Arrays.asList(p.getOrDefault("userId", p.get("id")))
                        : ids(p.getOrDefault("uids", p.get("ids")));
                if (c.arg.equals("check")) who = Arrays.asList(p.get("id"));
                for (Object uid : who) {
                    if (c.arg.equals("add")) {
                        join(circle, uid, 1, 0);
                        continue;
                    }
                    Map<String, Object> m = store.find("member", x -> num(x.get("circleId")) == num(circle.get("id"))
                            && (num(x.get("uid")) == num(uid) || c.arg.equals("check") && num(x.get("id")) == num(uid)));
                    if (m == null) continue;
                    if (c.arg.equals("remove")) store.table("member").remove(m);
                    if (c.arg.equals("mute") || c.arg.equals("unmute")) m.put("forbid", c.arg.equals("mute") ? 1 : 0);
                    if (c.arg.equals("role")) m.put("role", num(p.get("type")));
                    if (c.arg.equals("check")) m.put("status", num(p.get("status")));
                }
                return "操作成功";
        }
    }

    /** The users of the manager's community: those who follow it (status 1) or asked to (0). */
    static List<Map<String, Object>> communityMembers(Call c, int status) {
        int community = num(c.manager != null ? c.manager.get("communityId") : c.p.get("communityId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.all("mark", x -> "follow".equals(x.get("rel")) && num(x.get("targetId")) == community
                && (c.family.equals("agent") || num(x.getOrDefault("status", 1)) == status))) {
            Map<String, Object> u = userById(m.get("uid"));
            if (u == null) continue;
            Map<String, Object> row = view(u);
            row.put("memo", m.get("memo"));
            row.put("nick_name", m.get("nick_name"));
            row.put("status", num(m.getOrDefault("status", 1)));
            out.add(row);
        }
        return out;
    }

    static List<Map<String, Object>> byType(Call c, int type) {
        return Store.page(rows(c, "activity", false).stream().filter(r -> num(r.get("activityType")) == type).collect(Collectors.toList()), c.p);
    }

    static String menuKey(Call c) {
        return c.kind + "/" + str(c.p.getOrDefault("pageFrom", "")) + "/" + str(c.p.getOrDefault("communityId", ""));
    }

    static List<Map<String, Object>> menus(Call c) {
        return store.seedList("menus").stream().filter(m -> str(m.get("kind")).equals(c.kind)).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    static List<Object> chosenMenus(Call c) {
        Object saved = c.user == null ? null : ((Map<String, Object>) c.user.getOrDefault("menus", new LinkedHashMap<>())).get(menuKey(c));
        if (saved != null) return (List<Object>) saved;
        return menus(c).stream().filter(m -> num(m.get("isDefault")) == 1).map(m -> (Object) num(m.get("id"))).collect(Collectors.toList());
    }

    static List<Map<String, Object>> series(List<Map<String, Object>> rows) {
        Map<String, Integer> byDay = new LinkedHashMap<>();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            byDay.put(String.format("%tF", day), 0);
        }
        for (Map<String, Object> r : rows) byDay.computeIfPresent(str(r.get("createTime")).substring(0, 10), (k, v) -> v + 1);
        List<Map<String, Object>> out = new ArrayList<>();
        byDay.forEach((date, count) -> out.add(new LinkedHashMap<>(Map.of("date", date, "num", count))));
        return out;
    }
}
