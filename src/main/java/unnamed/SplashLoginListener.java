package unnamed;

import com.solrerix.bigshot.activity_general.SplashHomeActivity;

/** Receives the Facebook user reply for the sign-in screen (FacebookLoginCallback signs in with it). */
public class SplashLoginListener implements GraphClient.Listener {
    public final SplashHomeActivity activity;

    public SplashLoginListener(SplashHomeActivity activity) {
        this.activity = activity;
    }
}
