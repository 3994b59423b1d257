package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal AR readiness mapping (ads are not rebuilt): the readiness as a signal. */
public class ArCoreStateTransform implements ExceptionMapper<Boolean, BooleanResult> {
    public ArCoreStateTransform(ArCoreReadinessProvider owner) {
    }

    @Override
    public BooleanResult map(Boolean ready) {
        return new BooleanResult(ready);
    }
}
