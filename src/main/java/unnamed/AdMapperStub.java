/*
 * Answers binder transactions for a native install ad by reading fields and methods of the
 * NativeAdWrapper subclass. It casts this to NativeAdWrapper in every handled case, so an instance
 * of any other subclass throws ClassCastException when it handles a known code. Each handled code
 * writes the no-exception header and then that code's value, and returns true. Codes 2, 4, 6, 8
 * and 9 only choose a string and break to a shared tail, which writes it. Codes that take
 * arguments read wrapped objects from the request parcel before replying. Unknown codes return
 * false and write nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import java.util.List;
import java.util.Objects;

public abstract class AdMapperStub extends BinderStub2 implements NativeAdOverlayInterface {
    public AdMapperStub() {
        // The superclass receives the interface descriptor token that identifies this binder
        // interface.
        super("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    /**
     * i is the transaction code, parcel is the request and parcel2 is the reply. Every code that
     * returns true has written its reply completely before it returns.
     */
    @Override
    public final boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) {
        // These locals are shared across cases: text is set by the string codes and written after
        // the switch, and flag holds the 1 or 0 written by codes 13 and 14.
        IInterface anInterface;
        int flag;
        String text;
        switch (i) {
            case 2:
                text = ((NativeAdWrapper) this).mapper.headline;
                break;
            case 3:
                {
                    // The image list is written with Parcel.writeList, so the reader must read it
                    // back as a list.
                    List images = ((NativeAdWrapper) this).getImages();
                    parcel2.writeNoException();
                    parcel2.writeList(images);
                    return true;
                }
            case 4:
                text = ((NativeAdWrapper) this).mapper.body;
                break;
            case 5:
                // The icon is written as a strong binder through ParcelUtils4.writeStrongInterface
                // rather than as a value.
                anInterface = ((NativeAdWrapper) this).getIcon();
                parcel2.writeNoException();
                ParcelUtils4.writeStrongInterface(parcel2, anInterface);
                return true;
            case 6:
                text = ((NativeAdWrapper) this).mapper.callToAction;
                break;
            case 7:
                {
                    // The rating goes out as a raw double with no null check, because the field is
                    // a primitive.
                    double starRating = ((NativeAdWrapper) this).mapper.starRating;
                    parcel2.writeNoException();
                    parcel2.writeDouble(starRating);
                    return true;
                }
            case 8:
                text = ((NativeAdWrapper) this).mapper.store;
                break;
            case 9:
                text = ((NativeAdWrapper) this).mapper.price;
                break;
            case 10:
                {
                    // Code 10 only requires a non-null mapper. A null mapper throws
                    // NullPointerException before the reply is written, and the reply otherwise
                    // has no payload.
                    Objects.requireNonNull(((NativeAdWrapper) this).mapper);
                    parcel2.writeNoException();
                    return true;
                }
            case 11:
                {
                    // The View is unwrapped from a strong binder in the request. If the wrapped
                    // object is not a View, the cast throws ClassCastException.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    InstallAdContent mapper = ((NativeAdWrapper) this).mapper;
                    View view = (View) ObjectWrapper2.unwrap(wrapper);
                    Objects.requireNonNull(mapper);
                    parcel2.writeNoException();
                    return true;
                }
            case 12:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ((NativeAdWrapper) this).mapper.handleClick((View) ObjectWrapper2.unwrap(wrapper));
                    parcel2.writeNoException();
                    return true;
                }
            case 13:
                {
                    // The boolean goes out as an int, for example true becomes 1 and false becomes
                    // 0.
                    flag = ((NativeAdWrapper) this).mapper.overrideImpressionRecording ? 1 : 0;
                    parcel2.writeNoException();
                    ClassLoader classLoader = ParcelUtils4.classLoader;
                    parcel2.writeInt(flag);
                    return true;
                }
            case 14:
                {
                    flag = ((NativeAdWrapper) this).mapper.overrideClickHandling ? 1 : 0;
                    parcel2.writeNoException();
                    ClassLoader classLoader = ParcelUtils4.classLoader;
                    parcel2.writeInt(flag);
                    return true;
                }
            case 15:
                {
                    Bundle extras = ((NativeAdWrapper) this).mapper.extras;
                    parcel2.writeNoException();
                    // The extras Bundle is written through ParcelUtils4.writeParcelable.
                    ParcelUtils4.writeParcelable(parcel2, extras);
                    return true;
                }
            case 16:
                {
                    // Code 16 reads and handles its argument in the same way as code 11, and its
                    // reply carries only the no-exception header.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    InstallAdContent mapper = ((NativeAdWrapper) this).mapper;
                    View view = (View) ObjectWrapper2.unwrap(wrapper);
                    Objects.requireNonNull(mapper);
                    parcel2.writeNoException();
                    return true;
                }
            case 17:
                // The video controller is written as a strong interface, so a caller gets a binder
                // back and not a copy.
                anInterface = ((NativeAdWrapper) this).getVideoController();
                parcel2.writeNoException();
                ParcelUtils4.writeStrongInterface(parcel2, anInterface);
                return true;
            case 18:
                {
                    ((NativeAdWrapper) this).getAdChoicesContent();
                    parcel2.writeNoException();
                    ParcelUtils4.writeStrongInterface(parcel2, null);
                    return true;
                }
            case 19:
            // Codes 19 and 21 do not touch the wrapper and always reply with a null interface.
            case 21:
                parcel2.writeNoException();
                ParcelUtils4.writeStrongInterface(parcel2, null);
                return true;
            case 20:
                {
                    ((NativeAdWrapper) this).getMediaContent();
                    parcel2.writeNoException();
                    ParcelUtils4.writeStrongInterface(parcel2, null);
                    return true;
                }
            case 22:
                {
                    // The three binders are read in order, so the caller must write them in the
                    // same order that registerViews receives them.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ObjectWrapper wrapper2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ObjectWrapper wrapper3 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ((NativeAdWrapper) this).registerViews(wrapper, wrapper2, wrapper3);
                    parcel2.writeNoException();
                    return true;
                }
            default:
                // Returning false tells the binder layer that this code was not handled.
                return false;
        }
        // String-valued transactions share the same reply
        parcel2.writeNoException();
        // A null field is written as a null string, which Parcel.writeString accepts.
        parcel2.writeString(text);
        return true;
    }
}
