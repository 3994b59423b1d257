package unnamed;

import android.os.IBinder;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the binder side of an ad image: it hands out the image as a wrapped object. */
public abstract class ImageDelegateBase implements DeviceInfoService {
    public abstract ObjectWrapper getImage();

    @Override
    public ObjectWrapper getWrappedObject() {
        return getImage();
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
