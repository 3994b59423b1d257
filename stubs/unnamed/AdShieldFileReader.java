package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

// Stand-in for an internal of the ads SDK's ad-shield signal client: reads its signal file;
// there is none here.
public class AdShieldFileReader implements Callable<Object> {
    public final Context context;

    public AdShieldFileReader(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return null;
    }
}
