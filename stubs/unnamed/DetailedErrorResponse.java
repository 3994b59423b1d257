package unnamed;

/** Stand-in for the Google Mobile Ads SDK (ads, not rebuilt): its load error.
 * The error an ad load fails with: an AdError2 plus the response information, when there is one.
 */
public class DetailedErrorResponse extends AdError2 {
    public final ResponseInfoWrapper responseInfo;

    public DetailedErrorResponse(int code, String message, String domain, AdError2 cause,
            ResponseInfoWrapper responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfoWrapper getResponseInfo() {
        return responseInfo;
    }
}
