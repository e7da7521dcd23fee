// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities (BaseApplication registers it as ActivityLifecycleCallbacks):
 * ArmsUtils starts activities from the top one and exitApp finishes them all.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static volatile AppManager sAppManager;

    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();

    private AppManager(Application application) {
        this.mApplication = application;
    }

    /**
     * Starts a new, empty AppManager for the given Application; getAppManager() returns it from now on.
     */
    public static AppManager init(Application application) {
        AppManager appManager = new AppManager(application);
        sAppManager = appManager;
        return appManager;
    }

    /**
     * The AppManager of the running Application (made by init when the Application is created).
     */
    public static AppManager getAppManager() {
        AppManager appManager = sAppManager;
        if (appManager == null) {
            throw new IllegalStateException("AppManager.init(Application) has not run: is the Application a "
                    + "com.jess.arms.base.BaseApplication?");
        }
        return appManager;
    }

    /**
     * The most recently created activity that is still alive and not finishing, or null.
     */
    public synchronized Activity getTopActivity() {
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Starts from the top activity; without one, from the Application in a new task.
     */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    public void killAll() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity, then ends the process.
     */
    public void appExit() {
        killAll();
        Process.killProcess(Process.myPid());
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityList.remove(activity);
        mActivityList.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
    }
}
