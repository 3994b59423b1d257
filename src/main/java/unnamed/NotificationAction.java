/*
 * Model of a notification action holding a title, a PendingIntent and an optional icon built from
 * a drawable resource id. The constructor wraps a nonzero id in an IconCompat, resolves the icon's
 * type and, for resource icons, records the id in iconResId. getIcon later rebuilds the IconCompat
 * from that id when the field has been cleared. Remote inputs are left null, extras start empty
 * and the semantic action is 0.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public class NotificationAction {
    public IconCompat iconCompat;
    public final boolean isContextual;
    public final int semanticAction;
    public CharSequence title;
    public PendingIntent actionIntent;
    public @Deprecated int iconResId;
    public final Bundle extras;
    public final RemoteInput[] remoteInputs;
    public final RemoteInput[] dataOnlyRemoteInputs;
    public boolean mAllowGeneratedReplies;
    public boolean visible;

    public NotificationAction(int i, CharSequence rvalue, PendingIntent actionIntent) {
        // A resource id of 0 means no icon, so iconCompat stays null and iconResId stays 0.
        IconCompat iconCompat = i == 0 ? null : IconCompat.createWithResource(null, "", i);
        Bundle extras = new Bundle();
        this.visible = true;
        this.iconCompat = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.mType;
            // An unknown type is resolved from the wrapped platform icon on API 23+
            if (type == -1) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 23) {
                    Icon icon = iconCompat.toIcon();
                    // Icon.getType is public from API 28; on 23 to 27 it is reached by reflection,
                    // and any failure leaves the type at -1, so no resource id is recorded.
                    if (sdk >= 28) {
                        type = icon.getType();
                    } else {
                        try {
                            type = (Integer) icon.getClass().getMethod("getType").invoke(icon);
                        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                            Log.e("IconCompat", "Unable to get icon type " + icon, e);
                            type = -1;
                        }
                    }
                }
            }
            // Resource icons keep their resource id
            if (type == 2) {
                iconResId = iconCompat.getResId();
            }
        }
        title = DataSource.limitLength(rvalue);
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        mAllowGeneratedReplies = true;
        this.semanticAction = 0;
        this.visible = true;
        this.isContextual = false;
    }

    public IconCompat getIcon() {
        // Rebuilds only when no icon is held but a resource id was recorded; otherwise it returns
        // the current field, which may be null.
        if (iconCompat == null && iconResId != 0) {
            iconCompat = IconCompat.createWithResource(null, "", iconResId);
        }
        return iconCompat;
    }
}
