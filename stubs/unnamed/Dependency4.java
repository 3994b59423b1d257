package unnamed;

/** Stand-in for an SDK internal (not rebuilt): a dependency an injector hands out as is; nothing reads it here. */
public final class Dependency4 {
}
