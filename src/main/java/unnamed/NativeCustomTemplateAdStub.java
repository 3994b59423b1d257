/*
 * Binder stub for a native custom template ad: onTransactInternal maps each transaction code to
 * one operation and writes its result to the reply parcel. Every case treats this object as an
 * OmidAdSessionProvider, so subclasses must be one or the cast throws. Its operations read text
 * and image assets and template id from adConfig, list asset names, manage the controller, return
 * the context or video controller, report flags as 0 or 1, and start or attach an OMID session.
 * Unknown codes return false so the code is reported as unhandled.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public abstract class NativeCustomTemplateAdStub extends BinderStub2 implements ShareServiceInterface {

    public NativeCustomTemplateAdStub() {
        // The descriptor given to the base stub names the interface that callers must present.
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags){
        int result = 0;
        String text;
        IInterface iInterface;
        switch (code){
            case 1: {
                String string = data.readString();
                AdHolder2 assets = ((OmidAdSessionProvider)this).adConfig;
                CompactArrayMap<String, String> textAssets;
                // Only the map reference is read under the lock; the lookup runs after it is
                // released.
                synchronized (assets) {
                    textAssets = assets.textAssets;
                }
                // A name with no text asset yields null, which case 1 writes as a null string
                // after the switch.
                text = textAssets.getOrDefault(string, null);
                break;
            }
            case 2: {
                String string3 = data.readString();
                AdHolder2 assets = ((OmidAdSessionProvider)this).adConfig;
                CompactArrayMap<String, NativeAdImage> imageAssets;
                synchronized (assets) {
                    imageAssets = assets.imageAssets;
                }
                // A missing image gives null, written as a null interface rather than an error.
                iInterface = (NativeAdImageInterface) imageAssets.getOrDefault(string3, null);
                reply.writeNoException();
                ParcelUtils4.writeStrongInterface(reply, iInterface);
                return true;
            }
            case 3: {
                OmidAdSessionProvider n = (OmidAdSessionProvider)this;
                AdHolder2 imageOwner = n.adConfig;
                CompactArrayMap images;
                synchronized (imageOwner) {
                    images = imageOwner.imageAssets;
                }
                AdHolder2 textOwner = n.adConfig;
                CompactArrayMap texts;
                synchronized (textOwner) {
                    texts = textOwner.textAssets;
                }
                // Image asset names first, then text asset names
                String[] names = new String[images.size + texts.size];
                int imageIndex = 0;
                int position = 0;
                while (imageIndex < images.size) {
                    names[position] = (String) images.keyAt(imageIndex);
                    imageIndex++;
                    position++;
                }
                int textIndex = 0;
                while (textIndex < texts.size) {
                    names[position] = (String) texts.keyAt(textIndex);
                    textIndex++;
                    position++;
                }
                final List<String> nameList = Arrays.asList(names);
                reply.writeNoException();
                reply.writeStringList(nameList);
                return true;
            }
            case 4:
                // Cases 1 and 4 break out to share the string reply at the end of the method.
                text = ((OmidAdSessionProvider)this).adConfig.getTemplateId();
                break;
            case 5: {
                String string6 = data.readString();
                ((OmidAdSessionProvider)this).setPartnerName(string6);
                reply.writeNoException();
                return true;
            }
            case 6:
                ((OmidAdSessionProvider)this).finishSession();
                reply.writeNoException();
                return true;
            case 7:
                iInterface = ((OmidAdSessionProvider)this).adConfig.getVideoController();
                reply.writeNoException();
                ParcelUtils4.writeStrongInterface(reply, iInterface);
                return true;
            case 8: {
                OmidAdSessionProvider provider = (OmidAdSessionProvider)this;
                TemplateAdController controller = provider.controller;
                if (controller != null) {
                    controller.destroy();
                }
                // Both fields are cleared even when no controller existed, so later calls see no
                // controller.
                provider.controller = null;
                provider.adSource = null;
                reply.writeNoException();
                return true;
            }
            case 9: {
                Context context = ((OmidAdSessionProvider)this).context;
                ObjectWrapper2<Context> objectWrapper2 = new ObjectWrapper2<Context>(context);
                reply.writeNoException();
                ParcelUtils4.writeStrongInterface(reply, objectWrapper2);
                return true;
            }
            case 10: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // The boolean travels as an int, 1 for supported and 0 otherwise.
                int isSupported = ((OmidAdSessionProvider)this).isSupported(wrapper) ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils4.classLoader;
                reply.writeInt(isSupported);
                return true;
            }
            case 11:
                reply.writeNoException();
                // Code 11 always answers with a null interface.
                ParcelUtils4.writeStrongInterface(reply, null);
                return true;
            case 12: {
                OmidAdSessionProvider provider = (OmidAdSessionProvider)this;
                TemplateAdController controller = provider.controller;
                // The result is 1 only with no controller or a completed one, video content set
                // and image content absent; any image content gives 0.
                if ((controller == null || controller.status.isComplete())
                        && (provider.adConfig.getVideoContent() != null && provider.adConfig.getImageContent() == null)) {
                    result = 1;
                }
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils4.classLoader;
                reply.writeInt(result);
                return true;
            }
            case 13: {
                ObjectWrapper session = ((OmidAdSessionProvider)this).adConfig.getOmidSession();
                if (session != null) {
                    // Without a session result stays 0 and only a warning is logged.
                    AdsRuntime.instance.omidManager.startSession(session);
                    result = 1;
                }
                else {
                    ParcelUtils2.warn("Trying to start OMID session before creation.");
                }
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils4.classLoader;
                reply.writeInt(result);
                return true;
            }
            case 14: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                OmidAdSessionProvider provider = (OmidAdSessionProvider)this;
                Object view = ObjectWrapper2.unwrap(wrapper);
                // A non-View object or no OMID session still ends in a plain success reply, with
                // nothing attached.
                if (!(view instanceof View) || provider.adConfig.getOmidSession() == null) {
                    reply.writeNoException();
                    return true;
                }
                TemplateAdController controller = provider.controller;
                if (controller != null) {
                    controller.attachView((View) view);
                }
                reply.writeNoException();
                return true;
            }
            case 15:
                ((OmidAdSessionProvider)this).registerPartner();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
        // Only the string cases reach here; every other case has already written its reply and
        // returned.
        reply.writeNoException();
        reply.writeString(text);
        return true;
    }
}
