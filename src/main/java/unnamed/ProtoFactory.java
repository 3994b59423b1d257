/*
 * Builds a two-member chain of type registries and keeps it in factory. DefaultInfoProvider comes
 * first; second is protobuf's DescriptorMessageInfoFactory, found by reflection, or the shared
 * NoOpTypeRegistry when that lookup fails.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoFactory implements MessageSchemaSource
{
    public static final TypeRegistry fallbackFactory;
    
    static {
        fallbackFactory = new NoOpTypeRegistry();
    }
    
    public final TypeRegistry factory;
    
    public ProtoFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final TypeRegistry[] providers = new TypeRegistry[2];
        providers[0] = DefaultInfoProvider.INSTANCE;
        TypeRegistry factory;
        try {
            // Calls the static getInstance reflectively; any exception, such as the class being
            // absent, selects the fallback instead.
            factory = (TypeRegistry)Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class<?>[])new Class[0]).invoke(null, new Object[0]);
        }
        catch (final Exception ex) {
            factory = ProtoFactory.fallbackFactory;
        }
        providers[1] = factory;
        final MessageInfoFactoryChain composite = new MessageInfoFactoryChain(providers);
        // Touches the class so that its static state is initialized
        final Charset charset = Internal.UTF_8;
        this.factory = composite;
    }
}
