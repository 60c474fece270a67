// Stand-in for the Google Mobile Ads SDK's VideoController.VideoLifecycleCallbacks.
package e5;

public abstract class VideoLifecycleCallbacks {
    public void onVideoEnd() {}
}
