/*
 * Puts the held permission list into a Bundle under "android_permissions"; the argument must be a
 * Bundle or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionsBundleSetter implements BundleConsumer {
    public final ArrayList permissions;

    public PermissionsBundleSetter(ArrayList permissions) {
        this.permissions = permissions;
    }

    @Override
    public final void apply(Object bundle) {
        Bundle a = (Bundle) bundle;
        a.putStringArrayList("android_permissions", this.permissions);
    }

}
