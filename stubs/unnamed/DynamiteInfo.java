package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal ads-module info signal (ads are not rebuilt). */
public class DynamiteInfo implements BundleConsumer<android.os.Bundle> {

    @Override
    public void apply(android.os.Bundle signals) {
    }
}
