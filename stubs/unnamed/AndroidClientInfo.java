package unnamed;

/** Stand-in for Google's data transport (log requests, not rebuilt).
 * Device details of an Android client in a log request; no values are sent here.
 */
public abstract class AndroidClientInfo {
}
