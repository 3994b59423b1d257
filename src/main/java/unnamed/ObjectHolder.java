/*
 * Holds one shared AdLoaderTypeProvider, created when the class initializes.
 */
package unnamed;

public final class ObjectHolder
{
    public static final AdLoaderTypeProvider instance =
        new AdLoaderTypeProvider();
}
