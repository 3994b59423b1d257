package unnamed;

import java.util.concurrent.Callable;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): one signal task; it
// adds nothing here.
public class vo3 implements Callable<Void> {
    public final bo3 config;
    public final a02.a builder;

    public vo3(bo3 config, String className, String methodName, a02.a builder, int index) {
        this.config = config;
        this.builder = builder;
    }

    @Override
    public Void call() {
        return null;
    }
}
