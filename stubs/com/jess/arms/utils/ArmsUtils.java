// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * Helpers the screens use: the app component, toasts, starting activities, sizes, strings, exit.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * The AppComponent of the context's Application, which must implement App (BaseApplication does).
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context == null");
        Context application = context.getApplicationContext();
        Preconditions.checkState(application instanceof App,
                application.getClass().getName() + " does not implement " + App.class.getName());
        return ((App) application).getAppComponent();
    }

    /**
     * Shows the text in a short toast.
     */
    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text on the top activity, if any (MVPArms shows a Snackbar; the design library
     * isn't in the build, so it is a toast).
     */
    public static void snackbarText(String text) {
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top != null) {
            makeText(top, text);
        }
    }

    /**
     * Starts the activity from the top activity, or from the Application in a new task when there is none.
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getString(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }

    /**
     * Finishes every activity and ends the process.
     */
    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }
}
