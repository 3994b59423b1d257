package unnamed;

/** Stand-in for the Google Mobile Ads SDK's ad web view as the SDK version it runs is read from it. */
public interface AdWebViewInfoProvider {
    Version getVersionInfo();

    class Version {
        public String versionString;
    }
}
