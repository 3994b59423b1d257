/*
 * Protocol-buffer lite message with one enum field, zzey, which defaults to 2 and is read through
 * getSource. The static block builds the shared default instance and registers it with
 * GeneratedMessageLite. The runtime then calls dynamicMethod to get new instances, builders, the
 * schema and the parser. The parser is built lazily once and cached in a volatile field.
 */
package unnamed;

public final class AdShieldSignal extends
    GeneratedMessageLite<AdShieldSignal, AdShieldSignal.Builder> implements
    AdShieldSignalOrBuilder {
  private static final AdShieldSignal DEFAULT_INSTANCE;
  private static volatile Parser<AdShieldSignal> PARSER;
  private int bitField0;
  // Field names are read reflectively by the message schema.
  private int zzey = 2;

  static {
    AdShieldSignal adShieldSignal = new AdShieldSignal();
    DEFAULT_INSTANCE = adShieldSignal;
    GeneratedMessageLite.registerDefaultInstance(AdShieldSignal.class, adShieldSignal);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // The runtime's request number is first mapped through ResultCodeMap, so the case labels below
    // are mapped codes, not the raw argument.
    switch (ResultCodeMap.resultCodes[methodToInvoke - 1]) {
      case 1:
        return new AdShieldSignal();
      case 2:
        return new Builder(null);
      case 3:
        // The field name in this schema list must match the field declaration, and
        // ExperimentIdValidator checks which enum numbers are accepted for it.
        Object[] objects = new Object[]{"", "zzey", ExperimentIdValidator.INSTANCE};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        Parser<AdShieldSignal> parser = PARSER;
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock stops two threads from each building a parser.
        if (parser == null) {
          synchronized (AdShieldSignal.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        // A byte of 1 tells the runtime the message counts as initialized.
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static AdShieldSignal getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final AdSignalSource getSource() {
    // A stored number with no matching enum constant gives null and falls back to
    // ENUM_SIGNAL_SOURCE_ADSHIELD, so callers get a non-null source.
    AdSignalSource signalSource = AdSignalSource.forNumber(zzey);
    if (signalSource == null) {
      signalSource = AdSignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD;
    }
    return signalSource;
  }

  /**
   * Returns the same object as getDefaultInstance.
   */
  public static AdShieldSignal getInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<AdShieldSignal, AdShieldSignal.Builder> implements
      AdShieldSignalOrBuilder {
    public Builder(ResultCodeMap marker) {
      // A new builder starts from the shared default instance.
      super(AdShieldSignal.getDefaultInstance());
    }
  }
}
