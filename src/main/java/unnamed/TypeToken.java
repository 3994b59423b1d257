/*
 * Wraps a reflective Type, canonicalized through GsonTypes, together with its raw class, so that
 * generic types can serve as keys. Equality compares the full types with GsonTypes.equals, and the
 * hash is computed once from the canonical type at construction.
 */
package unnamed;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final int cachedHash;
    public final Class<? super T> rawType;
    public final Type type;

    public TypeToken() {
        // The no-argument form is meant for anonymous subclasses: the argument written in new
        // TypeToken<List<String>>() {} is read from the generic superclass. If the superclass is a
        // plain Class, as for a bare new TypeToken(), there is no argument to read, so the
        // constructor throws.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        Type canonicalize = GsonTypes.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.type = canonicalize;
        this.rawType = (Class<? super T>) GsonTypes.getRawType(canonicalize);
        // The type is final, so hashing it once here gives the same value every later hashCode
        // call would.
        this.cachedHash = canonicalize.hashCode();
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        Type canonicalize = GsonTypes.canonicalize(type);
        this.type = canonicalize;
        this.rawType = (Class<? super T>) GsonTypes.getRawType(canonicalize);
        this.cachedHash = canonicalize.hashCode();
    }

    /** The key for a type known only at run time, such as a method's return type. */
    public static TypeToken<?> get(Type type) {
        return new TypeToken<Object>(type);
    }

    @Override
    public final boolean equals(Object obj) {
        // The full types are compared, not the raw classes, so List<String> and List<Integer> are
        // unequal even though both have the raw type List.
        return (obj instanceof TypeToken) && GsonTypes.equals(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return GsonTypes.typeToString(this.type);
    }
}
