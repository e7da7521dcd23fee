/*
 * Static helpers that change how an activity's window draws the status bar. setTranslucentStatus
 * lets content extend under a transparent bar, setRootViewFitsSystemWindows decides whether the
 * activity's own layout pads itself to clear that bar, and setStatusBarDarkTheme switches the icon
 * colour. Order matters: setTranslucentStatus overwrites the system UI flags, so the icon colour
 * has to be set after it.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具: 透明状态栏、深色/浅色图标、内容是否为状态栏留出位置.
 */
public class StatusBarUtil {

    /**
     * 内容布局是否为状态栏留出位置 (fitsSystemWindows)
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the activity's own layout; if no content has
        // been set there is no child, and nothing changes.
        ViewGroup rootView = content == null ? null : (ViewGroup) content.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * 透明状态栏, 内容画在状态栏下面
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is removed because it would override the status bar colour; the
        // transparent colour set below needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // This replaces all previous flags, including a light-status-bar flag set by
        // setStatusBarDarkTheme.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏图标与文字: dark 为 true 时深色 (浅色背景上), 否则浅色
     *
     * @return 是否设置成功 (Android 6.0 以下不支持)
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // The current flags are read and only the light-status-bar bit is toggled, so the
        // fullscreen layout flags set earlier survive.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }
}
