package unnamed;

import android.content.Context;
import java.io.IOException;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdvertisingIdInfoProvider; the members its implementers provide.
 */
public interface SignalSource {
    SignalMessage getDefaultSignal();

    SignalMessage loadSignal(Context context) throws IOException, ErrorCodeException;
}
