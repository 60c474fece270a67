// Stand-in for the Google Mobile Ads SDK's InitializationStatus (the code reads none of its members).
package j5;

public class b_2 {
}
