package unnamed;

public class BackgroundColorListener implements MessageListener2 {
    public final zj view;

    public BackgroundColorListener(zj view) {
        this.view = view;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
        // The colour is stored and applied only when view.b accepts the message.
        if (view.b(message)) {
            view.m = message.payload.optString("background_color");
            view.setBackgroundColor(ThreadUtil.parseColor(view.m));
        }
    }
}
