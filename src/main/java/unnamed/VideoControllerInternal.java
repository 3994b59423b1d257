package unnamed;

import android.os.IInterface;

/**
 * Interface of VideoControllerStub; the members its implementers provide.
 */
public interface VideoControllerInternal extends IInterface {
}
