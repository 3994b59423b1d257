package unnamed;

// Stand-in for an internal of the ads SDK's signal collector: where a signal id comes from.
public enum SignalSourceType {
    ENUM_SIGNAL_SOURCE_UNKNOWN, ENUM_SIGNAL_SOURCE_ADSHIELD, ENUM_SIGNAL_SOURCE_GASS,
    ENUM_SIGNAL_SOURCE_CALLER_PROVIDED
}
