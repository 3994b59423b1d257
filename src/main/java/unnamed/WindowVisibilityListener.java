/*
 * Callback that receives a window visibility value as an int.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface WindowVisibilityListener {
    void onWindowVisibilityChanged(int visibility);
}
