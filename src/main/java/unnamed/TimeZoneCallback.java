/*
 * Casts the result to a String and wraps it in timezone parameters, then dispatches them through
 * the shared Router; any non-String result throws ClassCastException.
 */
package unnamed;

public final class TimeZoneCallback implements LocationResultCallback {

    @Override
    public final void onResult(Object o) {

        TimeZoneParams params = new TimeZoneParams((String) o);
        TimezoneAttribute update = new TimezoneAttribute(params);
        Router.getInstance().dispatch(update);
        "TimeZoneProvider".concat(String.valueOf(o));
    }

}
