/*
 * Type adapter factory that blocks whole classes from serialization, deserialization or both. For
 * each requested type, create checks whether the class is anonymous or local and not an enum, or
 * is rejected by a configured exclusion strategy for each direction. If neither direction is
 * blocked it returns null, leaving the type to other factories. Otherwise it returns an adapter
 * that writes null or skips the value in a blocked direction. In an open direction, that adapter
 * lazily fetches and caches the next adapter in the chain.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;

import java.util.Collections;
import java.util.List;

public final class ExclusionFactory implements TypeAdapterFactory, Cloneable {
    public static final ExclusionFactory instance = new ExclusionFactory();
    /**
     * Both lists start empty and immutable, so isExcluded returns false until a list is
     * reassigned.
     */
    public List<ExclusionStrategy> serializeExclusions = Collections.emptyList();
    public List<ExclusionStrategy> deserializeExclusions = Collections.emptyList();

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        Class<? super T> type = typeToken.rawType;
        boolean isAnonymousOrNonStaticLocal = isAnonymousOrLocal(type);
        final boolean skipSerialize = isAnonymousOrNonStaticLocal || isExcluded(type, true);
        final boolean skipDeserialize = isAnonymousOrNonStaticLocal || isExcluded(type, false);
        if (!skipSerialize && !skipDeserialize) return null;

        return new TypeAdapter<T>() {
            /** The delegate is created lazily on first use. */
            public TypeAdapter<T> delegate;

            @Override
            public T read(JsonReader2 in) {
                // Example: an anonymous class is blocked both ways, so read consumes the JSON
                // value and returns null.
                if (skipDeserialize) {
                    in.skipValue();
                    return null;
                }

                // Passing this factory to getDelegateAdapter skips it in the lookup, so the
                // adapter never delegates to itself.
                TypeAdapter<T> delegate = this.delegate;
                if (delegate == null) {
                    delegate = this.delegate = gson.getDelegateAdapter(ExclusionFactory.this, typeToken);
                }
                return delegate.read(in);
            }

            @Override
            public void write(JsonWriter2 out, T value) {
                // A blocked value is written as JSON null rather than left out.
                if (skipSerialize) {
                    out.nullValue();
                    return;
                }

                TypeAdapter<T> delegate = this.delegate;
                if (delegate == null) {
                    delegate = this.delegate = gson.getDelegateAdapter(ExclusionFactory.this, typeToken);
                }
                delegate.write(out, value);
            }

        };
    }

    @Override public Object clone() {
        try {
            // The clone is shallow, so it shares the current exclusion lists until either object
            // reassigns them.
            return (ExclusionFactory) super.clone();
        } catch (CloneNotSupportedException impossible) {
            throw new AssertionError(impossible);
        }
    }

    public final boolean isExcluded(Class<?> rawType, boolean serialize) {
        // Picks the list by direction and stops at the first strategy that rejects the class; an
        // empty list yields false.
        for (ExclusionStrategy e : serialize ? serializeExclusions : deserializeExclusions) {
            if (e.shouldSkipClass(rawType)) return true;
        }
        return false;
    }

    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enum constants with bodies are anonymous classes, so without the Enum check those enums
        // would be skipped.
        return !Enum.class.isAssignableFrom(clazz)
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

}
