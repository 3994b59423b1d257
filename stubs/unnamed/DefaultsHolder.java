package unnamed;

// Stand-in for an internal of the measurement SDK: the holder of one flag group's supplier; each
// get() hands out the group with its defaults (no flag server).
public final class DefaultsHolder {
    public static final Provider4<DefaultsSource> supplier = DefaultsSource::new;

    private DefaultsHolder() {
    }
}
