/*
 * Singleton mapper that casts its input to String and wraps it in an AttestationTokenWriter,
 * returning null for null input; non-String input throws ClassCastException.
 */
package unnamed;

public final class StringToUriMapper implements ExceptionMapper {
    public static final ExceptionMapper INSTANCE = new StringToUriMapper();

    @Override
    public final Object map(Object input) {
        String value = (String) input;
        AttestationTokenWriter result;
        if(value == null) {
            result = null;
        } else {
            result = new AttestationTokenWriter(value);
        }

        return result;
    }
}
