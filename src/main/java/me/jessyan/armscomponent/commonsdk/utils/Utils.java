/*
 * Static helpers for route navigation through ARouter, for reading the platform status-bar height
 * and for building a map of multipart file bodies keyed by part header text. The class holds no
 * state, and its constructor throws to block instantiation.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {

    private Utils() {
        // Throwing here stops instances even when the constructor is reached by reflection.
        throw new IllegalStateException("you can't instantiate me!");
    }


    public static void navigation(String path) {
        ARouter.getInstance().build(path)
                .navigation();
    }


    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path)
                .navigation(context);
    }


    public static void navigation(Activity activity, String path, int requestCode) {
        // Starts the target for a result, so the activity's onActivityResult receives requestCode.
        ARouter.getInstance().build(path)
                .navigation(activity, requestCode);
    }

    /**
     * 得到状态栏的高度
     *
     * @param context 上下文对象
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform's own dimen by name; getIdentifier returns 0 if no resource has
        // that name.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }


    public static Map<String, RequestBody> getUploadFileParams(String... paths) {

        Map<String, RequestBody> bodyMap = new HashMap<>();
        int index = 0;
        // Paths that do not exist are skipped without using up an index, so keys stay numbered in
        // sequence; calling with no paths returns an empty map.
        for (String path : paths) {
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            if (index > 0) {
                // The key closes the quoted part name and adds a filename parameter once it is
                // placed inside a Content-Disposition name="…" header: the second existing file
                // b.jpg gets file1"; filename="b.jpg.
                bodyMap.put("file" + index + "\"; filename=\"" + file.getName(), requestBody);
            } else {
                // The first existing file gets the bare name file, for example file";
                // filename="a.jpg.
                bodyMap.put("file" + "\"; filename=\"" + file.getName(), requestBody);
            }

            index++;
        }

        return bodyMap;
    }

}
