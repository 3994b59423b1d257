package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (built from a context and a configuration; ad services are not rebuilt). */
public class lb2 {
    public lb2(Context context, x21 config) {
    }
}
