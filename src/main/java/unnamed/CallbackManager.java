package unnamed;

import android.content.Intent;

/**
 * Routes an activity result to the login callback registered for its request code
 * (com.facebook.internal.CallbackManagerImpl).
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
