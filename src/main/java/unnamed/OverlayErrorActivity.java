/*
 * Fallback overlay that logs an error, sets overlayState to 3 and finishes the hosting activity as
 * soon as it is created.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class OverlayErrorActivity extends AdOverlay {
  public OverlayErrorActivity(Activity activity) {
    super(activity);
  }

  @Override
  public final void onCreate( Bundle bundle) {
    ParcelUtils2.logError("AdOverlayParcel is null or does not contain valid overlay type.");
    overlayState = 3;
    activity.finish();
  }
}
