package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Forwards each call to the DynamiteModule static method of the same signature, with arguments
 * unchanged.
 */
public final class DynamiteLoaderAdapter implements DynamiteModule.b.b_2 {
    @Override  // com.google.android.gms.dynamite.DynamiteModule.b.b
    public final int a(Context context, String moduleId, boolean requireNewer) {
        return DynamiteModule.e(context, moduleId, requireNewer);
    }

    @Override  // com.google.android.gms.dynamite.DynamiteModule.b.b
    public final int b(Context context, String moduleId) {
        return DynamiteModule.a(context, moduleId);
    }
}
