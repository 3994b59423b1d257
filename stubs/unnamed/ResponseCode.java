package unnamed;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * How a token request to the installations service went.
 */
public enum ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
