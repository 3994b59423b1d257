package unnamed;

import android.os.IInterface;

import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK's response info of a load error: the remote interface it was read from;
 * toJson reports none.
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
