/*
 * Routes messages to observers by the message's runtime class. Each observer registers under the
 * type argument it declares for ImpMessageObserver, which is found by reflection, and dispatch
 * delivers a message on the main thread to every observer registered for exactly that class. The
 * registry is a static map from class to observer set. It is changed only under the class lock,
 * which delivery also holds.
 */
package garleno.p2p;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MessageDispatcher {
    /**
     * A class stays as a key only while its set is non-empty. removeObserver deletes the key once
     * the last observer leaves.
     */
    public static Map<Class<?>, Set<ImpMessageObserver<?>>> sMap;
    public static Handler sHandler;

    /* 判断T的类型，并进行消息分发通知 */
    public static <T> boolean dispatch(final T message) {
        if (message == null) {
            throw new IllegalArgumentException("参数不可为null");
        }
        Map<Class<?>, Set<ImpMessageObserver<?>>> map = sMap;
        if (map != null) {
            // The lookup uses the exact runtime class, so an observer of a superclass or interface
            // gets nothing. For example, a String message never reaches observers registered under
            // CharSequence.
            final Set<ImpMessageObserver<?>> set = map.get(message.getClass());
            if (set != null && !set.isEmpty()) {
                if (sHandler == null) {
                    sHandler = new Handler(Looper.getMainLooper());
                }
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (MessageDispatcher.class) {
                            @SuppressWarnings("unchecked")
                            Iterator<ImpMessageObserver<T>> iterator
                                    = (Iterator<ImpMessageObserver<T>>) (Iterator<?>) new HashSet<ImpMessageObserver<?>>(set).iterator();
                            while (iterator.hasNext()) {
                                ImpMessageObserver<T> listener = iterator.next();
                                listener.onMessage(message);
                            }
                        }
                    }
                });
                // true means observers were registered when dispatch ran. Delivery itself happens
                // later on the main looper.
                return true;
            }
        }
        return false;
    }

    /* 构造观察者，并注册到分发器中 */
    public static synchronized void addObserver(ImpMessageObserver<?> listener) {
        Class<?> cls = checkObserver(listener);
        if (sMap == null) {
            sMap = new HashMap<>();
        }
        Set<ImpMessageObserver<?>> set = sMap.get(cls);
        if (set == null) {
            set = new HashSet<>();
            sMap.put(cls, set);
        }
        set.add(listener);
    }

    /* 从分发器中移除观察者 */
    public static synchronized void removeObserver(ImpMessageObserver<?> listener) {
        Class<?> cls = checkObserver(listener);
        if (sMap == null) {
            return;
        }
        Set<ImpMessageObserver<?>> set = sMap.get(cls);
        if (set != null) {
            set.remove(listener);
            if (set.isEmpty()) {
                sMap.remove(cls);
            }
        }
    }

    public static Class<?> checkObserver(ImpMessageObserver<?> listener) {
        Class<?> cls;
        if (listener == null || (cls = getGenericClass(listener)) == null) {
            throw new IllegalArgumentException("参数不可为null，或没有使用范型");
        }
        return cls;
    }

    /* 在ImpMessageObserver中得到泛型提供的T的真实类 */
    public static Class<?> getGenericClass(Object obj) {
        try {
            // Reads only the first interface that the listener's own class declares, so
            // ImpMessageObserver must be listed first and directly. A type-variable argument fails
            // the cast below, and the method then returns null.
            ParameterizedType t
                    = (ParameterizedType) obj.getClass().getGenericInterfaces()[0];
            Type arg = t.getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            } else {
                // A parameterized argument maps to its raw class. For example, an observer of
                // List<String> is keyed under List.
                Type rawType = ((ParameterizedType) arg).getRawType();
                if (rawType instanceof Class) {
                    return (Class<?>) rawType;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
