/*
 * Factory whose get() reads the current set of executor-bound banner listeners from its provider
 * and wraps that set in a new ReadySetSubscriber on every call.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Provider3 {
    public final Provider6<Set<ExecutorHolder<BannerListener.Stub>>> setProvider;

    public SetProviderFactory(Provider6<Set<ExecutorHolder<BannerListener.Stub>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<BannerListener.Stub>> originalSet = this.setProvider.get();
        return new ReadySetSubscriber(originalSet);
    }
}
