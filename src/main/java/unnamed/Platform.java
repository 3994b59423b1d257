package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Where the REST client delivers callbacks: Android's main thread, through a Handler.
 */
public final class Platform {
    public static Executor defaultCallbackExecutor() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Executor() {
            @Override
            public void execute(Runnable r) {
                handler.post(r);
            }
        };
    }
}
