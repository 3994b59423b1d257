/*
 * Static form checks: isEmpty treats null and "" alike as empty, and isValidEmail needs non-empty
 * text that fully matches Android's email pattern.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

/** Checks of the sign-in and registration forms. */
public final class ValidationUtils {
    /**
     * Private, so the class is never instantiated.
     */
    private ValidationUtils() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isValidEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
