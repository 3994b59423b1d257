package unnamed;

/** Stand-in for the Google Mobile Ads SDK's ad request, made with its Builder; the requests here carry no targeting. */
public final class AdRequestConfig {
    public final AdRequestData requestData = new AdRequestData();


    AdRequestConfig(Builder builder) {
    }

    public static final class Builder {
        public AdRequestConfig build() {
            return new AdRequestConfig(this);
        }
    }
}
