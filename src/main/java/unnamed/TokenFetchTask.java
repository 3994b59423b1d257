/*
 * When run, reads a token string from the app settings and completes the future wrapper with it. A
 * null or empty token completes it with a plain Exception instead.
 */
package unnamed;

import android.text.TextUtils;

public final class TokenFetchTask implements Runnable {
    public final SettableFutureWrapper callback;

    public TokenFetchTask(AdsInitializer adsInitializer, SettableFutureWrapper callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        SettableFutureWrapper callback = this.callback;
        // The app state's clock must be an ExtendedClock, or this cast throws before the future is
        // completed.
        String token = ((ExtendedClock) AppGlobals.instance.appState.getClock()).getAppSettings().value;
        if (!TextUtils.isEmpty(token)) {
            callback.setValue(token);
        } else {
            callback.setException(new Exception());
        }
    }
}
