/*
 * Holds a MessageEvent as a RewardItem and has no behaviour of its own.
 */
package unnamed;

public final class DelegateHolder2 implements RewardItem {

    public final MessageEvent delegate;
    public DelegateHolder2(MessageEvent delegate) {
        this.delegate = delegate;
    }
}
