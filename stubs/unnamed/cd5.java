package unnamed;

import android.content.Context;

/** Stand-in for the Firebase context-bound component that the SDK's shrunk code names cd5 (not rebuilt). */
public class cd5 {
    public cd5(Context context, String persistenceKey, pa5 component) {
    }
}
