// Stands in for a merged Firebase lambda class (obfuscated a5.f_2); kind 24 logs a failed session event.
package a5;

import android.util.Log;

public class f_2 implements q4.ScheduleCallback {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.e("FirebaseSessions", "Error logging Session Event", error);
        }
    }
}
