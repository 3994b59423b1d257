package unnamed;

public final class DimensionEventHandler implements LocationResultCallback {

    @Override
    public final void onResult(Object o) {
        // Expects a StatePair; its first value becomes the first dimension and its second value
        // the second.
        StatePair pair = (StatePair) o;
        int first = pair.first.value;
        int second = pair.second.value;
        Dimensions dimensions = new Dimensions(first, second);
        ActionEvent event = new ActionEvent(dimensions);
        Router.getInstance().dispatch(event);
    }
}
