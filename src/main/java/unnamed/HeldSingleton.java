package unnamed;

/**
 * The singleton SingletonHolder holds.
 */
public final class HeldSingleton {
}
