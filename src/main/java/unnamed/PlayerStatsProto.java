/*
 * A protobuf-lite message with flags, a bit field, a title string and a list of AdFormatType.
 * GeneratedMessageLite calls dynamicMethod, which maps the method code through
 * AdTypeIndexMap.indices to one of seven actions: new instance, builder, message info, default
 * instance, parser, initialized flag or a null reply. The static block creates and registers the
 * shared default instance when the class loads, so the other actions can rely on DEFAULT_INSTANCE
 * being set. Builders start from that default instance.
 */
package unnamed;

public final class PlayerStatsProto extends GeneratedMessageLite<PlayerStatsProto, PlayerStatsProto.Builder> implements StateHolder
{
    private static final PlayerStatsProto DEFAULT_INSTANCE;
    private int flags;
    private int bitField;
    private String title;
    private ModifiableList<AdFormatType> items;
    private static volatile MessageMarker<PlayerStatsProto> PARSER;

    public PlayerStatsProto() {
        // Fields start as an empty string and the shared empty list, never null.
        this.title = "";
        this.items = (ModifiableList<AdFormatType>) (ModifiableList) GrowableArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
        // method is 1-based. A method of 0 indexes position -1 and throws
        // ArrayIndexOutOfBoundsException. A mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (AdTypeIndexMap.indices[method - 1]) {
            case 1: {
                return new PlayerStatsProto();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                final Object[] array = { "", "", "", AdFormatType.class, "", KnownCodeChecker.instance };
                final PlayerStatsProto defaultInstance = PlayerStatsProto.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", array);
            }
            case 4: {
                return PlayerStatsProto.DEFAULT_INSTANCE;
            }
            case 5: {
                MessageMarker<PlayerStatsProto> parser;
                // Double-checked locking on the volatile PARSER, so at most one parser is created
                // even when several threads race.
                if ((parser = PlayerStatsProto.PARSER) == null) {
                    synchronized (PlayerStatsProto.class) {
                        if ((parser = PlayerStatsProto.PARSER) == null) {
                            parser = (PlayerStatsProto.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<PlayerStatsProto>(PlayerStatsProto.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static PlayerStatsProto getDefaultInstance() {
        return PlayerStatsProto.DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is assigned and registered under this class before any caller can ask
        // for the default or the parser.
        registerDefaultInstance(PlayerStatsProto.class, DEFAULT_INSTANCE = new PlayerStatsProto());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlayerStatsProto, Builder> implements StateHolder
    {
        /**
         * The indexMap argument is ignored; every builder starts from the default instance.
         */
        public Builder(final AdTypeIndexMap indexMap) {
            super(getDefaultInstance());
        }
    }
}
