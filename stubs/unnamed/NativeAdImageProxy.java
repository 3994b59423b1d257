package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Client side of the native ad image binder (the remote end of NativeAdImage): codes 1 to 5 read
 * the wrapped drawable, the uri, the scale, the width and the height.
 */
public final class NativeAdImageProxy extends BinderProxy implements ScreenshotProvider {
    public NativeAdImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final ObjectWrapper getCaptureInfo() {
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(1, obtainParcel()));
    }

    @Override
    public final Uri getUri() {
        Parcel reply = transactForResult(2, obtainParcel());
        Uri uri = ParcelUtils4.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScale() {
        Parcel reply = transactForResult(3, obtainParcel());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public final int getWidth() {
        return readInt(4);
    }

    @Override
    public final int getHeight() {
        return readInt(5);
    }

    private int readInt(int code) {
        Parcel reply = transactForResult(code, obtainParcel());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }
}
