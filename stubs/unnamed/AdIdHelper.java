package unnamed;

// Stand-in for an internal of the ads SDK: its thread checks.
public class AdIdHelper {
    public static boolean isMainThread() {
        return ThreadUtils.isMainThread();
    }
}
