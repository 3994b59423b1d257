package com.google.android.gms.dynamite;

import android.content.Context;
import java.lang.reflect.Field;

/**
 * Stand-in for Play Services' DynamiteModule (the service is not rebuilt): reports module
 * versions. A module is local when the app holds its ModuleDescriptor class; no remote
 * (Play Services) copy exists here, so remote versions are 0.
 */
public final class DynamiteModule {
    private DynamiteModule() {
    }

    public interface VersionPolicy {
        interface IVersions {
            int getLocalVersion(Context context, String moduleId);

            int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
        }
    }

    /** MODULE_VERSION of com.google.android.gms.dynamite.descriptors.<moduleId>.ModuleDescriptor, or 0. */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            ClassLoader loader = context.getApplicationContext().getClassLoader();
            Class<?> descriptor = loader.loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Field id = descriptor.getDeclaredField("MODULE_ID");
            Field version = descriptor.getDeclaredField("MODULE_VERSION");
            if (!moduleId.equals(id.get(null))) {
                return 0;
            }
            return version.getInt(null);
        } catch (ClassNotFoundException e) {
            return 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
