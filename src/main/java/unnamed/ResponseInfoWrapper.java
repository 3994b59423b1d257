package unnamed;

import android.os.IInterface;

import org.json.JSONObject;

/**
 * The response information a load error carries: the remote response-info interface it was read
 * from.
 */
public final class ResponseInfoWrapper {
    public final IInterface responseInfo;

    public ResponseInfoWrapper(IInterface responseInfo) {
        this.responseInfo = responseInfo;
    }

    /** The response information as JSON; the stand-in ad service reports none. */
    public JSONObject toJson() {
        return new JSONObject();
    }
}
