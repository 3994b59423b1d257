package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for an AndroidX core internal (the font request worker, package-private there): the pending replies by key and their lock. */
public final class FontRequestWorker {
    public static final Object LOCK = new Object();
    public static final HashMap<String, ArrayList<Consumer<FontRequestWorker.TypefaceResult>>> PENDING_REPLIES = new HashMap<>();

    /** A typeface request's result. */
    public static final class TypefaceResult {
    }
}
