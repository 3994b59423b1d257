/*
 * Builds a FlagsMessage holding the stored enabled flag and int value, then writes it into a
 * ConfigContainer builder. Before each change it checks isBuilt and copies first, so a message
 * that was already built is not altered.
 */
package unnamed;

public final class FlagsFieldApplier implements FieldApplier {
    public final boolean enabled;
    public final int value;

    @Override
    public final void apply(ConfigContainer.ConfigContainerBuilder containerBuilder) {
        boolean enabled = this.enabled;
        int i = this.value;
        GeneratedMessageLite.Builder builder = FlagsMessage.newBuilder();
        // enabled is written only when it differs from the new builder's current value.
        boolean currentEnabled = ((FlagsMessage) builder.instance).getEnabled();
        if (currentEnabled != enabled) {
            // A built builder must copy its message before it is changed again
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            FlagsMessage.setEnabled((FlagsMessage) builder.instance, enabled);
        }
        // value is set unconditionally, so a value of 0 is still written.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        FlagsMessage.setValue((FlagsMessage) builder.instance, i);
        FlagsMessage flagsMessage = (FlagsMessage) builder.build();
        // The container builder gets the same copy-before-change step before its flags message is
        // set.
        if (containerBuilder.isBuilt) {
            containerBuilder.copyOnWrite();
            containerBuilder.isBuilt = false;
        }
        ConfigContainer.setFlagsMessage(containerBuilder.instance, flagsMessage);
    }

    public FlagsFieldApplier(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }
}
