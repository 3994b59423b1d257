package unnamed;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the binder interface of the rewarded video ad creator. */
public interface IRewardedVideoAdCreator extends IInterface {
}
