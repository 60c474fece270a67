// Stands in for the datatransport Transformer: turns an event payload into bytes.
package q4;

public interface Transformer {
    byte[] apply(Object payload);
}
