package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements Provider2 {

    public final u85 app;

    public final Context context;

    public ContextBoundFactory(u85 app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override
    public Object get() {
        u85 app = this.app;
        Context context = this.context;
        Object ignored = u85.i;
        return new cd5(context, app.c(), app.d.a(pa5.class));
    }
}
