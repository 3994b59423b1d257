/*
 * Binder-style listener for rewarded video events: metadata changes, start, play, skip, end,
 * close, completion and a reward amount.
 */
package unnamed;

import android.os.IInterface;

public interface RewardedVideoListener2 extends IInterface {
  void onAdMetadataChanged(Presenter presenter);

  void onVideoClosed();

  void onVideoStarted();

  void onVideoPlayed();

  void onRewardAmount(int time);

  void onVideoSkipped();

  void onVideoEnded();

  void onRewardedVideoCompleted();
}
