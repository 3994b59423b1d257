/*
 * Protocol-buffer lite message with a string field tracked by presence bit 0, a list of
 * AdFormatType values and three int fields that each start at 1000. The runtime calls
 * dynamicMethod with an operation code, which is mapped through AdTypeIndexMap.indices to make
 * instances, builders, schema info or the parser. One default instance is registered when the
 * class loads and backs both builders and the parser.
 */
package unnamed;

import java.util.Objects;

public final class ConfigProto extends GeneratedMessageLite<ConfigProto, ConfigProto.Builder> implements MessageLite {
    private static final ConfigProto DEFAULT_INSTANCE;
    private static volatile Parser<ConfigProto> parser;
    private int bitField0;
    private String zzcak = "";
    private ModifiableList<AdFormatType> zzcal = (ModifiableList<AdFormatType>) (ModifiableList) GrowableArrayList.EMPTY;
    private int zzcam = 1000;
    private int zzcan = 1000;
    private int threshold3 = 1000;

    public static void setLabel(ConfigProto configProto, String value) {
        Objects.requireNonNull(configProto);
        // value.getClass() throws NullPointerException for a null value before the presence bit or
        // the field changes; the first call turns bitField0 from 0 to 1.
        value.getClass();
        configProto.bitField0 |= 1;
        configProto.zzcak = value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigProto, Builder> implements MessageLiteOrBuilder {
        /**
         * The parameter is ignored; dynamicMethod passes null to this overload.
         */
        public Builder(AdTypeIndexMap unused) {
            super(ConfigProto.getDefaultInstance());
        }

        public Builder() {
            super(ConfigProto.getDefaultInstance());
        }
    }
    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // op is 1-based, so op 1 reads indices[0] and op 0 throws ArrayIndexOutOfBoundsException.
        // Any mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (AdTypeIndexMap.indices[op - 1]) {
            case 1:
                return new ConfigProto();
            case 2:
                return new Builder(null);
            case 3:
                // Entries are positional, pairing field names with the AdFormatType class and
                // ProtoSyntax.instance objects, so they must be reordered only together with the
                // fields.
                Object[] objArr = new Object[10];
                objArr[0] = "";
                objArr[1] = "zzcak";
                objArr[2] = "zzcal";
                objArr[3] = AdFormatType.class;
                objArr[4] = "zzcam";
                objArr[5] = ProtoSyntax.instance;
                objArr[6] = "zzcan";
                objArr[7] = ProtoSyntax.instance;
                objArr[8] = "";
                objArr[9] = ProtoSyntax.instance;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile parser field creates at most one parser,
                // and every later call reuses it.
                Parser<ConfigProto> result = parser;
                if (result == null) {
                    synchronized (ConfigProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs before any accessor, Builder or parser can read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ConfigProto();
        GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }
}
