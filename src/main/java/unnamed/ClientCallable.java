/*
 * When called, builds a Client from the module's configured endpoint and context, with the fixed
 * arguments false and 1, and returns it wrapped in a new LifecycleOwner.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ClientCallable implements Callable {

  public final ClientModule module;

  public ClientCallable(ClientModule module) {
    this.module = module;
  }

  @Override
  public final Object call() {
    Client client = Client.create(module.settings.endpoint, module.context, false, 1);
    return new LifecycleOwner(client);
  }
}
