package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK's (AdColony's) child view of a container that its view registry holds by handle. */
public class ManagedView extends View {
    public int handle;

    public ManagedView(Context context) {
        super(context);
    }
}
