package unnamed;

import android.os.IInterface;

/**
 * Interface of RewardItemStub; the members its implementers provide.
 */
public interface MessageEvent extends IInterface {
    int getAmount();

    String getType();
}
