package unnamed;

/**
 * The ad library's device state helper, held as {@code AppGlobals.instance.permissionHelper}. Written from its
 * callers: whether the user is present (ScreenStateReceiver sets it on unlock and clears it on screen off).
 */
public final class PermissionHelper2 {
    public volatile boolean userPresent = true;
}
