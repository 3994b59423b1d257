package unnamed;

import java.io.IOException;

public final class BooleanWriter implements ValueEncoder {
    public static final BooleanWriter INSTANCE = new BooleanWriter();

    @Override
    public void encode(Object value, Object target) throws IOException {
        // The cast throws ClassCastException unless value is a Boolean. The target must be a
        // ScalarValueWriter.
        Boolean bool = (Boolean) value;
        DataWriter.Options options = DataWriter.DEFAULT_OPTIONS;
        ((ScalarValueWriter) target).putBoolean(bool);
    }
}
