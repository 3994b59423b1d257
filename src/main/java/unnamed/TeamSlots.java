/*
 * Protocol Buffers lite message with four bytes fields: squad id, captain id, vice captain id and
 * team logo. Each static setter rejects null, sets that field's presence bit and stores the value.
 * The Builder changes its working instance through those setters, copying it first if it has
 * already been built. dynamicMethod answers the library's requests for new instances, builders,
 * the default instance and the parser.
 */
package unnamed;

public final class TeamSlots extends GeneratedMessageLite<TeamSlots, TeamSlots.Builder> implements MessageLiteOrBuilder {
    /**
     * Set once in the static block and registered with the library; builders and parsing start
     * from it.
     */
    private static final TeamSlots DEFAULT_INSTANCE;
    /**
     * Volatile so the lazily built parser in dynamicMethod is visible to all threads once stored.
     */
    private static volatile Parser<TeamSlots> parser;
    /**
     * Presence bits 1, 2, 4 and 8 mark squad, captain, vice captain and logo; setting squad and
     * logo gives 9.
     */
    private int bitField0_;
    private ByteString captainId_;
    private ByteString squadId_;
    private ByteString teamLogo_;
    private ByteString viceCaptainId_;

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // The case numbers come from the mapping array, not from methodId directly.
        switch (SwitchMapping.ordinalMapping[methodId - 1]) {
            case 1:
                return new TeamSlots();
            case 2:
                return new Builder((SwitchMapping) null);
            case 3:
                Object[] fields = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the field is read again inside the lock, so only one
                // parser is ever stored.
                Parser<TeamSlots> messageParser = parser;
                if (messageParser == null) {
                    synchronized (TeamSlots.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any request not mapped to a case throws.
                throw new UnsupportedOperationException();
        }
    }

    public TeamSlots() {
        // Fields start as ByteString.EMPTY, never null; bitField0_ starts at 0, so no field counts
        // as set.
        ByteString byteString = ByteString.EMPTY;
        this.squadId_ = byteString;
        this.captainId_ = byteString;
        this.viceCaptainId_ = byteString;
        this.teamLogo_ = byteString;
    }

    public final ByteString getSquadId() {
        return this.squadId_;
    }

    public static void setSquadId(TeamSlots message, ByteString byteString) {
        // getClass throws NullPointerException on null before any state changes.
        byteString.getClass();
        message.bitField0_ |= 1;
        message.squadId_ = byteString;
    }

    public final ByteString getCaptainId() {
        return this.captainId_;
    }

    public static void setCaptainId(TeamSlots message, ByteString byteString) {
        byteString.getClass();
        message.bitField0_ |= 2;
        message.captainId_ = byteString;
    }

    public final ByteString getViceCaptainId() {
        return this.viceCaptainId_;
    }

    public static void setViceCaptainId(TeamSlots message, ByteString byteString) {
        byteString.getClass();
        message.bitField0_ |= 4;
        message.viceCaptainId_ = byteString;
    }

    public final ByteString getTeamLogo() {
        return this.teamLogo_;
    }

    public static void setTeamLogo(TeamSlots message, ByteString byteString) {
        byteString.getClass();
        message.bitField0_ |= 8;
        message.teamLogo_ = byteString;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TeamSlots, Builder> implements MessageLiteOrBuilder {
        /**
         * Each builder starts from the shared default instance.
         */
        public Builder() {
            super(TeamSlots.getDefaultInstance());
        }

        /**
         * The mapping argument is ignored.
         */
        public Builder(SwitchMapping mapping) {
            this();
        }

        public final Builder setSquadId(ByteString byteString) {
            // Once built, the instance may be shared with the built message, so it is copied
            // before any change and the flag is cleared.
            if (this.isBuilt) {
                copyOnWriteInternal();
                this.isBuilt = false;
            }
            TeamSlots.setSquadId(this.instance, byteString);
            return this;
        }

        public final Builder setCaptainId(ByteString byteString) {
            if (this.isBuilt) {
                copyOnWriteInternal();
                this.isBuilt = false;
            }
            TeamSlots.setCaptainId(this.instance, byteString);
            return this;
        }

        public final Builder setViceCaptainId(ByteString byteString) {
            if (this.isBuilt) {
                copyOnWriteInternal();
                this.isBuilt = false;
            }
            TeamSlots.setViceCaptainId(this.instance, byteString);
            return this;
        }

        public final Builder setTeamLogo(ByteString byteString) {
            if (this.isBuilt) {
                copyOnWriteInternal();
                this.isBuilt = false;
            }
            TeamSlots.setTeamLogo(this.instance, byteString);
            return this;
        }
    }

    public static TeamSlots getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TeamSlots parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Parses the whole array, then checkMessageInitialized throws if the result is not
        // initialized.
        GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistryLite);
        GeneratedMessageLite.checkMessageInitialized(message);
        return (TeamSlots) message;
    }

    static {
        // The default instance is built and registered when the class loads, before any parser or
        // builder can use it.
        TeamSlots defaultInstance = new TeamSlots();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TeamSlots.class, defaultInstance);
    }
}
