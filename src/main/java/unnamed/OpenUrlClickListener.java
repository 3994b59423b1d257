/*
 * On click, opens the stored url with an ACTION_VIEW intent through ThreadUtil.startIntent, then
 * logs the stored tracking label with the app controller's analytics.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenUrlClickListener implements View.OnClickListener {
    public final AdWebView3 linkInfo;

    public OpenUrlClickListener(AdWebView3 adWebView3) {
        this.linkInfo = adWebView3;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ThreadUtil.startIntent(new Intent("android.intent.action.VIEW", Uri.parse(this.linkInfo.url)));
        AppState.getController().getAnalytics().logEvent(this.linkInfo.trackingLabel);
    }
}
