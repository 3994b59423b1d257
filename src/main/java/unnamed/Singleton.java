package unnamed;

/**
 * Has no state; INSTANCE is the shared instance.
 */
public final class Singleton
{
    /**
     * <p>Instance of the Singleton class.</p>
     */
    public static final Singleton INSTANCE = new Singleton();

}
