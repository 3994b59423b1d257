/*
 * Each get() builds a new HeaderCache around a Dependency fetched freshly from the wrapped
 * provider.
 */
package unnamed;

public final class WrappedProvider implements Provider3 {
	
	public final Provider4<Dependency> provider;
	
	public WrappedProvider(Provider4<Dependency> provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		Dependency group = this.provider.get();
		return new HeaderCache(group);
	}
	
}
