package unnamed;

/**
 * Stand-in for the ads SDK's rewarded ad request component (rewarded ads are not rebuilt): it
 * builds a mediated rewarded component and holds the request's response and listeners.
 */
public interface AdLoader2 {
    RewardedAdComponent create(MediationAdapterConfig config, AdShowerModule showerModule);

    AdResponse2 getConfig();

    ListenerRegistry getListeners();
}
