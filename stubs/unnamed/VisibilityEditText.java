package unnamed;

import android.content.Context;
import android.widget.EditText;

/** Stand-in for the ad SDK's (AdColony's) editable text view as its message handlers see it: which messages are its own. */
public class VisibilityEditText extends EditText {
    public final int id;

    public VisibilityEditText(Context context, int id) {
        super(context);
        this.id = id;
    }

    /** Whether a message is for this view: its payload names this view's id. */
    public boolean matches(ActionMessage2 message) {
        return message.payload != null && message.payload.optInt("id", -1) == id;
    }
}
