package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's SDK environment read from the app context (no Play services here: none). */
public class ContextBackedStore {
    public final Context context;
    public Object sdkEnvironment;

    public ContextBackedStore(Context context) {
        this.context = context;
    }
}
