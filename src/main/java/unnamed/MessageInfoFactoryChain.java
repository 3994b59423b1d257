/*
 * Chains several type registries so that the first registry in constructor order that supports a
 * class both answers the support check and builds its message info.
 */
package unnamed;

public final class MessageInfoFactoryChain implements TypeRegistry {
    public TypeRegistry[] factories;

    public MessageInfoFactoryChain(TypeRegistry... typeRegistries) {
        this.factories = typeRegistries;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        for (TypeRegistry typeRegistry : this.factories) {
            if (typeRegistry.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection2 createMessageInfo(Class<?> cls) {
        for (TypeRegistry typeRegistry : this.factories) {
            if (typeRegistry.isSupported(cls)) {
                return typeRegistry.createMessageInfo(cls);
            }
        }
        // Reached only when no registry in the array supports the class, which includes an empty
        // array.
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }
}
