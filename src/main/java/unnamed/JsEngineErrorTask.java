/*
 * When released, fails the wrapped future with a TransportException saying no JavaScript engine
 * could be obtained, then closes the engine; the exception is set before close runs.
 */
package unnamed;

public final class JsEngineErrorTask implements Releasable {

    public final SettableFutureWrapper errorCallback;
    public final Engine engineTask;

    public JsEngineErrorTask(SettableFutureWrapper errorCallback, Engine engineTask) {
        this.errorCallback = errorCallback;
        this.engineTask = engineTask;
    }

    @Override
    public void release() {
        errorCallback.setException(new TransportException("Unable to obtain a JavascriptEngine."));

        engineTask.close();
    }
}
