// Stand-in for PictureSelector (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib;

import android.content.Intent;

/**
 * The options of one pick. The plain picker takes a single image from the system's gallery or
 * camera: crop (to a centred square) and compress apply; grid, preview, count and the crop
 * screen's round dimmed layer have nothing to change in it.
 */
public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final boolean camera;
    private boolean compress, crop;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.crop = enableCrop;
        return this;
    }

    /**
     * Options that only return this are ignored here, unlike PictureSelector, which applies them
     * to its own screens.
     */
    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(selector.activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera)
                .putExtra(PictureSelectorActivity.EXTRA_CROP, crop)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
