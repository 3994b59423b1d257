package unnamed;

/**
 * Device details of an Android client in a log request; no values are sent here.
 */
public abstract class AndroidClientInfo {
}
