/*
 * Holds an ad view adapter as a final reference and implements AdListener3.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewAdapterHolder implements AdListener3 {
    public final AbstractAdViewAdapter adapter;

    public AdViewAdapterHolder(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

}
