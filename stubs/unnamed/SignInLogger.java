package unnamed;

import android.util.Log;

// Stand-in for a Google sign-in (Play services auth) internal (sign-in is not rebuilt).
/** Logs the sign-in steps under one tag. */
public final class SignInLogger {
    public final String tag;

    public SignInLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
