/*
 * Runnable that asks the Firebase instance ID object to start a sync if one is needed, but only
 * while FCM auto-init is enabled.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenRefreshTask implements Runnable {

    public final FirebaseInstanceId instanceId;

    public TokenRefreshTask(FirebaseInstanceId firebaseInstanceId) {
        this.instanceId = firebaseInstanceId;
    }

    @Override
    public final void run() {
        FirebaseInstanceId instanceId = this.instanceId;
        // startSyncIfNecessary() runs only when isFcmAutoInitEnabled() returns true.
        if (instanceId.isFcmAutoInitEnabled()) {
            instanceId.startSyncIfNecessary();
        }
    }
}
