// Stand-in for the Google Mobile Ads SDK's AdError: a code and a message.
package e5;

public class AdError {
    final int a;
    final String b;

    public AdError(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "Code: " + a + " Message: " + b;
    }
}
