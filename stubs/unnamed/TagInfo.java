package unnamed;

// Stand-in for a library internal that the first commit's library copy TaggedValue2 names.
/**
 * The value of a TaggedValue2.
 */
public class TagInfo {
}
