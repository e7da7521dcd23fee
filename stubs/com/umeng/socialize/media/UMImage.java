/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served by any registry): a
 * sign-in/share service, so it only lets the app's code run. Written from the app's calls.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share.
 */
public class UMImage {
    public UMImage(Context context, Bitmap bitmap) {
    }
}
