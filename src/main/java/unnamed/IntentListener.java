/*
 * Binder-capable interface that receives one Intent per onIntent call.
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;

public interface IntentListener extends IInterface {
    void onIntent(Intent intent);
}
