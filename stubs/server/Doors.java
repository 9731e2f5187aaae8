// Stands in for the property company's door-access service behind the app's backend (the
// /api/property paths), which can't be had: whose cells a phone has (the owner from seed.json's
// houses, the family members and tenants the owner adds), the doors of those cells, opening one
// (logged as a call record), the visitor's temporary password, the resident's own open-door
// password and face photos. Repairs and the call log are plain records (Backend's generic verbs).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.Backend.Call;
import static server.Backend.decorate;
import static server.Backend.digits;
import static server.Backend.fail;
import static server.Backend.needUser;
import static server.Backend.newRecord;
import static server.Backend.store;
import static server.Store.blank;
import static server.Store.num;
import static server.Store.str;

final class Doors {

    /** A resident's kind, as the app sends it (1 owner, 2 family, 3 tenant) and as its screens read it. */
    static final String[] CELL_TYPES = {"", "MASTER", "MEMBER", "TENANT"};

    private Doors() {
    }

    static String cellType(Object type) {
        int t = num(type);
        return t >= 1 && t < CELL_TYPES.length ? CELL_TYPES[t] : str(type);
    }

    static Object handle(Call c) {
        Map<String, Object> p = c.p;
        switch (c.verb) {
            case "houses": {
                String phone = str(needUser(c).get("phone"));
                return cells(phone).stream().map(cell -> {
                    Map<String, Object> house = house(cell.get("cellId"));
                    return Shape.<String, Object>map("communityId", str(house.get("communityId")), "buildId", str(house.get("buildId")),
                            "cellId", str(house.get("cellId")), "buildName", str(house.get("buildName")), "type", cell.get("type"));
                }).collect(Collectors.toList());
            }
            case "housemaster": {
                needUser(c);
                Map<String, Object> resident = resident(str(p.get("val")), null);
                if (resident == null) throw fail("未找到该住户");
                return decorate(c, "celluser", resident);
            }
            case "doors": {
                List<Object> mine = cells(str(needUser(c).get("phone"))).stream().map(x -> str(x.get("cellId"))).collect(Collectors.toList());
                return store.seedList("doors").stream().filter(d -> mine.contains(str(d.get("cellId")))).map(d -> Shape.<String, Object>map(
                        "communityId", str(d.get("communityId")), "buildId", str(d.get("buildId")), "cellId", str(d.get("cellId")),
                        "doorId", str(d.get("id")), "name", str(d.get("name")))).collect(Collectors.toList());
            }
            case "open": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> door = store.seedList("doors").stream().filter(d -> str(d.get("id")).equals(str(p.get("doorId")))).findFirst().orElse(null);
                if (door == null) throw fail("门禁不存在");
                myCell(user, door.get("cellId"));
                Map<String, Object> call = newRecord(c, Shape.map("doorId", door.get("id"), "name", str(door.get("name")), "type", "open",
                        "img", str(door.get("pic")), "cellId", str(door.get("cellId")), "buildId", str(door.get("buildId"))));
                call.put("communityId", str(door.get("communityId")));
                store.insert("calllog", call);
                return "开门成功";
            }
            case "doorpwd": {
                Map<String, Object> user = needUser(c);
                myCell(user, p.get("cellId"));
                String key = "doorPwd" + str(p.get("cellId"));
                if (c.action.equals("getTempPwd")) {
                    // A visitor's password: a new one each time, recorded with the cell it opens.
                    String pwd = digits(6);
                    store.insert("visitorPwd", newRecord(c, Shape.map("cellId", str(p.get("cellId")), "password", pwd)));
                    return pwd;
                }
                if (c.action.equals("updateTempPwd")) {
                    if (!str(p.get("password")).matches("\\d{6}")) throw fail("请输入6位数字密码");
                    user.put(key, str(p.get("password")));
                }
                if (blank(user.get(key))) throw new Backend.Fail(-10, "请先设置开门密码");
                return str(user.get(key));
            }
            case "face": {
                Map<String, Object> me = needUser(c);
                // One's own face: no userId, or the owner's row (it carries the account's id, see resident()).
                boolean own = blank(p.get("userId")) || str(p.get("userId")).equals(str(me.get("id")));
                Map<String, Object> who = own ? me : store.byId("celluser", p.get("userId"));
                if (who == null) throw fail("住户不存在");
                // The owner who added the resident may change the record, and so may the resident.
                if (!own && !str(who.get("userLoginphone")).equals(str(me.get("phone")))) Backend.mayChange(c, who);
                byte[] photo = photo(p.get("face"));
                if (c.action.equals("faceDetection")) return "检测通过";
                String key = "face/" + (own ? "u" : "r") + str(who.get("id")) + ".jpg";
                Backend.FILES.put(key, photo);
                who.put("face", key);
                // It is the face of the caller's records as a family member or tenant too.
                if (own) store.all("celluser", x -> str(x.get("userLoginphone")).equals(str(me.get("phone")))).forEach(x -> x.put("face", key));
                return "人脸已上传";
            }
            case "resident": {
                Map<String, Object> user = needUser(c);
                Map<String, Object> house = house(p.get("cellId"));
                boolean owns = house != null && str(house.get("phone")).equals(str(user.get("phone")));
                if (c.action.startsWith("update")) {
                    // The owner's own row (the account's id, see resident()): its name is kept on the house, still the owner's.
                    if (!owns || !str(p.get("userId")).equals(str(user.get("id")))) return Backend.update(c, "celluser");
                    house.put("userName", str(p.get("userName")));
                    return decorate(c, "celluser", resident(str(user.get("phone")), house.get("cellId")));
                }
                if (!owns) throw fail("只有户主可以添加成员");
                if (blank(p.get("userName"))) throw fail("请输入姓名");
                Map<String, Object> r = newRecord(c, Shape.map("cellId", str(p.get("cellId")), "type", num(p.get("type")),
                        "userName", str(p.get("userName")), "userLoginphone", str(p.get("userLoginphone"))));
                return decorate(c, "celluser", store.insert("celluser", r));
            }
            case "residents": {
                Map<String, Object> user = needUser(c);
                myCell(user, p.get("cellId"));
                List<Map<String, Object>> out = new ArrayList<>();
                Map<String, Object> owner = resident(str(house(p.get("cellId")).get("phone")), p.get("cellId"));
                if (owner != null) out.add(decorate(c, "celluser", owner));
                for (Map<String, Object> r : store.all("celluser", x -> str(x.get("cellId")).equals(str(p.get("cellId"))))) {
                    out.add(decorate(c, "celluser", r));
                }
                return out;
            }
            default:
                throw fail("接口未实现: " + c.verb);
        }
    }

    /** The face photo the app sends (base64 of a JPEG or PNG); anything else is refused. */
    static byte[] photo(Object base64) {
        if (blank(base64)) throw fail("请上传人脸照片");
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(str(base64));
        } catch (IllegalArgumentException e) {
            throw fail("人脸照片无效");
        }
        if (Backend.imageType(bytes) == null) throw fail("未检测到人脸照片");
        return bytes;
    }

    static Map<String, Object> house(Object cellId) {
        return store.seedList("houses").stream().filter(h -> str(h.get("cellId")).equals(str(cellId))).findFirst().orElse(null);
    }

    /** The cells a phone lives in: {cellId, type} as owner (seed houses) or as an added resident. */
    static List<Map<String, Object>> cells(String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (phone.isEmpty()) return out;
        for (Map<String, Object> h : store.seedList("houses")) {
            if (str(h.get("phone")).equals(phone)) out.add(Shape.map("cellId", str(h.get("cellId")), "type", "MASTER"));
        }
        for (Map<String, Object> r : store.all("celluser", x -> str(x.get("userLoginphone")).equals(phone))) {
            out.add(Shape.map("cellId", str(r.get("cellId")), "type", cellType(r.get("type"))));
        }
        return out;
    }

    static void myCell(Map<String, Object> user, Object cellId) {
        if (cells(str(user.get("phone"))).stream().noneMatch(x -> str(x.get("cellId")).equals(str(cellId)))) {
            throw fail("您不是该房屋的住户");
        }
    }

    /**
     * The resident a phone is in a cell (null: in any): an added family member or tenant, or the
     * owner of a seeded house (as the owner's account).
     */
    static Map<String, Object> resident(String phone, Object cellId) {
        Map<String, Object> added = store.find("celluser", x -> str(x.get("userLoginphone")).equals(phone) && (cellId == null || str(x.get("cellId")).equals(str(cellId))));
        if (added != null) return added;
        Map<String, Object> house = store.seedList("houses").stream().filter(h -> str(h.get("phone")).equals(phone)
                && (cellId == null || str(h.get("cellId")).equals(str(cellId)))).findFirst().orElse(null);
        if (house == null) return null;
        Map<String, Object> account = Accounts.userByPhone(phone);
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("id", account == null ? "" : account.get("id"));
        owner.put("userName", str(house.getOrDefault("userName", account == null ? house.get("ownerName") : account.get("nickname"))));
        owner.put("userLoginphone", phone);
        owner.put("cellId", str(house.get("cellId")));
        owner.put("type", 1);
        owner.put("face", account == null ? "" : str(account.get("face")));
        owner.put("createTime", account == null ? "" : str(account.get("createTime")));
        return owner;
    }
}
