/*
 * Abstract source of a Throwable; each subclass decides what getThrowable returns.
 */
package unnamed;

public abstract class ThrowableProvider {
    public abstract Throwable getThrowable();
}
