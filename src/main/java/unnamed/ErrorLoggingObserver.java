/*
 * Future callback that ignores successful results and sends any failure, with the tag given at
 * construction, to reportException on the global app state.
 */
package unnamed;

public final class ErrorLoggingObserver implements FutureCallback<Object> {
  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {
    AppGlobals.instance.appState.reportException(t, tag);
  }

  public ErrorLoggingObserver(String tag) {
    this.tag = tag;
  }

  public final String tag;
}
