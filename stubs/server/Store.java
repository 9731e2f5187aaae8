// Stands in for the app's backend (the server behind app.network.api.ApiService), which can't be
// had: the in-memory data the backend stand-in keeps, and the generic record operations (list,
// page, detail, create, update, delete, marks) its routes are made of.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    static final int PAGE_SIZE = 10;

    /** Request keys that are credentials, common fields or paging, never record data. */
    static final Set<String> CONTROL = new HashSet<>(Arrays.asList("uid", "token", "agent_id", "agent_token",
            "area_id", "appVersion", "appFrom", "pageFrom", "page", "pageNum", "slot"));

    /** Keys that are record data when posted but the list controls of a list request (see matches). */
    static final Set<String> LIST_CONTROL = new HashSet<>(Arrays.asList("city_name", "county_name",
            "lat", "lng", "keyword", "kwd", "startTime", "endTime", "order", "orderType", "orderTime", "position"));

    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    /** One id sequence for all kinds, so an id names one record whatever the kind. */
    int lastId;
    final Map<String, Object> seed;

    @SuppressWarnings("unchecked")
    Store(Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        seed = (Map<String, Object>) normalize(new Gson().fromJson(text, new TypeToken<Map<String, Object>>() {
        }.getType()));
    }

    /** Gson reads every number as a double; whole numbers become longs, so ids stay "3", not "3.0". */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value) && !Double.isInfinite((Double) value)) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> out.put(k, normalize(v)));
            return out;
        }
        if (value instanceof List) {
            return ((List<Object>) value).stream().map(Store::normalize).collect(Collectors.toList());
        }
        return value;
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static int num(Object value) {
        try {
            return (int) Double.parseDouble(str(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A request value that selects nothing: absent, empty or 0 (the app's "all"). */
    static boolean blank(Object value) {
        String s = str(value).trim();
        return s.isEmpty() || s.equals("0") || s.equals("null");
    }

    List<Map<String, Object>> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> seedList(String key) {
        Object value = seed.get(key);
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    Map<String, Object> insert(String kind, Map<String, Object> record) {
        record.put("id", ++lastId);
        record.putIfAbsent("createTime", now());
        table(kind).add(record);
        return record;
    }

    Map<String, Object> find(String kind, Predicate<Map<String, Object>> test) {
        for (Map<String, Object> record : table(kind)) {
            if (test.test(record)) return record;
        }
        return null;
    }

    Map<String, Object> byId(String kind, Object id) {
        String key = str(id);
        return key.isEmpty() ? null : find(kind, r -> str(r.get("id")).equals(key));
    }

    List<Map<String, Object>> all(String kind, Predicate<Map<String, Object>> test) {
        return table(kind).stream().filter(test).collect(Collectors.toList());
    }

    /** The record data a request carries: everything but the control keys (a value posted empty is kept, as ""). */
    static Map<String, Object> fields(Map<String, Object> params) {
        Map<String, Object> out = new LinkedHashMap<>();
        params.forEach((k, v) -> {
            if (!CONTROL.contains(k) && v != null) out.put(k, v);
        });
        return out;
    }

    /**
     * The generic list filter: every non-blank request value whose key the record has (not empty)
     * must match it (a status of 0, pending, is not blank); keyword, kwd and title match by substring;
     * startTime and endTime bound createTime.
     */
    static Predicate<Map<String, Object>> matches(Map<String, Object> params) {
        return record -> {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                String key = e.getKey();
                if (CONTROL.contains(key) || LIST_CONTROL.contains(key) || key.equals("title") || key.equals("id")
                        || blank(e.getValue()) && !(key.equals("status") && str(e.getValue()).equals("0"))) continue;
                if (e.getValue() instanceof Map || e.getValue() instanceof List) continue;
                if (key.equals("communityId") && record.containsKey("communityIds")) {
                    if (!inCommunity(record, e.getValue())) return false;
                    continue;
                }
                Object have = record.containsKey(key) ? record.get(key) : key.equals("userId") ? record.get("uid") : null;
                if (!str(have).isEmpty() && !str(have).equals(str(e.getValue()))) return false;
            }
            String word = str(params.getOrDefault("keyword", params.getOrDefault("kwd", params.get("title")))).trim();
            if (!word.isEmpty()) {
                boolean hit = false;
                // A contestant is found by what its row shows: the real name and the number (userNo, see Shape.voteSign).
                if (record.containsKey("voteId")) hit = str(record.get("realname")).contains(word) || Shape.userNo(record).contains(word);
                else for (String f : new String[]{"title", "name", "communityName", "circleName", "nickname", "realname", "content", "phone"}) {
                    hit |= str(record.get(f)).contains(word);
                }
                if (!hit) return false;
            }
            String created = str(record.get("createTime"));
            String start = str(params.get("startTime")), end = str(params.get("endTime"));
            if (!start.isEmpty() && created.compareTo(start) < 0) return false;
            return end.isEmpty() || created.substring(0, Math.min(created.length(), end.length())).compareTo(end) <= 0;
        };
    }

    /** Whether a record is in a community: its communityId, or any of the communities an album was posted to (communityIds). */
    static boolean inCommunity(Map<String, Object> record, Object id) {
        Object ids = record.get("communityIds");
        return ids instanceof List ? ((List<?>) ids).stream().anyMatch(x -> num(x) == num(id)) : num(record.get("communityId")) == num(id);
    }

    static final Comparator<Map<String, Object>> NEWEST = (a, b) -> Integer.compare(num(b.get("id")), num(a.get("id")));

    /** Newest first, one page (page counts from 1; 0 or absent is the first). */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> params) {
        return page(rows, params, NEWEST);
    }

    /** In this order, one page. */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> params, Comparator<Map<String, Object>> order) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort(order);
        if (!params.containsKey("page")) return sorted;
        int page = Math.max(1, num(params.get("page")));
        int from = Math.min(sorted.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(sorted.subList(from, Math.min(sorted.size(), from + PAGE_SIZE)));
    }

    /** The paged-object form of the manager and agent lists: list plus the counts. */
    static Map<String, Object> pageObject(List<Map<String, Object>> rows, Map<String, Object> params) {
        return pageObject(rows, params, NEWEST);
    }

    /** The same, in this order. */
    static Map<String, Object> pageObject(List<Map<String, Object>> rows, Map<String, Object> params, Comparator<Map<String, Object>> order) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", page(rows, params, order));
        out.put("count", rows.size());
        out.put("total", rows.size());
        out.put("pages", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.put("page", Math.max(1, num(params.get("page"))));
        return out;
    }

    // ---- marks: collect, like, follow and the like, one record per (rel, kind, target, user) ----

    Map<String, Object> mark(String rel, String kind, Object target, int uid) {
        return find("mark", m -> m.get("rel").equals(rel) && m.get("kind").equals(kind)
                && str(m.get("targetId")).equals(str(target)) && num(m.get("uid")) == uid);
    }

    boolean setMark(String rel, String kind, Object target, int uid, boolean on) {
        Map<String, Object> existing = mark(rel, kind, target, uid);
        if (on && existing == null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rel", rel);
            m.put("kind", kind);
            m.put("targetId", num(target));
            m.put("uid", uid);
            Map<String, Object> item = byId(kind, target);
            if (item != null) {
                for (String f : new String[]{"title", "name", "pic", "communityName", "price", "activityType"}) {
                    if (item.containsKey(f)) m.put(f, item.get(f));
                }
            }
            insert("mark", m);
        } else if (!on && existing != null) {
            table("mark").remove(existing);
        }
        return existing == null;
    }

    long countMarks(String rel, String kind, Object target) {
        return table("mark").stream().filter(m -> m.get("rel").equals(rel) && m.get("kind").equals(kind)
                && str(m.get("targetId")).equals(str(target))).count();
    }
}
