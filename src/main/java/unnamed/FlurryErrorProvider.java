/*
 * ResultInfo provider that passes the fixed name "FlurryErrorProvider" to BaseProvider.
 */
package unnamed;

public final class FlurryErrorProvider extends BaseProvider<ResultInfo> {
    public FlurryErrorProvider() {
        super("FlurryErrorProvider");
    }
}
