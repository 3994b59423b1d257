package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag values of one group (no flag server: no value is set). */
public class ProvidedValue implements ValueFactory {
    public static final ProvidedValue INSTANCE = new ProvidedValue();

    @Override
    public Object get() {
        return null;
    }
}
