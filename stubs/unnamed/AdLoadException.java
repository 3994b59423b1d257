package unnamed;

/** Stand-in for the ads SDK's failed-load exception: a StatusException. */
public class AdLoadException extends StatusException {
    public AdLoadException(AdLoadStatus status) {
        super(status);
    }
}
