// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener.
package e5;

import v5.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
