/*
 * Single-method interface mapping a TResult to a ResultPayload2 of TContinuationResult.
 */
package unnamed;

public interface TaskSuccessContinuation<TResult, TContinuationResult> {
    ResultPayload2<TContinuationResult> then(TResult result);
}
