/*
 * Each get asks both providers again and pairs the AdsComponent with the Executor in a new
 * ExecutorHolder. This class keeps nothing between calls.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Concrete implementation of {@link Provider3}.
 *
 */
public final class ExecutorBoundProvider3 implements Provider3 {

	public final Provider6<AdsComponent> ovProvider;
	public final Provider6<Executor> executorProvider;

	public ExecutorBoundProvider3(Provider6<AdsComponent> ovProvider, Provider6<Executor> executorProvider) {
		this.ovProvider = ovProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final Object get() {
		return new ExecutorHolder<>(ovProvider.get(), executorProvider.get());
	}
}
