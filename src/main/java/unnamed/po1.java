package unnamed;

import android.content.Context;

public final class po1 implements ExceptionMapper {
    public final Context a;
    public final s71 b;
    public final jz2 c;

    public po1(Context context, s71 config, jz2 source) {
        this.a = context;
        this.b = config;
        this.c = source;
    }

    @Override
    public final Object map(Object obj) {
        // Expects a ty2; any other argument fails the cast.
        ty2 adConfig = (ty2) obj;
        // A new AdPreloader is built on every call; nothing is cached.
        AdPreloader preloader = new AdPreloader(this.a);
        preloader.b = adConfig.A;
        preloader.e = adConfig.B.toString();
        preloader.d = this.b.b;
        preloader.c = this.c.f;
        return preloader;
    }
}
