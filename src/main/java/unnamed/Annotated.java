package unnamed;

/**
 * Marks a TypedStore as annotated.
 */
public interface Annotated {
}
