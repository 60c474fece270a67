// Stands in for the datatransport TransportImpl: a encodes an event and hands it to its factory's sink.
package t4;

import android.util.Pair;

public class Transport {
    private final o_2 f;
    private final String n;
    private final q4.Transformer t;

    Transport(o_2 f, String n, q4.Transformer t) {
        this.f = f;
        this.n = n;
        this.t = t;
    }

    public void a(q4.a_2 event, q4.ScheduleCallback callback) {
        try {
            byte[] bytes = t.apply(event.a);
            synchronized (f.b) {
                f.b.add(new Pair<>(n, bytes));
            }
            callback.onSchedule(null);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }
}
