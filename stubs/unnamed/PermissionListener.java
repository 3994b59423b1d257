package unnamed;

import android.content.Context;
import java.util.List;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of NoOpListener2; the members its implementers provide.
 */
public interface PermissionListener {
    void onPermissionsGranted(Context context, List<String> collection);

    void onReady();
}
