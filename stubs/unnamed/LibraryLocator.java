package unnamed;

// Stand-in for a ReLinker (native library loader) internal.
/**
 * Finds a native library to load (NativeLibraryLocator looks inside the app's APKs).
 */
public interface LibraryLocator {
}
