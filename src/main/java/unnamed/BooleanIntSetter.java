/*
 * Builds a fresh FlagsMessage from the stored flag and value, then stores it in the given
 * ConfigContainer builder.
 */
package unnamed;

public final class BooleanIntSetter implements FieldApplier {
  public final boolean flag;
  public final int value;
  @Override
  public final void apply(ConfigContainer.ConfigContainerBuilder builder) {
    boolean flag = this.flag;
    int value = this.value;
    GeneratedMessageLite.Builder flagsBuilder = FlagsMessage.newBuilder();
    // setEnabled runs only when the flag differs from the fresh message's current value.
    if (((FlagsMessage) flagsBuilder.instance).getEnabled() != flag) {
      // Copy-on-write guard: a builder that has already built copies its instance before mutation,
      // so the message it built stays unchanged.
      if (flagsBuilder.isBuilt) {
        flagsBuilder.copyOnWrite();
        flagsBuilder.isBuilt = false;
      }
      FlagsMessage.setEnabled((FlagsMessage) flagsBuilder.instance, flag);
    }
    if (flagsBuilder.isBuilt) {
      flagsBuilder.copyOnWrite();
      flagsBuilder.isBuilt = false;
    }
    FlagsMessage.setValue((FlagsMessage) flagsBuilder.instance, value);
    FlagsMessage flags = (FlagsMessage) flagsBuilder.build();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConfigContainer.setFlagsMessage(builder.instance, flags);
  }
  public BooleanIntSetter(boolean flag, int value) {
    this.flag = flag;
    this.value = value;
  }
}
