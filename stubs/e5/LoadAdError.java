// Stand-in for the Google Mobile Ads SDK's LoadAdError (code 3 is "no fill").
package e5;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
