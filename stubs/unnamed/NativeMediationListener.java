package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

// Stand-in for an internal of the ads SDK: a mediation adapter's listener of native ads.
public interface NativeMediationListener extends MediationListenerBase {
    void onAdLoaded(AbstractAdViewAdapter adapter, Object mapper);
}
