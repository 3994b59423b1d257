package unnamed;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its report frame kinds.
 * The kinds of report frame the analytics agent sends (ContestInfo.getType()).
 */
public enum ConnectivityType {
    SESSION_INFO,
    APP_INFO,
    REPORTED_ID,
    DEVICE_PROPERTIES,
    NOTIFICATION,
    REFERRER,
    LAUNCH_OPTIONS,
    CONSENT,
    APP_STATE,
    NETWORK,
    LOCALE,
    TIMEZONE,
    APP_ORIENTATION,
    DYNAMIC_SESSION_INFO,
    LOCATION,
    USER_ID,
    BIRTHDATE,
    GENDER,
    ORIGIN_ATTRIBUTE,
    SESSION_ID,
    SESSION_PROPERTIES,
    PREVIOUS_SUCCESSFUL_REPORT,
    NUM_ERRORS,
    EVENTS_SUMMARY,
    ANALYTICS_EVENT,
    ANALYTICS_ERROR,
    FLUSH_FRAME
}
