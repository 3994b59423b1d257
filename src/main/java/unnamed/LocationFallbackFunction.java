/*
 * Maps a possibly null Location to itself, or, when it is null, to the location stored on the
 * module's request parameters.
 */
package unnamed;

import android.location.Location;

public final class LocationFallbackFunction implements ExceptionMapper {
    public final LocationSignalModule module;

    public LocationFallbackFunction(LocationSignalModule signalModule) {
        this.module = signalModule;
    }

    @Override
    public final Object map(Object obj) {
        LocationSignalModule signalModule = module;
        // A non-Location argument throws ClassCastException here, while null passes the cast and
        // triggers the fallback.
        Location location = (Location) obj;
        return location != null ? location : signalModule.params.request.location;
    }
}
