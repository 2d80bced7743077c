// Stand-in for Google's mobile ads SDK: the reward a rewarded video grants.
package com.google.android.gms.ads.reward;

/**
 * Empty here, while the SDK's RewardItem declares getType and getAmount.
 */
public interface RewardItem {
}
