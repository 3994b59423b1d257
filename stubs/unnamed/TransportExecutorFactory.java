package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the runtime's executor; it runs each task on the calling thread. */
public final class TransportExecutorFactory implements Provider3 {
    public static final TransportExecutorFactory INSTANCE = new TransportExecutorFactory();

    @Override
    public final Object get() {
        return (java.util.concurrent.Executor) Runnable::run;
    }
}
