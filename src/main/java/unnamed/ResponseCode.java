package unnamed;

/**
 * How a token request to the installations service went.
 */
public enum ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
