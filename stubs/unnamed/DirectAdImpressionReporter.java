package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the mediation listener that reports an adapter's events to the remote side. */
public class DirectAdImpressionReporter {
    public Delegate delegate;

    /** The remote listener the events go to. */
    public interface Delegate {
        void onAdMetadataChanged(Bundle metadata) throws RemoteException;
    }
}
