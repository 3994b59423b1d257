package unnamed;

public class BackgroundColorListener implements rk {
    public final zj view;

    public BackgroundColorListener(zj view) {
        this.view = view;
    }

    @Override
    public void a(ok message) {
        // The colour is stored and applied only when view.b accepts the message.
        if (view.b(message)) {
            view.m = message.b.optString("background_color");
            view.setBackgroundColor(wi.v(view.m));
        }
    }
}
