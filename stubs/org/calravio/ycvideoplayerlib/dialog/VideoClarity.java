// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.dialog;

/** One clarity of a video: its grade ("高清"), its resolution ("720P") and its address. */
public class VideoClarity {
    private final String grade;
    private final String p;
    private final String videoUrl;

    public VideoClarity(String grade, String p, String videoUrl) {
        this.grade = grade;
        this.p = p;
        this.videoUrl = videoUrl;
    }

    public String getGrade() {
        return grade;
    }

    public String getP() {
        return p;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
