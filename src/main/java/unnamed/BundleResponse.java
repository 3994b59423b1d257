/*
 * Messenger request reply that completes with the nested "data" bundle of the incoming bundle and
 * is never deferred.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResponse extends MessengerRequest<Bundle> {

    public BundleResponse(int i, Bundle bundle)

    {
        super(i, 1, bundle);
    }

    @Override
    public final void handleData(Bundle bundle)
    {
        // A missing "data" entry completes with Bundle.EMPTY rather than null, so this method
        // never passes null to complete().
        bundle = bundle.getBundle("data");
        if (bundle == null)
        {
            bundle = Bundle.EMPTY;
        }
        complete(bundle);
    }

    @Override
    public final boolean isDeferred()

    {
        return false;
    }
}
