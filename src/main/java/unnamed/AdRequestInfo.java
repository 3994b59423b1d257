package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdRequestInfo  {
  /** The request as a component factory takes it; none is kept here. */
  public AdRequestInterface params;

  /**
   * Arguments are accepted but not stored, so an instance holds no state.
   */
  public AdRequestInfo(Context context, String airingMetadata, Bundle callExclusionId, Bundle cannedAdResponse,
      boolean overlayAdTemplateBytes, Location contentVerificationSessionToken, int rewardedVideoOptions, int videoOptions,
      String settings, String parsedUri) {
  }
}
