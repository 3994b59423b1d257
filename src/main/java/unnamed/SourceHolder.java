package unnamed;

/**
 * Wraps one AdHolder2 reference and holds no other state.
 */
public final class SourceHolder {
    public final AdHolder2 source;

    public SourceHolder(AdHolder2 adHolder2) {
        this.source = adHolder2;
    }

}
