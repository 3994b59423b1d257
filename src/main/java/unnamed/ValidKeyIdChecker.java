/*
 * Accepts an int only when CodeRegistry.lookup.find returns non-null for it.
 */
package unnamed;

public final class ValidKeyIdChecker implements IntValidator {
    public static final IntValidator INSTANCE = new ValidKeyIdChecker();

    @Override
    public final boolean isSupported(int i) {
        return CodeRegistry.lookup.find(i) != null;
    }
}
