package unnamed;

// Stand-in for a library internal that the first commit's library copy LookupTable names.
/**
 * The base of LookupTable; no member of it is used.
 */
public class ReflectionTable {
}
