package me.jessyan.armscomponent.commonsdk.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 图片工具
 */
public class BitmapUtil {

    public interface OnBitmapBack {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * 截取控件: draws the laid-out view into a bitmap of its size and hands it back; null when the
     * view has no size yet.
     */
    public static void viewShot(View view, OnBitmapBack back) {
        // Zero size happens before layout or while the view is GONE. The callback still runs,
        // synchronously, with null.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            back.onBitmap(null);
            return;
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        back.onBitmap(bitmap);
    }
}
