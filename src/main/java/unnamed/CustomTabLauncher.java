/*
 * When the custom tabs service connects, warms it up, opens a session and hints that url may be
 * loaded; if newTab is set, it also starts a VIEW intent for url, bound to that session, from
 * FirebaseHelper.context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public class CustomTabLauncher extends CustomTabsConnection {
    public String url;
    public boolean newTab;

    public CustomTabLauncher(String url, boolean newTab) {
        this.url = url;
        this.newTab = newTab;
    }

    @Override
    public void onSessionConnected(ComponentName name, CustomTabsClient session) {
        session.warmup(0L);

        ServiceBinding sessionBuilder = session.newSession(null);
        // Without a session there is neither a prefetch hint nor a launch.
        if (sessionBuilder == null){
            return;
        }
        Uri target = Uri.parse(url);
        // A RemoteException from the hint is ignored so the launch below still happens.
        try {
            sessionBuilder.client.mayLaunchUrl(sessionBuilder.session, target, null, null);
        }catch(RemoteException e){}

        if (newTab) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Restricting the intent to the connected service's package opens the URL in that
            // browser rather than in whichever app would otherwise handle it.
            intent.setPackage(sessionBuilder.componentName.getPackageName());
            Bundle extras = new Bundle();
            // session must be a CustomTabsCallbackStub, or the cast throws. A null session fails here,
            // before the intent is sent.
            ICustomTabsCallback.CustomTabsCallbackStub binderSession = (ICustomTabsCallback.CustomTabsCallbackStub) (sessionBuilder.session);
            Objects.requireNonNull(binderSession);
            extras.putBinder("android.support.customtabs.extra.SESSION", binderSession);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setData(target);
            // Android requires a new task when the context starting an activity is not itself an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle options = null;
            FirebaseHelper.context.startActivity(intent, options);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
