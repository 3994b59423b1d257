package unnamed;

public class BackgroundColorListener implements MessageListener2 {
    public final AdColonyNativeView view;

    public BackgroundColorListener(AdColonyNativeView view) {
        this.view = view;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
        // The colour is stored and applied only when view.accepts the message.
        if (view.accepts(message)) {
            view.backgroundColor = message.payload.optString("background_color");
            view.setBackgroundColor(ThreadUtil.parseColor(view.backgroundColor));
        }
    }
}
