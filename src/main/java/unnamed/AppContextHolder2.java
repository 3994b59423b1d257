package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Holder class for the application context.
 */
public final class AppContextHolder2 {
    public final Context appContext;
    
    /**
     * Creates a new holder for the given context.
     * @param context Any context instance
     */
    public AppContextHolder2(Context context) {
        // Keeps the application context, never the one passed in, and fails if that is null.
        this.appContext = Objects.requireNonNull(
                context.getApplicationContext(), "null reference");
    }

}
