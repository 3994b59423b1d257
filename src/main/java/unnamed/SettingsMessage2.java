/*
 * Protocol buffers lite message holding a string, two booleans and an int, with zzc as a bit mask
 * of which fields are set. The generated base class drives creation, builders, schema, default
 * instance and parser through dynamicMethod. The default instance is registered in the static
 * block so the runtime can find it by class.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage2 extends
        GeneratedMessageLite<SettingsMessage2, SettingsMessage2.Builder> implements MessageLiteOrBuilder {
    private static volatile MessageContract<SettingsMessage2> PARSER;

    private static final SettingsMessage2 DEFAULT_INSTANCE;
    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SettingsMessage2.class, defaultInstance);
    }

    // Field names are kept: the message info refers to them by name.
    private int zzc;
    private boolean zze;
    private boolean zzf;
    private int zzg;
    private String zzd = "";

    /**
     * Sets presence bit 0x1 together with the text. value.getClass() throws NullPointerException
     * first, so null is never stored.
     */
    public static void setText(SettingsMessage2 settings, String value) {
        Objects.requireNonNull(settings);
        value.getClass();
        settings.zzc |= 0x00000001;
        settings.zzd = value;
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // The operation code is 1-based and is mapped through the ordinal table, so case numbers
        // follow that table rather than the raw code. Mapped values without a case throw
        // UnsupportedOperationException.
        switch (EnumOrdinalMap.ordinalMap[method - 1]) {
            case 1: {
                return new SettingsMessage2();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                String info = "";
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                MessageContract<SettingsMessage2> parser = PARSER;
                // Double-checked locking: once the parser exists, the volatile read lets callers
                // skip the lock, and the re-read inside the lock keeps two racing threads from
                // each creating a parser.
                if (parser == null) {
                    synchronized (SettingsMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getText() {
        return zzd;
    }

    public final boolean isFlagged() {
        return zze;
    }

    public final boolean isEnabled() {
        return zzf;
    }

    /** Whether the count field is set. */
    public final boolean hasCount() {
        // Reads presence bit 0x8. getCount gives 0 when the count is unset, so this check tells an
        // absent count apart from an explicit zero.
        return ((zzc & 0x00000008) != 0);
    }

    public final int getCount() {
        return zzg;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SettingsMessage2, Builder> implements
            MessageLiteOrBuilder {
        /**
         * The index map argument is not used. Both constructors wrap the shared default instance,
         * so a fresh builder reports empty text and a count of 0.
         */
        public Builder(EnumOrdinalMap indexMap) {
            super(SettingsMessage2.getDefaultInstance());
        }

        public Builder() {
            super(SettingsMessage2.getDefaultInstance());
        }

        public final String getText() {
            return instance.getText();
        }

        public final int getCount() {
            return instance.getCount();
        }
    }
}
