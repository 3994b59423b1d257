package unnamed;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's internal flag provider (ads are not rebuilt). */
public interface FlagProvider {
    List<Object> getFlags();
}
