/*
 * Turns a StatePair result into an AppStateEvent carrying the ordinals of the previous and current
 * states, and dispatches it through the Router singleton.
 */
package unnamed;

public final class DimensionEventHandler implements LocationResultCallback {

    @Override
    public final void onResult(Object o) {
        StatePair pair = (StatePair) o;
        int first = pair.previous.ordinal();
        int second = pair.current.ordinal();
        Dimensions dimensions = new Dimensions(first, second);
        AppStateEvent event = new AppStateEvent(dimensions);
        Router.getInstance().dispatch(event);
    }
}
