/*
 * Provider of consent data, registered with its base under the name ConsentProvider.
 */
package unnamed;

public final class ConsentContentProvider extends BaseProvider<ConsentData> {
    public ConsentContentProvider() {
        super("ConsentProvider");
    }
}
