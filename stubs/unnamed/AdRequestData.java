package unnamed;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the data of an ad request (its extras). */
public class AdRequestData {
    public final Bundle extras = new Bundle();
}
