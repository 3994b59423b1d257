package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal JS engine error (ads are not rebuilt). */
public class JsEngineException extends Exception {
    public JsEngineException() {
    }

    public JsEngineException(String message) {
        super(message);
    }
}
