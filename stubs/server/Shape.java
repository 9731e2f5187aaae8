// Stands in for the app's backend (the server behind app.network.api.ApiService), which can't be
// had: the response-shaping step. The app reads the answers with Gson into its model beans
// (com.sk.pritavex.module.*.model), so a record goes out with the fields those beans read, worked
// out from what is stored: the derived texts (time_text, status_text, ..._text), the counters, the
// caller's relation to the record (have, isFriend, isJoin, ...), the prices and stock of the ticket
// types, the order state flags, and the uploaded file keys turned into the URLs that serve them.
package server;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Backend.Call;
import static server.Backend.store;
import static server.Backend.userById;
import static server.Store.blank;
import static server.Store.num;
import static server.Store.str;

final class Shape {

    /** What each kind is called where the app shows the kind (activityType_text). */
    static final Map<Integer, String> ACTIVITY_TYPES = map(1, "活动", 2, "福利", 3, "服务", 5, "投票", 7, "团购", 8, "抽奖", 11, "投票报名");
    static final Map<String, Integer> KIND_TYPES = new LinkedHashMap<>();

    static {
        KIND_TYPES.put("shoping", 7);
        KIND_TYPES.put("vote", 5);
        KIND_TYPES.put("draw", 8);
    }

    static <K, V> Map<K, V> map(Object... kv) {
        Map<K, V> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            @SuppressWarnings("unchecked") K k = (K) kv[i];
            @SuppressWarnings("unchecked") V v = (V) kv[i + 1];
            out.put(k, v);
        }
        return out;
    }

    // ---------------------------------------------------------------- time

    static long time(Object value) {
        String s = str(value).trim();
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            if (s.length() != pattern.length()) continue;
            try {
                return new SimpleDateFormat(pattern).parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前" or the date. */
    static String ago(Object created) {
        long t = time(created);
        if (t == 0) return "";
        long s = Math.max(0, (System.currentTimeMillis() - t) / 1000);
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        if (s < 30 * 86400L) return s / 86400 + "天前";
        return str(created).substring(0, 10);
    }

    /** Seconds until the time, 0 when it has passed or is not set. */
    static long secondsTo(Object when) {
        long t = time(when);
        return t == 0 ? 0 : Math.max(0, (t - System.currentTimeMillis()) / 1000);
    }

    static String left(Object end) {
        if (time(end) == 0) return "";
        long s = secondsTo(end);
        if (s == 0) return "已结束";
        return s >= 86400 ? "剩余" + s / 86400 + "天" : "剩余" + Math.max(1, s / 3600) + "小时";
    }

    /** The app's refund codes: 1 no refund, otherwise refundable until 3 days before the end. */
    static String refundText(Object refund) {
        return num(refund) == 1 ? "不支持退款" : "活动结束前3天可退款";
    }

    /** The state of a timed record that is online: not started, running or ended. */
    static String phase(Map<String, Object> r) {
        if (time(r.get("endTime")) != 0 && secondsTo(r.get("endTime")) == 0) return "已结束";
        if (secondsTo(r.get("startTime")) > 0) return "未开始";
        return "进行中";
    }

    // ---------------------------------------------------------------- texts

    static String statusText(String kind, Map<String, Object> r) {
        int s = num(r.get("status"));
        switch (kind) {
            case "order":
                return s == -1 ? "已取消" : s == 0 ? "待支付" : s == 1 ? ("shoping".equals(r.get("orderType")) ? "待提货" : "待使用") : "已完成";
            case "voteSign":
                return s == 0 ? "待审核" : s == 1 ? "已通过" : "未通过";
            case "withdraw":
                return s == 0 ? "审核中" : s == 1 ? "已到账" : "已驳回";
            case "activity":
            case "shoping":
            case "vote":
            case "draw":
                return s == -1 ? "已下线" : s == 0 ? "待审核" : phase(r);
            case "lottery":
                return s == 0 ? "待领取" : "已领取";
            case "repair":
                return s == 0 ? "待受理" : "已受理";
            default:
                return s == -1 ? ("info".equals(kind) ? "未通过" : "已禁用") : s == 0 ? "待审核" : "正常";
        }
    }

    /** The seed areas by id: province, city and county names. */
    static String areaName(Object id) {
        if (blank(id)) return "";
        String[] path = areaPath(id);
        return !path[2].isEmpty() ? path[2] : !path[1].isEmpty() ? path[1] : path[0];
    }

    /** Province, city and county names of a seed area id (a county, city or province). */
    static String[] areaPath(Object areaId) {
        for (Map<String, Object> prov : store.seedList("provinces")) {
            if (num(prov.get("id")) == num(areaId)) return new String[]{str(prov.get("name")), "", ""};
            for (Map<String, Object> city : list(prov.get("citys"))) {
                if (num(city.get("id")) == num(areaId)) return new String[]{str(prov.get("name")), str(city.get("name")), ""};
                for (Map<String, Object> county : list(city.get("area"))) {
                    if (num(county.get("id")) == num(areaId)) return new String[]{str(prov.get("name")), str(city.get("name")), str(county.get("name"))};
                }
            }
        }
        return new String[]{"", "", ""};
    }

    static String cateName(Object id) {
        return store.seedList("cates").stream().filter(x -> num(x.get("id")) == num(id)).map(x -> str(x.get("title"))).findFirst().orElse("");
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object value) {
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object value) {
        if (value instanceof String && str(value).trim().startsWith("[")) {
            value = Store.normalize(Backend.GSON.fromJson(str(value), new TypeToken<List<Object>>() {
            }.getType()));
        }
        if (!(value instanceof List)) return new ArrayList<>();
        return ((List<Object>) value).stream().filter(x -> x instanceof Map).map(x -> (Map<String, Object>) x).collect(Collectors.toList());
    }

    static String html(Object content) {
        String text = str(content).replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
        return text.length() > 60 ? text.substring(0, 60) : text;
    }

    static double money(Object value) {
        String s = str(value).replaceAll("[^0-9.]", "");
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static String fmt(double value) {
        return String.format("%.2f", value);
    }

    // ---------------------------------------------------------------- tickets and orders

    /** The ticket types of an activity or group-buy item (posted as a JSON text), with ids and stock left. */
    static List<Map<String, Object>> tickets(String kind, Map<String, Object> item) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> orders = orders(kind, item);
        int i = 0;
        for (Map<String, Object> t : list(item.get("ticket"))) {
            int id = ++i;
            Map<String, Object> row = new LinkedHashMap<>(t);
            int sold = orders.stream().filter(o -> num(o.get("ticketId")) == id || num(o.get("ticketId")) == 0 && id == 1)
                    .mapToInt(o -> Math.max(1, num(o.get("num")))).sum();
            row.put("id", str(id));
            row.put("total", num(t.get("num")));
            row.put("num", str(num(t.get("num"))));
            row.put("left", Math.max(0, num(t.get("num")) - sold));
            row.put("buy_limit", num(t.get("buy_limit")));
            row.put("type", num(item.get("isGbuy")) == 1 ? 2 : 1);
            row.put("check", 0);
            row.put("activityType", str(activityType(kind, item)));
            row.putIfAbsent("gbuyPrice", "");
            row.putIfAbsent("marketPrice", "");
            out.add(row);
        }
        return out;
    }

    static Map<String, Object> ticket(String kind, Map<String, Object> item, Object ticketId) {
        List<Map<String, Object>> all = tickets(kind, item);
        return all.stream().filter(t -> num(t.get("id")) == num(ticketId)).findFirst().orElse(all.isEmpty() ? null : all.get(0));
    }

    /** The orders taken on an item that are not cancelled. */
    static List<Map<String, Object>> orders(String kind, Map<String, Object> item) {
        String type = kind.equals("voteSign") ? "vote" : kind;
        return store.all("order", o -> type.equals(o.get("orderType")) && num(o.get("itemId")) == num(item.get("id")) && num(o.get("status")) >= 0);
    }

    static int activityType(String kind, Map<String, Object> r) {
        if (kind.equals("activity")) return num(r.get("activityType"));
        return KIND_TYPES.getOrDefault(kind, 0);
    }

    /** A group buy's members: the order that opened it and those that joined it. */
    static List<Map<String, Object>> group(Map<String, Object> root) {
        int gid = num(root.get("id"));
        return store.all("order", o -> (num(o.get("id")) == gid || num(o.get("oid")) == gid) && num(o.get("status")) >= 0);
    }

    static Map<String, Object> person(Object uid) {
        Map<String, Object> u = userById(uid);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", num(uid));
        out.put("nickname", u == null ? "" : str(u.get("nickname")));
        out.put("portraitUrl", u == null ? "" : str(u.get("portraitUrl")));
        out.put("hxname", u == null ? "" : str(u.get("hxname")));
        return out;
    }

    static Map<String, Object> groupRow(Map<String, Object> root, Map<String, Object> item) {
        Map<String, Object> row = person(root.get("uid"));
        row.put("id", num(root.get("id")));
        row.put("djs", str(secondsTo(item.get("endTime"))));
        row.put("leftNum", Math.max(0, num(item.get("gbuyMin")) - group(root).size()));
        return row;
    }

    // ---------------------------------------------------------------- the shaping step

    /** Adds to {@code out} (the record as decorate built it) the fields the app's beans read. */
    static void fill(Call c, String kind, Map<String, Object> r, Map<String, Object> out) {
        int me = c.uid();
        Object created = r.get("createTime");
        out.put("time_text", ago(created));
        out.put("add_time", str(created));
        out.put("status_text", statusText(kind, r));
        int reads = num(r.get("readNum"));
        out.put("view", reads);
        out.put("views", reads);
        int comments = num(out.get("commentNum"));
        out.put("comment", comments);
        out.put("commentsCount", comments);
        if (!kind.equals("album")) out.put("comments", str(comments));
        for (String f : new String[]{"province", "city", "county"}) {
            if (r.containsKey(f) && blank(r.get(f + "_text"))) out.put(f + "_text", areaName(r.get(f)));
        }
        if (r.containsKey("cateId") || kind.equals("info")) out.put("cate_text", cateName(r.get("cateId")));
        if (r.containsKey("serviceCat")) out.put("serviceCat_text", serviceCat(r.get("serviceCat")));
        if (!blank(r.get("endTime"))) out.put("leftTime", left(r.get("endTime")));
        if (r.containsKey("content") && !kind.equals("comment")) out.put("describe", html(r.get("content")));
        if (r.containsKey("refund")) out.put("refund_text", refundText(r.get("refund")));
        out.put("shareStr", kind + "-" + r.get("id") + "-" + me);
        boolean mine = c.manager != null && Store.inCommunity(r, c.manager.get("communityId"));
        out.put("showEdit", mine ? 1 : 0);
        out.put("showDelete", mine ? 1 : 0);
        out.put("showDisable", mine ? 1 : 0);
        out.put("isBanner", num(r.get("isBanner")));
        out.put("tj_text", num(r.get("isBanner")) == 1 ? "是" : "否");
        int community = kind.equals("community") ? num(r.get("id")) : num(r.get("communityId"));
        Map<String, Object> cm = community == 0 ? null : store.byId("community", community);
        if (cm != null) {
            out.put("communityName", str(cm.get("communityName")));
            out.put("communityImage", str(cm.get("communityImage")));
            Map<String, Object> follow = store.mark("follow", "community", community, me);
            boolean owner = store.find("manager", m -> num(m.get("communityId")) == community && num(m.get("uid")) == me) != null;
            int have = owner ? 1 : follow == null ? 5 : num(follow.getOrDefault("status", 1)) == 1 ? 1 : 0;
            out.put("have", have);
            out.put("have_text", have == 1 ? "已关注" : have == 0 ? "审核中" : "+ 关注");
        }
        if (!blank(r.get("uid")) && !kind.equals("user")) {
            Map<String, Object> poster = person(r.get("uid"));
            if (!kind.equals("order")) out.putAll(poster);
            out.put("isFriend", Backend.isFriend(me, num(r.get("uid"))));
            out.put("isOwn", num(r.get("uid")) == me ? 1 : 0);
        }
        int type = activityType(kind, r);
        if (type != 0) {
            out.put("activityType", kind.equals("activity") ? r.get("activityType") : type);
            out.put("activityType_text", ACTIVITY_TYPES.getOrDefault(type, ""));
            // The details show the place as address + address_info: one never given is empty.
            out.putIfAbsent("address_info", "");
        }
        switch (kind) {
            case "activity":
            case "shoping":
                item(c, kind, r, out);
                break;
            case "vote":
                vote(c, r, out);
                break;
            case "voteSign":
                voteSign(c, r, out);
                break;
            case "draw":
                draw(c, r, out);
                break;
            case "lottery":
                lottery(c, r, out);
                break;
            case "info":
                out.put("ri", store.all("info", x -> num(x.get("communityId")) == community && num(x.get("id")) != num(r.get("id")) && num(x.get("status")) == 1)
                        .stream().limit(5).map(x -> {
                            Map<String, Object> row = new LinkedHashMap<>();
                            for (String f : new String[]{"id", "title", "pic"}) row.put(f, x.get(f));
                            row.put("time_text", ago(x.get("createTime")));
                            row.put("view", num(x.get("readNum")));
                            row.put("comment", store.all("comment", m -> "info".equals(m.get("kind")) && num(m.get("targetId")) == num(x.get("id"))).size());
                            return row;
                        }).collect(Collectors.toList()));
                break;
            case "notice":
                out.put("descri", html(r.get("content")));
                out.putIfAbsent("picUrl", str(r.get("pic")));
                break;
            case "album":
                album(c, r, out);
                break;
            case "comment":
                comment(r, out);
                break;
            case "circle":
                circle(c, r, out);
                break;
            case "community":
                community(c, r, out);
                break;
            case "user":
                user(c, r, out);
                break;
            case "order":
                order(c, r, out);
                break;
            case "address":
                out.put("isDefault", num(r.get("isDefault")));
                break;
            case "xorder":
                exchangeOrder(r, out);
                break;
            case "ledger":
                out.put("jf", Math.abs(num(r.get("jf"))));
                out.put("type", num(r.get("jf")) >= 0 ? 1 : 2);
                break;
            case "withdraw":
                out.put("bank_no", str(r.get("bank_no")));
                break;
            case "repair":
                out.put("pic", keys(r.get("pic")));
                out.put("type_text", store.seedList("repairTypes").stream().filter(t -> num(t.get("id")) == num(r.get("type")))
                        .map(t -> str(t.get("name"))).findFirst().orElse(""));
                // Its follow-ups (继续报修 posts the request's id as pid), newest first.
                out.put("moreBeans", Store.page(store.all("repair", x -> num(x.get("pid")) == num(r.get("id"))), Collections.emptyMap())
                        .stream().map(x -> Backend.decorate(c, "repair", x)).collect(Collectors.toList()));
                break;
            case "celluser":
                cellUser(r, out);
                break;
            case "calllog":
                out.put("img", str(r.get("img")));
                out.put("callName", str(r.get("name")));
                out.put("calltime", str(r.get("createTime")).replaceAll("\\D", "")); // the door system's yyyyMMddHHmmss
                out.put("check", false);
                break;
            default:
                break;
        }
    }

    static String serviceCat(Object id) {
        return store.seedList("serviceCats").stream().filter(x -> num(x.get("id")) == num(id)).map(x -> str(x.get("title"))).findFirst().orElse("");
    }

    /** Activities and group-buy items: prices and stock from the ticket types, sign-ups, group buys. */
    static void item(Call c, String kind, Map<String, Object> r, Map<String, Object> out) {
        List<Map<String, Object>> tickets = tickets(kind, r);
        Map<String, Object> first = tickets.isEmpty() ? new LinkedHashMap<>() : tickets.get(0);
        Map<String, Object> cheapest = tickets.stream().min((a, b) -> Double.compare(money(a.get("price")), money(b.get("price")))).orElse(first);
        out.put("price", str(cheapest.getOrDefault("price", r.getOrDefault("price", "0"))));
        out.put("marketPrice", str(cheapest.getOrDefault("marketPrice", "")));
        out.put("gbuyPrice", num(r.get("isGbuy")) == 1 ? str(cheapest.getOrDefault("gbuyPrice", "")) : "");  // empty: not a group buy
        out.put("enrolment", tickets);
        List<Map<String, Object>> orders = orders(kind, r);
        int signCount = orders.stream().mapToInt(o -> Math.max(1, num(o.get("num")))).sum();
        int total = tickets.stream().mapToInt(t -> num(t.get("total"))).sum();
        out.put("signCount", signCount);
        out.put("limitCount", total);
        out.put("leftStock", Math.max(0, total - signCount));
        out.put("signUsers", orders.stream().map(o -> o.get("uid")).distinct().map(Shape::person).collect(Collectors.toList()));
        long djs = secondsTo(r.getOrDefault("signTime", r.get("endTime")));
        out.put("djs", str(secondsTo(r.get("endTime"))));
        boolean paid = Backend.communityPaid(num(r.get("communityId")));
        boolean open = num(r.get("status")) == 1 && (time(r.get("endTime")) == 0 || secondsTo(r.get("endTime")) > 0) && total > signCount;
        out.put("toBuy", !paid ? -2 : open ? 1 : -1);
        // buyType: 1 alone, 2 in a group buy (the app sets it when the buyer picks one).
        out.put("buyType", 1);
        out.put("isGbuy", num(r.get("isGbuy")));
        out.put("gbuyMin", num(r.get("gbuyMin")));
        // The open group buys: the orders that opened one and still have places; the app puts the
        // one the buyer joins into inPartOid.
        out.put("gBuyList", orders.stream().filter(o -> num(o.get("buyType")) == 2 && num(o.get("oid")) == 0)
                .map(o -> groupRow(o, r)).filter(g -> num(g.get("leftNum")) > 0).collect(Collectors.toList()));
        out.put("inPartOid", 0);
        out.put("inPartUid", 0);
        out.put("inPartUser", "");
        if (djs == 0 && time(r.get("signTime")) != 0) out.put("toBuy", paid ? -1 : -2);
        Map<String, Object> comments = new LinkedHashMap<>();
        comments.put("commentsListBeans", store.all("comment", m -> kind.equals(m.get("kind")) && num(m.get("targetId")) == num(r.get("id")) && blank(m.get("commentId")))
                .stream().map(m -> {
                    Map<String, Object> row = Backend.decorate(c, "comment", m);
                    row.put("shopingId", str(r.get("id")));
                    row.put("replyList", store.all("comment", x -> num(x.get("commentId")) == num(m.get("id")))
                            .stream().map(x -> map("id", str(x.get("id")), "content", str(x.get("content")))).collect(Collectors.toList()));
                    return row;
                }).collect(Collectors.toList()));
        out.put("commentsBean", comments);
    }

    static void vote(Call c, Map<String, Object> r, Map<String, Object> out) {
        List<Map<String, Object>> signs = store.all("voteSign", s -> num(s.get("voteId")) == num(r.get("id")));
        out.put("signCount", signs.size());
        out.put("voteCount", signs.stream().mapToInt(s -> num(s.get("votes"))).sum());
        out.put("limitCount", num(r.get("limitCount")));
        out.put("refund", num(r.get("refund")));
        out.put("price", fmt(money(r.getOrDefault("price", "0"))));  // a free vote: "0.00"
        out.put("refundTip", num(r.get("refund")) == 1 ? "报名费不退" : "活动结束前3天可退报名费");
        // The rule the form picked (dayNum votes a day) in the words its choices show.
        if (num(r.get("dayNum")) > 0) out.putIfAbsent("rules", "每人每天可投" + num(r.get("dayNum")) + "票");
        Map<String, Object> mine = signs.stream().filter(s -> num(s.get("uid")) == c.uid()).findFirst().orElse(null);
        Map<String, Object> toSign = new LinkedHashMap<>();
        Map<String, Object> unpaid = mine == null ? null : store.find("order", o -> "vote".equals(o.get("orderType"))
                && num(o.get("itemId")) == num(mine.get("id")) && num(o.get("status")) == 0);
        if (mine == null && time(r.get("signTime")) != 0 && secondsTo(r.get("signTime")) == 0 || mine == null && num(r.get("status")) != 1) {
            toSign.putAll(map("status", 5, "text", "报名已截止"));
        } else if (mine == null && num(r.get("limitCount")) > 0 && signs.size() >= num(r.get("limitCount"))) {
            toSign.putAll(map("status", 4, "text", "报名已满"));
        } else if (mine == null) {
            toSign.putAll(map("status", 10, "text", "我要报名"));
        } else if (money(r.get("price")) > 0 && num(mine.get("payStatus")) != 1) {
            toSign.putAll(map("status", 0, "text", "去支付", "outTradeNo", unpaid == null ? "" : str(unpaid.get("outTradeNo"))));
        } else if (num(mine.get("status")) == 2) {
            toSign.putAll(map("status", 2, "text", "重新报名"));
        } else {
            toSign.putAll(map("status", num(mine.get("status")) == 1 ? 3 : 1, "text", num(mine.get("status")) == 1 ? "已报名" : "审核中"));
        }
        toSign.putIfAbsent("outTradeNo", "");
        out.put("toSign", toSign);
    }

    static void voteSign(Call c, Map<String, Object> r, Map<String, Object> out) {
        out.put("userNo", userNo(r));
        out.put("voteNum", num(r.get("votes")));
        out.put("pay_status", num(r.get("payStatus")));
        String today = Store.now().substring(0, 10);
        Map<String, Object> poll = store.mark("poll", "voteSign", r.get("id"), c.uid());
        out.put("isPolls", poll != null && str(poll.get("createTime")).startsWith(today) ? 1 : 0);
        out.put("sex", num(r.get("sex")));
        out.put("age", num(r.get("age")));
        // A contestant who gave no address has empty parts, as the detail joins them.
        for (String f : new String[]{"province_text", "city_text", "county_text", "address"}) out.put(f, str(out.get(f)));
    }

    static void draw(Call c, Map<String, Object> r, Map<String, Object> out) {
        List<Map<String, Object>> prizes = new ArrayList<>();
        int i = 0;
        for (Map<String, Object> p : list(r.get("prize"))) {
            Map<String, Object> row = new LinkedHashMap<>(p);
            int id = ++i;
            row.put("id", id);
            int given = store.all("lottery", l -> num(l.get("drawId")) == num(r.get("id")) && num(l.get("prizeId")) == id).size();
            row.put("total_num", Math.max(0, num(p.get("total_num")) - given));
            prizes.add(row);
        }
        out.put("prizeList", prizes);
        out.put("describe", html(r.get("content")));
        out.put("drawType", 1);
        out.put("dayNum", num(r.get("dayNum")));
        out.remove("prize");
    }

    static void lottery(Call c, Map<String, Object> r, Map<String, Object> out) {
        Map<String, Object> draw = store.byId("draw", r.get("drawId"));
        out.put("title", draw == null ? "" : str(draw.get("title")));
        out.put("prize_title", str(r.get("prizeName")));
        Object prize = r.get("prize");
        Map<String, Object> info = new LinkedHashMap<>(prize instanceof Map ? cast(prize) : new LinkedHashMap<>());
        info.put("draw_title", out.get("title"));
        info.put("createTime", str(r.get("createTime")));
        info.put("already_num", str(draw == null ? 0 : store.all("lottery", l -> num(l.get("drawId")) == num(draw.get("id")) && num(l.get("isWin")) == 1).size()));
        info.put("communityName", str(out.get("communityName")));
        info.put("qrCodeInfo", "lottery-" + r.get("id"));
        out.put("prizeInfo", info);
        // sendType: whether the prize went out (1 shipped); the way it is received is receivingType.
        out.put("sendType", num(r.get("sendType")));
        out.put("receivingType", num(r.getOrDefault("receivingType", info.get("receivingType"))));
        Map<String, Object> address = store.byId("address", r.get("receiving_address_id"));
        out.put("receiving_address", address == null ? "" : areaName(address.get("province")) + areaName(address.get("city"))
                + areaName(address.get("county")) + str(address.get("address")));
        out.put("pick_address", str(info.get("address")));
        Map<String, Object> winner = userById(r.get("uid"));
        out.put("phone", winner == null ? "" : str(winner.get("phone")));
        // The winner's prize goes to the chosen address's contact (the manager's lists keep the winner).
        if (address != null && c.prefix.equals("api")) out.putAll(map("nickname", str(address.get("linkname")), "phone", str(address.get("phone"))));
    }

    static void album(Call c, Map<String, Object> r, Map<String, Object> out) {
        out.put("images", keys(r.get("images")).stream().map(k -> map("pic", k)).collect(Collectors.toList()));
        out.putIfAbsent("video", "");
        Map<String, Object> likes = cast(out.get("likes"));
        likes.put("list", store.all("mark", m -> "like".equals(m.get("rel")) && "album".equals(m.get("kind")) && num(m.get("targetId")) == num(r.get("id")))
                .stream().map(m -> map("nickname", str(person(m.get("uid")).get("nickname")))).collect(Collectors.toList()));
        Map<String, Object> comments = cast(out.get("comments"));
        comments.put("list", Shape.<List<Map<String, Object>>>cast(comments.get("list")).stream().map(m -> {
            Map<String, Object> row = new LinkedHashMap<>(m);
            comment(m, row);
            row.put("albumId", str(r.get("id")));
            return row;
        }).collect(Collectors.toList()));
        // In a community's list the source is that community (an album goes to several); elsewhere the first it went to.
        // An album of no community (posted to friends only) shows no source line (empty model).
        Map<String, Object> in = Store.inCommunity(r, c.p.get("communityId")) ? store.byId("community", c.p.get("communityId")) : null;
        String name = in != null ? str(in.get("communityName")) : str(out.get("communityName"));
        Map<String, Object> community = map("model", name.isEmpty() ? "" : "album", "userId", num(r.get("uid")), "nickname", str(out.get("nickname")),
                "communityId", in != null ? num(in.get("id")) : num(r.get("communityId")), "communityName", name);
        out.put("community", community);
    }

    static List<String> keys(Object value) {
        if (value instanceof List) return ((List<?>) value).stream().map(Store::str).collect(Collectors.toList());
        return Arrays.stream(str(value).split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    static void comment(Map<String, Object> r, Map<String, Object> out) {
        Map<String, Object> who = person(r.get("uid"));
        out.put("userId", str(r.get("uid")));
        out.put("userName", who.get("nickname"));
        out.put("nickname", who.get("nickname"));
        out.put("userPortrait", who.get("portraitUrl"));
        out.put("portraitUrl", who.get("portraitUrl"));
        out.put("time_text", ago(r.get("createTime")));
        out.put("toUserId", num(r.get("toUserId")));
        String to = blank(r.get("toUserId")) ? "" : str(person(r.get("toUserId")).get("nickname"));
        out.put("toUserName", to);
        out.put("type", str(blank(r.get("type")) ? 1 : r.get("type")));
        // The app sends comment text URL-encoded and decodes it when it shows it: content goes back
        // as it came. hintContent is the app's own draft of a reply to it, so none is sent.
        out.put("content", str(r.get("content")));
        out.put("images", keys(r.get("images")));
    }

    /** A contestant's number as its row shows it (userNo): its id in three digits. */
    static String userNo(Map<String, Object> sign) {
        return String.format("%03d", num(sign.get("id")));
    }

    /** A user's verification of one kind (userAuth, propertyAuth, committeeAuth) in one community. */
    static Predicate<Map<String, Object>> auth(int uid, String type, int communityId) {
        return a -> type.equals(a.get("authType")) && num(a.get("communityId")) == communityId && num(a.get("uid")) == uid;
    }

    /** isOwn as the app reads it: 1 the owner, 2 an admin, 0 a member. */
    static int role(Map<String, Object> member) {
        int role = num(member.get("role"));
        return role == 1 || role == 2 ? role : 0;
    }

    static void circle(Call c, Map<String, Object> r, Map<String, Object> out) {
        int id = num(r.get("id"));
        List<Map<String, Object>> members = store.all("member", m -> num(m.get("circleId")) == id);
        Map<String, Object> mine = members.stream().filter(m -> num(m.get("uid")) == c.uid()).findFirst().orElse(null);
        out.put("circleType", num(r.getOrDefault("circleType", 1)));
        out.put("circleType_text", map(1, "社群圈子", 2, "兴趣圈").getOrDefault(num(r.getOrDefault("circleType", 1)), "用户群聊"));
        out.put("isCheck", num(r.get("isCheck")));
        out.put("isCheck_text", num(r.get("isCheck")) == 1 ? "需要验证" : "无需验证");
        out.put("isInvite", num(r.get("isInvite")));
        out.put("isInvite_text", num(r.get("isInvite")) == 1 ? "允许邀请" : "不允许邀请");
        out.put("limitNum", num(r.getOrDefault("limitNum", 500)));
        out.put("orders", Backend.members(r, 1).size());  // 群人数: the members who joined
        out.put("flag", num(r.get("status")));
        out.put("forbidAll", num(r.get("forbidAll")));
        // The app's codes: 0 may join, 1 joined, 2 applied and waiting for approval.
        out.put("isJoin", mine == null ? 0 : num(mine.get("status")) == 1 ? 1 : num(mine.get("status")) == 0 ? 2 : 0);
        out.put("isOwn", mine == null ? 0 : role(mine));
        out.put("isStick", mine == null ? 0 : num(mine.get("isStick")));
        out.put("notDisturb", mine == null ? 0 : num(mine.get("notDisturb")));
        out.put("forbidden", mine == null ? "0" : str(num(mine.get("forbid"))));
        out.put("nick_name", mine == null ? "" : str(mine.get("nick_name")));
        out.put("newCircleMember", members.stream().anyMatch(m -> num(m.get("status")) == 0) ? 1 : 0);
        List<Map<String, Object>> joined = Backend.members(r, 1);
        out.put("membersList", joined.stream().map(m -> map("userId", num(m.get("id")), "nickname", str(m.get("nickname")),
                "hxname", str(m.get("hxname")), "portraitUrl", str(m.get("portraitUrl")), "isOwn", role(m),
                "nick_name", str(m.get("nick_name")))).collect(Collectors.toList()));
        out.put("circleUsers", joined.stream().map(m -> map("id", num(m.get("memberId")), "userId", num(m.get("id")), "isOwn", role(m),
                "portraitUrl", str(m.get("portraitUrl")), "nick_name", str(m.get("nick_name")), "forbidden", num(m.get("forbid")),
                "circleId", id, "nickname", str(m.get("nickname")))).collect(Collectors.toList()));
        out.put("circleId", id);
        out.putIfAbsent("question", "");
        out.putIfAbsent("answer", "");
        out.putIfAbsent("notice", "");
    }

    static void community(Call c, Map<String, Object> r, Map<String, Object> out) {
        int id = num(r.get("id"));
        out.put("communityId", id);
        out.put("name", str(r.get("communityName")));
        out.put("distance", distance(c, r));
        out.put("qrCodeInfo", qr("SQ" + id, "c"));
        out.put("type_text", map(1, "个人", 2, "企业", 3, "机构").getOrDefault(num(r.get("type")), ""));
        for (String type : new String[]{"userAuth", "propertyAuth", "committeeAuth"}) {
            Map<String, Object> auth = store.find("auth", auth(c.uid(), type, id));
            int status = auth == null ? 0 : num(auth.get("status"));
            out.put(type, status);
            out.put(type + "Msg", status == 0 ? "未认证" : status == 3 ? "审核中" : status == 1 ? "已认证" : str(auth.get("reason")));
        }
        // Which icons the app shows: the one of the role this user verified as here (1 user, 2 property, 3 committee), else all three (6).
        Map<String, Object> mine = store.find("auth", a -> num(a.get("communityId")) == id && num(a.get("uid")) == c.uid());
        out.put("showAuthIco", mine == null ? 6 : Arrays.asList("userAuth", "propertyAuth", "committeeAuth").indexOf(str(mine.get("authType"))) + 1);
        Map<String, Object> owner = Backend.owner(id);
        out.put("cooperation", owner == null ? new ArrayList<>() : Backend.cooperation(num(owner.get("uid"))).stream()
                .map(x -> map("communityId", num(x.get("id")), "communityName", str(x.get("communityName")), "communityImage", str(x.get("communityImage"))))
                .collect(Collectors.toList()));
        out.putIfAbsent("communityBg", "");
        out.putIfAbsent("communityImage", "");
        out.put("isCheck", num(r.getOrDefault("isCheck", 1)));
    }

    /** A share QR code's text: a link whose no, type (u: a user, c: a community) and sign the scanner sends back. */
    static String qr(String no, String type) {
        return Backend.url() + "share?no=" + no + "&type=" + type + "&sign=" + sign(no, type);
    }

    static String sign(String no, String type) {
        return Backend.sha1((Backend.SECRET + no + type).getBytes(java.nio.charset.StandardCharsets.UTF_8)).substring(0, 16);
    }

    static String distance(Call c, Map<String, Object> r) {
        double km = km(c, r);
        if (km == Double.MAX_VALUE) return "";
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    /** The nearby lists' order: nearest first (see km), the newest first among equals. */
    static java.util.Comparator<Map<String, Object>> nearest(Call c) {
        return java.util.Comparator.comparingDouble((Map<String, Object> r) -> km(c, r)).thenComparing(Store.NEWEST);
    }

    /** How far a record is from where the request was made (its lat and lng), MAX_VALUE when either is unknown. */
    static double km(Call c, Map<String, Object> r) {
        double lat1 = money(c.p.get("lat")), lng1 = money(c.p.get("lng")), lat2 = money(r.get("lat")), lng2 = money(r.get("lng"));
        if (lat1 == 0 || lat2 == 0) return Double.MAX_VALUE;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static void user(Call c, Map<String, Object> r, Map<String, Object> out) {
        int id = num(r.get("id"));
        out.put("jf", num(r.get("score")));
        out.put("gender_text", map(1, "男", 2, "女").getOrDefault(num(r.get("gender")), "保密"));
        out.put("qrCodeInfo", qr(str(r.get("yqnumber")), "u"));
        out.put("shareStr", "user-" + id);
        out.put("userId", id);
        out.put("username", str(r.get("hxname")));
        out.put("nick", str(r.get("nickname")));
        out.put("avatar", str(r.get("portraitUrl")));
        out.putIfAbsent("address", "");
        out.putIfAbsent("introduce", "");
        out.put("distance", distance(c, r));
    }

    static void order(Call c, Map<String, Object> r, Map<String, Object> out) {
        String type = str(r.get("orderType"));
        int status = num(r.get("status"));
        Map<String, Object> item = type.equals("fee") ? null : store.byId(type.equals("vote") ? "voteSign" : type, r.get("itemId"));
        if (type.equals("vote") && item != null) item = store.byId("vote", item.get("voteId"));
        int activityType = type.equals("vote") ? 11 : item == null ? 0 : activityType(type, item);
        out.put("activityType", str(activityType));
        out.put("activityType_text", ACTIVITY_TYPES.getOrDefault(activityType, type.equals("fee") ? "社群服务费" : ""));
        out.put("activityId", num(type.equals("vote") && item != null ? item.get("id") : r.get("itemId")));
        out.put("orderStatus", status);
        out.put("orderStatus_text", statusText("order", r));
        out.put("payStatus", num(r.get("payStatus")));
        out.put("goPay", status == 0 ? 1 : 0);
        out.put("goCancel", status == 0 || status == 1 && !type.equals("shoping") ? 1 : 0);
        out.put("goPayTime", status == 0 ? Store.format(time(r.get("createTime")) + 30 * 60 * 1000L) : "");
        out.put("goSign", status == 1 && type.equals("vote") ? 1 : 0);
        out.put("goComment", status >= 1 && type.equals("shoping") && store.find("comment", m -> num(m.get("orderId")) == num(r.get("id"))) == null ? 1 : 0);
        out.put("qrCodeInfo", status >= 1 ? str(r.get("outTradeNo")) : "");  // only a paid order has a code to check in
        out.put("qrNo", str(r.get("outTradeNo")));
        out.put("realFee", str(r.get("totalFee")));
        out.put("pay_money", str(r.get("totalFee")));
        out.put("payMent_text", money(r.get("totalFee")) == 0 ? "免费" : num(r.get("payMent")) == 1 ? "微信支付" : "支付宝");
        out.put("orderName", str(r.get("title")));
        out.put("num", Math.max(1, num(r.get("num"))));
        List<Map<String, Object>> users = list(r.get("userList"));
        Map<String, Object> sign = type.equals("vote") ? store.byId("voteSign", r.get("itemId")) : null;  // a vote order names its sign-up
        out.put("realname", sign != null ? str(sign.get("realname")) : users.isEmpty() ? "" : str(users.get(0).get("nickname")));
        out.put("userPhone", sign != null ? str(sign.get("userPhone")) : users.isEmpty() ? "" : str(users.get(0).get("telnum")));
        out.put("joinUsers", users.stream().map(u -> {
            Map<String, Object> row = new LinkedHashMap<>(u);
            row.put("addressInfoBean", map("id", num(u.get("address_id")), "address", str(u.get("address"))));
            return row;
        }).collect(Collectors.toList()));
        out.put("update_status", status == 0 ? Collections.singletonList(map("id", -1, "name", "取消订单"))
                : status == 1 ? Collections.singletonList(map("id", 2, "name", "确认完成")) : new ArrayList<>());
        Map<String, Object> buyer = userById(r.get("uid"));
        if (c.prefix.equals("sqman")) {
            out.put("nickname", buyer == null ? "" : str(buyer.get("nickname")));
            out.put("phone", buyer == null ? "" : str(buyer.get("phone")));
        }
        if (item == null) return;
        for (String f : new String[]{"signTime", "startTime", "endTime", "address", "lng", "lat", "pickupPhone", "sendType", "pic"}) {
            out.putIfAbsent(f, item.get(f));
            if (out.get(f) == null) out.put(f, "");
        }
        out.put("sendType", num(out.get("sendType")));
        out.put("describe", html(item.get("content")));
        out.put("views", num(item.get("readNum")));
        out.put("isGbuy", num(item.get("isGbuy")));
        out.put("gbuyMin", num(item.get("gbuyMin")));
        out.put("signCount", orders(type, item).size());
        out.put("refundTip", num(item.get("refund")) == 1 ? "该项目不支持退款" : "活动结束前3天可申请退款");
        out.put("price", str(r.getOrDefault("price", item.get("price"))));
        Map<String, Object> t = type.equals("vote") ? null : ticket(type, item, r.get("ticketId"));
        out.put("ticketName", t == null ? str(item.get("title")) : str(t.get("name")));
        if (c.prefix.equals("api")) {
            Map<String, Object> publisher = person(item.get("uid"));
            out.putAll(publisher);
            out.put("userId", num(item.get("uid")));
            Map<String, Object> pu = userById(item.get("uid"));
            out.put("phone", pu == null ? "" : str(pu.get("phone")));
        }
        boolean grouped = num(r.get("buyType")) == 2;
        Map<String, Object> root = grouped ? store.byId("order", num(r.get("oid")) == 0 ? r.get("id") : r.get("oid")) : null;
        out.put("buyType", grouped ? 2 : 1);
        out.put("djs", root == null ? 0 : secondsTo(item.get("endTime")));
        out.put("gBuyList", root == null ? new ArrayList<>() : group(root).stream().map(o -> person(o.get("uid"))).collect(Collectors.toList()));
        Map<String, Object> row = root == null ? null : groupRow(root, item);
        out.put("goInvite", row != null && status >= 1 && num(row.get("leftNum")) > 0 ? 1 : 0);
        if (row != null) {
            out.put("leftNum", row.get("leftNum"));
            if (c.action.equals("gBuyInfo")) out.putAll(row);
        }
        out.put("forwardId", 0);
    }

    /** A person registered to a door-access cell, in the form the door-access screens read. */
    static void cellUser(Map<String, Object> r, Map<String, Object> out) {
        out.put("id", str(r.get("id")));
        out.put("name", str(r.get("userName")));
        out.put("loginphone", str(r.get("userLoginphone")));
        out.put("selCell", str(r.get("cellId")));
        Map<String, Object> house = Doors.house(r.get("cellId"));
        out.put("selCellName", house == null ? "" : str(house.get("text")));
        out.put("userCellType", Doors.cellType(r.get("type")));
        out.put("loginType", num(r.get("type")));
        out.put("createTime", time(r.get("createTime")));
        out.put("updateTime", time(r.getOrDefault("updateTime", r.get("createTime"))));
        out.put("localDateTime", 0);
        String face = str(r.get("face"));
        for (String f : new String[]{"avatarURL", "faceFeatureURL", "faceFeatureURL2", "haFaceFeatureURL", "haFaceThumbURL"}) out.put(f, face);
        out.put("faceUploadFlag", !face.isEmpty());
        out.put("idCheck", false);
        out.put("msgcheck", false);
    }

    static void exchangeOrder(Map<String, Object> r, Map<String, Object> out) {
        out.put("goodsTitle", str(r.get("title")));
        out.put("orderNo", str(r.get("code")));
        out.put("num", 1);
        Map<String, Object> address = store.byId("address", r.get("address_id"));
        if (address != null) {
            out.put("address_info", map("linkname", str(address.get("linkname")), "province_text", areaName(address.get("province")),
                    "city_text", areaName(address.get("city")), "county_text", areaName(address.get("county")), "address", str(address.get("address"))));
            out.put("address", areaName(address.get("province")) + areaName(address.get("city")) + areaName(address.get("county")) + str(address.get("address")));
            out.put("contactPhone", str(address.get("phone")));
        }
    }

    // ---------------------------------------------------------------- answers around records

    /** The envelopes some paths answer in: the record under data, with the ticket types, or a thread. */
    static Object wrap(Call c, String form, Object answer) {
        if (form.equals("data")) return map("data", answer);
        Map<String, Object> r = answer instanceof Map ? cast(answer) : new LinkedHashMap<>();
        switch (form) {
            case "event": {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("enrolment", r.remove("enrolment"));
                out.put("data", r);
                return out;
            }
            case "counted":
                return map("count", str(store.all("comment", m -> str(m.get("kind")).equals(r.get("kind")) && num(m.get("targetId")) == num(r.get("targetId"))).size()), "data", r);
            case "thread": {
                List<Map<String, Object>> all = store.all("comment", m -> "album".equals(m.get("kind")) && num(m.get("targetId")) == num(r.get("targetId")))
                        .stream().map(m -> Backend.decorate(c, "comment", m)).collect(Collectors.toList());
                all.forEach(m -> m.put("albumId", num(r.get("targetId"))));
                return map("count", all.size(), "list", all);
            }
            case "hxgroup": {
                Map<String, Object> me = c.uid() == 0 ? new LinkedHashMap<>() : person(c.uid());
                return map("circles", r, "myInfo", map("portraitUrl", me.get("portraitUrl"), "nickname", me.get("nickname"), "hxname", me.get("hxname")));
            }
            case "replies": {
                // The goods' comments with their replies, as the detail builds them: the app takes the replied row's comment from it.
                return Backend.decorate(c, "shoping", store.byId("shoping", r.get("targetId"))).get("commentsBean");
            }
            default:
                return answer;
        }
    }

    /** In a list a record shows one picture: a list of pictures gives its first (a repair keeps its list). */
    static Map<String, Object> listed(String kind, Map<String, Object> out) {
        if (out.get("pic") instanceof List && !kind.equals("repair")) {
            List<?> pics = (List<?>) out.get("pic");
            out.put("pic", pics.isEmpty() ? "" : str(pics.get(0)));
        }
        return out;
    }

    /** Turns the keys of files uploaded to the stand-in into the URLs that serve them, anywhere in an answer. */
    @SuppressWarnings("unchecked")
    static Object urls(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> out.put(k, urls(v)));
            return out;
        }
        if (value instanceof List) return ((List<Object>) value).stream().map(Shape::urls).collect(Collectors.toList());
        if (value instanceof String && Backend.FILES.containsKey(value)) return Backend.fileUrl((String) value);
        return value;
    }
}
