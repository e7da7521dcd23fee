// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.inter.listener;

/** Told which clarity was picked in the clarity dialog. */
public interface OnClarityChangedListener {
    void onClarityChanged(int clarityIndex);

    void onClarityNotChanged();
}
