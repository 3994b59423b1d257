package unnamed;

import android.content.Intent;

// Stand-in for a Firebase messaging internal (push is not rebuilt): the service that handles intents bound to it; each finishes at once.
public class IntentHandlingService {
    // What a bound intent is handed to.
    public static final class BindCallback implements IntentBinder.IntentHandler {
        public final IntentHandlingService this$0;

        public BindCallback(IntentHandlingService service) {
            this.this$0 = service;
        }
    }

    public ResultPayload2<Void> processIntent(Intent intent) {
        return TaskImpl.forResult(null);
    }
}
