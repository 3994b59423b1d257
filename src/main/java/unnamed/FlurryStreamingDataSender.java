/*
 * Analytics data sender that reports HTTP errors through Closer.reportError when the SDK settings
 * flag is on, and otherwise saves the code, message and identifier as the last legacy error under
 * stored keys.
 */
package unnamed;

public final class FlurryStreamingDataSender extends BaseDataSender {
    @Override
    public final void sendReport(int errorCode, String errorMessage, String logMessage) {
        if (SdkManager.getInstance().settings.enabled.get()) {
            // The early return means the stored keys are not changed on this path.
            Closer.reportError(errorCode, errorMessage, logMessage, false, true);
            return;
        }

        com.facebook.login.AnalyticsAgentUtils.putInt(
            "last_legacy_http_error_code",
            errorCode
        );

        com.facebook.login.AnalyticsAgentUtils.putString(
            "last_legacy_http_error_message",
            errorMessage
        );

        com.facebook.login.AnalyticsAgentUtils.putString(
            "last_legacy_http_report_identifier",
            logMessage
        );
    }

    @Override
    public final String getEndpointUrl() {
        return "https://data.flurry.com/aap.do";
    }

    public FlurryStreamingDataSender() {
        super("Analytics", "FlurryStreamingUpdateDataSender");
    }
}
