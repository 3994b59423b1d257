/*
 * Protobuf-lite message whose generic operations go through dynamicMethod. The requested index is
 * mapped via AdTypeIndexMap.indices to return a new message, a builder, schema info, the default
 * instance or a lazily built parser. The static block creates and registers the single default
 * instance, and Builder starts from that instance.
 */
package unnamed;

public final class SignalConfigMessage extends GeneratedMessageLite<SignalConfigMessage, SignalConfigMessage.Builder> implements StateHolder {
  private final static SignalConfigMessage DEFAULT_INSTANCE;
  private static volatile MessageMarker<SignalConfigMessage> PARSER;
  private int bitField0;
  private ProtoDetail settings;
  /**
   * Every new instance starts with refreshIntervalMs at 1000.
   */
  private int refreshIntervalMs = 1000;
  private DataSourceConfig dataSource;

  @Override
  public final Object dynamicMethod(final int methodIndex, final Object firstArg, final Object secondArg) {
    // The index is lowered by 1 before the lookup. A mapped value outside 1 to 7 throws
    // UnsupportedOperationException.
    switch(AdTypeIndexMap.indices[methodIndex - 1]) {
      default: throw new UnsupportedOperationException();
      case 1: return new SignalConfigMessage();
      case 2: return new Builder(null);
      case 3: {
        Object[] objects = new Object[5];
        objects[0] = "";
        objects[1] = "";
        objects[2] = KnownCodeChecker.instance;
        objects[3] = "";
        objects[4] = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: return DEFAULT_INSTANCE;
      case 5: {
        MessageMarker<SignalConfigMessage> messageMarker;
        messageMarker = PARSER;
        // Double-checked lazy creation: PARSER is volatile and is read once without the lock and
        // again inside it, so racing threads store only one parser.
        if (messageMarker != null) return messageMarker;
        else {
          synchronized (SignalConfigMessage.class) {
            messageMarker = PARSER;
            if (messageMarker == null) {
              messageMarker = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = messageMarker;
            }
            return messageMarker;
          }
        }
      }
      case 6: return (byte) 1;
      case 7: return null;
    }
  }

  public static SignalConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // The default instance is assigned and registered in one step when the class loads, before
    // getDefaultInstance can be called.
    GeneratedMessageLite.registerDefaultInstance(SignalConfigMessage.class, DEFAULT_INSTANCE = new SignalConfigMessage());
  }

  public static final class Builder extends GeneratedMessageLite.Builder<SignalConfigMessage, Builder> implements StateHolder {
    public Builder(final AdTypeIndexMap adTypeIndexMap) {
      super(getDefaultInstance());
    }

  }

}
