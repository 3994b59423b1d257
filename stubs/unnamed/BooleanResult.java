package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal boolean signal (ads are not rebuilt): holds the value. */
public class BooleanResult implements BundleConsumer<android.os.Bundle> {
    public final Boolean value;

    public BooleanResult(Boolean value) {
        this.value = value;
    }

    @Override
    public void apply(android.os.Bundle signals) {
    }
}
