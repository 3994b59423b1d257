/*
 * Maps an ad configuration object to a freshly built AdPreloader, copying two of its fields plus
 * one value each from the stored config and source.
 */
package unnamed;

import android.content.Context;

public final class po1 implements ExceptionMapper {
    public final Context context;
    public final s71 config;
    public final jz2 source;

    public po1(Context context, s71 config, jz2 source) {
        this.context = context;
        this.config = config;
        this.source = source;
    }

    @Override
    public final Object map(Object obj) {
        // The input must be a ty2; anything else throws ClassCastException.
        ty2 adConfig = (ty2) obj;
        // A new AdPreloader is built on every call; nothing is cached.
        AdPreloader preloader = new AdPreloader(this.context);
        preloader.b = adConfig.A;
        preloader.e = adConfig.B.toString();
        preloader.d = this.config.b;
        preloader.c = this.source.f;
        return preloader;
    }
}
