package unnamed;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the ad SDK's (AdColony's) text view that an ad message places in its container. */
public class NativeTextView extends TextView {
    public final ActionMessage2 message;
    public final int id;
    public final ContainerView container;

    public NativeTextView(Context context, ActionMessage2 message, int id, ContainerView container) {
        super(context);
        this.message = message;
        this.id = id;
        this.container = container;
    }

    public NativeTextView(Context context, int style, ActionMessage2 message, int id, ContainerView container) {
        super(context, null, 0, style);
        this.message = message;
        this.id = id;
        this.container = container;
    }

    /** Places the view as its message says: the text it shows. */
    public void setup() {
        setText(message.payload == null ? "" : message.payload.optString("text"));
    }
}
