/*
 * Provider that on each get builds an AdDismissListener from the module's helper and pairs it with
 * an Executor from the injected provider in a new ExecutorHolder. The executor provider is queried
 * anew on every call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory3 implements Provider3 {
    public final AdListenerModule module;
    public final Provider6<Executor> executorProvider;


    @Override
    public final Object get() {
        AdListenerModule adListenerModule = this.module;
        Executor executor = this.executorProvider.get();
        return new ExecutorHolder<>(new AdDismissListener(adListenerModule.helper), executor);
    }

    public TaskRunnerFactory3(AdListenerModule module, Provider6<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }
}
