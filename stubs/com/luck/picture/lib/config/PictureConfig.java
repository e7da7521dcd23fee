// Stand-in for PictureSelector (com.luck.picture.lib; the served build needs AndroidX screens and resources that clash with the support library's), written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code the app's screens pick images under. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
