// Stand-in for the Google Mobile Ads SDK's VideoOptions.
package b9;

public class VideoOptions {
    final boolean a;

    VideoOptions(boolean startMuted) {
        a = startMuted;
    }

    public static class Builder {
        boolean a = true;

        public Builder setStartMuted(boolean startMuted) {
            a = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(a);
        }
    }
}
