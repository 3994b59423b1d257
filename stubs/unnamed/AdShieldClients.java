package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

// Stand-in for an internal of the ads SDK's ad-shield signal client: makes its client; no
// client is made here.
public final class AdShieldClients {
    private AdShieldClients() {
    }

    public static Object create(Context context, AdShieldFileHandler fileHandler, AdShieldClientOptions options, ExecutorService executor) {
        return null;
    }
}
