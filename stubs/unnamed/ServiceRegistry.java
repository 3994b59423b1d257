package unnamed;

// Stand-in for an internal of the ads SDK: its process-wide helpers under another name (see AppGlobals).
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final PermissionHelper2 permissionHelper = AppGlobals.instance.permissionHelper;
}
