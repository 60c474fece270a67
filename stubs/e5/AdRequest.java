// Stand-in for the Google Mobile Ads SDK's AdRequest. Also the stand-in's switch: loads answer "no fill" on the
// main looper unless a test sets fill.
package e5;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class AdRequest {
    public static boolean fill;
    /** Set by a test: a shown full-screen ad then reports that it could not be shown. */
    public static boolean showFails;
    final List<String> a;

    AdRequest(List<String> testDevices) {
        a = testDevices;
    }

    public static void answer(Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(fill ? loaded : () -> failed.accept(new LoadAdError(3, "No fill.")));
    }

    /**
     * A shown full-screen ad reports shown, the reward if any, then dismissal (or only a failure to show), to the
     * callback set by then.
     */
    public static void show(Supplier<FullScreenContentCallback> callback, Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback c = callback.get();
            if (showFails) {
                if (c != null) c.onAdFailedToShowFullScreenContent(new AdError(1, "The ad can't be shown."));
                return;
            }
            if (c != null) c.onAdShowedFullScreenContent();
            if (reward != null) reward.run();
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }

    public static class Builder {
        private final List<String> a = new ArrayList<>();

        public Builder addTestDevice(String id) {
            a.add(id);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(a);
        }
    }
}
