/*
 * Carries just the bitmap that ShareUtil hands to Umeng.
 */
package me.jessyan.armscomponent.commonsdk.utils.share;

import android.graphics.Bitmap;

/**
 * 只分享图片
 */
public class ShareOnlyImageBean {
    public Bitmap image;
}
