/*
 * A provider that builds a new ExecutorHolder on every get(), pairing whatever the stub and
 * executor providers return at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutorFactory implements Provider3 {
    public final Provider6<VideoEndCallbackStub> stubProvider;
    public final Provider6<Executor> executorProvider;
    
    public TaskExecutorFactory(TrioHolder task, Provider6<VideoEndCallbackStub> stubProvider2, Provider6<Executor> executorProvider2) {
        this.stubProvider = stubProvider2;
        this.executorProvider = executorProvider2;
    }

    @Override
    public final Object get() {
        return new ExecutorHolder<>(stubProvider.get(), executorProvider.get());
    }
}
