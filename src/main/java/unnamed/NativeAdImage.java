/*
 * Serves one native ad image over Binder under the INativeAdImage descriptor. onTransactInternal
 * answers codes 1 to 5 by writing the no-exception header and then, in turn, the wrapped drawable,
 * the uri, the scale, the width or the height to the reply parcel. asInterface turns a binder into
 * a ScreenshotProvider, using the local object when the binder lives in this process and a
 * NativeAdImageProxy otherwise. All five values are fixed at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeAdImage extends BinderStub2 implements ScreenshotProvider {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeAdImage(Drawable drawable, Uri uri, double d, int width, int height) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = d;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                // A Drawable is not Parcelable, so code 1 sends it as a binder, wrapped by
                // getCaptureInfo.
                ObjectWrapper wrappedDrawable = getCaptureInfo();
                parcel2.writeNoException();
                ParcelUtils3.writeBinder(parcel2, wrappedDrawable);
                break;
            case 2:
                parcel2.writeNoException();
                ParcelUtils3.writeParcelable(parcel2, this.uri);
                break;
            case 3:
                double d = this.scale;
                parcel2.writeNoException();
                parcel2.writeDouble(d);
                break;
            case 4:
                // The code parameter is reused to hold the width; the same happens for the height
                // under code 5.
                i = this.width;
                parcel2.writeNoException();
                parcel2.writeInt(i);
                break;
            case 5:
                i = this.height;
                parcel2.writeNoException();
                parcel2.writeInt(i);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final ObjectWrapper getCaptureInfo() {
        return new ObjectWrapper2<>(this.drawable);
    }

    public static ScreenshotProvider asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface interfaceR = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        // queryLocalInterface returns an object only when the binder belongs to this process;
        // otherwise calls go across processes through the proxy.
        return interfaceR instanceof ScreenshotProvider ? (ScreenshotProvider) interfaceR : new NativeAdImageProxy(iBinder);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }


}
