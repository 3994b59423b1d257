/*
 * Builds a new ServiceClient on each get() call. The Context and name string are read from the two
 * providers at that moment, not at construction.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory4 implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<String> nameProvider;

    public ServiceFactory4(Provider4<Context> contextProvider, Provider4<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        return new ServiceClient(this.contextProvider.get(), this.nameProvider.get());
    }
}
