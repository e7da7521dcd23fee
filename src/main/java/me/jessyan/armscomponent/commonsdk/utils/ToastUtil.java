/*
 * Shows a short toast centred on screen, built on the application context so it keeps no reference
 * to the caller's Activity.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * 屏幕中间显示的短提示
     */
    public static void showCenterShort(Context context, String msg) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
