/*
 * Deprecated service whose onBind returns null, so clients cannot bind to it.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

@Deprecated
public class LegacyService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
