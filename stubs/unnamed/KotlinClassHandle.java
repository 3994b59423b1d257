package unnamed;

// Stand-in for a Kotlin runtime internal.
/**
 * Something that stands for a Java class (a Kotlin class reference without Kotlin reflection).
 */
public interface KotlinClassHandle {
    Class<?> getJavaClass();
}
