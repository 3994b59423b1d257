package unnamed;

/**
 * The value of a TaggedValue2.
 */
public class TagInfo {
}
