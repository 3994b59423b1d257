/*
 * On each get, fetches a set of strings from its provider and wraps it in a new
 * StringSetBundleProvider.
 */
package unnamed;

import java.util.Set;

public final class StringSetProvider implements Provider3 {
    public final Provider6<Set<String>> setProvider;

    public StringSetProvider(Provider6<Set<String>> provider6) {
        this.setProvider = provider6;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        Set<String> set = this.setProvider.get();
        return new StringSetBundleProvider(set);
    }
}
