package unnamed;

/** Stand-in for Firebase's instance id service (push, not rebuilt): an instance id and token.
 * A device's instance id and its push token (getToken()), as the instance-id service returns them.
 */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
