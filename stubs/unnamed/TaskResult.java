package unnamed;

// Stand-in for an internal of the ads SDK: a signal read from its cached server settings.
public interface TaskResult extends BundleConsumer<Object> {
}
