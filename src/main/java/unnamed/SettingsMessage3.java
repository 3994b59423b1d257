/*
 * Lite protocol-buffer message type whose behaviour is routed through dynamicMethod. An operation
 * number is mapped through AdTypeIndexMap.indices, and the mapped value selects what to return: a
 * new instance, a builder, a RawMessageInfo, the shared default instance, a lazily built parser,
 * an initialized flag or null. The static block creates the default instance and registers it with
 * GeneratedMessageLite, so the runtime can look it up by class.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessageLite<SettingsMessage3, SettingsMessage3.Builder> implements StateHolder {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private static volatile MessageMarker<SettingsMessage3> PARSER;
    private int bitField;
    private int bitFieldA;
    private int bitFieldB;
    private UnknownFieldSet nestedMessage;
    private long valueB;
    private int valueA;
    /**
     * limit starts at 1000 instead of the zero that the other numeric fields default to.
     */
    private int limit = 1000;

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }

    @Override
    public final Object dynamicMethod(int operation, Object param1, Object param2) {
        MessageMarker<SettingsMessage3> markerA;
        // operation is 1-based, so subtracting 1 indexes the table; a value below 1 or past the
        // table's length throws an ArrayIndexOutOfBoundsException.
        switch (AdTypeIndexMap.indices[operation - 1]) {
            case 1:
                return new SettingsMessage3();
            case 2:
                return new SettingsMessage3.Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", KnownCodeChecker.instance, "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without a lock. Only if
                // it is null is it read again and set under the class lock. At most one parser is
                // ever stored, and later calls take the lock-free path.
                MessageMarker<SettingsMessage3> markerB = PARSER;
                if (markerB != null) {
                    markerA = markerB;
                } else {
                    synchronized (SettingsMessage3.class) {
                        markerA = PARSER;
                        if (markerA == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<SettingsMessage3> createParser = new GeneratedMessageLite.DefaultInstanceBasedParser<SettingsMessage3>(DEFAULT_INSTANCE);
                            PARSER = createParser;
                            markerA = createParser;
                        }
                    }
                }
                return markerA;
            case 6:
                // Returns 1 as a byte, which reports the message as initialized.
                return (byte)1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SettingsMessage3, Builder> implements StateHolder {
        /**
         * The index map argument is not read; every builder starts from the default instance.
         */
        public Builder(AdTypeIndexMap indexMap) {
            super(SettingsMessage3.getDefaultInstance());
        }
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
