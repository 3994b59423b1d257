/*
 * Passes an ImageView scale type to a MediaViewDelegate, wrapped in ObjectWrapper2. A null scale
 * type is ignored, and a RemoteException is logged rather than thrown.
 */
package unnamed;

import android.os.RemoteException;
import android.widget.ImageView;

import java.util.Objects;

public final class ScaleTypeSetter implements ScaleTypeListener {
    public final MediaViewDelegate delegate;

    public ScaleTypeSetter(MediaViewDelegate delegate) {
        this.delegate = delegate;
    }

    public final void setMediaViewImageScaleType(ImageView.ScaleType scaleType) {
        // This check runs before the scaleType check, so a null delegate throws
        // NullPointerException even when the scale type is null.
        Objects.requireNonNull(delegate);
        if (scaleType != null) {
            try {
                delegate.setMediaViewImageScaleType(new ObjectWrapper2<>(scaleType));
            } catch (RemoteException e) {
                ParcelUtils2.logError("Unable to call setMediaViewImageScaleType on delegate", e);
                return;
            }
        }
    }
}
