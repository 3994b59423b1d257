/*
 * Message with four optional fields (primary, secondary, flag and label), whose presence is
 * tracked by bits in bitField0: 1 for primary, 2 for secondary, 4 for flag and 8 for label. The
 * static block builds a single default instance and registers it with LiteMessage, and the Builder
 * starts from that instance. dynamicMethod serves requests for a new instance, a builder, schema
 * info, the default instance, the parser and the initialization state. Getters for message fields
 * return the type's default instance instead of null.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageContract<SettingsMessage> PARSER;
    private int bitField0;
    private boolean flag;
    private String label = "";
    private PrimaryMessage primary;
    private SecondaryMessage secondary;

    public static final class Builder extends GeneratedMessageLite.Builder<SettingsMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SettingsMessage.getDefaultInstanceCopy());
        }

        public Builder(OrdinalMap methodMap) {
            this();
        }
    }

    /**
     * Sets the label and its presence bit 8, so a bitField0 of 1 becomes 9; str.getClass() throws
     * NullPointerException for a null label before any state changes.
     */
    public static void setLabel(SettingsMessage settingsMessage, String str) {
        Objects.requireNonNull(settingsMessage);
        str.getClass();
        settingsMessage.bitField0 |= 8;
        settingsMessage.label = str;
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is one-based: OrdinalMap.SWITCH_MAP[i - 1] maps i to a case number, and any
        // mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (OrdinalMap.SWITCH_MAP[i - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: because PARSER is volatile, a thread that sees it
                // non-null also sees a fully built parser, and the lock lets only one thread
                // create it.
                MessageContract<SettingsMessage> messageContract = PARSER;
                if (messageContract == null) {
                    synchronized (SettingsMessage.class) {
                        messageContract = PARSER;
                        if (messageContract == null) {
                            messageContract = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageContract;
                        }
                    }
                }
                return messageContract;
            case 6:
                // Always returns the byte 1 for this case, whatever the fields hold.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public SettingsMessage() {
    }

    public static SettingsMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isFlag() {
        return flag;
    }

    public final boolean hasLabel() {
        return (bitField0 & 8) != 0;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasPrimary() {
        return (bitField0 & 1) != 0;
    }

    public final PrimaryMessage getPrimary() {
        PrimaryMessage primaryMessage = primary;
        return primaryMessage == null ? PrimaryMessage.getDefaultInstance() : primaryMessage;
    }

    public final boolean hasSecondary() {
        return (bitField0 & 2) != 0;
    }

    public final SecondaryMessage getSecondary() {
        SecondaryMessage secondaryMessage = secondary;
        return secondaryMessage == null ? SecondaryMessage.getDefaultInstance() : secondaryMessage;
    }

    public final boolean hasFlag() {
        return (bitField0 & 4) != 0;
    }
}
