// Stands in for Play services' OnConnectionFailedListener (obfuscated d6.k).
package d6;

public interface k {
}
