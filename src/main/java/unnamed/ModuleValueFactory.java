/*
 * Returns the ModuleValue from the wrapped provider on each get call, throwing
 * NullPointerException instead of ever returning null.
 */
package unnamed;

import java.util.Objects;

public final class ModuleValueFactory implements Provider3 {
	public final ProviderModule module;
	public final Provider<ModuleValue> provider;

	public ModuleValueFactory(ProviderModule module, Provider<ModuleValue> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public final Object get() {
		ModuleValue value = provider.get();
		Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
		return value;
	}
}
