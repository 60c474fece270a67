/*
 * Resolves the launcher activity, then builds and resumes each activity in the chain, idles the
 * main looper two seconds, records its simple name and follows the next in-app intent, up to ten
 * steps. The final activity's decor view is drawn three times into a bitmap saved as
 * target/screens/<name>.png, and the recorded chain must be exactly SplashActivity then
 * TMMainPostFunctionActivity.
 */
package com.talsalix.profilepicturemaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The host's part of a start: launches the manifest's launcher activity and each activity it starts in turn. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if no launcher activity is declared.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // An explicit class name gives the intent a component, which the loop reads to load the
        // class.
        Intent intent = launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        List<String> resumed = new ArrayList<>();
        Activity activity = null;
        // The step cap ends the walk if activities keep starting each other.
        for (int step = 0; intent != null && step < 10; step++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Two seconds of looper time let delayed messages run, so an activity that starts its
            // successor after a delay has done so before next() looks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            resumed.add(cls.getSimpleName());
            System.out.println("resumed: " + cls.getSimpleName());
            intent = next(activity);
        }
        View decor = activity.getWindow().getDecorView();
        // Uses the size the decor view got during setup; createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Object attachInfo = field(View.class, "mAttachInfo").get(decor);
        for (int frame = 0; frame < 3; frame++) { // frames as the display draws them: animations start, then end
            // mDrawingTime is stamped with the current uptime before each frame, so time-based
            // drawing sees the clock the previous idle advanced.
            field(attachInfo.getClass(), "mDrawingTime").setLong(attachInfo, SystemClock.uptimeMillis());
            decor.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, resumed.get(resumed.size() - 1) + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(List.of("SplashActivity", "TMMainPostFunctionActivity"), resumed);
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        // getDeclaredField searches only the given class, so callers pass the declaring class,
        // hence attachInfo.getClass() above.
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The next started intent that resolves to an activity of the app (permission requests and links are not). */
    private static Intent next(Activity activity) {
        // Intents skipped here are already taken off the queue.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            ComponentName c = i.resolveActivity(activity.getPackageManager());
            if (c != null && c.getPackageName().equals(activity.getPackageName())) {
                return i.setComponent(c);
            }
        }
        return null;
    }
}
