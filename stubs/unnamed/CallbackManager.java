package unnamed;

import android.content.Intent;

/** Stand-in for the Facebook SDK's callback manager: routes an activity result to the login callback of its request
 * code (CallbackManagerImpl).
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
