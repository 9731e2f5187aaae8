// Stand-in for the storage engine behind Realm Java (io.realm): one store per Realm file, shared
// by every Realm instance opened on that file. It keeps the stored objects themselves (so setters
// on them change the stored rows), undoes a cancelled write transaction, and on every commit writes
// all objects to the file as JSON (fields read by reflection, values by Gson; links to other stored
// objects as class + row number). It reloads the file when the file is opened again, e.g. after the
// app restarts.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Unlike Realm Java, whose managed objects are proxies onto a native database file, this store
 * keeps the model instances themselves in one list per class and saves them as a JSON document. A
 * file written by Realm Java's own engine therefore fails to parse in load.
 */
final class RealmStore {

    private static final Map<String, RealmStore> OPEN = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (d, t, c) -> new JsonPrimitive(d.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (j, t, c) -> new Date(j.getAsLong()))
            .create();

    final RealmConfiguration config;
    private final String key;
    private final File file;
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private int refs;
    private volatile boolean open = true;
    private Map<Class<?>, List<RealmObject>> snapshotTables;
    private IdentityHashMap<RealmObject, Object[]> snapshotValues;

    private RealmStore(RealmConfiguration config, String key) {
        this.config = config;
        this.key = key;
        this.file = config.isInMemory() ? null : new File(config.getPath());
    }

    static RealmStore acquire(RealmConfiguration config) {
        String key = (config.isInMemory() ? "mem:" : "") + config.getPath();
        synchronized (OPEN) {
            // An existing store is reused even if this configuration differs from the one it was
            // opened with. Realm Java throws IllegalArgumentException when one file is opened with
            // two different configurations.
            RealmStore store = OPEN.get(key);
            if (store == null) {
                store = new RealmStore(config, key);
                store.load();
                OPEN.put(key, store);
            }
            store.refs++;
            return store;
        }
    }

    void release() {
        synchronized (OPEN) {
            if (--refs <= 0) {
                open = false;
                OPEN.remove(key);
            }
        }
    }

    boolean isOpen() {
        return open;
    }

    // ---- reflection helpers ----

    static List<Field> fields(Class<?> cls) {
        List<Field> list = FIELDS.get(cls);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            FIELDS.put(cls, list);
        }
        return list;
    }

    static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + cls.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> cls) {
        try {
            Constructor<E> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + cls.getName() + " needs a constructor without arguments.", e);
        }
    }

    private static boolean isLink(Field f) {
        return RealmModel.class.isAssignableFrom(f.getType());
    }

    private static boolean isList(Field f) {
        return List.class.isAssignableFrom(f.getType());
    }

    private static Type elementType(Field f) {
        Type t = f.getGenericType();
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }

    private static String signature(Class<?> cls) {
        StringBuilder sb = new StringBuilder();
        for (Field f : fields(cls)) {
            // Only field names and generic types go into the signature. Adding or removing
            // @PrimaryKey, @Required or @Index never triggers a migration here, while Realm Java
            // requires one at least when a primary key changes.
            sb.append(f.getName()).append(':').append(f.getGenericType().getTypeName()).append(';');
        }
        return sb.toString();
    }

    // ---- rows ----

    synchronized List<RealmObject> table(Class<?> cls) {
        List<RealmObject> t = tables.get(cls);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(cls, t);
        }
        return t;
    }

    synchronized List<RealmObject> rows(Class<?> cls) {
        return new ArrayList<>(table(cls));
    }

    synchronized boolean isEmpty() {
        for (List<RealmObject> t : tables.values()) {
            if (!t.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    synchronized void add(RealmObject o) {
        table(o.getClass()).add(o);
        o.realmStore = this;
        o.realmDeleted = false;
    }

    synchronized RealmObject findByPrimaryKey(Class<?> cls, Object value) {
        Field pk = primaryKey(cls);
        if (pk == null) {
            return null;
        }
        for (RealmObject o : table(cls)) {
            if (RealmQuery.same(get(pk, o), value)) {
                return o;
            }
        }
        return null;
    }

    /** Removes a stored object and every link and list entry that points at it. */
    synchronized void remove(RealmObject o) {
        List<RealmObject> t = table(o.getClass());
        for (int i = 0; i < t.size(); i++) {
            if (t.get(i) == o) {
                t.remove(i);
                break;
            }
        }
        o.realmDeleted = true;
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                for (Field f : fields(row.getClass())) {
                    Object v = get(f, row);
                    if (v == o) {
                        set(f, row, null);
                    } else if (v instanceof List) {
                        ((List<?>) v).removeIf(e -> e == o);
                    }
                }
            }
        }
    }

    synchronized void removeAll(Class<?> cls) {
        for (RealmObject o : new ArrayList<>(table(cls))) {
            remove(o);
        }
    }

    synchronized void clear() {
        for (Class<?> cls : new ArrayList<>(tables.keySet())) {
            removeAll(cls);
        }
    }

    // ---- copies ----

    /** Copies an unmanaged object graph into the store (or updates the rows with equal primary keys). */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        // Only RealmObject subclasses are accepted, while Realm Java also stores classes that
        // implement RealmModel and carry @RealmClass.
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Only subclasses of RealmObject can be stored: " + object);
        }
        RealmObject source = (RealmObject) object;
        if (source.realmStore == this && !source.realmDeleted) {
            return object;
        }
        Object seen = done.get(source);
        if (seen != null) {
            return (E) seen;
        }
        Class<?> cls = source.getClass();
        Field pk = primaryKey(cls);
        RealmObject target = null;
        if (pk != null) {
            target = findByPrimaryKey(cls, get(pk, source));
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + get(pk, source));
            }
        }
        boolean created = target == null;
        if (created) {
            target = (RealmObject) newInstance(cls);
        }
        done.put(source, target);
        for (Field f : fields(cls)) {
            Object v = get(f, source);
            if (v instanceof RealmObject) {
                v = copyIn(v, update, done);
            } else if (v instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (List<?>) v) {
                    list.add(e instanceof RealmObject ? copyIn(e, update, done) : e);
                }
                v = list;
            } else if (v == null && RealmList.class.isAssignableFrom(f.getType())) {
                v = new RealmList<>();
            } else {
                v = copyValue(v);
            }
            set(f, target, v);
        }
        if (created) {
            add(target);
        }
        return (E) target;
    }

    /** Copies a stored object graph out into plain, unmanaged objects. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, int depth, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object seen = done.get(object);
        if (seen != null) {
            return (E) seen;
        }
        RealmObject copy = (RealmObject) newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object v = get(f, object);
            if (v instanceof RealmObject) {
                v = depth > 0 ? copyOut(v, depth - 1, done) : null;
            } else if (v instanceof List) {
                RealmList<Object> list = new RealmList<>();
                if (depth > 0) {
                    for (Object e : (List<?>) v) {
                        list.add(e instanceof RealmObject ? copyOut(e, depth - 1, done) : e);
                    }
                }
                v = list;
            } else {
                v = copyValue(v);
            }
            set(f, copy, v);
        }
        return (E) copy;
    }

    private static Object copyValue(Object v) {
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v;
    }

    // ---- write transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + config.getPath());
        }
        writeLock.lock();
        synchronized (this) {
            snapshotTables = new LinkedHashMap<>();
            snapshotValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
                snapshotTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (RealmObject o : e.getValue()) {
                    List<Field> fs = fields(o.getClass());
                    Object[] values = new Object[fs.size()];
                    for (int i = 0; i < values.length; i++) {
                        Object v = get(fs.get(i), o);
                        values[i] = v instanceof List ? new ArrayList<Object>((List<?>) v) : v;
                    }
                    snapshotValues.put(o, values);
                }
            }
        }
    }

    void commit() {
        try {
            synchronized (this) {
                adoptLinkedObjects();
                save();
                snapshotTables = null;
                snapshotValues = null;
            }
        } finally {
            writeLock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    void cancel() {
        try {
            synchronized (this) {
                for (List<RealmObject> rows : tables.values()) {
                    for (RealmObject o : rows) {
                        if (!snapshotValues.containsKey(o)) {
                            o.realmDeleted = true;
                        }
                    }
                }
                tables.clear();
                tables.putAll(snapshotTables);
                for (Map.Entry<RealmObject, Object[]> e : snapshotValues.entrySet()) {
                    RealmObject o = e.getKey();
                    o.realmStore = this;
                    o.realmDeleted = false;
                    List<Field> fs = fields(o.getClass());
                    for (int i = 0; i < fs.size(); i++) {
                        Object saved = e.getValue()[i];
                        Object current = get(fs.get(i), o);
                        if (saved instanceof ArrayList && current instanceof List) {
                            ((List<Object>) current).clear();
                            ((List<Object>) current).addAll((List<Object>) saved);
                        } else if (saved instanceof ArrayList) {
                            set(fs.get(i), o, new RealmList<>((List<Object>) saved));
                        } else {
                            set(fs.get(i), o, saved);
                        }
                    }
                }
                snapshotTables = null;
                snapshotValues = null;
            }
        } finally {
            writeLock.unlock();
        }
    }

    boolean inWriteOnThisThread() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Unmanaged objects put into a stored object's link or list during the transaction become stored too. */
    private void adoptLinkedObjects() {
        // Realm Java copies such an object into the Realm as soon as it is set or added, and the
        // caller's instance stays unmanaged. Here the very same instance is adopted, and only at
        // commit, so until then it is not in any table.
        Deque<RealmObject> work = new ArrayDeque<>();
        for (List<RealmObject> rows : tables.values()) {
            work.addAll(rows);
        }
        while (!work.isEmpty()) {
            RealmObject row = work.pop();
            for (Field f : fields(row.getClass())) {
                Object v = get(f, row);
                List<?> values = v instanceof List ? (List<?>) v : java.util.Collections.singletonList(v);
                for (Object e : values) {
                    if (e instanceof RealmObject && ((RealmObject) e).realmStore == null) {
                        add((RealmObject) e);
                        work.push((RealmObject) e);
                    }
                }
            }
        }
    }

    // ---- file ----

    private void save() {
        if (file == null) {
            return;
        }
        Map<Object, Integer> rowIds = new IdentityHashMap<>();
        for (List<RealmObject> rows : tables.values()) {
            for (int i = 0; i < rows.size(); i++) {
                rowIds.put(rows.get(i), i);
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", config.getSchemaVersion());
        JsonObject schema = new JsonObject();
        JsonObject data = new JsonObject();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            Class<?> cls = e.getKey();
            schema.addProperty(cls.getName(), signature(cls));
            JsonArray rows = new JsonArray();
            for (RealmObject o : e.getValue()) {
                JsonObject row = new JsonObject();
                for (Field f : fields(cls)) {
                    Object v = get(f, o);
                    JsonElement j;
                    if (v == null) {
                        j = JsonNull.INSTANCE;
                    } else if (v instanceof RealmObject) {
                        j = link(v, rowIds);
                    } else if (v instanceof List) {
                        JsonArray array = new JsonArray();
                        for (Object item : (List<?>) v) {
                            array.add(item instanceof RealmObject ? link(item, rowIds) : GSON.toJsonTree(item));
                        }
                        j = array;
                    } else {
                        j = GSON.toJsonTree(v, f.getGenericType());
                    }
                    row.add(f.getName(), j);
                }
                rows.add(row);
            }
            data.add(cls.getName(), rows);
        }
        root.add("schema", schema);
        root.add("tables", data);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IllegalStateException("Cannot create " + parent);
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(root, w);
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot write " + file, ex);
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                throw new IllegalStateException("Cannot write " + file);
            }
        }
    }

    private static JsonElement link(Object target, Map<Object, Integer> rowIds) {
        Integer row = rowIds.get(target);
        if (row == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject j = new JsonObject();
        j.addProperty("$class", target.getClass().getName());
        j.addProperty("$row", row);
        return j;
    }

    private void load() {
        if (file == null || !file.exists()) {
            return;
        }
        JsonObject root;
        try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException | RuntimeException ex) {
            throw new IllegalStateException("Cannot read Realm file " + file, ex);
        }
        boolean migrationNeeded = root.get("schemaVersion").getAsLong() != config.getSchemaVersion();
        Map<String, Class<?>> classes = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("schema").entrySet()) {
            try {
                Class<?> cls = Class.forName(e.getKey(), false, RealmStore.class.getClassLoader());
                classes.put(e.getKey(), cls);
                // The signature lists fields in reflection order, so merely reordering the fields
                // of a class counts as a change here. Realm Java matches columns by name.
                migrationNeeded |= !signature(cls).equals(e.getValue().getAsString());
            } catch (ClassNotFoundException ex) {
                migrationNeeded = true;
            }
        }
        if (migrationNeeded) {
            if (config.shouldDeleteRealmIfMigrationNeeded()) {
                file.delete();
                return;
            }
            throw new RealmMigrationNeededException(file.getPath(),
                    "Migration is required: the schema version or the fields of a stored class changed.");
        }
        JsonObject data = root.getAsJsonObject("tables");
        Map<String, List<RealmObject>> loaded = new HashMap<>();
        // First pass: the objects with their plain values.
        for (Map.Entry<String, Class<?>> e : classes.entrySet()) {
            List<RealmObject> rows = table(e.getValue());
            loaded.put(e.getKey(), rows);
            for (JsonElement rowJson : data.getAsJsonArray(e.getKey())) {
                RealmObject o = (RealmObject) newInstance(e.getValue());
                JsonObject row = rowJson.getAsJsonObject();
                for (Field f : fields(e.getValue())) {
                    JsonElement j = row.get(f.getName());
                    if (j == null || isLink(f) || isList(f)) {
                        continue;
                    }
                    if (j.isJsonNull()) {
                        if (!f.getType().isPrimitive()) {
                            set(f, o, null);
                        }
                    } else {
                        set(f, o, GSON.fromJson(j, f.getGenericType()));
                    }
                }
                rows.add(o);
                o.realmStore = this;
            }
        }
        // Second pass: links and lists, which may point at any loaded object.
        for (Map.Entry<String, Class<?>> e : classes.entrySet()) {
            List<RealmObject> rows = loaded.get(e.getKey());
            JsonArray json = data.getAsJsonArray(e.getKey());
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = json.get(i).getAsJsonObject();
                for (Field f : fields(e.getValue())) {
                    JsonElement j = row.get(f.getName());
                    if (isLink(f)) {
                        set(f, rows.get(i), j == null ? null : resolve(j, loaded));
                    } else if (isList(f)) {
                        RealmList<Object> list = new RealmList<>();
                        if (j != null && j.isJsonArray()) {
                            Type type = elementType(f);
                            for (JsonElement item : j.getAsJsonArray()) {
                                boolean linkItem = type instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) type);
                                list.add(linkItem ? resolve(item, loaded) : GSON.fromJson(item, type));
                            }
                        }
                        set(f, rows.get(i), list);
                    }
                }
            }
        }
    }

    private static Object resolve(JsonElement j, Map<String, List<RealmObject>> loaded) {
        if (j == null || !j.isJsonObject()) {
            return null;
        }
        List<RealmObject> rows = loaded.get(j.getAsJsonObject().get("$class").getAsString());
        int row = j.getAsJsonObject().get("$row").getAsInt();
        return rows == null || row >= rows.size() ? null : rows.get(row);
    }
}
