/*
 * Wraps an AdHolder2 as a NativeCustomTemplateAdStub: the info is the Context wrapped in
 * ObjectWrapper2, and the version string is the holder's template id. isSupported accepts a
 * wrapped object only when it is a ViewGroup that the optional AdViewGate agrees to attach, and
 * then sets a VideoAdListener on the holder's video controller. The remaining three methods act on
 * an optional AdSession and do nothing when it is null.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class OmidAdSessionProvider extends NativeCustomTemplateAdStub {

    public final Context context;
    public final AdHolder2 adConfig;
    public AdSession omidSession;
    public AdViewGate adViewGate;
    public TemplateAdController controller;
    public Object adSource;

    public OmidAdSessionProvider(Context context, AdHolder2 adConfig, AdViewGate adViewGate, AdSession omidSession) {
        this.context = context;
        this.adConfig = adConfig;
        this.adViewGate = adViewGate;
        this.omidSession = omidSession;
    }

    @Override
    public final ObjectWrapper getInfo() {
        return new ObjectWrapper2<>(context);
    }

    @Override
    public final String getVersion() {
        return adConfig.getTemplateId();
    }

    @Override
    public final boolean isSupported(ObjectWrapper wrapper) {
        Object unwrapped = ObjectWrapper2.unwrap(wrapper);
        if (!(unwrapped instanceof ViewGroup)) {
            return false;
        }

        AdViewGate adViewGate = this.adViewGate;
        // A null gate or a refused attach returns false and leaves the video controller's listener
        // unchanged.
        if (adViewGate != null && adViewGate.tryAttach((ViewGroup) unwrapped)) {
            final VideoAdListener videoAdListener = new VideoAdListener(this);
            adConfig.getVideoController().setListener(videoAdListener);
            return true;
        }

        return false;
    }

    public final void finishSession() {
        AdSession omidSession = this.omidSession;
        if (omidSession != null) {
            synchronized (omidSession) {
                // Under the session's lock, the impression is recorded through the delegate only
                // while recorded is still false.
                if (!omidSession.recorded) {
                    omidSession.delegate.recordImpression();
                }
            }
        }
    }

    public final void registerPartner() {
        AdHolder2 adConfig = this.adConfig;
        final String partnerName;
        synchronized (adConfig) {
            partnerName = adConfig.omidPartnerName;
        }
        // A partner name of "Google" is logged as an error, and the session is not initialized.
        if ("Google".equals(partnerName)) {
            ParcelUtils2.logError("Illegal argument specified for omid partner name.");
            return;
        }

        AdSession omidSession = this.omidSession;
        if (omidSession != null) {
            omidSession.initOmid(partnerName, false);
        }
    }

    public final void setPartnerName(String str) {
        AdSession omidSession = this.omidSession;
        if (omidSession != null) {
            synchronized (omidSession) {
                // Passes the string to the delegate's performClick while holding the session's
                // lock.
                omidSession.delegate.performClick(str);
            }
        }
    }
}
