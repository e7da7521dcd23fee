package me.jessyan.armscomponent.commonsdk.utils.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 友盟分享
 */
public class ShareUtil {

    /**
     * Shares the bean's picture to the platform through Umeng; with compress it goes at half its
     * size. The listener hears how it went.
     */
    public static void share(Activity activity, boolean compress, ShareOnlyImageBean bean, SHARE_MEDIA media,
                             UMShareListener listener) {
        // Both bean and its image must be non-null.
        Bitmap image = bean.image;
        if (compress) {
            // Integer halving with a floor of 1: 801x601 becomes 400x300, and 1x1 stays 1x1. The
            // true flag filters while scaling.
            image = Bitmap.createScaledBitmap(image, Math.max(1, image.getWidth() / 2), Math.max(1, image.getHeight() / 2), true);
        }
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(new UMImage(activity, image))
                .setCallback(listener)
                .share();
    }
}
