// Stands in for Glide's Options (obfuscated k3.j).
package k3;

public class j {
}
