/*
 * Tracks the device's last known location and reports it to callbacks as a LocationState built
 * from the enabled flag, the availability flag and the location. A fresh read happens on each
 * subscribe and each time the lifecycle source reports the process moving to the foreground, both
 * going through fetchLocation, which also updates locationAvailable from the permission checks.
 * Work is handed to execute as tasks. The last non-null location is kept in lastLocation, so a
 * failed read still reports the previous one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LocationProvider extends BaseProvider<LocationState> {
    public Location lastLocation;
    public boolean locationAvailable = false;
    public boolean locationEnabled = true;
    public LifecycleProvider appStateSource;
    /**
     * Acts only when the new importance is FOREGROUND; other transitions leave the state and
     * listeners untouched.
     */
    public LocationResultCallback<StatePair> foregroundListener = new LocationResultCallback() {

        @Override
        public final void onResult(Object obj) {
            final StatePair statePair = (StatePair) obj;
            if (statePair.current == ProcessImportance.FOREGROUND) {
                final LocationProvider locationProvider = LocationProvider.this;
                Location location = locationProvider.fetchLocation();
                if (location != null) {
                    locationProvider.lastLocation = location;
                }
                // Hands NotifyListenersTask a snapshot of the current flags and location; a null
                // read leaves lastLocation at its earlier value.
                locationProvider.execute(new NotifyListenersTask(locationProvider,
                        new LocationState(locationProvider.locationEnabled, locationProvider.locationAvailable, locationProvider.lastLocation)));
            }
        }
    };

    public LocationProvider(LifecycleProvider lifecycleProvider) {
        super("LocationProvider");
        this.appStateSource = lifecycleProvider;
        // Subscribed in the constructor, so foreground changes are tracked from creation onward.
        this.appStateSource.subscribe(this.foregroundListener);
    }

    @Override
    public final void subscribe(final LocationResultCallback<LocationState> locationResultCallback) {
        // Registers with the base first, then reads and answers this callback alone from a task,
        // so a new subscriber gets a state without waiting for the next foreground change.
        super.subscribe(locationResultCallback);
        execute(new Task2() {

            @Override
            public final void run() {
                Location location = LocationProvider.this.fetchLocation();
                if (location != null) {
                    LocationProvider.this.lastLocation = location;
                }
                LocationProvider locationProvider = LocationProvider.this;
                locationResultCallback.onResult(new LocationState(locationProvider.locationEnabled, locationProvider.locationAvailable, locationProvider.lastLocation));
            }
        });
    }

    @SuppressLint("MissingPermission")
    public final Location fetchLocation() {
        // With location disabled, returns null and leaves locationAvailable as it was.
        if (!this.locationEnabled) {
            return null;
        }
        // The coarse permission is checked only when the fine one is missing; without either,
        // locationAvailable becomes false and null is returned.
        if (!PermissionUtils.hasFineLocationPermission()) {
            // The coarse permission result is cached after the first check
            AtomicBoolean coarseGranted = PermissionUtils.coarseLocationGranted;
            if (coarseGranted == null) {
                coarseGranted = new AtomicBoolean(PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION"));
                PermissionUtils.coarseLocationGranted = coarseGranted;
            }
            if (!coarseGranted.get()) {
                this.locationAvailable = false;
                return null;
            }
        }
        // Fine permission reads the passive provider; coarse permission alone reads the network
        // provider.
        String provider = PermissionUtils.hasFineLocationPermission() ? "passive" : "network";
        this.locationAvailable = true;
        LocationManager locationManager = (LocationManager) AppContext.context.getSystemService("location");
        // If getSystemService gives null, no location is read, yet locationAvailable has already
        // been set to true.
        if (locationManager != null) {
            return locationManager.getLastKnownLocation(provider);
        }
        return null;
    }

}
