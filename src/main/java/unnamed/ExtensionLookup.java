package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registro de extensoes, indexado pelo objeto que as contem e pelo numero.
 * */
public class ExtensionLookup {

    /** Instancia padrao, iniciada sob demanda com {@link #EMPTY}.*/
    public static volatile ExtensionLookup defaultInstance;

    /**
     * Double-checked locking on the volatile field. The default instance is always EMPTY, which
     * holds no extensions.
     */
    public static ExtensionLookup getInstance() {
        ExtensionLookup result = defaultInstance;
        if (result == null) {
            synchronized (ExtensionLookup.class) {
                result = defaultInstance;
                if (result == null) {
                    defaultInstance = result = EMPTY;
                }
            }
        }
        return result;
    }


    /**
     * Instancia carregada sob demanda por {@link #getFullRegistry()}.
     */
    public static volatile ExtensionLookup genericInstance;
    /**
     * Same pattern: the full registry is built on the first call, and the result is cached in
     * genericInstance.
     */
    public static ExtensionLookup getFullRegistry() {
        ExtensionLookup result = genericInstance;
        if (result != null) {
            return result;
        }
        synchronized (ExtensionLookup.class) {
            result = genericInstance;
            if (result != null) {
                return result;
            }

            // This copy has no generated extension registry to load, so the full registry is the empty one.
            result = EMPTY;
            genericInstance = result;
            return result;
        }
    }

    public static final class ObjectIntPair {
        public final Object object;
        public final int number;

        public ObjectIntPair(final Object object, final int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (!(obj instanceof ObjectIntPair)) {
                return false;
            }
            final ObjectIntPair other = (ObjectIntPair) obj;
            // Pairs match on object identity, not equals, and hashCode uses identityHashCode to
            // agree with that.
            return object == other.object && number == other.number;
        }

        @Override
        public final int hashCode() {
            // Identity hash 2 and number 5 give 2 * 65535 + 5 = 131075. Overflow just wraps.
            return System.identityHashCode(object) * 65535 + number;
        }
    }
    /** Extensoes registradas, por objeto e numero.*/
    public final Map<ObjectIntPair, GeneratedMessageLite.GeneratedExtension<?, ?>> extensions;

    /**
     * This form gets a mutable HashMap.
     */
    public ExtensionLookup()  {
        this.extensions = new HashMap<ObjectIntPair, GeneratedMessageLite.GeneratedExtension<?, ?>>();
    }

    public static final ExtensionLookup EMPTY = new ExtensionLookup(true);

    /**
     * The flag is ignored; this form always holds an immutable empty map.
     */
    public ExtensionLookup(boolean empty) {
        extensions = Collections.emptyMap();
    }
}
