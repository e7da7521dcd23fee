// Stand-in for youth Banner 1.x (com.youth.banner, not served by any registry), written from the app's calls.
package com.youth.banner.loader;

import android.content.Context;

/** Makes the view of one banner page and loads a picture (path, url, resource...) into it. */
public interface ImageLoaderInterface<T> {

    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
