/*
 * Provider that, on each get call, wraps the Context from its injected provider in a new
 * ContextBackedStore.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider2 implements Provider3 {
  public final Provider6<Context> contextProvider;

  public ContextProvider2(Provider6<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ContextBackedStore(contextProvider.get());
  }
}
