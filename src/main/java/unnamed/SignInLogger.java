package unnamed;

import android.util.Log;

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
