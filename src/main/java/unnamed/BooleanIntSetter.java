package unnamed;

public final class BooleanIntSetter implements Binder2 {
  public final boolean flag;
  public final int value;
  @Override
  public final void bind(Writer2.Builder builder) {
    boolean flag = this.flag;
    int value = this.value;
    GeneratedMessageLite.Builder flagsBuilder = FlagsMessage.newBuilder();
    // The flag is set only when it differs from the new message's value.
    if (((FlagsMessage) flagsBuilder.instance).getFlag() != flag) {
      if (flagsBuilder.isBuilt) {
        flagsBuilder.copyOnWrite();
        flagsBuilder.isBuilt = false;
      }
      FlagsMessage.setFlag((FlagsMessage) flagsBuilder.instance, flag);
    }
    // The builder copies before every mutation, because a built builder shares its instance with
    // the message it returned.
    if (flagsBuilder.isBuilt) {
      flagsBuilder.copyOnWrite();
      flagsBuilder.isBuilt = false;
    }
    FlagsMessage.setValue((FlagsMessage) flagsBuilder.instance, value);
    FlagsMessage flags = (FlagsMessage) (GeneratedMessageLite) flagsBuilder.build();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    // The finished flags message is stored on the caller's builder, which also gets a copy first
    // if already built.
    Writer2.setFlags(builder.instance, flags);
  }
  public BooleanIntSetter(boolean flag, int value) {
    this.flag = flag;
    this.value = value;
  }
}
