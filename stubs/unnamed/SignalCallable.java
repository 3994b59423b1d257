package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

// Stand-in for an internal of the ads SDK: collects one mediation network's signals for an ad
// request; no mediation adapter is installed here, so it gives none.
public class SignalCallable implements Callable<Object> {
    public final StartupTaskProvider loader;
    public final String key;
    public final List values;
    public final Bundle extras;

    public SignalCallable(StartupTaskProvider loader, String key, List values, Bundle extras) {
        this.loader = loader;
        this.key = key;
        this.values = values;
        this.extras = extras;
    }

    @Override
    public Object call() {
        return null;
    }
}
