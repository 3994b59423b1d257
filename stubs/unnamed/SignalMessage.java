package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the ad signals message (protobuf-lite shape; setters take the value and keep nothing). */
public class SignalMessage {
    public static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();
    public static final Map<Integer, Object> cache = new HashMap<>();

    public enum IdentifierType { DEVICE_IDENTIFIER_ANDROID_AD_ID }

    public enum DebuggerState {
        DEBUGGER_STATE_UNSPECIFIED, DEBUGGER_STATE_NOT_INSTALLED, DEBUGGER_STATE_INSTALLED, DEBUGGER_STATE_ACTIVE,
        DEBUGGER_STATE_ENVVAR, DEBUGGER_STATE_MACHPORT, DEBUGGER_STATE_ENVVAR_MACHPORT
    }

    /** The device id's status, with its wire value. */
    public enum DeviceIdStatus {
        UNKNOWN(0);

        public final int value;

        DeviceIdStatus(int value) {
            this.value = value;
        }
    }

    public boolean hasSignalId() {
        return false;
    }

    public String getSignalId() {
        return "";
    }

    public String getInternalSignal() {
        return "";
    }

    public String getDeviceId() {
        return "";
    }

    public boolean getDeviceIdOptOut() {
        return false;
    }

    public DeviceIdStatus getDeviceIdStatus() {
        return DeviceIdStatus.UNKNOWN;
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignalMessageBuilder newBuilder() {
        return new SignalMessageBuilder();
    }

    /**
     * Ignores the bytes and the registry, never throws, and gives a new message whose getters
     * return only their empty defaults. A generated protobuf-lite parser instead decodes the
     * fields from the bytes and throws on malformed input.
     */
    public static SignalMessage parseFrom(byte[] bytes, Object extensionRegistry) throws ProtoParseException {
        return new SignalMessage();
    }

    public static class Builder {
        public SignalMessage instance = new SignalMessage();
        public SignalMessage message = instance;
        public boolean isBuilt;
        public boolean dirty;
        public boolean needsCopy;

        public void ensureMutable() {
        }

        public void copyOnWrite() {
        }

        public void copyOnWriteInternal() {
        }

        public Builder setErrorCode(long code) {
            return this;
        }

        public SignalMessage build() {
            isBuilt = true;
            return instance;
        }
    }

    public static class SignalMessageBuilder extends Builder {
        public SignalMessageBuilder setIdentifier(String identifier) {
            return this;
        }
    }

    public static void setPrimary(SignalMessage message, Object value) {
    }

    public static void setSecondary(SignalMessage message, Object value) {
    }

    public static void setTertiary(SignalMessage message, Object value) {
    }

    public static void setQuaternary(SignalMessage message, Object value) {
    }

    public static void setTimestamp(SignalMessage message, Object value) {
    }

    public static void setTimestampMillis(SignalMessage message, long value) {
    }

    public static void setCurrentTime(SignalMessage message, long value) {
    }

    public static void setElapsedTime(SignalMessage message, long value) {
    }

    public static void setBaseTime(SignalMessage message, long value) {
    }

    public static void setFirstViewValue(SignalMessage message, Object value) {
    }

    public static void setSecondViewValue(SignalMessage message, Object value) {
    }

    public static void setViewDetails(SignalMessage message, Object value) {
    }

    public static void setId(SignalMessage message, Object value) {
    }

    public static void setLimitAdTracking(SignalMessage message, boolean value) {
    }

    public static void setIdentifierType(SignalMessage message, IdentifierType value) {
    }

    public static void setResultCode(SignalMessage message, ResultCode value) {
    }

    public static void applyResultCode(SignalMessage message, ResultCode value) {
    }
}
