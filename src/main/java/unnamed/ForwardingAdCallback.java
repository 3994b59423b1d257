/*
 * Ad callback that ignores most events and forwards eight of them to a StatusCallback2: buffering,
 * playback state, pause, session start and end, close, request cancel and result delivery. Each
 * forwarded call wraps the stored adData in a fresh ObjectWrapper2. Every forwarding method does
 * nothing when callback is null, so the object can be built without a listener.
 */
package unnamed;

import android.os.Bundle;

public final class ForwardingAdCallback extends AdCallbackStub {
  public final AdData adData;
  public final StatusCallback2 callback;

  public ForwardingAdCallback(AdData adData, StatusCallback2 callback) {
    this.adData = adData;
    this.callback = callback;
  }

  /**
   * Empty overrides like this one discard the event; only the methods further down forward
   * anything.
   */
  @Override
  public final void onResponseInfoUpdated(ResponseInfoParcel responseInfo) {
  }

  @Override
  public final void onStarted() {
  }

  @Override
  public final void onCodeReceived(String codeName) {
  }

  @Override
  public final void onDataReceived(Bundle data) {
  }

  @Override
  public final void onShown() {
  }

  @Override
  public final void onResponseInfoReceived(ResponseInfoParcel responseInfo) {
  }

  @Override
  public final void onStopped() {
  }

  @Override
  public final void onTokenError(ShareServiceInterface token, String errorMessage) {
  }

  @Override
  public final void onNamedError(String name, String errorMessage) {
  }

  @Override
  public final void onErrorMessage(String errorMessage) {
  }

  @Override
  public final void onResumed() {
  }

  @Override
  public final void onCompleted() {
  }

  @Override
  public final void onResponseReceived(int responseCode, String responseString) {
  }

  @Override
  public final void onErrorCode(int errorCode) {
  }

  @Override
  public final void onOutput(AdOutput output) {
  }

  @Override
  public final void onBufferingStarted() {
    if (callback != null) {
      callback.onBufferingStarted(new ObjectWrapper2<>(adData));
    }
  }

  @Override
  public final void onPlaybackStateChanged(int state) {
    if (callback != null) {
      callback.onPlaybackStateChanged(new ObjectWrapper2<>(adData), state);
    }
  }

  @Override
  public final void onPaused() {
    if (callback != null) {
      callback.onPaused(new ObjectWrapper2<>(adData));
    }
  }

  @Override
  public final void onSessionEnded() {
    if (callback != null) {
      callback.onSessionEnded(new ObjectWrapper2<>(adData));
    }
  }

  @Override
  public final void onClosed() {
    if (callback != null) {
      callback.onClosed(new ObjectWrapper2<>(adData));
    }
  }

  @Override
  public final void onSessionStarted() {
    if (callback != null) {
      callback.onSessionStarted(new ObjectWrapper2<>(adData));
    }
  }

  @Override
  public final void onRequestCanceled() {
    if (callback != null) {
      callback.onRequestCanceled(new ObjectWrapper2<>(adData));
    }
  }

  /**
   * Converts the MessageEvent into a RewardBalance built from its name and value before
   * forwarding; event is dereferenced, so it must not be null whenever a callback is set.
   */
  @Override
  public final void onResultDelivered(MessageEvent event) {
    if (callback != null) {
      callback.onResultDelivered(
          new ObjectWrapper2<>(adData), new RewardBalance(event.getName(), event.getValue()));
    }
  }

  /**
   * Incoming RewardBalance values are dropped here; rewards reach the callback only through
   * onResultDelivered.
   */
  @Override
  public final void onRewardBalance(RewardBalance reward) {
  }
}
