package unnamed;

import java.io.IOException;

public final class BooleanWriter implements ValueWriter {
    public static final BooleanWriter INSTANCE = new BooleanWriter();

    @Override
    public void write(Object value, Object target) throws IOException {
        // The cast throws ClassCastException unless value is a Boolean. The target must be a
        // WriterContext.
        Boolean bool = (Boolean) value;
        DataWriter.Options options = DataWriter.DEFAULT_OPTIONS;
        ((WriterContext) target).add(bool);
    }
}
