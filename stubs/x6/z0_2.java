// Stands in for the measurement SDK's service (obfuscated x6.z0_2); j gives its log.
package x6;

public class z0_2 {
    private final Logs a = new Logs();

    public Logs j() {
        return a;
    }
}
