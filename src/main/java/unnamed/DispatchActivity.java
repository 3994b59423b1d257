/*
 * Passes the intent it was launched with to IntentDispatcher and then finishes at once, both on
 * creation and when a new intent arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DispatchActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IntentDispatcher.dispatch(this, getIntent());
        // Finishing right after dispatch keeps the activity from staying on screen.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IntentDispatcher.dispatch(this, getIntent());
        finish();
    }
}
