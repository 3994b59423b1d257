/*
 * Supplies the ApplicationInfo held by the item of an ItemRef, read again on each get() call, and
 * throws NullPointerException with a fixed message when that value is null.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.Objects;

public final class ApplicationInfoProvider implements Provider3 {
    public final ItemRef moduleProvider;

    @Override
    public final Object get() {
        ApplicationInfo applicationInfo = this.moduleProvider.item.applicationInfo;
        Objects.requireNonNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
        return applicationInfo;
    }

    public ApplicationInfoProvider(ItemRef moduleProvider) {

        this.moduleProvider = moduleProvider;
    }
}
