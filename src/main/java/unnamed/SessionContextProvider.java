/*
 * On each get, fetches a callback executor and a context from their providers and builds a new
 * ExecutorContextProvider from them. Nothing is cached, so every call returns a fresh object.
 */
package unnamed;

import android.content.Context;

public final class SessionContextProvider implements Provider3 {
    public final Provider6<CallbackExecutor> sessionProvider;
    public final Provider6<Context> contextProvider;

    public SessionContextProvider(Provider6<CallbackExecutor> sessionProvider, Provider6<Context> contextProvider) {
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        CallbackExecutor session = this.sessionProvider.get();
        Context context = this.contextProvider.get();
        return new ExecutorContextProvider(session, context);
    }
}
