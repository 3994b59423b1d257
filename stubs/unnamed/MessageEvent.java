package unnamed;

import android.os.IInterface;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of RewardItemStub; the members its implementers provide.
 */
public interface MessageEvent extends IInterface {
    int getAmount();

    String getType();

    /** The reward's type, as ForwardingAdCallback asks for it. */
    default String getName() {
        return getType();
    }

    /** The reward's amount, as ForwardingAdCallback asks for it. */
    default int getValue() {
        return getAmount();
    }
}
