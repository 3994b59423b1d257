/*
 * Supplies the application Context to a dependency-injection graph. On each get() the factory
 * takes the holder from its provider and passes it to provideContext, which rejects a null
 * context.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextProviderFactory2 implements Provider3 {
    public final AppModule module;
    public final Provider6<AppContextHolder> contextProvider;

    public static Context provideContext(AppContextHolder contextHolder) {
        Context context = contextHolder.context;
        // A null context fails here with a NullPointerException and this message, instead of
        // passing null on to the classes that receive it.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public final Object get() {
        return provideContext(this.contextProvider.get());
    }

    public ContextProviderFactory2(AppModule module, Provider6<AppContextHolder> provider) {
        this.module = module;
        this.contextProvider = provider;
    }
}
