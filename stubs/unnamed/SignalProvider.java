package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AsyncSignals; the members its implementers provide.
 */
public interface SignalProvider {
    String collectSignals(Context appContext, String gmsCoreVersion, View view, Activity activity);

    String collectSignalsWithoutActivity(Context appContext, String gmsCoreVersion, View view);

    String getViewSignals(Context appContext, View view, Activity activity);

    String querySignals(Context appContext);

    void reportMotion(MotionEvent event);

    void reportPosition(int x, int y, int button);

    void reportView(View view);

}
