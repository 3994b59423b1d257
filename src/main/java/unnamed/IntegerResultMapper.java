package unnamed;

/**
 * Adds no members to the ValueConverter type it implements.
 */
public final class IntegerResultMapper implements ValueConverter<Integer, AdFormatType.FormatKind> {
}
