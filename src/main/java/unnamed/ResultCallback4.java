/*
 * Callback that reports updates, completion and integer error codes for a status value.
 */
package unnamed;

public interface ResultCallback4<S> {
    public void onUpdate(S status, ResultInfo2 info2);

    public void onFinished(S status);

    public void onError(S status, int errorCode);
}
