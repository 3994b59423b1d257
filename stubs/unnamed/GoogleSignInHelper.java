package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/** Stand-in for Google sign-in (Play services, not rebuilt): its sign-in intent.
 * Builds the intent of the Google sign-in screen: the sign-in hub with the caller's package and
 * options as its "config".
 */
public final class GoogleSignInHelper {
    public static final SignInLogger logger = new SignInLogger("GoogleSignInCommon");

    private GoogleSignInHelper() {
    }

    public static Intent buildIntent(Context context, GoogleSignInOptions options) {
        logger.log("getSignInIntent()");
        SignInConfiguration configuration = new SignInConfiguration(context.getPackageName(), options);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", configuration);
        intent.putExtra("config", bundle);
        return intent;
    }
}
