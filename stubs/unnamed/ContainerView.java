package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's (AdColony's) ad container view: the views it places by id for its
 * ad's messages, the listeners it registered, and the anchor its child views' indicators are
 * placed against. No ad controller sends it messages here.
 */
public class ContainerView extends FrameLayout {
    public final Context context;
    public int anchorY;
    public ViewEventListener listener;
    public final ArrayList<MessageListener2> messageListeners = new ArrayList<>();
    public final ArrayList<String> messageNames = new ArrayList<>();
    public final Map<Integer, View> viewsById = new HashMap<>();
    public final Map<Integer, View> views = viewsById;
    public final Map<Integer, View> textViews = new HashMap<>();
    public final Map<Integer, View> editTextViews = new HashMap<>();
    public final Map<Integer, Boolean> editableById = new HashMap<>();
    public final Map<Integer, AsyncChildView> children = new HashMap<>();
    public final Map<Integer, ManagedView> childViewsById = new HashMap<>();

    public ContainerView(Context context) {
        super(context);
        this.context = context;
    }

    /** Whether a message is one this container acts on: any message that carries a payload. */
    public boolean shouldHandle(ActionMessage2 message) {
        return message.payload != null;
    }

    public boolean isValidMessage(ActionMessage2 message) {
        return shouldHandle(message);
    }

    public boolean handles(ActionMessage2 message) {
        return shouldHandle(message);
    }
}
