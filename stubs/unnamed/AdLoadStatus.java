package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Why an ad load failed, with the public error code it is reported under
 * (0 internal error, 1 invalid request, 3 no fill, 9 mediation no fill).
 */
public enum AdLoadStatus {
    INTERNAL_ERROR(0),
    INVALID_REQUEST(1),
    INVALID_AD_UNIT_ID(1),
    NO_FILL(3),
    MEDIATION_NO_FILL(9);

    public final int code;

    AdLoadStatus(int code) {
        this.code = code;
    }
}
