// Stands in for Firebase CrashlyticsCore: d is the session start time, g its controller.
package u8;

public class Session {
    public final long d;
    public final Recorder g;

    public Session(long d, Recorder g) {
        this.d = d;
        this.g = g;
    }
}
