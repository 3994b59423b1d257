package unnamed;

// Stand-in for a library internal that the first commit's library copy TypedStore names.
/**
 * Marks a TypedStore as annotated.
 */
public interface Annotated {
}
