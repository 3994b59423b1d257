package unnamed;

// Stand-in for a Flurry SDK internal: what a module tells when it may retry.
public interface ModuleCallback {
}
