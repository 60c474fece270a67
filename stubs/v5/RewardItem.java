// Stand-in for the Google Mobile Ads SDK's RewardItem (the code reads none of its members).
package v5;

public class RewardItem {
}
