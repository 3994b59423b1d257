/*
 * Acts as a StringCombiner singleton whose combine ignores both strings and always returns null.
 */
package unnamed;

public final class NullResolver implements StringCombiner {
    public static final StringCombiner INSTANCE = new NullResolver();

    @Override
    public final String combine(String first, String second) {
        return null;
    }
}
