/*
 * A protobuf-lite message holding a bit field, two nested detail messages, an int mode and a
 * repeated list of EntryItem values. dynamicMethod first maps the runtime's request code through
 * AdTypeIndexMap.indices. It then returns a new message, a Builder, the schema info, the shared
 * default instance, a lazily built parser, a constant 1 or null.
 */
package unnamed;

public final class EntryListMessage extends GeneratedMessageLite<EntryListMessage, EntryListMessage.Builder> implements StateHolder {
    private static final EntryListMessage DEFAULT_INSTANCE;
    private static volatile Parser<EntryListMessage> PARSER;
    private int bitField;
    private ProtoInfo secondaryInfo;
    private ProtoDetail primaryInfo;
    private int mode;
    private ModifiableList<EntryItem> entries;

    static {
        // The default instance is created and registered once at class load, before any parser or
        // builder can ask for it.
        EntryListMessage entryListMessage = DEFAULT_INSTANCE = new EntryListMessage();
        GeneratedMessageLite.registerDefaultInstance(EntryListMessage.class, entryListMessage);
    }

    public EntryListMessage() {
        // Each new message starts with the shared GrowableArrayList.EMPTY as its entry list.
        entries = (ModifiableList<EntryItem>) (ModifiableList) GrowableArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int type, Object arg1, Object arg2) {
        switch (AdTypeIndexMap.indices[type - 1]) {
            case 1:
                return new EntryListMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", EntryItem.class, "", KnownCodeChecker.instance, ""};
                EntryListMessage entryListMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(entryListMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile PARSER is read once outside the lock and again inside it, so only
                // one parser is built even when threads race on first use.
                Parser<EntryListMessage> p = PARSER;
                if (p == null) {
                    synchronized (EntryListMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EntryListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EntryListMessage, Builder> implements StateHolder {
        public Builder(AdTypeIndexMap adTypeIndexMap) {
            super(EntryListMessage.getDefaultInstance());
        }
    }
}
