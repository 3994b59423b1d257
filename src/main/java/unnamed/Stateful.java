/*
 * Exposes an integer state, the current JellyBeanSupport value and a StateController.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(16)
public interface Stateful<T extends JellyBeanSupport> {
   int getState();

   T getCurrent();

   StateController getController();
}
