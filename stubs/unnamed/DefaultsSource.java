package unnamed;

// Stand-in for an internal of the measurement SDK: one flag group, read as its defaults.
public class DefaultsSource extends ConfigSnapshot {
}
