package unnamed;

import android.content.pm.PackageManager;
import java.io.IOException;

/** Stand-in for the Google Mobile Ads SDK's internal package-info request (ads are not rebuilt): a fetcher and what it fetches. */
public class PackageInfoRequest {
    public Fetcher fetcher;
    public Object target;

    public interface Fetcher {
        Object fetch(Object target) throws PackageManager.NameNotFoundException, IOException, ErrorCodeException;
    }
}
