/*
 * Maps every Exception input to an empty string; any input that is not an Exception makes the cast
 * throw.
 */
package unnamed;

public final class EmptyStringMapper implements Converter {
    public static final Converter INSTANCE = new EmptyStringMapper();

    @Override
    public final Object convert(Object obj) {
        Exception exc = (Exception) obj;
        return "";
    }
}
