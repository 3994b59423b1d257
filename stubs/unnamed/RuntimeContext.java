package unnamed;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

// Stand-in for an internal of the ads SDK: the signal collector's runtime. It loads no methods, so
// its reflective probes find nothing and skip.
public class RuntimeContext {
    public Context context;
    public ExecutorService executor;
    public AdShieldManager shieldManager;
    public boolean gassEnabled;
    public java.util.concurrent.Future<?> signalFuture;
    public SignalMessage signalMessage;
    public final Transformer transformer = new Transformer();

    public Method findMethod(String name, String signature) {
        return null;
    }

    public static class Transformer {
        public byte[] transform(byte[] input, String key) {
            return input;
        }
    }
}
