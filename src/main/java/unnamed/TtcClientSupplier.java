/*
 * Each call returns a new label pair named "ttc", tagged with the signals and renderer labels.
 */
package unnamed;

public final class TtcClientSupplier implements Provider3 {
    @Override
    public final Object get() {
        return new LabeledPair("ttc", ShapeLabel.SIGNALS, ShapeLabel.RENDERER);
    }
}
