// Stand-in for AndroidEventBus (org.simple.eventbus, not served by any registry), written from the app's calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers posted events to the @Subscriber methods of registered objects (their own and their
 * superclasses') whose tag is the event's tag and whose parameter type the event is an instance of.
 * Delivery is on the main thread: at once when posted there, otherwise posted to the main Looper.
 */
public final class EventBus {
    /** the tag of post(event) and of a @Subscriber without a tag */
    public static final String DEFAULT_TAG = "default_tag";
    private static final String LOG_TAG = "EventBus";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<SubscriberMethod>> mMethodCache = new ConcurrentHashMap<>();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registers the object's @Subscriber methods; registering an object twice changes nothing.
     */
    public synchronized void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        for (Subscription subscription : mSubscriptions) {
            if (subscription.subscriber == subscriber) {
                return;
            }
        }
        for (SubscriberMethod method : findSubscriberMethods(subscriber.getClass())) {
            mSubscriptions.add(new Subscription(subscriber, method));
        }
    }

    public synchronized void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Subscription> removed = new ArrayList<>();
        for (Subscription subscription : mSubscriptions) {
            if (subscription.subscriber == subscriber) {
                removed.add(subscription);
            }
        }
        mSubscriptions.removeAll(removed);
    }

    /**
     * This stub has no sticky events; AndroidEventBus also has postSticky and registerSticky,
     * which keep an event for subscribers that register later.
     */
    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            throw new NullPointerException("event == null");
        }
        String eventTag = tag == null ? DEFAULT_TAG : tag;
        // Every subscriber runs on the main thread in this stub, whereas AndroidEventBus reads a
        // ThreadMode from @Subscriber and can also call a subscriber on the posting thread or on a
        // background thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, eventTag);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(event, eventTag));
        }
    }

    /**
     * Calls every matching subscriber that is still registered when its turn comes.
     */
    private void deliver(Object event, String tag) {
        for (Subscription subscription : mSubscriptions) {
            SubscriberMethod method = subscription.method;
            if (!method.tag.equals(tag) || !method.eventType.isInstance(event)) {
                continue;
            }
            if (!mSubscriptions.contains(subscription)) {
                continue;
            }
            try {
                method.method.invoke(subscription.subscriber, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The @Subscriber methods of the class and its superclasses (up to the platform classes); an
     * overridden method counts once.
     */
    private List<SubscriberMethod> findSubscriberMethods(Class<?> subscriberClass) {
        List<SubscriberMethod> cached = mMethodCache.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        List<SubscriberMethod> methods = new ArrayList<>();
        Set<String> signatures = new HashSet<>();
        for (Class<?> clazz = subscriberClass; clazz != null && !isPlatformClass(clazz); clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null) {
                    continue;
                }
                Class<?>[] parameterTypes = method.getParameterTypes();
                int modifiers = method.getModifiers();
                if (parameterTypes.length != 1 || !Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)) {
                    Log.w(LOG_TAG, "Ignored " + method + ": a @Subscriber method must be public, not static, "
                            + "with one parameter");
                    continue;
                }
                if (!signatures.add(method.getName() + "(" + parameterTypes[0].getName() + ")")) {
                    continue;
                }
                method.setAccessible(true);
                methods.add(new SubscriberMethod(method, annotation.tag(), boxed(parameterTypes[0])));
            }
        }
        List<SubscriberMethod> result = Collections.unmodifiableList(methods);
        mMethodCache.put(subscriberClass, result);
        return result;
    }

    private static boolean isPlatformClass(Class<?> clazz) {
        String name = clazz.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("kotlin.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }

    private static final class SubscriberMethod {
        final Method method;
        final String tag;
        final Class<?> eventType;

        SubscriberMethod(Method method, String tag, Class<?> eventType) {
            this.method = method;
            this.tag = tag;
            this.eventType = eventType;
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final SubscriberMethod method;

        Subscription(Object subscriber, SubscriberMethod method) {
            this.subscriber = subscriber;
            this.method = method;
        }
    }
}
