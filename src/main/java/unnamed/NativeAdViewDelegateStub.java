/*
 * Dispatches binder transactions for the native ad view delegate to the NativeAdViewDelegateImpl
 * subclass that this stub casts itself to. Each code reads its arguments from the request parcel
 * in a fixed order and calls a setter, a getter or the teardown. It then writes the no-exception
 * marker, followed by any result, to the reply. Codes 1 to 9 return true, and any other code
 * returns false with the reply untouched.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Defines an Android binder interface for the NativeAdView.
 */
public abstract class NativeAdViewDelegateStub extends BinderStub2 implements IInterface {
    public NativeAdViewDelegateStub() {
      super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

  @Override
  public final boolean onTransactInternal(int transactionCode, Parcel deviceInfoParcel, Parcel responseParcel,
      int flags) {
    switch (transactionCode) {
      case 1:
        // Parcel values are read in sequence, so the key string must be read before the view
        // binder, matching the order the caller wrote them.
        String stringCode = deviceInfoParcel.readString();
        IBinder binderToken = deviceInfoParcel.readStrongBinder();
        ObjectWrapper mediaView = ObjectWrapper.Stub.asInterface(binderToken);
        ((NativeAdViewDelegateImpl) this).setAssetView(stringCode, mediaView);
        responseParcel.writeNoException();
        break;
      case 2:
        String assetKey = deviceInfoParcel.readString();
        // The no-exception marker is written before the returned view, because the caller reads
        // the exception header first.
        mediaView = ((NativeAdViewDelegateImpl) this).getAssetView(assetKey);
        responseParcel.writeNoException();
        ParcelUtils4.writeStrongInterface(responseParcel, mediaView);
        break;
      case 3:
        binderToken = deviceInfoParcel.readStrongBinder();
        mediaView = ObjectWrapper.Stub.asInterface(binderToken);
        ((NativeAdViewDelegateImpl) this).setHeadlineView(mediaView);
        responseParcel.writeNoException();
        break;
      case 4:
        // Teardown runs under the delegate's lock. The destroyed flag makes repeat calls do
        // nothing. The controller is unregistered and the views are cleared before the fields are
        // set to null, and afterwards the containers and asset map are null.
        NativeAdViewDelegateImpl delegate = (NativeAdViewDelegateImpl) this;
        synchronized (delegate) {
          if (!delegate.destroyed) {
            NativeAdController controller = delegate.controller;
            if (controller != null) {
              controller.unregisterDelegate(delegate);
              delegate.controller = null;
            }
            delegate.assetViews.clear();
            delegate.adViewContainer.removeAllViews();
            delegate.overlayContainer.removeAllViews();
            delegate.assetViews = null;
            delegate.adViewContainer = null;
            delegate.overlayContainer = null;
            delegate.trackedView = null;
            delegate.trackedListener = null;
            delegate.destroyed = true;
          }
        }
        responseParcel.writeNoException();
        break;
      case 5:
        ObjectWrapper.Stub.asInterface(deviceInfoParcel.readStrongBinder());
        deviceInfoParcel.readInt();
        // The arguments are consumed; the request is only acknowledged.
        synchronized ((NativeAdViewDelegateImpl) this) {
        }
        // The acknowledgement is written even though nothing is stored.
        responseParcel.writeNoException();
        break;
      case 6:
        binderToken = deviceInfoParcel.readStrongBinder();
        mediaView = ObjectWrapper.Stub.asInterface(binderToken);
        ((NativeAdViewDelegateImpl) this).setBodyView(mediaView);
        responseParcel.writeNoException();
        break;
      case 7:
        binderToken = deviceInfoParcel.readStrongBinder();
        mediaView = ObjectWrapper.Stub.asInterface(binderToken);
        ((NativeAdViewDelegateImpl) this).setCallToActionView(mediaView);
        responseParcel.writeNoException();
        break;
      case 8:
        // A null binder passes null to setMediaView. Otherwise an in-process object that
        // implements DeviceInfoService is used directly, and a remote binder is wrapped in
        // MediaContentProxy.
        DeviceInfoService deviceInfoService = null;
        binderToken = deviceInfoParcel.readStrongBinder();
        if (binderToken != null) {
          IInterface queryLocal = binderToken.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
          deviceInfoService = queryLocal instanceof DeviceInfoService ? (DeviceInfoService) queryLocal : new MediaContentProxy(binderToken);
        }
        ((NativeAdViewDelegateImpl) this).setMediaView(deviceInfoService);
        responseParcel.writeNoException();
        break;
      case 9:
        binderToken = deviceInfoParcel.readStrongBinder();
        mediaView = ObjectWrapper.Stub.asInterface(binderToken);
        ((NativeAdViewDelegateImpl) this).setIconView(mediaView);
        responseParcel.writeNoException();
        break;
      default:
        return false;
    }
    return true;
  }
}
