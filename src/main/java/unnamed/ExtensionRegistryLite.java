package unnamed;

/**
 * The extensions a parse may resolve. The generated messages of this copy declare no extensions
 * in their message info, so a registry only carries identity.
 */
public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistryLite getInstance() {
        return EMPTY;
    }
}
