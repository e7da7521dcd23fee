// Stand-in for PictureSelector (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked image: where it came from and, when compression was asked for, the compressed file.
 */
public class LocalMedia implements Serializable {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
