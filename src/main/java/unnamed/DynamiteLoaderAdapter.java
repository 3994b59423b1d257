/*
 * Implements the dynamic-module version lookup interface by forwarding both calls unchanged to
 * DynamiteModule's static getRemoteVersion and getLocalVersion, so a version policy can query
 * versions through an object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoaderAdapter implements DynamiteModule.VersionPolicy.IVersions {
    @Override  // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int getRemoteVersion(Context context, String moduleId, boolean requireNewer) {
        return DynamiteModule.getRemoteVersion(context, moduleId, requireNewer);
    }

    @Override  // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int getLocalVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }
}
