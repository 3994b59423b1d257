/*
 * Ignores the mapped error, logs "Error calling adapter: " followed by the adapter name given at
 * construction, and always returns null.
 */
package unnamed;

public final class ErrorMessageHandler implements ExceptionMapper {
    public final String adapterName;

    public ErrorMessageHandler(String adapterName) {
        this.adapterName = adapterName;
    }

    @Override
    public final Object map(Object error) {
        String adapterName = this.adapterName;
        // String.valueOf turns a null adapter name into the text "null" instead of throwing.
        String valueOf = String.valueOf(adapterName);
        ParcelUtils2.logError(valueOf.length() != 0 ? "Error calling adapter: ".concat(valueOf) : new String("Error calling adapter: "));
        return null;
    }
}
