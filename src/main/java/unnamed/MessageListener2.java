/*
 * Receives each ActionMessage2 through a single onMessage callback.
 */
package unnamed;

public interface MessageListener2 {

	void onMessage(ActionMessage2 message);

}
