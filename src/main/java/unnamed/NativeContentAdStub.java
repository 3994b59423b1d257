/*
 * Server-side binder stub for a native content ad interface. It dispatches transaction codes 2
 * through 17 to the NativeContentAdImpl subclass's session, holder, video and media accessors and
 * ad unit id. Each handled code writes an empty exception header, then its result, to the reply
 * parcel. Unknown codes return false, signalling that the transaction was not handled.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeContentAdStub extends BinderStub2 implements NativeAdInterface2 {
    public NativeContentAdStub() {
        // The descriptor must match the interface token the calling proxy writes, or the
        // transaction is not for this stub.
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        // Every case casts this to NativeContentAdImpl, so the concrete object must be that
        // subclass.
        switch (code) {
            case 2: {
                // Code 2 wraps the session in an ObjectWrapper2 so it can be written as an
                // interface binder.
                IInterface result = new ObjectWrapper2<>(((NativeContentAdImpl) this).session);
                // writeNoException precedes the payload so the caller reads a clean exception
                // header first; the same order holds in every case.
                reply.writeNoException();
                ParcelUtils4.writeStrongInterface(reply, result);
                return true;
            }
            case 3: {
                String result = ((NativeContentAdImpl) this).holder.getHeadline();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 4: {
                List result = ((NativeContentAdImpl) this).holder.getImages();
                reply.writeNoException();
                reply.writeList(result);
                return true;
            }
            case 5: {
                String result = ((NativeContentAdImpl) this).holder.getBody();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 6: {
                IInterface result;
                AdHolder2 holder = ((NativeContentAdImpl) this).holder;
                // Codes 6 and 8 read the holder under its own monitor, consistent with other code
                // that synchronizes on that holder.
                synchronized (holder) {
                    result = holder.logo;
                }
                reply.writeNoException();
                ParcelUtils4.writeStrongInterface(reply, result);
                return true;
            }
            case 7: {
                String result = ((NativeContentAdImpl) this).holder.getCallToAction();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 8: {
                String result;
                AdHolder2 holder = ((NativeContentAdImpl) this).holder;
                synchronized (holder) {
                    result = holder.getStringValue("advertiser");
                }
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 9: {
                Bundle result = ((NativeContentAdImpl) this).holder.getExtras();
                reply.writeNoException();
                ParcelUtils4.writeParcelable(reply, result);
                return true;
            }
            case 10: {
                ((NativeContentAdImpl) this).session.release();
                reply.writeNoException();
                return true;
            }
            case 11: {
                IInterface result = ((NativeContentAdImpl) this).getVideoController();
                reply.writeNoException();
                ParcelUtils4.writeStrongInterface(reply, result);
                return true;
            }
            case 12: {
                // Codes 12 to 14 read a Bundle from the request before acting on the session.
                Bundle bundle = ParcelUtils4.readParcelable(data, Bundle.CREATOR);
                ((NativeContentAdImpl) this).session.reportTouch(bundle);
                reply.writeNoException();
                return true;
            }
            case 13: {
                Bundle bundle = ParcelUtils4.readParcelable(data, Bundle.CREATOR);
                boolean result = ((NativeContentAdImpl) this).session.handleClick(bundle);
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 14: {
                Bundle bundle = ParcelUtils4.readParcelable(data, Bundle.CREATOR);
                ((NativeContentAdImpl) this).session.recordImpression(bundle);
                reply.writeNoException();
                return true;
            }
            case 15: {
                IInterface result = ((NativeContentAdImpl) this).getMediaContent();
                reply.writeNoException();
                ParcelUtils4.writeStrongInterface(reply, result);
                return true;
            }
            case 16: {
                IInterface result = ((NativeContentAdImpl) this).holder.getVideoControllerImpl();
                reply.writeNoException();
                ParcelUtils4.writeStrongInterface(reply, result);
                return true;
            }
            case 17: {
                // Code 17 returns the stored ad unit id directly, without touching the holder.
                String result = ((NativeContentAdImpl) this).adUnitId;
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            default:
                // Unrecognized codes return false without writing anything to the reply.
                return false;
        }
    }
}
