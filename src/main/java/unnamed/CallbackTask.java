/*
 * Task that adds itself to the global subscriptions collection when built, passes its key and
 * arguments to the dispatcher when executed, then posts a RemoveItemTask for itself.
 */
package unnamed;

public final class CallbackTask extends RunnableTask2 {
  public final Session2 session;

  public final Dispatcher dispatcher;

  public final String key;

  public final String[] args;

  public CallbackTask(final Session2 session, final Dispatcher dispatcher, final String key, final String[] args) {
    this.session = session;
    this.dispatcher = dispatcher;
    this.key = key;
    this.args = args;
    AppGlobals.instance.subscriptions.subscriptions.add(this);
  }

  @Override
  public final void execute() {
    try {
      this.dispatcher.dispatch(this.key, this.args);
    } finally {
      PermissionHelper2.handler.post(new RemoveItemTask(this));
    }
  }
}
