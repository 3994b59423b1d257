package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for an AndroidX core internal (the font request worker, package-private there): the pending replies by key and their lock. */
public final class u8 {
    public static final Object c = new Object();
    public static final HashMap<String, ArrayList<v8.c<u8.d>>> d = new HashMap<>();

    /** A typeface request's result. */
    public static final class d {
    }
}
