/*
 * Class handle that wraps a plain Java Class where Kotlin reflection is absent. Equality and hash
 * code depend only on the wrapped class, and toString appends a note that Kotlin reflection is not
 * available.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassReference implements KotlinClassHandle {
    public final Class<?> jClass;

    @Override // unnamed.KotlinClassHandle
    public Class<?> getJavaClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        // Two references are equal when they wrap equal Class objects, whatever module name each
        // was built with.
        return (other instanceof JavaClassReference) && Intrinsics.areEqual(this.jClass, ((JavaClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public JavaClassReference(Class<?> jClass, String moduleName) {
        // Both arguments are checked first, so a null fails fast with an exception that names the
        // parameter.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }
}
