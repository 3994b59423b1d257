package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/**
 * The extensions a parse may resolve. The generated messages of this copy declare no extensions
 * in their message info, so a registry only carries identity.
 */
public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    /** The registered extensions, by containing type and field number. */
    public final java.util.Map<ObjectIntPair, Object> extensions = new java.util.HashMap<>();

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistryLite getInstance() {
        return EMPTY;
    }

    /** An object and a number, as the key of one extension. */
    public static final class ObjectIntPair {
        public final Object object;
        public final int number;

        public ObjectIntPair(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ObjectIntPair && ((ObjectIntPair) other).object == object
                    && ((ObjectIntPair) other).number == number;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object) * 65535 + number;
        }
    }
}
