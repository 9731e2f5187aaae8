// Stands in for the app's backend (the server behind app.network.api.ApiService), which can't be
// had. It listens on 127.0.0.1, reads the `data` form field of each POST with the app's own
// CryptoUtils, and answers in the envelope the app reads (success / msg / data), doing the work
// in memory: accounts and tokens, what the app posts, lists and details, state changes. Data only
// the backend makes (banners, menus, cities, categories, points shop, door list) comes from
// seed.json beside this file.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import app.AppConfig;
import app.common.util.CryptoUtils;

import static server.Store.blank;
import static server.Store.num;
import static server.Store.str;

public final class Backend {

    /**
     * Each path's generic verb, as "prefix/family: action=verb[:kind[:arg]][|form] ...". The kind
     * (the table) defaults to the family; the verbs are the cases of {@link #handle}; the form is
     * the envelope the answer goes out in ({@link Shape#wrap}).
     */
    static final String ROUTES = String.join("\n",
            "api/activity: getList=list getRecommendList=list getNearbyResource=list freeWelfare=list:activity:2 getInfo=detail|event collect=mark:collect cancelCollect=unmark:collect",
            "sqman/activity: add=create index=page info=detail|event delete=delete disable=state:-1",
            "api/shoping: getList=list getNearbyGbuy=list getInfo=detail|event comment=create:comment collect=mark:collect cancelCollect=unmark:collect",
            "sqman/shoping: add=create index=page info=detail|event delete=delete disable=state:-1 replyComment=create:comment|replies delComment=delete:comment",
            "api/goods: create=create getList=list getNearby=list getInfo=detail comment=create:comment|data commentsList=page:comment collect=mark:collect cancelCollect=unmark:collect forbidden=state:-1",
            "sqman/goods: index=page info=detail delete=delete forbidden=state:-1 open=state:1",
            "api/info: getList=list getNearby=list getInfo=detail comment=create:comment|counted commentsList=page:comment collect=mark:collect cancelCollect=unmark:collect",
            "sqman/info: save=create index=page getOne=detail del=delete",
            "api/notice: getNoticeList=list getNoticeListMore=list getNoticeInfo=detail",
            "sqman/notice: save=create index=page del=delete forbidden=state:-1 open=state:1",
            "api/vote: getList=list info=detail|data sign=create:voteSign signInfo=detail:voteSign sInfo=mine1:voteSign signList=list:voteSign goPolls=poll:voteSign collect=mark:collect cancelCollect=unmark:collect",
            "sqman/vote: add=create index=page info=detail|data delete=delete disable=state:-1 signList=list:voteSign signInfo=detail:voteSign checkUser=state:param:voteSign",
            "api/draw: getList=list info=detail lottery=spin lotteryList=list:lottery myLotteryList=mine:lottery lotteryInfo=won perfectAdress=prize collect=mark:collect cancelCollect=unmark:collect",
            "sqman/draw: add=create index=page info=detail delete=delete disable=state:-1 signList=page:lottery",
            "api/album: publish=create getInfo=detail getCommunityAlbumList=list getShareAlbumList=list getNearAlbumList=list getUserAlbumList=mine getUserAlbumListByUid=mine likes=mark:like cancelLikes=unmark:like comment=create:comment|thread reply=create:comment|thread delAlbum=delete",
            "sqman/album: index=page info=detail pass=state:1 forbidden=state:-1 delAlbum=delete",
            "api/circle: create=circle getList=list getMyCircle=circles getUser=contacts getUserCircleInfo=detail getUsersByHxgroupId=detail|hxgroup getUsersById=members updateCircle=update updateUserCircle=member:set addCircleMember=member:add delCircleMember=member:remove delUserCircle=member:quit join=member:join forbiddenUser=member:mute unforbiddenUser=member:unmute setCircleAdmin=member:role",
            "sqman/circle: create=circle index=page info=detail update=update delete=delete addCircleMember=member:add delCircleMember=member:remove check=member:check getMembersList=members getCommunityMembers=outsiders",
            "api/community: apply=apply userAuth=auth propertyAuth=auth committeeAuth=auth getApplyInfo=myauth getAuthInfo=myauth info=detail getCommunityListByCate=list getInterestCommunityList=list getNearByCommunity=list searchCommunityList=list getNearCommunityList=near",
            "api/order: createOrder=order:activity createShopOrder=order:shoping createOrderCommunity=order:fee createOrderVote=order:vote createSign=paysign preCheck=precheck getAll=minepage getInfo=detail voteInfo=detail cancel=cancel cancelVote=cancel gBuyInfo=detail getTick=tickets",
            "sqman/order: index=page info=detail updateOrder=state:param search=orderfilter statWithdraw=wallet",
            "api/exchange: goodsList=xgoods goodsInfo=xgoods1 order=redeem orderList=mine:xorder detailed=mine:ledger jfStat=score topList=rank taskList=tasks taskInfo=signinfo userSign=signin getJfRule=text:jfRule",
            "api/property: getHouseList=houses getAllDoorList=doors openDoor=open getCallLog=mine:calllog|data getTempPwd=doorpwd getOpenPwd=doorpwd updateTempPwd=doorpwd faceDetection=face updateFaceToken=face addUserByUserCellInfo=resident updateUserByUserCellInfo=resident deleteUserCellByUserIdCellId=delete:celluser queryUserByCellId=residents searchHouseMaster=housemaster addRepair=create:repair getRepairList=mine:repair",
            "api/adv: getList=seed:banners getOne=seed1:banners",
            "api/cate: getCateList=seed:cates",
            "api/area: getAreaInfoByName=city getList=areas selectArea=seed:provinces",
            "api/block: getUserList=chosen:block getOtherList=others:block setUserBlock=choose:block",
            "api/column: getUserColumnList=chosen:column getOtherColumnList=others:column setUserColumn=choose:column",
            "api/index: findPage=home getPublicData=invite getQiniuToken=uptoken newPeople=list:shoping",
            "api/user: sendSms=sms register=register loginNew=login restpwd=resetpwd changePwd=changepwd loginOut=logout getUserInfo=me getUserBaseinfo=me getUserInfoByHxname=finduser getUserInfoByShareNo=share updateUserInfo=setme updateUserPortraitUrl=setme updateUserSeting=setme"
                    + " addAddress=create:address getAddressList=mine:address getAddress=mine1:address delAddress=delete:address applyFriend=friend:apply verifyFriend=friend:verify getNewFriends=friend:requests getFriends=friend:list getAllFriends=friend:list getFriendsByUid=friend:list unsetFriend=friend:remove updateFriend=friend:remark searchFriends=people getNearFriends=people"
                    + " getFollow=mine:mark:follow getFollowByUid=mine:mark:follow setUserInterest=mark:follow:community setSingleInterest=mark:follow:community cancelSingleInterest=unmark:follow:community setHomeCommunity=sethome setUserCommunity=sethome getHomeCommunity=homeid getUserCommunityList=mycommunities"
                    + " getCollect=mine:mark:collect getJoin=joined getJoinByUid=joined getJoinVote=joined:voteSign followActivity=followed getGoods=mine:goods getWelfare=joined:activity:2 getCheckIcon=badges contactService=service saveContactChat=create:chat getPayAgreement=text:payAgreement indexPage=home searchData=search userSubmitCommunity=create:communityRequest",
            "sqman/index: sendSms=sms login=mlogin restpwd=resetpwd loginOut=logout getQiniuToken=uptoken",
            "sqman/user: changePwd=changepwd changePaypwd=changepwd community=mycommunity communityUpdate=setcommunity applyUpdateCommunityName=create:nameRequest index=members follow=members:0 getInfo=memberinfo check=member:approve update=member:remark delete=member:drop inviteList=invites readStat=reads contactService=service saveContactChat=create:chat"
                    + " cooperation=coop addCooperation=mark:coop:community updateCooperation=coopset searchCommunity=list:community capacityQrcode=checkin bindCard=bindcard getBindbank=bank applyWithdraw=withdraw withdraw=page:withdraw",
            "sqman/task: index=ptasks info=ptask toForward=forward userList=mytasks userInfo=mytask",
            "api/agent: login=alogin changePwd=changepwd loginOut=logout updatePrice=setagent index=agentstat getCommunityTable=series:community getUserTable=series:user getCommunityList=page:community getUsers=page:user getActivitys=page:activity getShopings=page:shoping getInfos=page:info getVotes=page:vote");

    static final Map<String, String> ROUTE = new HashMap<>();

    static {
        for (String line : ROUTES.split("\n")) {
            String[] head = line.split(": ", 2);
            for (String entry : head[1].trim().split("\\s+")) {
                String[] kv = entry.split("=", 2);
                ROUTE.put("/" + head[0] + "/" + kv[0], kv[1]);
            }
        }
    }

    /** Whose call it is: the user, manager and agent the request's credentials name. */
    static final class Call {
        String prefix, family, action, verb, kind, arg, form;
        Map<String, Object> p, user, manager, agent;

        int uid() {
            return manager != null ? num(manager.get("uid")) : user != null ? num(user.get("id")) : 0;
        }
    }

    /** An answer that is an error envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static HttpServer server;
    static ExecutorService executor;
    static Store store;
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final Map<String, String> SMS = new HashMap<>();
    /** Signs the share codes this backend hands out (a fresh one per run). */
    static final String SECRET = newToken();

    /**
     * Starts the stand-in on 127.0.0.1 (port 0 takes a free one) with a fresh store, and points
     * the app at it through the {@link AppConfig#API_URL_PROPERTY} system property.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        Path seed = Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"));
        store = new Store(seed);
        // The platform's own notices come first: the app opens them by their fixed ids (1 help, 2 user agreement).
        for (Map<String, Object> notice : store.seedList("notices")) store.insert("notice", new LinkedHashMap<>(notice));
        for (Map<String, Object> agent : store.seedList("agents")) store.insert("agent", new LinkedHashMap<>(agent));
        SMS.clear();
        FILES.clear();
        UPLOAD_TOKENS.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        System.setProperty(AppConfig.API_URL_PROPERTY, url());
        log("listening on " + url());
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code the stand-in would have sent to this phone (it is also printed to the log). */
    public static synchronized String lastSmsCode(String phone) {
        return SMS.get(phone);
    }

    /** For tests only: the platform awards a user points (a ledger entry, as a task reward would). */
    public static synchronized void awardPoints(String phone, int jf) {
        Map<String, Object> user = Accounts.userByPhone(phone);
        if (user == null) throw new IllegalArgumentException("no user " + phone);
        Call c = new Call();
        c.user = user;
        Accounts.score(c, user, jf, "平台奖励");
    }

    /**
     * For tests only: the payment provider's notice that an order was paid. A community fee order
     * extends the owner's service by a year per unit; nothing else marks a fee paid.
     */
    public static synchronized void confirmPayment(String outTradeNo) {
        Map<String, Object> order = store.find("order", o -> str(o.get("outTradeNo")).equals(outTradeNo));
        if (order == null) throw new IllegalArgumentException("no order " + outTradeNo);
        if (num(order.get("status")) != 0) throw new IllegalStateException("order " + outTradeNo + " is not awaiting payment");
        order.put("status", 1);
        order.put("payStatus", 1);
        if ("vote".equals(order.get("orderType"))) {
            Map<String, Object> sign = store.byId("voteSign", order.get("itemId"));
            if (sign != null) sign.put("payStatus", 1);
        } else if ("fee".equals(order.get("orderType"))) {
            Map<String, Object> m = store.find("manager", x -> str(x.get("authId")).equals(str(order.get("authId"))));
            if (m != null) {
                long from = Math.max(System.currentTimeMillis(), expireAt(m));
                m.putIfAbsent("paidFrom", Store.now());
                m.put("expireAt", from + 365L * 24 * 3600 * 1000 * Math.max(1, num(order.get("num"))));
                Map<String, Object> community = store.byId("community", m.get("communityId"));
                if (community != null) community.put("status", 1);
            }
        } else {
            Map<String, Object> owner = owner(order.get("communityId"));
            if (owner != null) owner.put("balance", Shape.fmt(Shape.money(owner.get("balance")) + Shape.money(order.get("totalFee"))));
        }
    }

    /**
     * For tests only: the operator publishes a release (what /api/index/getPublicData answers:
     * version code, versionName, updateDesc, isForce, aboutYq; "apk" the path served at
     * download/app.apk). Keys left out keep their value. Returns the release it replaces.
     */
    public static synchronized Map<String, Object> publishRelease(Map<String, Object> release) {
        Map<String, Object> old = seedMap("release");
        Map<String, Object> next = new LinkedHashMap<>(old);
        next.putAll(release);
        store.seed.put("release", next);
        return old;
    }

    /** For tests only: the platform refuses a user's verification in a community (status 2), with its reason. */
    public static synchronized void refuseAuth(String phone, int communityId, String reason) {
        int uid = num(Accounts.userByPhone(phone).get("id"));
        Map<String, Object> auth = store.find("auth", a -> num(a.get("uid")) == uid && num(a.get("communityId")) == communityId);
        auth.put("status", 2);
        auth.put("reason", reason);
    }

    /** For tests only: the names of the communities users asked the operator to add (找不到？提交您的小区). */
    public static synchronized List<String> requestedCommunities() {
        return store.all("communityRequest", r -> true).stream().map(r -> str(r.get("communityName"))).collect(Collectors.toList());
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : java.net.URI.create(AppConfig.DEFAULT_API_URL).getPort());
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- HTTP

    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/") || path.equals("/download/app.apk")) {
            download(exchange, path);
            return;
        }
        if (path.equals("/qiniu/upload")) {
            upload(exchange);
            return;
        }
        if (path.equals("/v3/weather/weatherInfo")) {
            weather(exchange);
            return;
        }
        Map<String, Object> answer;
        try {
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            Map<String, Object> p = new LinkedHashMap<>();
            if (form.containsKey("data") && !form.get("data").isEmpty()) {
                p = decode(form.get("data"));
            }
            synchronized (Backend.class) {
                answer = ok(dispatch(path, p));
            }
        } catch (Fail f) {
            answer = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            log("error: " + e);
            answer = envelope(0, "服务器错误: " + e.getMessage(), null);
        }
        reply(exchange, 200, answer);
    }

    /** Answers with a JSON body. */
    static void reply(HttpExchange exchange, int status, Map<String, Object> answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> decode(String data) {
        try {
            return (Map<String, Object>) Store.normalize(GSON.fromJson(CryptoUtils.decrypt(data),
                    new TypeToken<Map<String, Object>>() {
                    }.getType()));
        } catch (RuntimeException e) {
            throw new Fail(0, "参数错误");
        }
    }

    static String readAll(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    static Map<String, Object> envelope(int success, String msg, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        out.put("msg", msg);
        if (data != null) out.put("data", data);
        return out;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(1, data instanceof String ? (String) data : "操作成功", data == null ? new LinkedHashMap<>() : Shape.urls(data));
    }

    static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    // ---------------------------------------------------------------- credentials

    static Object dispatch(String path, Map<String, Object> p) {
        String spec = ROUTE.get(path);
        if (spec == null) throw new Fail(0, "接口不存在: " + path);
        String[] parts = path.split("/");
        String[] formed = spec.split("\\|", 2);
        String[] s = formed[0].split(":", 3);
        Call c = new Call();
        c.form = formed.length > 1 ? formed[1] : null;
        c.prefix = parts[1];
        c.family = parts[2];
        c.action = parts[3];
        c.verb = s[0];
        boolean argFirst = Arrays.asList("state", "member", "friend", "members", "order").contains(c.verb);
        c.kind = s.length > (argFirst ? 2 : 1) ? s[argFirst ? 2 : 1] : c.family;
        c.arg = argFirst ? (s.length > 1 ? s[1] : null) : s.length > 2 ? s[2] : null;
        c.p = p;
        boolean manager = c.prefix.equals("sqman");
        if (!blank(p.get("uid")) && !str(p.get("token")).isEmpty()) {
            String table = manager ? "manager" : "user";
            Map<String, Object> who = store.find(table, r -> str(r.get(manager ? "uid" : "id")).equals(str(p.get("uid")))
                    && str(r.get("token")).equals(str(p.get("token"))));
            if (who == null) throw new Fail(manager ? -111 : -100, "登录已失效，请重新登录");
            if (manager) c.manager = who;
            else c.user = who;
        }
        if (!blank(p.get("agent_id"))) {
            c.agent = store.find("agent", r -> str(r.get("id")).equals(str(p.get("agent_id")))
                    && str(r.get("token")).equals(str(p.get("agent_token"))));
            if (c.agent == null) throw new Fail(-100, "代理登录已失效，请重新登录");
        }
        boolean open = Arrays.asList("sms", "register", "login", "resetpwd", "mlogin").contains(c.verb);
        if (manager && !open) {
            if (c.manager == null) throw new Fail(-111, "请先登录社群管理账号");
            if (!paid(c.manager)) throw new Fail(-111, "社群服务已到期，请续费");
        }
        if (c.family.equals("agent") && !c.verb.equals("alogin") && c.agent == null) throw new Fail(-100, "请先登录代理账号");
        Object answer = handle(c);
        return c.form == null ? answer : Shape.wrap(c, c.form, answer);
    }

    static boolean paid(Map<String, Object> manager) {
        return expireAt(manager) > System.currentTimeMillis();
    }

    /** When a manager's paid service ends (0: never paid). */
    static long expireAt(Map<String, Object> manager) {
        return Long.parseLong(str(manager.getOrDefault("expireAt", "0")));
    }

    /** The owner account of a community, null when it has none. */
    static Map<String, Object> owner(Object communityId) {
        return store.find("manager", m -> num(m.get("communityId")) == num(communityId));
    }

    static Map<String, Object> needUser(Call c) {
        if (c.user == null && c.manager == null) throw fail("请先登录");
        return c.user != null ? c.user : userById(c.manager.get("uid"));
    }

    static Map<String, Object> userById(Object id) {
        return store.byId("user", id);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static void checkCode(Object phone, Object code) {
        if (blank(code)) throw fail("请输入验证码");
        if (!str(code).equals(SMS.get(str(phone)))) throw fail("验证码错误");
    }

    /** What the app may see of an account: the record without the passwords and the token. */
    static Map<String, Object> view(Map<String, Object> record) {
        Map<String, Object> out = new LinkedHashMap<>(record);
        out.remove("password");
        out.remove("payPwd");
        out.remove("token");
        out.remove("hxpwd");
        out.remove("menus");
        return out;
    }

    /** The answer to a manager login: the renewal answer (authId, price) when the fee is not paid. */
    static Map<String, Object> managerView(Map<String, Object> m) {
        Map<String, Object> out = view(m);
        out.remove("expireAt");
        out.put("authId", paid(m) ? "" : str(m.get("authId")));
        Map<String, Object> fee = seedMap("fee");
        out.put("price", fee.get("price"));
        out.put("market_price", fee.get("market_price"));
        Map<String, Object> community = store.byId("community", m.get("communityId"));
        if (community != null) out.put("communityName", community.get("communityName"));
        out.put("contact", community == null ? "" : str(community.get("contact")));
        out.put("username", str(m.get("phone")));
        out.put("balance", String.format("%.2f", Shape.money(m.get("balance"))));
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> seedMap(String key) {
        Object v = store.seed.get(key);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    /** The id a request names for a record of this kind: kindId, infoId, id or outTradeNo. */
    static Map<String, Object> target(Call c, String kind) {
        Map<String, Object> p = c.p;
        // A door-access cell user is named by userId (its own id, as the app got it from the list).
        String[] keys = kind.equals("celluser") ? new String[]{"userId", "id"} : new String[]{kind + "Id", "infoId", "id", "community_id", "communityId", "circleId"};
        for (String key : keys) {
            if (!blank(p.get(key))) {
                Map<String, Object> r = store.byId(kind, p.get(key));
                if (r != null) return r;
                if (key.equals("id") || key.equals(kind + "Id")) break;
            }
        }
        if (!blank(p.get("outTradeNo"))) return store.find(kind, r -> str(r.get("outTradeNo")).equals(str(p.get("outTradeNo"))));
        if (!blank(p.get("hxgroupid"))) return store.find(kind, r -> str(r.get("hxgroupid")).equals(str(p.get("hxgroupid"))));
        if (!blank(p.get("oid"))) return store.byId(kind, p.get("oid"));
        return null;
    }

    static Map<String, Object> existing(Call c, String kind) {
        Map<String, Object> r = target(c, kind);
        if (r == null) throw fail("内容不存在或已删除");
        return r;
    }

    /** Only the poster, or a manager of the record's community, may change or remove it. */
    static void mayChange(Call c, Map<String, Object> r) {
        boolean owner = c.uid() != 0 && num(r.get("uid")) == c.uid();
        boolean manages = c.manager != null && (!r.containsKey("communityId") || Store.inCommunity(r, c.manager.get("communityId")));
        if (!owner && !manages && c.agent == null) throw fail("无权操作");
    }

    /** A record the app posted, with who posted it, where and when. */
    static Map<String, Object> newRecord(Call c, Map<String, Object> data) {
        Map<String, Object> r = new LinkedHashMap<>(data);
        Map<String, Object> user = c.user != null ? c.user : c.manager != null ? userById(c.manager.get("uid")) : null;
        if (user != null) {
            r.put("uid", num(user.get("id")));
            r.put("userId", num(user.get("id")));
            r.put("nickname", user.get("nickname"));
            r.put("portraitUrl", str(user.get("portraitUrl")));
        }
        // An album is posted to a list of communities: all are kept (communityIds), the first names it; one posted
        // to friends only (no community) goes to none, not to the user's home community. Nor does a user's group circle (type 3).
        List<?> posted = data.get("communityId") instanceof List ? (List<?>) data.get("communityId") : null;
        if (posted != null) r.put("communityIds", posted.stream().map(Store::num).collect(Collectors.toList()));
        int community = c.manager != null ? num(c.manager.get("communityId")) : posted != null && !posted.isEmpty() ? num(posted.get(0))
                : !blank(data.get("communityId")) ? num(data.get("communityId")) : user != null && !"album".equals(c.kind) && !"circle".equals(c.kind) ? num(user.get("communityId")) : 0;
        r.put("communityId", community);
        Map<String, Object> cm = store.byId("community", community);
        // What was posted is kept (a request for a new community names it).
        if (cm != null) r.putIfAbsent("communityName", cm.get("communityName"));
        r.putIfAbsent("status", "repair".equals(c.kind) ? 0 : 1);  // a repair waits to be taken on
        return r;
    }

    /** The list a verb reads: the generic filter, the manager's community, and what users may see. */
    static List<Map<String, Object>> rows(Call c, String kind, boolean mine) {
        // The home feed's notices' "more" (type 1, community -1) lists the notices the feed shows, of no one community.
        if (c.action.equals("getNoticeListMore") && num(c.p.get("type")) == 1) c.p.remove("communityId");
        List<Map<String, Object>> rows = store.all(kind, Store.matches(c.p));
        if (kind.equals("comment")) {
            // The comments of one item of the family the path names (e.g. goodsId, infoId).
            Object of = c.p.getOrDefault(c.family + "Id", c.p.getOrDefault("infoId", c.p.get("id")));
            rows.removeIf(r -> !c.family.equals(r.get("kind")) || !blank(of) && num(r.get("targetId")) != num(of));
        }
        if (mine) {
            int who = !blank(c.p.get("userId")) ? num(c.p.get("userId")) : needUser(c) != null ? c.uid() : 0;
            rows.removeIf(r -> num(r.get("uid")) != who);
            // Another user's albums: those shown to all (a forbidden one, status -1, is not); the poster sees all theirs.
            if (kind.equals("album") && who != c.uid()) rows.removeIf(r -> num(r.get("status")) != 1);
        } else if (c.manager != null && !kind.equals("community")) {
            int community = num(c.manager.get("communityId"));
            rows.removeIf(r -> r.containsKey("communityId") && !Store.inCommunity(r, community));
        } else if (c.prefix.equals("api") && !c.family.equals("agent") && !kind.equals("lottery")) {
            rows.removeIf(r -> r.containsKey("status") && num(r.get("status")) != 1);
        } else if (c.family.equals("agent") && c.agent != null) {
            // An agent sees its area only: its communities, their followers and what they publish.
            List<Object> area = Accounts.agentCommunities(c).stream().map(x -> (Object) num(x.get("id"))).collect(Collectors.toList());
            List<Object> users = kind.equals("user") ? Accounts.agentUsers(c).stream().map(u -> (Object) num(u.get("id"))).collect(Collectors.toList()) : area;
            rows.removeIf(r -> kind.equals("community") || kind.equals("user") ? !users.contains(num(r.get("id"))) : !area.contains(num(r.get("communityId"))));
        }
        if (kind.equals("lottery")) rows.removeIf(r -> num(r.get("isWin")) != 1);
        if (kind.equals("repair")) rows.removeIf(r -> !blank(r.get("pid")));  // a follow-up shows under its request
        // An album posted to friends only: the poster and their friends see it.
        if (kind.equals("album") && c.manager == null) rows.removeIf(r -> num(r.get("onlyFirends")) == 1 && num(r.get("uid")) != c.uid() && friendship(c.uid(), num(r.get("uid"))) == null);
        // A home page's city (city_name, a city or one of its districts), also on the discover page's
        // further pages (pageFrom find): what the communities there post.
        if ((c.verb.equals("home") || "find".equals(str(c.p.get("pageFrom")))) && !blank(c.p.get("city_name"))) rows.removeIf(r -> !inCity(store.byId("community", r.get("communityId")), str(c.p.get("city_name"))));
        // The manager's winners' tabs (type): 1 not claimed yet (status 0), 2 claimed; 0 all.
        if (kind.equals("lottery") && c.manager != null && num(c.p.get("type")) > 0) rows.removeIf(r -> (num(r.get("status")) == 0) != (num(c.p.get("type")) == 1));
        if (c.arg != null && kind.equals(c.family) && c.arg.matches("-?\\d+")) {
            rows.removeIf(r -> num(r.get("activityType")) != Integer.parseInt(c.arg));
        }
        if (kind.equals("mark") && c.arg != null) rows.removeIf(r -> !c.arg.equals(r.get("rel")));
        if (kind.equals("mark")) {
            return rows.stream().filter(m -> store.byId(str(m.get("kind")), m.get("targetId")) != null).map(m -> {
                Map<String, Object> out = decorate(c, str(m.get("kind")), store.byId(str(m.get("kind")), m.get("targetId")));
                out.putAll(m);
                out.put("markId", m.get("id"));
                out.put("id", m.get("targetId"));
                out.put("infoId", m.get("targetId"));
                // The collection tabs ask by modelName: the kind, an activity by its type (fuli 2, fuwu 3).
                String k = str(m.get("kind"));
                int t = num(out.get("activityType"));
                out.put("modelName", !k.equals("activity") ? k : t == 2 ? "fuli" : t == 3 ? "fuwu" : "activity");
                out.putIfAbsent("activityType_text", k.equals("goods") ? "闲置" : k.equals("info") ? "资讯" : "");
                return Shape.listed(k, out);
            }).filter(out -> blank(c.p.get("modelName")) || str(c.p.get("modelName")).equals(out.get("modelName")))
                    .collect(Collectors.toList());
        }
        return rows.stream().map(r -> Shape.listed(kind, decorate(c, kind, r))).collect(Collectors.toList());
    }

    /** Whether a community is in a city, named as a city or one of its districts. */
    static boolean inCity(Map<String, Object> community, String city) {
        return community != null && (city.equals(str(community.get("city_name"))) || city.equals(str(community.get("city_text"))) || city.equals(str(community.get("county_text"))));
    }

    /** A record as the app sees it: its own fields plus the caller's marks and the counters. */
    static Map<String, Object> decorate(Call c, String kind, Map<String, Object> r) {
        Map<String, Object> out = kind.equals("user") ? view(r) : new LinkedHashMap<>(r);
        Object id = r.get("id");
        int uid = c.uid();
        out.put("isCollect", store.mark("collect", kind, id, uid) != null ? 1 : 0);
        out.put("collectNum", store.countMarks("collect", kind, id));
        out.put("isLike", store.mark("like", kind, id, uid) != null ? 1 : 0);
        List<Map<String, Object>> comments = store.all("comment", m -> kind.equals(m.get("kind")) && num(m.get("targetId")) == num(id));
        out.put("commentNum", comments.size());
        if (kind.equals("album")) {
            List<Map<String, Object>> likes = store.all("mark", m -> "like".equals(m.get("rel")) && kind.equals(m.get("kind")) && num(m.get("targetId")) == num(id));
            Map<String, Object> likeObject = Store.pageObject(likes.stream().map(m -> view(userById(m.get("uid")))).collect(Collectors.toList()), new LinkedHashMap<>());
            likeObject.put("status", out.get("isLike"));
            out.put("likes", likeObject);
            out.put("comments", Store.pageObject(comments, Collections.singletonMap("page", 1)));
        }
        if (kind.equals("community")) out.put("isJoin", store.mark("follow", kind, id, uid) != null ? 1 : 0);
        if (kind.equals("user")) out.put("isFriend", isFriend(uid, num(id)));
        Shape.fill(c, kind, r, out);
        return out;
    }

    /** isFriend as the app reads it: 1 friends, 2 a's friend request waits for b's answer, 0 otherwise. */
    static int isFriend(int a, int b) {
        if (friendship(a, b) != null) return 1;
        return store.find("friendRequest", f -> num(f.get("uid")) == a && num(f.get("toUid")) == b && num(f.get("status")) == 0) != null ? 2 : 0;
    }

    static Map<String, Object> friendship(int a, int b) {
        return store.find("friend", f -> num(f.get("uid")) == a && num(f.get("friendUid")) == b);
    }

    /** Whether the community's owner has a paid, unexpired service fee (what its content needs to be sold). */
    static boolean communityPaid(int communityId) {
        Map<String, Object> owner = owner(communityId);
        return owner == null || paid(owner);
    }

    /** The communities a manager cooperates with, in the order the manager set. */
    static List<Map<String, Object>> cooperation(int managerUid) {
        return store.all("mark", m -> "coop".equals(m.get("rel")) && num(m.get("uid")) == managerUid).stream()
                .sorted((a, b) -> Integer.compare(num(a.get("sort")), num(b.get("sort"))))
                .map(m -> store.byId("community", m.get("targetId"))).filter(x -> x != null).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- files (the upload service's part)

    /** Files uploaded through the Qiniu stand-in (stubs/com/qiniu), by key. */
    static final Map<String, byte[]> FILES = new HashMap<>();
    /** The upload tokens this backend issued (getQiniuToken). */
    static final java.util.Set<String> UPLOAD_TOKENS = new java.util.HashSet<>();

    public static String fileUrl(String key) {
        return url() + "files/" + key;
    }

    /**
     * POST /qiniu/upload?token=..&key=.. with the file as the body: checks the token this backend
     * issued, stores the bytes and answers {key, hash} (hash: the SHA-1 of the bytes, hex).
     */
    static void upload(HttpExchange exchange) throws IOException {
        Map<String, String> q = parseForm(str(exchange.getRequestURI().getRawQuery()));
        byte[] body = readBytes(exchange.getRequestBody());
        int status;
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (Backend.class) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer.put("error", "method not allowed");
            } else if (!UPLOAD_TOKENS.contains(str(q.get("token")))) {
                status = 401;
                answer.put("error", "bad token");
            } else {
                String hash = sha1(body);
                String key = blank(q.get("key")) ? hash : q.get("key");
                byte[] had = FILES.get(key);
                if (had != null && !Arrays.equals(had, body)) {
                    status = 614;
                    answer.put("error", "file exists");
                } else {
                    FILES.put(key, body);
                    status = 200;
                    answer.put("key", key);
                    answer.put("hash", hash);
                    log("stored " + key + " (" + body.length + " bytes)");
                }
            }
        }
        reply(exchange, status, answer);
    }

    /**
     * GET /files/KEY: an uploaded file. GET /download/app.apk: the release package named by the
     * system property backend.apk or the seed's release.apk (a path), 404 when there is none.
     */
    static void download(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        String type;
        if (path.startsWith("/files/")) {
            synchronized (Backend.class) {
                bytes = FILES.get(URLDecoder.decode(path.substring("/files/".length()), "UTF-8"));
            }
            type = bytes == null ? null : path.endsWith(".mp4") ? "video/mp4" : java.util.Objects.requireNonNullElse(imageType(bytes), "application/octet-stream");
        } else {
            String apk = System.getProperty("backend.apk", str(seedMap("release").get("apk")));
            Path file = apk.isEmpty() ? null : Paths.get(apk);
            bytes = file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            type = "application/vnd.android.package-archive";
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * GET /v3/weather/weatherInfo?city=ADCODE: the live weather the map provider's REST service
     * answers (no envelope), from seed.json's weather list: the adcode's own entry, else its
     * city's (the adcode with 00 as its last two digits); an unknown place gets the provider's
     * invalid-parameters answer.
     */
    static void weather(HttpExchange exchange) throws IOException {
        String city = str(parseForm(str(exchange.getRequestURI().getRawQuery())).get("city"));
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (Backend.class) {
            Map<String, Object> live = store.seedList("weather").stream().filter(w -> str(w.get("adcode")).equals(city)).findFirst()
                    .orElse(city.length() == 6 ? store.seedList("weather").stream()
                            .filter(w -> str(w.get("adcode")).equals(city.substring(0, 4) + "00")).findFirst().orElse(null) : null);
            answer.put("status", live == null ? "0" : "1");
            answer.put("count", live == null ? "0" : "1");
            answer.put("info", live == null ? "INVALID_PARAMS" : "OK");
            answer.put("infocode", live == null ? "20000" : "10000");
            answer.put("lives", live == null ? new ArrayList<>() : Collections.singletonList(live));
        }
        reply(exchange, 200, answer);
    }

    /** "image/png" or "image/jpeg" by the bytes' signature, null for anything else. */
    static String imageType(byte[] bytes) {
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P') return "image/png";
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) return "image/jpeg";
        return null;
    }

    static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- verbs

    @SuppressWarnings("unchecked")
    static Object handle(Call c) {
        Map<String, Object> p = c.p;
        String kind = c.kind;
        switch (c.verb) {
            case "list":
                // The nearby communities go nearest first (from the lat and lng asked with).
                if (c.action.equals("getNearByCommunity")) return Store.page(rows(c, kind, false), p, Shape.nearest(c));
                return Store.page(rows(c, kind, false), p);
            case "page": {
                String pay = kind.equals("order") && c.manager != null ? orderFilter(p) : null;
                // The album and second-hand lists have no pending state: their "all" tab sends status 0.
                if ((kind.equals("album") || kind.equals("goods")) && str(p.get("status")).equals("0")) p.remove("status");
                // The agent's users: a name (any part of it); order 1 lists them oldest first, 2 newest first.
                if (c.family.equals("agent") && kind.equals("user")) p.put("keyword", str(p.remove("nickname")));
                List<Map<String, Object>> rows = rows(c, kind, false);
                // A community's own service-fee orders are not among the orders it takes.
                if (kind.equals("order")) rows.removeIf(o -> "fee".equals(o.get("orderType")) || pay != null && (!pay.equals(str(num(o.get("payStatus")))) || pay.equals("0") && num(o.get("status")) == -1));
                // The album and second-hand lists' date span (slot): the posts of that many days; 0 all.
                if ((kind.equals("album") || kind.equals("goods")) && num(p.get("slot")) > 0) rows.removeIf(r -> Shape.time(r.get("createTime")) < System.currentTimeMillis() - num(p.get("slot")) * 86400000L);
                return Store.pageObject(rows, p, c.family.equals("agent") && kind.equals("user") && str(p.get("order")).equals("1") ? Store.NEWEST.reversed() : Store.NEWEST);
            }
            case "mine":
                return Store.page(rows(c, kind, true), p);
            case "minepage":
                return Store.pageObject(rows(c, kind, true), p);
            case "mine1": {
                List<Map<String, Object>> mine = Store.page(rows(c, kind, true), p);
                return mine.stream().filter(r -> num(r.get("isDefault")) == 1).findFirst().orElse(mine.isEmpty() ? new LinkedHashMap<>() : mine.get(0));
            }
            case "detail": {
                Map<String, Object> r = existing(c, kind);
                r.put("readNum", num(r.get("readNum")) + 1);
                Map<String, Object> out = decorate(c, kind, r);
                if (kind.equals("circle")) out.put("members", members(r, 1));
                if (kind.equals("info") && num(r.get("status")) == -1) out.put("status", 2);  // refused: its manager may edit it
                return out;
            }
            case "create": {
                if (!blank(p.get("id")) && store.byId(kind, p.get("id")) != null && (c.prefix.equals("sqman") || kind.equals("address"))) {
                    return update(c, kind);
                }
                if (c.manager == null) needUser(c);
                Map<String, Object> r = newRecord(c, Store.fields(p));
                if (kind.equals("comment")) {
                    String of = c.family;
                    r.put("kind", of);
                    r.put("targetId", num(p.getOrDefault(of + "Id", p.getOrDefault("infoId", p.get("id")))));
                    r.remove("id");
                    if (store.byId(of, r.get("targetId")) == null) throw fail("内容不存在或已删除");
                    if (blank(p.get("content"))) throw fail("请输入评论内容");
                    if (of.equals("album")) {
                        r.putIfAbsent("type", c.action);  // "comment", or the "reply" the app sends
                        Im.albumEvent(needUser(c), store.byId("album", r.get("targetId")), c.action, str(p.get("content")));
                    }
                }
                if (kind.equals("comment") && !blank(p.get("orderId"))) {
                    Map<String, Object> order = store.byId("order", p.get("orderId"));
                    if (order == null || num(order.get("uid")) != c.uid() || num(order.get("status")) < 1
                            || num(order.get("itemId")) != num(r.get("targetId"))) throw fail("只能评价自己已支付的订单");
                }
                if (kind.equals("voteSign")) {
                    // One sign-up per user and vote: posting again (after a rejection) updates it for review.
                    Map<String, Object> vote = store.byId("vote", p.get("voteId"));
                    if (vote == null) throw fail("内容不存在或已删除");
                    Map<String, Object> mine = store.find("voteSign", x -> num(x.get("voteId")) == num(vote.get("id")) && num(x.get("uid")) == c.uid());
                    Map<String, Object> shown = decorate(c, "vote", vote);
                    int state = num(Shape.<Map<String, Object>>cast(shown.get("toSign")).get("status"));
                    if (mine == null && state != 10) throw fail(str(Shape.<Map<String, Object>>cast(shown.get("toSign")).get("text")));
                    if (mine != null && num(mine.get("status")) != 2) throw fail("您已报名");
                    r.put("status", 0);
                    r.put("communityId", vote.get("communityId"));
                    r.put("payStatus", Shape.money(vote.get("price")) > 0 ? 0 : 1);
                    if (mine != null) {
                        r.remove("id");
                        mine.putAll(r);
                        return decorate(c, kind, mine);
                    }
                }
                if (kind.equals("address")) address(c, r);
                return decorate(c, kind, store.insert(kind, r));
            }
            case "update":
                return update(c, kind);
            case "delete": {
                Map<String, Object> r = target(c, kind);
                if (r == null) throw fail("内容不存在或已删除");
                mayChange(c, r);
                store.table(kind).remove(r);
                return Shape.map("success", 1, "msg", "删除成功");
            }
            case "state": {
                Map<String, Object> r = existing(c, kind);
                mayChange(c, r);
                int status = "param".equals(c.arg) ? num(p.getOrDefault("status", p.get("type"))) : Integer.parseInt(c.arg);
                r.put("status", status);
                return decorate(c, c.kind, r);
            }
            case "mark":
            case "unmark": {
                needUser(c);
                String target = c.arg != null ? c.arg : c.family;
                Object ids = p.getOrDefault("ids", p.getOrDefault("community_id", p.getOrDefault(target + "Id",
                        p.getOrDefault("infoId", p.getOrDefault("goodsId", p.getOrDefault("albumId", p.getOrDefault("communityId", p.get("id"))))))));
                List<Object> list = ids instanceof List ? (List<Object>) ids : Arrays.asList(str(ids).split(","));
                for (Object id : list) {
                    if (store.byId(target, id) == null) throw fail("内容不存在或已删除");
                    store.setMark(kind, target, id, c.uid(), c.verb.equals("mark"));
                    if (kind.equals("like") && target.equals("album") && c.verb.equals("mark")) Im.albumEvent(needUser(c), store.byId("album", id), "like", "");
                    Map<String, Object> m = store.mark(kind, target, id, c.uid());
                    if (m != null && p.containsKey("memo")) m.put("memo", p.get("memo"));
                    if (m != null && kind.equals("follow") && !c.action.equals("setHomeCommunity")) {
                        // A community that checks its members (isCheck, the default) lets a follower in on approval.
                        m.put("status", num(store.byId(target, id).getOrDefault("isCheck", 1)) == 1 ? 0 : 1);
                    }
                    if (kind.equals("follow") && target.equals("community")) Accounts.official(id, c.uid());
                }
                return c.verb.equals("mark") ? "操作成功" : "已取消";
            }
            case "seed":
            case "seed1": {
                List<Map<String, Object>> rows = store.seedList(kind).stream().filter(Store.matches(p)).collect(Collectors.toList());
                if (c.verb.equals("seed")) return rows;
                Map<String, Object> one = rows.stream().filter(r -> blank(p.get("id")) || str(r.get("id")).equals(str(p.get("id"))))
                        .findFirst().orElse(null);
                if (one == null) throw fail("内容不存在或已删除");
                return one;
            }
            case "text":
                return str(seedMap("texts").get(kind));
            default:
                return c.family.equals("property") ? Doors.handle(c) : Accounts.handle(c);
        }
    }

    /**
     * The manager's order list filters: the payStatus asked for (taken out of the generic filter,
     * which reads 0 as all; 0 is the unpaid not cancelled), -10 all, -1 the refunded (2); the item (activityId, an activity's or a
     * goods item's) and the place filter (province) name one of the items the search verb lists.
     */
    static String orderFilter(Map<String, Object> p) {
        String pay = str(p.remove("payStatus"));
        if (!blank(p.get("activityId"))) p.put("itemId", p.remove("activityId"));
        if (!blank(p.get("province"))) p.put("itemId", p.remove("province"));
        return pay.isEmpty() || pay.equals("-10") ? null : pay.equals("-1") ? "2" : pay;
    }

    static Object update(Call c, String kind) {
        Map<String, Object> r = existing(c, kind);
        // A circle's admin (role 2) may change it too: its notice, how it lets members in.
        Map<String, Object> member = kind.equals("circle") ? Accounts.membership(r.get("id"), c.uid()) : null;
        if (member == null || Shape.role(member) != 2) mayChange(c, r);
        Map<String, Object> data = Store.fields(c.p);
        data.remove("id");
        if (kind.equals("celluser")) data.remove("userId");
        if (kind.equals("address")) address(c, data);
        if (kind.equals("info")) data.put("status", 0);  // an edited news item waits for review again
        r.putAll(data);
        if (kind.equals("circle") && data.containsKey("forbidAll")) Im.muteAll(r, c.uid(), num(data.get("forbidAll")) == 1);
        return decorate(c, kind, r);
    }

    /** An address the app posts: a valid phone; "default" (the app's key) makes it the only default one. */
    static void address(Call c, Map<String, Object> r) {
        if (!str(r.get("phone")).matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw fail("请输入正确的联系电话");
        if (blank(r.get("linkname"))) throw fail("请输入收货人");
        if (r.containsKey("default")) r.put("isDefault", num(r.remove("default")));
        if (num(r.get("isDefault")) == 1) {
            store.all("address", a -> num(a.get("uid")) == c.uid()).forEach(a -> a.put("isDefault", 0));
        }
    }

    static List<Map<String, Object>> members(Map<String, Object> circle, int status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.all("member", x -> num(x.get("circleId")) == num(circle.get("id")) && (status < 0 || num(x.get("status")) == status))) {
            Map<String, Object> u = userById(m.get("uid"));
            if (u == null) continue;
            Map<String, Object> row = view(u);
            row.putAll(m);
            row.put("id", u.get("id"));
            row.put("userId", u.get("id"));
            row.put("memberId", m.get("id"));
            row.put("isOwn", Shape.role(m));
            out.add(row);
        }
        return out;
    }
}
