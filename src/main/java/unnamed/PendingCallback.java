/*
 * Carries a presenter and two strings. register treats its argument as a RewardedVideoListener3
 * and reports the video as shown with them; any other argument type throws ClassCastException.
 */
package unnamed;

public final class PendingCallback implements ListenerRegistrar {
  public final Presenter presenter;
  public final String first;
  public final String second;

  public PendingCallback(Presenter presenter, String first, String second) {
    this.presenter = presenter;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void register(Object callback) {
    ((RewardedVideoListener3) callback)
        .onRewardedVideoShown(presenter, first, second);
  }
}
