/*
 * Dispatches incoming Binder transactions for a native content ad mapper by transaction code,
 * casting itself to AdMapperBinder to reach the mapper and its helpers. Getter codes write the
 * requested field after writeNoException: text, image list, icon, flags, extras or video
 * controller. View codes read strong binders, unwrap them to Views and forward them where the
 * branch calls the mapper. Unhandled codes return false, and a subclass that is not an
 * AdMapperBinder fails every handled code with a ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import java.util.List;
import java.util.Objects;

/**
 * Base stub implementation.
 */
public abstract class NativeAdBinderStub extends BinderStub2 implements NativeAdBinder {

    public NativeAdBinderStub()
    {
        // The descriptor string identifies the interface in Binder transactions and has to match
        // the one the calling side uses.
        super("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }
    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        IInterface listener;
        RemoteObject wrapper;
        AdMapper mapper;
        View view;
        final String text;
        final boolean flag;
        switch(code)
        {
            // Each reply writes writeNoException before the payload, matching the standard AIDL
            // reply layout the caller reads back.
            case 2:text = ((AdMapperBinder) this).mapper.headline;
                   reply.writeNoException();
                   reply.writeString(text);
                   return true;
            // Images go through writeList, so the reader must use the matching readList.
            case 3:List images = ((AdMapperBinder) this).getImages();
                   reply.writeNoException();
                   reply.writeList(images);
                   return true;
            case 4:text = ((AdMapperBinder) this).mapper.body;
                   reply.writeNoException();
                   reply.writeString(text);
                   return true;
            case 5:listener = ((AdMapperBinder) this).getIcon();
                   reply.writeNoException();
                   ParcelUtils4.writeStrongInterface(reply, listener);
                   return true;
            case 6:text = ((AdMapperBinder) this).mapper.callToAction;
                   reply.writeNoException();
                   reply.writeString(text);
                   return true;
            case 7:text = ((AdMapperBinder) this).mapper.storeName;
                   reply.writeNoException();
                   reply.writeString(text);
                   return true;
            // Code 8 only checks that the mapper is non-null and replies with no payload.
            case 8:Objects.requireNonNull(((AdMapperBinder) this).mapper);
                   reply.writeNoException();
                   return true;
            // Reads and unwraps a view, then replies once the mapper is confirmed non-null; code
            // 14 follows the same steps.
            case 9:wrapper = RemoteObject.Stub.asInterface(data.readStrongBinder());
                   mapper = ((AdMapperBinder) this).mapper;
                   view = (View) RemoteObjects.unwrap(wrapper);
                   Objects.requireNonNull(mapper);
                   reply.writeNoException();
                   return true;
            case 10:wrapper = RemoteObject.Stub.asInterface(data.readStrongBinder());
                    ((AdMapperBinder) this).mapper.untrackView((View) RemoteObjects.unwrap(wrapper));
                    reply.writeNoException();
                    return true;
            case 11:flag = ((AdMapperBinder) this).mapper.overrideImpressionRecording;
                    reply.writeNoException();
                    // Booleans travel as ints: 1 for true and 0 for false.
                    reply.writeInt(flag ? 1 : 0);
                    return true;
            case 12:flag = ((AdMapperBinder) this).mapper.overrideClickHandling;
                    reply.writeNoException();
                    reply.writeInt(flag ? 1 : 0);
                    return true;
            case 13:Bundle bundle = ((AdMapperBinder) this).mapper.extras;
                    reply.writeNoException();
                    ParcelUtils4.writeParcelable(reply, bundle);
                    return true;
            case 14:wrapper = RemoteObject.Stub.asInterface(data.readStrongBinder());
                    mapper = ((AdMapperBinder) this).mapper;
                    view = (View) RemoteObjects.unwrap(wrapper);
                    Objects.requireNonNull(mapper);
                    reply.writeNoException();
                    return true;
            // The AdChoices content is fetched, but the reply carries a null interface.
            case 15:((AdMapperBinder) this).getAdChoicesContent();
                    reply.writeNoException();
                    ParcelUtils4.writeStrongInterface(reply, null);
                    return true;
            case 16:listener = ((AdMapperBinder) this).getVideoController();
                    reply.writeNoException();
                    ParcelUtils4.writeStrongInterface(reply, listener);
                    return true;
            // Codes 19 and 21 reply with a null interface without consulting the mapper.
            case 19:
            case 21:reply.writeNoException();
                    ParcelUtils4.writeStrongInterface(reply, null);
                    return true;
            // The price is fetched, but the reply carries a null interface.
            case 20:((AdMapperBinder) this).getPrice();
                    reply.writeNoException();
                    ParcelUtils4.writeStrongInterface(reply, null);
                    return true;
            // The three binders are read in the order the caller wrote them and passed to
            // trackViews in that order.
            case 22:RemoteObject wrapper1 = RemoteObject.Stub.asInterface(data.readStrongBinder());
                    RemoteObject wrapper2 = RemoteObject.Stub.asInterface(data.readStrongBinder());
                    RemoteObject wrapper3 = RemoteObject.Stub.asInterface(data.readStrongBinder());
                    ((AdMapperBinder) this).trackViews(wrapper1, wrapper2, wrapper3);
                    reply.writeNoException();
                    return true;
            // Unlisted codes, such as 1, 17 and 18, return false without writing a reply.
            default:return false;
        }
    }
}
