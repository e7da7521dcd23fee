// Stand-in for youth Banner 1.x (com.youth.banner, not served by any registry), written from the app's calls.
package com.youth.banner;

import android.os.Handler;

/** Runs tasks later on the thread that made it (the main thread in the app). */
public class WeakHandler {

    private final Handler handler = new Handler();

    public boolean postDelayed(Runnable task, long delayMillis) {
        return handler.postDelayed(task, delayMillis);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}
