/*
 * Callback for a load that either finishes or fails with a Throwable.
 */
package unnamed;

public interface LoadCallback {
	void onComplete();

	void onError(Throwable t);
}
