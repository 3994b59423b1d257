package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

/**
 * Builds a composite provider: the default one first, then the descriptor-based factory if it can
 * be loaded.
 */
public final class ProtoFactory implements MessageSchemaSource
{
    public static final MessageInfoProvider fallbackFactory;
    
    static {
        fallbackFactory = new FallbackInfoProvider();
    }
    
    public final MessageInfoProvider factory;
    
    public ProtoFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final MessageInfoProvider[] providers = new MessageInfoProvider[2];
        providers[0] = DefaultInfoProvider.INSTANCE;
        MessageInfoProvider factory;
        try {
            // Looked up by name so there is no compile-time link to the class. Any exception, such
            // as a missing class, selects the shared fallback.
            factory = (MessageInfoProvider)Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class<?>[])new Class[0]).invoke(null, new Object[0]);
        }
        catch (final Exception ex) {
            factory = ProtoFactory.fallbackFactory;
        }
        providers[1] = factory;
        final CompositeInfoProvider composite = new CompositeInfoProvider(providers);
        // Touches the class so that its static state is initialized
        final Charset charset = ProtoInternals.CHARSET;
        this.factory = composite;
    }
}
