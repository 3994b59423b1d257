package unnamed;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the creator of mediation adapters, which keeps the extras of the last request. */
public class AdapterCreator {
    public Bundle requestExtras;
}
