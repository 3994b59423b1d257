package unnamed;

/**
 * The base of LookupTable; no member of it is used.
 */
public class ReflectionTable {
}
