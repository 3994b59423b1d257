package unnamed;

import android.content.DialogInterface;

// Stand-in for an internal of the ads SDK: the debug dialog's share button; nothing is shared here.
public class ShareDebugInfoListener implements DialogInterface.OnClickListener {
    public final TouchHandler touchHandler;
    public final String debugData;

    public ShareDebugInfoListener(TouchHandler touchHandler, String debugData) {
        this.touchHandler = touchHandler;
        this.debugData = debugData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
