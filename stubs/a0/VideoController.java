// Stand-in for the Google Mobile Ads SDK's VideoController; the stand-in's ads carry no video.
package a0;

import e5.VideoLifecycleCallbacks;

public class VideoController {
    VideoLifecycleCallbacks a;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        a = callbacks;
    }
}
