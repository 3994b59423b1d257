package unnamed;

// Stand-in for a OneSignal SDK internal: the Play services location client it keeps (none here: Play services are not on this device).
public final class LocationClientState {
    public static GoogleApiClientHolder apiClient;
}
