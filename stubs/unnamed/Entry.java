package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

/** Stand-in for a Tink internal (not rebuilt): the registry's entry for one key type, giving its key managers. */
public interface Entry {
    KeyManager<?> getPrimitiveSet();

    Set<Class<?>> getPrimitiveClasses();

    <Q> KeyManager<Q> getPrimitive(Class<Q> primitiveClass) throws GeneralSecurityException;

    Class<?> getPrimitiveClass();

    Class<?> getPrimitiveType();
}
