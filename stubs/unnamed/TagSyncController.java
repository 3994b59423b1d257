package unnamed;

/** Stand-in for the push SDK's (OneSignal's) state synchronizer of the user's tags. */
public class TagSyncController extends SyncController {
    public static boolean tagsFetched;
}
