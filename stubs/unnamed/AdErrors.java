package unnamed;

/** Stand-in for the Google Mobile Ads SDK (ads, not rebuilt): its load errors.
 * Builds the error a failed ad load reports: the status's public code, a message (the status's
 * own when none is given) and the ads domain, with an optional cause.
 */
public final class AdErrors {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private AdErrors() {
    }

    public static ResponseInfoParcel buildError(AdLoadStatus status, String message, ResponseInfoParcel cause) {
        return new ResponseInfoParcel(status.code, message != null ? message : defaultMessage(status), DOMAIN, cause, null);
    }

    /** The error for a failure: a StatusException keeps its status and message, anything else is internal. */
    public static ResponseInfoParcel fromThrowable(Throwable throwable) {
        if (throwable instanceof StatusException) {
            StatusException e = (StatusException) throwable;
            return buildError(e.status, e.getMessage(), null);
        }
        return buildError(AdLoadStatus.INTERNAL_ERROR, null, null);
    }

    static String defaultMessage(AdLoadStatus status) {
        switch (status) {
            case INVALID_REQUEST:
                return "Invalid request.";
            case INVALID_AD_UNIT_ID:
                return "Invalid ad unit ID.";
            case NO_FILL:
                return "No fill.";
            case MEDIATION_NO_FILL:
                return "Mediation no fill.";
            default:
                return "Internal error.";
        }
    }
}
