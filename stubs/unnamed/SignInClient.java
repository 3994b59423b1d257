package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Stand-in for Google sign-in's client (Play services, not rebuilt): the activity and the options asked for; its
 * mode says which sign-in screen is reachable (SignInModeMap).
 */
public class SignInClient {
    /** Play Services' sign-in screen. */
    public static final int MODE_GMS = 1;
    /** The fallback (web) sign-in screen. */
    public static final int MODE_FALLBACK = 2;
    /** No sign-in implementation on the device. */
    public static final int MODE_NONE = 3;

    public final Context context;
    public final GoogleSignInOptions options;
    public GoogleSignInOptions lastSignedIn;

    public SignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    /** Play Services are not on this device (sign-in is a stand-in), so no implementation answers. */
    public int getMode() {
        return MODE_NONE;
    }

    /** Forgets the signed-in account, so the next sign-in asks again. */
    public void refresh() {
        lastSignedIn = null;
        GoogleSignInHelper.logger.log("signOut()");
    }
}
