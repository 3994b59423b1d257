package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): reads its signal file;
// there is none here.
public class y33 implements Callable<Object> {
    public final Context context;

    public y33(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return null;
    }
}
