package unnamed;

/** Stand-in for a Play services internal (not rebuilt): a dynamite module could not be loaded. */
public class ModuleLoadException extends Exception {
    public ModuleLoadException(String message) {
        super(message);
    }
}
