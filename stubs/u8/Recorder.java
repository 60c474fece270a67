// Stands in for Firebase CrashlyticsController: keeps the session log f, written on worker e.
package u8;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Recorder {
    public final Worker e;
    public final ArrayList<String> f = new ArrayList<>();

    public Recorder(Executor executor) {
        e = new Worker(executor);
    }

    public synchronized void a(long time, String message) {
        f.add(time + " " + message);
    }
}
