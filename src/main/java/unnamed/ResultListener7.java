/*
 * Callback interface for reporting status, progress, completion with a time, and errors.
 */
package unnamed;

public interface ResultListener7 {
	void onStatus(int state);

	void onProgress(int current, int total);

	void onComplete(boolean success, long time);

	void onError(String message, Exception exception);
}
