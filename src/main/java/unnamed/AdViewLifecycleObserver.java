/*
 * Forwards destroy, resume and pause to an AdBridge, but only when a config flag enables it.
 * Otherwise the bridge is set to null at construction and every callback does nothing. The Context
 * arguments are ignored.
 */
package unnamed;

import android.content.Context;

public final class AdViewLifecycleObserver implements Initializable {
    public final AdBridge adBridge;

    public AdViewLifecycleObserver(AdBridge adBridge) {
        Preference<Boolean> flag = FlagKeys.lifecycleForwardingEnabled;
        // The flag is read once, here, so later flag changes do not affect an existing observer.
        this.adBridge = !AppConfig.instance.flags.get(flag).booleanValue() ? null : adBridge;
    }

    @Override
    public final void onDestroy( Context context) {
        if (adBridge != null) {
            adBridge.destroy();
        }
    }

    @Override
    public final void onResume( Context context) {
        if(adBridge!=null){
            adBridge.onResume();
        }
    }

    @Override
    public final void onPause( Context context) {
        if(adBridge!=null){
            adBridge.onPause();
        }
    }
}
