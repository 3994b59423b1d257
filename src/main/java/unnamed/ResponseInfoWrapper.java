package unnamed;

import android.os.IInterface;

/**
 * The response information a load error carries: the remote response-info interface it was read
 * from.
 */
public final class ResponseInfoWrapper {
    public final IInterface responseInfo;

    public ResponseInfoWrapper(IInterface responseInfo) {
        this.responseInfo = responseInfo;
    }
}
