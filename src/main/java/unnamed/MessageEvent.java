package unnamed;

/**
 * Interface of RewardItemStub; the members its implementers provide.
 */
public interface MessageEvent {
    int getAmount();

    String getType();
}
