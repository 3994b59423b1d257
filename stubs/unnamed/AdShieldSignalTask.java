package unnamed;

import java.util.concurrent.Callable;

// Stand-in for an internal of the ads SDK's ad-shield signal client: one signal task; it
// adds nothing here.
public class AdShieldSignalTask implements Callable<Void> {
    public final AdShieldTaskContext config;
    public final AdShieldSignalMessage.Builder builder;

    public AdShieldSignalTask(AdShieldTaskContext config, String className, String methodName, AdShieldSignalMessage.Builder builder, int index) {
        this.config = config;
        this.builder = builder;
    }

    @Override
    public Void call() {
        return null;
    }
}
