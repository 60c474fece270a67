// Stands in for the measurement SDK's log: one logger per level, C-E error, F-H warn (plain, first party, not from the SDK).
package x6;

public class Logs {
    public final l0_2 C = new l0_2(6), D = new l0_2(6), E = new l0_2(6);
    public final l0_2 F = new l0_2(5), G = new l0_2(5), H = new l0_2(5);
    public final l0_2 I = new l0_2(4), J = new l0_2(3), K = new l0_2(2);
}
