/*
 * Blocks its thread for 30 seconds, then logs a warning, resets LocationHelper and notifies
 * listeners with its last known location. An interrupt during the wait ends the task quietly, with
 * none of these steps taken.
 */
package unnamed;

public final class LocationTimeoutRunnable implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        try {
            GoogleApiClientHolder googleApiClientHolder = LocationClientState.apiClient;
            // Give the client 30 seconds to connect before reporting a timeout
            Thread.sleep(30000);
            FirebaseHelper.log(FirebaseHelper.LogLevel.WARN, "Location permission exists but GoogleApiClient timed out. Maybe related to mismatch google-play aar versions.", null);
            LocationHelper.reset();
            LocationHelper.notifyListeners(LocationHelper.lastLocation);
        } catch (InterruptedException ignored) {
        }
    }
}
