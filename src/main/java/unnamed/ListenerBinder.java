/*
 * register casts its argument to AdDescriptor and passes the stored RewardBalance to its
 * onRewarded; any other argument type throws ClassCastException.
 */
package unnamed;

public final class ListenerBinder implements ListenerRegistrar {
    public final RewardBalance consumer;

    public ListenerBinder(RewardBalance rewardBalance) {
        this.consumer = rewardBalance;
    }

    @Override
    public final void register(Object obj) {
        ((AdDescriptor) obj).onRewarded(this.consumer);
    }
}
