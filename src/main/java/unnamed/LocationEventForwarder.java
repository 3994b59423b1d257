/*
 * Converts a LocationState result into a LocationInfo with first field -1, GPS and network flags
 * and the location, then dispatches it through the Router singleton.
 */
package unnamed;

public final class LocationEventForwarder implements LocationResultCallback {
    @Override
    public final void onResult(Object object) {
        Router.getInstance().dispatch(new LocationRequestType(new LocationInfo(-1, ((LocationState) object).gpsEnabled, ((LocationState) object).networkEnabled, ((LocationState) object).location)));
        new StringBuilder("LocationProvider").append(object);
    }
}
