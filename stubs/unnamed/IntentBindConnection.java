package unnamed;

import android.content.Intent;

// Stand-in for a Firebase messaging internal (push is not rebuilt): the connection that sends intents to the app's own service.
public final class IntentBindConnection {
    // One intent sent over the connection.
    public static final class BindRequest {
        public final Intent intent;

        public BindRequest(Intent intent) {
            this.intent = intent;
        }

        public void finish() {
        }
    }
}
