// Stands in for Play services' ConnectionCallbacks (obfuscated d6.j).
package d6;

public interface j {
}
