package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal result callback (ads are not rebuilt). (s1 owns the name; s4's smallest copy.) */
public interface ErrorCallback {
    void onResult(Object result);

    void onError(Throwable error);

    /** Takes the action a click made (AnalyticsClickListener); no action is taken here. */
    default void accept(Object action) {
    }
}
