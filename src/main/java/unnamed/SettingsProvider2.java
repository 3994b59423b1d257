/*
 * Returns the Settings held by the current BookmarkProvider instance on each get, through a shared
 * static instance.
 */
package unnamed;

import java.util.List;

public final class SettingsProvider2 implements ValueSupplier {
    public static final ValueSupplier instance = new SettingsProvider2();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        BookmarkProvider settingsHolder = BookmarkProvider.instance.get();
        unnamed.Settings settings = settingsHolder.getSettings();
        return settings;
    }
}
