// Stands in for the datatransport TransportFactory (obfuscated q4.f_2).
package q4;

public interface f_2 {
}
