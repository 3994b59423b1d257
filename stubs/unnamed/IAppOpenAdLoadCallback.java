package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AppOpenAdLoadCallbackProxy; the members its implementers provide.
 */
public interface IAppOpenAdLoadCallback {
    void onContest(ResponseInfoParcel data);

    void onStatus(RemoteEventService data);

    void onUpdate(int data);
}
