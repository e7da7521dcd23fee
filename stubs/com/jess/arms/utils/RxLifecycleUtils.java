// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ties an Observable to the lifetime of its view.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * For {@code .compose(...)}: the stream completes (and its upstream is disposed) when the view,
     * an Activity or Fragment (a LifecycleOwner), is destroyed; at once if it already is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException(view.getClass().getName()
                    + " is not a LifecycleOwner (a support Activity or Fragment)");
        }
        Observable<Lifecycle.Event> destroyed = destroyedEvent(((LifecycleOwner) view).getLifecycle());
        // This stub always ends the stream at destroy. MVPArms, through RxLifecycle, ends it at
        // the event that matches where it was subscribed: pause, stop or destroy.
        return upstream -> upstream.takeUntil(destroyed);
    }

    /**
     * Emits ON_DESTROY once the lifecycle reaches it. The observer is added and removed on the main
     * thread, where the lifecycle is driven.
     */
    private static Observable<Lifecycle.Event> destroyedEvent(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            GenericLifecycleObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                    emitter.onComplete();
                }
            };
            emitter.setCancellable(() -> runOnMainThread(() -> lifecycle.removeObserver(observer)));
            runOnMainThread(() -> {
                if (emitter.isDisposed()) {
                    return;
                }
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                    emitter.onComplete();
                } else {
                    lifecycle.addObserver(observer);
                }
            });
        });
    }

    private static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
