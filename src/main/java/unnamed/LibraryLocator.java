package unnamed;

/**
 * Finds a native library to load (NativeLibraryLocator looks inside the app's APKs).
 */
public interface LibraryLocator {
}
