package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import java.util.concurrent.Executor;

// Binder for same-app clients: each bound intent is processed by the owning service and the
// request is finished once the resulting task completes.
public class IntentBinder extends Binder {

    // Object that processes the bound intents.
    public interface IntentHandler {}

    public final IntentHandler handler;

    public IntentBinder(IntentHandler handler) {
        this.handler = handler;
    }

    public void handleIntent(IntentBindConnection.BindRequest request) {
        // Only callers from this app's own uid may bind.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "service received new intent via bind strategy");
        }
        Intent intent = request.intent;
        ResultPayload2<Void> task = ((IntentHandlingService.BindCallback) this.handler).this$0.processIntent(intent);
        // Run the completion listener on the thread that completes the task.
        Executor executor = Runnable::run;
        FinishRequestListener listener = new FinishRequestListener(request);
        ((TaskImpl) task).addOnCompleteListener(executor, listener);
    }
}
