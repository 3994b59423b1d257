/*
 * A lite protobuf message with two optional fields, an int rank and a long points value, each with
 * a presence bit in bitField. The static setRank and setPoints helpers set a value and mark it
 * present, and the has methods read those bits. The runtime calls dynamicMethod to get new
 * instances, builders, the schema info, the default instance and the shared parser.
 */
package unnamed;

public final class LeaderboardUpdate extends GeneratedMessageLite<LeaderboardUpdate, LeaderboardUpdate.Builder> implements MessageLiteOrBuilder {
    private static final LeaderboardUpdate DEFAULT_INSTANCE;
    private static volatile Parser<LeaderboardUpdate> PARSER;
    /**
     * Bit 1 marks rank as set and bit 2 marks points, so the value is 1 after setRank alone and 3
     * after both setters.
     */
    private int bitField;
    private int rank;
    private long points;

    public static LeaderboardUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LeaderboardUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder(EnumOrdinalMap unused) {
            super(LeaderboardUpdate.getDefaultInstance());
        }

        public Builder() {
            super(LeaderboardUpdate.getDefaultInstance());
        }
    }




    public final int getRank() {
        return this.rank;
    }

    public final boolean hasRank() {
        return (this.bitField & 1) != 0;
    }

    public final long getPoints() {
        return this.points;
    }

    public final boolean hasPoints() {
        return (this.bitField & 2) != 0;
    }



    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        Parser zh4;
        // The argument is shifted to a zero-based index into ordinalMap, and the mapped value
        // picks the case.
        switch (EnumOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new LeaderboardUpdate();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created lazily with double-checked locking. The volatile read
                // skips the lock once PARSER is set, and the second check inside the lock stops
                // two threads from each creating one.
                Parser<LeaderboardUpdate> zh42 = PARSER;
                if (zh42 != null) {
                    return zh42;
                }
                synchronized (LeaderboardUpdate.class) {
                    zh4 = PARSER;
                    if (zh4 == null) {
                        zh4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = zh4;
                    }
                }
                return zh4;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is created and registered once, when the class loads, before any
        // builder or parser can use it.
        LeaderboardUpdate LeaderboardUpdate = new LeaderboardUpdate();
        DEFAULT_INSTANCE = LeaderboardUpdate;
        GeneratedMessageLite.registerDefaultInstance(LeaderboardUpdate.class, LeaderboardUpdate);
    }

    /**
     * Setting rank to 0 still marks it present, so hasRank can tell a zero that was set from a
     * field that was never set.
     */
    public static void setRank(LeaderboardUpdate LeaderboardUpdate, int rank) {
        LeaderboardUpdate.bitField |= 1;
        LeaderboardUpdate.rank = rank;
    }

    public static void setPoints(LeaderboardUpdate LeaderboardUpdate, long points) {
        LeaderboardUpdate.bitField |= 2;
        LeaderboardUpdate.points = points;
    }
}
