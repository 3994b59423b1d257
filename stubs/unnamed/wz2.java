package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): makes its client; no
// client is made here.
public final class wz2 {
    private wz2() {
    }

    public static Object h(Context context, z33 fileHandler, e43 options, ExecutorService executor) {
        return null;
    }
}
