/*
 * Protobuf-lite message with three int fields. All of its behaviour comes from
 * `GeneratedMessageLite` calling `dynamicMethod`. A single default instance is created and
 * registered when the class loads. The builder and parser are both built from that instance.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageLite<ProtoConfig, ProtoConfig.ProtoConfigBuilder> implements MessageLiteOrBuilder {
    /**
     * The field is `volatile` so that the double-checked creation below publishes a fully built
     * parser to other threads.
     */
    private static volatile Parser<ProtoConfig> PARSER;
    private static final ProtoConfig DEFAULT_INSTANCE;

    private int firstValue;
    private int secondValue;
    private int flags;

    public static final class ProtoConfigBuilder extends GeneratedMessageLite.Builder<ProtoConfig, ProtoConfig.ProtoConfigBuilder> implements
        MessageLiteOrBuilder {
      /**
       * The `switchMap` argument is not used; every builder starts from the default instance.
       */
      public ProtoConfigBuilder(EnumOrdinalMap3 switchMap) {
        super(ProtoConfig.getDefaultInstance());
      }
    }

    static {
      // Registration lets the runtime look up the default instance by class.
      ProtoConfig instance = new ProtoConfig();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, instance);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg1) {
      // The switch map translates the method ordinal into the case index.
      switch (EnumOrdinalMap3.ordinalMap[method - 1]) {
        // The case numbers come from the ordinal map, not from the raw method value. Cases 1 and 2
        // create a new message and a new builder, 3 supplies the schema info, and 4 returns the
        // shared default.
        case 1:
          return new ProtoConfig();
        case 2:
          return new ProtoConfig.ProtoConfigBuilder(null);
        case 3: {
          Object[] objects = new Object[] {
              "", "", ""
          };
          ProtoConfig defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo(defaultInstance, "", objects);
        }
        case 4:
          return DEFAULT_INSTANCE;
        case 5:
          Parser<ProtoConfig> localParser = PARSER;
          // The first read skips the lock; the second read under the class lock ensures that only
          // one parser is ever created.
          if (localParser == null) {
            synchronized (ProtoConfig.class) {
              localParser = PARSER;
              if (localParser == null) {
                localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoConfig>(DEFAULT_INSTANCE);
                PARSER = localParser;
              }
            }
          }
          return localParser;
        case 6:
          // This case always returns the byte 1.
          return (byte) 1;
        case 7:
          return null;
      }
      // Any ordinal the map sends to an unlisted case throws.
      throw new UnsupportedOperationException();
    }
}
