package unnamed;

// Stand-in for a library internal that the first commit's library copy SingletonHolder names.
/**
 * The singleton SingletonHolder holds.
 */
public final class HeldSingleton {
}
