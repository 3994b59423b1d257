package unnamed;

import android.os.Bundle;
import android.view.View;

/** Stand-in for the Facebook SDK's codeless matcher (the SDK is not rebuilt): no parameters are read from the views. */
public final class EventParameters {
    public static Bundle extractParameters(EventBinding binding, View rootView, View hostView) {
        return new Bundle();
    }
}
