package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for a Play services sign-in internal (not rebuilt): the stored sign-in account and options. */
public class SignInStorage {
    public final Lock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInStorage(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStorage getInstance(Context context) {
        return new SignInStorage(context);
    }

    public Object readSavedState() {
        return null;
    }

    public Object readSavedOptions() {
        return null;
    }
}
