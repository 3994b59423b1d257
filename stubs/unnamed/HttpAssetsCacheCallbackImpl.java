package unnamed;

import android.os.ParcelFileDescriptor;

/** Stand-in for a Google Mobile Ads SDK internal (the HTTP assets cache callback; ad services are not rebuilt): hands the reply on. */
public class HttpAssetsCacheCallbackImpl extends HttpAssetsCacheCallbackStub {
    public final Listener resultListener;

    public HttpAssetsCacheCallbackImpl(Listener resultListener) {
        this.resultListener = resultListener;
    }

    public interface Listener {
        void onResult(ParcelFileDescriptor descriptor);
    }
}
